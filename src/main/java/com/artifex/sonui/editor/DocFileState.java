package com.artifex.sonui.editor;

/** The file a document view shows. */
public class DocFileState
{
    private final String path;

    public DocFileState(String path)
    {
        this.path = path;
    }

    public String getPath()
    {
        return path;
    }
}
