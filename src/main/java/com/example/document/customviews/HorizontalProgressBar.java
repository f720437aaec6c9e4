/*
 * Draws a horizontal progress bar: a background track across the full width and a foreground fill
 * covering progress/max of it, optionally with rounded ends. Colors, initial progress and the
 * rounded flag come from attributes with fixed defaults. setMax and setProgress clamp and redraw,
 * while the color and shape setters only store the value for the next draw.
 */
package com.example.document.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public class HorizontalProgressBar extends View {

    public Paint paint;
    public int backgroundColor;
    public int foregroundColor;

    /**
     * setMax keeps max at 1 or more, and setProgress clamps progress into 0..max.
     */
    public int max = 100;
    public int progress = 0;
    public boolean useRoundRect = false;

    public RectF rectF = new RectF();
    public Path path = new Path();

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.hpb_background_color, R.attr.hpb_foreground_color, R.attr.hpb_progress, R.attr.hpb_round}, 0, 0);
            try {
                backgroundColor = a.getColor(0, 0x6451B0F9);
                foregroundColor = a.getColor(1, 0xFF3A82BA);
                progress = a.getInt(2, 0);
                useRoundRect = a.getBoolean(3, false);
            } finally {
                a.recycle();
            }
        } else {
            backgroundColor = 0x6451B0F9;
            foregroundColor = 0xFF3A82BA;
        }

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Example: width 300, progress 25 and max 100 give 75 pixels of fill.
        float progressW = w * (progress / (float) max);

        int pW = (int) progressW;
        if (useRoundRect) {
            paint.setColor(backgroundColor);
            rectF.left = 0;
            rectF.top = 0;
            rectF.right = w;
            rectF.bottom = h;
            // Radius h/2 makes both ends full semicircles; the division is integer, so an odd
            // height loses half a pixel.
            canvas.drawRoundRect(rectF, h / 2, h / 2, paint);

            // The fill is the same full-width rounded rect clipped to the progress width, so its
            // left end stays round and its right edge is cut square at pW.
            path.reset();
            path.addRect(0, 0, pW, h, Path.Direction.CW);
            canvas.clipPath(path);

            paint.setColor(foregroundColor);
            canvas.drawRoundRect(rectF, h / 2, h / 2, paint);
        } else {
            paint.setColor(backgroundColor);
            canvas.drawRect(0, 0, w, h, paint);

            paint.setColor(foregroundColor);
            // The square style uses the unrounded float width instead of pW.
            canvas.drawRect(0, 0, w * (progress / (float) max), h, paint);
        }
    }

    public void setMax(int max) {
        if (this.max != max) {
            // Values below 1 become 1; a redraw follows only when the argument differs from the
            // stored max.
            this.max = Math.max(1, max);
            invalidate();
        }
    }

    public void setProgress(int progress) {
        if (this.progress != progress) {
            // With max 100, setProgress(150) stores 100 and setProgress(-5) stores 0. The equality
            // check compares the raw argument, so repeating an out-of-range value clamps and
            // redraws again.
            this.progress = Math.min(Math.max(0, progress), this.max);
            invalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Stores the track color only, without changing the view background or invalidating.
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setForegroundColor(int foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    public void setUseRoundRect(boolean useRoundRect) {
        this.useRoundRect = useRoundRect;
    }
}
