/*
 * Builds one pie wedge per spoke from the centre. Each wedge sweeps shown of its equal share of
 * the circle, clockwise from straight up.
 */
package app.transitions;

import android.graphics.Path;
import android.graphics.RectF;

import com.artifex.sonui.editor.LayerHost;

/** Spokes (shape + 1 of them, at least 1) turn clockwise round the centre, each showing a wedge. */
public class SpokesTransition extends EditorAnimation
{
    public SpokesTransition(int repeatCount, boolean bouncing, int durationMs, LayerHost layer)
    {
        super(repeatCount, bouncing, durationMs, layer);
    }

    @Override
    protected void addShape(Path path, float shown, int w, int h)
    {
        int spokes = Math.max(1, shape + 1);
        // The full diagonal is twice the distance from the centre to a corner, so the wedges
        // always reach every corner.
        float r = (float) Math.hypot(w, h);
        RectF oval = new RectF(w / 2f - r, h / 2f - r, w / 2f + r, h / 2f + r);
        float wedge = 360f / spokes;
        for (int i = 0; i < spokes; i++)
        {
            path.moveTo(w / 2f, h / 2f);
            // A start of -90 degrees is straight up in view coordinates. With shape 3 there are
            // four 90-degree wedges, each sweeping 45 degrees at shown 0.5.
            path.arcTo(oval, -90f + i * wedge, wedge * shown);
            path.close();
        }
    }
}
