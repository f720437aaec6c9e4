// Stand-in for the native office engine's SOAnimationColourEffectCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. effect is the colour effect id (0 to 5).
// The fields keep the letters the engine's callers read them by; each is named in its comment.
package com.artifex.solib.animation;

public class SOAnimationColourEffectCommand extends SOAnimationRunningCommand
{
    public int a; // effect
}
