// Stand-in for the native office engine's SOAnimationEasings (the easing curves of slide
// animations), used by SlideShowConductor. applyEasing gives the value at progress (0..1) of a
// change from start by change: easing 0 is linear, 1 eases in, 2 eases out, 3 eases in and out
// (quadratic curves); other values are linear.
package com.artifex.solib.animation;

public final class SOAnimationEasings
{
    public static final int LINEAR = 0;
    public static final int EASE_IN = 1;
    public static final int EASE_OUT = 2;
    public static final int EASE_IN_OUT = 3;

    private SOAnimationEasings()
    {
    }

    public static float applyEasing(int easing, float start, float change, float progress)
    {
        float t = Math.max(0f, Math.min(1f, progress));
        switch (easing)
        {
            case EASE_IN:
                t = t * t;
                break;
            case EASE_OUT:
                t = t * (2f - t);
                break;
            case EASE_IN_OUT:
                t = t < 0.5f ? 2f * t * t : -1f + (4f - 2f * t) * t;
                break;
            default:
                break;
        }
        return start + change * t;
    }
}
