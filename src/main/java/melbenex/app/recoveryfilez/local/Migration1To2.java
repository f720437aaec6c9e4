/*
 * Room migration from schema version 1 to 2 that adds the nullable current_page_index column to
 * FileEntity, so existing rows get NULL.
 */
package melbenex.app.recoveryfilez.local;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration1To2 extends Migration {
    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `FileEntity` ADD COLUMN `current_page_index` INTEGER DEFAULT NULL");
    }
}
