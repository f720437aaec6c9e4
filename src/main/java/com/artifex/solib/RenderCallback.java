package com.artifex.solib;

/**
 * Callbacks for a document render; the size is given in pixels. onError reports a document that
 * could not be loaded.
 */
public interface RenderCallback
{
    void onRenderStart();
    void onRegion(int state, int totalItems);
    void onProgress(int currentItem);
    void onRenderEnd();
    void onSizeChanged(int pixWidth, int pixHeight);
    void onError(int error, int errorNum);
}
