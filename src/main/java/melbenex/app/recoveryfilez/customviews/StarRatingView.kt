package melbenex.app.recoveryfilez.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.roundToInt
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/** Read-only row of five stars showing a rating; filled up to the rating, empty after it. */
class StarRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var rating: Int = 5
        set(value) {
            field = value.coerceIn(0, STAR_COUNT)
            renderStars()
        }

    init {
        orientation = HORIZONTAL
        repeat(STAR_COUNT) { addView(AppCompatImageView(context)) }
        renderStars()
    }

    /** Shows a rating such as 4.5 as whole stars (rounded). */
    fun setStars(stars: Float) {
        rating = stars.roundToInt()
    }

    private fun renderStars() {
        for (i in 0 until childCount) {
            (getChildAt(i) as AppCompatImageView).setImageResource(
                if (i < rating) R.drawable.star_filled else R.drawable.star_empty
            )
        }
    }

    private companion object {
        const val STAR_COUNT = 5
    }
}
