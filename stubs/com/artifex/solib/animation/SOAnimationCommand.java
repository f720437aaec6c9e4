// Stand-in for the native office engine's SOAnimationCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. layer is the conductor's layer the command acts on.
package com.artifex.solib.animation;

public class SOAnimationCommand
{
    public int layer;
}
