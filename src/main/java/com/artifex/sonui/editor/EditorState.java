/*
 * Holds one document's editor state, which is kept in a RecentFileStore once its store field is
 * set. From then on each setter writes the state back, except setOpenedPath, which re-keys the
 * state because the opened path is its key in the store. States travel as JSON text through
 * serialize and deserialize, and the pending state sits in private shared preferences.
 */
package com.artifex.sonui.editor;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * What the editor remembers of one document: where it was opened from, its thumbnail, when it was
 * last opened, and the caller's own data about the file. A state kept in the RecentFileStore is
 * saved again whenever one of its fields changes. One pending state (a document to reopen on the
 * next start) is read back with load.
 */
public class EditorState
{
    private static final String PREFS = "sodk_editor_state";
    private static final String KEY_PENDING = "pending";

    private String openedPath;
    private String userPath;
    private String thumbnail;
    private String foreignData;
    private long lastAccess;
    private boolean remote;
    /**
     * Set by the RecentFileStore holding this state. For a state outside any store this is null,
     * and its changes stay only in memory.
     */
    RecentFileStore store;

    public EditorState(String openedPath)
    {
        // The user path starts out as the opened path, and the last access time is when the object
        // is made.
        this.openedPath = openedPath;
        this.userPath = openedPath;
        this.lastAccess = System.currentTimeMillis();
    }

    public String getOpenedPath()
    {
        return openedPath;
    }

    public void setOpenedPath(String path)
    {
        // The store is handed the old key so it can move this state to the new path; changed() is
        // not called here.
        String old = openedPath;
        openedPath = path;
        if (store != null)
            store.rekey(old, this);
    }

    public void setUserPath(String path)
    {
        userPath = path;
        changed();
    }

    public String getThumbnail()
    {
        return thumbnail;
    }

    public void setThumbnail(String path)
    {
        thumbnail = path;
        changed();
    }

    public long getLastAccess()
    {
        return lastAccess;
    }

    public boolean isRemote()
    {
        return remote;
    }

    public String getForeignData()
    {
        return foreignData;
    }

    public void setForeignData(String data)
    {
        foreignData = data;
        changed();
    }

    /** Removes the thumbnail file. */
    public void delete()
    {
        // Only the thumbnail file is removed; the state stays in its store, if it has one.
        if (thumbnail != null)
            new File(thumbnail).delete();
    }

    private void changed()
    {
        if (store != null)
            store.put(this);
    }

    public static String serialize(EditorState state)
    {
        if (state == null)
            return null;
        try
        {
            JSONObject o = new JSONObject();
            // JSONObject.put with a null value removes the name, so null fields are simply absent
            // from the text.
            o.put("openedPath", state.openedPath);
            o.put("userPath", state.userPath);
            o.put("thumbnail", state.thumbnail);
            o.put("foreignData", state.foreignData);
            o.put("lastAccess", state.lastAccess);
            o.put("remote", state.remote);
            return o.toString();
        }
        catch (JSONException e)
        {
            return null;
        }
    }

    public static EditorState deserialize(String text)
    {
        if (text == null)
            return null;
        try
        {
            JSONObject o = new JSONObject(text);
            // Absent names read back as null through the null fallbacks, lastAccess as 0 and
            // remote as false. Text that is not JSON gives null.
            EditorState state = new EditorState(o.optString("openedPath", null));
            state.userPath = o.optString("userPath", null);
            state.thumbnail = o.optString("thumbnail", null);
            state.foreignData = o.optString("foreignData", null);
            state.lastAccess = o.optLong("lastAccess");
            state.remote = o.optBoolean("remote");
            return state;
        }
        catch (JSONException e)
        {
            return null;
        }
    }

    private static SharedPreferences prefs(Context context)
    {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The saved pending state, or null. */
    public static EditorState load(Context context)
    {
        return deserialize(prefs(context).getString(KEY_PENDING, null));
    }

    public static void clear(Context context)
    {
        // apply writes the removal in the background, but a load afterwards in the same process
        // already finds nothing.
        prefs(context).edit().remove(KEY_PENDING).apply();
    }
}
