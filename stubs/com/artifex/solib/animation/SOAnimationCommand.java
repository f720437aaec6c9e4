// Stand-in for the native office engine's SOAnimationCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. layer is the conductor's layer the command acts on.
// The fields keep the letters the engine's callers read them by; each is named in its comment.
package com.artifex.solib.animation;

public class SOAnimationCommand
{
    public int b; // layer
}
