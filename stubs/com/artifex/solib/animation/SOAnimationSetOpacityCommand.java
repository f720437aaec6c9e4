// Stand-in for the native office engine's SOAnimationSetOpacityCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. Sets the layer's opacity.
// The fields keep the letters the engine's callers read them by; each is named in its comment.
package com.artifex.solib.animation;

public class SOAnimationSetOpacityCommand extends SOAnimationImmediateCommand
{
    public float c; // opacity
}
