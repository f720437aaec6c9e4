// Stand-in for the native office engine's SOAnimationSetTransformCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. Sets the layer's transform (the components of com.artifex.solib.i_2).
// The fields keep the letters the engine's callers read them by; each is named in its comment.
package com.artifex.solib.animation;

public class SOAnimationSetTransformCommand extends SOAnimationImmediateCommand
{
    public float c; // scaleX
    public float d; // skewY
    public float e; // skewX
    public float f; // scaleY
    public float g; // translateX
    public float h; // translateY
}
