/*
 * Orders PdfFiles by lowercased fileName descending, because the swapped compareValues arguments
 * reverse NameComparator's order.
 */
package melbenex.app.recoveryfilez.utils

import melbenex.app.recoveryfilez.domain.file.PdfFile

internal class ReverseNameComparator : Comparator<PdfFile> {
    override fun compare(first: PdfFile, second: PdfFile): Int {
        return compareValues(second.fileName.lowercase(), first.fileName.lowercase())
    }
}
