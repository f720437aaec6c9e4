// Stand-in for the office engine library's FileUtils (file helpers shared by the engine and its
// app layer), used by DocumentHelper, SODoc, SOLib and, under the names SolibFileUtils and a_2, by
// ExplorerActivity, ExplorerGridAdapter, LocalFileItem, CopyPathChooserListener and NUIDocViewOther.
package com.artifex.solib;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.database.Cursor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils
{
    /** The text after the last dot of the file name, or "" when it has none. */
    public static String getExtension(String path)
    {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** The extension of the name the content provider (or the path) gives the uri. */
    public static String getExtension(Context context, Uri uri)
    {
        String name = uri.getLastPathSegment();
        if ("content".equals(uri.getScheme()))
            try (Cursor cursor = context.getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null))
            {
                if (cursor != null && cursor.moveToFirst())
                    name = cursor.getString(0);
            }
        return name == null ? "" : getExtension(name);
    }

    public static boolean hasExtension(String path, String extension)
    {
        return getExtension(path).equalsIgnoreCase(extension);
    }

    /** Types the PDF engine opens (see DocumentLibFactory). */
    public static boolean isMuPdfDocType(String path)
    {
        return hasExtension(path, "pdf");
    }

    public static boolean fileExists(String path)
    {
        return path != null && new File(path).exists();
    }

    public static boolean deleteFile(String path)
    {
        return new File(path).delete();
    }

    public static boolean renameFile(String oldPath, String newPath)
    {
        return new File(oldPath).renameTo(new File(newPath));
    }

    /** Copies src to dst; an existing dst is kept (and false returned) unless overwrite is set. */
    public static boolean copyFile(String src, String dst, boolean overwrite)
    {
        if (!overwrite && new File(dst).exists())
            return false;
        try (InputStream in = new FileInputStream(src))
        {
            return copyStream(in, dst);
        }
        catch (IOException e)
        {
            return false;
        }
    }

    private static boolean copyStream(InputStream in, String dst) throws IOException
    {
        try (OutputStream out = new FileOutputStream(dst))
        {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0)
                out.write(buffer, 0, n);
        }
        return true;
    }

    /** The folder for the app's own documents. */
    public static File getHomeDirectory(Context context)
    {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        if (dir == null)
            dir = new File(context.getFilesDir(), "documents");
        dir.mkdirs();
        return dir;
    }

    /** The folder (ending in a separator) for the temporary copies of opened templates. */
    public static String getTempPath(Context context)
    {
        File dir = new File(context.getCacheDir(), "sotemp");
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /** Deletes the temporary copies. */
    public static void cleanup(Context context)
    {
        File[] files = new File(getTempPath(context)).listFiles();
        if (files != null)
            for (File file : files)
                file.delete();
    }

    /**
     * A file path that can be opened: an existing file as it is, an asset copied to the temp
     * folder, or null when it is neither.
     */
    public static String getLocalPath(Context context, String path)
    {
        if (fileExists(path))
            return path;
        String local = getTempPath(context) + new File(path).getName();
        try (InputStream in = context.getAssets().open(path))
        {
            copyStream(in, local);
            return local;
        }
        catch (IOException e)
        {
            return null;
        }
    }

    public static boolean hasStorageAccess(Context context)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            return Environment.isExternalStorageManager();
        return context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isSecurePath(String path)
    {
        SOSecureFS secureFS = SOLib.getSecureFS();
        return secureFS != null && secureFS.isSecurePath(path);
    }
}
