// Stand-in for the native office engine's SOAnimationSetOpacityCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. Sets the layer's opacity.
package com.artifex.solib.animation;

public class SOAnimationSetOpacityCommand extends SOAnimationImmediateCommand
{
    public float opacity;
}
