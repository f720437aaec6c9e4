/*
 * Represents a file or folder on local storage as an AppFile. It copies a File's name, absolute
 * path, directory flag, modification time and size into the inherited fields, with path and
 * remoteId both holding the absolute path. A folder is listed by building one item per non-hidden
 * child and passing the list to the static AppFile.listCallback. A child item is derived from a
 * folder by copying it and appending a name. downloadTo renames on disk after checking the
 * extension and whether the target exists, and updates the fields only when the rename succeeds.
 */
package com.artifex.sonui;

import android.app.Activity;
import android.content.Context;

import com.artifex.solib.FileUtils;
import com.artifex.sonui.editor.EditorDialogs;

import resources.ResourceLookup;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;

class LocalFileItem extends AppFile
{
    LocalFileItem()
    {
        // The field-filling helper sets the same type code, so every instance carries it.
        type = 1;
    }

    /**
     * Copies f's state into every field, with enabled taking f.isDirectory(). Folders get a
     * trailing separator on path and remoteId, so /sdcard/Docs becomes /sdcard/Docs/. resolveChild
     * relies on that separator when it appends a child name.
     */
    private void deleteRecursively(File f) {
        type = 1;
        name = f.getName();
        enabled = f.isDirectory();
        path = f.getAbsolutePath();
        remoteId = f.getAbsolutePath();
        modifiedTime = f.lastModified();
        // For a file that does not exist, File reports 0 for both lastModified and length.
        size = f.length();
        if (enabled) {
            if (!path.endsWith(File.separator))
                path = path + File.separator;
            if (!remoteId.endsWith(File.separator))
                remoteId = remoteId + File.separator;
        }
    }

    /**
     * listFiles2 uses this constructor once for each child.
     */
    private LocalFileItem(File f)
    {
        deleteRecursively(f);
    }
    LocalFileItem(String local_filename,String browerable_filename)
    {
        deleteRecursively(new File(local_filename));
        // Replaces the name taken from the file with the caller's display name.
        name = browerable_filename;
    }

    @Override
    public String toString()
    {
        return AppFile.serialize(this);
    }

    @Override
    public void verifyAccess(AppFile.BooleanCallback callback)
    {
        // Checks the disk at call time. Unlike the download methods, this one calls the callback
        // without a null check, so it must not be null.
        File f = new File(getRemoteId());
        callback.onResult(f.exists());
    }

    @Override
    public AppFile parseRemote(String remote)
    {
        return AppFile.deserialize(remote);
    }

    @Override
    public String getTitle() {
        // Returns the full absolute path, not the short name.
        return remoteId;
    }

    @Override
    public int getVersion() {
        // Returns the same folder-icon drawable id for every item, including plain files.
        return ResourceLookup.drawableId("sodk_editor_icon_folder");
    }

    @Override
    public boolean isAvailableOffline() {
        return false;
    }

    @Override
    public boolean isSameAs(AppFile af)
    {
        String name1 = this.getPath();
        String name2 = af.getPath();
        // Paths match ignoring case, and the result is false when either path is null; for
        // example, /a/B.pdf matches /a/b.PDF.
        return ((name1 != null) && (name2 != null) && name1.compareToIgnoreCase(name2) == 0);
    }

    @Override
    public void download(Context context, AppFile.ResultCallback callback)
    {
        boolean success = true;
        // Copies only when path and remoteId differ ignoring case. Otherwise it reports Success
        // without touching the disk.
        if (!(path.equalsIgnoreCase(remoteId)))
            success = FileUtils.copyFile(path,remoteId,true);
        if (callback != null)
            callback.onResult((success ? AppFile.OperationResult.Success : AppFile.OperationResult.Fail));
    }

