/*
 * Reveals the layer bar by bar. The constructor fixes one shuffled order of 50 bar indices, and on
 * each frame addShape adds the first part of that order in proportion to shown, so bars already
 * shown stay shown as progress grows.
 */
package app.transitions;

import android.graphics.Path;

import com.artifex.sonui.editor.LayerHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/** Thin bars (horizontal for shape 0, vertical for shape 1) appear in a random order. */
public class RandomBarsTransition extends EditorAnimation
{
    private static final int BARS = 50;
    /**
     * Shuffled with an unseeded Random, so each instance gets its own order.
     */
    private final List<Integer> order = new ArrayList<>();

    public RandomBarsTransition(int repeatCount, boolean bouncing, int durationMs, LayerHost layer)
    {
        super(repeatCount, bouncing, durationMs, layer);
        for (int i = 0; i < BARS; i++)
            order.add(i);
        Collections.shuffle(order, new Random());
    }

    @Override
    protected void addShape(Path path, float shown, int w, int h)
    {
        // The cast truncates: shown 0.5 gives 25 bars and 0.99 gives 49, so all 50 appear only
        // once shown reaches 1.
        int count = (int) (shown * BARS);
        for (int i = 0; i < count; i++)
        {
            int bar = order.get(i);
            // Bar 7 of a 1000 px tall layer covers y 140 to 160. Any shape other than 0 gives
            // vertical bars.
            if (shape == 0)
                path.addRect(0, h * bar / (float) BARS, w, h * (bar + 1) / (float) BARS, Path.Direction.CW);
            else
                path.addRect(w * bar / (float) BARS, 0, w * (bar + 1) / (float) BARS, h, Path.Direction.CW);
        }
    }
}
