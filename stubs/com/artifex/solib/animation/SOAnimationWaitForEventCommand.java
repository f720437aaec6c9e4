// Stand-in for the native office engine's SOAnimationWaitForEventCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. The layer waits until event is sent (a tap or key).
// The fields keep the letters the engine's callers read them by; each is named in its comment.
package com.artifex.solib.animation;

public class SOAnimationWaitForEventCommand extends SOAnimationCommand
{
    public int a; // event
}
