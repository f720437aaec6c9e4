package com.artifex.sonui.editor;

import android.view.KeyEvent;

/**
 * Listener for key events in an SOEditText.
 */
public interface EditorActionListener
{
    /**
     * Called for a key event in the editor.
     *
     * @param v      The SOEditText view that triggered the action.
     * @param keyCode The key code of the key.
     * @param event  The KeyEvent object containing details of the key event.
     * @return True if the event was handled, false otherwise.
     */
    boolean onEditorAction(SOEditText v, int keyCode, KeyEvent event);
}
