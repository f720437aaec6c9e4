// Stand-in for the native office engine's SOAnimationWaitForTimeCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. The layer waits this many seconds.
package com.artifex.solib.animation;

public class SOAnimationWaitForTimeCommand extends SOAnimationCommand
{
    public float seconds;
}
