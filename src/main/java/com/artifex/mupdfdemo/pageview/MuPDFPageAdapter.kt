/*
 * Supplies a RecyclerView with one preview per page of the document in mCore. On construction it
 * measures every page concurrently on Dispatchers.Default. It scales pages wider than maxWidth
 * down to that width, keeping their aspect, stores the results in mPageSizes on the main thread,
 * and then calls onGetPageSizeDone. Each bind reads that cache to size the holder's container,
 * builds a new MuPDFPageView through getView and swaps it in. Clicks report the holder's position
 * to onItemClick, and currentPageIndex picks the item that updateFocusUI styles as focused.
 */
package com.artifex.mupdfdemo.pageview

import android.graphics.Point
import android.graphics.PointF
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.artifex.mupdfdemo.MuPDFCore
import com.artifex.mupdfdemo.PdfBitmap
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import com.artifex.mupdfdemo.pageview.listener.FilePicker
import com.artifex.mupdfdemo.utils.AppLogger
import com.google.android.material.card.MaterialCardView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MuPDFPageAdapter(
    private val activity: AppCompatActivity,
    private val mFilePickerSupport: FilePicker.FilePickerSupport,
    internal val mCore: MuPDFCore
) : RecyclerView.Adapter<MuPDFPageAdapter.ViewHolder>() {
    companion object {
        const val TAG = "MuPDFPageAdapter"
        const val PAGE_PREVIEW_CACHE_LIMIT = 20
        const val PAGE_CACHE_LIMIT = 5
        /**
         * Multiplier on the preview dimensions; at 1f the previews use previewWidth and
         * previewHeight unchanged.
         */
        const val PREVIEW_LEVEL = 1f
        /**
         * Starting value of maxWidth and the default size getView uses when no size is passed.
         */
        const val DEFAULT_SIZE = 1000
    }

    private val scope = activity.lifecycleScope
    var onGetPageSizeDone: (() -> Unit)? = null
    var onItemClick: ((Int) -> Unit)? = null
    /**
     * Keyed by page index and filled asynchronously, so a lookup can return null until loading
     * finishes.
     */
    internal var mPageSizes = SparseArray<PointF>()// Cache page sizes
    var currentPageIndex = 0
    private var pdfBitmapList = mutableListOf<PdfBitmap>()
    private var numSignature = 0
    /**
     * Read from Default-dispatcher coroutines during init; any page wider than this is scaled down
     * to it.
     */
    internal var maxWidth = DEFAULT_SIZE
    private var previewWidth: Int
    private var previewHeight: Int

    init {

        previewWidth = activity.resources.getDimensionPixelSize(R.dimen.item_preview_width)
        previewHeight = activity.resources.getDimensionPixelSize(R.dimen.item_preview_height)
        if (mPageSizes.size() == 0) {
            scope.launch {
                (0 until itemCount).map { index ->
                    async(Dispatchers.Default) {
                        val size = mCore.getPageSize(index)
                        // Adjust the page size if it exceeds the maximum width
                        if (size.x > maxWidth) {
                            AppLogger.d(TAG, "page size: (${size.x},${size.y})")
                            // Worked example: a 2000x1000 page with maxWidth 1000 gives ratio 2
                            // and a new height of 1000 / 2 = 500, so the PointF becomes 1000x500.
                            val ratio = size.x / size.y
                            val resizeWidth = maxWidth
                            val resizeHeight = (resizeWidth / ratio)
                            size.x = resizeWidth.toFloat()
                            size.y = resizeHeight

                            AppLogger.d(TAG, "resize page size: (${size.x},${size.y})")
                        }
                        //update ui list must run in main dispatcher
                        withContext(Dispatchers.Main) {
                            mPageSizes.put(index, size)
                        }

                    }
                }.awaitAll()
                // Reached only after awaitAll has finished every page's job, so the callback sees
                // a complete cache.
                AppLogger.d(TAG, "done init pagesize list: $mPageSizes")
                onGetPageSizeDone?.invoke()
            }

        } else {
            onGetPageSizeDone?.invoke()
        }


    }


    private fun checkIsImagePdf(): Boolean {
        val pageCount = mCore.countPages()
        if (pageCount < 2) return false //Check at least 2 page continuously is image type pdf
        // Index 1 is the second page, since page indices here start at 0.
        val firstTextLines = mCore.textLines(1)
        if (firstTextLines.size != 0) {
            return false
        }
        return true
    }

    fun addBitmap(pdfBitmap: PdfBitmap) {
        // Signature bitmaps are also counted in numSignature.
        if (pdfBitmap.type == PdfBitmap.Type.SIGNATURE) {
            numSignature++
        }
        pdfBitmapList.add(pdfBitmap)
    }

    /**
     * The page count drives both the item count and the page-size loop in init.
     */
    override fun getItemCount(): Int = mCore.countPages().toInt()

    /**
     * Each page's id is its position.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Creates a new MuPDFPageView on every call and renders the requested page at the given size.
     * When rendering throws, the error is logged and the view is still returned.
     */
    fun getView(
        position: Int,
        itemWith: Int = DEFAULT_SIZE,
        itemHeight: Int = DEFAULT_SIZE,
    ): View = MuPDFPageView(
        activity,
        mFilePickerSupport,
        mCore,
        Point(itemWith, itemHeight),
        scope,
        true
    ).apply {
        try {
            setPage(
                position,
                PointF(
                    itemWith.toFloat(),
                    itemHeight.toFloat()
                )
            )

        } catch (oom: OutOfMemoryError) {
            // The scope is the activity's lifecycleScope, shared with the page-size loading and the
            // viewer's own work, so a failed preview is only logged and stays blank.
            AppLogger.e(TAG, "OutOfMemoryError: ${oom.message.orEmpty()}")
        } catch (e: Exception) {
            AppLogger.e(TAG, "${e.message.orEmpty()}")
        }
    }

    /**
     * When the layout has no pageCard, only the page-number badge changes.
     */
    fun updateFocusUI(holder: ViewHolder, focused: Boolean) {
        if (focused) {
            holder.tvPageNumber.background =
                ContextCompat.getDrawable(activity, R.drawable.bg_page_number_activate)
            holder.pageCard?.setStrokeColor(ContextCompat.getColor(activity, R.color.red_stroke))
        } else {
            holder.tvPageNumber.background =
                ContextCompat.getDrawable(activity, R.drawable.bg_page_number)
            holder.pageCard?.setStrokeColor(ContextCompat.getColor(activity, R.color.gray_stroke))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvPageNumber.text = (position + 1).toString()
        updateFocusUI(holder, position == currentPageIndex)
        val preViewPage = holder.previewPage
        val pageSize = mPageSizes[position]
        val itemWidth = previewWidth * PREVIEW_LEVEL
        val defaultHeight = previewHeight * PREVIEW_LEVEL
        // Worked example: previewWidth 100 and a cached 1000x500 page give 500 * 100 / 1000 = 50.
        // An uncached page falls back to previewHeight.
        val itemHeight =
            pageSize?.let { pageSize.y * itemWidth / pageSize.x } ?: defaultHeight
        val view = getView(
            position,
            itemWidth.toInt(),
            itemHeight.toInt()
        )
        // Matching the container height to the derived height keeps the preview in the page's
        // aspect ratio.
        preViewPage.layoutParams.height = itemHeight.toInt()
        view.setOnClickListener {
            // layoutPosition is read when the click happens, so the callback receives the item's
            // current position.
            onItemClick?.invoke(holder.layoutPosition)
        }
        // addView throws when a view already has a parent, so any earlier parent is detached
        // first.
        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }

        // A recycled holder still holds the previous page's preview, which is cleared here.
        preViewPage.removeAllViews()
        preViewPage.addView(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.rv_item_page_preview_adapter, parent, false)
        return ViewHolder(view)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.pageCard?.let {
            // Focus styling is reapplied on attach because currentPageIndex may have changed while
            // the item was off screen and not rebound.
            updateFocusUI(holder, holder.layoutPosition == currentPageIndex)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var previewPage: ViewGroup = itemView.findViewById(R.id.previewPage)
        var tvPageNumber: AppCompatTextView = itemView.findViewById(R.id.tvPageNumber)
        var pageCard: MaterialCardView? = itemView.findViewById(R.id.pageCard)
    }
}
