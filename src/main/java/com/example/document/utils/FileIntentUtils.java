/*
 * Gathers static helpers for a document app. It checks and requests storage access and scans
 * MediaStore into FileHolderModel lists for DocumentCatalog. It also copies content URIs to files,
 * pins home-screen shortcuts and starts share, rate, feedback, website and picker intents. Other
 * helpers split and validate file names, filter lists into a FileAdapter, animate a view's height
 * open or shut, and show two dialogs. No state is shared between calls. Some helpers chain:
 * scanMediaFile calls launchShareChooser once the scan completes, animateViewHeight drives the two
 * listener classes, and createHomeShortcut relies on getFileExtension, ShortcutHelper and
 * ShortcutBuilders.
 */
package com.example.document.utils;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Icon;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;

import com.example.document.model.FileHolderModel;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.list.FileAdapter;
import data.FileRepository;
import dialogs.PromptDialog;
import dialogs.RatingDialog;
import res.AppLinks;
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class FileIntentUtils {

    /**
     * Tries the store app's market: link first and, only if no activity handles it, opens the web
     * store page instead.
     */
    public static void rateApp(Context context) {
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException unused) {
            // This second start is not guarded, so it throws if nothing can open web links either.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Grows a view during an expand animation by copying each animated integer into its layout
     * height.
     */
    public static class ShowViewListener implements ValueAnimator.AnimatorUpdateListener {
        public final View view;

        public ShowViewListener(View view2) {
            this.view = view2;
        }

        @Override
        public final void onAnimationUpdate(ValueAnimator it) {
            // The value is an Integer because animateViewHeight builds the animator with
            // ValueAnimator.ofInt.
            int value = (Integer) it.getAnimatedValue();
            View view = this.view;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = value;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Shrinks a view during a collapse animation and, once the height reaches 0, sets visibility 8
     * (GONE). animateViewHeight later checks for GONE before it expands the view again.
     */
    public static class HideViewListener implements ValueAnimator.AnimatorUpdateListener {
        public final View view;

        public HideViewListener(View view2) {
            this.view = view2;
        }

        @Override
        public final void onAnimationUpdate(ValueAnimator it) {
            int value = (Integer) it.getAnimatedValue();
            View view = this.view;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = value;
            view.setLayoutParams(layoutParams);
            // Hiding only at exactly 0 keeps the view laid out while it shrinks.
            if (value == 0) {
                view.setVisibility(8);
            }
        }
    }

    /**
     * From API 30 only all-files access counts; below that, a grant (0) of either the read or the
     * write permission is enough.
     */
    public static boolean hasStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0 || ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    /**
     * From API 30 this opens the all-files access settings screen with request code 2296, so the
     * answer arrives in the activity's onActivityResult. Below API 30 it asks through Dexter,
     * whose listener does nothing. Callers must check hasStoragePermission again afterwards to
     * learn the outcome.
     */
    public static void requestStoragePermission(final Activity activity) {
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse(String.format("package:%s", activity.getApplicationContext().getPackageName())));
                activity.startActivityForResult(intent, 2296);
                return;
            } catch (Exception unused) {
                Intent intent2 = new Intent();
                intent2.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                activity.startActivityForResult(intent2, 2296);
                return;
            }
        }
        Dexter.withContext(activity).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
            }
        }).onSameThread().check();
    }

    /**
     * Queries the external MediaStore Files collection with the caller's raw SQL selection and no
     * selection arguments. Rows come newest first by date_added, so the returned list keeps that
     * order. A row yields a FileHolderModel only when its display name is non-null and the file at
     * its _data path has non-zero length.
     */
    public static ArrayList queryDocuments(Context context, String selection) {
        File file;
        ArrayList documents = new ArrayList();
        String[] projection = {"_display_name", "date_added", "_data", "mime_type"};
        Uri collection;
        if (Build.VERSION.SDK_INT >= 29) {
            collection = MediaStore.Files.getContentUri("external");
        } else {
            collection = MediaStore.Files.getContentUri("external");
        }
        Cursor cursor = context.getContentResolver().query(collection,
                projection, selection, null, "date_added DESC"
        );
        try {
            int dataColumn;
            if (cursor.moveToFirst()) {
                dataColumn = cursor.getColumnIndex("_data");
                int nameColumn = cursor.getColumnIndex("_display_name");

                do {
                    String filePath = cursor.getString(dataColumn);
                    String fileName = cursor.getString(nameColumn);
                    file = new File(filePath);
                    // A row with no display name is skipped, and the scan goes on with later rows.
                    if (fileName == null) {
                        // In a do-while, continue jumps to the moveToNext test, so the skipped row
                        // still advances the cursor.
                        continue;
                    }
                    // File.length returns 0 both for empty files and for paths that no longer
                    // exist, so both are dropped.
                    if (file.length() != 0) {
                        FileHolderModel fileHolder2 = new FileHolderModel();
                        // The name comes from the file path, not from the _display_name column.
                        fileHolder2.setName(file.getName());
                        fileHolder2.setPath(file.getAbsolutePath());
                        fileHolder2.setUri(file.getAbsolutePath());
                        fileHolder2.setSize(file.length());
                        // The date is the file's modification time in milliseconds, not the
                        // date_added column used for ordering.
                        fileHolder2.setDate(file.lastModified());
                        fileHolder2.setDirectory(file.isDirectory());
                        documents.add(fileHolder2);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Throwable th) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        cursor.close();
        return documents;
    }

    /**
     * Copies everything readable from a content URI into the file at path str, creating or
     * overwriting it, in 1024-byte chunks. IO and security errors are printed and swallowed, so
     * the caller gets no failure signal and a partial file may remain. Each stream is closed
     * separately in the finally block.
     */
    public static void copyUriToFile(Context context, Uri uri, String str) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            outputStream = new FileOutputStream(str);
            byte[] buffer = new byte[1024];
            while (true) {
                // read returns -1 at end of stream; writing only read bytes handles the short last
                // chunk, so 2500 bytes go out as 1024, 1024 and 452.
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
    }

    /**
     * Picks an icon by file extension, so "xls" gets the Excel icon and unknown extensions keep
     * the default. Below API 26 it broadcasts the launcher's legacy install-shortcut action with
     * the app's plain launch intent. From API 26 it asks ShortcutManager to pin a shortcut whose
     * intent carries the file path as data. Nothing happens when the launcher does not support
     * pinning.
     */
    public static void createHomeShortcut(final Context context, FileHolderModel fileHolder) {
        int resId = R.drawable.defaultFileIcon;
        String ext = getFileExtension(fileHolder.getUri());
        ext.hashCode();
        switch (ext) {
            case "xlsx":
            case "xls":
                resId = R.drawable.excelIcon;
                break;
            case "pptx":
            case "ppt":
                resId = R.drawable.powerPointIcon;
                break;
            case "pdf":
                resId = R.drawable.pdfIcon;
                break;
            case "docx":
            case "doc":
                resId = R.drawable.wordIcon;
                break;
        }
        if (Build.VERSION.SDK_INT < 26) {
            Intent shortcutIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Intent addIntent = new Intent();
            addIntent.putExtra("android.intent.extra.shortcut.INTENT", shortcutIntent);
            addIntent.putExtra("android.intent.extra.shortcut.NAME", fileHolder.getName());
            addIntent.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", Intent.ShortcutIconResource.fromContext(context, resId));
            // The duplicate extra lets the launcher add another shortcut even when one with this
            // name exists.
            addIntent.putExtra("duplicate", true);
            addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
            context.sendBroadcast(addIntent);
            return;
        }
        ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
        Intent shortcutIntent2 = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent is reused, but its action and data are replaced so the app can tell a
        // shortcut start from a normal launch.
        shortcutIntent2.setAction("android.intent.action.CREATE_SHORTCUT");
        shortcutIntent2.setData(Uri.parse(fileHolder.getUri()));
        if (shortcutManager.isRequestPinShortcutSupported()) {
            File file = new File(fileHolder.getPath());
            ShortcutHelper.preparePinShortcut();
            // The shortcut id is the file name, so two files with the same name share one id.
            ShortcutInfo shortcutInfo = ShortcutBuilders.createShortcutBuilder(context, fileHolder.getName())
                    .setShortLabel(file.getName())
                    .setLongLabel(file.getPath())
                    .setIcon(Icon.createWithResource(context, resId))
                    .setIntent(shortcutIntent2)
                    .build();
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
            // there.
            if (Build.VERSION.SDK_INT >= 31) {
                flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            }
            // The broadcast of action "sc" with request code 1000 is the callback ShortcutManager
            // fires once the user confirms the pin.
            shortcutManager.requestPinShortcut(shortcutInfo, PendingIntent.getBroadcast(context, 1000, new Intent("sc"), flags).getIntentSender());
        }
    }

    /**
     * Opens a mailto: view intent addressed to AppLinks.feedbackEmail; if no app handles it, the
     * failure is ignored.
     */
    public static void sendFeedbackEmail(Activity activity) {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + AppLinks.feedbackEmail));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, R.string.feedbackSubject);
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
            activity.startActivity(emailIntent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Formats epoch milliseconds as a short month name, two-digit day and four-digit year in the
     * device locale; a null date throws on unboxing.
     */
    public static String formatDate(Long date) {
        return new SimpleDateFormat("MMM dd yyyy", Locale.getDefault()).format(new Date(date));
    }

    /**
     * Reads the first row's display name for a content URI. It returns null when the query yields
     * no cursor or no rows, or throws a security or index error.
     */
    public static String getDisplayName(Uri uri, ContentResolver contentResolver) {
        try {
            String[] projection = {"_display_name"};
            Cursor cursor = contentResolver.query(uri, projection, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            String displayName = cursor.getString(cursor.getColumnIndex(projection[0]));
            cursor.close();
            return displayName;
        } catch (SecurityException | CursorIndexOutOfBoundsException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Wraps the path as a file URI and lets MimeTypeMap take the text after the last dot, so
     * "/docs/a.pdf" gives "pdf".
     */
    public static String getFileExtension(String path) {
        return MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
    }

    /**
     * Trims first, so a name of only spaces is rejected. After that only letters, digits and the
     * other characters in the class may appear: "report_2" passes but "a.b" fails because of the
     * dot.
     */
    public static boolean isValidFileName(String name) {
        String name2 = name.trim();
        if (TextUtils.isEmpty(name2)) {
            return false;
        }
        return name2.matches("[a-zA-Z0-9-_ ]*");
    }

    /**
     * Sends the scanned file's content URI through a chooser. FLAG_ACTIVITY_NEW_TASK is needed
     * because the call may come from a non-activity context inside the scan callback.
     */
    private static void launchShareChooser(Context context, String path, Uri uri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("application/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.shareFileSubject));
        shareIntent.putExtra(Intent.EXTRA_TITLE, context.getResources().getString(R.string.shareFileSubject));
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(Intent.createChooser(shareIntent, "Share File using"));
    }

    /**
     * Views AppLinks.websiteUrl; it throws ActivityNotFoundException if no app can open it.
     */
    public static void openWebsite(Context context) {
        Intent shareIntent = new Intent(Intent.ACTION_VIEW);
        shareIntent.setData(Uri.parse(AppLinks.websiteUrl));
        context.startActivity(shareIntent);
    }

    /**
     * Opens the system document picker limited to PDF, Word, PowerPoint, Excel and plain text,
     * which is fewer types than DocumentCatalog queries. The pick comes back in onActivityResult
     * with request code 1321.
     */
    public static void openDocumentPicker(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");

        intent.putExtra(
                Intent.EXTRA_MIME_TYPES,
                new String[] {
                        "application/pdf",
                        "application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "application/vnd.ms-powerpoint",
                        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                        // Excel
                        "application/vnd.ms-excel",
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                        // text
                        "text/plain"
                }
        );
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, 1321);
    }

    /**
     * Records the file's absolute path in FileRepository; any exception is printed and swallowed.
     */
    public static void registerFile(Activity activity, File file) {
        try {
            FileRepository.getInstance(activity).addFile(file.getAbsolutePath());
            Uri.fromFile(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops everything up to the last path separator, then everything from the last dot.
     * "/docs/report.v2.pdf" gives "report.v2", "notes" stays "notes", and ".bashrc" gives an empty
     * string.
     */
    public static String getFileNameWithoutExtension(String str) {
        String separator = System.getProperty("file.separator");
        Objects.requireNonNull(separator);
        int lastIndexOf = str.lastIndexOf(separator);
        if (lastIndexOf != -1) {
            str = str.substring(lastIndexOf + 1);
        }
        int lastIndexOf2 = str.lastIndexOf(".");
        return lastIndexOf2 == -1 ? str : str.substring(0, lastIndexOf2);
    }

    /**
     * Keeps items whose name contains str, ignoring case. The adapter receives the growing match
     * list after each source item, so it ends with every match; an empty source list never calls
     * updateFiles.
     */
    public static void filterFileList(String str, ArrayList arrayList, FileAdapter fileAdapter) {
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            FileHolderModel fileHolder = (FileHolderModel) it.next();
            if (fileHolder.getName().toLowerCase().contains(str.toLowerCase())) {
                arrayList2.add(fileHolder);
            }
            fileAdapter.updateFiles(arrayList2);
        }
    }

    /**
     * Shares a text message with the store link through a chooser; any exception is swallowed.
     */
    public static void shareApp(Activity activity) {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(R.string.shareAppSubject));
            intent.putExtra("android.intent.extra.TEXT", activity.getResources().getString(R.string.shareAppMessage) + "\"https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.shareAppChooserTitle)));
        } catch (Exception unused) {
        }
    }

    /**
     * Asks the media scanner to index the file, and on completion passes the resulting content URI
     * to launchShareChooser. Only exceptions from starting the scan are caught here.
     */
    public static void scanMediaFile(Context context, File file) {
        try {
            MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, (path, uri) -> launchShareChooser(context, path, uri));
        } catch (Exception unused) {
        }
    }

    /**
     * Toggles the view's height over 350 ms. A GONE (8) view expands from 0 to the dimension
     * resource i, but only when z is true. A VISIBLE (0) view collapses from its current height to
     * 0 whatever z is. Null views and other states are left alone.
     */
    public static void animateViewHeight(Context context, View view, boolean z, int i) {
        if (view != null) {
            ValueAnimator ofInt;
            if (view.getVisibility() == 8 && z) {
                ofInt = ValueAnimator.ofInt(0, context.getResources().getDimensionPixelSize(i));
                ofInt.setDuration(350);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // The height is zeroed before the view is made visible so it does not flash at
                // full size before the animation starts.
                layoutParams.height = 0;
                view.setLayoutParams(layoutParams);
                view.setVisibility(0);
                ofInt.addUpdateListener(new ShowViewListener(view));
                ofInt.start();
            } else if (view.getVisibility() == 0) {
                ofInt = ValueAnimator.ofInt(new int[]{view.getHeight(), 0});
                ofInt.setDuration(350);
                ofInt.addUpdateListener(new HideViewListener(view));
                ofInt.start();
            }
        }
    }

    /**
     * Shows PromptDialog with a transparent background (color 0), full width (-1, MATCH_PARENT)
     * and content height (-2, WRAP_CONTENT).
     */
    public static void showPermissionDialog(Activity activity) {
        PromptDialog promptDialog = new PromptDialog(activity);
        Window window = promptDialog.getWindow();
        promptDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(-1, -2);
        promptDialog.show();
    }

    /**
     * Shows RatingDialog with the same transparent, full-width, content-height window as
     * showPermissionDialog.
     */
    public static void showInfoDialog(Context context) {
        RatingDialog ratingDialog = new RatingDialog(context);
        Window window = ratingDialog.getWindow();
        ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(-1, -2);
        ratingDialog.show();
    }
}
