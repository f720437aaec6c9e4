package melbenex.recoveryfilez.customviews.ratingBar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import kotlin.math.ceil

/**
 * A row of five stars the user rates by tapping or dragging; a rating is a whole number of stars
 * from 1 to 5 (0 before any rating). Listeners hear every change, with fromUser = true for touches.
 */
open class BaseRatingBar @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnRatingChangeListener {
        fun onRatingChanged(ratingBar: BaseRatingBar?, rating: Float, fromUser: Boolean)
    }

    protected var mPartialViews: MutableList<PartialView>? = null
    private var listener: OnRatingChangeListener? = null

    var rating: Float = 0f
        private set

    init {
        orientation = HORIZONTAL
        mPartialViews = MutableList(STAR_COUNT) { index ->
            PartialView(getContext(), index + 1).also { addView(it) }
        }
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        this.listener = listener
    }

    fun setRating(rating: Float) {
        setRating(rating, false)
    }

    private fun setRating(newRating: Float, fromUser: Boolean) {
        val value = newRating.coerceIn(0f, STAR_COUNT.toFloat())
        if (value == rating) return
        rating = value
        listener?.onRatingChanged(this, value, fromUser)
        updateRating(value)
    }

    /** Redraws the stars for the rating: stars up to it are filled, the others emptied. */
    protected open fun updateRating(rating: Float) {
        val ceilRating = ceil(rating.toDouble())
        mPartialViews?.forEach { view ->
            val position = view.tag as Int
            when {
                position > ceilRating -> view.setEmpty()
                position.toDouble() == ceilRating -> view.setPartialFilled(rating)
                else -> view.setFilled()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val views = mPartialViews ?: return true
                val touched = views.lastOrNull { event.x >= it.left } ?: views.first()
                setRating((touched.tag as Int).toFloat(), true)
            }
        }
        return true
    }

    private companion object {
        const val STAR_COUNT = 5
    }
}
