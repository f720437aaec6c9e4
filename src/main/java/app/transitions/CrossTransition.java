/*
 * A reveal shaped as a plus whose two bars thicken out from the centre lines.
 */
package app.transitions;

import android.graphics.Path;

import com.artifex.sonui.editor.LayerHost;

/** A plus sign grows from the centre: its arms widen until they cover the layer. */
public class CrossTransition extends EditorAnimation
{
    public CrossTransition(int repeatCount, boolean bouncing, int durationMs, LayerHost layer)
    {
        super(repeatCount, bouncing, durationMs, layer);
    }

    @Override
    protected void addShape(Path path, float shown, int w, int h)
    {
        float hw = w / 2f * shown;
        float hh = h / 2f * shown;
        // Both rectangles wind the same way, so under WINDING their overlap stays filled. EVEN_ODD
        // would cut a hole in the middle.
        path.setFillType(Path.FillType.WINDING);
        path.addRect(w / 2f - hw, 0, w / 2f + hw, h, Path.Direction.CW);
        path.addRect(0, h / 2f - hh, w, h / 2f + hh, Path.Direction.CW);
    }
}
