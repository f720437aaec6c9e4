/*
 * A reveal shaped as a diamond centred on the layer.
 */
package app.transitions;

import android.graphics.Path;

import com.artifex.sonui.editor.LayerHost;

/** A diamond grows from the centre until its sides pass the layer's corners. */
public class DiamondTransition extends EditorAnimation
{
    public DiamondTransition(int repeatCount, boolean bouncing, int durationMs, LayerHost layer)
    {
        super(repeatCount, bouncing, durationMs, layer);
    }

    @Override
    protected void addShape(Path path, float shown, int w, int h)
    {
        // corners of the layer lie on the diamond |x|/w + |y|/h = 1 (from the centre)
        float rx = w * shown;
        // rx and ry are the half-diagonals. At shown 0.5 on a 400 x 200 layer they are 200 and
        // 100, so the tips just touch the middle of each edge.
        float ry = h * shown;
        float cx = w / 2f;
        float cy = h / 2f;
        path.moveTo(cx, cy - ry);
        path.lineTo(cx + rx, cy);
        path.lineTo(cx, cy + ry);
        path.lineTo(cx - rx, cy);
        path.close();
    }
}
