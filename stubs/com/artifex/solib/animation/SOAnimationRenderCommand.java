// Stand-in for the native office engine's SOAnimationRenderCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. Renders pageLayer of the page into a new layer view at position, clipped to the clip rectangle.
package com.artifex.solib.animation;

import android.graphics.PointF;

public class SOAnimationRenderCommand extends SOAnimationCommand
{
    public int pageLayer;
    public PointF position;
    public float clipLeft;
    public float clipTop;
    public float clipRight;
    public float clipBottom;
}
