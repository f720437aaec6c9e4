package com.artifex.sonui.editor;

/**
 * Listener interface for text changes.
 */
public interface TextChangeListener
{
    /**
     * Called with the new title text.
     *
     * @param newTitle The new title as a CharSequence.
     */
    void onTitleChanged(CharSequence newTitle);
}
