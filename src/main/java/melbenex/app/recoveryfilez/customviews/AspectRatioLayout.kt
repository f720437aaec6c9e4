/*
 * Ignores the height spec and always forces an exact height computed from the width spec's size.
 */
package melbenex.app.recoveryfilez.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** FrameLayout whose height follows its width by a ratio (height = width * ratio; square by default). */
class AspectRatioLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var ratio: Float = 1f
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // A width of 300 px with ratio 0.75 gives an exact height of 225 px; the fraction is cut
        // off, so ratio 0.5 on 301 px gives 150.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec((width * ratio).toInt(), MeasureSpec.EXACTLY)
        )
    }
}
