/*
 * The constructor builds five PartialViews from the filled and empty star drawables. Touch input
 * and setRating both go through changeRating. changeRating clamps the value, skips values that do
 * not change, redraws through updateRating and then notifies the listener.
 */
package melbenex.recoveryfilez.customviews.ratingBar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import kotlin.math.ceil
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/**
 * A row of five stars the user rates by touching or sliding over them, in whole stars. Each star
 * view is tagged with its position (1 to 5).
 */
open class BaseRatingBar : LinearLayout {

    /** Told of every rating change, with whether the user made it. */
    interface OnRatingChangeListener {
        fun onRatingChanged(ratingBar: BaseRatingBar?, rating: Float, fromUser: Boolean)
    }

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = HORIZONTAL
        // This pixel size is used for both the width and the height of each star image.
        val size = resources.getDimensionPixelSize(R.dimen.iconSize)
        // The 1-based tags set here are what updateRating and onTouchEvent read to know each
        // star's position.
        mPartialViews = (1..NUM_STARS).map { position ->
            PartialView(
                getContext(),
                ContextCompat.getDrawable(getContext(), R.drawable.star_filled)!!,
                ContextCompat.getDrawable(getContext(), R.drawable.star_empty)!!,
                size
            ).also {
                it.tag = position
                addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            }
        }.toMutableList()
    }

    protected var mPartialViews: MutableList<PartialView>? = null
    private var listener: OnRatingChangeListener? = null

    var rating: Float = 0f
        private set

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        this.listener = listener
    }

    fun setRating(rating: Float) = changeRating(rating, false)

    private fun changeRating(newRating: Float, fromUser: Boolean) {
        // Example: 7 becomes 5 and -1 becomes 0.
        val value = newRating.coerceIn(0f, NUM_STARS.toFloat())
        // An unchanged value neither redraws nor calls the listener, so touching the star already
        // selected does nothing.
        if (value == rating) return
        rating = value
        updateRating(value)
        listener?.onRatingChanged(this, value, fromUser)
    }

    /** Shows [rating]: stars up to it filled, the one it falls in filled in part, the rest empty. */
    protected open fun updateRating(rating: Float) {
        for (view in mPartialViews!!) {
            val position = view.tag as Int
            // Example: a rating of 2.5 gives ceil 3, so stars 1 and 2 fill, star 3 fills in part,
            // and stars 4 and 5 stay empty. A rating of 0 leaves every star empty.
            val ceil = ceil(rating.toDouble())
            when {
                position > ceil -> view.setEmpty()
                position.toDouble() == ceil -> view.setPartialFilled(rating)
                else -> view.setFilled()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // Picks the star whose horizontal span contains x. An x past the last star's right
                // edge picks star 5. An x left of the first star picks nothing.
                val star = mPartialViews!!.firstOrNull { event.x >= it.left && event.x < it.right }
                    ?: if (event.x >= (mPartialViews!!.lastOrNull()?.right ?: 0)) mPartialViews!!.lastOrNull() else null
                if (star != null) changeRating((star.tag as Int).toFloat(), true)
                if (event.action == MotionEvent.ACTION_UP) performClick()
            }
        }
        // Every event is consumed, so the rest of the gesture keeps arriving here while the finger
        // slides.
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    companion object {
        private const val NUM_STARS = 5
    }
}
