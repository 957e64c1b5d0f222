/*
 * Binds the abstract DBManager to Room for five tables: FavoriteRecords, HistoryRecords, WorkInfo,
 * MaterialBean and MusicInfo. Room calls createOpenHelper first. Its delegate creates the tables
 * on a fresh database, checks every table on disk against the expected columns, and drops
 * everything on a destructive migration. createInvalidationTracker names the same five tables so
 * observers hear of writes. The DAO accessors each build one implementation lazily and give it
 * this database, so all DAOs share its open helper, transactions and tracker.
 */
package com.bl.twd.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bl.twd.db.dao.WorkInfoDaoImpl;
import com.bl.twd.db.dao.WorkInfoDao;
import com.bl.twd.db.dao.FavoriteDaoImpl;
import com.bl.twd.db.dao.MusicInfoDaoImpl;
import com.bl.twd.db.dao.MusicInfoDao;
import com.bl.twd.db.dao.HistoryRecordsDao;
import com.bl.twd.db.dao.HistoryRecordsDaoImpl;
import com.bl.twd.db.dao.FavoriteRecordsDao;
import com.bl.twd.db.dao.FavoriteRecordsDaoImpl;
import com.bl.twd.db.dao.MaterialBeanDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DBManager_Impl extends DBManager {
  /**
   * Holds the single HistoryRecordsDaoImpl built by historyRecordsDao(). It is volatile so a
   * thread that reads a non-null value also sees the fully constructed object.
   */
  private volatile HistoryRecordsDao musicDao;

  /**
   * Cached FavoriteRecordsDao from favoriteRecordsDao(); null until the first call.
   */
  private volatile FavoriteRecordsDao materialDao;

  /**
   * Cached WorkInfoDao from workInfoDao(); null until the first call.
   */
  private volatile WorkInfoDao workDao;

  /**
   * Cached MusicInfoDao from musicInfoDao(); null until the first call.
   */
  private volatile MusicInfoDao historyDao;

  /**
   * Cached MaterialBeanDao from materialBeanDao(), holding a FavoriteDaoImpl; null until the first
   * call.
   */
  private volatile MaterialBeanDao favoriteDao;

  /**
   * Builds the SQLite open helper Room uses for every connection. The RoomOpenHelper wraps the
   * delegate below and is installed as the SQLite callback, so create, upgrade and open events
   * reach the delegate.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 7 is the schema version. A file stored at another version is migrated through migrations
    // from the configuration, or rebuilt through dropAllTables and createAllTables if Room is set
    // to fall back destructively.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      // Runs each time a connection opens, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection before the tracker is set up, because the tracker and later
        // queries work through this database.
        mDatabase = _db;
        // Installs the tracker's bookkeeping on this connection; without it, writes to the five
        // tables would not reach observers.
        internalInitInvalidationTracker(_db);
        // Callbacks are optional, so a null list just skips forwarding. The index loop calls them
        // in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called only for a database with no schema yet. Each statement uses IF NOT EXISTS, so a
      // partly built file does not make it fail.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT stops SQLite from reusing recordID values of deleted rows, so a new row
        // never takes an old row's id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteRecords` (`recordID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `record` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryRecords` (`recordID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `record` TEXT)");
        // Only workID, timeStamp, videoRatio, frameRate and type are NOT NULL; every other column
        // accepts null. onValidateSchema must declare the same nullability or the open fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkInfo` (`workID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `field` TEXT, `keyField` TEXT, `imagesUrl` TEXT, `imageLocal` TEXT, `videoLocal` TEXT, `mp3Url` TEXT, `mp4Url` TEXT, `resultUrl` TEXT, `srtUrl` TEXT, `txt` TEXT, `mainIdea` TEXT, `title` TEXT, `userId` TEXT, `status` TEXT, `imageSavePath` TEXT, `ttsSavePath` TEXT, `anchorId` TEXT, `anchorName` TEXT, `anchorSpeed` TEXT, `anchorVolume` TEXT, `bgmPath` TEXT, `bgmVolume` TEXT, `videoRatio` REAL NOT NULL, `resolution` TEXT, `videoSubtitle` TEXT, `videoSubtitlePosition` TEXT, `videoSubtitleColor` TEXT, `videoSubtitleSize` TEXT, `mp4CachePath` TEXT, `mp4ExportPath` TEXT, `frameRate` INTEGER NOT NULL, `type` INTEGER NOT NULL, `error` TEXT, `bgmTemplate` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MaterialBean` (`recordID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `title` TEXT, `videourl` TEXT, `corverurl` TEXT, `duration` TEXT, `sampleurl` TEXT, `fontsize` TEXT, `timeStamp` INTEGER NOT NULL, `localPath` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MusicInfo` (`recordID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `url` TEXT, `typeid` TEXT, `typename` TEXT, `name` TEXT, `md5` TEXT, `score` TEXT, `size` TEXT, `provider` TEXT, `id` TEXT, `type` TEXT)");
        // Room's own bookkeeping table. dropAllTables does not drop it, and the invalidation
        // tracker does not list it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash that the open helper later compares with the first hash string
        // passed to it. INSERT OR REPLACE keeps a single row at the fixed id rather than adding
        // one per creation. Changing a table definition without changing this hash breaks that
        // check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2f83f934ae4296f225c0507e4aadc3c2')");
      }

      // Runs before migrations and removes Room's full-text-search sync triggers so migration
      // steps can alter tables; none of these five tables is an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Forwards the creation event to registered callbacks after createAllTables has built the
      // schema, so a callback can seed rows.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Destructive path: drops the five entity tables, then tells callbacks the data is gone.
      // Room rebuilds the tables afterwards through createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `FavoriteRecords`");
        _db.execSQL("DROP TABLE IF EXISTS `HistoryRecords`");
        _db.execSQL("DROP TABLE IF EXISTS `WorkInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `MaterialBean`");
        _db.execSQL("DROP TABLE IF EXISTS `MusicInfo`");
        // Callbacks are told only after all five drops have run, so they see an empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Nothing to restore after migration, since onPreMigrate removed no triggers these tables
      // need.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table on disk with the expected layout and returns at the first mismatch.
      // Room then fails the open with the returned message instead of running queries against a
      // wrong schema.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFavoriteRecords = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, SQL type, not-null flag, primary key position (1 for the key,
        // 0 otherwise), default value (none) and where the definition came from. They mirror the
        // CREATE statement column for column.
        _columnsFavoriteRecords.put("recordID", new TableInfo.Column("recordID", "INTEGER", true, 1, null, 1));
        _columnsFavoriteRecords.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
        _columnsFavoriteRecords.put("record", new TableInfo.Column("record", "TEXT", false, 0, null, 1));
        // The sets are empty because these tables declare no foreign keys or indices; adding one
        // to a CREATE statement would require it here as well.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteRecords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteRecords = new TableInfo("FavoriteRecords", _columnsFavoriteRecords, _foreignKeysFavoriteRecords, _indicesFavoriteRecords);
        // Reads the real layout of the table from the open connection for comparison.
        final TableInfo _existingFavoriteRecords = TableInfo.read(_db, "FavoriteRecords");
        if (! _infoFavoriteRecords.equals(_existingFavoriteRecords)) {
          // The message names the table and its entity class and prints both layouts, so the
          // differing column shows up by comparing Expected with Found.
          return new RoomOpenHelper.ValidationResult(false, "FavoriteRecords(com.bl.twd.network.bean.DBFavoriteRecords).\n"
                  + " Expected:\n" + _infoFavoriteRecords + "\n"
                  + " Found:\n" + _existingFavoriteRecords);
        }
        final HashMap<String, TableInfo.Column> _columnsHistoryRecords = new HashMap<String, TableInfo.Column>(3);
        _columnsHistoryRecords.put("recordID", new TableInfo.Column("recordID", "INTEGER", true, 1, null, 1));
        _columnsHistoryRecords.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
        _columnsHistoryRecords.put("record", new TableInfo.Column("record", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryRecords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryRecords = new TableInfo("HistoryRecords", _columnsHistoryRecords, _foreignKeysHistoryRecords, _indicesHistoryRecords);
        final TableInfo _existingHistoryRecords = TableInfo.read(_db, "HistoryRecords");
        if (! _infoHistoryRecords.equals(_existingHistoryRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "HistoryRecords(com.bl.twd.network.bean.DBHistoryRecords).\n"
                  + " Expected:\n" + _infoHistoryRecords + "\n"
                  + " Found:\n" + _existingHistoryRecords);
        }
        // Capacity 36 matches the 36 columns of the WorkInfo CREATE statement. A column added
        // there must be added here too.
        final HashMap<String, TableInfo.Column> _columnsWorkInfo = new HashMap<String, TableInfo.Column>(36);
        _columnsWorkInfo.put("workID", new TableInfo.Column("workID", "INTEGER", true, 1, null, 1));
        _columnsWorkInfo.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
        _columnsWorkInfo.put("field", new TableInfo.Column("field", "TEXT", false, 0, null, 1));
        _columnsWorkInfo.put("keyField", new TableInfo.Column("keyField", "TEXT", false, 0, null, 1));
        _columnsWorkInfo.put("imagesUrl", new TableInfo.Column("imagesUrl", "TEXT", false, 0, null, 1));
        _columnsWorkInfo.put("imageLocal", new TableInfo.Column("imageLocal", "TEXT", false, 0, null, 1));
        _columnsWorkInfo.put("videoLocal", new TableInfo.Column("videoLocal", "TEXT", false, 0, null, 1));
        _columnsWorkInfo.put("mp3Url", new TableInfo.Column("mp3Url", "TEXT", false, 0, null, 1));
        _columnsWorkInfo.put("mp4Url", new TableInfo.Column("mp4Url", "TEXT", false, 0, null, 1));
        _columnsWorkInfo.put("resultUrl", new TableInfo.Column("resultUrl", "TEXT", false, 0, null, 1));
        _columnsWorkInfo.put("srtUrl", new TableInfo.Column("srtUrl", "TEXT", false, 0, null, 1));
        _columnsWorkInfo.put("txt", new TableInfo.Column("txt", "TEXT", false, 0, null, 1));
        _columnsWorkInfo.put("mainIdea", new TableInfo.Column("mainIdea", "TEXT", false, 0, null, 1));
        _columnsWorkInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsWorkInfo.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsWorkInfo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsWorkInfo.put("imageSavePath", new TableInfo.Column("imageSavePath", "TEXT", false, 0, null, 1));
        _columnsWorkInfo.put("ttsSavePath", new TableInfo.Column("ttsSavePath", "TEXT", false, 0, null, 1));
        _columnsWorkInfo.put("anchorId", new TableInfo.Column("anchorId", "TEXT", false, 0, null, 1));
        _columnsWorkInfo.put("anchorName", new TableInfo.Column("anchorName", "TEXT", false, 0, null, 1));
        _columnsWorkInfo.put("anchorSpeed", new TableInfo.Column("anchorSpeed", "TEXT", false, 0, null, 1));
        _columnsWorkInfo.put("anchorVolume", new TableInfo.Column("anchorVolume", "TEXT", false, 0, null, 1));
        _columnsWorkInfo.put("bgmPath", new TableInfo.Column("bgmPath", "TEXT", false, 0, null, 1));
        _columnsWorkInfo.put("bgmVolume", new TableInfo.Column("bgmVolume", "TEXT", false, 0, null, 1));
        // videoRatio is REAL and not null. If the file held it as a nullable column, the not-null
        // flags would differ, equals would fail, and the open would report WorkInfo as mismatched.
        _columnsWorkInfo.put("videoRatio", new TableInfo.Column("videoRatio", "REAL", true, 0, null, 1));
        _columnsWorkInfo.put("resolution", new TableInfo.Column("resolution", "TEXT", false, 0, null, 1));
        _columnsWorkInfo.put("videoSubtitle", new TableInfo.Column("videoSubtitle", "TEXT", false, 0, null, 1));
        _columnsWorkInfo.put("videoSubtitlePosition", new TableInfo.Column("videoSubtitlePosition", "TEXT", false, 0, null, 1));
        _columnsWorkInfo.put("videoSubtitleColor", new TableInfo.Column("videoSubtitleColor", "TEXT", false, 0, null, 1));
        _columnsWorkInfo.put("videoSubtitleSize", new TableInfo.Column("videoSubtitleSize", "TEXT", false, 0, null, 1));
        _columnsWorkInfo.put("mp4CachePath", new TableInfo.Column("mp4CachePath", "TEXT", false, 0, null, 1));
        _columnsWorkInfo.put("mp4ExportPath", new TableInfo.Column("mp4ExportPath", "TEXT", false, 0, null, 1));
        _columnsWorkInfo.put("frameRate", new TableInfo.Column("frameRate", "INTEGER", true, 0, null, 1));
        // type is INTEGER here, while MaterialBean and MusicInfo declare their type columns as
        // TEXT. Each table is checked on its own, so these definitions must not be copied across.
        _columnsWorkInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsWorkInfo.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, 1));
        _columnsWorkInfo.put("bgmTemplate", new TableInfo.Column("bgmTemplate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkInfo = new TableInfo("WorkInfo", _columnsWorkInfo, _foreignKeysWorkInfo, _indicesWorkInfo);
        final TableInfo _existingWorkInfo = TableInfo.read(_db, "WorkInfo");
        if (! _infoWorkInfo.equals(_existingWorkInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkInfo(com.bl.twd.network.bean.DBWorkInfo).\n"
                  + " Expected:\n" + _infoWorkInfo + "\n"
                  + " Found:\n" + _existingWorkInfo);
        }
        // MaterialBean lists timeStamp after its text columns. The map is keyed by name, so the
        // order of the puts does not affect the comparison.
        final HashMap<String, TableInfo.Column> _columnsMaterialBean = new HashMap<String, TableInfo.Column>(10);
        _columnsMaterialBean.put("recordID", new TableInfo.Column("recordID", "INTEGER", true, 1, null, 1));
        _columnsMaterialBean.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsMaterialBean.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsMaterialBean.put("videourl", new TableInfo.Column("videourl", "TEXT", false, 0, null, 1));
        _columnsMaterialBean.put("corverurl", new TableInfo.Column("corverurl", "TEXT", false, 0, null, 1));
        _columnsMaterialBean.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, 1));
        _columnsMaterialBean.put("sampleurl", new TableInfo.Column("sampleurl", "TEXT", false, 0, null, 1));
        _columnsMaterialBean.put("fontsize", new TableInfo.Column("fontsize", "TEXT", false, 0, null, 1));
        _columnsMaterialBean.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
        _columnsMaterialBean.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaterialBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaterialBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaterialBean = new TableInfo("MaterialBean", _columnsMaterialBean, _foreignKeysMaterialBean, _indicesMaterialBean);
        final TableInfo _existingMaterialBean = TableInfo.read(_db, "MaterialBean");
        if (! _infoMaterialBean.equals(_existingMaterialBean)) {
          return new RoomOpenHelper.ValidationResult(false, "MaterialBean(com.bl.twd.network.bean.DBMaterialBean).\n"
                  + " Expected:\n" + _infoMaterialBean + "\n"
                  + " Found:\n" + _existingMaterialBean);
        }
        // MusicInfo keeps a TEXT column named id beside its integer recordID key; only recordID
        // has primary key position 1.
        final HashMap<String, TableInfo.Column> _columnsMusicInfo = new HashMap<String, TableInfo.Column>(12);
        _columnsMusicInfo.put("recordID", new TableInfo.Column("recordID", "INTEGER", true, 1, null, 1));
        _columnsMusicInfo.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
        _columnsMusicInfo.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsMusicInfo.put("typeid", new TableInfo.Column("typeid", "TEXT", false, 0, null, 1));
        _columnsMusicInfo.put("typename", new TableInfo.Column("typename", "TEXT", false, 0, null, 1));
        _columnsMusicInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsMusicInfo.put("md5", new TableInfo.Column("md5", "TEXT", false, 0, null, 1));
        _columnsMusicInfo.put("score", new TableInfo.Column("score", "TEXT", false, 0, null, 1));
        _columnsMusicInfo.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, 1));
        _columnsMusicInfo.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, 1));
        _columnsMusicInfo.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsMusicInfo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMusicInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMusicInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMusicInfo = new TableInfo("MusicInfo", _columnsMusicInfo, _foreignKeysMusicInfo, _indicesMusicInfo);
        final TableInfo _existingMusicInfo = TableInfo.read(_db, "MusicInfo");
        if (! _infoMusicInfo.equals(_existingMusicInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "MusicInfo(com.bl.twd.network.bean.DBMusicInfo).\n"
                  + " Expected:\n" + _infoMusicInfo + "\n"
                  + " Found:\n" + _existingMusicInfo);
        }
        // Reached only when all five tables matched; true lets the open continue to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2f83f934ae4296f225c0507e4aadc3c2", "912ce9940ae91e41d6e06b28836d7a59");
    // Passes the file name from the Room configuration and uses the RoomOpenHelper as the
    // callback. The factory in config decides which SQLite helper actually opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openHelper)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the five tables whose changes are tracked. Both maps are empty because there are no FTS
   * shadow tables and no views.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FavoriteRecords","HistoryRecords","WorkInfo","MaterialBean","MusicInfo");
  }

  /**
   * Deletes every row of all five tables but keeps the tables themselves, unlike dropAllTables.
   */
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless Room was configured to allow main-thread queries, since the
    // deletes and VACUUM can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction makes the deletes all-or-nothing. If one throws, setTransactionSuccessful
      // is skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      // No foreign keys link these tables, so the order of the deletes does not matter.
      _db.execSQL("DELETE FROM `FavoriteRecords`");
      _db.execSQL("DELETE FROM `HistoryRecords`");
      _db.execSQL("DELETE FROM `WorkInfo`");
      _db.execSQL("DELETE FROM `MaterialBean`");
      _db.execSQL("DELETE FROM `MusicInfo`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally closes it on failure too; the checkpoint and VACUUM then
      // run even after a rolled-back delete.
      super.endTransaction();
      // Flush the WAL and reclaim space unless an outer transaction is still open
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, which is why the outer-transaction check is
      // needed before running it.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, so Room can check
   * they were supplied when the database is built.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FavoriteRecordsDao.class, FavoriteRecordsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HistoryRecordsDao.class, HistoryRecordsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WorkInfoDao.class, WorkInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MusicInfoDao.class, MusicInfoDaoImpl.getRequiredConverters());
    // MaterialBeanDao maps to FavoriteDaoImpl because that is the class materialBeanDao()
    // instantiates.
    _typeConvertersMap.put(MaterialBeanDao.class, FavoriteDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are required, so an empty set is returned.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * No auto-migrations exist, so any version change must be handled by migrations passed in the
   * configuration or by the destructive path.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * Double-checked lazy creation: the unlocked read returns the cached DAO without locking once it
   * exists. The second null check inside the lock keeps two racing threads from each building one.
   */
  @Override
  com.bl.twd.db.dao.HistoryRecordsDao historyRecordsDao() {
    if (musicDao != null) {
      return musicDao;
    } else {
      // Locks on the database itself, the same monitor the other four accessors use, so first
      // calls to different DAOs also wait on each other.
      synchronized(this) {
        if(musicDao == null) {
          musicDao = new HistoryRecordsDaoImpl(this);
        }
        return musicDao;
      }
    }
  }

  /**
   * Same lazy pattern as historyRecordsDao(): builds a FavoriteRecordsDaoImpl on the first call
   * and returns it on every later call.
   */
  @Override
  com.bl.twd.db.dao.FavoriteRecordsDao favoriteRecordsDao() {
    if (materialDao != null) {
      return materialDao;
    } else {
      synchronized(this) {
        if(materialDao == null) {
          materialDao = new FavoriteRecordsDaoImpl(this);
        }
        return materialDao;
      }
    }
  }

  /**
   * Same lazy pattern, building the single WorkInfoDaoImpl bound to this database.
   */
  @Override
  com.bl.twd.db.dao.WorkInfoDao workInfoDao() {
    if (workDao != null) {
      return workDao;
    } else {
      synchronized(this) {
        if(workDao == null) {
          workDao = new WorkInfoDaoImpl(this);
        }
        return workDao;
      }
    }
  }

  /**
   * Same lazy pattern; the MusicInfoDaoImpl is kept in historyDao.
   */
  @Override
  MusicInfoDao musicInfoDao() {
    if (historyDao != null) {
      return historyDao;
    } else {
      synchronized(this) {
        if(historyDao == null) {
          historyDao = new MusicInfoDaoImpl(this);
        }
        return historyDao;
      }
    }
  }

  /**
   * Same lazy pattern. The returned MaterialBeanDao is a FavoriteDaoImpl, the same class
   * getRequiredTypeConverters lists for this interface.
   */
  @Override
  MaterialBeanDao materialBeanDao() {
    if (favoriteDao != null) {
      return favoriteDao;
    } else {
      synchronized(this) {
        if(favoriteDao == null) {
          favoriteDao = new FavoriteDaoImpl(this);
        }
        return favoriteDao;
      }
    }
  }
}
