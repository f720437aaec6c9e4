/*
 * Stacks the empty star under a horizontally clipped filled star. The two image levels always sum
 * to 10000.
 */
package melbenex.recoveryfilez.customviews.ratingBar

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * One star of a rating bar: the empty star with the filled star clipped over it, so a star can be
 * full, empty or filled in part (2.5 fills half of star 3).
 */
class PartialView(context: Context, filled: Drawable, empty: Drawable, size: Int) : FrameLayout(context) {
    private val filledView = ImageView(context)
    private val emptyView = ImageView(context)

    init {
        val params = LayoutParams(size, size, Gravity.CENTER)
        emptyView.setImageDrawable(empty)
        // A ClipDrawable shows level/10000 of its width, measured from the start edge.
        filledView.setImageDrawable(ClipDrawable(filled, Gravity.START, ClipDrawable.HORIZONTAL))
        addView(emptyView, params)
        addView(filledView, LayoutParams(params))
        // A new star starts empty until the bar sets it.
        setEmpty()
    }

    fun setFilled() {
        filledView.setImageLevel(10000)
        emptyView.setImageLevel(0)
    }

    fun setEmpty() {
        filledView.setImageLevel(0)
        emptyView.setImageLevel(10000)
    }

    /** Fills the fractional part of [rating]; a whole rating fills the star completely. */
    fun setPartialFilled(rating: Float) {
        val fraction = rating % 1
        // Example: 2.5 gives a fraction of 0.5 and a level of 5000. 3.0 gives a fraction of 0,
        // which becomes a full 10000.
        val level = if (fraction == 0f) 10000 else (10000 * fraction).toInt()
        filledView.setImageLevel(level)
        emptyView.setImageLevel(10000 - level)
    }
}
