/*
 * Turns a PdfFile into a FileEntity, passing fields by position, so their order must follow the
 * FileEntity constructor.
 */
package melbenex.app.recoveryfilez.mapper

import filestore.FileEntity
import melbenex.app.recoveryfilez.domain.file.PdfFile
import javax.inject.Inject

/**
 * Dates are stored as epoch milliseconds; a file never viewed keeps a NULL latest_view.
 */
class FileDataToEntityMapper @Inject constructor() {
    /**
     * Swapping two arguments of the same type, such as isFavorite and isUserInteracted, would
     * still compile but store them in the wrong columns.
     */
    fun toEntity(file: PdfFile): FileEntity = FileEntity(
        file.filePath,
        file.fileName,
        file.fileSize,
        file.lastModifier.time,
        file.isFavorite,
        file.latestView?.time,
        file.isUserInteracted,
        file.currentPageIndex
    )
}
