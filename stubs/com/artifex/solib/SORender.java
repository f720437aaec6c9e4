// Stand-in for the native office engine's SORender (a handle on one queued page render), used by
// SOPage.render and PreviewAdapter.
package com.artifex.solib;

public class SORender
{
    private volatile boolean aborted;

    /** Stops the render: it draws nothing more and its listener is not called. */
    public void abort()
    {
        aborted = true;
    }

    public void destroy()
    {
        aborted = true;
    }

    boolean isAborted()
    {
        return aborted;
    }
}
