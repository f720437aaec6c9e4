package melbenex.app.recoveryfilez.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import melbenex.app.recoveryfilez.features.scanner.scanner.area.Corners
import org.opencv.core.Point
import kotlin.math.hypot
import kotlin.math.min

/**
 * Shows a page bitmap with a four-corner crop frame the user drags. The view sizes itself to the
 * bitmap's aspect ratio and draws it edge to edge, so [cropPoints] (view pixels, order top-left,
 * top-right, bottom-right, bottom-left) scale to the bitmap by the view's width and height.
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val points = MutableList(4) { Point() }
    private var pendingCorners: Corners? = null
    private var dragIndex = -1
    private val handleRadius = 14f * resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = 2f * resources.displayMetrics.density
    }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    val cropPoints: List<Point> get() = points.map { it.clone() }

    /** Turns applied by [rotateClockwise], in degrees (0, 90, 180, 270). */
    var currentRotation: Float = 0f
        private set

    init {
        scaleType = ScaleType.FIT_XY
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val d = drawable ?: return
        if (d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        val scale = min(measuredWidth.toFloat() / d.intrinsicWidth, measuredHeight.toFloat() / d.intrinsicHeight)
        setMeasuredDimension((d.intrinsicWidth * scale).toInt(), (d.intrinsicHeight * scale).toInt())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val corners = pendingCorners
        if (corners != null) setCropFromBitmapCorners(corners) else if (oldw == 0) resetCrop()
    }

    /** Places the frame on [corners], given on a bitmap of corners.size, scaled to this view. */
    fun setCropFromBitmapCorners(corners: Corners) {
        pendingCorners = corners
        if (width == 0 || height == 0 || corners.points.size != 4) return
        val sx = width / corners.size.width
        val sy = height / corners.size.height
        corners.points.forEachIndexed { i, p -> points[i] = Point(p.x * sx, p.y * sy) }
        invalidate()
    }

    /** Frames the whole image. */
    fun resetCrop() {
        pendingCorners = null
        val w = width.toDouble()
        val h = height.toDouble()
        points[0] = Point(0.0, 0.0)
        points[1] = Point(w, 0.0)
        points[2] = Point(w, h)
        points[3] = Point(0.0, h)
        invalidate()
    }

    fun rotateClockwise() {
        currentRotation = (currentRotation + 90f) % 360f
        animate().rotation(currentRotation).start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val path = Path()
        points.forEachIndexed { i, p ->
            if (i == 0) path.moveTo(p.x.toFloat(), p.y.toFloat()) else path.lineTo(p.x.toFloat(), p.y.toFloat())
        }
        path.close()
        canvas.drawPath(path, linePaint)
        points.forEach { canvas.drawCircle(it.x.toFloat(), it.y.toFloat(), handleRadius / 2, handlePaint) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragIndex = points.indices.minByOrNull {
                    hypot(points[it].x - event.x, points[it].y - event.y)
                }?.takeIf { hypot(points[it].x - event.x, points[it].y - event.y) <= handleRadius * 3 } ?: -1
                return dragIndex >= 0
            }
            MotionEvent.ACTION_MOVE -> if (dragIndex >= 0) {
                pendingCorners = null
                points[dragIndex] = Point(
                    event.x.coerceIn(0f, width.toFloat()).toDouble(),
                    event.y.coerceIn(0f, height.toFloat()).toDouble()
                )
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragIndex = -1
        }
        return super.onTouchEvent(event)
    }
}
