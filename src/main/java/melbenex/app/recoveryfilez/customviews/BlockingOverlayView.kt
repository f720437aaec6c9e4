/*
 * Draws nothing itself, so the views beneath stay visible; only its visibility turns the blocking
 * on and off.
 */
package melbenex.app.recoveryfilez.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/** Transparent overlay that, while visible, swallows every touch so the views below can't be used. */
class BlockingOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    init {
        isClickable = true
        isFocusable = true
    }

    /**
     * Returning true claims every event of the gesture, so none reach the views behind; the
     * suppression covers not calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = true
}
