package com.artifex.sonui.editor;

/** An open document as the editor views see it: which file it came from. */
public interface DocSession
{
    String getFilePath();
}
