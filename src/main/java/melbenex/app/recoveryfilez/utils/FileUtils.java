/*
 * Helpers for app file handling and for launching viewers. Deletion removes a single file or a
 * whole tree. With storage permission it goes through the media store's external files table, and
 * without it only plain file deletes are used. Copying pulls a content URI into a file under the
 * directory from getStorageDirectory, reached via resolveAppFile. Type checks combine
 * FileExtensions tests, and the launch helpers wrap a PdfFile or URI in an intent for
 * PdfViewerActivity or OfficeReaderActivity, marked as opened in the app. Errors in copying and in
 * URI lookups are reported to Crashlytics instead of thrown.
 */
package melbenex.app.recoveryfilez.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import kotlin.jvm.internal.Intrinsics;

import com.artifex.mupdfdemo.utils.NullWrapKt;
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;


import com.google.firebase.Firebase;

import melbenex.app.recoveryfilez.domain.file.PdfFile;
import melbenex.app.recoveryfilez.features.officereader.OfficeReaderActivity;
import melbenex.app.recoveryfilez.features.pdfview.PdfViewerActivity;
import melbenex.recoveryfilez.StoragePermissionChecker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class FileUtils {
    /**
     * Builds a system document-picker intent limited to openable PDF items, asking for read, write
     * and persistable grants on the picked URI.
     */
    public static final Intent createOpenDocumentIntent() {
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("application/pdf");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        return intent;
    }

    /**
     * Returns true only when every step succeeds. For a directory, every file found by
     * listFilePaths is removed first and then the emptied tree; a single file needs just one
     * successful removal. A failure stops at once and returns false, so files removed before it
     * stay deleted.
     */
    public static final boolean deleteFileOrDirectory(Context context, File file) {
        // Stays false on every early return and on any exception; it is set true only after all
        // checks pass.
        boolean deleted = false;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(file, "file");
        ContentResolver resolver = context.getContentResolver();

        try {
            if (file.isDirectory()) {
                List<String> files = listFilePaths(file);
                // The directory and its subdirectories are removed once their contents are gone.

                // Every contained file has to be removed for the directory to count as deleted
                if (StoragePermissionChecker.hasStoragePermission(context)) {
                    for(String filePath : files) {
                        // The media store row whose _data column equals the path is removed first.
                        // A count of 1 short-circuits, 0 falls back to File.delete, and only both
                        // failing aborts.
                        if (resolver.delete(MediaStore.Files.getContentUri("external"),
                                "_data=?", new String[]{filePath}) <= 0 && !new File(filePath).delete()) {
                            return deleted;
                        }
                    }
                } else {
                    for(String filePath : files) {
                        if (!new File(filePath).delete()) {
                            return deleted;
                        }
                    }
                }
                // The root's own delete is the final test; any file or folder left inside makes it
                // fail.
                if (!deleteEmptyDirectories(file)) {
                    return deleted;
                }
            } else {
                if (!StoragePermissionChecker.hasStoragePermission(context)) {
                    // Without permission the result is just the outcome of File.delete.
                    return file.delete();
                }
                int delete = resolver.delete(MediaStore.Files.getContentUri("external"),
                        "_data=?", new String[]{file.getPath()});
                // A file that no longer exists counts as deleted even when neither removal
                // reported success.
                if (delete <= 0 && !file.delete() && file.exists()) {
                    return deleted;
                }
            }
            deleted = true;
        } catch (Exception ignored) {}

        return deleted;
    }

    /**
     * Removes subfolders depth first, then the folder itself, and returns only the outcome for the
     * given folder. A child that could not be removed leaves the folder non-empty, so its delete
     * fails.
     */
    private static boolean deleteEmptyDirectories(File directory) {
        File[] children = directory.listFiles();
        // listFiles yields null for an unreadable folder, in which case only the folder's own
        // delete is attempted.
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteEmptyDirectories(child);
                }
            }
        }
        return directory.delete();
    }

    /**
     * Collects the paths of all non-directory entries at any depth, leaving folders themselves
     * out; a non-directory or unreadable input gives an empty list. Example: a/x.pdf plus
     * a/b/y.pdf yields both file paths, in the order listFiles returns them.
     */
    public static final List<String> listFilePaths(File directory) {
        Intrinsics.checkNotNullParameter(directory, "directory");
        List<String> filePaths = new ArrayList();

        if (directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files != null) {
                List fileList = kotlin.collections.ArraysKt.toList(files);
                if (fileList != null) {
                    for (File file : (List<File>) fileList) {
                        if (file.isDirectory()) {
                            filePaths.addAll(listFilePaths(file));
                            continue;
                        }
                        String path = file.getPath();
                        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                        filePaths.add(path);
                    }
                }
            }
        }

        return filePaths;
    }

    /**
     * Only builds the path inside the storage directory; nothing is created on disk.
     */
    public static final File resolveAppFile(Context context, String fileName) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        File file = new File(getStorageDirectory(context), fileName);
        return file;
    }

    /**
     * Overwrites the target with the URI's content, and a null input stream leaves an empty file.
     * The file is returned even when copying throws, after the error is reported, so it may be
     * empty or partly written.
     */
    public static final File copyUriToFile(Context context, Uri contentUri, String fileName) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(contentUri, "contentUri");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        File file = resolveAppFile(context, fileName);

        try {
            if (!file.exists()) {
                file.createNewFile();
            }

            try (OutputStream output = new FileOutputStream(file)) {
                InputStream input = context.getContentResolver().openInputStream(contentUri);
                if (input != null) {
                    copyStream(input, output);
                }

                output.flush();
            }
        } catch (Exception exception) {
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(exception);
        }

        return file;
    }

    /**
     * Copies in 8192-byte chunks until read returns a non-positive count, which ends the loop at
     * end of stream.
     */
    private static final void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];

        int bytesRead;
        while((bytesRead = input.read(buffer)) > 0) {
            output.write(buffer, 0, bytesRead);
        }

    }

    /**
     * Uses the app's external files folder while external storage reports mounted, and returns an
     * empty string if that folder is unavailable. Otherwise the internal files folder is used.
     */
    public static final String getStorageDirectory(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");

        String path;
        if (Intrinsics.areEqual("mounted", Environment.getExternalStorageState())) {
            path = null;
            File externalFilesDir = context.getExternalFilesDir(null);
            if (externalFilesDir != null) {
                path = externalFilesDir.getPath();
            }
            if (path == null) {
                path = "";
            }
        } else {
            path = context.getFilesDir().getPath();
            Intrinsics.checkNotNull(path);
        }
        return path;
    }

    /**
     * Decides by the path's extension alone; the file need not exist.
     */
    public static final boolean isSupportedDocument(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        return FileExtensions.isPdfFile(path) || FileExtensions.isWordFile(path)
                || FileExtensions.isExcelFile(path) || FileExtensions.isPowerPointFile(path);
    }

    /**
     * Requires an existing regular file of non-zero length before the same extension test, so a
     * zero-byte PDF returns false.
     */
    public static final boolean isValidDocumentFile(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        if (file.exists() && file.isFile() && file.length() > 0L) {
            String path = file.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            return FileExtensions.isPdfFile(path) || FileExtensions.isWordFile(path)
                    || FileExtensions.isExcelFile(path) || FileExtensions.isPowerPointFile(path);
        }

        return false;
    }

    /**
     * Passes a copy of the PdfFile whose sixth field, the latest-view time, is set to now; all
     * other fields carry over.
     */
    public static final void openPdfViewerWithFile(Activity activity, PdfFile file) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(file, "file");
        Intent commonIntent = new Intent(activity, PdfViewerActivity.class);
        commonIntent.setAction("android.intent.action.VIEW");
        commonIntent.setData(Uri.fromFile(new File(file.getFilePath())));
        commonIntent.putExtra("KEY_DATA", file.copy(file.getFileName(), file.getFilePath(), file.getFileSize(), file.getLastModifier(), file.isFavorite(), new Date(), file.isUserInteracted(), file.getCurrentPageIndex()));
        commonIntent.putExtra("KEY_OPEN_IN_APP", true);
        activity.startActivity(commonIntent);
    }

    public static final void openPdfViewer(Activity activity, Uri uri) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intent pdfIntent = new Intent(activity, PdfViewerActivity.class);
        pdfIntent.setAction("android.intent.action.VIEW");
        pdfIntent.setData(uri);
        String fileName = NullWrapKt.value(uri.getPath());
        // A placeholder record: empty first field, the URI path in the second, zero size, current
        // dates, marked user-interacted, page 0.
        pdfIntent.putExtra("KEY_DATA", new PdfFile("", fileName, 0L, new Date(), false, new Date(), true, 0));
        pdfIntent.putExtra("KEY_OPEN_IN_APP", true);
        activity.startActivity(pdfIntent);
    }

    /**
     * Starts from defaults with no latest-view time and not user-interacted, then fills name and
     * size from the first row of a resolver query on the URI. Latest view and interaction are set
     * only after both reads succeed. If the name is read but the size read fails, the new name
     * stays and the rest keep their defaults.
     */
    public static final PdfFile buildPdfFileFromUri(android.content.Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(uri, "uri");
        PdfFile file = new PdfFile("", NullWrapKt.value(uri.getPath()), 0L, new Date(), false, (Date)null, false, 0);

        try {
            Cursor cursor = context.getContentResolver().query(uri, (String[])null, (String)null, (String[])null, (String)null);
            if (cursor != null) {
                try {
                    int columnIndex = cursor.getColumnIndex("_display_name");
                    cursor.moveToFirst();
                    file.setFileName(NullWrapKt.value(cursor.getString(NullWrapKt.value(columnIndex))));
                    columnIndex = cursor.getColumnIndex("_size");
                    cursor.moveToFirst();
                    file.setFileSize(NullWrapKt.value(cursor.getLong(NullWrapKt.value(columnIndex))));
                    file.setLatestView(new Date());
                    file.setUserInteracted(true);
                    cursor.close();
                } catch (Exception exception) {
                    FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(exception);
                }
            }
        } catch (Exception exception) {
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(exception);
        }

        return file;
    }

    public static final void openInOfficeReader(Activity activity, PdfFile file) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(file, "file");
        // Besides the same copied PdfFile, the path and name go as separate extras, with flags for
        // an explorer start and a start page of 0.
        Intent commonIntent = new Intent(activity, OfficeReaderActivity.class);
        commonIntent.setAction("android.intent.action.VIEW");
        commonIntent.setData(Uri.fromFile(new File(file.getFilePath())));
        commonIntent.putExtra("KEY_SELECTED_FILE_URI", file.getFilePath());
        commonIntent.putExtra("KEY_SELECTED_FILE_NAME", file.getFileName());
        commonIntent.putExtra("KEY_DATA", file.copy(file.getFileName(), file.getFilePath(), file.getFileSize(), file.getLastModifier(), file.isFavorite(), new Date(), file.isUserInteracted(), file.getCurrentPageIndex()));
        commonIntent.putExtra("KEY_OPEN_IN_APP", true);
        commonIntent.putExtra("STARTED_FROM_EXPLORER", true);
        commonIntent.putExtra("START_PAGE", 0);
        activity.startActivity(commonIntent);
    }
}
