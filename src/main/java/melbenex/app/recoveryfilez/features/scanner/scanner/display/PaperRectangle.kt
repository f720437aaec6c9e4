/*
 * A custom view that keeps one Path, rebuilds it on each drawCorners call and paints it filled,
 * then stroked, in onDraw.
 */
package melbenex.app.recoveryfilez.features.scanner.scanner.display

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import melbenex.app.recoveryfilez.features.scanner.scanner.area.Corners

/** Outlines the document found in the camera frame, scaled from the frame size to this view. */
class PaperRectangle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The paints are built once here rather than in onDraw; the stroke is 3 dp, converted to
     * pixels by screen density.
     */
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(80, 160, 255); style = Paint.Style.STROKE; strokeWidth = 3f * resources.displayMetrics.density
    }
    /**
     * An alpha of 60 out of 255 makes the fill translucent, so whatever is behind the view stays
     * visible.
     */
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(60, 80, 160, 255) }
    private val path = Path()

    /** Draws [corners]; fewer than four points clear the outline. */
    fun drawCorners(corners: Corners) {
        path.reset()
        // Also skips a zero or negative frame size, which would otherwise give infinite or
        // negative scales.
        if (corners.points.size == 4 && corners.size.width > 0 && corners.size.height > 0) {
            // The scale is per axis, Int over Double: a 1000×500 frame on a 500×250 view gives
            // 0.5, so (200,100) draws at (100,50); before layout the view size is 0.
            val sx = (width / corners.size.width).toFloat()
            val sy = (height / corners.size.height).toFloat()
            corners.points.forEachIndexed { i, p ->
                val x = p.x.toFloat() * sx
                val y = p.y.toFloat() * sy
                if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            path.close()
        }
        invalidate()
    }

    /** Removes the outline (no document in the frame). */
    fun clear() {
        path.reset()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The fill is drawn first so the stroke stays on top.
        canvas.drawPath(path, fillPaint)
        canvas.drawPath(path, strokePaint)
    }
}
