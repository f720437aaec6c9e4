/*
 * A reveal shaped as a pie wedge from the centre.
 */
package app.transitions;

import android.graphics.Path;
import android.graphics.RectF;

import com.artifex.sonui.editor.LayerHost;

/** A hand sweeps clockwise from twelve o'clock round the centre, showing what it passes. */
public class ClockWipeTransition extends EditorAnimation
{
    public ClockWipeTransition(int repeatCount, boolean bouncing, int durationMs, LayerHost layer)
    {
        super(repeatCount, bouncing, durationMs, layer);
    }

    @Override
    protected void addShape(Path path, float shown, int w, int h)
    {
        // The full diagonal overshoots the corners, so the wedge's rim always lies outside the
        // layer.
        float r = (float) Math.hypot(w, h);
        RectF oval = new RectF(w / 2f - r, h / 2f - r, w / 2f + r, h / 2f + r);
        path.moveTo(w / 2f, h / 2f);
        // -90 degrees is twelve o'clock and positive sweeps turn clockwise. So shown 0.25 sweeps
        // up to three o'clock.
        path.arcTo(oval, -90f, 360f * shown);
        path.close();
    }
}
