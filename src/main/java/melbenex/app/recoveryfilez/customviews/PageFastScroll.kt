/*
 * A seek bar that acts as a page scrubber for a document list, with progress always running
 * 0..10000. In vertical mode the value is flipped, so full progress maps to page 0. Thumb drags go
 * through the SeekBar's own touch handling; on lift they recompute the offset and page, notify
 * onPageIndexUpdate, and scroll pdfReaderView after 50 ms. Drags on the track instead scroll
 * pdfReaderView directly by finger movement. One cancellable job shared by all calls hides the
 * thumb 3 s after a drag ends.
 */
package melbenex.app.recoveryfilez.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatSeekBar
import com.artifex.mupdfdemo.layouts.DocumentsReaderRecyclerView
import com.artifex.mupdfdemo.utils.viewScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.min

class PageFastScroll: AppCompatSeekBar {

    private var horizontalScroll: Boolean = false

    /**
     * getPositionFromProgress splits the 0..10000 range into this many equal page slots; when it
     * is 0 that method returns -1.
     */
    var pageCount = 0

    /**
     * The full scroll length that updateScrollOffset scales progress onto.
     */
    var maxScrollOffset = 0f

    var pageSize = 0f

    private var imagePdf: Boolean = false

    var onShowPageIndex: ((Int) -> Unit)? = null

    /**
     * Called when the page index is updated (before the document view is updated).
     */
    var onPageIndexUpdate: ((Int) -> Unit)? = null

    /**
     * Called when a touch lands on the thumb and fast scrolling starts.
     */
    var onStartFastScroll: (() -> Unit)? = null

    private lateinit var pdfReaderView: DocumentsReaderRecyclerView

    /**
     * Set from a DOWN on the thumb until finishDrag. While set, MOVE events go to the SeekBar, and
     * the hide job leaves the thumb visible.
     */
    private var thumbDragging: Boolean = false

    private var needsProgressUpdate: Boolean = false

    /**
     * The last page index sent out. It starts at 0, so a first drag that ends on page 0 sends no
     * callback and no scroll.
     */
    private var currentPage: Int = 0

    private var scrollOffset: Float = 0f

    private var hideThumbJob: Job? = null

    private var lastTouchY = 0f

    private var trackDragging = false

    constructor(context: Context): super(context) {
        max = 10000
        // horizontalScroll is still false while the constructors run, so the bar starts at
        // progress 0, which the vertical flip reads as the last page.
        progress = if (horizontalScroll) 10000 else 0
        initTouchListener()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        max = 10000
        progress = if (horizontalScroll) 10000 else 0
        initTouchListener()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        max = 10000
        progress = if (horizontalScroll) 10000 else 0
        initTouchListener()
    }

    private fun initTouchListener() {
        setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                return when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastTouchY = event.rawY
                        parent.requestDisallowInterceptTouchEvent(true)
                        // Returning false lets the View pass the DOWN on to SeekBar.onTouchEvent,
                        // so the thumb drag starts normally.
                        if (hitsThumb(event)) {
                            thumbDragging = true
                            onStartFastScroll?.invoke()
                            false
                        } else {
                            // A touch off the thumb becomes a track drag. Returning true consumes
                            // it, so the SeekBar never jumps its progress to the touch point.
                            trackDragging = true
                            if (thumbDragging) {
                                thumbDragging = false
                                return false
                            }
                            return !hitsThumb(event)
                        }
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (thumbDragging) {
                            // If thumbDragging is active, handle normally
                            needsProgressUpdate = true
                            onTouchEvent(event)
                        } else {
                            // Handle slide to move scroll
                            if (trackDragging) {
                                val deltaY = event.rawY - lastTouchY
                                // lastTouchY only moves when a step is applied, so moves under 10
                                // px add up. For example, a finger moving down 12 px gives
                                // scrollBy(0, -12).
                                if (abs(deltaY) > 10f) {
                                    parent.requestDisallowInterceptTouchEvent(true)
                                    pdfReaderView.scrollBy(0, -deltaY.toInt()) // di chuyển recyclerView
                                    lastTouchY = event.rawY
                                }
                            }
                            true
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        // Hands interception back to the parent, which DOWN had blocked.
                        parent.requestDisallowInterceptTouchEvent(false)
                        if (trackDragging) {
                            trackDragging = false
                            // The bar stays enabled after a track drag lifts.
                            isEnabled = true
                        }

                        if (thumbDragging) {
                            finishDrag()
                            // false lets the SeekBar also see the UP and end its own drag.
                            false
                        } else {
                            !hitsThumb(event)
                        }
                    }

                    else -> onTouchEvent(event)
                }

            }
        })
    }

    private fun invertProgress(caculateProgress: Int): Int {
        // Vertical mode flips the value, so progress 2500 becomes 7500.
        return if (horizontalScroll) caculateProgress else 10000 - caculateProgress
    }

    private fun hitsThumb(event: MotionEvent): Boolean {
        return thumb.bounds.contains(event.x.toInt(), event.y.toInt())
    }

    private fun updateScrollOffset(caculateProgress: Int) {
        // For example, progress 5000 with maxScrollOffset 2000 gives a scrollOffset of 1000.
        scrollOffset = caculateProgress * maxScrollOffset / 10000
        updatePage()
    }

    private fun updatePage() {
        val pageIndex = getPositionFromProgress()
        if (pageIndex != currentPage) {
            currentPage = pageIndex
            // The listener runs at once. The list scroll waits 50 ms on the main thread and reads
            // currentPage only then, so a page change made before it fires wins.
            onPageIndexUpdate?.invoke(pageIndex)
            viewScope.launch(Dispatchers.Main) {
                delay(50L)
                pdfReaderView.scrollToPage(currentPage, false)
            }
        }
    }

    private fun showScrollThumb() {
        val thumbDrawable = thumb
        // mutate keeps the alpha change from reaching other users of the same thumb drawable.
        val mutableThumb = thumbDrawable.mutate()
        if (mutableThumb.alpha != 255) {
            mutableThumb.alpha = 255
        }

        // Each call restarts the 3 s timer, so the thumb hides 3 s after the last drag ends.
        hideThumbJob?.cancel()
        hideThumbJob = viewScope.launch(Dispatchers.Main) {
            delay(3000)
            if (!thumbDragging) {
                thumb.mutate().alpha = 0
            }
        }
    }

    private fun finishDrag() {
        showScrollThumb()
        thumbDragging = false
        // Only recomputes the offset when needsProgressUpdate was set; moving the thumb sets it.
        if (needsProgressUpdate) {
            needsProgressUpdate = false
            updateScrollOffset(invertProgress(progress))
        }
    }

    private fun getScrollLimit(): Int {
        // Integer division makes 10 / 3 equal 3.
        return if (imagePdf) 10 / 3 else 10
    }

    fun getPositionFromProgress(): Int {
        val progressSelected = invertProgress(progress)
        // For example, with pageCount 8 in vertical mode, progress 2500 flips to 7500, and
        // 7500*8/10000 = 6. Progress 0 flips to 10000, which gives 8, capped to 7.
        return min(progressSelected * pageCount / 10000, pageCount - 1)
    }

    fun setHorizontalScroll(horizontalScroll: Boolean) {
        this.horizontalScroll = horizontalScroll
    }

    fun setImagePdf(imagePdf: Boolean) {
        this.imagePdf = imagePdf
    }

    companion object
}
