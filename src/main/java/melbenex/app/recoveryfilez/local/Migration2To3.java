/*
 * Room migration from schema version 2 to 3 that creates the scan_folder and scan_image tables.
 */
package melbenex.app.recoveryfilez.local;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration2To3 extends Migration {

    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        // This definition must stay identical to the one in PdfLocalDatabase_Impl.createAllTables,
        // or schema validation fails after migrating; IF NOT EXISTS keeps a rerun harmless.
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS `scan_folder` (`folderId` INTEGER NOT NULL, `folderPath` TEXT NOT NULL, `displayName` TEXT NOT NULL, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`folderId`))");

        // Only imageId uses AUTOINCREMENT; folderOwnerId is a plain integer with no foreign key.
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS `scan_image` (`imageId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filePath` TEXT NOT NULL, `folderOwnerId` INTEGER NOT NULL, `displayOrder` INTEGER NOT NULL)");
    }
}
