/*
 * Forces its measure specs into a fixed width-to-height ratio read from layout attributes, so the
 * frame keeps that shape whatever space its parent offers. The constructor reads the two ratio
 * integers once, and onMeasure rewrites the incoming specs through the static measureAspectRatio
 * helper before FrameLayout measures its children with them.
 */
package com.example.document.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public class AspectRatioFrameLayout extends FrameLayout {

    /**
     * Both ratio terms default to 0, and measureAspectRatio ignores the ratio unless both are
     * positive.
     */
    public int ratioWidth = 0;
    public int ratioHeight = 0;

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Height sits at index 0 and width at index 1 of this array, so the reads below are
            // crossed relative to the order of the attribute names.
            final TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.arf_ratio_height, R.attr.arf_ratio_width, R.attr.arf_extra});
            // indices refer to the attribute array above
            ratioWidth = a.getInteger(1, 0);
            ratioHeight = a.getInteger(0, 0);
            a.recycle();
        }
    }

    /**
     * Returns {width spec, height spec} for the largest ratio box inside the offered sizes: width
     * wins unless the height derived from it would exceed a positive offered height. Example:
     * 1000x400 offered with ratio 16:9 gives height 562, too tall, so height becomes 400 and width
     * 400*16/9 = 711, both EXACTLY; integer division truncates.
     */
    public static int[] measureAspectRatio(int originWidthMeasureSpec, int originHeightMeasureSpec, int ratioWidth, int ratioHeight) {
        if (ratioWidth > 0 && ratioHeight > 0) {
            int originMeasuredWidth = MeasureSpec.getSize(originWidthMeasureSpec);
            int originMeasuredHeight = MeasureSpec.getSize(originHeightMeasureSpec);
            // When both sizes are 0, as under an UNSPECIFIED parent, the original specs pass
            // through unchanged.
            if (originMeasuredWidth > 0 || originMeasuredHeight > 0) {
                int newMeasuredHeight = originMeasuredWidth * ratioHeight / ratioWidth;
                int newMeasuredWidth;
                // Width drives the result only when it is positive and the height is either
                // unconstrained (0) or large enough for the derived height.
                if (originMeasuredWidth > 0 && (originMeasuredHeight <= 0 || newMeasuredHeight <= originMeasuredHeight)) {
                    newMeasuredWidth = originMeasuredWidth;
                    newMeasuredHeight = originMeasuredWidth * ratioHeight / ratioWidth;
                } else {
                    newMeasuredHeight = originMeasuredHeight;
                    newMeasuredWidth = originMeasuredHeight * ratioWidth / ratioHeight;
                }

                return new int[]{MeasureSpec.makeMeasureSpec(newMeasuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(newMeasuredHeight, MeasureSpec.EXACTLY)};
            } else {
                return new int[]{originWidthMeasureSpec, originHeightMeasureSpec};
            }
        } else {
            return new int[]{originWidthMeasureSpec, originHeightMeasureSpec};
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] dimens = measureAspectRatio(widthMeasureSpec, heightMeasureSpec, ratioWidth, ratioHeight);
        super.onMeasure(dimens[0], dimens[1]);
    }
}
