/*
 * Holds one static flag that editor screens set while a document is open in front;
 * EditorDialogs.isEditorActive reads it.
 */
package com.artifex.sonui.editor;

/** Whether an editor screen currently has a document open in front. */
public final class EditorSession
{
    private static boolean active;

    private EditorSession()
    {
    }

    public static void setActive(boolean on)
    {
        active = on;
    }

    public static boolean isActive()
    {
        return active;
    }
}
