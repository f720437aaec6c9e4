/*
 * Vertical ruler whose width grows with the ruler scale but is capped by the screen size, and
 * which draws one band per entry of positions, labelled with the band's index. updateSize also
 * sets a spacer view in the hosting activity to the same width.
 */
package com.artifex.sonui.editor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class VerticalRuler extends Ruler
{
    private Rect visibleRect = new Rect();
    /**
     * The scale left after the width cap, returned by getEffectiveScale.
     */
    private float effectiveScale;

    public VerticalRuler(Context context) {
        super(context);
    }

    public VerticalRuler(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalRuler(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void updateSize() {
        // Width is capped at 7% of the screen diagonal.
        Point screenSize = EditorDialogs.getScreenSize(this.getContext());
        // On a 1080 by 1920 screen the diagonal is about 2202, so the cap is 2202 * 7 / 100 = 154
        // pixels.
        int max = (int)Math.sqrt(screenSize.x * screenSize.x + screenSize.y * screenSize.y) - 0;
        max = max * 7 / 100;

        int base = (int)getResources().getDimension(DimensionIds.SodkEditorVrulerBaseSize);
        base *= this.scale;
        int size = Math.min(base, max);
        // The scale shrinks by the same ratio as the width: a base of 200 at scale 1, capped to
        // 154, gives 0.77.
        this.effectiveScale = size * this.scale / base;

        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = size;

        requestLayout();
        invalidate();

        // The context must be an Activity that contains the spacer view.
        LinearLayout view = (LinearLayout)(((Activity)getContext()).findViewById(EditorIds.hrulerSpacerId));
        view.getLayoutParams().width = size;
        view.requestLayout();
        view.invalidate();
    }

    @Override
    protected float getEffectiveScale() {
        return this.effectiveScale;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (positions == null)
            return;

        if (positions.length == 0)
            return;

        getLocalVisibleRect(visibleRect);
        float start = 0;
        boolean visible = false;

        // Each band runs from the previous rounded position to this one, multiplied by scale and
        // shifted up by offset; the first band starts at 0.
        for (int i=0; i < positions.length; i++) {

            float end = (float)Math.round(positions[i]);
            int startDraw = (int)(start * scale) - offset;
            int endDraw = (int)(end * scale) - offset;

            segmentRect.set(0, startDraw, getWidth(), endDraw);
            // Bands above the visible area are still drawn, but once a visible band has been seen,
            // the first band outside the clip ends the loop.
            if (canvas.getClipBounds().intersect(segmentRect) == true)
                visible = true;
            else if (visible == true)
                break;

            canvas.drawRect(segmentRect, paint);
            // The first band has no label; each other band shows its index, centred in the band.
            if (i > 0)
                drawLabel(canvas, paint, String.valueOf(i), getWidth() / 2, (startDraw + endDraw) / 2);
            start = end;
        }
    }
}
