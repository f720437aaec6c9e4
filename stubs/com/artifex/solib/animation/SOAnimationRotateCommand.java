// Stand-in for the native office engine's SOAnimationRotateCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. Turns the layer about origin from startAngle to endAngle with the easing.
package com.artifex.solib.animation;

import android.graphics.PointF;

public class SOAnimationRotateCommand extends SOAnimationRunningCommand
{
    public PointF origin;
    public float startAngle;
    public float endAngle;
    public int easing;
}
