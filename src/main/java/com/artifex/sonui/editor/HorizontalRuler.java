/*
 * Draws the column header strip of a sheet. The Ruler base class supplies the column edge
 * positions, the scale and the scroll offset, and onDraw fills one rectangle per column and writes
 * the column's letter name in its middle.
 */
package com.artifex.sonui.editor;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/** The column ruler over a sheet: columns A, B, C ... between the graduations. */
public class HorizontalRuler extends Ruler
{
    public HorizontalRuler(Context context)
    {
        super(context);
    }

    public HorizontalRuler(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public HorizontalRuler(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /** The ruler keeps the height its layout gives it. */
    @Override
    public void updateSize()
    {
        requestLayout();
    }

    @Override
    protected float getEffectiveScale()
    {
        return 1;
    }

    /** A column's letters: 0 is A, 25 is Z, 26 is AA. */
    static String columnName(int column)
    {
        // This is bijective base 26: n counts from 1, each round takes (n - 1) % 26 as the next
        // letter from the right, then moves on to (n - 1) / 26. Column 26 starts with n = 27,
        // which gives A, then n = 1 gives A again, so "AA"; column 27 gives "AB".
        StringBuilder name = new StringBuilder();
        for (int n = column + 1; n > 0; n = (n - 1) / 26)
            name.insert(0, (char) ('A' + (n - 1) % 26));
        return name.toString();
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if (positions == null)
            return;
        float start = 0;
        for (int i = 0; i < positions.length; i++)
        {
            // Each edge is rounded, scaled and shifted left by the offset. A segment runs from the
            // previous edge (0 for the first) to this one.
            float end = Math.round(positions[i]);
            int startDraw = (int) (start * scale) - offset;
            int endDraw = (int) (end * scale) - offset;
            segmentRect.set(startDraw, 0, endDraw, getHeight());
            canvas.drawRect(segmentRect, paint);
            // The first segment, before the first edge, carries no label, so segment i is named
            // for column i - 1.
            if (i > 0)
                drawLabel(canvas, paint, columnName(i - 1), (startDraw + endDraw) / 2, getHeight() / 2);
            start = end;
        }
    }
}
