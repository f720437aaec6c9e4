package melbenex.recoveryfilez.customviews.ratingBar

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/**
 * One star of a rating bar: an empty star with a filled star clipped over it from the start edge,
 * so it can show empty, full, or partly filled. Its tag is its 1-based position in the bar.
 */
class PartialView(context: Context, position: Int) : FrameLayout(context) {
    private val filledClip = ClipDrawable(
        ContextCompat.getDrawable(context, R.drawable.star_filled),
        Gravity.START,
        ClipDrawable.HORIZONTAL,
    )

    init {
        tag = position
        addView(AppCompatImageView(context).apply { setImageResource(R.drawable.star_empty) })
        addView(AppCompatImageView(context).apply { setImageDrawable(filledClip) })
        setEmpty()
    }

    fun setFilled() {
        filledClip.level = MAX_LEVEL
    }

    fun setEmpty() {
        filledClip.level = 0
    }

    /** Fills the fraction of the star given by the rating's decimal part (a whole rating fills it). */
    fun setPartialFilled(rating: Float) {
        val fraction = rating % 1f
        filledClip.level = if (fraction == 0f) MAX_LEVEL else (fraction * MAX_LEVEL).toInt()
    }

    private companion object {
        const val MAX_LEVEL = 10000
    }
}
