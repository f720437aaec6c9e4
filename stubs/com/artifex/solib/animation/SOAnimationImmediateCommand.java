// Stand-in for the native office engine's SOAnimationImmediateCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. Base of the commands that act once, after delay seconds.
package com.artifex.solib.animation;

public class SOAnimationImmediateCommand extends SOAnimationCommand
{
    public float delay;
}
