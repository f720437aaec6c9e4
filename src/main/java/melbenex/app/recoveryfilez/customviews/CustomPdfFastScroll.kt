/*
 * Provides a draggable fast-scroll thumb for a PDF page list. The thumb is vertical in normal mode
 * and horizontal while viewModel.isSearching holds. setupFastScroller must run before anything
 * else, since it fills the lateinit references and installs the touch listeners. Dragging a thumb
 * turns its position into a percentage, then into a page index, and scrolls the list through a
 * debounced call. List scrolling flows the other way through syncThumbWithPdfOffset, which maps
 * the scroll offset stored in the view model onto a thumb position. All these methods read and
 * write shared view model fields, and hideThumbsAndSaveOffsets saves thumb positions that
 * updateThumbPositionWhenLayoutScrollSizeChange later restores as fractions of the new track.
 */
package melbenex.app.recoveryfilez.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.artifex.mupdfdemo.layouts.DocumentReaderAdapter
import com.artifex.mupdfdemo.layouts.DocumentsReaderLayoutManager
import com.artifex.mupdfdemo.layouts.DocumentsReaderRecyclerView
import com.artifex.mupdfdemo.utils.debounce
import app.ui.binding.CustomFastScrollerBinding
import melbenex.app.recoveryfilez.features.pdfview.PdfViewerViewModel
import melbenex.recoveryfilez.setGone
import melbenex.recoveryfilez.setVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Inflates its layout into itself when constructed, but every member that reads the view model,
 * list or adapter fails until setupFastScroller has filled those lateinit references.
 */
