/*
 * A RecyclerView that installs its own layout manager at construction, so page scrolling can rely
 * on it.
 */
package com.artifex.mupdfdemo.layouts

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** The list of document pages, laid out by a DocumentsReaderLayoutManager. */
class DocumentsReaderRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {
    init {
        layoutManager = DocumentsReaderLayoutManager(context)
    }

    /** Brings page to the top of the list, scrolling there smoothly or jumping. */
    fun scrollToPage(page: Int, smooth: Boolean) {
        // The jump path casts layoutManager back to DocumentsReaderLayoutManager, so replacing the
        // manager set in init would make it throw; offset 0 puts the page's top at the list's top
        // edge.
        if (smooth) {
            smoothScrollToPosition(page)
        } else {
            (layoutManager as DocumentsReaderLayoutManager).scrollToPositionWithOffset(page, 0)
        }
    }
}
