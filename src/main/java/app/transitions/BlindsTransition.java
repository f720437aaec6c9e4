/*
 * A reveal made of six equal bands that open together, each growing from its top or left edge.
 */
package app.transitions;

import android.graphics.Path;

import com.artifex.sonui.editor.LayerHost;

/** Six blinds open together: horizontal slats (shape 0) or vertical ones (shape 1). */
public class BlindsTransition extends EditorAnimation
{
    private static final int SLATS = 6;

    public BlindsTransition(int repeatCount, boolean bouncing, int durationMs, LayerHost layer)
    {
        super(repeatCount, bouncing, durationMs, layer);
    }

    @Override
    protected void addShape(Path path, float shown, int w, int h)
    {
        for (int i = 0; i < SLATS; i++)
        {
            // Any shape other than 0 gives vertical slats.
            if (shape == 0)
            {
                // Example: h 600 and shown 0.5 give slats starting at 0, 100 and on to 500, each
                // 50 tall.
                float top = h * i / (float) SLATS;
                path.addRect(0, top, w, top + shown * h / SLATS, Path.Direction.CW);
            }
            else
            {
                float left = w * i / (float) SLATS;
                path.addRect(left, 0, left + shown * w / SLATS, h, Path.Direction.CW);
            }
        }
    }
}
