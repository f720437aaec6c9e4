// Stand-in for the native office engine's SOAnimationRenderCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. Renders pageLayer of the page into a new layer view at position, clipped to the clip rectangle.
// The fields keep the letters the engine's callers read them by; each is named in its comment.
package com.artifex.solib.animation;

import android.graphics.PointF;

public class SOAnimationRenderCommand extends SOAnimationCommand
{
    public int a; // pageLayer
    public PointF d; // position
    public float e; // clipLeft
    public float f; // clipTop
    public float g; // clipRight
    public float h; // clipBottom
}
