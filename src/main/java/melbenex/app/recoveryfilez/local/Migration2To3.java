package melbenex.app.recoveryfilez.local;

import androidx.annotation.NonNull;

/**
 * Creates the two scan tables; the DDL must stay identical to the create statements so validation
 * passes.
 */
final class Migration2To3 extends u2.b_2 {

    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public void a(@NonNull x2.b_2 db) {
        // IF NOT EXISTS keeps this step from failing if the table is already there.
        x2.a_2.a(db,
                "CREATE TABLE IF NOT EXISTS `scan_folder` (`folderId` INTEGER NOT NULL, `folderPath` TEXT NOT NULL, `displayName` TEXT NOT NULL, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`folderId`))");

        x2.a_2.a(db,
                "CREATE TABLE IF NOT EXISTS `scan_image` (`imageId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filePath` TEXT NOT NULL, `folderOwnerId` INTEGER NOT NULL, `displayOrder` INTEGER NOT NULL)");
    }
}
