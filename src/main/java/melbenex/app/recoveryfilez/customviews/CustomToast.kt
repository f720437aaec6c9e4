package melbenex.app.recoveryfilez.customviews

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * A short message shown over a screen's window (anchored on [anchor]) at a gravity and margins of
 * its own, for example a flash on/off note just above the camera preview. It hides itself after
 * [durationMs].
 */
class CustomToast private constructor(
    private val anchor: View,
    private val popup: PopupWindow,
    private val gravity: Int,
    private val margins: IntArray,
    private val durationMs: Long,
) {

    /** Shows the message; a window that is not attached (screen closing) shows nothing. */
    fun show() {
        if (anchor.windowToken == null) return
        // PopupWindow offsets count from the edge the gravity names: x from the left (or right),
        // y from the top (or bottom).
        val horizontal = gravity and Gravity.HORIZONTAL_GRAVITY_MASK
        val vertical = gravity and Gravity.VERTICAL_GRAVITY_MASK
        val x = when (horizontal) {
            Gravity.RIGHT, Gravity.END -> margins[2]
            Gravity.CENTER_HORIZONTAL -> margins[0] - margins[2]
            else -> margins[0]
        }
        val y = when (vertical) {
            Gravity.BOTTOM -> margins[3]
            Gravity.CENTER_VERTICAL -> margins[1] - margins[3]
            else -> margins[1]
        }
        popup.showAtLocation(anchor, gravity, x, y)
        popup.contentView.postDelayed({ if (popup.isShowing) popup.dismiss() }, durationMs)
    }

    class Builder(private val context: Context, private val anchor: View) {
        private var text: CharSequence = ""
        @ColorRes private var textColor: Int = 0
        @DrawableRes private var backgroundRes: Int = 0
        @ColorRes private var backgroundTint: Int = 0
        private var gravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        private val margins = IntArray(4)
        private var durationMs: Long = 2000L

        fun setText(text: CharSequence) = apply { this.text = text }

        fun setTextColor(@ColorRes colorRes: Int) = apply { textColor = colorRes }

        fun setGravity(gravity: Int) = apply { this.gravity = gravity }

        /** The drawable gives the shape, tinted with [tintColorRes]. */
        fun setBackground(@DrawableRes drawableRes: Int, @ColorRes tintColorRes: Int) = apply {
            backgroundRes = drawableRes
            backgroundTint = tintColorRes
        }

        /** Margins in pixels from the window's edges. */
        fun setMargins(left: Int, top: Int, right: Int, bottom: Int) = apply {
            margins[0] = left; margins[1] = top; margins[2] = right; margins[3] = bottom
        }

        fun setDuration(durationMs: Long) = apply { this.durationMs = durationMs }

        fun build(): CustomToast {
            val padH = (16 * context.resources.displayMetrics.density).toInt()
            val padV = (8 * context.resources.displayMetrics.density).toInt()
            val textView = AppCompatTextView(context).apply {
                text = this@Builder.text
                gravity = Gravity.CENTER
                setPadding(padH, padV, padH, padV)
                if (textColor != 0) setTextColor(ContextCompat.getColor(context, textColor))
                if (backgroundRes != 0) {
                    ContextCompat.getDrawable(context, backgroundRes)?.mutate()?.let { drawable ->
                        if (backgroundTint != 0) {
                            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, backgroundTint))
                        }
                        this.background = drawable
                    }
                }
            }
            val popup = PopupWindow(
                textView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                false
            ).apply { isTouchable = false }
            return CustomToast(anchor, popup, gravity, margins.copyOf(), durationMs)
        }
    }
}
