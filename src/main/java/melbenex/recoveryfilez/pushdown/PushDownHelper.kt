/*
 * Press feedback through a touch listener. The view scales to 0.95 on down and back to 1 on up or
 * cancel, each over 100 ms, using the view's property animator.
 */
package melbenex.recoveryfilez.pushdown

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Gives a view a "pushed down" press effect: it shrinks slightly while pressed and springs back on
 * release or cancel. The touch is not consumed, so the view's click listener still runs.
 */
object PushDownHelper {
    private const val PRESSED_SCALE = 0.95f
    private const val DURATION_MILLIS = 100L

    /** Installs the effect and returns the view, to chain setOnClickListener. */
    @SuppressLint("ClickableViewAccessibility")
    fun <T : View> attach(view: T): T {
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> animateTo(v, PRESSED_SCALE)
                // Move events are ignored, so a finger dragged off the view keeps it shrunk until
                // up or cancel arrives.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> animateTo(v, 1f)
            }
            false
        }
        return view
    }

    private fun animateTo(view: View, scale: Float) {
        view.animate().scaleX(scale).scaleY(scale).setDuration(DURATION_MILLIS).start()
    }
}
