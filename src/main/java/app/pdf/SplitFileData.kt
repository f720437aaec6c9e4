/*
 * Row model of one planned split output.
 */
package app.pdf

import android.content.Context
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/**
 * One output file of a split: its name, the source PDF and the one-based pages it takes, in order.
 */
data class SplitFileData(
    var fileName: String,
    val filePath: String,
    val pageList: List<Int>,
    val isEdited: Boolean = false
) {
    /** The list shows and tells rows apart by the output name. */
    val id: String get() = fileName
    /**
     * Both id and name read fileName, so renaming a row also changes its id.
     */
    val name: String get() = fileName

    /**
     * Pages are joined with commas, so pageList [1, 2, 5] fills the format with "1, 2, 5".
     */
    fun pagesText(context: Context): String =
        context.getString(R.string.split_pages_format, pageList.joinToString(", "))
}
