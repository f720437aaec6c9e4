/*
 * Plain holder that the split grid and its Glide loader share. The fields below are filled after
 * construction.
 */
package app.model

import android.graphics.pdf.PdfRenderer
import com.artifex.mupdfdemo.MuPDFCore

/**
 * One page tile of the split page grid: the page of [filePath] at [pageIndex] (zero-based), and
 * whether the user picked it. The grid's items share the document's open [muPDFCore] (and its
 * [cookie]), through which Glide renders the thumbnail (see SplitPageModelLoader); [loadTime] tells
 * apart thumbnails of the same page from different loads of the file.
 */
class SplitPageItem(val filePath: String, val pageIndex: Int, val loadTime: Long) {
    /**
     * The grid changes this as the user taps. It is not part of the Glide cache key.
     */
    var isSelected: Boolean = false
    var pdfRenderer: PdfRenderer? = null
    /**
     * If this is left null, the page's thumbnail load fails.
     */
    var muPDFCore: MuPDFCore? = null
    var cookie: MuPDFCore.Cookie? = null

    /** The page index, which is unique within one document's grid. */
    val id: Long get() = pageIndex.toLong()
}
