// Stand-in for the native office engine's SOAnimationScaleCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. Scales the layer from (startX, startY) to (endX, endY) with the easing.
package com.artifex.solib.animation;

public class SOAnimationScaleCommand extends SOAnimationRunningCommand
{
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public int easing;
}
