/*
 * Declares the view operations a host offers to its drawing layers: redraw requests, measured
 * size, setting a clip path and starting an animation.
 */
package com.artifex.sonui.editor;

import android.graphics.Path;
import android.view.animation.Animation;

public interface LayerHost {
    void postInvalidate();
    void invalidate();
    int getMeasuredWidth();
    int getMeasuredHeight();
    void setClipPath(Path path);
    void startAnimation(Animation anim);
}
