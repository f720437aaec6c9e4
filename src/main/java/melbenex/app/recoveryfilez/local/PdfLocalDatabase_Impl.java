/*
 * Room database implementation for three tables: FileEntity, scan_folder and scan_image.
 * createOpenDelegate tells Room how to create, drop, open and check the schema at version 3. A
 * fresh install gets every table at once, while an older file is brought forward by Migration1To2
 * and then Migration2To3. The invalidation tracker, the clear-all call and the type-converter map
 * all name the same three tables. Each DAO is built lazily on first request and then cached in a
 * volatile field.
 */
package melbenex.app.recoveryfilez.local;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import filestore.FileDao;
import filestore.FileDaoImpl;

import melbenex.app.recoveryfilez.local.scanfolder.ScanFolderDao;
import melbenex.app.recoveryfilez.local.scanfolder.ScanFolderDao_Impl;
import melbenex.app.recoveryfilez.local.scanimage.ScanImageDao;
import melbenex.app.recoveryfilez.local.scanimage.ScanImageDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PdfLocalDatabase_Impl extends PdfLocalDatabase {
  // Cached DAO instances, filled on first use by the getters below; volatile lets the unlocked
  // fast path see a fully built instance.
  private volatile FileDao fileEntityDao;

  private volatile ScanFolderDao scanFolderDao;

  private volatile ScanImageDao scanImageDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 3 is the target of Migration2To3; the first hash is the identity hash written into
    // room_master_table below.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(3, "0d533bd14dc0b321d074ed55433f8041", "4288b87a47af8f597e5c6859d822a2e4") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection db) {
        // Already includes current_page_index, so a fresh database starts at version 3 and skips
        // both migrations.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `FileEntity` (`file_path` TEXT NOT NULL, `file_name` TEXT, `file_size` INTEGER, `last_modifier` INTEGER, `is_favorite` INTEGER, `latest_view` INTEGER, `is_user_interacted` INTEGER, `current_page_index` INTEGER, PRIMARY KEY(`file_path`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `scan_folder` (`folderId` INTEGER NOT NULL, `folderPath` TEXT NOT NULL, `displayName` TEXT NOT NULL, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`folderId`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `scan_image` (`imageId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filePath` TEXT NOT NULL, `folderOwnerId` INTEGER NOT NULL, `displayOrder` INTEGER NOT NULL)");
        // Room reads the stored identity hash from row 42 on later opens, to match the database
        // file against this schema.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0d533bd14dc0b321d074ed55433f8041')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection db) {
        // Drops only the three entity tables; room_master_table is left in place.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `FileEntity`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `scan_folder`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `scan_image`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection db) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection db) {
        // Starts table-change tracking on every open, so observers of the three tables are
        // notified.
        PdfLocalDatabase_Impl.this.internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection db) {
        // Runs before migrations.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection db) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection db) {
        // Each Column takes a name, type, not-null flag, primary-key position, default value and
        // origin. For example, file_path is not null with position 1, which makes it the whole
        // primary key, while every other FileEntity column is nullable with position 0.
        final HashMap<String, TableInfo.Column> _columnsFileEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsFileEntity.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 1, null, 1));
        _columnsFileEntity.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, 1));
        _columnsFileEntity.put("file_size", new TableInfo.Column("file_size", "INTEGER", false, 0, null, 1));
        _columnsFileEntity.put("last_modifier", new TableInfo.Column("last_modifier", "INTEGER", false, 0, null, 1));
        _columnsFileEntity.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", false, 0, null, 1));
        _columnsFileEntity.put("latest_view", new TableInfo.Column("latest_view", "INTEGER", false, 0, null, 1));
        _columnsFileEntity.put("is_user_interacted", new TableInfo.Column("is_user_interacted", "INTEGER", false, 0, null, 1));
        _columnsFileEntity.put("current_page_index", new TableInfo.Column("current_page_index", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysFileEntity = new HashSet<>(0);
        final HashSet _indicesFileEntity = new HashSet<>(0);
        final TableInfo _infoFileEntity = new TableInfo("FileEntity", _columnsFileEntity, _foreignKeysFileEntity, _indicesFileEntity);
        // Reads the table's real shape from the open database; any difference in columns from the
        // expected info makes the equality check fail.
        final TableInfo _existingFileEntity = TableInfo.read(db, "FileEntity");
        if (!_infoFileEntity.equals(_existingFileEntity)) {
          // The first table that mismatches ends validation, and its message shows the expected
          // and found layouts side by side.
          return new RoomOpenDelegate.ValidationResult(false, "FileEntity(melbenex.app.recoveryfilez.local.pdf.FileEntity).\n"
                  + " Expected:\n" + _infoFileEntity + "\n"
                  + " Found:\n" + _existingFileEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsScanFolder = new HashMap<String, TableInfo.Column>(4);
        // folderId at key position 1 is the only key column; all four scan_folder columns are not
        // null, matching Migration2To3.
        _columnsScanFolder.put("folderId", new TableInfo.Column("folderId", "INTEGER", true, 1, null, 1));
        _columnsScanFolder.put("folderPath", new TableInfo.Column("folderPath", "TEXT", true, 0, null, 1));
        _columnsScanFolder.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
        _columnsScanFolder.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysScanFolder = new HashSet<>(0);
        final HashSet _indicesScanFolder = new HashSet<>(0);
        final TableInfo _infoScanFolder = new TableInfo("scan_folder", _columnsScanFolder, _foreignKeysScanFolder, _indicesScanFolder);
        final TableInfo _existingScanFolder = TableInfo.read(db, "scan_folder");
        if (!_infoScanFolder.equals(_existingScanFolder)) {
          return new RoomOpenDelegate.ValidationResult(false, "scan_folder(melbenex.app.recoveryfilez.domain.scanfolder.ScanFolder).\n"
                  + " Expected:\n" + _infoScanFolder + "\n"
                  + " Found:\n" + _existingScanFolder);
        }
        final HashMap<String, TableInfo.Column> _columnsScanImage = new HashMap<String, TableInfo.Column>(4);
        // imageId is the single key column, and all four scan_image columns are not null, matching
        // the CREATE statement above.
        _columnsScanImage.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 1, null, 1));
        _columnsScanImage.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, 1));
        _columnsScanImage.put("folderOwnerId", new TableInfo.Column("folderOwnerId", "INTEGER", true, 0, null, 1));
        _columnsScanImage.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysScanImage = new HashSet<>(0);
        final HashSet _indicesScanImage = new HashSet<>(0);
        final TableInfo _infoScanImage = new TableInfo("scan_image", _columnsScanImage, _foreignKeysScanImage, _indicesScanImage);
        final TableInfo _existingScanImage = TableInfo.read(db, "scan_image");
        if (!_infoScanImage.equals(_existingScanImage)) {
          return new RoomOpenDelegate.ValidationResult(false, "scan_image(melbenex.app.recoveryfilez.domain.scanimage.ScanImage).\n"
                  + " Expected:\n" + _infoScanImage + "\n"
                  + " Found:\n" + _existingScanImage);
        }
        // Reached only when all three tables match.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public void clearAllTables() {
    // The false argument says that no foreign keys need handling, consistent with the empty
    // foreign-key sets in validation.
    super.performClear(false, "FileEntity", "scan_folder", "scan_image");
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps stay empty and only the three named
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FileEntity", "scan_folder", "scan_image");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports, so Room can
    // check that they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FileDao.class, FileDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ScanFolderDao.class, ScanFolderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScanImageDao.class, ScanImageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, so an empty set is returned.
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map autoMigrationSpecs) {
    // The order matters: Room chains 1 to 2 and then 2 to 3 to bring a version-1 file to 3; the
    // spec map argument is not used.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new Migration1To2());
    _autoMigrations.add(new Migration2To3());
    return _autoMigrations;
  }

  @Override
  public FileDao getPdfDao() {
    // The fast path returns the cached DAO without locking; the first callers fall through to the
    // synchronized block.
    if (fileEntityDao != null) {
      return fileEntityDao;
    } else {
      // The lock is this database instance, which all three DAO getters share; the check inside it
      // ensures a single FileDaoImpl.
      synchronized(this) {
        if(fileEntityDao == null) {
          fileEntityDao = new FileDaoImpl(this);
        }
        return fileEntityDao;
      }
    }
  }

  @Override
  public ScanFolderDao getRecentDao() {
    // Despite the getter's name, it returns the scan-folder DAO, built once under the database
    // lock.
    if (scanFolderDao != null) {
      return scanFolderDao;
    } else {
      synchronized(this) {
        if(scanFolderDao == null) {
          scanFolderDao = new ScanFolderDao_Impl(this);
        }
        return scanFolderDao;
      }
    }
  }

  @Override
  public ScanImageDao getScanImageDao() {
    // Same lazy pattern as the other two getters: a cached read first, then creation under the
    // shared lock.
    if (scanImageDao != null) {
      return scanImageDao;
    } else {
      synchronized(this) {
        if(scanImageDao == null) {
          scanImageDao = new ScanImageDao_Impl(this);
        }
        return scanImageDao;
      }
    }
  }
}
