/*
 * Measures an image view so that, when adjustViewBounds is on and exactly one side is fixed by an
 * EXACTLY spec, the other side follows the drawable's intrinsic aspect ratio. An ancestor check
 * decides whether the derived size may exceed the size the parent offers. Every other case falls
 * back to the standard AppCompatImageView measuring. Setting a bitmap forces a new layout, so this
 * measuring runs again for the new image.
 */
package melbenex.recoveryfilez.customviews

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import kotlin.ranges.coerceAtMost

class AdjustableImageView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * True if any ancestor ViewGroup delays the pressed state of its children.
     */
    private fun isChildPressedDelayed(): Boolean {
        // Walks up through ViewGroup parents only; the walk returns false at the first parent that
        // is not a ViewGroup, such as the view root.
        var p = parent
        while (p is ViewGroup) {
            if (p.shouldDelayChildPressedState()) {
                return true
            } else {
                p = p.getParent()
            }
        }
        return false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without a drawable there is no aspect ratio to keep, so the standard measuring is used.
        val drawable = drawable
        if (drawable == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        if (adjustViewBounds) {
            val drawWidth = drawable.intrinsicWidth
            val drawHeight = drawable.intrinsicHeight

            val heightSize = MeasureSpec.getSize(heightMeasureSpec)
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            val tMode = MeasureSpec.getMode(heightMeasureSpec)
            val dMode = MeasureSpec.getMode(widthMeasureSpec)

            if (tMode == MeasureSpec.EXACTLY && dMode != MeasureSpec.EXACTLY) {
                // Multiplying before dividing keeps integer precision; height 200 with a 400x300
                // drawable gives 200*400/300 = 266 pixels wide.
                val measureWidth = heightSize * drawWidth / drawHeight
                // Inside a parent that delays pressed state, the computed size is used as is.
                // Otherwise each size is clamped to the spec size.
                if (isChildPressedDelayed()) {
                    setMeasuredDimension(measureWidth, heightSize)
                } else {
                    setMeasuredDimension(
                        measureWidth.coerceAtMost(widthSize),
                        heightSize.coerceAtMost(heightSize)
                    )
                }
            } else if (dMode == MeasureSpec.EXACTLY && tMode != MeasureSpec.EXACTLY) {
                // Same ratio the other way: width 300 with a 400x300 drawable gives 300*300/400 =
                // 225 pixels tall, limited to the height spec size unless an ancestor delays
                // pressed state.
                val measureHeight = widthSize * drawHeight / drawWidth
                if (isChildPressedDelayed()) {
                    setMeasuredDimension(widthSize, measureHeight)
                } else {
                    setMeasuredDimension(
                        widthSize.coerceAtMost(widthSize),
                        measureHeight.coerceAtMost(heightSize)
                    )
                }
            } else {
                // When both sides are EXACTLY or neither is, no single side is fixed, so the base
                // class decides.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Requests a new layout so the measured bounds follow the new bitmap.
     */
    override fun setImageBitmap(bm: Bitmap) {
        super.setImageBitmap(bm)
        requestLayout()
    }
}
