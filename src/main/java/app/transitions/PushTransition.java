/*
 * Keeps SlideTransition's full-layer rectangle and replaces only the motion. The layer is
 * translated in from a side chosen by shape, and its alpha follows the same progress, so it both
 * moves and fades.
 */
package app.transitions;

import android.view.animation.Transformation;

import com.artifex.sonui.editor.LayerHost;

/**
 * The layer is pushed in from one side as a slide is, and fades in (or out) on the way: from the
 * bottom for shape 0, the top for 1, the right for 2 and the left for 3.
 */
public class PushTransition extends SlideTransition
{
    public PushTransition(int repeatCount, boolean bouncing, int durationMs, LayerHost layer)
    {
        super(repeatCount, bouncing, durationMs, layer);
    }

    @Override
    protected void applyMotion(float shown, Transformation t)
    {
        // away is the part of the trip still left. For shape 1 at shown 0.25, the layer sits 0.75
        // of its measured height above its place, and at shown 1 the offset is 0.
        float away = 1f - shown;
        int w = layer.getMeasuredWidth();
        int h = layer.getMeasuredHeight();
        // The sides differ from SlideTransition's mapping for the same shape values. Any value
        // other than 1, 2 or 3 takes the default, the bottom.
        switch (shape)
        {
            case 1:
                t.getMatrix().setTranslate(0, -away * h);
                break;
            case 2:
                t.getMatrix().setTranslate(away * w, 0);
                break;
            case 3:
                t.getMatrix().setTranslate(-away * w, 0);
                break;
            default:
                t.getMatrix().setTranslate(0, away * h);
                break;
        }
        // Alpha equals shown, so the layer is fully transparent at 0 and opaque at 1.
        t.setAlpha(shown);
    }
}
