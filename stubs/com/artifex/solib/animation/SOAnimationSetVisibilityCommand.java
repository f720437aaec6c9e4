// Stand-in for the native office engine's SOAnimationSetVisibilityCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. Shows or hides the layer.
// The fields keep the letters the engine's callers read them by; each is named in its comment.
package com.artifex.solib.animation;

/**
 * Carries only the visibility flag named in the comment on its field. It has no methods and no
 * value of its own beyond that flag.
 */
public class SOAnimationSetVisibilityCommand extends SOAnimationImmediateCommand
{
    public boolean c; // visible
}
