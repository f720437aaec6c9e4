/*
 * Gathers the static helpers the editor screens share: alert dialogs whose buttons close before
 * running the caller's action, screen-size and keyboard helpers, date and file-name checks,
 * storage paths, error texts and icons by file type. It also holds the viewer and toolbar
 * providers the app registers once, and getPrintProvider hands back that same toolbar provider.
 * The class keeps no state beyond those providers and the print state, and it cannot be
 * instantiated.
 */
package com.artifex.sonui.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

import com.artifex.sonui.ToolbarProvider;
import com.artifex.sonui.ViewerProvider;

/**
 * Dialog helpers for the editor screens, and the providers the app registers for them.
 */
public final class EditorDialogs
{
    /**
     * These are static fields, so a provider set once serves every screen until it is replaced.
     * Before setViewerProvider runs, getViewerProvider gives null.
     */
    private static ViewerProvider viewerProvider;
    private static ToolbarProvider toolbarProvider;

    private EditorDialogs()
    {
    }

    public static void setViewerProvider(ViewerProvider provider)
    {
        viewerProvider = provider;
    }

    public static ViewerProvider getViewerProvider()
    {
        return viewerProvider;
    }

    public static void setToolbarProvider(ToolbarProvider provider)
    {
        toolbarProvider = provider;
    }

    public static ToolbarProvider getToolbarProvider()
    {
        return toolbarProvider;
    }

