/*
 * Base for file entries, local or held in a cloud store; it carries shared fields, static helpers
 * and abstract operations that subclasses supply. serialize writes the seven shared fields as one
 * pipe-separated line with Base64 text fields. deserialize reads that line back, choosing the
 * subclass from the leading type code, and restore then passes the same string to that instance's
 * parseRemote. requestGoogleDriveAccess starts a GET_ACCOUNTS permission request and parks its
 * callback in static fields that PermissionRequestHandler later reads and clears, so only one
 * request can be pending at a time. isOnline tests for a network by resolving a host name within
 * three seconds.
 */
package com.artifex.sonui;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import android.util.Base64;

import com.artifex.sonui.editor.BaseActivity;
import com.artifex.sonui.editor.EditorDialogs;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

abstract class AppFile {
    /**
     * Type code written first by serialize and read back by createByType: 1 builds a
     * LocalFileItem, and 2 to 4 come from CloudFileFactory.
     */
    int type;
    String name;
    String remoteId;
    String path;
    boolean enabled;
    long modifiedTime;
    long size;
    boolean loaded = false;

    abstract public void sync(final Context context, final ResultCallback callback);
    abstract public void upload(final Context context, final ResultCallback callback);
    abstract public void download(final Context context, ResultCallback callback);
    abstract public void downloadTo(final String path, final Context context, ResultCallback callback);
    abstract public boolean isSynced();
    abstract public boolean isSameAs(AppFile file);
    abstract public boolean isAvailableOffline();
    abstract public int getVersion();
    abstract public AppFile createCopy();

    abstract public void refresh(VoidCallback callback);

    abstract public void verifyAccess(BooleanCallback callback);

    abstract public AppFile parseRemote(String serialized);

    abstract public AppFile resolveChild(String remoteId);

    /**
     * Holds the caller's callback between requestGoogleDriveAccess and PermissionRequestHandler,
     * which invokes it once and sets it back to null.
     */
    static PermissionCallback permissionCallback;
    /**
     * Set by the result listener registered in requestGoogleDriveAccess and read by
     * PermissionRequestHandler.
     */
    static boolean permissionGranted;
    static FileListCallback listCallback;

    enum OperationResult {
        Success,
        Fail,
        Cancel
    }

    interface ResultCallback {
        void onResult(OperationResult result);
    }


    interface BooleanCallback {
        void onResult(boolean success);
    }

    interface VoidCallback {
        void onDone();
    }

