/*
 * Shows a rating by emptying the stars above the rounded-up rating and filling the stars up to it
 * after a 15 ms post. Each new call first cancels fills that an earlier call left pending.
 */
package melbenex.recoveryfilez.customviews.ratingBar

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils

import kotlin.math.ceil

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class CustomRatingBar : AnimationRatingBar {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun updateRating(rating: Float) {
        if (mRunnable != null && mHandler != null) {
            // This cancels the handler's callbacks and messages posted with mRunnableToken, so
            // queued fills from an earlier rating don't run.
            mHandler!!.removeCallbacksAndMessages(mRunnableToken)
        }
        for (view in mPartialViews!!) {
            // The tag must be an Int star position, or the cast throws. Example: rating 3.5 gives
            // a ceiling of 4.0, so star 5 is emptied and stars 1 to 4 are posted.
            val ratingViewId = view.tag as Int
            val ceilFloat = ceil(rating.toDouble())
            if (ratingViewId > ceilFloat) {
                view.setEmpty()
            } else {
                val createRunnable =
                    Runnable { animateView(ratingViewId, ceilFloat, view, rating, this) }
                mRunnable = createRunnable
                postRunnable(mRunnable!!, 15L)
            }
        }
    }

    companion object {
        // Fills the star and animates the one that matches the exact rating.
        private fun animateView(
            ratingViewId: Int,
            ceilFloat: Double,
            view: PartialView,
            rating: Float,
            ratingBar: CustomRatingBar
        ) {
            // At 3.5, star 4 is partly filled with the rating and stars 1 to 3 are filled. Only a
            // star whose id equals the rating, such as star 3 at 3.0, plays the scale animations.
            if (ratingViewId.toDouble() == ceilFloat) {
                view.setPartialFilled(rating)
            } else {
                view.setFilled()
            }
            if (ratingViewId.toFloat() == rating) {
                val inAnim1 = AnimationUtils.loadAnimation(ratingBar.context, R.anim.scale_up)
                val inAnim2 = AnimationUtils.loadAnimation(ratingBar.context, R.anim.scale_settle)
                view.startAnimation(inAnim1)
                view.startAnimation(inAnim2)
            }
        }
    }
}
