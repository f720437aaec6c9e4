// Stand-in for the native office engine's SOAnimationMoveCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. Moves the layer from start to end with the easing.
package com.artifex.solib.animation;

import android.graphics.PointF;

public class SOAnimationMoveCommand extends SOAnimationRunningCommand
{
    public PointF start;
    public PointF end;
    public int easing;
}
