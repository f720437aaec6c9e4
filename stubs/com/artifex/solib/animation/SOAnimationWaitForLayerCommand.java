// Stand-in for the native office engine's SOAnimationWaitForLayerCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. The layer waits for waitee's start, or its end when whence is 1.
package com.artifex.solib.animation;

public class SOAnimationWaitForLayerCommand extends SOAnimationCommand
{
    public int waitee;
    public int whence;
}
