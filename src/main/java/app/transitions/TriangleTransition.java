/*
 * Reveals the layer through a point-up triangle centred on the layer. All three points scale
 * linearly with shown, starting from a single point at shown 0.
 */
package app.transitions;

import android.graphics.Path;

import com.artifex.sonui.editor.LayerHost;

/** A triangle, point up, grows from the centre until it covers the layer. */
public class TriangleTransition extends EditorAnimation
{
    public TriangleTransition(int repeatCount, boolean bouncing, int durationMs, LayerHost layer)
    {
        super(repeatCount, bouncing, durationMs, layer);
    }

    @Override
    protected void addShape(Path path, float shown, int w, int h)
    {
        // at full size the triangle (apex 1.5h above the centre, base 1.5h below, 2 widths wide
        // at the base) holds the whole layer
        float cx = w / 2f;
        float cy = h / 2f;
        // At shown 0.5 the apex sits 0.75h above the centre, and the base corners sit one full
        // width to either side of it.
        path.moveTo(cx, cy - 1.5f * h * shown);
        path.lineTo(cx + 2f * w * shown, cy + 1.5f * h * shown);
        path.lineTo(cx - 2f * w * shown, cy + 1.5f * h * shown);
        path.close();
    }
}
