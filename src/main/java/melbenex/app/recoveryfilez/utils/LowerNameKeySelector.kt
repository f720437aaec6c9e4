/*
 * Sort key from the lowercased fileName, so name ordering ignores letter case.
 */
package melbenex.app.recoveryfilez.utils

import melbenex.app.recoveryfilez.domain.file.PdfFile

internal val LowerNameKeySelector: (PdfFile) -> Comparable<*> = { it.fileName.lowercase() }
