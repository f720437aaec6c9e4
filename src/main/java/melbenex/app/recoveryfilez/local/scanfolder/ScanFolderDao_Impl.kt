/*
 * Implements ScanFolderDao against a RoomDatabase. upsert goes through one EntityUpsertAdapter,
 * which tries the INSERT and falls back to the UPDATE when the folderId is already taken. observe
 * builds a Flow that re-runs its query whenever scan_folder or scan_image change. Each result
 * carries the folder's images, read on the same connection.
 */
package melbenex.app.recoveryfilez.local.scanfolder

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import melbenex.app.recoveryfilez.domain.scanfolder.ScanFolder
import melbenex.app.recoveryfilez.domain.scanimage.ScanImage

/**
 * DAO for scan_folder rows, written by hand in the shape Room generates; no annotation processor
 * runs in this build.
 */
class ScanFolderDao_Impl(private val __db: RoomDatabase) : ScanFolderDao {
    /**
     * The INSERT has no conflict clause, so a duplicate folderId raises the constraint error on
     * which the upsert adapter switches to the UPDATE.
     */
    private val __upsertAdapterOfScanFolder = EntityUpsertAdapter(
        object : EntityInsertAdapter<ScanFolder>() {
            override fun createQuery(): String =
                "INSERT INTO `scan_folder` (`folderId`,`folderPath`,`displayName`,`lastModified`) VALUES (?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: ScanFolder) {
                // Parameter indexes follow the column list in the query: folderId, folderPath,
                // displayName, lastModified.
                statement.bindLong(1, entity.folderId)
                statement.bindText(2, entity.folderPath)
                statement.bindText(3, entity.displayName)
                statement.bindLong(4, entity.lastModified)
            }
        },
        object : EntityDeleteOrUpdateAdapter<ScanFolder>() {
            override fun createQuery(): String =
                "UPDATE `scan_folder` SET `folderId` = ?,`folderPath` = ?,`displayName` = ?,`lastModified` = ? WHERE `folderId` = ?"

            override fun bind(statement: SQLiteStatement, entity: ScanFolder) {
                statement.bindLong(1, entity.folderId)
                statement.bindText(2, entity.folderPath)
                statement.bindText(3, entity.displayName)
                statement.bindLong(4, entity.lastModified)
                // The fifth parameter is the WHERE key; folderId is also written back to itself,
                // so the row keeps its id.
                statement.bindLong(5, entity.folderId)
            }
        }
    )

    /**
     * A write inside a transaction, so a failed insert and the update that follows it run as one
     * unit.
     */
    override suspend fun upsert(folder: ScanFolder): Long = performSuspending(__db, false, true) { connection ->
        __upsertAdapterOfScanFolder.upsertAndReturnId(connection, folder)
    }

    /**
     * Cold flow: nothing is queried until it is collected, and each emission re-reads both the
     * folder and its images.
     */
    override fun observe(folderId: Long): Flow<ScanFolder> =
        createFlow(__db, false, arrayOf("scan_folder", "scan_image")) { connection ->
            connection.prepare("SELECT * FROM scan_folder WHERE folderId = ?").use { statement ->
                statement.bindLong(1, folderId)
                // A missing folder, for example one deleted while it is observed, throws
                // IllegalStateException inside the flow, which ends it for the collector.
                if (!statement.step()) {
                    error("Query returned empty result set: SELECT * FROM scan_folder WHERE folderId = $folderId")
                }
                // Columns are looked up by name, so the SELECT * column order does not matter.
                ScanFolder(
                    folderId = statement.getLong(statement.getColumnNames().indexOf("folderId")),
                    folderPath = statement.getText(statement.getColumnNames().indexOf("folderPath")),
                    displayName = statement.getText(statement.getColumnNames().indexOf("displayName")),
                    lastModified = statement.getLong(statement.getColumnNames().indexOf("lastModified"))
                ).apply { images = readImages(connection, folderId) }
            }
        }

    /**
     * The folder's pages in display order; the flow also watches scan_image, so page changes
     * re-emit the folder with its new list.
     */
    private fun readImages(connection: SQLiteConnection, folderId: Long): List<ScanImage> =
        connection.prepare("SELECT * FROM scan_image WHERE folderOwnerId = ? ORDER BY displayOrder ASC").use { statement ->
            statement.bindLong(1, folderId)
            // Names are fetched once here and reused for every row.
            val columns = statement.getColumnNames()
            val result = mutableListOf<ScanImage>()
            // A folder with no pages yields an empty list, not an error.
            while (statement.step()) {
                // displayOrder is read as a 64-bit value and narrowed to Int.
                result += ScanImage(
                    imageId = statement.getLong(columns.indexOf("imageId")),
                    filePath = statement.getText(columns.indexOf("filePath")),
                    folderOwnerId = statement.getLong(columns.indexOf("folderOwnerId")),
                    displayOrder = statement.getLong(columns.indexOf("displayOrder")).toInt()
                )
            }
            result
        }

    companion object {
        /**
         * No type converters are needed; every column maps to a Long or a String.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
