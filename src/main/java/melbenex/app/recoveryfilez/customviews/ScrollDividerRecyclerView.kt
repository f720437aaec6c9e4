package melbenex.app.recoveryfilez.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/**
 * RecyclerView that draws a thin divider along its top edge once its content is scrolled away
 * from the start, separating the list from the header above it.
 */
open class ScrollDividerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private val dividerPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.gray_stroke)
    }
    private val dividerHeight = resources.getDimension(R.dimen._1dp)

    init {
        setWillNotDraw(false)
    }

    /** Whether the divider shows now; the base rule: the list is scrolled off its first row. */
    protected open fun shouldDrawDivider(): Boolean = canScrollVertically(-1)

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (shouldDrawDivider()) {
            canvas.drawRect(0f, 0f, width.toFloat(), dividerHeight, dividerPaint)
        }
    }
}
