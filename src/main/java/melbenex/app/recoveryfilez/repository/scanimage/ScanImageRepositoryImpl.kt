/*
 * Writes scan images through the DAO. Every call is wrapped in withContext on the IO dispatcher
 * and returns whatever the DAO returns, so callers can suspend from any context.
 */
package melbenex.app.recoveryfilez.repository.scanimage

import melbenex.app.recoveryfilez.domain.scanimage.ScanImage
import melbenex.app.recoveryfilez.domain.scanimage.ScanImageRepository
import melbenex.app.recoveryfilez.local.scanimage.ScanImageDao
import melbenex.app.recoveryfilez.util.DispatcherProvider
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ScanImageRepositoryImpl @Inject constructor(
    private val scanImageDao: ScanImageDao,
    private val executor: DispatcherProvider
) : ScanImageRepository {
    /**
     * The whole list goes to the DAO in one call, and its list of Long results is returned
     * unchanged.
     */
    override suspend fun insert(list: List<ScanImage>): List<Long> {
        return withContext(executor.io()) {
            scanImageDao.insert(list)
        }
    }

    /**
     * The given images are passed as they are; any display order values they carry must already be
     * set by the caller.
     */
    override suspend fun updateImagesDisplayOrder(list: List<ScanImage>) {
        return withContext(executor.io()) {
            scanImageDao.updateImagesDisplayOrder(list)
        }
    }

    /**
     * The id and the image list are passed together in a single DAO call.
     */
    override suspend fun delete(id: Long, list: List<ScanImage>) {
        return withContext(executor.io()) {
            // The listed images are deleted and the rest of folder id renumbered in one transaction.
            scanImageDao.deleteImagesAndReorderRemaining(id, list)
        }
    }
}
