/*
 * Room database with three tables (FileEntity, ScanFolder, ScanImage) and one DAO for each, built
 * by buildDatabase on the file "pdf_reader.db". Because fallbackToDestructiveMigration is set,
 * raising the version from 3 without a Migration drops and recreates the tables, and the stored
 * rows are lost.
 */
package melbenex.app.recoveryfilez.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import melbenex.app.recoveryfilez.domain.scanfolder.ScanFolder
import melbenex.app.recoveryfilez.domain.scanimage.ScanImage
import melbenex.app.recoveryfilez.local.scanimage.ScanImageDao
import filestore.FileDao
import filestore.FileEntity
import melbenex.app.recoveryfilez.local.scanfolder.ScanFolderDao

@Database(
    entities = [FileEntity::class, ScanFolder::class, ScanImage::class],
    version = 3,
    exportSchema = false
)
abstract class PdfLocalDatabase : RoomDatabase() {
    abstract val pdfDao: FileDao
    abstract val recentDao: ScanFolderDao
    abstract val scanImageDao: ScanImageDao

    companion object{
        fun buildDatabase(context: Context): PdfLocalDatabase {
            // The application context lives as long as the process, so the database does not keep
            // a short-lived caller context such as an Activity alive.
            val appContext = context.applicationContext
            return Room.databaseBuilder(
                appContext,
                PdfLocalDatabase::class.java,
                "pdf_reader.db"
            )
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
