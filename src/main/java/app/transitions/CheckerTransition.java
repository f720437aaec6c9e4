/*
 * A reveal as a grid of cells, each widening from its leading edge as shown grows.
 */
package app.transitions;

import android.graphics.Path;

import com.artifex.sonui.editor.LayerHost;

/**
 * A checkerboard of 8 x 8 squares fills in across (shape 0) or down (shape 1); every other row
 * (or column) starts half a square later.
 */
public class CheckerTransition extends EditorAnimation
{
    private static final int CELLS = 8;

    public CheckerTransition(int repeatCount, boolean bouncing, int durationMs, LayerHost layer)
    {
        super(repeatCount, bouncing, durationMs, layer);
    }

    @Override
    protected void addShape(Path path, float shown, int w, int h)
    {
        float cw = w / (float) CELLS;
        float ch = h / (float) CELLS;
        // col starts at -1 so the half cell at the start of an offset row or column is covered
        // too.
        for (int row = 0; row < CELLS; row++)
            for (int col = -1; col < CELLS; col++)
            {
                if (shape == 0)
                {
                    float left = col * cw + (row % 2 == 1 ? cw / 2 : 0);
                    // Example: w 800 gives cells 100 wide. In row 1, cell 0 starts at 50 and, at
                    // shown 0.5, ends at 100, clamped inside the layer.
                    path.addRect(Math.max(0, left), row * ch, Math.min(w, left + shown * cw), (row + 1) * ch, Path.Direction.CW);
                }
                else
                {
                    float top = col * ch + (row % 2 == 1 ? ch / 2 : 0);
                    path.addRect(row * cw, Math.max(0, top), (row + 1) * cw, Math.min(h, top + shown * ch), Path.Direction.CW);
                }
            }
    }
}
