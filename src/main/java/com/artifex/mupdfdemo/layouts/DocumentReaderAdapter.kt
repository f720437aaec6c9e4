/*
 * Feeds a vertical list of document pages from a MuPDFCore. Item sizes are worked out lazily from
 * the core's page size and cached by position. Every bind builds a fresh MuPDFPageView of that
 * size inside a reused FrameLayout and reapplies the search boxes. The dark-mode flag lives on the
 * adapter so pages bound later pick it up, and the update hooks reach the page view either
 * directly or as the container's first child.
 */
package com.artifex.mupdfdemo.layouts

import android.graphics.Point
import android.graphics.PointF
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.artifex.mupdfdemo.MuPDFCore
import com.artifex.mupdfdemo.pageview.MuPDFPageView
import com.artifex.mupdfdemo.pageview.listener.FilePicker
import com.artifex.mupdfdemo.task.SearchTaskResult

/**
 * One item per page of the document held by core, each a page view pageWidth pixels wide with the
 * page's shape; it draws the current search hits and the dark mode on the page views.
 */
class DocumentReaderAdapter(
    private val activity: AppCompatActivity,
    private val filePickerSupport: FilePicker.FilePickerSupport,
    private val core: MuPDFCore,
    private val pageWidth: Int,
) : RecyclerView.Adapter<DocumentsReaderViewHolder>(), PageItemsAdapter, PartialRenderingDocumentPage {
    /**
     * Cache of page items by position, filled by getItem on first request; nothing in this class
     * clears it.
     */
    private val items = SparseArray<DocumentItem>()
    var isDarkMode = false

    private class Page(override val pageIndex: Int, override val size: Size) : DocumentItem

    override fun getItemCount(): Int = core.countPages()

    override fun getItem(position: Int): DocumentItem? {
        // Out-of-range positions return null instead of asking the core about a page that does not
        // exist.
        if (position !in 0 until itemCount) return null
        return items[position] ?: run {
            val pageSize = core.getPageSize(position)
            // Height keeps the page's aspect at the fixed width: a 612 x 792 pt page at pageWidth
            // 1080 gives 792 * 1080 / 612 = 1397.6, truncated to 1397 px.
            Page(position, Size(pageWidth, (pageSize.y * pageWidth / pageSize.x).toInt())).also { items.put(position, it) }
        }
    }

    /**
     * Throws NullPointerException for a position outside 0 until itemCount, since getItem returns
     * null there.
     */
    override fun getViewItemSize(position: Int): Size = getItem(position)!!.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentsReaderViewHolder {
        val container = FrameLayout(parent.context)
        container.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The container is the only cached view; onBindViewHolder reads it back as
        // cachedViews.first().
        return DocumentsReaderViewHolder(container, listOf(container))
    }

    override fun onBindViewHolder(holder: DocumentsReaderViewHolder, position: Int) {
        val size = getViewItemSize(position)
        val pageView = MuPDFPageView(
            activity, filePickerSupport, core, Point(size.width, size.height), activity.lifecycleScope, false
        )
        pageView.isDarkMode = isDarkMode
        pageView.setPage(position, PointF(size.width.toFloat(), size.height.toFloat()))
        val container = holder.cachedViews.first() as ViewGroup
        // Clears the page view left by a previous bind so the recycled container holds just one
        // child, which pageViewOf expects at index 0.
        container.removeAllViews()
        container.addView(pageView, FrameLayout.LayoutParams(size.width, size.height))
        holder.isWasBounded = true
        // Passing holder.itemView, the container, lets pageViewOf find the new page view as its
        // first child and set the current search boxes on it.
        onUpdateSearch(-1, holder.itemView)
    }

    private fun pageViewOf(view: View): MuPDFPageView? =
        view as? MuPDFPageView ?: (view as? ViewGroup)?.getChildAt(0) as? MuPDFPageView

    override fun updateHQ(view: View, patchX: Int, patchY: Int, viewWidth: Int, viewHeight: Int) {
        pageViewOf(view)?.updateHq(false)
    }

    override fun removeHQ(viewView: View) {
        pageViewOf(viewView)?.removeHq()
    }

    override fun onUpdateDarkMode(isEnable: Boolean, viewView: View) {
        isDarkMode = isEnable
        val pageView = pageViewOf(viewView) ?: return
        pageView.isDarkMode = isEnable
        // setPage runs again with the item's size so the page is drawn in the new mode.
        val size = getViewItemSize(pageView.mPageNumber)
        pageView.setPage(pageView.mPageNumber, PointF(size.width.toFloat(), size.height.toFloat()))
    }

    /** Shows all of the current search's hits on the page; the selected one (textHit) is not told apart. */
    override fun onUpdateSearch(textHit: Int, viewView: View) {
        val pageView = pageViewOf(viewView) ?: return
        val boxes = SearchTaskResult.get()?.searchBoxes?.get(pageView.mPageNumber)
        pageView.setSearchBoxes(boxes?.toTypedArray())
    }
}
