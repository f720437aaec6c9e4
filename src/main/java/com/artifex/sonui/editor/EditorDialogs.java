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
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** Text as it should appear: "@string/name" stands for that app string, other text for itself. */
    public static String resolveText(Context context, String text)
    {
        if (text != null && text.startsWith("@string/"))
        {
            int id = context.getResources().getIdentifier(text.substring(8), "string", context.getPackageName());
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
        if (!(context instanceof Activity))
            return;
        android.view.View focus = ((Activity) context).getCurrentFocus();
        if (focus != null)
            ((android.view.inputmethod.InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public static void showKeyboard(Context context)
    {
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
        String digits = date.startsWith("D:") ? date.substring(2) : date;
        int n = 0;
        while (n < digits.length() && n < 14 && Character.isDigit(digits.charAt(n)))
            n++;
        if (n < 8)
            return date;
        try
        {
            java.util.Date parsed = new java.text.SimpleDateFormat("yyyyMMddHHmmss".substring(0, n), java.util.Locale.US)
                    .parse(digits.substring(0, n));
            if (format == null || format.isEmpty())
                return android.text.format.DateFormat.getDateFormat(context).format(parsed);
            return new java.text.SimpleDateFormat(format, java.util.Locale.getDefault()).format(parsed);
        }
        catch (java.text.ParseException | IllegalArgumentException e)
        {
            return date;
        }
    }

    /** The icon for a document type (its file extension). */
    public static int getIconForType(String type)
    {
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
}
