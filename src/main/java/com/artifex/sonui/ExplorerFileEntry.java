/*
 * Holds one entry of the file explorer grid: its type, path, title and sort key, plus a thumbnail
 * that ExplorerGridAdapter builds and caches the first time the entry is shown.
 */
package com.artifex.sonui;

import android.graphics.Bitmap;

public class ExplorerFileEntry {
    public final String type;
    public final String path;
    public final String title;
    public final String subtitle;
    /**
     * Equals title unless the four-argument constructor supplies a separate key.
     */
    public final String sortKey;
    /**
     * Starts null in every constructor; the grid adapter fills it in lazily and reuses it
     * afterwards.
     */
    public Bitmap thumbnail;
    /**
     * Set only by the five-argument constructor; the other two leave it null.
     */
    public AppFile file;

    ExplorerFileEntry(String type, String path, String title)
    {
        this.type = type;
        this.path = path;
        this.title = title;
        this.subtitle = null;
        this.thumbnail = null;
        this.file = null;
        this.sortKey = title;
    }

    ExplorerFileEntry(String type, String path, String title, String sortKey)
    {
        this.type = type;
        this.path = path;
        this.title = title;
        this.subtitle = null;
        this.thumbnail = null;
        this.file = null;
        this.sortKey = sortKey;
    }

    ExplorerFileEntry(String type, String path, String title, String subtitle, AppFile file)
    {
        this.type = type;
        this.path = path;
        this.title = title;
        this.subtitle = subtitle;
        this.thumbnail = null;
        this.file = file;
        this.sortKey = title;
    }
}
