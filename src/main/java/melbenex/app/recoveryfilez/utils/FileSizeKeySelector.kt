/*
 * Sort key giving each PdfFile's fileSize, so ascending use puts the smallest first.
 */
package melbenex.app.recoveryfilez.utils

import melbenex.app.recoveryfilez.domain.file.PdfFile

internal val FileSizeKeySelector: (PdfFile) -> Comparable<*> = { it.fileSize }
