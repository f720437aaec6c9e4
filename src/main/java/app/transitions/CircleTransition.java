/*
 * A circular reveal centred on the layer.
 */
package app.transitions;

import android.graphics.Path;

import com.artifex.sonui.editor.LayerHost;

/** A circle grows from the centre until it covers the layer. */
public class CircleTransition extends EditorAnimation
{
    public CircleTransition(int repeatCount, boolean bouncing, int durationMs, LayerHost layer)
    {
        super(repeatCount, bouncing, durationMs, layer);
    }

    @Override
    protected void addShape(Path path, float shown, int w, int h)
    {
        // Half the diagonal reaches the corners, so at shown 1 the circle covers them. A 600 x 800
        // layer gives a radius of 500 times shown.
        float radius = (float) Math.hypot(w / 2f, h / 2f) * shown;
        path.addCircle(w / 2f, h / 2f, radius, Path.Direction.CW);
    }
}
