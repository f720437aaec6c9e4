// Stand-in for the native office engine's SOAnimationScaleCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. Scales the layer from (startX, startY) to (endX, endY) with the easing.
// The fields keep the letters the engine's callers read them by; each is named in its comment.
package com.artifex.solib.animation;

public class SOAnimationScaleCommand extends SOAnimationRunningCommand
{
    public float a; // startX
    public float c; // startY
    public float d; // endX
    public float e; // endY
    public int l; // easing
}
