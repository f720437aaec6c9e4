// Stand-in for the native office engine's SOAnimationMoveCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. Moves the layer from start to end with the easing.
// The fields keep the letters the engine's callers read them by; each is named in its comment.
package com.artifex.solib.animation;

import android.graphics.PointF;

public class SOAnimationMoveCommand extends SOAnimationRunningCommand
{
    public PointF a; // start
    public PointF c; // end
    public int d; // easing
}
