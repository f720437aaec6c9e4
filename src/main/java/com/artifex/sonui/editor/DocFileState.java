/*
 * Holds the path a document was opened from, which never changes and is returned by both getPath
 * and getUserPath, next to an internal save path and an unsaved-changes flag that callers set.
 */
package com.artifex.sonui.editor;

/**
 * The file a document view shows: the user's file, the internal copy saves go to (null until a
 * save has made one), and whether the document has changes not yet saved.
 */
public class DocFileState
{
    private final String path;
    private String internalPath;
    private boolean hasChanges;

    public DocFileState(String path)
    {
        this.path = path;
    }

    public String getPath()
    {
        return path;
    }

    public String getUserPath()
    {
        return path;
    }

    public String getInternalPath()
    {
        return internalPath;
    }

    public void setInternalPath(String internalPath)
    {
        this.internalPath = internalPath;
    }

    public boolean hasChanges()
    {
        return hasChanges;
    }

    public void setHasChanges(boolean hasChanges)
    {
        this.hasChanges = hasChanges;
    }
}
