// Stand-in for the native office engine's SOAnimationSetTransformCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. Sets the layer's transform (the components of com.artifex.solib.SOTransform).
package com.artifex.solib.animation;

public class SOAnimationSetTransformCommand extends SOAnimationImmediateCommand
{
    public float scaleX;
    public float skewY;
    public float skewX;
    public float scaleY;
    public float translateX;
    public float translateY;
}
