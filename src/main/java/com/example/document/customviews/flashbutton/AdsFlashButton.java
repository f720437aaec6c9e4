/*
 * Paints a repeating diagonal shine that sweeps across the button from left to right, then pauses
 * before the next pass. All animation state lives in the FlashState object. Each onDraw strokes
 * one band, advances the offset by a density-scaled step and requests the next frame with
 * postInvalidate; at the end of a sweep it posts the state's runnable with a 2000 ms delay.
 * Detaching from the window removes that pending runnable.
 */
package com.example.document.customviews.flashbutton;

import flash.FlashState;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class AdsFlashButton extends AppCompatButton {

    public final FlashState flashState = new FlashState();


    public AdsFlashButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        flashState.view = this;
        flashState.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        flashState.paint.setStyle(Paint.Style.STROKE);
        flashState.paint.setColor(Color.WHITE);
        // A 100 px stroke turns the single diagonal line into a wide band.
        flashState.paint.setStrokeWidth(100);
        flashState.path = new Path();
        // The step is 8 dp in pixels, for example 24 px at density 3; the fallback to 1 keeps the
        // offset moving if the product truncates to 0.
        int s = (int) (8 * context.getResources().getDisplayMetrics().density);
        flashState.step = s != 0 ? s : 1;
    }

    public int getFlashColor() {
        return flashState.paint.getColor();
    }

    @Override
    public void onDetachedFromWindow() {
        if (this.flashState.view != null) {
            this.flashState.view.removeCallbacks(this.flashState.runnable);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (flashState.view.isEnabled() && this.flashState.enabled && !this.flashState.waiting) {
            int width = this.flashState.view.getWidth();
            int height = this.flashState.view.getHeight();

            // The first draw only arms the cycle: the offset starts at -height, putting the band
            // left of the view, and drawing waits for the delayed runnable.
            if (this.flashState.first) {
                this.flashState.first = false;
                this.flashState.offset = -height;
                this.flashState.waiting = true;
                this.flashState.view.postDelayed(this.flashState.runnable, 2000L);
                return;
            }


            this.flashState.path.reset();
            // The line rises from bottom-left to top-right across a square of side height that
            // starts at the offset, extended 50 px past each end so the stroke ends fall outside
            // the view.
            this.flashState.path.moveTo(this.flashState.offset - 50, height + 50);
            this.flashState.path.lineTo(this.flashState.offset + height + 50, -50);
            this.flashState.path.close();

            // Alpha climbs linearly from 0.1 at offset -height to 0.3 at offsetDiff, then drops by
            // 0.2 over the next width + height. Example: width 200 and height 100 give offsetDiff
            // -10, so alpha is 0.1 at offset -100 and 0.3 at -10.
            double offsetDiff = (width + height * 2) * 0.3d - height;
            double alpha = (this.flashState.offset < offsetDiff ? (((double) (this.flashState.offset + height)) / (((double) height) + offsetDiff)) * 0.19999999999999998d + 0.1d : 0.3d - (((((double) this.flashState.offset) - offsetDiff)) / (((double) ((width - offsetDiff) + ((double) height)))) * 0.19999999999999998d));
            this.flashState.paint.setAlpha((int) (255.0d * alpha));
            canvas.drawPath(this.flashState.path, this.flashState.paint);
            this.flashState.offset += this.flashState.step;
            // Once the band has passed the right edge plus 50 px, the offset resets and the next
            // sweep waits 2000 ms.
            if (this.flashState.offset >= width + height + 50) {
                this.flashState.offset = -height;
                this.flashState.waiting = true;
                this.flashState.view.postDelayed(this.flashState.runnable, 2000L);
                return;
            }
            // Requesting another draw keeps the sweep running frame by frame while the flags above
            // allow it.
            this.flashState.view.postInvalidate();
        }
    }

    public void setFlashColor(int color) {
        flashState.paint.setColor(color);
    }

    /**
     * Invalidating lets the next onDraw start the sweep or, when disabled, skip drawing the band.
     */
    public void setFlashEnabled(boolean enable) {
        flashState.enabled = enable;
        if (flashState.view != null) {
            flashState.view.invalidate();
        }
    }
}
