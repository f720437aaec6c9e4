/*
 * Animates a colour matrix on a PageItem. The constructor picks the target matrix once. Every
 * animator frame blends the identity matrix toward that target and sets the blend on the layer.
 */
package app.transitions;

import android.animation.ValueAnimator;
import android.graphics.ColorMatrix;

import com.artifex.sonui.editor.PageItem;

/**
 * A colour effect on a layer, brought in over the duration: 0 greyscale, 1 sepia, 2 negative,
 * 3 brighter, 4 darker, 5 washed out. It runs repeatCount times, back and forth when bouncing.
 */
public class ColorFilterAnimation
{
    private final ValueAnimator animator;
    private final PageItem layer;
    private final ColorMatrix target;

    public ColorFilterAnimation(int repeatCount, boolean bouncing, int durationMs, int effect, PageItem layer)
    {
        this.layer = layer;
        this.target = effectMatrix(effect);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMs);
        // The animator counts repeats after the first run and takes -1 as endless. So 1 gives one
        // run, and 0 or less also gives one.
        animator.setRepeatCount(Math.max(0, repeatCount - 1));
        // With REVERSE each repeat runs the other way, so the effect fades back out on every
        // second run.
        animator.setRepeatMode(bouncing ? ValueAnimator.REVERSE : ValueAnimator.RESTART);
        animator.addUpdateListener(animation -> apply((float) animation.getAnimatedValue()));
    }

    private static ColorMatrix effectMatrix(int effect)
    {
        ColorMatrix m = new ColorMatrix();
        // Any effect number outside 0 to 4 gets the matrix of the default branch.
        switch (effect)
        {
            case 0:
                m.setSaturation(0f);
                break;
            case 1:
                // Matrices are 4 x 5 in row order: red, green, blue and alpha rows. The fifth
                // entry of each row is an offset added to the result.
                m.set(new float[] {0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0,
                        0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0});
                break;
            case 2:
                m.set(new float[] {-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
                break;
            case 3:
                m.set(new float[] {1, 0, 0, 0, 64, 0, 1, 0, 0, 64, 0, 0, 1, 0, 64, 0, 0, 0, 1, 0});
                break;
            case 4:
                m.setScale(0.6f, 0.6f, 0.6f, 1f);
                break;
            default:
                m.set(new float[] {0.5f, 0, 0, 0, 128, 0, 0.5f, 0, 0, 128, 0, 0, 0.5f, 0, 128, 0, 0, 0, 1, 0});
                break;
        }
        return m;
    }

    /** The identity matrix blended towards the effect by fraction. */
    private void apply(float fraction)
    {
        float[] from = new ColorMatrix().getArray();
        float[] to = target.getArray();
        float[] now = new float[20];
        for (int i = 0; i < 20; i++)
            now[i] = from[i] + (to[i] - from[i]) * fraction;
        layer.setColorFilter(new ColorMatrix(now));
    }

    public void start()
    {
        animator.start();
    }

    /** Stops where the effect is complete. */
    public void stop()
    {
        animator.end();
    }

    public boolean isStarted()
    {
        return animator.isStarted();
    }

    public boolean isRunning()
    {
        return animator.isRunning();
    }
}
