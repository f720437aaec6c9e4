// Stand-in for the native office engine's SOAnimationPlotCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. Places the layer at position and zPosition.
// The fields keep the letters the engine's callers read them by; each is named in its comment.
package com.artifex.solib.animation;

import android.graphics.PointF;

public class SOAnimationPlotCommand extends SOAnimationImmediateCommand
{
    public PointF c; // position
    public int d; // zPosition
}
