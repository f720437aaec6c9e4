// Stand-in for the native office engine's SOAnimationImmediateCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. Base of the commands that act once, after delay seconds.
// The fields keep the letters the engine's callers read them by; each is named in its comment.
package com.artifex.solib.animation;

public class SOAnimationImmediateCommand extends SOAnimationCommand
{
    public float a; // delay
}
