/*
 * Builds the concrete database behind UsageDatabase. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates, drops and validates app_session and records the identity hash. The
 * delegate then hands the resulting callback to the configured SQLite helper factory. The
 * invalidation tracker watches the same single table, clearAllTables empties it, and sessions
 * returns one shared lazily built DAO.
 */
package srf.com.hasebu.data.usage

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Room database over a version 1 schema with the one table `app_session`, written by hand as Room's
 * processor would (no annotation processor runs here). createAllTables and onValidateSchema describe
 * the same table and must stay in step.
 */
@Suppress("ClassName")
public class UsageDatabase_Impl : UsageDatabase() {
  /**
   * The DAO is built on the first sessions() call and then reused; Kotlin's default lazy is
   * synchronized, so concurrent first calls build it once.
   */
  private val _appSessionDao: Lazy<AppSessionDao> = lazy {
    AppSessionDao_Impl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate(1) carries schema version 1, which matches the @Database annotation on
    // UsageDatabase.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_session` (`clientId` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `durationSec` INTEGER NOT NULL, `coldStart` INTEGER NOT NULL, `versionCode` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `skip` INTEGER NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`clientId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This value must equal the first hash passed to RoomOpenHelper below; on later opens Room
        // compares the stored value with that argument.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '826b42885fff01b5d529b8accc51cd9c')")
      }

      // The table is dropped before the registered callbacks hear of the destructive migration;
      // mCallbacks is null when none were added.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `app_session`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase is set before the tracker starts and before the callbacks run, so both see the
        // open database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // This schema declares no FTS table, so there are no sync triggers of its own to remove.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Column arguments: name, declared type, notNull, 1-based primary key position, default, origin.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Expected shape: clientId is TEXT and primary key position 1, the seven other columns are
        // INTEGER NOT NULL and outside the key, with no foreign keys or indices.
        val _columnsAppSession: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsAppSession.put("clientId", TableInfo.Column("clientId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        for (_name: String in listOf("startedAt", "durationSec", "coldStart", "versionCode", "dirty", "skip", "synced")) {
          _columnsAppSession.put(_name, TableInfo.Column(_name, "INTEGER", true, 0, null,
              TableInfo.CREATED_FROM_ENTITY))
        }
        val _infoAppSession: TableInfo = TableInfo("app_session", _columnsAppSession,
            HashSet<TableInfo.ForeignKey>(0), HashSet<TableInfo.Index>(0))
        val _existingAppSession: TableInfo = TableInfo.read(db, "app_session")
        // A mismatch with the table read from disk fails the open with a message showing both the
        // expected and the found shape.
        if (!_infoAppSession.equals(_existingAppSession)) {
          return RoomOpenHelper.ValidationResult(false, """
              |app_session(srf.com.hasebu.data.usage.AppSessionEntity).
              | Expected:
              |""".trimMargin() + _infoAppSession + """
              |
              | Found:
              |""".trimMargin() + _existingAppSession)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "826b42885fff01b5d529b8accc51cd9c", "8a4a6a3b9a9ec1a1b5c8f1c1f8d1e0a2")
    // config.name is the file name given to Room.databaseBuilder, so the file is named by
    // UsageDatabase.NAME.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // There are no shadow tables or views, so observers are told only about changes to
    // app_session.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_session")
  }

  /**
   * Rows are deleted in a transaction. After it ends, a full WAL checkpoint runs, and VACUUM runs
   * only if no transaction is still open, because SQLite refuses VACUUM inside one.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `app_session`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * The DAO class is mapped to its converter list, which is empty here.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(AppSessionDao::class.java, AppSessionDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migrations or specs exist for this version-1 schema.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> =
      HashSet<Class<out AutoMigrationSpec>>()

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> = mutableListOf()

  public override fun sessions(): AppSessionDao = _appSessionDao.value
}
