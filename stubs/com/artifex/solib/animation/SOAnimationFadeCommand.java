// Stand-in for the native office engine's SOAnimationFadeCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. transition picks the transition (1 blinds ... 13 push, else a plain fade), shape its variant; opacity goes from startOpacity to endOpacity with the easing.
package com.artifex.solib.animation;

public class SOAnimationFadeCommand extends SOAnimationRunningCommand
{
    public int transition;
    public int shape;
    public float startOpacity;
    public float endOpacity;
    public int easing;
}
