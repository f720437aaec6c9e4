// Stand-in for the native office engine's SOAnimationWaitForEventCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. The layer waits until event is sent (a tap or key).
package com.artifex.solib.animation;

public class SOAnimationWaitForEventCommand extends SOAnimationCommand
{
    public int event;
}
