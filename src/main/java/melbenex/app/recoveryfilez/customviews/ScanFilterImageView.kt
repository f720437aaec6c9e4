package melbenex.app.recoveryfilez.customviews

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** Shows one scanned page in the filter screen, fitted to the view, turned by [rotateTo]. */
class ScanFilterImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    /** Animates the page to [angle] degrees; a quarter turn swaps the sides, so it is scaled to fit. */
    fun rotateTo(angle: Float) {
        val d = drawable
        val quarter = ((angle / 90f).toInt() % 2) != 0
        val scale = if (quarter && d != null && width > 0 && height > 0 && d.intrinsicWidth > 0 && d.intrinsicHeight > 0) {
            val fitted = minOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
            minOf(width / (d.intrinsicHeight * fitted), height / (d.intrinsicWidth * fitted)).coerceAtMost(1f)
        } else 1f
        animate().rotation(angle).scaleX(scale).scaleY(scale).start()
    }

    /** Swaps the bitmap while keeping the current rotation and scale. */
    fun setImageBitmapKeepState(bitmap: Bitmap) {
        val r = rotation
        val sx = scaleX
        val sy = scaleY
        setImageBitmap(bitmap)
        rotation = r
        scaleX = sx
        scaleY = sy
    }
}
