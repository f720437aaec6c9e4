/*
 * Card view whose height is its measured width times a ratio read from the heightPerWidth style
 * attribute, which defaults to 1.0 for a square.
 */
package melbenex.recoveryfilez.customviews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

open class RectangleCardView : MaterialCardView {
    var heightPerWidth: Float = 1.0f

    constructor(context: Context) : super(context) {
        loadAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        loadAttributes(context, attrs)
    }

    /**
     * Every constructor calls this after super, so the ratio is set before the first measure; the
     * typed array is recycled even if reading fails.
     */
    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.rectangleCardView)
        try {
            heightPerWidth = typedArray.getFloat(R.styleable.rectangleCardView_heightPerWidth, 1.0f)
        } finally {
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the width spec's size is used: the height spec and the width mode are ignored, and
        // both sides go on as EXACTLY. Width 300 with ratio 1.5 gives height 450, while 301 with
        // 0.5 gives 150 because toInt truncates.
        val width = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        val height = (width * heightPerWidth)
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width.toInt(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height.toInt(), MeasureSpec.EXACTLY)
        )
    }
}
