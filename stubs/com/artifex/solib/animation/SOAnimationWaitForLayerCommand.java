// Stand-in for the native office engine's SOAnimationWaitForLayerCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. The layer waits for waitee's start, or its end when whence is 1.
// The fields keep the letters the engine's callers read them by; each is named in its comment.
package com.artifex.solib.animation;

public class SOAnimationWaitForLayerCommand extends SOAnimationCommand
{
    public int a; // waitee
    public int c; // whence
}
