package melbenex.app.recoveryfilez.domain.file

/**
 * The file repository: the stored state of files (favourite, last view, page index). Every method
 * suspends, so callers receive the result once the database work is done.
 */
interface PdfFileProcessor {

    suspend fun getFiles(): List<PdfFile>

    suspend fun updateCurrentPageIndex(file: PdfFile)

    suspend fun delete(file: PdfFile)

    suspend fun insert(file: PdfFile)
}
