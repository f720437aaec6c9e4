// Stand-in for the native office engine's SOAnimationWaitForTimeCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. The layer waits this many seconds.
// The fields keep the letters the engine's callers read them by; each is named in its comment.
package com.artifex.solib.animation;

public class SOAnimationWaitForTimeCommand extends SOAnimationCommand
{
    public float a; // seconds
}
