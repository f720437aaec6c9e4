package melbenex.app.recoveryfilez.domain.scanfolder

import kotlinx.coroutines.flow.Flow

interface ScanFolderRepository {
    suspend fun upsert(folder: ScanFolder): Long

    fun observe(scanFolder: ScanFolder): Flow<ScanFolder>
}
