/*
 * A view Animation base whose frames set a clip path on a LayerHost. applyTransformation turns
 * time into the fraction shown, and showProgress builds the clip from the subclass's addShape.
 * applyMotion then lets moving subclasses add to the Transformation. Any direction other than 0
 * hides.
 */
package app.transitions;

import android.graphics.Path;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.artifex.sonui.editor.LayerHost;

/**
 * A slide show transition on one layer: over the duration the layer is revealed (direction 0)
 * or hidden (direction 1) through a clip path whose shape each transition draws for the progress.
 * It runs repeatCount times, back and forth when bouncing.
 */
public abstract class EditorAnimation extends Animation
{
    protected final LayerHost layer;
    protected int direction;
    protected int shape;

    public EditorAnimation(int repeatCount, boolean bouncing, int durationMs, LayerHost layer)
    {
        this.layer = layer;
        setDuration(durationMs);
        // Animation counts repeats after the first run and takes -1 as endless, so a repeatCount
        // of 1 or less gives a single run.
        setRepeatCount(Math.max(0, repeatCount - 1));
        setRepeatMode(bouncing ? REVERSE : RESTART);
        // The final Transformation stays applied after the end, which matters to subclasses that
        // move the layer.
        setFillAfter(true);
    }

    /** 0 reveals the layer, 1 hides it. */
    public void setDirection(int direction)
    {
        this.direction = direction;
    }

    /** The transition's variant (its orientation or the count of its parts). */
    public void setShape(int shape)
    {
        this.shape = shape;
    }

    /** Jumps to the end: the layer is left fully shown, or fully hidden. */
    public void finishAnimation()
    {
        cancel();
        // With direction 0 this clears the clip. With direction 1, shown is 0 and the empty path
        // hides the layer.
        showProgress(1f);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t)
    {
        showProgress(interpolatedTime);
        applyMotion(direction == 0 ? interpolatedTime : 1f - interpolatedTime, t);
    }

    private void showProgress(float time)
    {
        float shown = direction == 0 ? time : 1f - time;
        int w = layer.getMeasuredWidth();
        int h = layer.getMeasuredHeight();
        // An unmeasured layer has no size to shape a path for, so it is left unclipped. As a
        // result, addShape only ever sees shown strictly between 0 and 1.
        if (shown >= 1f || w == 0 || h == 0)
        {
            layer.setClipPath(null);
        }
        else
        {
            Path path = new Path();
            if (shown > 0f)
                addShape(path, shown, w, h);
            layer.setClipPath(path);
        }
        layer.invalidate();
    }

    /** Adds to path the part of a w x h layer that shows when the fraction shown is shown (0..1). */
    protected abstract void addShape(Path path, float shown, int w, int h);

    /** Transitions that move the layer set it on t here; shown is the fraction shown. */
    protected void applyMotion(float shown, Transformation t)
    {
    }
}
