// Stand-in for the native office engine's SOAnimationRunningCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. Base of the commands that run for duration seconds after delay, repeatCount times, backwards when reverse, and back and forth when bouncing.
// The fields keep the letters the engine's callers read them by; each is named in its comment.
package com.artifex.solib.animation;

public class SOAnimationRunningCommand extends SOAnimationCommand
{
    public int g; // repeatCount
    public boolean h; // reverse
    public boolean i; // bouncing
    public float j; // delay
    public float k; // duration
}
