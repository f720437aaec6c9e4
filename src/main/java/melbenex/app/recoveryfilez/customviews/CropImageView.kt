/*
 * Stores the frame as four corners in fractions of the view and converts them to pixels only when
 * drawing, hit-testing or reading cropPoints. Measuring shrinks the view to the largest size with
 * the drawable's aspect ratio that fits what the parent offers, and FIT_XY then fills that size.
 * As a result, a fraction of the view is the same fraction of the bitmap. A touch down picks the
 * nearest handle, moves drag it, and up or cancel release it. Rotation remaps the fractions and
 * swaps in a rotated bitmap, which is measured again with its swapped proportions.
 */
package melbenex.app.recoveryfilez.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import melbenex.app.recoveryfilez.features.scanner.scanner.area.Corners
import org.opencv.core.Point
import kotlin.math.hypot
import kotlin.math.min

/**
 * Shows a page bitmap with a four-corner crop frame the user drags. The view sizes itself to the
 * bitmap's aspect ratio (centred in its parent) and draws it edge to edge, so [cropPoints] (view
 * pixels, order top-left, top-right, bottom-right, bottom-left) scale to the shown bitmap by the
 * view's size. [rotateClockwise] turns the bitmap and the frame together; [currentRotation] is the
 * turn the caller applies to the full-size image before cropping with these points.
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    // Corners as fractions of the view size, so they survive size changes and rotations.
    private var relative = fullFrame()
    /**
     * -1 means no handle is being dragged; otherwise it is the index of the dragged corner in
     * relative, 0 to 3.
     */
    private var dragIndex = -1
    /**
     * 14 dp in pixels: 42 px at density 3. Handles are drawn with half this radius (21 px), while
     * a touch may start a drag up to three times it away (126 px).
     */
    private val handleRadius = 14f * resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = 2f * resources.displayMetrics.density
    }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    /**
     * Rebuilt on every read from the current size: on a 600 by 800 view, the fraction (0.5, 0.25)
     * reads as (300.0, 200.0).
     */
    val cropPoints: List<Point> get() = relative.map { Point(it.x * width, it.y * height) }

    /** Clockwise turns applied by [rotateClockwise], in degrees (0, 90, 180, 270). */
    var currentRotation: Float = 0f
        private set

    init {
        // FIT_XY stretches the drawable over the whole view; because onMeasure matches the
        // drawable's ratio, the stretch is the same in both directions.
        scaleType = ScaleType.FIT_XY
    }

    private fun fullFrame() = listOf(Point(0.0, 0.0), Point(1.0, 0.0), Point(1.0, 1.0), Point(0.0, 1.0))

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (layoutParams as? FrameLayout.LayoutParams)?.gravity = Gravity.CENTER
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With no drawable, or one without an intrinsic size, the view keeps the size super
        // measured.
        val d = drawable ?: return
        if (d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        // The smaller scale makes both sides fit: a 2000 by 1000 bitmap offered 1000 by 1000 gives
        // min(0.5, 1.0) = 0.5, so the view becomes 1000 by 500.
        val scale = min(measuredWidth.toFloat() / d.intrinsicWidth, measuredHeight.toFloat() / d.intrinsicHeight)
        setMeasuredDimension((d.intrinsicWidth * scale).toInt(), (d.intrinsicHeight * scale).toInt())
    }

    /** Places the frame on [corners], given on a bitmap of corners.size. */
    fun setCropFromBitmapCorners(corners: Corners) {
        // Any input other than four points on a positive size leaves the frame unchanged, which
        // also avoids dividing by zero.
        if (corners.points.size != 4 || corners.size.width <= 0 || corners.size.height <= 0) return
        // A point (500, 250) on a 1000 by 1000 bitmap becomes (0.5, 0.25).
        relative = corners.points.map { Point(it.x / corners.size.width, it.y / corners.size.height) }
        invalidate()
    }

    /** Frames the whole image. */
    fun resetCrop() {
        relative = fullFrame()
        invalidate()
    }

    /** Turns the shown bitmap a quarter clockwise; the frame turns with it. */
    fun rotateClockwise() {
        // Modulo 360 keeps the value at 0, 90, 180 or 270, so four turns bring it back to 0.
        currentRotation = (currentRotation + 90f) % 360f
        // A point (x, y) lands on (1 - y, x); the old bottom-left corner becomes the top-left.
        val turned = relative.map { Point(1 - it.y, it.x) }
        // Restores top-left-first order: the full frame turns into (1,0), (1,1), (0,1), (0,0), and
        // taking index 3 first gives back (0,0), (1,0), (1,1), (0,1).
        relative = listOf(turned[3], turned[0], turned[1], turned[2])
        // Only a BitmapDrawable's picture is turned; with any other drawable, only the frame
        // turns.
        val bitmap = (drawable as? BitmapDrawable)?.bitmap
        if (bitmap != null) {
            val matrix = Matrix().apply { postRotate(90f) }
            // The 90° matrix gives a new bitmap with width and height swapped, and filtering
            // smooths the resampling; relative stays valid through the new layout because it holds
            // fractions.
            setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true))
        } else {
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawn after super, so the frame lies over the bitmap; closing the path joins bottom-left
        // back to top-left.
        val points = cropPoints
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
        // With no size yet, fractions can't map to pixels, so touches go to the default handling.
        if (width == 0 || height == 0) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val points = cropPoints
                // The closest corner by straight-line distance is chosen.
                val nearest = points.indices.minByOrNull { hypot(points[it].x - event.x, points[it].y - event.y) }
                dragIndex = nearest?.takeIf {
                    // Only a touch within three handle radii starts a drag; returning false
                    // otherwise declines the gesture, so no move events follow.
                    hypot(points[it].x - event.x, points[it].y - event.y) <= handleRadius * 3
                } ?: -1
                return dragIndex >= 0
            }
            MotionEvent.ACTION_MOVE -> if (dragIndex >= 0) {
                // A new list replaces relative on each move, and the finger position is clamped to
                // 0..1, so a corner dragged outside stays on the edge: x = -20 on a 600-wide view
                // gives 0.0.
                relative = relative.toMutableList().also {
                    it[dragIndex] = Point(
                        (event.x / width).coerceIn(0f, 1f).toDouble(),
                        (event.y / height).coerceIn(0f, 1f).toDouble()
                    )
                }
                invalidate()
                return true
            }
            // Ends the drag, then falls through to the default handling.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragIndex = -1
        }
        return super.onTouchEvent(event)
    }
}
