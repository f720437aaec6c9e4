/*
 * Paints a seek bar as one pill-shaped fill whose width follows progress over max, in the primary
 * colour unless setProgressColor replaces it.
 */
package melbenex.app.recoveryfilez.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import melbenex.recoveryfilez.dpToPx
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class CustomProgressMerging : AppCompatSeekBar {

    var textProgress: String = ""
        set(value) {
            field = value
            invalidate()
        }

    private val progressRect = RectF()
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorPrimary)
        style = Paint.Style.FILL
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.neutral_99)
        textSize = context.dpToPx(14f).toFloat()
    }

    constructor(context: Context) : super(context) {
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPaints()
    }

    private fun initPaints() {

    }

    /**
     * The superclass onDraw is never called, so the default track and thumb are not drawn and this
     * fill is the only visual.
     */
    override fun onDraw(canvas: Canvas) {
        // Half the height as corner radius rounds both ends into semicircles.
        val cornerRadius = height / 2f

        // Draw progress
        val progressWidth = (progress / max.toFloat()) * width
        progressRect.set(0f, 0f, progressWidth, height.toFloat())
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint)
    }

    /**
     * Takes a resolved colour int, not a resource id, and redraws at once.
     */
    fun setProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }
}
