/*
 * Tries comparator first and compares lowercased fileNames ascending only when it returns 0, so
 * two files of equal size sort by name.
 */
package melbenex.app.recoveryfilez.utils

import melbenex.app.recoveryfilez.domain.file.PdfFile

internal class NameTieBreakComparator2(private val comparator: Comparator<PdfFile>) :
    Comparator<PdfFile> {
    override fun compare(first: PdfFile, second: PdfFile): Int {
        val primary = comparator.compare(first, second)
        if (primary != 0) return primary
        return compareValues(first.fileName.lowercase(), second.fileName.lowercase())
    }
}
