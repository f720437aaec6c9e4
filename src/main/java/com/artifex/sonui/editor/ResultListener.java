/*
 * Callback that receives an integer result code together with a message string.
 */
package com.artifex.sonui.editor;

public interface ResultListener {

    public void onResult(int r, String message);
}
