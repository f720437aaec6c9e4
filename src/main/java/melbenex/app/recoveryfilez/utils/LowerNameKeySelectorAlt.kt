/*
 * Private sort key from the lowercased fileName, for case-insensitive name ordering.
 */
package melbenex.app.recoveryfilez.utils

import melbenex.app.recoveryfilez.domain.file.PdfFile

private val LowerNameKeySelectorAlt: (PdfFile) -> Comparable<*> = { it.fileName.lowercase() }
