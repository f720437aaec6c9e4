/*
 * Hands out one DocumentInfo per DocumentHelper through a single shared store, making one only
 * when the caller asks. The map holds its keys weakly, so an entry goes away once nothing else
 * refers to its library.
 */
package com.artifex.sonui.editor;

import com.artifex.solib.DocumentHelper;

import java.util.WeakHashMap;

/** The DocumentInfo kept for each document library while the app runs. */
public class DocumentInfoStore
{
    private static final DocumentInfoStore instance = new DocumentInfoStore();

    private final WeakHashMap<DocumentHelper, DocumentInfo> infos = new WeakHashMap<>();

    public static DocumentInfoStore getInstance()
    {
        return instance;
    }

    /** The info kept for the library; with create, a new one is made when there is none. */
    public synchronized DocumentInfo getInfo(DocumentHelper library, boolean create)
    {
        // The method is synchronized, so two threads asking at once for a new library get the same
        // info rather than two. With create false, a library not seen before gives null.
        DocumentInfo info = infos.get(library);
        if (info == null && create)
        {
            info = new DocumentInfo();
            infos.put(library, info);
        }
        return info;
    }
}