class CustomPdfFastScroll(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {

    private val binding = CustomFastScrollerBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var lifecycleScope: CoroutineScope
    private lateinit var viewModel: PdfViewerViewModel
    private lateinit var rvPage: DocumentsReaderRecyclerView
    private lateinit var pdfAdapter: DocumentReaderAdapter
    /**
     * Invoked on every thumb touch-down, before any drag math runs.
     */
    var onHideToolbarAndPreviewIfNeed: (() -> Unit)? = null
    /**
     * Receives a page index whenever a drag, moveThumbToPage or a scroll in one direction settles
     * on a page to show.
     */
    var onShowPageIndex: ((index: Int) -> Unit)? = null
    /**
     * True while updateThumbPositionWhenLayoutScrollSizeChange waits and repositions; both touch
     * listeners consume and ignore every event during that time.
     */
    private var interactionLocked = false

    /**
     * Spreads the 0 to 100 progress over hitCount pages and caps the result at the last index.
     * With hitCount 10, progress 45 gives 4.5, truncated to 4, and progress 100 gives 10, capped
     * to 9.
     */
    private fun getPageIndexFromThumbProgress(): Int {
        val progress = getThumbProgress()
        val maxPageIndex = viewModel.hitCount - 1
        return minOf((progress / 100 * viewModel.hitCount).toInt(), maxPageIndex)
    }

    /**
     * Adds up every page's scaled width, widened by getItemWidth under error, and subtracts the
     * list width to get the largest horizontal offset. Three 800 px pages at scale 1.5 in a 1000
     * px list give 3600 − 1000 = 2600. The result is zero or negative when the content fits.
     */
    private fun getMaxPdfLeftOffSet(): Float {
        val layoutManager = rvPage.layoutManager as DocumentsReaderLayoutManager
        var totalWidth = 0f
        val scale = layoutManager.scale
        for (i in 0 until pdfAdapter.itemCount) {
            totalWidth += getItemWidth(i) * scale
        }
        val contentWidth = rvPage.width
        return totalWidth - contentWidth
    }

    /**
     * Same sum as the horizontal version but over raw page heights, giving the largest vertical
     * offset. Heights of 1000 and 1200 at scale 1 in an 800 px list give 1400.
     */
    private fun getMaxPdfTopOffSet(): Float {
        val layoutManager = rvPage.layoutManager as DocumentsReaderLayoutManager
        var totalHeight = 0f
        val scale = layoutManager.scale
        for (i in 0 until pdfAdapter.itemCount) {
            totalHeight += pdfAdapter.getViewItemSize(i).height * scale
        }
        val contentHeight = rvPage.height
        return totalHeight - contentHeight
    }

    /**
     * Reads the thumbs' translation rather than their x or y, and divides by the track length,
     * which is the frame size minus the thumb size. A translationY of 150 on a 600 px track gives
     * 25.
     */
    private fun getThumbProgress(): Float {
        val maxYThumbScroll = binding.rootFrame.height - binding.ivScrollThumbVertical.height
        val thumbYScrolled = binding.ivScrollThumbVertical.translationY
        val maxXThumbScroll = binding.rootFrame.width - binding.ivScrollThumbHorizontal.width
        val thumbXScrolled = binding.ivScrollThumbHorizontal.translationX
        return if (viewModel.isSearching) {
            thumbXScrolled / maxXThumbScroll * 100f
        } else {
            thumbYScrolled / maxYThumbScroll * 100f
        }
    }

    /**
     * Returns the visible page only when a single page fills the view, or the first visible page
     * when error holds. Otherwise it returns -1, and it also returns -1 when the layout
     * manager is not a LinearLayoutManager.
     */
    private fun getSinglePagePos(): Int {
        val layoutManager = rvPage.layoutManager
        var lastPageIndex = -1
        var firstPageIndex = -1
        if (layoutManager is LinearLayoutManager) {
            lastPageIndex = layoutManager.findLastVisibleItemPosition()
            firstPageIndex = layoutManager.findFirstVisibleItemPosition()
            // If either end reports NO_POSITION, as with an empty list, the method falls through
            // to -1.
            val isValidIndex = firstPageIndex != RecyclerView.NO_POSITION
                    && lastPageIndex != RecyclerView.NO_POSITION

            if (isValidIndex) {
                if (viewModel.error) {
                    return firstPageIndex
                }
                if (firstPageIndex == lastPageIndex) {
                    return firstPageIndex
                }
            }
        }
        return -1
    }

    /**
     * When error holds, a page narrower than the view counts as the full view width. This
     * makes the horizontal offsets match the widths the pages are laid out with.
     */
    private fun getItemWidth(index: Int): Int {
        val contentWidth = rvPage.width
        val itemWidth = pdfAdapter.getViewItemSize(index).width
        return if (viewModel.error) {
            if (itemWidth < contentWidth) {
                contentWidth
            } else {
                itemWidth
            }
        } else {
            itemWidth
        }
    }

    private fun initViews() {
        // One debounced action is shared by both thumbs. Each page index sent to it scrolls the
        // list without animation and then recomputes the stored offset for that page.
        val debouncedFunction = debounce<Int>(
            coroutineScope = lifecycleScope,
            destinationFunction = { pageIndex ->
                rvPage.scrollToPage(pageIndex, false)
                updateOffsetsForPage(pageIndex)
            }
        )
        binding.ivScrollThumbVertical.setOnTouchListener { view, event ->
            if (interactionLocked) return@setOnTouchListener true
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    onHideToolbarAndPreviewIfNeed?.invoke()
                    // Stores the gap between the thumb's top and the finger, so during the drag
                    // the thumb keeps that gap instead of snapping its top to the finger.
                    viewModel.pageHeight = view.y - event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    val maxScrollY = binding.rootFrame.height - binding.ivScrollThumbVertical.height
                    // The finger position plus the saved gap is clamped to the track, from 0 to
                    // the frame height minus the thumb height.
                    val thumbY = (event.rawY + viewModel.pageHeight).coerceIn(0f, maxScrollY.toFloat())
                    // A zero-duration animation moves the thumb at once.
                    view.animate().y(thumbY).setDuration(0).start()

                    // Halts any ongoing list scroll so the list position is driven only by the
                    // thumb while dragging.
                    rvPage.stopScroll()

                    val pageIndex = getPageIndexFromThumbProgress()
                    // Only a change of page is forwarded, so moves within the same page trigger no
                    // scroll and no callback.
                    if (pageIndex != viewModel.currentPdf.currentPageIndex) {
                        debouncedFunction.invoke(pageIndex)
                        onShowPageIndex?.invoke(pageIndex)
                    }
                }

                // The position is checked again on release so the last page reached is still
                // scrolled to.
                MotionEvent.ACTION_UP -> {
                    rvPage.stopScroll()
                    val pageIndex = getPageIndexFromThumbProgress()
                    if (pageIndex != viewModel.currentPdf.currentPageIndex) {
                        debouncedFunction.invoke(pageIndex)
                        onShowPageIndex?.invoke(pageIndex)
                    }
                }
            }
            // Returning true consumes the down event, which keeps the following move and up events
            // coming to this listener.
            true
        }

        binding.ivScrollThumbHorizontal.setOnTouchListener { view, event ->
            if (interactionLocked) return@setOnTouchListener true
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    onHideToolbarAndPreviewIfNeed?.invoke()
                    // Mirrors the vertical listener on the x axis, storing the finger gap in
                    // viewModel.contentWidth.
                    viewModel.contentWidth = view.x - event.rawX
                }

                MotionEvent.ACTION_MOVE -> {
                    val maxScrollX = binding.rootFrame.width - binding.ivScrollThumbHorizontal.width
                    val thumbX = (event.rawX + viewModel.contentWidth).coerceIn(0f, maxScrollX.toFloat())
                    view.animate().x(thumbX).setDuration(0).start()

                    rvPage.stopScroll()

                    val pageIndex = getPageIndexFromThumbProgress()
                    if (pageIndex != viewModel.currentPdf.currentPageIndex) {
                        debouncedFunction.invoke(pageIndex)
                        onShowPageIndex?.invoke(pageIndex)
                    }
                }

                MotionEvent.ACTION_UP -> {
                    rvPage.stopScroll()
                    val pageIndex = getPageIndexFromThumbProgress()
                    if (pageIndex != viewModel.currentPdf.currentPageIndex) {
                        debouncedFunction.invoke(pageIndex)
                        onShowPageIndex?.invoke(pageIndex)
                    }
                }
            }
            true
        }
    }

    /**
     * Carries the horizontal thumb's relative position over to the vertical track. An x of 150 on
     * a 300 px track becomes y 300 on a 600 px track. The stored offset is recomputed only when a
     * PDF is loaded.
     */
    private fun updateVerticalThumbPosition() {
        val maxYThumbScroll = binding.rootFrame.height - binding.ivScrollThumbVertical.height
        val thumbXScrolled = binding.ivScrollThumbHorizontal.x
        val maxXThumbScroll = binding.rootFrame.width - binding.ivScrollThumbHorizontal.width
        val thumbY =
            (thumbXScrolled.coerceIn(0f, maxXThumbScroll.toFloat()) / maxXThumbScroll * maxYThumbScroll).toInt()
        binding.ivScrollThumbVertical.y = thumbY.toFloat()
        if (viewModel.hasCurrentPdf) {
            updateOffsetsForPage(viewModel.currentPdf.currentPageIndex)
        }
    }

    /**
     * Reverse of updateVerticalThumbPosition: maps the vertical thumb's fraction onto the
     * horizontal track, then recomputes the stored offset for the current page.
     */
    private fun updateHorizontalThumbPosition() {
        val maxXThumbScroll = binding.rootFrame.width - binding.ivScrollThumbHorizontal.width
        val thumbYScrolled = binding.ivScrollThumbVertical.y
        val maxYThumbScroll = binding.rootFrame.height - binding.ivScrollThumbVertical.height
        val thumbX =
            (thumbYScrolled.coerceIn(0f, maxYThumbScroll.toFloat()) / maxYThumbScroll * maxXThumbScroll).toInt()
        binding.ivScrollThumbHorizontal.x = thumbX.toFloat()
        updateOffsetsForPage(viewModel.currentPdf.currentPageIndex)
    }

    /**
     * Search mode forces rootFrame to left-to-right before showing the horizontal thumb; the other
     * mode restores the locale direction and the vertical thumb.
     */
    fun updateThumbVisibility(isSearchMode: Boolean) {
        if (isSearchMode) {
            binding.rootFrame.layoutDirection = LAYOUT_DIRECTION_LTR
            updateHorizontalThumbPosition()
            binding.ivScrollThumbVertical.setGone()
            binding.ivScrollThumbHorizontal.setVisible()
        } else {
            binding.rootFrame.layoutDirection = LAYOUT_DIRECTION_LOCALE
            updateVerticalThumbPosition()
            binding.ivScrollThumbVertical.setVisible()
            binding.ivScrollThumbHorizontal.setGone()
        }
    }

    /**
     * Hides both thumbs instantly and saves each thumb's position along with its track length into
     * view model fields. updateThumbPositionWhenLayoutScrollSizeChange later divides these pairs
     * to restore each thumb as a fraction of its new track.
     */
    fun hideThumbsAndSaveOffsets() {
        binding.ivScrollThumbVertical.animate().alpha(0f).setDuration(0).start()
        viewModel.scrollOffsetX = binding.ivScrollThumbVertical.y
        viewModel.currentHit = binding.rootFrame.height - binding.ivScrollThumbVertical.height
        binding.ivScrollThumbHorizontal.animate().alpha(0f).setDuration(0).start()
        viewModel.contentHeight = binding.ivScrollThumbHorizontal.x
        viewModel.currentPageIndex = binding.rootFrame.width - binding.ivScrollThumbHorizontal.width
    }

    /**
     * lifecycleScope is not part of this check.
     */
    fun isInitialized(): Boolean {
        return this::viewModel.isInitialized && this::rvPage.isInitialized && this::pdfAdapter.isInitialized
    }

    /**
     * Recomputes the stored offset of the leading edge of pageIndex as the sum of scaled sizes of
     * all earlier pages. Widths go into scrollY in search mode; heights go into pageWidth
     * otherwise. Heights of 1000 and 1200 at scale 0.5 with pageIndex 2 give 1100. A pageIndex of
     * 0 or less gives 0.
     */
    fun updateOffsetsForPage(pageIndex: Int) {
        val layoutManager = rvPage.layoutManager as DocumentsReaderLayoutManager
        val scale = layoutManager.scale
        if (viewModel.isSearching) {
            viewModel.scrollY = 0f
            for (i in 0 until pageIndex) {
                val itemWidth = getItemWidth(i)
                viewModel.scrollY += itemWidth * scale
            }
        } else {
            viewModel.pageWidth = 0f
            for (i in 0 until pageIndex) {
                val itemHeight = pdfAdapter.getViewItemSize(i).height
                viewModel.pageWidth += itemHeight * scale
            }
        }
    }

    /**
     * Keeps the view anchored inside the current page during zoom. The part of the offset past the
     * page's old start is multiplied by newScale/oldScale and added to the page's new start.
     * Earlier pages summing to 2000 at scale 1, a stored 2300 and a newScale of 2 give 4000 + 600
     * = 4600. Negative results clamp to 0.
     */
    fun onPdfScrolled(pageIndex: Int, oldScale: Float, newScale: Float) {
        val ratio = newScale / oldScale
        if (viewModel.isSearching) {
            var scrollOldX = 0f
            var scrollNewX = 0f
            for (i in 0 until pageIndex) {
                val itemWidth = getItemWidth(i).toFloat()
                scrollOldX += itemWidth * oldScale
                scrollNewX += itemWidth * newScale
            }
            val deltaX = (viewModel.scrollY - scrollOldX) * ratio
            viewModel.scrollY = maxOf(scrollNewX + deltaX, 0f)
            // At zoom 1 or below under error, the current page is re-read from the visible items.
            // The stored offset is then rebuilt from that page, and a -1 result gives an offset of
            // 0.
            if (newScale <= 1) {
                if (viewModel.error) {
                    viewModel.currentPdf.currentPageIndex = getSinglePagePos()
                    updateOffsetsForPage(viewModel.currentPdf.currentPageIndex)
                }
            }
        } else {
            var scrollOldY = 0f
            var scrollNewY = 0f
            for (i in 0 until pageIndex) {
                val itemHeight = pdfAdapter.getViewItemSize(i).height.toFloat()
                scrollOldY += itemHeight * oldScale
                scrollNewY += itemHeight * newScale
            }
            val deltaY = (viewModel.pageWidth - scrollOldY) * ratio
            viewModel.pageWidth = maxOf(scrollNewY + deltaY, 0f)
        }
    }

    /**
     * Places the thumb at pageIndex / hitCount of its track. Page 3 of 10 on a 500 px track lands
     * at 150.
     */
    fun moveThumbToPage(pageIndex: Int) {
        val maxPageIndex = viewModel.hitCount
        if (viewModel.isSearching) {
            val maxXThumbScroll =
                (binding.rootFrame.width - binding.ivScrollThumbHorizontal.width).toFloat()
            val progress = pageIndex.toFloat() / maxPageIndex
            val thumbX = (progress * maxXThumbScroll).coerceIn(0f, maxXThumbScroll)
            binding.ivScrollThumbHorizontal.animate().x(thumbX).setDuration(0).start()
        } else {
            val maxYThumbScroll = binding.rootFrame.height - binding.ivScrollThumbVertical.height
            // That ratio never reaches 1, so on the vertical track the last page is pinned to the
            // track end. The horizontal track has no such pin.
            if (pageIndex == maxPageIndex - 1) {
                val thumbY = maxYThumbScroll.toFloat()
                binding.ivScrollThumbVertical.animate().y(thumbY).setDuration(0).start()
            } else {
                val progress = pageIndex.toFloat() / maxPageIndex
                val thumbY =
                    (progress * maxYThumbScroll.toFloat()).coerceIn(0f, maxYThumbScroll.toFloat())
                binding.ivScrollThumbVertical.animate().y(thumbY).setDuration(0).start()
            }
        }
        // Offsets are rebuilt from the view model's current page, not from the pageIndex argument.
        updateOffsetsForPage(viewModel.currentPdf.currentPageIndex)
        onShowPageIndex?.invoke(pageIndex)
    }

    fun setDarkMode(isDark: Boolean) {
        // Dark mode is carried by the selected state of both thumbs.
        binding.ivScrollThumbVertical.isSelected = isDark
        binding.ivScrollThumbHorizontal.isSelected = isDark
    }

    /**
     * Must be called before any other member except isInitialized, since initViews and every other
     * method use the references stored here.
     */
    fun setupFastScroller(
        coroutineScope: CoroutineScope,
        pdfViewerViewModel: PdfViewerViewModel,
        readerView: DocumentsReaderRecyclerView,
        documentReaderAdapter: DocumentReaderAdapter
    ) {
        lifecycleScope = coroutineScope
        viewModel = pdfViewerViewModel
        rvPage = readerView
        pdfAdapter = documentReaderAdapter
        initViews()
    }

    /**
     * Moves the thumb to match the stored scroll offset, then works out which page that offset
     * points to and may report it.
     */
    fun syncThumbWithPdfOffset(direction: Int, pageIndex: Int) {
        // Horizontal mode follows the first value, vertical mode the second.
        var signal = direction
        if (!viewModel.isSearching) {
            signal = pageIndex
        }
        val scrollThumb: View
        val maxThumbWidth: Float
        val maxOffset: Float
        if (viewModel.isSearching) {
            maxOffset = getMaxPdfLeftOffSet()
            maxThumbWidth = (binding.rootFrame.width - binding.ivScrollThumbHorizontal.width).toFloat()
            scrollThumb = binding.ivScrollThumbHorizontal
        } else {
            maxOffset = getMaxPdfTopOffSet()
            maxThumbWidth = (binding.rootFrame.height - binding.ivScrollThumbVertical.height).toFloat()
            scrollThumb = binding.ivScrollThumbVertical
        }
        // Track pixels per pixel of scrollable content. A 500 px track over a maxOffset of 10000
        // gives 0.05, so a stored offset of 4000 puts the thumb at 200.
        val pxPerDp = maxThumbWidth / maxOffset
        val currentOffset = if (viewModel.isSearching) {
            viewModel.scrollY
        } else {
            viewModel.pageWidth
        }
        val targetPosition = (currentOffset * pxPerDp).toInt().coerceIn(
            0,
            maxThumbWidth.toInt()
        )
        if (viewModel.isSearching) {
            scrollThumb.x = targetPosition.toFloat()
            // The stored offset is capped at maxOffset so the page fraction below never exceeds 1.
            if (viewModel.scrollY > maxOffset) {
                viewModel.scrollY = maxOffset
            }
        } else {
            scrollThumb.y = targetPosition.toFloat()
            if (viewModel.pageWidth > maxOffset) {
                viewModel.pageWidth = maxOffset
            }
        }
        val offset = (if (viewModel.isSearching) {
            viewModel.scrollY
        } else {
            viewModel.pageWidth
        }) / maxOffset
        // The offset fraction picks a page. A fraction of 0.5 with hitCount 8 gives page 4, and a
        // fraction of 1 is capped at hitCount − 1.
        val newPageIndex = (offset * viewModel.hitCount).toInt()
        val safePageIndex = minOf(newPageIndex, viewModel.hitCount - 1)
        // A single fully visible page, or the first visible page under error, overrides the
        // estimate. The override is skipped if it is -1 or not below hitCount.
        val singlePagePos = getSinglePagePos()
        val finalPageIndex = if (singlePagePos < 0) {
            safePageIndex
        } else {
            if (singlePagePos >= viewModel.hitCount) {
                safePageIndex
            } else {
                singlePagePos
            }
        }
        // Only report a page that lies in the scroll direction.
        var notifyPageChange = true
        // A positive signal accepts only pages after the current one, and a negative signal only
        // pages before it. A signal of zero never notifies.
        if (signal > 0) {
            if (finalPageIndex <= viewModel.currentPdf.currentPageIndex) {
                notifyPageChange = false
            }
        } else if (signal < 0) {
            if (finalPageIndex >= viewModel.currentPdf.currentPageIndex) {
                notifyPageChange = false
            }
        } else {
            notifyPageChange = false
        }
        if (notifyPageChange) {
            onShowPageIndex?.invoke(finalPageIndex)
        }
    }

    fun updateThumbPositionWhenLayoutScrollSizeChange() {
        // Locks thumb touches and waits 200 ms before reading the frame and thumb sizes again.
        lifecycleScope.launch {
            interactionLocked = true
            delay(200)

            val viewHeight = (binding.rootFrame.height - binding.ivScrollThumbVertical.height).toFloat()
            // The saved position divided by the saved track length gives the fraction. For
            // example, 200 / 400 on a new 600 px track puts the thumb at 300, clamped to the
            // track.
            val thumbYvertical = viewHeight * viewModel.scrollOffsetX / viewModel.currentHit
            val thumbYNewvertical = thumbYvertical.coerceIn(0f, viewHeight)
            binding.ivScrollThumbVertical.animate()
                .y(thumbYNewvertical)
                .setDuration(0)
                .start()
            // Fades the thumb back in over 100 ms after it was hidden by hideThumbsAndSaveOffsets.
            binding.ivScrollThumbVertical.animate()
                .alpha(1f)
                .setDuration(100)
                .start()

            val viewWidth = (binding.rootFrame.width - binding.ivScrollThumbHorizontal.width).toFloat()
            // Same restore on the x axis using the horizontal pair saved by
            // hideThumbsAndSaveOffsets.
            val thumbXhorizontal = viewWidth * viewModel.contentHeight / viewModel.currentPageIndex
            val thumbXNewhorizontal = thumbXhorizontal.coerceIn(0f, viewWidth)
            binding.ivScrollThumbHorizontal.animate()
                .x(thumbXNewhorizontal)
                .setDuration(0)
                .start()
            binding.ivScrollThumbHorizontal.animate()
                .alpha(1f)
                .setDuration(100)
                .start()

            // Touches are accepted again only after both thumbs have been placed.
            interactionLocked = false
        }
    }

}
