// Stand-in for the native office engine's SOAnimationPlotCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. Places the layer at position and zPosition.
package com.artifex.solib.animation;

import android.graphics.PointF;

public class SOAnimationPlotCommand extends SOAnimationImmediateCommand
{
    public PointF position;
    public int zPosition;
}
