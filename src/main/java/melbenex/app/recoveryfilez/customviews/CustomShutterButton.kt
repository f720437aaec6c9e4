/*
 * Draws a round shutter button made of a track ring, a progress arc that sweeps clockwise from the
 * top, and a filled center circle. startCapture stores a callback and starts a ValueAnimator, and
 * each animated value updates progress and triggers a redraw. The callback runs only when the
 * animation finishes on its own, because every cancel clears isCapturing first. Touch down and
 * touch up change ringInset, which shrinks or restores the center fill as press feedback. reset,
 * setDefault and setAutoCapture set the arc to empty or full without running the callback.
 */
package melbenex.app.recoveryfilez.customviews

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class CustomShutterButton : View {

    private var progress = 0f
    /**
     * This value is both the arc's full-scale value and the animation length in milliseconds, so
     * the default 3000 gives a three-second capture.
     */
    private var maxProgress = 3000f
    private var autoCapture = false
    /**
     * Gap in pixels between the ring radius and the center fill: 4dp at rest and 10dp while
     * pressed.
     */
    private var ringInset = 0
    private var progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var centerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var completionCallback: (() -> Unit)? = null
    private var animator: ValueAnimator? = null
    /**
     * True only while a capture animation runs. onAnimationEnd checks it because a cancelled
     * animation still ends, and the callback must not run in that case.
     */
    private var isCapturing = false

    constructor(context: Context) : super(context) {
        initPaints(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initPaints(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initPaints(context, attrs)
    }

    private fun initPaints(context: Context, attrs: AttributeSet?) {
        // Ring color and stroke
        progressPaint.color = ContextCompat.getColor(context, R.color.colorPrimary)
        progressPaint.strokeWidth =
            context.resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._3dp).toFloat()
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeCap = Paint.Cap.ROUND

        // Track (background ring)
        trackPaint.color = ContextCompat.getColor(context, R.color.overlay_dark_overlay_48)
        trackPaint.strokeWidth =
            context.resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._3dp).toFloat()
        trackPaint.style = Paint.Style.STROKE
        trackPaint.strokeCap = Paint.Cap.ROUND

        ringInset = context.resources.getDimensionPixelSize(R.dimen._4dp)

        // Center fill
        centerPaint.color = ContextCompat.getColor(context, R.color.neutral_dark_primary)
        centerPaint.style = Paint.Style.FILL
    }

    private fun startProgressAnimation() {
        // Cancelling the old animator runs its cancel listener, which clears isCapturing. Setting
        // the flag after this call keeps the new capture marked as running.
        animator?.cancel()
        isCapturing = true
        animator = ValueAnimator.ofFloat(0f, maxProgress).apply {
            duration = maxProgress.toLong()
            addUpdateListener { updateProgress(it) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    isCapturing = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (isCapturing) {
                        isCapturing = false
                        completionCallback?.invoke()
                    }
                }
            })
            start()
        }
    }

    private fun updateProgress(it: ValueAnimator) {
        progress = it.animatedValue as Float
        invalidate()
    }

    /**
     * Resets the view to its initial state.
     */
    fun reset() {
        animator?.cancel()
        progress = 0f
        isCapturing = false
        ringInset = context.resources.getDimensionPixelSize(R.dimen._4dp)
        invalidate()
    }

    /**
     * Starts the capture animation and executes the callback upon completion.
     * @param callback A lambda to be executed when the animation finishes.
     */
    fun startCapture(callback: () -> Unit) {
        completionCallback = callback
        autoCapture = true
        progress = 0f
        ringInset = context.resources.getDimensionPixelSize(R.dimen._4dp)
        invalidate()
        startProgressAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val cx = width / 2f
        val cy = height / 2f
        // The radius leaves a 4dp margin inside the smaller side. For example, a 200×160 px view
        // gives 80 px minus the 4dp size in pixels.
        val radius = (minOf(width, height) / 2f) - context.resources.getDimensionPixelSize(R.dimen._4dp)

        // Draw background ring (Track)
        canvas.drawCircle(cx, cy, radius, trackPaint)

        // Draw progress arc
        val sweep = (progress / maxProgress) * 360

        // The sweep is progress as a share of 360°, so 1500 of 3000 gives 180°. Starting at -90°
        // puts the arc's start at twelve o'clock, and it grows clockwise.
        val rect = RectF(cx - radius, cy - radius, cx + radius, cy + radius)
        canvas.drawArc(rect, -90f, sweep, false, progressPaint)

        // Center circle (fill)
        canvas.drawCircle(cx, cy, radius - ringInset, centerPaint)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                ringInset = context.resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._10dp)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                ringInset = context.resources.getDimensionPixelSize(R.dimen._4dp)
                invalidate()
            }
        }
        // Returns the superclass result, so normal click handling still applies after the inset
        // change.
        return super.onTouchEvent(event)
    }

    fun setAutoCapture(enabled: Boolean) {
        autoCapture = enabled
        // Enabled shows an empty ring ready to fill. Disabled draws the full ring when maxProgress
        // is the default 3000.
        progress = if (enabled) 0f else 3000f
        invalidate()
    }

    /**
     * Cancels any capture without invoking its callback and shows the completed ring at the
     * default scale.
     */
    fun setDefault() {
        animator?.cancel()
        progress = 3000f
        ringInset = context.resources.getDimensionPixelSize(R.dimen._4dp)
        invalidate()
    }

    fun setMaxProgress(max: Long) {
        // Does not redraw. The new scale applies to the next draw and to the next capture's
        // length.
        maxProgress = max.toFloat()
    }

}
