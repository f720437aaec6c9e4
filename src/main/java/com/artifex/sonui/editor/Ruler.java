/*
 * Keeps what a concrete ruler draws from, which is the graduation positions, the scale and the
 * scroll offset. The sheet sets these through the setters and then calls refresh to redraw. A
 * subclass supplies updateSize, which refresh calls only when the scale has moved far enough, and
 * getEffectiveScale, which sizes the label text in drawLabel. Every constructor runs init, so the
 * paints are set up however the view is created.
 */
package com.artifex.sonui.editor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * A sheet's row or column ruler: segments between graduations (page units), drawn at the sheet's
 * scale and shifted by how far the sheet is scrolled.
 */
public abstract class Ruler extends View
{
    /**
     * Graduation positions in page units; null until setGraduations is called.
     */
    protected float[] positions;
    protected float scale = 1;
    /**
     * setOffsetX and setOffsetY both write this one field, so it holds whichever of them was
     * called last.
     */
    protected int offset;
    protected final Rect segmentRect = new Rect();
    protected final Paint paint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Ruler(Context context)
    {
        super(context);
        init();
    }

    public Ruler(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public Ruler(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    private void init()
    {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setGraduations(float[] positions)
    {
        this.positions = positions;
    }

    public void setScale(float scale)
    {
        this.scale = scale;
    }

    public void setOffsetX(int offset)
    {
        this.offset = offset;
    }

    public void setOffsetY(int offset)
    {
        this.offset = offset;
    }

    /** The scale the ruler was last sized for. */
    private float sizedScale = Float.NaN;

    /**
     * Sizes the ruler for a new scale and draws it again. The sheet refreshes its rulers on every
     * layout pass and is fitted to the width the vertical ruler leaves it, so the scale moves a
     * little with each new ruler size: only a change of more than 5% (a zoom) sizes the ruler
     * again, else the layout would never settle.
     */
    public void refresh()
    {
        // sizedScale starts as NaN, and any comparison with NaN is false, so the first call always
        // sizes the ruler. Later, with sizedScale 1.0, a scale of 1.04 is within 0.05 and only
        // redraws, while 1.2 sizes the ruler again. Without layout params updateSize is skipped,
        // but the ruler is still invalidated.
        if (getLayoutParams() != null && !(Math.abs(scale - sizedScale) <= sizedScale * 0.05f))
        {
            sizedScale = scale;
            updateSize();
        }
        invalidate();
    }

    /** Sets the ruler's thickness for the current scale. */
    public abstract void updateSize();

    /** The scale the labels are drawn at. */
    protected abstract float getEffectiveScale();

    /** Draws text centred on (x, y). */
    protected void drawLabel(Canvas canvas, Paint paint, String text, int x, int y)
    {
        // Text is 12sp times the effective scale, floored at half size: at scale 0.3 the factor is
        // 0.5, so 6sp, and at 2.0 it is 24sp. The baseline moves down by half of ascent plus
        // descent (ascent is negative) so the middle of the text falls on y.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity * Math.max(getEffectiveScale(), 0.5f));
        canvas.drawText(text, x, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
