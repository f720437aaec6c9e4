// Stand-in for the native office engine's SOAnimationRotateCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. Turns the layer about origin from startAngle to endAngle with the easing.
// The fields keep the letters the engine's callers read them by; each is named in its comment.
package com.artifex.solib.animation;

import android.graphics.PointF;

public class SOAnimationRotateCommand extends SOAnimationRunningCommand
{
    public PointF a; // origin
    public float c; // startAngle
    public float d; // endAngle
    public int e; // easing
}
