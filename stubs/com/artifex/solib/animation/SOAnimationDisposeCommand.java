// Stand-in for the native office engine's SOAnimationDisposeCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. Removes the layer's view.
package com.artifex.solib.animation;

public class SOAnimationDisposeCommand extends SOAnimationCommand
{
}
