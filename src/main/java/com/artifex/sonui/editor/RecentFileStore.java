/*
 * Keeps a single store, built by init, that maps each document's opened path to its serialized
 * EditorState in a private preferences file. getState and getEntries read states back and tie each
 * one to this store. put, rekey and remove write through the preferences editor with apply, so the
 * writes are queued rather than waited on. newThumbnailPath hands out unique image file names in
 * the cache.
 */
package com.artifex.sonui.editor;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

/**
 * The recently opened documents, each kept as an EditorState under the path it was opened from,
 * in the app's preferences; thumbnails live in a cache folder of their own.
 */
public class RecentFileStore
{
    private static final String PREFS = "sodk_recent_files";
    private static RecentFileStore instance;

    private final SharedPreferences prefs;
    private final File thumbnailDir;

    /** One stored document: its key (the opened path) and its state. */
    public static class RecentEntry
    {
        public final String key;
        public final EditorState state;

        RecentEntry(String key, EditorState state)
        {
            this.key = key;
            this.state = state;
        }
    }

    private RecentFileStore(Context context)
    {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        thumbnailDir = new File(context.getCacheDir(), "thumbnails");
    }

    public static void init(Context context)
    {
        // Later calls keep the first store. getInstance and newThumbnailPath rely on init having
        // run, and using the application context keeps the store from holding on to a single
        // screen.
        if (instance == null)
            instance = new RecentFileStore(context.getApplicationContext());
    }

    public static RecentFileStore getInstance()
    {
        return instance;
    }

    /** A fresh file name in the thumbnail folder. */
    public static String newThumbnailPath()
    {
        instance.thumbnailDir.mkdirs();
        return new File(instance.thumbnailDir, "thumb-" + java.util.UUID.randomUUID() + ".png").getAbsolutePath();
    }

    public ArrayList getEntries()
    {
        ArrayList<RecentEntry> list = new ArrayList<>();
        // Entries come in the map's order, and any key whose stored value yields no state is left
        // out.
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet())
        {
            EditorState state = getState(e.getKey());
            if (state != null)
                list.add(new RecentEntry(e.getKey(), state));
        }
        return list;
    }

    public EditorState getState(String path)
    {
        EditorState state = EditorState.deserialize(prefs.getString(path, null));
        if (state != null)
            state.store = this;
        return state;
    }

    /** Keeps the state under its opened path. */
    public void put(EditorState state)
    {
        state.store = this;
        prefs.edit().putString(state.getOpenedPath(), EditorState.serialize(state)).apply();
    }

    void rekey(String oldPath, EditorState state)
    {
        // Moving a state from a.pdf to b.pdf drops the a.pdf key and then writes b.pdf; a null or
        // unchanged old path only rewrites the entry.
        if (oldPath != null && !oldPath.equals(state.getOpenedPath()))
            prefs.edit().remove(oldPath).apply();
        put(state);
    }

    public void remove(String path)
    {
        prefs.edit().remove(path).apply();
    }
}
