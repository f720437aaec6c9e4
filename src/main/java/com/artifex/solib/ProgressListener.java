package com.artifex.solib;

/**
 * Notified when a page render of an SOPage object has finished.
 */
public interface ProgressListener
{
    /**
     * A callback for tracking a render operation.
     *
     * @param progress 0 when the render completed, 1 when it failed or was abandoned.
     */
    void onProgress(int progress);

}
