/*
 * Callbacks through which a slide show reports refreshes and changes of page, size, mode, layout,
 * zoom and scroll, each as an int.
 */
package com.artifex.sonui.editor;

public interface SlideShowListener
{
    public void onRefresh();
    public void onPageChanged(int page);
    public void onSizeChanged(int direction);
    public void onModeChanged(int mode);
    public void onLayoutChanged(int layout);
    public void onZoomChanged(int zoom);
    public void onScrollChanged(int scroll);

}
