/*
 * Orders PdfFiles by lowercased fileName ascending, so letter case is ignored.
 */
package melbenex.app.recoveryfilez.utils

import melbenex.app.recoveryfilez.domain.file.PdfFile

internal val NameComparator = Comparator { first: PdfFile, second: PdfFile ->
    compareValues(first.fileName.lowercase(), second.fileName.lowercase())
}
