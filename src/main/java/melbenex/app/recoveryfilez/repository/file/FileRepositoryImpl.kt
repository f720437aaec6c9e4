/*
 * Saves, deletes and lists PDF file records through the DAO. Each call runs on the IO dispatcher
 * from DispatcherProvider, so callers can suspend from any coroutine context. Updates and deletes
 * find a record by its file path. Insert and read use the two mappers to convert between the
 * domain PdfFile and the stored entity.
 */
package melbenex.app.recoveryfilez.repository.file

import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.domain.file.PdfFileProcessor
import filestore.FileDao
import melbenex.app.recoveryfilez.mapper.FileDataToEntityMapper
import melbenex.app.recoveryfilez.mapper.FileEntityToDataMapper
import melbenex.app.recoveryfilez.util.DispatcherProvider
import kotlinx.coroutines.withContext
import javax.inject.Inject

class FileRepositoryImpl @Inject constructor(
    private val fileDao: FileDao,
    private val fileDataToEntityMapper: FileDataToEntityMapper,
    private val fileEntityToDataMapper: FileEntityToDataMapper,
    private val executor: DispatcherProvider,
) : PdfFileProcessor {


    /**
     * Only the path and current page index reach the DAO, so any other changed fields of the
     * PdfFile are not written here.
     */
    override suspend fun updateCurrentPageIndex(file: PdfFile) {
        withContext(executor.io()) {
            fileDao.updatePageIndex(file.filePath, file.currentPageIndex)
        }
    }

    override suspend fun delete(file: PdfFile) {
        withContext(executor.io()) {
            fileDao.deleteByPath(file.filePath)
        }
    }

    override suspend fun insert(file: PdfFile) {
        withContext(executor.io()) {
            fileDao.insert(
                fileDataToEntityMapper.toEntity(file)
            )
        }
    }

    /**
     * Each stored entity is mapped in the order getAll returns it; an empty store yields an empty
     * list.
     */
    override suspend fun getFiles(): List<PdfFile> {
        return withContext(executor.io()) {
            fileDao.getAll().map { fileEntityToDataMapper.toData(it) }
        }
    }
}