    @Override
    public void downloadTo(String filename, Context context, AppFile.ResultCallback callback)
    {
        // renames the file on disk; the extension may not change and an
        // existing file is never overwritten.
        String ext = FileUtils.getExtension(getPath());
        String filenameExt = FileUtils.getExtension(filename);
        // When no extension is given, the current one is appended; for example, renaming
        // report.pdf to final gives final.pdf.
        if (filenameExt == null || filenameExt.isEmpty())
        {
            filenameExt = ext;
            filename = filename + "." + ext;
        }

        String errorTitle = context.getString(ResourceLookup.stringId("sodk_editor_error"));

        // A mismatched extension fails here with a dialog; for example, final.docx for a pdf file.
        // Letter case of the extension is ignored.
        if (!filenameExt.equalsIgnoreCase(ext))
        {
            String errorMessage = context.getString(ResourceLookup.stringId("sodk_editor_cant_change_extension"));
            errorMessage = String.format(errorMessage, ext, filenameExt);
            // context must be an Activity for the error-dialog cast to succeed.
            EditorDialogs.showMessage((Activity) context, errorTitle, errorMessage);
            if (callback != null)
                callback.onResult(AppFile.OperationResult.Fail);
            return;
        }

        File oldFile = new File(getRemoteId());
        File newFile = new File(oldFile.getParentFile(), filename);

        if (newFile.exists())
        {
            String errorMessage = context.getString(ResourceLookup.stringId("sodk_editor_file_already_exists2"));
            errorMessage = String.format(errorMessage, filename);
            EditorDialogs.showMessage((Activity) context, errorTitle, errorMessage);
            if (callback != null)
                callback.onResult(AppFile.OperationResult.Fail);
            return;
        }

        // The fields change only after a successful rename, so on failure the item still points at
        // the old file.
        if (oldFile.renameTo(newFile))
        {
            remoteId = newFile.getAbsolutePath();
            name = newFile.getName();
            path = remoteId;
            if (callback != null)
                callback.onResult(AppFile.OperationResult.Success);
            return;
        }

        String errorMessage = context.getString(ResourceLookup.stringId("sodk_editor_error_renaming_file"));
        EditorDialogs.showMessage((Activity) context, errorTitle, errorMessage);
        if (callback != null)
            callback.onResult(AppFile.OperationResult.Fail);
    }

    @Override
    public boolean isSynced()
    {
        return true;
    }

    @Override
    public AppFile listFiles2(AppFile.FileListCallback callback)
    {
        // The callback is stored in a static field shared by all AppFile instances. Delivery below
        // reads that field, synchronously, on the calling thread.
        AppFile.listCallback = callback;
        File f = new File(path);
        File[] files = f.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                // Skips hidden dot-files.
                return !file.getName().startsWith(".");
            }
        });
        ArrayList items = new ArrayList();
        // listFiles returns null when path is not a readable directory; the callback then receives
        // an empty list.
        if (files != null)
        {
            for (File file : files) {
                items.add(new LocalFileItem(file));
            }
        }
        if (AppFile.listCallback != null)
            AppFile.listCallback.onResult(items);
        return this;
    }

    @Override
    public void upload(Context context, AppFile.ResultCallback callback)
    {
        if (callback != null)
            callback.onResult(AppFile.OperationResult.Success);
    }

    @Override
    public AppFile createCopy()
    {
        return AppFile.duplicate(this);
    }

    @Override
    public void refresh(final AppFile.VoidCallback callback)
    {
        // Completes immediately; callback must not be null.
        callback.onDone();
    }

    @Override
    public void sync(Context context, AppFile.ResultCallback callback)
    {
        FileUtils.deleteFile(path);
        if (callback != null)
            callback.onResult(AppFile.OperationResult.Success);
    }

    @Override
    public AppFile resolveChild(String name)
    {
        // Only folders can have children; for a file this returns null.
        if (!enabled)
            return null;
        AppFile newFile = createCopy();
        // Relies on the trailing separator that folders get when their fields are filled.
        newFile.remoteId = newFile.remoteId + name;
        newFile.path = newFile.path + name;
        newFile.name = name;
        return newFile;
    }
}
