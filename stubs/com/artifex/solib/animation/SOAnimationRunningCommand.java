// Stand-in for the native office engine's SOAnimationRunningCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. Base of the commands that run for duration seconds after delay, repeatCount times, backwards when reverse, and back and forth when bouncing.
package com.artifex.solib.animation;

public class SOAnimationRunningCommand extends SOAnimationCommand
{
    public int repeatCount;
    public boolean reverse;
    public boolean bouncing;
    public float delay;
    public float duration;
}
