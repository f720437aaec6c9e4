package melbenex.app.recoveryfilez.utils

import melbenex.app.recoveryfilez.domain.file.PdfFile

/**
 * Used as an ascending key, files with older lastModified values sort first.
 */
private val LastModifiedKeySelector: (PdfFile) -> Comparable<*> = { it.lastModified }
