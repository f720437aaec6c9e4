// Stand-in for the native office engine's SOAnimationFadeCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. transition picks the transition (1 blinds ... 13 push, else a plain fade), shape its variant; opacity goes from startOpacity to endOpacity with the easing.
// The fields keep the letters the engine's callers read them by; each is named in its comment.
package com.artifex.solib.animation;

public class SOAnimationFadeCommand extends SOAnimationRunningCommand
{
    public int a; // transition
    public int c; // shape
    public float d; // startOpacity
    public float e; // endOpacity
    public int f; // easing
}
