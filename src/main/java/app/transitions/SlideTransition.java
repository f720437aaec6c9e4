/*
 * Shows the whole layer through a full rectangle and moves it with a translation matrix, so the
 * effect comes from applyMotion rather than from clipping. PushTransition keeps this rectangle and
 * swaps the motion.
 */
package app.transitions;

import android.graphics.Path;
import android.view.animation.Transformation;

import com.artifex.sonui.editor.LayerHost;

/**
 * The layer slides in from (or out to) one side: the right for shape 0, the left for 1, the
 * bottom for 2 and the top for 3.
 */
public class SlideTransition extends EditorAnimation
{
    public SlideTransition(int repeatCount, boolean bouncing, int durationMs, LayerHost layer)
    {
        super(repeatCount, bouncing, durationMs, layer);
    }

    @Override
    protected void addShape(Path path, float shown, int w, int h)
    {
        path.addRect(0, 0, w, h, Path.Direction.CW);
    }

    @Override
    protected void applyMotion(float shown, Transformation t)
    {
        // away is the part of the trip still left. For shape 0 at shown 0.25, the layer sits 0.75
        // of its measured width to the right, and at shown 1 the offset is 0.
        float away = 1f - shown;
        int w = layer.getMeasuredWidth();
        int h = layer.getMeasuredHeight();
        // setTranslate replaces the whole matrix rather than adding to it. Any shape other than 1,
        // 2 or 3 takes the default, the right side.
        switch (shape)
        {
            case 1:
                t.getMatrix().setTranslate(-away * w, 0);
                break;
            case 2:
                t.getMatrix().setTranslate(0, away * h);
                break;
            case 3:
                t.getMatrix().setTranslate(0, -away * h);
                break;
            default:
                t.getMatrix().setTranslate(away * w, 0);
                break;
        }
    }
}
