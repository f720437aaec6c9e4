/*
 * Reveals the layer cell by cell over a 20 by 20 grid. The order of the 400 cell indices is
 * shuffled once in the constructor, so each frame's set of cells contains the previous frame's
 * set.
 */
package app.transitions;

import android.graphics.Path;

import com.artifex.sonui.editor.LayerHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/** The layer appears in small squares (a 20 x 20 grid) in a random order. */
public class RandomDissolveTransition extends EditorAnimation
{
    private static final int CELLS = 20;
    private final List<Integer> order = new ArrayList<>();

    public RandomDissolveTransition(int repeatCount, boolean bouncing, int durationMs, LayerHost layer)
    {
        super(repeatCount, bouncing, durationMs, layer);
        for (int i = 0; i < CELLS * CELLS; i++)
            order.add(i);
        Collections.shuffle(order, new Random());
    }

    @Override
    protected void addShape(Path path, float shown, int w, int h)
    {
        float cw = w / (float) CELLS;
        float ch = h / (float) CELLS;
        // The cast truncates: shown 0.5 adds 200 cells, and the last cell only appears at shown 1.
        int count = (int) (shown * order.size());
        for (int i = 0; i < count; i++)
        {
            int cell = order.get(i);
            // Indices run row by row. Cell 43 is column 3, row 2, so for a 400 px wide layer,
            // where cw is 20, left is 60.
            float left = (cell % CELLS) * cw;
            float top = (cell / CELLS) * ch;
            path.addRect(left, top, left + cw, top + ch, Path.Direction.CW);
        }
    }
}
