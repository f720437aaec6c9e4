package melbenex.app.recoveryfilez.customviews.shiftindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/** Row of page dots; the dot of the selected page is drawn in the primary colour. */
class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val dotSize = resources.getDimension(R.dimen._6dp)
    private val dotSpacing = resources.getDimension(R.dimen._8dp)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectedColor = ContextCompat.getColor(context, R.color.colorPrimary)
    private val unselectedColor = ContextCompat.getColor(context, R.color.gray_stroke)

    var dotCount: Int = 0
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    var selectedPosition: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (dotCount * dotSize + (dotCount - 1).coerceAtLeast(0) * dotSpacing).toInt() + paddingLeft + paddingRight
        val height = dotSize.toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val radius = dotSize / 2
        for (i in 0 until dotCount) {
            paint.color = if (i == selectedPosition) selectedColor else unselectedColor
            canvas.drawCircle(paddingLeft + radius + i * (dotSize + dotSpacing), paddingTop + radius, radius, paint)
        }
    }
}
