/*
 * Reveals the layer through a rectangle centred on it, scaled by shown on both axes so that it
 * always keeps the layer's proportions.
 */
package app.transitions;

import android.graphics.Path;

import com.artifex.sonui.editor.LayerHost;

/** A rectangle of the layer's proportions grows from the centre. */
public class ExpandRectTransition extends EditorAnimation
{
    public ExpandRectTransition(int repeatCount, boolean bouncing, int durationMs, LayerHost layer)
    {
        super(repeatCount, bouncing, durationMs, layer);
    }

    @Override
    protected void addShape(Path path, float shown, int w, int h)
    {
        float hw = w / 2f * shown;
        float hh = h / 2f * shown;
        // With w = 200 and shown 0.5, hw is 50, so the rect spans x 50 to 150. At shown 1 it is
        // the whole layer.
        path.addRect(w / 2f - hw, h / 2f - hh, w / 2f + hw, h / 2f + hh, Path.Direction.CW);
    }
}
