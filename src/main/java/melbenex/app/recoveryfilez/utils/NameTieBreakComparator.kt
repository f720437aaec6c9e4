/*
 * Wraps a comparator, and when it reports a tie (zero), falls back to lowercased fileName
 * ascending, so equal keys still sort by name.
 */
package melbenex.app.recoveryfilez.utils

import melbenex.app.recoveryfilez.domain.file.PdfFile

internal class NameTieBreakComparator(private val comparator: Comparator<PdfFile>) :
    Comparator<PdfFile> {
    override fun compare(first: PdfFile, second: PdfFile): Int {
        val primary = comparator.compare(first, second)
        if (primary != 0) return primary
        return compareValues(first.fileName.lowercase(), second.fileName.lowercase())
    }
}
