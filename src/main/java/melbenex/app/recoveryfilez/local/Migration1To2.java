package melbenex.app.recoveryfilez.local;

import androidx.annotation.NonNull;

/**
 * Adds the page index column; existing rows get null, matching the nullable column in validation.
 */
final class Migration1To2 extends u2.b_2 {
    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public void a(@NonNull x2.b_2 db) {
        x2.a_2.a(db, "ALTER TABLE `FileEntity` ADD COLUMN `current_page_index` INTEGER DEFAULT NULL");
    }
}
