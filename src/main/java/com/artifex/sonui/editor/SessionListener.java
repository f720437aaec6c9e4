/*
 * One callback carries the new state, so an implementer can both set and clear its unsaved mark.
 */
package com.artifex.sonui.editor;

/** Hears of changes made to a session's document, so its file can be marked unsaved. */
public interface SessionListener
{
    void setModified(boolean modified);
}
