/*
 * Orders PdfFiles by fileSize, largest first, by swapping the compareValues arguments.
 */
package melbenex.app.recoveryfilez.utils

import melbenex.app.recoveryfilez.domain.file.PdfFile

internal class FileSizeDescComparator : Comparator<PdfFile> {
    override fun compare(first: PdfFile, second: PdfFile): Int {
        return compareValues(second.fileSize, first.fileSize)
    }
}
