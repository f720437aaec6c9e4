// Stand-in for the native office engine's SOAnimationSetPositionCommand (a slide animation command the engine hands out
// through SOPage.getAnimations), used by SlideShowConductor. Sets the layer's position.
// The fields keep the letters the engine's callers read them by; each is named in its comment.
package com.artifex.solib.animation;

import android.graphics.PointF;

public class SOAnimationSetPositionCommand extends SOAnimationImmediateCommand
{
    public PointF c; // position
}
