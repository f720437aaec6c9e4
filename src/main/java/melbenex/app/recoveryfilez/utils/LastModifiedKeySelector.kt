package melbenex.app.recoveryfilez.utils

import melbenex.app.recoveryfilez.domain.file.PdfFile

/**
 * Used as an ascending key, files with older lastModifier values sort first.
 */
internal val LastModifiedKeySelector: (PdfFile) -> Comparable<*> = { it.lastModifier }
