/*
 * Rebuilds a PdfFile from a stored FileEntity, filling every nullable column with a default, so
 * the result never lacks a value it needs.
 */
package melbenex.app.recoveryfilez.mapper

import filestore.FileEntity
import melbenex.app.recoveryfilez.domain.file.PdfFile
import java.util.Date
import javax.inject.Inject

/**
 * NULL columns read back as the PdfFile defaults; a missing name falls back to the last path
 * segment.
 */
class FileEntityToDataMapper @Inject constructor() {
    /**
     * Other defaults are size 0, not favourite, not interacted and page 0, and a missing
     * lastModifier becomes the current time. For example, /docs/a.pdf with no name gives a.pdf; a
     * path without a slash is used whole.
     */
    fun toData(entity: FileEntity): PdfFile = PdfFile(
        fileName = entity.fileName ?: entity.filePath.substringAfterLast('/'),
        filePath = entity.filePath,
        fileSize = entity.fileSize ?: 0L,
        lastModifier = entity.lastModifier?.let { Date(it) } ?: Date(),
        isFavorite = entity.isFavorite ?: false,
        latestView = entity.latestView?.let { Date(it) },
        isUserInteracted = entity.isUserInteracted ?: false,
        currentPageIndex = entity.currentPageIndex ?: 0,
    )
}
