/*
 * Stores and watches scan folders. Upsert runs on the IO dispatcher and returns the DAO's Long
 * result. Observe returns the DAO's Flow directly, without switching context.
 */
package melbenex.app.recoveryfilez.repository.scanfolder

import melbenex.app.recoveryfilez.domain.scanfolder.ScanFolder
import melbenex.app.recoveryfilez.domain.scanfolder.ScanFolderRepository
import melbenex.app.recoveryfilez.local.scanfolder.ScanFolderDao
import melbenex.app.recoveryfilez.util.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ScanFolderRepositoryImpl @Inject constructor(
    private val scanFolderDao: ScanFolderDao,
    private val executor: DispatcherProvider
) : ScanFolderRepository {
    override suspend fun upsert(folder: ScanFolder): Long {
        return withContext(executor.io()) {
            scanFolderDao.upsert(folder)
        }
    }

    /**
     * Only folderId is read from the argument; its other fields do not affect which folder the
     * flow follows.
     */
    override fun observe(scanFolder: ScanFolder): Flow<ScanFolder> {
        return scanFolderDao.observe(scanFolder.folderId)
    }
}
