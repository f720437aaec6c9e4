/*
 * Drives a CustomRatingBar the way a tap would: the bar is measured and laid out so its children
 * have positions, a release over the fourth child must give rating 4, reported once as from the
 * user, and a later setRating from code must reach the listener with fromUser false.
 */
package melbenex.recoveryfilez.customviews

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import melbenex.recoveryfilez.customviews.ratingBar.BaseRatingBar
import melbenex.recoveryfilez.customviews.ratingBar.CustomRatingBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CustomRatingBarTest {

    @Test
    fun touchingAStarRatesUpToItAndTellsTheListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bar = CustomRatingBar(activity)
        // Size 0 with UNSPECIFIED lets the bar pick its own size. Without measure and layout,
        // every child's left and right would stay 0.
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        bar.measure(spec, spec)
        bar.layout(0, 0, bar.measuredWidth, bar.measuredHeight)
        val ratings = mutableListOf<Pair<Float, Boolean>>()
        bar.setOnRatingChangeListener(object : BaseRatingBar.OnRatingChangeListener {
            override fun onRatingChanged(ratingBar: BaseRatingBar?, rating: Float, fromUser: Boolean) {
                ratings.add(rating to fromUser)
            }
        })

        val fourth = bar.getChildAt(3)
        // This is the horizontal middle of the fourth child; for example, left 300 and right 400
        // give x = 350.
        val x = (fourth.left + fourth.right) / 2f
        val now = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1f, 0))
        ShadowLooper.idleMainLooper()
        // The list must hold exactly one pair, so a single release must notify the listener once.
        assertEquals(listOf(4f to true), ratings)
        assertEquals(4f, bar.rating)

        // Set from code: reported as not from the user.
        bar.setRating(2f)
        assertEquals(2f to false, ratings.last())
    }
}