    /** A message with an OK button. */
    public static void showMessage(Activity activity, String title, String message)
    {
        // The dialog is not cancelable: back and taps outside leave it up, so only OK closes it.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** The screen's size in pixels. */
    public static Point getScreenSize(Context context)
    {
        // The sizes come from the display metrics of the context's resources, in pixels, as the
        // current orientation has them.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** Text as it should appear: "@string/name" stands for that app string, other text for itself. */
    public static String resolveText(Context context, String text)
    {
        // "@string/" is 8 characters long, so substring(8) leaves the resource name. For example,
        // "@string/save_label" looks up "save_label" in the app's own package.
        if (text != null && text.startsWith("@string/"))
        {
            int id = context.getResources().getIdentifier(text.substring(8), "string", context.getPackageName());
            // getIdentifier gives 0 when there is no such string; the text is then returned as it
            // is, prefix included. Null text comes back as null.
            if (id != 0)
                return context.getString(id);
        }
        return text;
    }

    /** A question with yes and no buttons; either action may be null. */
    public static void showConfirmDialog(Activity activity, String title, String message, String yes, String no,
                                         final Runnable yesAction, final Runnable noAction)
    {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(yes, (dialog, which) -> {
                    // Each button dismisses the dialog before running its action. A null action
                    // just closes the dialog, and since the dialog is not cancelable, one of the
                    // two buttons must be chosen.
                    dialog.dismiss();
                    if (yesAction != null)
                        yesAction.run();
                })
                .setNegativeButton(no, (dialog, which) -> {
                    dialog.dismiss();
                    if (noAction != null)
                        noAction.run();
                })
                .show();
    }

    /** A phone rather than a tablet: the shorter side is under 600dp. */
    public static boolean isPhoneDevice(Context context)
    {
        // The check is made in dp along the shorter side, so the answer does not change with
        // rotation. Screens from 600dp to 719dp count as neither a phone nor a large screen.
        return context.getResources().getConfiguration().smallestScreenWidthDp < 600;
    }

    /** A large screen: the shorter side is 720dp or more. */
    public static boolean isLargeScreen(Context context)
    {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 720;
    }

    /** Screen coordinates made relative to the window the context shows in. */
    public static int[] getLocationInWindow(int[] screenXY, Context context)
    {
        // clone leaves the caller's array unchanged. For an Activity, the decor view's screen
        // origin is subtracted: screen point (300, 500) in a window whose origin is (0, 80)
        // becomes (300, 420). Any other context gets the copy back unchanged.
        int[] xy = screenXY.clone();
        if (context instanceof Activity)
        {
            int[] origin = new int[2];
            ((Activity) context).getWindow().getDecorView().getLocationOnScreen(origin);
            xy[0] -= origin[0];
            xy[1] -= origin[1];
        }
        return xy;
    }

    public static void hideKeyboard(Context context)
    {
        // Only an Activity has a focused view to take a window token from. When nothing has focus,
        // nothing is hidden.
        if (!(context instanceof Activity))
            return;
        android.view.View focus = ((Activity) context).getCurrentFocus();
        if (focus != null)
            ((android.view.inputmethod.InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public static void showKeyboard(Context context)
    {
        // As with hiding, this does nothing unless an Activity has a focused view; the keyboard is
        // shown for that view.
        if (!(context instanceof Activity))
            return;
        android.view.View focus = ((Activity) context).getCurrentFocus();
        if (focus != null)
            ((android.view.inputmethod.InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(focus, 0);
    }

    /** Text selection in editor fields offers no floating actions (copy and paste go through the app). */
    public static final android.view.ActionMode.Callback selectionActionModeCallback = new android.view.ActionMode.Callback()
    {
        // Returning false from onCreateActionMode cancels the action mode, so the floating
        // selection bar never appears and the other callbacks have nothing to act on.
        @Override
        public boolean onCreateActionMode(android.view.ActionMode mode, android.view.Menu menu)
        {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(android.view.ActionMode mode, android.view.Menu menu)
        {
            return false;
        }

        @Override
        public boolean onActionItemClicked(android.view.ActionMode mode, android.view.MenuItem item)
        {
            return false;
        }

        @Override
        public void onDestroyActionMode(android.view.ActionMode mode)
        {
        }
    };

    /**
     * Both yesNoMessage and showYesNoDialog forward their arguments unchanged to
     * showConfirmDialog.
     */
    public static void yesNoMessage(Activity activity, String title, String message, String yes, String no,
                                    Runnable yesAction, Runnable noAction)
    {
        showConfirmDialog(activity, title, message, yes, no, yesAction, noAction);
    }

    public static void showYesNoDialog(Activity activity, String title, String message, String yes, String no,
                                       Runnable yesAction, Runnable noAction)
    {
        showConfirmDialog(activity, title, message, yes, no, yesAction, noAction);
    }

    /** A message with an OK button; then (may be null) runs once it is closed. */
    public static void showMessageDialog(Activity activity, String title, String message, final Runnable then)
    {
        // Because the dialog only closes through OK, then always runs after the message has been
        // read; back cannot skip it.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    if (then != null)
                        then.run();
                })
                .show();
    }

    /**
     * A document date ("D:" then yyyyMMddHHmmss, or a leading part of it down to the day, as
     * annotations carry it) written with the given pattern, or the context's date format when
     * there is none. Text that is no such date comes back as it is.
     */
    public static String formatDate(Context context, String date, String format)
    {
        if (date == null)
            return null;
        // A leading "D:" is dropped. Then at most 14 leading digits are counted, and the pattern
        // is cut to the same length. For example, "D:" followed by 12 digits parses with
        // "yyyyMMddHHmm", and anything after the 14th digit, such as a zone suffix, is ignored.
        String digits = date.startsWith("D:") ? date.substring(2) : date;
        int n = 0;
        while (n < digits.length() && n < 14 && Character.isDigit(digits.charAt(n)))
            n++;
        // Fewer than 8 digits do not even make a whole day, so the text is returned unchanged.
        if (n < 8)
            return date;
        try
        {
            // Parsing in the US locale keeps the digit fields fixed whatever the user's locale;
            // the output below uses the default locale instead.
            java.util.Date parsed = new java.text.SimpleDateFormat("yyyyMMddHHmmss".substring(0, n), java.util.Locale.US)
                    .parse(digits.substring(0, n));
            // A null or empty format falls back to the short date format the system gives the
            // context.
            if (format == null || format.isEmpty())
                return android.text.format.DateFormat.getDateFormat(context).format(parsed);
            return new java.text.SimpleDateFormat(format, java.util.Locale.getDefault()).format(parsed);
        }
        catch (java.text.ParseException | IllegalArgumentException e)
        {
            // A ParseException, or an IllegalArgumentException from a malformed caller pattern,
            // gives back the original text.
            return date;
        }
    }

    /** The icon for a document type (its file extension). */
    public static int getIconForType(String type)
    {
        // The extension is lower-cased in the root locale, so "PDF" and "pdf" give the same icon.
        // Null or unknown types get the default file icon.
        String ext = type == null ? "" : type.toLowerCase(java.util.Locale.ROOT);
        switch (ext)
        {
            case "pdf":
                return pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.drawable.ic_pdf;
            case "doc":
            case "docx":
                return pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.drawable.ic_word;
            case "xls":
            case "xlsx":
                return pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.drawable.ic_excel;
            case "ppt":
            case "pptx":
                return pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.drawable.ic_ppt;
            default:
                return pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.drawable.ic_file_default;
        }
    }

    /** A message with an OK button; then runs once it is closed. */
    public static void showMessageThen(Activity activity, String title, String message, Runnable then)
    {
        showMessageDialog(activity, title, message, then);
    }

    public static boolean isPhone(Context context)
    {
        return isPhoneDevice(context);
    }

    /**
     * The conversion uses the system display density, not a context's, and rounds to the nearest
     * pixel: at density 2.0, 16dp gives 32 pixels.
     */
    public static int dpToPx(int dp)
    {
        return Math.round(dp * android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(float dp)
    {
        return Math.round(dp * android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }

    public static void hideKeyboard(Context context, android.view.View view)
    {
        ((android.view.inputmethod.InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboardFor(Context context, android.view.View view)
    {
        hideKeyboard(context, view);
    }

    /** A name a file can be given: not empty, no path separators or characters file systems refuse. */
    public static boolean isValidFileName(String name)
    {
        // Blank names and names starting with a dot (hidden files on Android) are refused. So are
        // the reserved characters in the string below and any control character below a space.
        if (name == null || name.trim().isEmpty() || name.startsWith("."))
            return false;
        for (char c : name.toCharArray())
            if ("/\\:*?\"<>|".indexOf(c) >= 0 || c < ' ')
                return false;
        return true;
    }

    /**
     * Lower-case extensions the document screens open; isDocTypeSupported lower-cases the
     * extension before looking it up.
     */
    private static final java.util.Set<String> DOC_TYPES = new java.util.HashSet<>(java.util.Arrays.asList(
            "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "rtf", "csv"));

    /** Whether the document screens open files with this name. */
    public static boolean isDocTypeSupported(Context context, String name)
    {
        // A name for which getExtension gives null counts as not supported.
        String ext = com.artifex.solib.FileUtils.getExtension(name);
        return ext != null && DOC_TYPES.contains(ext.toLowerCase(java.util.Locale.ROOT));
    }

    public static String getMimeType(String url)
    {
        String ext = android.webkit.MimeTypeMap.getFileExtensionFromUrl(url);
        String mime = ext == null ? null
                : android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(java.util.Locale.ROOT));
        return mime == null ? "*/*" : mime;
    }

    /**
     * The public Downloads directory on the primary shared storage.
     */
    public static java.io.File getDownloadDir(Context context)
    {
        return android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
    }

    public static java.io.File getStorageRoot(Context context)
    {
        return android.os.Environment.getExternalStorageDirectory();
    }

    /** The root of a removable card, or null when there is none. */
    public static String getSdCardPath(Context context)
    {
        // getExternalFilesDirs lists the app's folder on each storage volume, primary first, so
        // the search starts at index 1. A null entry is a volume not currently mounted and is
        // skipped.
        java.io.File[] dirs = context.getExternalFilesDirs(null);
        for (int i = 1; i < dirs.length; i++)
        {
            if (dirs[i] == null)
                continue;
            String path = dirs[i].getAbsolutePath();
            // The volume root is the part before "/Android/", so
            // <root>/Android/data/<package>/files gives <root>. The first mounted secondary volume
            // found is the one returned.
            int cut = path.indexOf("/Android/");
            return cut > 0 ? path.substring(0, cut) : path;
        }
        return null;
    }

    /** The text for an engine error code; 17 is a document that loaded without pages. */
    public static String getErrorMessage(Context context, int code)
    {
        // Every other code is written into the generic error string with String.format.
        if (code == 17)
            return context.getString(resources.ResourceLookup.string("sodk_editor_doc_has_no_pages"));
        return String.format(context.getString(resources.ResourceLookup.string("sodk_editor_doc_error_code")), code);
    }

    public static String getLoadErrorMessage(Context context, int code)
    {
        // Unreadable and broken documents get their own messages. Any other code goes to
        // getErrorMessage, so code 17 still gets the no-pages text.
        if (code == com.artifex.solib.SODoc.ERROR_CANNOT_READ)
            return context.getString(resources.ResourceLookup.string("sodk_editor_doc_cannot_read"));
        if (code == com.artifex.solib.SODoc.ERROR_BROKEN_DOCUMENT)
            return context.getString(resources.ResourceLookup.string("sodk_editor_doc_broken"));
        return getErrorMessage(context, code);
    }

    /** 1 when a local copy of the file exists, else 0. */
    public static int getLocalState(String path)
    {
        // Only existence is checked here; getLocalFlags below also reports read and write access.
        return path != null && new java.io.File(path).exists() ? 1 : 0;
    }

    public static boolean isLocalAvailable(Context context, String path)
    {
        return getLocalState(path) == 1;
    }

    /** Bits of the local copy: 1 exists, 2 readable, 4 writable. */
    public static int getLocalFlags(Context context, String path)
    {
        if (path == null)
            return 0;
        java.io.File f = new java.io.File(path);
        // The bits combine: an existing file that can be read but not written gives 1 | 2 = 3, and
        // a null path gives 0.
        return (f.exists() ? 1 : 0) | (f.canRead() ? 2 : 0) | (f.canWrite() ? 4 : 0);
    }

    public static boolean isEditorActive(Context context)
    {
        // Reads the one static flag in EditorSession, which is true while any editor screen has
        // marked itself active.
        return EditorSession.isActive();
    }

    /** Printing goes through the registered toolbar provider. */
    public static ToolbarProvider getPrintProvider()
    {
        return toolbarProvider;
    }

    private static String printState;

    /** The serialized editor state of the document being printed. */
    public static void setPrintState(String state)
    {
        printState = state;
    }
}
