/*
 * Orders PdfFiles by lastModifier descending, largest value first, by swapping the compareValues
 * arguments.
 */
package melbenex.app.recoveryfilez.utils

import melbenex.app.recoveryfilez.domain.file.PdfFile

internal class LastModifiedDescComparator : Comparator<PdfFile> {
    override fun compare(first: PdfFile, second: PdfFile): Int {
        return compareValues(second.lastModifier, first.lastModifier)
    }
}
