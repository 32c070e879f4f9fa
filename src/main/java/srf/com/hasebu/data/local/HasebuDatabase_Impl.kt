/*
 * Declares the full SQLite schema of thirty-two tables for Room and supplies the hooks Room calls
 * to create, drop, check, watch and empty it, plus lazily built DAO objects that share this
 * database. Room calls createOpenHelper once, and the delegate built there runs createAllTables
 * for a new file, dropAllTables on a destructive rebuild, onValidateSchema after migrations to
 * compare live tables against the expected layout, and onOpen to hand the connection to the base
 * class and start change tracking. The same table names recur in the create, drop, validate,
 * tracker and clear lists, so any schema change must be made in all of them consistently, together
 * with the identity hash.
 */
package srf.com.hasebu.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import srf.com.hasebu.data.local.dao.DailyCalcDao
import srf.com.hasebu.data.local.dao.DailyCalcDao_Impl
import srf.com.hasebu.data.local.dao.HabitDao
import srf.com.hasebu.data.local.dao.HabitDao_Impl
import srf.com.hasebu.data.local.dao.NoteDao
import srf.com.hasebu.data.local.dao.NoteDao_Impl
import srf.com.hasebu.data.local.dao.SettingsDao
import srf.com.hasebu.data.local.dao.SettingsDao_Impl
import srf.com.hasebu.data.local.dao.StoreDao
import srf.com.hasebu.data.local.dao.StoreDao_Impl
import srf.com.hasebu.data.local.dao.TaskDao
import srf.com.hasebu.data.local.dao.TaskDao_Impl
import srf.com.hasebu.data.local.dao.TipDao
import srf.com.hasebu.data.local.dao.TipDao_Impl

/**
 * Concrete RoomDatabase for HasebuDatabase: it owns the schema description, the open-helper
 * callbacks and one instance of each of the seven DAO implementations. Every table is declared
 * with zero foreign keys, so SQLite enforces no links between them; the id columns in the
 * cross-reference tables are plain integers whose consistency is left to the DAO code.
 */
@Suppress("ClassName")
public class HasebuDatabase_Impl : HasebuDatabase() {
  /**
   * Each DAO field uses Kotlin's default synchronized lazy, so the implementation is built on the
   * first accessor call and concurrent first calls still share one instance. Passing this is
   * harmless here because the lambda runs only on first access, after construction has finished.
   */
  private val _storeDao: Lazy<StoreDao> = lazy {
    StoreDao_Impl(this)
  }

  /**
   * Built on demand like the other DAO fields; storing the Lazy rather than the DAO keeps database
   * construction cheap when a DAO is never used.
   */
  private val _habitDao: Lazy<HabitDao> = lazy {
    HabitDao_Impl(this)
  }

  private val _dailyCalcDao: Lazy<DailyCalcDao> = lazy {
    DailyCalcDao_Impl(this)
  }

  private val _noteDao: Lazy<NoteDao> = lazy {
    NoteDao_Impl(this)
  }

  private val _taskDao: Lazy<TaskDao> = lazy {
    TaskDao_Impl(this)
  }

  private val _settingsDao: Lazy<SettingsDao> = lazy {
    SettingsDao_Impl(this)
  }

  /**
   * Last of the seven DAO holders; a new DAO needs its own lazy field here, an accessor override
   * at the end of the class and an entry in getRequiredTypeConverters, or its converters are never
   * checked.
   */
  private val _tipDao: Lazy<TipDao> = lazy {
    TipDao_Impl(this)
  }