    interface FileListCallback {
        void onResult(ArrayList results);
    }

    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    /**
     * Answers true at once, with no dialog, when CloudFileFactory does not class the file as a
     * Google Drive entry or the permission is already held. Otherwise it registers two listeners
     * on BaseActivity and asks the system for the permission, and the answer reaches callback
     * later through PermissionRequestHandler.
     */
    public static void requestGoogleDriveAccess(final BaseActivity activity, AppFile file, final PermissionCallback callback) {

        if (!CloudFileFactory.isFileOfType("AppFileGoogleDrive", file) || androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.GET_ACCOUNTS") == PackageManager.PERMISSION_GRANTED)
        {
            callback.onResult(true);
        }
        else
        {
            // handles the outcome once the permission request is finished
            PermissionRequestHandler handler = new PermissionRequestHandler(activity, file, callback);
            // This listener runs when the request finishes and decides whether to retry, give up
            // or report the grant.
            BaseActivity.setPermissionRequestListener(handler);

            BaseActivity.setPermissionResultListener(new BaseActivity.PermissionResultListener() {
                @Override
                public boolean onPermissionResult(int requestCode, String permissions[], int[] grantResults) {
                    // The listener removes itself on its first result, so a later permission
                    // result never reaches it.
                    BaseActivity.setPermissionResultListener(null);
                    // Code 2 matches the request made below. Any other code returns false and
                    // leaves permissionGranted untouched.
                    if ( requestCode == 2 )
                    {
                        // Reset first, so an empty grantResults (the request was interrupted)
                        // counts as a denial.
                        AppFile.permissionGranted = false;
                        if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                            AppFile.permissionGranted = true;
                        return true;
                    }
                    return false;
                }
            });

            // Stored before the request starts so the handler can find it once the dialog is
            // answered.
            AppFile.permissionCallback = callback;
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.GET_ACCOUNTS"}, 2);
        }
    }


    // Determine if there is Internet connectivity.
    static boolean isOnline() {

        InetAddress inetAddress = null;
        boolean isOnline = true;

        try {

            final String SO_SERVICES_SITE = "google.com";

            class InetAddrCallable implements Callable<InetAddress> {
                private String hostname;
                private InetAddrCallable(String hostname) {
                    this.hostname = hostname;
                }

                public InetAddress call() {
                    try {
                        return InetAddress.getByName(hostname);
                    }

                    catch (UnknownHostException e) {
                    }
                    // An unresolvable host yields null, which the check below reads as offline.
                    return null;
                }
            };


            ExecutorService exec = Executors.newSingleThreadExecutor();
            Future<InetAddress> task = exec.submit(new InetAddrCallable(SO_SERVICES_SITE));
            // The lookup runs on its own thread so a stalled DNS query can be abandoned: get waits
            // at most 3000 ms and then throws a TimeoutException.
            inetAddress = (InetAddress) task.get(3000, TimeUnit.MILLISECONDS);
            task.cancel(true);

        }

        catch (Exception e) {
            // A timeout, an interruption or a failed task all land here and leave inetAddress
            // null, so the method reports offline.
            e.printStackTrace();
        }

        // the host could be resolved, so there is a connection
        isOnline = !(inetAddress == null || inetAddress.equals(""));
        return (isOnline);
    }

    long getSize() {
        return size;
    }

    String getRemoteId() {
        return remoteId;
    }

    boolean isLoaded() {
        return loaded;
    }

    protected int getLocalState() {
        return EditorDialogs.getLocalState(getPath());
    }

    void setName(String _name) {
        name = _name;
    }

    String getPath() {
        return path;
    }

    protected boolean isLocalAvailable(Context ctx) {
        return EditorDialogs.isLocalAvailable(ctx, getPath());
    }

    protected int getLocalFlags(Context ctx) {
        return EditorDialogs.getLocalFlags(ctx, getPath());
    }

    public abstract String getTitle();

    String getName() {
        return name;
    }

    boolean isEnabled() {
        return enabled;
    }

    long getModifiedTime() {
        return modifiedTime;
    }

    @Override
    public abstract String toString();

    /**
     * Any code other than 1 to 4 leaves item null, and deserialize then returns null.
     */
    private static AppFile createByType(int type) {
        AppFile item = null;

        if(type == 1)
            item = new LocalFileItem();
        if(type == 2)
            item = CloudFileFactory.createDropboxFile();
        if(type == 3)
            item = CloudFileFactory.createGoogleDriveFile();
        if(type == 4)
            item = CloudFileFactory.createOneDriveFile();

        return item;
    }

    static String getCloudCacheDir(Context ctx) {
        return ctx.getExternalCacheDir() + File.separator + "cloud";
    }

    /**
     * Layout is type|name|remoteId|path|TRUE or FALSE|modifiedTime|size| with a trailing pipe.
     * Base64 text never contains '|', so a pipe inside a name cannot shift the fields. For
     * example, a null remoteId is written as --null-- in the third slot.
     */
    static String serialize(AppFile file) {
        String ret = "";
        ret += file.type + "|";
        ret += encodeField(file.name) + "|";
        ret += encodeField(file.remoteId) + "|";
        ret += encodeField(file.path) + "|";
        ret += ((file.enabled) ? "TRUE" : "FALSE") + "|";
        ret += String.valueOf(file.modifiedTime) + "|";
        ret += String.valueOf(file.size) + "|";
        return ret;
    }

    /**
     * Children go first because File.delete fails on a directory that still has entries.
     */
    private static void deleteRecursively(File file) {
        if (file.isDirectory())
            for (File child : file.listFiles())
                deleteRecursively(child);

        file.delete();
    }

    /**
     * Round-trips through the text form to make a fresh instance of the same subclass. It carries
     * only the seven shared fields, so loaded starts false and nothing parsed by parseRemote is
     * copied.
     */
    static AppFile duplicate(AppFile file) {
        return deserialize(serialize(file));
    }

    /**
     * Null and empty get their own markers so decodeField can tell them apart. '-' is outside the
     * standard Base64 alphabet, so no encoded value can match a marker. Flag 0 is Base64.DEFAULT.
     */
    static String encodeField(String s) {
        if (s == null)
            return "--null--";
        if (s.isEmpty())
            return "--empty--";

        try {
            return Base64.encodeToString(s.getBytes("UTF-8"), 0);
        }
        catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    static String decodeField(String s) {
        if (s.equals("--null--"))
            return null;
        if (s.equals("--empty--"))
            return "";

        try {
            return new String(Base64.decode(s, 0), "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Expects the seven-field form that serialize writes. A non-numeric type, time or size throws
     * NumberFormatException, and fewer than seven fields throws ArrayIndexOutOfBoundsException.
     */
    static AppFile deserialize(String serialized) {
        if (serialized == null)
            return null;
        if (serialized.isEmpty())
            return null;

        AppFile newFile = null;
        // The pipe is escaped because split takes a regex, where '|' means alternation. The
        // trailing empty piece after the last pipe is dropped.
        String[] parts = serialized.split("\\|");

        int type = Integer.parseInt(parts[0]);
        newFile = AppFile.createByType(type);
        if (newFile == null)
            return null;

        newFile.name = decodeField(parts[1]);
        newFile.remoteId = decodeField(parts[2]);
        newFile.path = decodeField(parts[3]);
        // Any text other than exactly TRUE reads as false.
        newFile.enabled = parts[4].equals("TRUE");
        newFile.modifiedTime = Long.parseLong(parts[5], 10);
        newFile.size = Long.parseLong(parts[6], 10);

        return newFile;
    }

    public abstract AppFile listFiles2(final FileListCallback callback);

    /**
     * Empties the cloud cache but keeps the directory itself. A missing directory makes listFiles
     * return null, and then nothing is deleted.
     */
    static void clearCache(Context ctx) {
        File file = new File(getCloudCacheDir(ctx));
        File[] children = file.listFiles();
        if (children != null)
            for (File child : children)
                deleteRecursively(child);
    }

    /**
     * Two passes over the same string: deserialize builds the right subclass with the shared
     * fields, then that instance's parseRemote reads the string again. Whatever parseRemote
     * returns is the result.
     */
    static AppFile restore(String data) {
        AppFile temp = deserialize(data);
        if (temp == null)
            return null;
        else
            return temp.parseRemote(data);
    }

    // The explorer's names for the operations above.

    /** The activity the file operations show their dialogs on. */
    static android.app.Activity activity;

    static void setActivity(android.app.Activity a) {
        activity = a;
    }

    boolean isDirectory() {
        return enabled;
    }

    long getLastModified() {
        return modifiedTime;
    }

    /** The path of the file's local copy. */
    String getFilePath() {
        return path;
    }

    /** The full location shown under the name in the preview. */
    String getDisplayPath() {
        return getTitle();
    }

    /** Cloud entries have no offline copy of their own; local ones are always at hand. */
    boolean isCloud() {
        return isAvailableOffline();
    }

    boolean isSupported(Context ctx) {
        return EditorDialogs.isDocTypeSupported(ctx, getName());
    }

    boolean exists() {
        final boolean[] found = new boolean[1];
        verifyAccess(new BooleanCallback() {
            public void onResult(boolean success) {
                found[0] = success;
            }
        });
        return found[0];
    }

    void enumerate(FileListCallback callback) {
        listFiles2(callback);
    }

    /** Fetches the file so it can be read at getPath(). */
    void copyFromRemote(Context ctx, ResultCallback callback) {
        upload(ctx, callback);
    }

    /** Sends the local copy at getPath() to the file's store. */
    void copyToRemote(Context ctx, ResultCallback callback) {
        download(ctx, callback);
    }

    void rename(String newName, Context ctx, ResultCallback callback) {
        downloadTo(newName, ctx, callback);
    }

    void delete(Context ctx, ResultCallback callback) {
        sync(ctx, callback);
    }

    void logout(VoidCallback callback) {
        refresh(callback);
    }

    AppFile duplicate() {
        return createCopy();
    }

    int getIconResource() {
        if (isDirectory())
            return getVersion();
        return EditorDialogs.getIconForType(com.artifex.solib.FileUtils.getExtension(getName()));
    }

    int getIconColor(Context ctx) {
        // The colour is found by resource name at run time through ResourceLookup, then resolved
        // against ctx.
        return androidx.core.content.ContextCompat.getColor(ctx, resources.ResourceLookup.color("sodk_explorer_icon_color"));
    }
}
