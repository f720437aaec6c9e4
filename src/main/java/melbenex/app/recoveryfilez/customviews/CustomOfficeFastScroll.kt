/*
 * Draws a draggable scroll thumb and turns its vertical position into a 1-based page number.
 * scrollFraction, kept between 0 and 1, is the shared state: drags change it through
 * updatePosition, setCurrentPage sets it from outside, onDraw maps it to the thumb's top edge, and
 * dispatchPageChange converts it to a page for scrollerCallback. During a drag a coroutine in
 * lifecycleScope reports the page every 650 ms, and releasing sends a final report and cancels
 * that loop. Nothing is drawn or draggable until darkMode is assigned, because its setter loads
 * the thumb drawable.
 */
package melbenex.app.recoveryfilez.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class CustomOfficeFastScroll @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var viewHeight: Int = 0
    private var scrollFraction: Float = 0f
    private var lastTouchY: Float = 0f
    private var dragging: Boolean = false
    private var scrollJob: Job? = null
    /**
     * Last page passed to scrollerCallback; while null, the first dispatch always reports.
     */
    private var currentPage: Int? = null

    private var thumbDrawable: Drawable? = null
    private var totalPages: Int = 1
    var lifecycleScope: CoroutineScope? = null
    var scrollerCallback: ((positionY: Int) -> Unit)? = null
    var arrowTouchDown: (() -> Unit)? = null
    var arrowTouchUp: (() -> Unit)? = null
    private fun dispatchPageChange() {
        // Example: fraction 0.55 with 10 pages gives 5 + 1 = 6; fraction 1.0 would give 11, so it
        // is capped at the last page.
        val newPage = ((scrollFraction * totalPages).toInt() + 1).coerceAtMost(totalPages)
        // Reports only on a change, so the 650 ms loop doesn't repeat the same page to the
        // callback.
        if (currentPage != newPage) {
            scrollerCallback?.invoke(newPage)
            currentPage = newPage
        }
    }

    var darkMode: Boolean = false
        set(value) {
            field = value
            thumbDrawable =
                ContextCompat.getDrawable(
                    context,
                    if (value) R.drawable.ic_pdfview_scrollbar_dark_mode else R.drawable.rv_thumb_pdfview_vertical
                )
            invalidate()
        }

    private fun updatePosition(delta: Float) {
        // Pixels become a fraction of the view height: a 50 px drag on a 1000 px view adds 0.05,
        // and the clamp holds the thumb at either end.
        scrollFraction = (scrollFraction + delta / viewHeight).coerceIn(0f, 1f)
        // Starts the reporting loop once per drag, and later moves reuse the running job; with no
        // lifecycleScope nothing is launched and scrollJob stays null.
        if (scrollJob == null || scrollJob?.isActive != true) {
            scrollJob = lifecycleScope?.launch {
                while (true) {
                    dispatchPageChange()
                    delay(650L)
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        thumbDrawable?.also { drawable ->
            val thumbHeight = drawable.intrinsicHeight
            // The top edge ranges over viewHeight minus the thumb height so the thumb stays inside
            // the view: fraction 0.5, height 1000 and thumb 100 put it at 450.
            val thumbTop = (scrollFraction * (viewHeight - thumbHeight)).toInt()
            drawable.setBounds(0, thumbTop, width, thumbTop + thumbHeight)
            drawable.draw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewHeight = measuredHeight
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                thumbDrawable?.also { drawable ->
                    val top = (scrollFraction * (viewHeight - drawable.intrinsicHeight)).toInt()
                    val bottom = top + drawable.intrinsicHeight
                    // A press starts a drag only when it lands on the thumb's current bounds,
                    // computed as in onDraw; other presses fall through to super.
                    if (event.y.toInt() in top..bottom) {
                        dragging = true
                        lastTouchY = event.y
                        arrowTouchDown?.invoke()
                        return true
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    // Moves are applied as deltas from the previous event, so the thumb follows
                    // the finger's movement instead of jumping under it.
                    updatePosition(event.y - lastTouchY)
                    lastTouchY = event.y
                    invalidate()
                    return true
                }
            }

            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    dragging = false
                    arrowTouchUp?.invoke()
                }
                // On release the page is reported once more and the loop is stopped, whether or
                // not a drag was in progress.
                dispatchPageChange()
                scrollJob?.cancel()
                scrollJob = null
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    fun setCurrentPage(page: Int) {
        if (currentPage == null || page != currentPage) {
            if (page in 1..totalPages) {
                val newPage = page - 1
                // Puts the thumb at the start of that page's band: page 3 of 10 gives fraction
                // 0.2. Pages outside 1..totalPages are ignored.
                scrollFraction = newPage.toFloat() / totalPages
                currentPage = newPage
                invalidate()
            }
        }
    }

    fun setTotalPages(pages: Int) {
        // At least 1, so the page math never yields page 0 and setCurrentPage never divides by
        // zero.
        totalPages = pages.coerceAtLeast(1)
        invalidate()
    }

    companion object
}
