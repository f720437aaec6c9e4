// Stand-in for the native office engine's SOAnimationColourEffectCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. effect is the colour effect id (0 to 5).
package com.artifex.solib.animation;

public class SOAnimationColourEffectCommand extends SOAnimationRunningCommand
{
    public int effect;
}
