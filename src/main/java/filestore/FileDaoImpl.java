/*
 * Implements FileDao on a Room database by running SQL against the FileEntity table, whose columns
 * are listed in the same order as FileEntity's constructor arguments. Each public method passes a
 * lambda to DBUtil.performBlocking, which supplies a connection. A private Blocking helper then
 * prepares, binds, steps and closes the statement. Four entity adapters are built once in the
 * constructor; deletes and page-index updates instead use hand-written statements keyed on
 * file_path. Null wrapper fields are bound as SQL NULL and Booleans as 1 or 0, and reads reverse
 * both mappings.
 */
package filestore;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class FileDaoImpl extends FileDao {
    /**
     * Database whose connections performBlocking lends to each operation; held for the object's
     * whole lifetime.
     */
    private final RoomDatabase __db;
      /**
       * INSERT OR REPLACE removes any existing row that conflicts on a unique constraint before
       * inserting, so insertFile overwrites rather than failing.
       */
      private final EntityInsertAdapter<FileEntity> __insertReplaceAdapterOfFileEntity;
      /**
       * INSERT OR IGNORE skips the insert when it would conflict with an existing row, keeping the
       * old row as it was.
       */
      private final EntityInsertAdapter<FileEntity> __insertIgnoreAdapterOfFileEntity;
      /**
       * Deletes only on exact file_path equality, unlike deleteByPath, which matches with LIKE.
       */
      private final EntityDeleteOrUpdateAdapter<FileEntity> __deleteAdapterOfFileEntity;
      /**
       * Rewrites every column of the row whose file_path equals the entity's path; the same path
       * is bound as both new value and key, so this cannot move a row to another path.
       */
      private final EntityDeleteOrUpdateAdapter<FileEntity> __updateAdapterOfFileEntity;

      /**
       * Each adapter is built once, so its SQL text and binder are reused for every call; the
       * adapters hold no connection, which is passed in per operation.
       */
      public FileDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertReplaceAdapterOfFileEntity = new EntityInsertAdapter<FileEntity>() {
          @Override
          protected String createQuery() {
            return "INSERT OR REPLACE INTO `FileEntity` (`file_path`,`file_name`,`file_size`,`last_modifier`,`is_favorite`,`latest_view`,`is_user_interacted`,`current_page_index`) VALUES (?,?,?,?,?,?,?,?)";
          }

          // Binds the eight values to 1-based parameters in column-list order: null wrapper fields
          // become SQL NULL, and Booleans are stored as 1 or 0 because SQLite has no boolean type.
          @Override
          protected void bind(SQLiteStatement statement, FileEntity entity) {
            if (entity.getFilePath() == null) {
              statement.bindNull(1);
            } else {
              statement.bindText(1, entity.getFilePath());
            }
            if (entity.getFileName() == null) {
              statement.bindNull(2);
            } else {
              statement.bindText(2, entity.getFileName());
            }
            if (entity.getFileSize() == null) {
              statement.bindNull(3);
            } else {
              statement.bindLong(3, entity.getFileSize());
            }
            if (entity.getLastModifier() == null) {
              statement.bindNull(4);
            } else {
              statement.bindLong(4, entity.getLastModifier());
            }
            final Integer _tmp;
            if (entity.getIsFavorite() == null) {
              _tmp = null;
            } else {
              // true → 1 and false → 0; getAllBlocking turns any non-zero value back into true.
              _tmp = entity.getIsFavorite() ? 1 : 0;
            }
            if (_tmp == null) {
              statement.bindNull(5);
            } else {
              statement.bindLong(5, _tmp);
            }
            if (entity.getLatestView() == null) {
              statement.bindNull(6);
            } else {
              statement.bindLong(6, entity.getLatestView());
            }
            final Integer _tmp_1;
            if (entity.getIsUserInteracted() == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = entity.getIsUserInteracted() ? 1 : 0;
            }
            if (_tmp_1 == null) {
              statement.bindNull(7);
            } else {
              statement.bindLong(7, _tmp_1);
            }
            if (entity.getCurrentPageIndex() == null) {
              statement.bindNull(8);
            } else {
              statement.bindLong(8, entity.getCurrentPageIndex());
            }
          }
        };
        this.__insertIgnoreAdapterOfFileEntity = new EntityInsertAdapter<FileEntity>() {
          @Override
          protected String createQuery() {
            return "INSERT OR IGNORE INTO `FileEntity` (`file_path`,`file_name`,`file_size`,`last_modifier`,`is_favorite`,`latest_view`,`is_user_interacted`,`current_page_index`) VALUES (?,?,?,?,?,?,?,?)";
          }

          // Binds exactly as the replace adapter does; the two differ only in the conflict clause
          // of their INSERT.
          @Override
          protected void bind(SQLiteStatement statement, FileEntity entity) {
            if (entity.getFilePath() == null) {
              statement.bindNull(1);
            } else {
              statement.bindText(1, entity.getFilePath());
            }
            if (entity.getFileName() == null) {
              statement.bindNull(2);
            } else {
              statement.bindText(2, entity.getFileName());
            }
            if (entity.getFileSize() == null) {
              statement.bindNull(3);
            } else {
              statement.bindLong(3, entity.getFileSize());
            }
            if (entity.getLastModifier() == null) {
              statement.bindNull(4);
            } else {
              statement.bindLong(4, entity.getLastModifier());
            }
            final Integer _tmp;
            if (entity.getIsFavorite() == null) {
              _tmp = null;
            } else {
              _tmp = entity.getIsFavorite() ? 1 : 0;
            }
            if (_tmp == null) {
              statement.bindNull(5);
            } else {
              statement.bindLong(5, _tmp);
            }
            if (entity.getLatestView() == null) {
              statement.bindNull(6);
            } else {
              statement.bindLong(6, entity.getLatestView());
            }
            final Integer _tmp_1;
            if (entity.getIsUserInteracted() == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = entity.getIsUserInteracted() ? 1 : 0;
            }
            if (_tmp_1 == null) {
              statement.bindNull(7);
            } else {
              statement.bindLong(7, _tmp_1);
            }
            if (entity.getCurrentPageIndex() == null) {
              statement.bindNull(8);
            } else {
              statement.bindLong(8, entity.getCurrentPageIndex());
            }
          }
        };
        this.__deleteAdapterOfFileEntity = new EntityDeleteOrUpdateAdapter<FileEntity>() {
          @Override
          protected String createQuery() {
            return "DELETE FROM `FileEntity` WHERE `file_path` = ?";
          }

          // Only the key column is bound, so the entity's other fields play no part in the delete.
          @Override
          protected void bind(SQLiteStatement statement, FileEntity entity) {
            if (entity.getFilePath() == null) {
              statement.bindNull(1);
            } else {
              statement.bindText(1, entity.getFilePath());
            }
          }
        };
        this.__updateAdapterOfFileEntity = new EntityDeleteOrUpdateAdapter<FileEntity>() {
          @Override
          protected String createQuery() {
            return "UPDATE OR ABORT `FileEntity` SET `file_path` = ?,`file_name` = ?,`file_size` = ?,`last_modifier` = ?,`is_favorite` = ?,`latest_view` = ?,`is_user_interacted` = ?,`current_page_index` = ? WHERE `file_path` = ?";
          }

          @Override
          protected void bind(SQLiteStatement statement, FileEntity entity) {
            if (entity.getFilePath() == null) {
              statement.bindNull(1);
            } else {
              statement.bindText(1, entity.getFilePath());
            }
            if (entity.getFileName() == null) {
              statement.bindNull(2);
            } else {
              statement.bindText(2, entity.getFileName());
            }
            if (entity.getFileSize() == null) {
              statement.bindNull(3);
            } else {
              statement.bindLong(3, entity.getFileSize());
            }
            if (entity.getLastModifier() == null) {
              statement.bindNull(4);
            } else {
              statement.bindLong(4, entity.getLastModifier());
            }
            final Integer _tmp;
            if (entity.getIsFavorite() == null) {
              _tmp = null;
            } else {
              _tmp = entity.getIsFavorite() ? 1 : 0;
            }
            if (_tmp == null) {
              statement.bindNull(5);
            } else {
              statement.bindLong(5, _tmp);
            }
            if (entity.getLatestView() == null) {
              statement.bindNull(6);
            } else {
              statement.bindLong(6, entity.getLatestView());
            }
            final Integer _tmp_1;
            if (entity.getIsUserInteracted() == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = entity.getIsUserInteracted() ? 1 : 0;
            }
            if (_tmp_1 == null) {
              statement.bindNull(7);
            } else {
              statement.bindLong(7, _tmp_1);
            }
            if (entity.getCurrentPageIndex() == null) {
              statement.bindNull(8);
            } else {
              statement.bindLong(8, entity.getCurrentPageIndex());
            }
            // Parameter 9 is the WHERE key, taken from the same getFilePath() as parameter 1.
            if (entity.getFilePath() == null) {
              statement.bindNull(9);
            } else {
              statement.bindText(9, entity.getFilePath());
            }
          }
        };
      }

      /**
       * The cast throws ClassCastException for anything but a FileEntity; null passes the cast and
       * is rejected by insertFile.
       */
      @Override
      public long insert(final Object fileEntity) {
        return insertFile((FileEntity) fileEntity);
      }

      /**
       * Returns the rowid that insertAndReturnId reports for the inserted row; the write runs
       * non-read-only inside a transaction and blocks the caller until it finishes.
       */
      public long insertFile(final FileEntity file) {
        Objects.requireNonNull(file);
        return (Long) DBUtil.performBlocking(__db, false, true, connection -> insertFileBlocking(file, (SQLiteConnection) connection));
      }

      @Override
      public void deleteByPath(final String filePath) {
        // The deleted-row count is not returned or checked, so a path that matches nothing is a
        // silent no-op.
        DBUtil.performBlocking(__db, false, true, connection -> deleteByPathBlocking(filePath, (SQLiteConnection) connection));
      }

      @Override
      public List<FileEntity> getAll() {
        // Read-only and outside a transaction; the unchecked cast is to the ArrayList that
        // getAllBlocking builds.
        return (List<FileEntity>) DBUtil.performBlocking(__db, true, false, connection -> getAllBlocking((SQLiteConnection) connection));
      }

      @Override
      public void updatePageIndex(final String filePath, final int pageIndex) {
        // A path with no matching row leaves the table unchanged and raises nothing.
        DBUtil.performBlocking(__db, false, true, connection -> updatePageIndexBlocking(pageIndex, filePath, (SQLiteConnection) connection));
      }

      /**
       * Empty because every column maps straight to a SQLite text or integer value, so no type
       * converters are needed.
       */
      public static List getRequiredConverters() {
        return Collections.emptyList();
      }

      private Long insertFileBlocking(final FileEntity file, final SQLiteConnection connection) {
        return __insertReplaceAdapterOfFileEntity.insertAndReturnId(connection, file);
      }

      private static Object deleteByPathBlocking(final String filePath, final SQLiteConnection connection) {
        // LIKE makes % and _ in filePath wildcards, and by default SQLite's LIKE ignores ASCII
        // letter case, so the pattern can match paths other than the exact one. A null filePath
        // binds NULL, which LIKE never matches, so nothing is deleted.
        final SQLiteStatement _stmt = connection.prepare("DELETE FROM FileEntity WHERE file_path LIKE ?");
        try {
          int _argIndex = 1;
          if (filePath == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, filePath);
          }
          _stmt.step();
        } finally {
          // The finally releases the statement even when binding or stepping throws.
          _stmt.close();
        }
        return null;
      }

      private static List<FileEntity> getAllBlocking(final SQLiteConnection connection) {
        // Columns are listed in a fixed order, so the cursor indexes below are simply positions 0
        // to 7 and are not looked up by name.
        final String _sql = "SELECT `FileEntity`.`file_path` AS `file_path`, `FileEntity`.`file_name` AS `file_name`, `FileEntity`.`file_size` AS `file_size`, `FileEntity`.`last_modifier` AS `last_modifier`, `FileEntity`.`is_favorite` AS `is_favorite`, `FileEntity`.`latest_view` AS `latest_view`, `FileEntity`.`is_user_interacted` AS `is_user_interacted`, `FileEntity`.`current_page_index` AS `current_page_index` FROM FileEntity";
        final SQLiteStatement _statement = connection.prepare(_sql);
        try {
          final int _cursorIndexOfFilePath = 0;
          final int _cursorIndexOfFileName = 1;
          final int _cursorIndexOfFileSize = 2;
          final int _cursorIndexOfLastModifier = 3;
          final int _cursorIndexOfIsFavorite = 4;
          final int _cursorIndexOfLatestView = 5;
          final int _cursorIndexOfIsUserInteracted = 6;
          final int _cursorIndexOfCurrentPageIndex = 7;
          final List<FileEntity> _result = new ArrayList<FileEntity>();
          // step() advances one row per call and returns false after the last one, so an empty
          // table yields an empty list, never null.
          while (_statement.step()) {
            final String _tmpFilePath;
            if (_statement.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _statement.getText(_cursorIndexOfFilePath);
            }
            final String _tmpFileName;
            if (_statement.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _statement.getText(_cursorIndexOfFileName);
            }
            final Long _tmpFileSize;
            if (_statement.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _statement.getLong(_cursorIndexOfFileSize);
            }
            final Long _tmpLastModifier;
            if (_statement.isNull(_cursorIndexOfLastModifier)) {
              _tmpLastModifier = null;
            } else {
              _tmpLastModifier = _statement.getLong(_cursorIndexOfLastModifier);
            }
            final Boolean _tmpIsFavorite;
            final Integer _tmp;
            if (_statement.isNull(_cursorIndexOfIsFavorite)) {
              _tmp = null;
            } else {
              // The stored integer is narrowed to int before the zero test; any non-zero int reads
              // as true, and NULL stays null.
              _tmp = (int) _statement.getLong(_cursorIndexOfIsFavorite);
            }
            if (_tmp == null) {
              _tmpIsFavorite = null;
            } else {
              _tmpIsFavorite = _tmp != 0;
            }
            final Long _tmpLatestView;
            if (_statement.isNull(_cursorIndexOfLatestView)) {
              _tmpLatestView = null;
            } else {
              _tmpLatestView = _statement.getLong(_cursorIndexOfLatestView);
            }
            final Boolean _tmpIsUserInteracted;
            final Integer _tmp_1;
            if (_statement.isNull(_cursorIndexOfIsUserInteracted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = (int) _statement.getLong(_cursorIndexOfIsUserInteracted);
            }
            if (_tmp_1 == null) {
              _tmpIsUserInteracted = null;
            } else {
              _tmpIsUserInteracted = _tmp_1 != 0;
            }
            final Integer _tmpCurrentPageIndex;
            if (_statement.isNull(_cursorIndexOfCurrentPageIndex)) {
              _tmpCurrentPageIndex = null;
            } else {
              // Narrowed from long to int, so a stored value outside the int range wraps around.
              _tmpCurrentPageIndex = (int) _statement.getLong(_cursorIndexOfCurrentPageIndex);
            }
            // A row whose file_path is NULL makes the FileEntity constructor throw, which aborts
            // the whole read.
            _result.add(new FileEntity(_tmpFilePath, _tmpFileName, _tmpFileSize, _tmpLastModifier, _tmpIsFavorite, _tmpLatestView, _tmpIsUserInteracted, _tmpCurrentPageIndex));
          }
          return _result;
        } finally {
          _statement.close();
        }
      }

      private static Object updatePageIndexBlocking(final int pageIndex, final String filePath, final SQLiteConnection connection) {
        // Uses exact = on file_path; a null filePath binds NULL, which = never matches, so no row
        // changes.
        final SQLiteStatement _stmt = connection.prepare("UPDATE FileEntity SET current_page_index = ? WHERE file_path = ?");
        try {
          int _argIndex = 1;
          // Parameters follow the placeholders: the page index first, then the path.
          _stmt.bindLong(_argIndex, pageIndex);
          _argIndex = 2;
          if (filePath == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, filePath);
          }
          _stmt.step();
        } finally {
          _stmt.close();
        }
        return null;
      }
}
