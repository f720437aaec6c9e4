/*
 * Declares the two scan-folder operations: writing a folder whether or not it already exists, and
 * watching one folder by id as a Flow. ScanFolderDao_Impl carries out both against the database.
 */
package melbenex.app.recoveryfilez.local.scanfolder

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import melbenex.app.recoveryfilez.domain.scanfolder.ScanFolder

@Dao
interface ScanFolderDao {
    /**
     * Inserts the folder, or updates the row with the same folderId; returns the row id, or -1 when
     * an existing row was updated.
     */
    @Upsert
    suspend fun upsert(folder: ScanFolder): Long

    /**
     * Emits the folder again after every change to the scan_folder table.
     */
    @Query("SELECT * FROM scan_folder WHERE folderId = :folderId")
    fun observe(folderId: Long): Flow<ScanFolder>
}