  /**
   * Called by Room during database initialisation with the builder's configuration; the returned
   * helper is what opens the file, so every schema callback below runs through the RoomOpenHelper
   * wrapped around it.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate(1) states that this schema is version 1; Room compares it with the file's stored
    // user version to decide between create, upgrade (migrations or destructive rebuild) and plain
    // open.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      // Runs when Room creates a fresh database and again after dropAllTables on a destructive
      // rebuild. IF NOT EXISTS makes a repeat run harmless, but it never alters an existing table
      // whose columns differ; such a mismatch surfaces only in onValidateSchema.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Only id is NOT NULL; every other column accepts NULL, and onValidateSchema expects
        // exactly that, so adding NOT NULL to an entity field requires changing both the statement
        // and the matching Column entry.
        db.execSQL("CREATE TABLE IF NOT EXISTS `alarm` (`id` INTEGER NOT NULL, `hour` INTEGER, `minute` INTEGER, `alarmSt` INTEGER, `createdAt` INTEGER, `deletedAt` INTEGER, `updatedAt` INTEGER, PRIMARY KEY(`id`))")
        // repeatId is an unchecked integer, not a foreign key; the index on the next line is what
        // keeps lookups by repeatId from scanning the whole table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `alarm_time` (`id` INTEGER NOT NULL, `repeatId` INTEGER, `hour` INTEGER, `minute` INTEGER, `alarmSt` INTEGER, `createdAt` INTEGER, `deletedAt` INTEGER, `updatedAt` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_alarm_time_repeatId` ON `alarm_time` (`repeatId`)")
        // category has no index, so any query filtering on fid or type reads every row; an added
        // index would need a matching TableInfo.Index entry in validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `fid` INTEGER, `sortId` INTEGER, `name` TEXT, `icon` TEXT, `type` INTEGER, `createdAt` INTEGER, `updatedAt` INTEGER, `archivedAt` INTEGER, `deletedAt` INTEGER, PRIMARY KEY(`id`))")
        // score is the only REAL column in the schema; all other numeric fields are INTEGER, so
        // the entity field for score must map to a floating type or validation reports a type
        // mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `daily_calc` (`id` INTEGER NOT NULL, `time` INTEGER, `periodicHabitId` INTEGER, `noteId` INTEGER, `done` INTEGER, `score` REAL, `timeHour` INTEGER, `timeMinute` INTEGER, `selected` INTEGER, `createdAt` INTEGER, `updatedAt` INTEGER, `deletedAt` INTEGER, PRIMARY KEY(`id`))")
        // Three separate single-column indexes follow for periodicHabitId, time and noteId; a
        // query filtering on two of them at once can use only one, not a combined index.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_daily_calc_periodicHabitId` ON `daily_calc` (`periodicHabitId`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_daily_calc_time` ON `daily_calc` (`time`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_daily_calc_noteId` ON `daily_calc` (`noteId`)")
        // day mirrors daily_calc's time indexing so rows can be found by time without a full scan;
        // isChecked and noteId are unindexed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `day` (`id` INTEGER NOT NULL, `time` INTEGER, `noteId` INTEGER, `isChecked` INTEGER, `createdAt` INTEGER, `updatedAt` INTEGER, `deletedAt` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_day_time` ON `day` (`time`)")
        // defaults_data has no index and no links; user rows point at it through defaultsId, which
        // is indexed on the user side only.
        db.execSQL("CREATE TABLE IF NOT EXISTS `defaults_data` (`id` INTEGER NOT NULL, `change` INTEGER, `lastDayCreated` INTEGER, `dataVersion` INTEGER, `appVersion` INTEGER, `scored` INTEGER, `shared` INTEGER, `createdAt` INTEGER, `updatedAt` INTEGER, `deletedAt` INTEGER, PRIMARY KEY(`id`))")
        // entry carries three optional reference columns, itemId, textId and taskId, each indexed
        // on its own below; nothing in SQL stops all three from being set or all three being NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `entry` (`id` INTEGER NOT NULL, `type` INTEGER, `itemId` INTEGER, `textId` INTEGER, `taskId` INTEGER, `sortId` INTEGER, `createdAt` INTEGER, `updatedAt` INTEGER, `archivedAt` INTEGER, `deletedAt` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_entry_itemId` ON `entry` (`itemId`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_entry_textId` ON `entry` (`textId`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_entry_taskId` ON `entry` (`taskId`)")
        // info_list_item, item and the following plain tables have only their primary key and no
        // secondary index.
        db.execSQL("CREATE TABLE IF NOT EXISTS `info_list_item` (`id` INTEGER NOT NULL, `name` TEXT, `sortId` INTEGER, `type` INTEGER, `active` INTEGER, `createdAt` INTEGER, `deletedAt` INTEGER, `updatedAt` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `item` (`id` INTEGER NOT NULL, `name` TEXT, `pin` INTEGER, `sortId` INTEGER, `done` INTEGER, `createdAt` INTEGER, `deletedAt` INTEGER, `updatedAt` INTEGER, PRIMARY KEY(`id`))")
        // Declares month and year as plain integers; the range of values they may hold is not
        // constrained here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `month` (`id` INTEGER NOT NULL, `month` INTEGER, `year` INTEGER, `createdAt` INTEGER, `updatedAt` INTEGER, `deletedAt` INTEGER, PRIMARY KEY(`id`))")
        // The composite index lists year before month, so it serves queries filtering on year
        // alone or on year and month, but not month alone; validation compares that column order
        // exactly.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_month_year_month` ON `month` (`year`, `month`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `note` (`id` INTEGER NOT NULL, `title` TEXT, `note` TEXT, `color` TEXT, `sortId` INTEGER, `pin` INTEGER, `createdAt` INTEGER, `updatedAt` INTEGER, `archivedAt` INTEGER, `deletedAt` INTEGER, PRIMARY KEY(`id`))")
        // payment stores amount as INTEGER, so fractional values would be truncated by the entity
        // mapping rather than stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `payment` (`id` INTEGER NOT NULL, `type` INTEGER, `amount` INTEGER, `state` INTEGER, `code` TEXT, `desc` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, `deletedAt` INTEGER, PRIMARY KEY(`id`))")
        // periodic_habit is the widest entity after repeat and user, with seventeen columns;
        // categoryId and taskId are indexed below for lookups from the category and task side.
        db.execSQL("CREATE TABLE IF NOT EXISTS `periodic_habit` (`id` INTEGER NOT NULL, `categoryId` INTEGER, `sortId` INTEGER, `title` TEXT, `color` TEXT, `taskId` INTEGER, `type` INTEGER, `limited` INTEGER, `fromDate` INTEGER, `toDate` INTEGER, `haveToDo` INTEGER, `haveTime` INTEGER, `haveScore` INTEGER, `createdAt` INTEGER, `updatedAt` INTEGER, `deletedAt` INTEGER, `archivedAt` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_periodic_habit_categoryId` ON `periodic_habit` (`categoryId`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_periodic_habit_taskId` ON `periodic_habit` (`taskId`)")
        // repeat has twenty-three columns, including one per weekday plus day_mounthly,
        // day_yearly, month_yearly and daysPeriodic; these names, spelled exactly as written, must
        // match across this statement, the validation map and the entity.
        db.execSQL("CREATE TABLE IF NOT EXISTS `repeat` (`id` INTEGER NOT NULL, `habitId` INTEGER, `sortId` INTEGER, `limited` INTEGER, `desc` TEXT, `fromDate` INTEGER, `toDate` INTEGER, `type` INTEGER, `saturday` INTEGER, `sunday` INTEGER, `monday` INTEGER, `tuesday` INTEGER, `wednesday` INTEGER, `thursday` INTEGER, `friday` INTEGER, `day_mounthly` INTEGER, `day_yearly` INTEGER, `month_yearly` INTEGER, `daysPeriodic` INTEGER, `createdAt` INTEGER, `updatedAt` INTEGER, `deletedAt` INTEGER, `archivedAt` INTEGER, PRIMARY KEY(`id`))")
        // Only habitId is indexed on repeat; filters on the weekday columns or date range scan the
        // table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_repeat_habitId` ON `repeat` (`habitId`)")
        // settings keeps three reference ids, reviewTimeId, calculatingTimeId and versionId, each
        // indexed in the statements that follow; pass_key is the only TEXT column among them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`id` INTEGER NOT NULL, `reviewTimeId` INTEGER, `calculatingTimeId` INTEGER, `pass` INTEGER, `pass_key` TEXT, `defaultPageState` INTEGER, `calendarWeekMode` INTEGER, `habitColorShow` INTEGER, `eventColorShow` INTEGER, `dailyCalculationColorShow` INTEGER, `swapToMiniCalendar` INTEGER, `showNoteInEvent` INTEGER, `showAstronomical` INTEGER, `showTipAtStart` INTEGER, `introVersion` INTEGER, `versionId` INTEGER, `createdAt` INTEGER, `updatedAt` INTEGER, `deletedAt` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_settings_reviewTimeId` ON `settings` (`reviewTimeId`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_settings_calculatingTimeId` ON `settings` (`calculatingTimeId`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_settings_versionId` ON `settings` (`versionId`)")
        // tag, task, text, tip and tip_set below are plain tables keyed by id with no secondary
        // indexes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tag` (`id` INTEGER NOT NULL, `name` TEXT, `selected` INTEGER, `sortId` INTEGER, `color` TEXT, `icon` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, `deletedAt` INTEGER, PRIMARY KEY(`id`))")
        // task holds a parent column as a plain integer, so any tree built from it is resolved in
        // code; SQL does not prevent cycles or dangling parents.
        db.execSQL("CREATE TABLE IF NOT EXISTS `task` (`id` INTEGER NOT NULL, `title` TEXT, `parent` INTEGER, `color` TEXT, `sortId` INTEGER, `descending` INTEGER, `pin` INTEGER, `createdAt` INTEGER, `deletedAt` INTEGER, `updatedAt` INTEGER, `archivedAt` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `text` (`id` INTEGER NOT NULL, `text` TEXT, `pin` INTEGER, `sortId` INTEGER, `createdAt` INTEGER, `deletedAt` INTEGER, `updatedAt` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `tip` (`id` INTEGER NOT NULL, `number` INTEGER, `title` TEXT, `text` TEXT, `content` TEXT, `active` INTEGER, `sortId` INTEGER, `lastShow` INTEGER, `createdAt` INTEGER, `updatedAt` INTEGER, `deletedAt` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `tip_set` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `active` INTEGER, `sortId` INTEGER, `createdAt` INTEGER, `updatedAt` INTEGER, `deletedAt` INTEGER, PRIMARY KEY(`id`))")
        // user is the widest table with twenty-five columns; settingsId and defaultsId are indexed
        // next so the linked settings and defaults rows can be matched from either side.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `token` TEXT, `username` TEXT, `password` TEXT, `name` TEXT, `family` TEXT, `mobile` TEXT, `specification` TEXT, `registerState` INTEGER, `payState` INTEGER, `refID` TEXT, `accessToken` TEXT, `tokenType` TEXT, `firebaseToken` TEXT, `authorization` TEXT, `deviceUuId` TEXT, `loginFlag` INTEGER, `type` INTEGER, `code` TEXT, `version` INTEGER, `settingsId` INTEGER, `defaultsId` INTEGER, `createdAt` INTEGER, `updatedAt` INTEGER, `deletedAt` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_settingsId` ON `user` (`settingsId`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_defaultsId` ON `user` (`defaultsId`)")
        // version is the last entity table; the cross-reference tables follow and differ from
        // everything above by having a composite key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `version` (`id` INTEGER NOT NULL, `version` INTEGER, `address` TEXT, `properties` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, `deletedAt` INTEGER, PRIMARY KEY(`id`))")
        // First of ten link tables sharing one pattern: all three columns NOT NULL, primary key
        // (owner id, position), and a non-unique index on the target id. The key allows one row
        // per position per owner, so the same habitId may appear at several positions for one
        // category.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category_habit` (`categoryId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `habitId` INTEGER NOT NULL, PRIMARY KEY(`categoryId`, `position`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_habit_habitId` ON `category_habit` (`habitId`)")
        // Links daily_calc rows to repeat rows in order; repeat_daily_calc further down links the
        // same pair of tables in the other direction as a separate table, so the two are not kept
        // in sync by SQL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `daily_calc_repeat` (`dailyCalcId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `repeatId` INTEGER NOT NULL, PRIMARY KEY(`dailyCalcId`, `position`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_daily_calc_repeat_repeatId` ON `daily_calc_repeat` (`repeatId`)")
        // Orders day rows inside a month through position; dayId's index supports finding the
        // month a day belongs to.
        db.execSQL("CREATE TABLE IF NOT EXISTS `month_day` (`monthId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `dayId` INTEGER NOT NULL, PRIMARY KEY(`monthId`, `position`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_month_day_dayId` ON `month_day` (`dayId`)")
        // note_tag and task_tag share the tag index pattern; deleting a tag leaves their rows
        // untouched because no foreign key cascades.
        db.execSQL("CREATE TABLE IF NOT EXISTS `note_tag` (`noteId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `tagId` INTEGER NOT NULL, PRIMARY KEY(`noteId`, `position`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_note_tag_tagId` ON `note_tag` (`tagId`)")
        // habit_repeat duplicates the habit-to-repeat link already carried by repeat.habitId; both
        // are written independently by whatever code maintains them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `habit_repeat` (`habitId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `repeatId` INTEGER NOT NULL, PRIMARY KEY(`habitId`, `position`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_habit_repeat_repeatId` ON `habit_repeat` (`repeatId`)")
        // Ties alarm_time rows to a repeat in position order, alongside the repeatId column
        // alarm_time itself carries.
        db.execSQL("CREATE TABLE IF NOT EXISTS `repeat_alarm_time` (`repeatId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `alarmTimeId` INTEGER NOT NULL, PRIMARY KEY(`repeatId`, `position`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_repeat_alarm_time_alarmTimeId` ON `repeat_alarm_time` (`alarmTimeId`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `repeat_daily_calc` (`repeatId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `dailyCalcId` INTEGER NOT NULL, PRIMARY KEY(`repeatId`, `position`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_repeat_daily_calc_dailyCalcId` ON `repeat_daily_calc` (`dailyCalcId`)")
        // task_entry orders entry rows inside a task, in addition to the taskId column on entry.
        db.execSQL("CREATE TABLE IF NOT EXISTS `task_entry` (`taskId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `entryId` INTEGER NOT NULL, PRIMARY KEY(`taskId`, `position`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_task_entry_entryId` ON `task_entry` (`entryId`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `task_tag` (`taskId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `tagId` INTEGER NOT NULL, PRIMARY KEY(`taskId`, `position`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_task_tag_tagId` ON `task_tag` (`tagId`)")
        // Last link table; every table added after it must also appear in dropAllTables,
        // onValidateSchema, createInvalidationTracker and clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tip_set_tip` (`tipSetId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `tipId` INTEGER NOT NULL, PRIMARY KEY(`tipSetId`, `position`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tip_set_tip_tipId` ON `tip_set_tip` (`tipId`)")
        // Room's bookkeeping table; its single row stores the identity hash that Room checks on
        // every open to detect a schema change without a version bump.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed key 42 keeps exactly one row, so a second createAllTables
        // after a destructive rebuild overwrites rather than duplicates it. The hash must equal
        // the identity string passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bf1b147be233e0b69f3ee5cfa75de55d')")
      }

      // Used only on a destructive rebuild, before createAllTables runs again. IF EXISTS lets it
      // run on a partially built file; room_master_table is not dropped, and its row is simply
      // replaced afterwards.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `alarm`")
        db.execSQL("DROP TABLE IF EXISTS `alarm_time`")
        db.execSQL("DROP TABLE IF EXISTS `category`")
        db.execSQL("DROP TABLE IF EXISTS `daily_calc`")
        db.execSQL("DROP TABLE IF EXISTS `day`")
        db.execSQL("DROP TABLE IF EXISTS `defaults_data`")
        db.execSQL("DROP TABLE IF EXISTS `entry`")
        db.execSQL("DROP TABLE IF EXISTS `info_list_item`")
        db.execSQL("DROP TABLE IF EXISTS `item`")
        db.execSQL("DROP TABLE IF EXISTS `month`")
        db.execSQL("DROP TABLE IF EXISTS `note`")
        db.execSQL("DROP TABLE IF EXISTS `payment`")
        db.execSQL("DROP TABLE IF EXISTS `periodic_habit`")
        db.execSQL("DROP TABLE IF EXISTS `repeat`")
        db.execSQL("DROP TABLE IF EXISTS `settings`")
        db.execSQL("DROP TABLE IF EXISTS `tag`")
        db.execSQL("DROP TABLE IF EXISTS `task`")
        db.execSQL("DROP TABLE IF EXISTS `text`")
        db.execSQL("DROP TABLE IF EXISTS `tip`")
        db.execSQL("DROP TABLE IF EXISTS `tip_set`")
        db.execSQL("DROP TABLE IF EXISTS `user`")
        db.execSQL("DROP TABLE IF EXISTS `version`")
        // The link tables are dropped after the entity tables; with no foreign keys declared, the
        // order makes no difference to SQLite.
        db.execSQL("DROP TABLE IF EXISTS `category_habit`")
        db.execSQL("DROP TABLE IF EXISTS `daily_calc_repeat`")
        db.execSQL("DROP TABLE IF EXISTS `month_day`")
        db.execSQL("DROP TABLE IF EXISTS `note_tag`")
        db.execSQL("DROP TABLE IF EXISTS `habit_repeat`")
        db.execSQL("DROP TABLE IF EXISTS `repeat_alarm_time`")
        db.execSQL("DROP TABLE IF EXISTS `repeat_daily_calc`")
        db.execSQL("DROP TABLE IF EXISTS `task_entry`")
        db.execSQL("DROP TABLE IF EXISTS `task_tag`")
        db.execSQL("DROP TABLE IF EXISTS `tip_set_tip`")
        // The callback list copied from mCallbacks is null when the builder registered none, so
        // the loop is skipped; otherwise every callback hears of the destructive rebuild in
        // registration order after all tables are gone.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Invoked after the tables of a brand-new database have been created, letting registered
      // callbacks seed data; nothing runs here when no callbacks were registered.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // Runs on each open after Room has checked the identity hash, so the schema is already
      // confirmed when callbacks see the connection.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        // Records the open connection on the base class; Room's open-state checks read this field.
        mDatabase = db
        // Must precede the user callbacks so that writes those callbacks make are already tracked
        // and observers get notified.
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Removes triggers Room keeps for full-text tables before any migration runs; the shadow
      // table map in createInvalidationTracker is empty, so this schema declares no such tables.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Nothing is needed after migration; the hook is required by the delegate contract.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Returns a failing result naming the first table whose live layout differs from what the
      // entities expect, or success once all thirty-two match. Room calls it after migrations and
      // when adopting a file without identity data; a failing result makes Room raise an
      // IllegalStateException carrying the message.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The capacity is only a sizing hint: a HashMap of capacity 7 gets an 8-slot table with a
        // threshold of 6, so the seventh put still triggers one resize. It has no effect on the
        // comparison.
        val _columnsAlarm: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        // Arguments are name, type, notNull, primary key position, default value and origin. Here
        // id is INTEGER, not null, key position 1 of 1, with no default; position 0 on every other
        // column means it is outside the key.
        _columnsAlarm.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlarm.put("hour", TableInfo.Column("hour", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAlarm.put("minute", TableInfo.Column("minute", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAlarm.put("alarmSt", TableInfo.Column("alarmSt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAlarm.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAlarm.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAlarm.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // An empty foreign key set must match the live table exactly; adding a ForeignKey to an
        // entity without a matching constraint in CREATE TABLE would fail validation.
        val _foreignKeysAlarm: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAlarm: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAlarm: TableInfo = TableInfo("alarm", _columnsAlarm, _foreignKeysAlarm,
            _indicesAlarm)
        val _existingAlarm: TableInfo = TableInfo.read(db, "alarm")
        // TableInfo equality compares name, columns, foreign keys and indexes, so an extra column,
        // a changed nullability, a renamed index or a different key position all produce a
        // mismatch.
        if (!_infoAlarm.equals(_existingAlarm)) {
          // trimMargin strips everything up to each bar, so the message reads: table and entity
          // name, a line with Expected, the expected TableInfo, a blank line, a line with Found
          // and then the live TableInfo.
          return RoomOpenHelper.ValidationResult(false, """
              |alarm(srf.com.hasebu.data.local.entity.AlarmEntity).
              | Expected:
              |""".trimMargin() + _infoAlarm + """
              |
              | Found:
              |""".trimMargin() + _existingAlarm)
        }
        // Same pattern for alarm_time, with eight columns and one expected index; the Index
        // arguments are name, unique flag, column list and sort orders.
        val _columnsAlarmTime: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsAlarmTime.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAlarmTime.put("repeatId", TableInfo.Column("repeatId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAlarmTime.put("hour", TableInfo.Column("hour", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAlarmTime.put("minute", TableInfo.Column("minute", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAlarmTime.put("alarmSt", TableInfo.Column("alarmSt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAlarmTime.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAlarmTime.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAlarmTime.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAlarmTime: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAlarmTime: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        // The index is declared non-unique with ascending order, matching the plain CREATE INDEX
        // above; a UNIQUE or DESC change on either side breaks equality.
        _indicesAlarmTime.add(TableInfo.Index("index_alarm_time_repeatId", false,
            listOf("repeatId"), listOf("ASC")))
        val _infoAlarmTime: TableInfo = TableInfo("alarm_time", _columnsAlarmTime,
            _foreignKeysAlarmTime, _indicesAlarmTime)
        val _existingAlarmTime: TableInfo = TableInfo.read(db, "alarm_time")
        if (!_infoAlarmTime.equals(_existingAlarmTime)) {
          return RoomOpenHelper.ValidationResult(false, """
              |alarm_time(srf.com.hasebu.data.local.entity.AlarmTimeEntity).
              | Expected:
              |""".trimMargin() + _infoAlarmTime + """
              |
              | Found:
              |""".trimMargin() + _existingAlarmTime)
        }
        // category expects ten columns, two of them TEXT, and no indexes; because checks return at
        // the first mismatch, a fault here hides any faults in later tables until this one is
        // resolved.
        val _columnsCategory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        _columnsCategory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("fid", TableInfo.Column("fid", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("sortId", TableInfo.Column("sortId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("icon", TableInfo.Column("icon", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("type", TableInfo.Column("type", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("archivedAt", TableInfo.Column("archivedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCategory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCategory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCategory: TableInfo = TableInfo("category", _columnsCategory,
            _foreignKeysCategory, _indicesCategory)
        val _existingCategory: TableInfo = TableInfo.read(db, "category")
        if (!_infoCategory.equals(_existingCategory)) {
          return RoomOpenHelper.ValidationResult(false, """
              |category(srf.com.hasebu.data.local.entity.CategoryEntity).
              | Expected:
              |""".trimMargin() + _infoCategory + """
              |
              | Found:
              |""".trimMargin() + _existingCategory)
        }
        // daily_calc is checked with its REAL score column and three indexes; the set size hint of
        // 3 matches the three Index entries added below.
        val _columnsDailyCalc: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(12)
        _columnsDailyCalc.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyCalc.put("time", TableInfo.Column("time", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyCalc.put("periodicHabitId", TableInfo.Column("periodicHabitId", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyCalc.put("noteId", TableInfo.Column("noteId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyCalc.put("done", TableInfo.Column("done", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyCalc.put("score", TableInfo.Column("score", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyCalc.put("timeHour", TableInfo.Column("timeHour", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyCalc.put("timeMinute", TableInfo.Column("timeMinute", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyCalc.put("selected", TableInfo.Column("selected", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyCalc.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyCalc.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyCalc.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDailyCalc: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        // Indexes are compared as a set, so the order in which the three are added does not
        // matter, but each name must match the CREATE INDEX name exactly.
        val _indicesDailyCalc: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(3)
        _indicesDailyCalc.add(TableInfo.Index("index_daily_calc_periodicHabitId", false,
            listOf("periodicHabitId"), listOf("ASC")))
        _indicesDailyCalc.add(TableInfo.Index("index_daily_calc_time", false, listOf("time"),
            listOf("ASC")))
        _indicesDailyCalc.add(TableInfo.Index("index_daily_calc_noteId", false, listOf("noteId"),
            listOf("ASC")))
        val _infoDailyCalc: TableInfo = TableInfo("daily_calc", _columnsDailyCalc,
            _foreignKeysDailyCalc, _indicesDailyCalc)
        val _existingDailyCalc: TableInfo = TableInfo.read(db, "daily_calc")
        if (!_infoDailyCalc.equals(_existingDailyCalc)) {
          return RoomOpenHelper.ValidationResult(false, """
              |daily_calc(srf.com.hasebu.data.local.entity.DailyCalcEntity).
              | Expected:
              |""".trimMargin() + _infoDailyCalc + """
              |
              | Found:
              |""".trimMargin() + _existingDailyCalc)
        }
        // day expects seven columns and only the time index; an index added to the database
        // without an entry here makes the live set larger and validation fails.
        val _columnsDay: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsDay.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDay.put("time", TableInfo.Column("time", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDay.put("noteId", TableInfo.Column("noteId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDay.put("isChecked", TableInfo.Column("isChecked", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDay.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDay.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDay.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDay: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDay: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesDay.add(TableInfo.Index("index_day_time", false, listOf("time"), listOf("ASC")))
        val _infoDay: TableInfo = TableInfo("day", _columnsDay, _foreignKeysDay, _indicesDay)
        val _existingDay: TableInfo = TableInfo.read(db, "day")
        if (!_infoDay.equals(_existingDay)) {
          return RoomOpenHelper.ValidationResult(false, """
              |day(srf.com.hasebu.data.local.entity.DayEntity).
              | Expected:
              |""".trimMargin() + _infoDay + """
              |
              | Found:
              |""".trimMargin() + _existingDay)
        }
        // defaults_data expects ten nullable columns and no indexes, the same as its CREATE TABLE
        // statement.
        val _columnsDefaultsData: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        _columnsDefaultsData.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultsData.put("change", TableInfo.Column("change", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultsData.put("lastDayCreated", TableInfo.Column("lastDayCreated", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultsData.put("dataVersion", TableInfo.Column("dataVersion", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultsData.put("appVersion", TableInfo.Column("appVersion", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultsData.put("scored", TableInfo.Column("scored", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultsData.put("shared", TableInfo.Column("shared", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultsData.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultsData.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultsData.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDefaultsData: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDefaultsData: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDefaultsData: TableInfo = TableInfo("defaults_data", _columnsDefaultsData,
            _foreignKeysDefaultsData, _indicesDefaultsData)
        val _existingDefaultsData: TableInfo = TableInfo.read(db, "defaults_data")
        if (!_infoDefaultsData.equals(_existingDefaultsData)) {
          return RoomOpenHelper.ValidationResult(false, """
              |defaults_data(srf.com.hasebu.data.local.entity.DefaultsDataEntity).
              | Expected:
              |""".trimMargin() + _infoDefaultsData + """
              |
              | Found:
              |""".trimMargin() + _existingDefaultsData)
        }
        // entry expects three indexes, on itemId, textId and taskId, each over a single ascending
        // column.
        val _columnsEntry: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        _columnsEntry.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEntry.put("type", TableInfo.Column("type", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEntry.put("itemId", TableInfo.Column("itemId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEntry.put("textId", TableInfo.Column("textId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEntry.put("taskId", TableInfo.Column("taskId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEntry.put("sortId", TableInfo.Column("sortId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEntry.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEntry.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEntry.put("archivedAt", TableInfo.Column("archivedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEntry.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEntry: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesEntry: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(3)
        _indicesEntry.add(TableInfo.Index("index_entry_itemId", false, listOf("itemId"),
            listOf("ASC")))
        _indicesEntry.add(TableInfo.Index("index_entry_textId", false, listOf("textId"),
            listOf("ASC")))
        _indicesEntry.add(TableInfo.Index("index_entry_taskId", false, listOf("taskId"),
            listOf("ASC")))
        val _infoEntry: TableInfo = TableInfo("entry", _columnsEntry, _foreignKeysEntry,
            _indicesEntry)
        val _existingEntry: TableInfo = TableInfo.read(db, "entry")
        if (!_infoEntry.equals(_existingEntry)) {
          return RoomOpenHelper.ValidationResult(false, """
              |entry(srf.com.hasebu.data.local.entity.EntryEntity).
              | Expected:
              |""".trimMargin() + _infoEntry + """
              |
              | Found:
              |""".trimMargin() + _existingEntry)
        }
        // info_list_item checks the same shape as its CREATE statement: eight columns, no foreign
        // keys, no indexes.
        val _columnsInfoListItem: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsInfoListItem.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInfoListItem.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInfoListItem.put("sortId", TableInfo.Column("sortId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInfoListItem.put("type", TableInfo.Column("type", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInfoListItem.put("active", TableInfo.Column("active", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInfoListItem.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInfoListItem.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInfoListItem.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInfoListItem: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesInfoListItem: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoInfoListItem: TableInfo = TableInfo("info_list_item", _columnsInfoListItem,
            _foreignKeysInfoListItem, _indicesInfoListItem)
        val _existingInfoListItem: TableInfo = TableInfo.read(db, "info_list_item")
        if (!_infoInfoListItem.equals(_existingInfoListItem)) {
          return RoomOpenHelper.ValidationResult(false, """
              |info_list_item(srf.com.hasebu.data.local.entity.InfoListItemEntity).
              | Expected:
              |""".trimMargin() + _infoInfoListItem + """
              |
              | Found:
              |""".trimMargin() + _existingInfoListItem)
        }
        // item is validated with pin and done as INTEGER columns; the entity's field types must
        // map to INTEGER for the comparison to pass.
        val _columnsItem: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsItem.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsItem.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsItem.put("pin", TableInfo.Column("pin", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsItem.put("sortId", TableInfo.Column("sortId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsItem.put("done", TableInfo.Column("done", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsItem.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsItem.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsItem.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysItem: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesItem: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoItem: TableInfo = TableInfo("item", _columnsItem, _foreignKeysItem, _indicesItem)
        val _existingItem: TableInfo = TableInfo.read(db, "item")
        if (!_infoItem.equals(_existingItem)) {
          return RoomOpenHelper.ValidationResult(false, """
              |item(srf.com.hasebu.data.local.entity.ItemEntity).
              | Expected:
              |""".trimMargin() + _infoItem + """
              |
              | Found:
              |""".trimMargin() + _existingItem)
        }
        // month expects six columns and the composite index on year and month.
        val _columnsMonth: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsMonth.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMonth.put("month", TableInfo.Column("month", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMonth.put("year", TableInfo.Column("year", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMonth.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMonth.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMonth.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMonth: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMonth: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        // The column list order year then month, with an ASC entry for each, must line up position
        // by position with the CREATE INDEX statement.
        _indicesMonth.add(TableInfo.Index("index_month_year_month", false, listOf("year", "month"),
            listOf("ASC", "ASC")))
        val _infoMonth: TableInfo = TableInfo("month", _columnsMonth, _foreignKeysMonth,
            _indicesMonth)
        val _existingMonth: TableInfo = TableInfo.read(db, "month")
        if (!_infoMonth.equals(_existingMonth)) {
          return RoomOpenHelper.ValidationResult(false, """
              |month(srf.com.hasebu.data.local.entity.MonthEntity).
              | Expected:
              |""".trimMargin() + _infoMonth + """
              |
              | Found:
              |""".trimMargin() + _existingMonth)
        }
        // note is checked with four TEXT columns, title, note and color among them, and no
        // indexes.
        val _columnsNote: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        _columnsNote.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("note", TableInfo.Column("note", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("color", TableInfo.Column("color", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("sortId", TableInfo.Column("sortId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("pin", TableInfo.Column("pin", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("archivedAt", TableInfo.Column("archivedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNote: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNote: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNote: TableInfo = TableInfo("note", _columnsNote, _foreignKeysNote, _indicesNote)
        val _existingNote: TableInfo = TableInfo.read(db, "note")
        if (!_infoNote.equals(_existingNote)) {
          return RoomOpenHelper.ValidationResult(false, """
              |note(srf.com.hasebu.data.local.entity.NoteEntity).
              | Expected:
              |""".trimMargin() + _infoNote + """
              |
              | Found:
              |""".trimMargin() + _existingNote)
        }
        // payment expects nine columns, including the TEXT columns code and desc and an INTEGER
        // amount.
        val _columnsPayment: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsPayment.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPayment.put("type", TableInfo.Column("type", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPayment.put("amount", TableInfo.Column("amount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPayment.put("state", TableInfo.Column("state", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPayment.put("code", TableInfo.Column("code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPayment.put("desc", TableInfo.Column("desc", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPayment.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPayment.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPayment.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPayment: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPayment: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPayment: TableInfo = TableInfo("payment", _columnsPayment, _foreignKeysPayment,
            _indicesPayment)
        val _existingPayment: TableInfo = TableInfo.read(db, "payment")
        if (!_infoPayment.equals(_existingPayment)) {
          return RoomOpenHelper.ValidationResult(false, """
              |payment(srf.com.hasebu.data.local.entity.PaymentEntity).
              | Expected:
              |""".trimMargin() + _infoPayment + """
              |
              | Found:
              |""".trimMargin() + _existingPayment)
        }
        // periodic_habit: seventeen columns, matching the hint of 17, with categoryId and taskId
        // indexes.
        val _columnsPeriodicHabit: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(17)
        _columnsPeriodicHabit.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPeriodicHabit.put("categoryId", TableInfo.Column("categoryId", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPeriodicHabit.put("sortId", TableInfo.Column("sortId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPeriodicHabit.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPeriodicHabit.put("color", TableInfo.Column("color", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPeriodicHabit.put("taskId", TableInfo.Column("taskId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPeriodicHabit.put("type", TableInfo.Column("type", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPeriodicHabit.put("limited", TableInfo.Column("limited", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPeriodicHabit.put("fromDate", TableInfo.Column("fromDate", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPeriodicHabit.put("toDate", TableInfo.Column("toDate", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPeriodicHabit.put("haveToDo", TableInfo.Column("haveToDo", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPeriodicHabit.put("haveTime", TableInfo.Column("haveTime", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPeriodicHabit.put("haveScore", TableInfo.Column("haveScore", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPeriodicHabit.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPeriodicHabit.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPeriodicHabit.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPeriodicHabit.put("archivedAt", TableInfo.Column("archivedAt", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPeriodicHabit: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPeriodicHabit: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesPeriodicHabit.add(TableInfo.Index("index_periodic_habit_categoryId", false,
            listOf("categoryId"), listOf("ASC")))
        _indicesPeriodicHabit.add(TableInfo.Index("index_periodic_habit_taskId", false,
            listOf("taskId"), listOf("ASC")))
        val _infoPeriodicHabit: TableInfo = TableInfo("periodic_habit", _columnsPeriodicHabit,
            _foreignKeysPeriodicHabit, _indicesPeriodicHabit)
        val _existingPeriodicHabit: TableInfo = TableInfo.read(db, "periodic_habit")
        if (!_infoPeriodicHabit.equals(_existingPeriodicHabit)) {
          return RoomOpenHelper.ValidationResult(false, """
              |periodic_habit(srf.com.hasebu.data.local.entity.PeriodicHabitEntity).
              | Expected:
              |""".trimMargin() + _infoPeriodicHabit + """
              |
              | Found:
              |""".trimMargin() + _existingPeriodicHabit)
        }
        // repeat: the hint of 23 equals its column count, eight fields, seven weekday flags, four
        // period fields and four trailing INTEGER columns.
        val _columnsRepeat: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(23)
        _columnsRepeat.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeat.put("habitId", TableInfo.Column("habitId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeat.put("sortId", TableInfo.Column("sortId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeat.put("limited", TableInfo.Column("limited", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeat.put("desc", TableInfo.Column("desc", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeat.put("fromDate", TableInfo.Column("fromDate", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeat.put("toDate", TableInfo.Column("toDate", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeat.put("type", TableInfo.Column("type", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeat.put("saturday", TableInfo.Column("saturday", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeat.put("sunday", TableInfo.Column("sunday", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeat.put("monday", TableInfo.Column("monday", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeat.put("tuesday", TableInfo.Column("tuesday", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeat.put("wednesday", TableInfo.Column("wednesday", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeat.put("thursday", TableInfo.Column("thursday", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeat.put("friday", TableInfo.Column("friday", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Validated under the exact name day_mounthly; renaming it in the entity alone would make
        // Room report this column as missing.
        _columnsRepeat.put("day_mounthly", TableInfo.Column("day_mounthly", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeat.put("day_yearly", TableInfo.Column("day_yearly", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeat.put("month_yearly", TableInfo.Column("month_yearly", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeat.put("daysPeriodic", TableInfo.Column("daysPeriodic", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeat.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeat.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeat.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeat.put("archivedAt", TableInfo.Column("archivedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRepeat: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRepeat: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesRepeat.add(TableInfo.Index("index_repeat_habitId", false, listOf("habitId"),
            listOf("ASC")))
        val _infoRepeat: TableInfo = TableInfo("repeat", _columnsRepeat, _foreignKeysRepeat,
            _indicesRepeat)
        val _existingRepeat: TableInfo = TableInfo.read(db, "repeat")
        if (!_infoRepeat.equals(_existingRepeat)) {
          return RoomOpenHelper.ValidationResult(false, """
              |repeat(srf.com.hasebu.data.local.entity.RepeatEntity).
              | Expected:
              |""".trimMargin() + _infoRepeat + """
              |
              | Found:
              |""".trimMargin() + _existingRepeat)
        }
        // settings is checked with nineteen columns and three indexes; only pass_key is TEXT, all
        // others INTEGER.
        val _columnsSettings: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(19)
        _columnsSettings.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSettings.put("reviewTimeId", TableInfo.Column("reviewTimeId", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSettings.put("calculatingTimeId", TableInfo.Column("calculatingTimeId", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSettings.put("pass", TableInfo.Column("pass", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSettings.put("pass_key", TableInfo.Column("pass_key", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSettings.put("defaultPageState", TableInfo.Column("defaultPageState", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSettings.put("calendarWeekMode", TableInfo.Column("calendarWeekMode", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSettings.put("habitColorShow", TableInfo.Column("habitColorShow", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSettings.put("eventColorShow", TableInfo.Column("eventColorShow", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // Wrapped over three lines only for length; it is a single column entry like the others.
        _columnsSettings.put("dailyCalculationColorShow",
            TableInfo.Column("dailyCalculationColorShow", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSettings.put("swapToMiniCalendar", TableInfo.Column("swapToMiniCalendar", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSettings.put("showNoteInEvent", TableInfo.Column("showNoteInEvent", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSettings.put("showAstronomical", TableInfo.Column("showAstronomical", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSettings.put("showTipAtStart", TableInfo.Column("showTipAtStart", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSettings.put("introVersion", TableInfo.Column("introVersion", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSettings.put("versionId", TableInfo.Column("versionId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSettings.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSettings.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSettings.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSettings: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSettings: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(3)
        _indicesSettings.add(TableInfo.Index("index_settings_reviewTimeId", false,
            listOf("reviewTimeId"), listOf("ASC")))
        _indicesSettings.add(TableInfo.Index("index_settings_calculatingTimeId", false,
            listOf("calculatingTimeId"), listOf("ASC")))
        _indicesSettings.add(TableInfo.Index("index_settings_versionId", false, listOf("versionId"),
            listOf("ASC")))
        val _infoSettings: TableInfo = TableInfo("settings", _columnsSettings, _foreignKeysSettings,
            _indicesSettings)
        val _existingSettings: TableInfo = TableInfo.read(db, "settings")
        if (!_infoSettings.equals(_existingSettings)) {
          return RoomOpenHelper.ValidationResult(false, """
              |settings(srf.com.hasebu.data.local.entity.SettingsEntity).
              | Expected:
              |""".trimMargin() + _infoSettings + """
              |
              | Found:
              |""".trimMargin() + _existingSettings)
        }
        // tag expects nine columns, with color and icon stored as TEXT.
        val _columnsTag: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsTag.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTag.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTag.put("selected", TableInfo.Column("selected", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTag.put("sortId", TableInfo.Column("sortId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTag.put("color", TableInfo.Column("color", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTag.put("icon", TableInfo.Column("icon", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTag.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTag.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTag.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTag: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTag: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTag: TableInfo = TableInfo("tag", _columnsTag, _foreignKeysTag, _indicesTag)
        val _existingTag: TableInfo = TableInfo.read(db, "tag")
        if (!_infoTag.equals(_existingTag)) {
          return RoomOpenHelper.ValidationResult(false, """
              |tag(srf.com.hasebu.data.local.entity.TagEntity).
              | Expected:
              |""".trimMargin() + _infoTag + """
              |
              | Found:
              |""".trimMargin() + _existingTag)
        }
        // task expects eleven columns, with parent checked as a nullable INTEGER outside the key.
        val _columnsTask: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        _columnsTask.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("parent", TableInfo.Column("parent", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("color", TableInfo.Column("color", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("sortId", TableInfo.Column("sortId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("descending", TableInfo.Column("descending", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("pin", TableInfo.Column("pin", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("archivedAt", TableInfo.Column("archivedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTask: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTask: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTask: TableInfo = TableInfo("task", _columnsTask, _foreignKeysTask, _indicesTask)
        val _existingTask: TableInfo = TableInfo.read(db, "task")
        if (!_infoTask.equals(_existingTask)) {
          return RoomOpenHelper.ValidationResult(false, """
              |task(srf.com.hasebu.data.local.entity.TaskEntity).
              | Expected:
              |""".trimMargin() + _infoTask + """
              |
              | Found:
              |""".trimMargin() + _existingTask)
        }
        // text expects seven columns; its text column shares the table's name, which SQLite
        // accepts because both are quoted.
        val _columnsText: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsText.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsText.put("text", TableInfo.Column("text", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsText.put("pin", TableInfo.Column("pin", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsText.put("sortId", TableInfo.Column("sortId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsText.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsText.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsText.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysText: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesText: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoText: TableInfo = TableInfo("text", _columnsText, _foreignKeysText, _indicesText)
        val _existingText: TableInfo = TableInfo.read(db, "text")
        if (!_infoText.equals(_existingText)) {
          return RoomOpenHelper.ValidationResult(false, """
              |text(srf.com.hasebu.data.local.entity.TextEntity).
              | Expected:
              |""".trimMargin() + _infoText + """
              |
              | Found:
              |""".trimMargin() + _existingText)
        }
        // tip expects eleven columns and no indexes; lastShow is an INTEGER.
        val _columnsTip: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        _columnsTip.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTip.put("number", TableInfo.Column("number", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTip.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTip.put("text", TableInfo.Column("text", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTip.put("content", TableInfo.Column("content", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTip.put("active", TableInfo.Column("active", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTip.put("sortId", TableInfo.Column("sortId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTip.put("lastShow", TableInfo.Column("lastShow", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTip.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTip.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTip.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTip: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTip: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTip: TableInfo = TableInfo("tip", _columnsTip, _foreignKeysTip, _indicesTip)
        val _existingTip: TableInfo = TableInfo.read(db, "tip")
        if (!_infoTip.equals(_existingTip)) {
          return RoomOpenHelper.ValidationResult(false, """
              |tip(srf.com.hasebu.data.local.entity.TipEntity).
              | Expected:
              |""".trimMargin() + _infoTip + """
              |
              | Found:
              |""".trimMargin() + _existingTip)
        }
        // tip_set expects eight columns; its link to tips lives only in tip_set_tip, checked last.
        val _columnsTipSet: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsTipSet.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTipSet.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTipSet.put("description", TableInfo.Column("description", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTipSet.put("active", TableInfo.Column("active", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTipSet.put("sortId", TableInfo.Column("sortId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTipSet.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTipSet.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTipSet.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTipSet: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTipSet: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTipSet: TableInfo = TableInfo("tip_set", _columnsTipSet, _foreignKeysTipSet,
            _indicesTipSet)
        val _existingTipSet: TableInfo = TableInfo.read(db, "tip_set")
        if (!_infoTipSet.equals(_existingTipSet)) {
          return RoomOpenHelper.ValidationResult(false, """
              |tip_set(srf.com.hasebu.data.local.entity.TipSetEntity).
              | Expected:
              |""".trimMargin() + _infoTipSet + """
              |
              | Found:
              |""".trimMargin() + _existingTipSet)
        }
        // user is the largest check, with the hint of 25 equal to its twenty-five columns and two
        // expected indexes on settingsId and defaultsId.
        val _columnsUser: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(25)
        _columnsUser.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("token", TableInfo.Column("token", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("username", TableInfo.Column("username", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("password", TableInfo.Column("password", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("family", TableInfo.Column("family", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("mobile", TableInfo.Column("mobile", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("specification", TableInfo.Column("specification", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("registerState", TableInfo.Column("registerState", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("payState", TableInfo.Column("payState", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("refID", TableInfo.Column("refID", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("accessToken", TableInfo.Column("accessToken", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("tokenType", TableInfo.Column("tokenType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("firebaseToken", TableInfo.Column("firebaseToken", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("authorization", TableInfo.Column("authorization", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("deviceUuId", TableInfo.Column("deviceUuId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("loginFlag", TableInfo.Column("loginFlag", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("type", TableInfo.Column("type", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("code", TableInfo.Column("code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("version", TableInfo.Column("version", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("settingsId", TableInfo.Column("settingsId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("defaultsId", TableInfo.Column("defaultsId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUser: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUser: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesUser.add(TableInfo.Index("index_user_settingsId", false, listOf("settingsId"),
            listOf("ASC")))
        _indicesUser.add(TableInfo.Index("index_user_defaultsId", false, listOf("defaultsId"),
            listOf("ASC")))
        val _infoUser: TableInfo = TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser)
        val _existingUser: TableInfo = TableInfo.read(db, "user")
        if (!_infoUser.equals(_existingUser)) {
          return RoomOpenHelper.ValidationResult(false, """
              |user(srf.com.hasebu.data.local.entity.UserEntity).
              | Expected:
              |""".trimMargin() + _infoUser + """
              |
              | Found:
              |""".trimMargin() + _existingUser)
        }
        // version is the last plain table checked; after it only the ten link tables remain.
        val _columnsVersion: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsVersion.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVersion.put("version", TableInfo.Column("version", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVersion.put("address", TableInfo.Column("address", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVersion.put("properties", TableInfo.Column("properties", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVersion.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVersion.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVersion.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVersion: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesVersion: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoVersion: TableInfo = TableInfo("version", _columnsVersion, _foreignKeysVersion,
            _indicesVersion)
        val _existingVersion: TableInfo = TableInfo.read(db, "version")
        if (!_infoVersion.equals(_existingVersion)) {
          return RoomOpenHelper.ValidationResult(false, """
              |version(srf.com.hasebu.data.local.entity.VersionEntity).
              | Expected:
              |""".trimMargin() + _infoVersion + """
              |
              | Found:
              |""".trimMargin() + _existingVersion)
        }
        // Link tables are the only ones with NOT NULL on a non-key column. categoryId has key
        // position 1 and position has 2, matching PRIMARY KEY(categoryId, position); habitId is
        // position 0, indexed but outside the key.
        val _columnsCategoryHabit: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsCategoryHabit.put("categoryId", TableInfo.Column("categoryId", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoryHabit.put("position", TableInfo.Column("position", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoryHabit.put("habitId", TableInfo.Column("habitId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCategoryHabit: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCategoryHabit: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesCategoryHabit.add(TableInfo.Index("index_category_habit_habitId", false,
            listOf("habitId"), listOf("ASC")))
        val _infoCategoryHabit: TableInfo = TableInfo("category_habit", _columnsCategoryHabit,
            _foreignKeysCategoryHabit, _indicesCategoryHabit)
        val _existingCategoryHabit: TableInfo = TableInfo.read(db, "category_habit")
        if (!_infoCategoryHabit.equals(_existingCategoryHabit)) {
          return RoomOpenHelper.ValidationResult(false, """
              |category_habit(srf.com.hasebu.data.local.entity.CategoryHabitCrossRef).
              | Expected:
              |""".trimMargin() + _infoCategoryHabit + """
              |
              | Found:
              |""".trimMargin() + _existingCategoryHabit)
        }
        // daily_calc_repeat repeats the link pattern with dailyCalcId at key position 1 and
        // repeatId indexed.
        val _columnsDailyCalcRepeat: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsDailyCalcRepeat.put("dailyCalcId", TableInfo.Column("dailyCalcId", "INTEGER", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyCalcRepeat.put("position", TableInfo.Column("position", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyCalcRepeat.put("repeatId", TableInfo.Column("repeatId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDailyCalcRepeat: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDailyCalcRepeat: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesDailyCalcRepeat.add(TableInfo.Index("index_daily_calc_repeat_repeatId", false,
            listOf("repeatId"), listOf("ASC")))
        val _infoDailyCalcRepeat: TableInfo = TableInfo("daily_calc_repeat", _columnsDailyCalcRepeat,
            _foreignKeysDailyCalcRepeat, _indicesDailyCalcRepeat)
        val _existingDailyCalcRepeat: TableInfo = TableInfo.read(db, "daily_calc_repeat")
        if (!_infoDailyCalcRepeat.equals(_existingDailyCalcRepeat)) {
          return RoomOpenHelper.ValidationResult(false, """
              |daily_calc_repeat(srf.com.hasebu.data.local.entity.DailyCalcRepeatCrossRef).
              | Expected:
              |""".trimMargin() + _infoDailyCalcRepeat + """
              |
              | Found:
              |""".trimMargin() + _existingDailyCalcRepeat)
        }
        // month_day: monthId and position form the key, dayId is the indexed target.
        val _columnsMonthDay: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsMonthDay.put("monthId", TableInfo.Column("monthId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMonthDay.put("position", TableInfo.Column("position", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMonthDay.put("dayId", TableInfo.Column("dayId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMonthDay: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMonthDay: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesMonthDay.add(TableInfo.Index("index_month_day_dayId", false, listOf("dayId"),
            listOf("ASC")))
        val _infoMonthDay: TableInfo = TableInfo("month_day", _columnsMonthDay,
            _foreignKeysMonthDay, _indicesMonthDay)
        val _existingMonthDay: TableInfo = TableInfo.read(db, "month_day")
        if (!_infoMonthDay.equals(_existingMonthDay)) {
          return RoomOpenHelper.ValidationResult(false, """
              |month_day(srf.com.hasebu.data.local.entity.MonthDayCrossRef).
              | Expected:
              |""".trimMargin() + _infoMonthDay + """
              |
              | Found:
              |""".trimMargin() + _existingMonthDay)
        }
        // note_tag: noteId and position form the key; tagId is the indexed target.
        val _columnsNoteTag: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsNoteTag.put("noteId", TableInfo.Column("noteId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNoteTag.put("position", TableInfo.Column("position", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNoteTag.put("tagId", TableInfo.Column("tagId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNoteTag: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNoteTag: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesNoteTag.add(TableInfo.Index("index_note_tag_tagId", false, listOf("tagId"),
            listOf("ASC")))
        val _infoNoteTag: TableInfo = TableInfo("note_tag", _columnsNoteTag, _foreignKeysNoteTag,
            _indicesNoteTag)
        val _existingNoteTag: TableInfo = TableInfo.read(db, "note_tag")
        if (!_infoNoteTag.equals(_existingNoteTag)) {
          return RoomOpenHelper.ValidationResult(false, """
              |note_tag(srf.com.hasebu.data.local.entity.NoteTagCrossRef).
              | Expected:
              |""".trimMargin() + _infoNoteTag + """
              |
              | Found:
              |""".trimMargin() + _existingNoteTag)
        }
        // habit_repeat: habitId and position form the key; repeatId carries the index.
        val _columnsHabitRepeat: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsHabitRepeat.put("habitId", TableInfo.Column("habitId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHabitRepeat.put("position", TableInfo.Column("position", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHabitRepeat.put("repeatId", TableInfo.Column("repeatId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHabitRepeat: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesHabitRepeat: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesHabitRepeat.add(TableInfo.Index("index_habit_repeat_repeatId", false,
            listOf("repeatId"), listOf("ASC")))
        val _infoHabitRepeat: TableInfo = TableInfo("habit_repeat", _columnsHabitRepeat,
            _foreignKeysHabitRepeat, _indicesHabitRepeat)
        val _existingHabitRepeat: TableInfo = TableInfo.read(db, "habit_repeat")
        if (!_infoHabitRepeat.equals(_existingHabitRepeat)) {
          return RoomOpenHelper.ValidationResult(false, """
              |habit_repeat(srf.com.hasebu.data.local.entity.HabitRepeatCrossRef).
              | Expected:
              |""".trimMargin() + _infoHabitRepeat + """
              |
              | Found:
              |""".trimMargin() + _existingHabitRepeat)
        }
        // repeat_alarm_time: repeatId and position form the key; alarmTimeId is indexed.
        val _columnsRepeatAlarmTime: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsRepeatAlarmTime.put("repeatId", TableInfo.Column("repeatId", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeatAlarmTime.put("position", TableInfo.Column("position", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeatAlarmTime.put("alarmTimeId", TableInfo.Column("alarmTimeId", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRepeatAlarmTime: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRepeatAlarmTime: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesRepeatAlarmTime.add(TableInfo.Index("index_repeat_alarm_time_alarmTimeId", false,
            listOf("alarmTimeId"), listOf("ASC")))
        val _infoRepeatAlarmTime: TableInfo = TableInfo("repeat_alarm_time",
            _columnsRepeatAlarmTime, _foreignKeysRepeatAlarmTime, _indicesRepeatAlarmTime)
        val _existingRepeatAlarmTime: TableInfo = TableInfo.read(db, "repeat_alarm_time")
        if (!_infoRepeatAlarmTime.equals(_existingRepeatAlarmTime)) {
          return RoomOpenHelper.ValidationResult(false, """
              |repeat_alarm_time(srf.com.hasebu.data.local.entity.RepeatAlarmTimeCrossRef).
              | Expected:
              |""".trimMargin() + _infoRepeatAlarmTime + """
              |
              | Found:
              |""".trimMargin() + _existingRepeatAlarmTime)
        }
        // repeat_daily_calc: repeatId and position form the key; dailyCalcId is indexed.
        val _columnsRepeatDailyCalc: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsRepeatDailyCalc.put("repeatId", TableInfo.Column("repeatId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeatDailyCalc.put("position", TableInfo.Column("position", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeatDailyCalc.put("dailyCalcId", TableInfo.Column("dailyCalcId", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRepeatDailyCalc: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRepeatDailyCalc: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesRepeatDailyCalc.add(TableInfo.Index("index_repeat_daily_calc_dailyCalcId", false,
            listOf("dailyCalcId"), listOf("ASC")))
        val _infoRepeatDailyCalc: TableInfo = TableInfo("repeat_daily_calc",
            _columnsRepeatDailyCalc, _foreignKeysRepeatDailyCalc, _indicesRepeatDailyCalc)
        val _existingRepeatDailyCalc: TableInfo = TableInfo.read(db, "repeat_daily_calc")
        if (!_infoRepeatDailyCalc.equals(_existingRepeatDailyCalc)) {
          return RoomOpenHelper.ValidationResult(false, """
              |repeat_daily_calc(srf.com.hasebu.data.local.entity.RepeatDailyCalcCrossRef).
              | Expected:
              |""".trimMargin() + _infoRepeatDailyCalc + """
              |
              | Found:
              |""".trimMargin() + _existingRepeatDailyCalc)
        }
        // task_entry: taskId and position form the key; entryId is indexed.
        val _columnsTaskEntry: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsTaskEntry.put("taskId", TableInfo.Column("taskId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTaskEntry.put("position", TableInfo.Column("position", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTaskEntry.put("entryId", TableInfo.Column("entryId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTaskEntry: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTaskEntry: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesTaskEntry.add(TableInfo.Index("index_task_entry_entryId", false, listOf("entryId"),
            listOf("ASC")))
        val _infoTaskEntry: TableInfo = TableInfo("task_entry", _columnsTaskEntry,
            _foreignKeysTaskEntry, _indicesTaskEntry)
        val _existingTaskEntry: TableInfo = TableInfo.read(db, "task_entry")
        if (!_infoTaskEntry.equals(_existingTaskEntry)) {
          return RoomOpenHelper.ValidationResult(false, """
              |task_entry(srf.com.hasebu.data.local.entity.TaskEntryCrossRef).
              | Expected:
              |""".trimMargin() + _infoTaskEntry + """
              |
              | Found:
              |""".trimMargin() + _existingTaskEntry)
        }
        // task_tag: taskId and position form the key; tagId is indexed.
        val _columnsTaskTag: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsTaskTag.put("taskId", TableInfo.Column("taskId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTaskTag.put("position", TableInfo.Column("position", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTaskTag.put("tagId", TableInfo.Column("tagId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTaskTag: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTaskTag: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesTaskTag.add(TableInfo.Index("index_task_tag_tagId", false, listOf("tagId"),
            listOf("ASC")))
        val _infoTaskTag: TableInfo = TableInfo("task_tag", _columnsTaskTag, _foreignKeysTaskTag,
            _indicesTaskTag)
        val _existingTaskTag: TableInfo = TableInfo.read(db, "task_tag")
        if (!_infoTaskTag.equals(_existingTaskTag)) {
          return RoomOpenHelper.ValidationResult(false, """
              |task_tag(srf.com.hasebu.data.local.entity.TaskTagCrossRef).
              | Expected:
              |""".trimMargin() + _infoTaskTag + """
              |
              | Found:
              |""".trimMargin() + _existingTaskTag)
        }
        // tip_set_tip is the final table checked; passing it means every table matched.
        val _columnsTipSetTip: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsTipSetTip.put("tipSetId", TableInfo.Column("tipSetId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTipSetTip.put("position", TableInfo.Column("position", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTipSetTip.put("tipId", TableInfo.Column("tipId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTipSetTip: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTipSetTip: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesTipSetTip.add(TableInfo.Index("index_tip_set_tip_tipId", false, listOf("tipId"),
            listOf("ASC")))
        val _infoTipSetTip: TableInfo = TableInfo("tip_set_tip", _columnsTipSetTip,
            _foreignKeysTipSetTip, _indicesTipSetTip)
        val _existingTipSetTip: TableInfo = TableInfo.read(db, "tip_set_tip")
        if (!_infoTipSetTip.equals(_existingTipSetTip)) {
          return RoomOpenHelper.ValidationResult(false, """
              |tip_set_tip(srf.com.hasebu.data.local.entity.TipSetTipCrossRef).
              | Expected:
              |""".trimMargin() + _infoTipSetTip + """
              |
              | Found:
              |""".trimMargin() + _existingTipSetTip)
        }
        // Reached only when none of the thirty-two comparisons returned early; the null message
        // signals success.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "bf1b147be233e0b69f3ee5cfa75de55d", "abfddc1b1cef14f67cc810668d4c21fb")
    // Builds the helper configuration from the app context and database name, attaching the
    // RoomOpenHelper so its create, upgrade and open handling runs on every open; a null name
    // gives an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // Uses whatever helper factory the Room builder was configured with, so the storage engine is
    // chosen outside this class.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Room calls this once while initialising the database; observable queries are notified only
   * about tables listed here.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Empty because no table is a full-text shadow of another.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    // Empty because the schema defines no views, so no view depends on these tables.
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Lists the same thirty-two names as createAllTables; a table missing here would still work
    // but would never trigger observer refreshes after writes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "alarm", "alarm_time",
        "category", "daily_calc", "day", "defaults_data", "entry", "info_list_item", "item",
        "month", "note", "payment", "periodic_habit", "repeat", "settings", "tag", "task", "text",
        "tip", "tip_set", "user", "version", "category_habit", "daily_calc_repeat", "month_day",
        "note_tag", "habit_repeat", "repeat_alarm_time", "repeat_daily_calc", "task_entry",
        "task_tag", "tip_set_tip")
  }

  /**
   * Empties every table while keeping the schema and room_master_table, so the identity hash
   * survives and the next open needs no rebuild.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM block.
    super.assertNotMainThread()
    // Opening the writable database here also creates or migrates the file if that has not
    // happened yet.
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Starting the transaction through the Room database object lets its invalidation tracking
      // observe the deletes and notify observers when the transaction ends.
      super.beginTransaction()
      // With no foreign keys declared, the delete order among these thirty-two tables does not
      // matter.
      _db.execSQL("DELETE FROM `alarm`")
      _db.execSQL("DELETE FROM `alarm_time`")
      _db.execSQL("DELETE FROM `category`")
      _db.execSQL("DELETE FROM `daily_calc`")
      _db.execSQL("DELETE FROM `day`")
      _db.execSQL("DELETE FROM `defaults_data`")
      _db.execSQL("DELETE FROM `entry`")
      _db.execSQL("DELETE FROM `info_list_item`")
      _db.execSQL("DELETE FROM `item`")
      _db.execSQL("DELETE FROM `month`")
      _db.execSQL("DELETE FROM `note`")
      _db.execSQL("DELETE FROM `payment`")
      _db.execSQL("DELETE FROM `periodic_habit`")
      _db.execSQL("DELETE FROM `repeat`")
      _db.execSQL("DELETE FROM `settings`")
      _db.execSQL("DELETE FROM `tag`")
      _db.execSQL("DELETE FROM `task`")
      _db.execSQL("DELETE FROM `text`")
      _db.execSQL("DELETE FROM `tip`")
      _db.execSQL("DELETE FROM `tip_set`")
      _db.execSQL("DELETE FROM `user`")
      _db.execSQL("DELETE FROM `version`")
      _db.execSQL("DELETE FROM `category_habit`")
      _db.execSQL("DELETE FROM `daily_calc_repeat`")
      _db.execSQL("DELETE FROM `month_day`")
      _db.execSQL("DELETE FROM `note_tag`")
      _db.execSQL("DELETE FROM `habit_repeat`")
      _db.execSQL("DELETE FROM `repeat_alarm_time`")
      _db.execSQL("DELETE FROM `repeat_daily_calc`")
      _db.execSQL("DELETE FROM `task_entry`")
      _db.execSQL("DELETE FROM `task_tag`")
      _db.execSQL("DELETE FROM `tip_set_tip`")
      // Marking success only after the last DELETE means any failure midway leaves every table
      // unchanged once endTransaction rolls back.
      super.setTransactionSuccessful()
    } finally {
      // Commits on success or rolls back on failure; runs in the finally block so the transaction
      // is closed even when a DELETE throws.
      super.endTransaction()
      // Also runs after a failed delete; a full checkpoint moves write-ahead log contents into the
      // main file before VACUUM. The cursor is closed at once because only the side effect
      // matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had already
      // opened an outer one; the file then keeps its freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports; Room checks at
   * startup that an instance of each listed converter was supplied to the builder, and fails
   * initialisation if one is missing.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(StoreDao::class.java, StoreDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(HabitDao::class.java, HabitDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DailyCalcDao::class.java, DailyCalcDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NoteDao::class.java, NoteDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TaskDao::class.java, TaskDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SettingsDao::class.java, SettingsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TipDao::class.java, TipDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set because the schema defines no automatic migration specs.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> =
        HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns a new empty list on each call; with schema version 1 there is no automatic migration
   * path to provide.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor reads its Lazy, so the first call builds the DAO and later calls return that
   * same instance.
   */
  public override fun storeDao(): StoreDao = _storeDao.value

  public override fun habitDao(): HabitDao = _habitDao.value

  public override fun dailyCalcDao(): DailyCalcDao = _dailyCalcDao.value

  public override fun noteDao(): NoteDao = _noteDao.value

  public override fun taskDao(): TaskDao = _taskDao.value

  public override fun settingsDao(): SettingsDao = _settingsDao.value

  /**
   * Last of the seven accessors; like the others it returns the cached DAO bound to this database.
   */
  public override fun tipDao(): TipDao = _tipDao.value
}
