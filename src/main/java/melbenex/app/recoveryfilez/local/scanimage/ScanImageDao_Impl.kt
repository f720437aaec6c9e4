/*
 * Implements the abstract ScanImageDao. Single operations go through performSuspending, using an
 * insert adapter, a delete adapter or a statement prepared by hand. The two compound methods wrap
 * the base class's own logic in performInTransactionSuspending. A failure partway through rolls
 * back everything they changed.
 */
package melbenex.app.recoveryfilez.local.scanimage

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import melbenex.app.recoveryfilez.domain.scanimage.ScanImage

/**
 * DAO for scan_image rows, written by hand in the shape Room generates; no annotation processor
 * runs in this build. The two @Transaction methods of ScanImageDao run inside one transaction.
 */
class ScanImageDao_Impl(private val __db: RoomDatabase) : ScanImageDao() {
    private val __insertAdapterOfScanImage = object : EntityInsertAdapter<ScanImage>() {
        // nullif(?, 0) turns an imageId of 0 into NULL, so the table assigns the id; a non-zero id
        // is inserted as given, and ABORT fails the statement if that id exists.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `scan_image` (`imageId`,`filePath`,`folderOwnerId`,`displayOrder`) VALUES (nullif(?, 0),?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ScanImage) {
            statement.bindLong(1, entity.imageId)
            statement.bindText(2, entity.filePath)
            statement.bindLong(3, entity.folderOwnerId)
            // The Int displayOrder is widened to the Long the statement binds.
            statement.bindLong(4, entity.displayOrder.toLong())
        }
    }

    private val __deleteAdapterOfScanImage = object : EntityDeleteOrUpdateAdapter<ScanImage>() {
        // Deletes by imageId alone; the other fields of the passed image play no part.
        override fun createQuery(): String = "DELETE FROM `scan_image` WHERE `imageId` = ?"

        override fun bind(statement: SQLiteStatement, entity: ScanImage) {
            statement.bindLong(1, entity.imageId)
        }
    }

    /**
     * Returns the new row ids in list order; because it runs in a transaction, one failing row
     * undoes the whole batch.
     */
    override suspend fun insert(images: List<ScanImage>): List<Long> = performSuspending(__db, false, true) { connection ->
        __insertAdapterOfScanImage.insertAndReturnIdsList(connection, images)
    }

    override suspend fun deleteImages(images: List<ScanImage>) = performSuspending(__db, false, true) { connection ->
        __deleteAdapterOfScanImage.handleMultiple(connection, images)
        // The affected-row count is dropped; the lambda yields Unit.
        Unit
    }

    /**
     * Read-only and outside a transaction; albumId is matched against folderOwnerId, the same key
     * ScanFolderDao_Impl uses to read a folder's pages.
     */
    override suspend fun getImagesInAlbum(albumId: Long): List<ScanImage> = performSuspending(__db, true, false) { connection ->
        connection.prepare("SELECT * FROM scan_image WHERE folderOwnerId = ? ORDER BY displayOrder ASC").use { statement ->
            statement.bindLong(1, albumId)
            val columns = statement.getColumnNames()
            val result = mutableListOf<ScanImage>()
            // Rows arrive sorted by displayOrder, and an unknown album gives an empty list.
            while (statement.step()) {
                result += ScanImage(
                    imageId = statement.getLong(columns.indexOf("imageId")),
                    filePath = statement.getText(columns.indexOf("filePath")),
                    folderOwnerId = statement.getLong(columns.indexOf("folderOwnerId")),
                    displayOrder = statement.getLong(columns.indexOf("displayOrder")).toInt()
                )
            }
            result
        }
    }

    /**
     * Changes one row's order only; other rows are not shifted, and an unknown imageId updates
     * nothing.
     */
    override suspend fun updateImageOrder(imageId: Long, displayOrder: Int) = performSuspending(__db, false, true) { connection ->
        connection.prepare("UPDATE scan_image SET displayOrder = ? WHERE imageId = ?").use { statement ->
            statement.bindLong(1, displayOrder.toLong())
            statement.bindLong(2, imageId)
            // A single step runs the UPDATE, which returns no rows.
            statement.step()
        }
        Unit
    }

    override suspend fun deleteImagesAndReorderRemaining(albumId: Long, imagesToDelete: List<ScanImage>) =
        performInTransactionSuspending(__db) {
            // The base class body runs inside the transaction; if it throws, its changes are
            // rolled back.
            super.deleteImagesAndReorderRemaining(albumId, imagesToDelete)
        }

    override suspend fun updateImagesDisplayOrder(images: List<ScanImage>) =
        performInTransactionSuspending(__db) {
            super.updateImagesDisplayOrder(images)
        }

    companion object {
        /**
         * No type converters are needed; every column maps to a Long, String or Int.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
