/*
 * Gives each table three blocking calls: all reads every row, upsert writes a list in one
 * transaction, and deleteIn removes rows matching a list of key values. Entity tables delete by
 * id. Link tables clear by their owner column instead, which drops all of an owner's links at
 * once. Rows become entities through the top-level readX functions at the end, which look up
 * columns by name and turn SQL NULL into Kotlin null. Only readVersion lives in the class, because
 * it needs __converters to parse a stored string list. Before touching the database, each of the
 * three private helpers makes Room check that it is not called from a suspending transaction's
 * context.
 */
package srf.com.hasebu.data.local.dao

import android.database.Cursor
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.Converters
import srf.com.hasebu.data.local.entity.AlarmEntity
import srf.com.hasebu.data.local.entity.AlarmTimeEntity
import srf.com.hasebu.data.local.entity.CategoryEntity
import srf.com.hasebu.data.local.entity.CategoryHabitCrossRef
import srf.com.hasebu.data.local.entity.DailyCalcEntity
import srf.com.hasebu.data.local.entity.DailyCalcRepeatCrossRef
import srf.com.hasebu.data.local.entity.DayEntity
import srf.com.hasebu.data.local.entity.DefaultsDataEntity
import srf.com.hasebu.data.local.entity.EntryEntity
import srf.com.hasebu.data.local.entity.HabitRepeatCrossRef
import srf.com.hasebu.data.local.entity.InfoListItemEntity
import srf.com.hasebu.data.local.entity.ItemEntity
import srf.com.hasebu.data.local.entity.MonthDayCrossRef
import srf.com.hasebu.data.local.entity.MonthEntity
import srf.com.hasebu.data.local.entity.NoteEntity
import srf.com.hasebu.data.local.entity.NoteTagCrossRef
import srf.com.hasebu.data.local.entity.PaymentEntity
import srf.com.hasebu.data.local.entity.PeriodicHabitEntity
import srf.com.hasebu.data.local.entity.RepeatAlarmTimeCrossRef
import srf.com.hasebu.data.local.entity.RepeatDailyCalcCrossRef
import srf.com.hasebu.data.local.entity.RepeatEntity
import srf.com.hasebu.data.local.entity.SettingsEntity
import srf.com.hasebu.data.local.entity.TagEntity
import srf.com.hasebu.data.local.entity.TaskEntity
import srf.com.hasebu.data.local.entity.TaskEntryCrossRef
import srf.com.hasebu.data.local.entity.TaskTagCrossRef
import srf.com.hasebu.data.local.entity.TextEntity
import srf.com.hasebu.data.local.entity.TipEntity
import srf.com.hasebu.data.local.entity.TipSetEntity
import srf.com.hasebu.data.local.entity.TipSetTipCrossRef
import srf.com.hasebu.data.local.entity.UserEntity
import srf.com.hasebu.data.local.entity.VersionEntity

/**
 * Blocking bulk reads and writes over every table, for the in-memory store. Tables and key columns
 * are those HasebuDatabase_Impl creates: every entity table is keyed by `id`, and each cross
 * reference table is cleared by its owner column (task_tag by taskId, tip_set_tip by tipSetId, and
 * so on), whatever other names the @Query texts on StoreDao use. Upserts run the table's insert
 * adapter and fall back to its update adapter on a key conflict, which for these full rows gives
 * the same result as REPLACE.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class StoreDao_Impl(
  __db: RoomDatabase,
) : StoreDao {
  private val __db: RoomDatabase = __db

  /**
   * Also read by VersionEntityInsertAdapter and VersionEntityUpdateAdapter for the properties list.
   */
  internal val __converters: Converters = Converters()

  /**
   * There is one insert/update adapter pair per table, and each upsertX call reuses it. Tip, User,
   * Text, Settings, TipSet, Payment and Repeat pairs use the shorter adapter class names as they
   * stand.
   */
  private val __upsertionAdapterOfTipEntity: EntityUpsertionAdapter<TipEntity> =
      EntityUpsertionAdapter(TipInsertAdapter(__db), TipUpdateAdapter(__db))

  private val __upsertionAdapterOfTagEntity: EntityUpsertionAdapter<TagEntity> =
      EntityUpsertionAdapter(TagEntityInsertAdapter(__db), TagEntityUpdateAdapter(__db))

  private val __upsertionAdapterOfUserEntity: EntityUpsertionAdapter<UserEntity> =
      EntityUpsertionAdapter(UserInsertAdapter(__db), UserEntityUpdateAdapter(__db))

  private val __upsertionAdapterOfItemEntity: EntityUpsertionAdapter<ItemEntity> =
      EntityUpsertionAdapter(ItemEntityInsertAdapter(__db), ItemUpdateAdapter(__db))

  private val __upsertionAdapterOfEntryEntity: EntityUpsertionAdapter<EntryEntity> =
      EntityUpsertionAdapter(EntryEntityInsertAdapter(__db), EntryEntityUpdateAdapter(__db))

  private val __upsertionAdapterOfNoteEntity: EntityUpsertionAdapter<NoteEntity> =
      EntityUpsertionAdapter(NoteEntityInsertAdapter(__db), NoteEntityUpdateAdapter(__db))

  private val __upsertionAdapterOfTextEntity: EntityUpsertionAdapter<TextEntity> =
      EntityUpsertionAdapter(TextInsertAdapter(__db), TextUpdateAdapter(__db))

  private val __upsertionAdapterOfDayEntity: EntityUpsertionAdapter<DayEntity> =
      EntityUpsertionAdapter(DayEntityInsertAdapter(__db), DayEntityUpdateAdapter(__db))

  private val __upsertionAdapterOfSettingsEntity: EntityUpsertionAdapter<SettingsEntity> =
      EntityUpsertionAdapter(SettingsInsertAdapter(__db), SettingsUpdateAdapter(__db))

  private val __upsertionAdapterOfDefaultsDataEntity: EntityUpsertionAdapter<DefaultsDataEntity> =
      EntityUpsertionAdapter(DefaultsDataEntityInsertAdapter(__db), DefaultsDataEntityUpdateAdapter(__db))

  /**
   * These adapters receive this while the constructor is still running. Properties initialize in
   * declaration order, so __converters must stay declared above this field to be set before the
   * adapters get this DAO.
   */
  private val __upsertionAdapterOfVersionEntity: EntityUpsertionAdapter<VersionEntity> =
      EntityUpsertionAdapter(VersionEntityInsertAdapter(__db, this), VersionEntityUpdateAdapter(__db, this))

  private val __upsertionAdapterOfCategoryEntity: EntityUpsertionAdapter<CategoryEntity> =
      EntityUpsertionAdapter(CategoryEntityInsertAdapter(__db), CategoryEntityUpdateAdapter(__db))

  private val __upsertionAdapterOfAlarmEntity: EntityUpsertionAdapter<AlarmEntity> =
      EntityUpsertionAdapter(AlarmEntityInsertAdapter(__db), AlarmUpdateAdapter(__db))

  private val __upsertionAdapterOfInfoListItemEntity: EntityUpsertionAdapter<InfoListItemEntity> =
      EntityUpsertionAdapter(InfoListItemEntityInsertAdapter(__db), InfoListItemEntityUpdateAdapter(__db))

  private val __upsertionAdapterOfTipSetEntity: EntityUpsertionAdapter<TipSetEntity> =
      EntityUpsertionAdapter(TipSetInsertAdapter(__db), TipSetUpdateAdapter(__db))

  private val __upsertionAdapterOfMonthEntity: EntityUpsertionAdapter<MonthEntity> =
      EntityUpsertionAdapter(MonthEntityInsertAdapter(__db), MonthEntityUpdateAdapter(__db))

  private val __upsertionAdapterOfTaskEntity: EntityUpsertionAdapter<TaskEntity> =
      EntityUpsertionAdapter(TaskInsertionAdapter(__db), TaskUpdateAdapter(__db))

  private val __upsertionAdapterOfAlarmTimeEntity: EntityUpsertionAdapter<AlarmTimeEntity> =
      EntityUpsertionAdapter(AlarmTimeInsertionAdapter(__db), AlarmTimeUpdateAdapter(__db))

  private val __upsertionAdapterOfDailyCalcEntity: EntityUpsertionAdapter<DailyCalcEntity> =
      EntityUpsertionAdapter(DailyCalcEntityInsertAdapter(__db), DailyCalcEntityUpdateAdapter(__db))

  private val __upsertionAdapterOfRepeatEntity: EntityUpsertionAdapter<RepeatEntity> =
      EntityUpsertionAdapter(RepeatInsertAdapter(__db), RepeatUpdateAdapter(__db))

  private val __upsertionAdapterOfPaymentEntity: EntityUpsertionAdapter<PaymentEntity> =
      EntityUpsertionAdapter(PaymentInsertAdapter(__db), PaymentUpdateAdapter(__db))

  private val __upsertionAdapterOfPeriodicHabitEntity: EntityUpsertionAdapter<PeriodicHabitEntity> =
      EntityUpsertionAdapter(PeriodicHabitInsertAdapter(__db), PeriodicHabitUpdateAdapter(__db))

  /**
   * The link tables get adapter pairs too. Their readers take only three columns: owner id,
   * position and target id.
   */
  private val __upsertionAdapterOfTaskTagCrossRef: EntityUpsertionAdapter<TaskTagCrossRef> =
      EntityUpsertionAdapter(TaskTagCrossRefInsertAdapter(__db), TaskTagCrossRefUpdateAdapter(__db))

  private val __upsertionAdapterOfTipSetTipCrossRef: EntityUpsertionAdapter<TipSetTipCrossRef> =
      EntityUpsertionAdapter(TipSetTipCrossRefInsertAdapter(__db), TipSetTipCrossRefUpdateAdapter(__db))

  private val __upsertionAdapterOfMonthDayCrossRef: EntityUpsertionAdapter<MonthDayCrossRef> =
      EntityUpsertionAdapter(MonthDayCrossRefInsertAdapter(__db), MonthDayCrossRefUpdateAdapter(__db))

  private val __upsertionAdapterOfTaskEntryCrossRef: EntityUpsertionAdapter<TaskEntryCrossRef> =
      EntityUpsertionAdapter(TaskEntryCrossRefInsertAdapter(__db), TaskEntryCrossRefUpdateAdapter(__db))

  private val __upsertionAdapterOfNoteTagCrossRef: EntityUpsertionAdapter<NoteTagCrossRef> =
      EntityUpsertionAdapter(NoteTagCrossRefInsertAdapter(__db), NoteTagCrossRefUpdateAdapter(__db))

  private val __upsertionAdapterOfCategoryHabitCrossRef: EntityUpsertionAdapter<CategoryHabitCrossRef> =
      EntityUpsertionAdapter(CategoryHabitCrossRefInsertAdapter(__db), CategoryHabitCrossRefUpdateAdapter(__db))

  private val __upsertionAdapterOfRepeatDailyCalcCrossRef: EntityUpsertionAdapter<RepeatDailyCalcCrossRef> =
      EntityUpsertionAdapter(RepeatDailyCalcCrossRefInsertAdapter(__db), RepeatDailyCalcCrossRefUpdateAdapter(__db))

  private val __upsertionAdapterOfRepeatAlarmTimeCrossRef: EntityUpsertionAdapter<RepeatAlarmTimeCrossRef> =
      EntityUpsertionAdapter(RepeatAlarmTimeCrossRefInsertAdapter(__db), RepeatAlarmTimeCrossRefUpdateAdapter(__db))

  private val __upsertionAdapterOfDailyCalcRepeatCrossRef: EntityUpsertionAdapter<DailyCalcRepeatCrossRef> =
      EntityUpsertionAdapter(DailyCalcRepeatCrossRefInsertAdapter(__db), DailyCalcRepeatCrossRefUpdateAdapter(__db))

  private val __upsertionAdapterOfHabitRepeatCrossRef: EntityUpsertionAdapter<HabitRepeatCrossRef> =
      EntityUpsertionAdapter(HabitRepeatCrossRefInsertAdapter(__db), HabitRepeatCrossRefUpdateAdapter(__db))

  /**
   * Reads every row of one table, in the order SQLite returns them.
   */
  private fun <T> all(table: String, read: (Cursor) -> T): List<T> {
    // The table name is spliced into the SQL, because SQLite cannot bind identifiers. Every caller
    // in this class passes a fixed literal.
    val _statement: RoomSQLiteQuery = acquire("SELECT * FROM `$table`", 0)
    // Room throws here if this blocking read is made from a coroutine context inherited from a
    // suspending transaction that is not open on this thread.
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // An empty table gives an empty list.
      val _result: MutableList<T> = ArrayList<T>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        _result.add(read(_cursor))
      }
      return _result
    } finally {
      // Closing and releasing run even when a reader throws, for example on a NULL column read
      // with !!.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Writes the whole list in one transaction; if one row throws, the rows before it roll back.
   */
  private fun <T> upsert(adapter: EntityUpsertionAdapter<T>, items: List<T>) {
    // The check comes before beginTransaction, so misuse throws without opening a transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // An empty list writes nothing and still commits.
      adapter.upsert(items)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Deletes the rows whose key column holds one of ids, binding one variable per id, so callers
   * keep each list under SQLite's variable limit (StoreMappers sends at most 500).
   */
  private fun deleteIn(table: String, key: String, ids: List<Long>) {
    __db.assertNotSuspendingTransaction()
    // The SQL is built per call because the number of placeholders follows ids.size. For example,
    // deleteTip([4, 9]) gives DELETE FROM `tip` WHERE `id` IN (?,?), with 4 bound at index 1 and 9
    // at index 2.
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("DELETE FROM `$table` WHERE `$key` IN (")
    // An empty ids list yields IN (). SQLite accepts an empty IN list and matches no row, so the
    // call deletes nothing.
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    val _stmt: SupportSQLiteStatement = __db.compileStatement(_stringBuilder.toString())
    var _argIndex: Int = 1
    for (_item: Long in ids) {
      // A duplicate id takes its own variable but matches the same row, which is deleted once.
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    // Binding happens outside the transaction; only the execution runs inside it.
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Each entity table follows the same trio as tip. None of the allX reads filter on deletedAt, so
   * soft-deleted rows come back with the rest.
   */
  public override fun allTip(): List<TipEntity> = all("tip", ::readTip)

  public override fun upsertTip(items: List<TipEntity>): Unit = upsert(__upsertionAdapterOfTipEntity, items)

  public override fun deleteTip(ids: List<Long>): Unit = deleteIn("tip", "id", ids)

  /**
   * NoteDao_Impl builds its own adapter pair over the same tag table, so tag rows written there
   * are read here and the reverse.
   */
  public override fun allTag(): List<TagEntity> = all("tag", ::readTag)

  public override fun upsertTag(items: List<TagEntity>): Unit = upsert(__upsertionAdapterOfTagEntity, items)

  public override fun deleteTag(ids: List<Long>): Unit = deleteIn("tag", "id", ids)

  /**
   * The whole user row is returned, including token and password columns, exactly as stored.
   */
  public override fun allUser(): List<UserEntity> = all("user", ::readUser)

  public override fun upsertUser(items: List<UserEntity>): Unit = upsert(__upsertionAdapterOfUserEntity, items)

  public override fun deleteUser(ids: List<Long>): Unit = deleteIn("user", "id", ids)

  public override fun allItem(): List<ItemEntity> = all("item", ::readItem)

  public override fun upsertItem(items: List<ItemEntity>): Unit = upsert(__upsertionAdapterOfItemEntity, items)

  public override fun deleteItem(ids: List<Long>): Unit = deleteIn("item", "id", ids)

  public override fun allEntry(): List<EntryEntity> = all("entry", ::readEntry)

  public override fun upsertEntry(items: List<EntryEntity>): Unit = upsert(__upsertionAdapterOfEntryEntity, items)

  public override fun deleteEntry(ids: List<Long>): Unit = deleteIn("entry", "id", ids)

  /**
   * This returns every note. NoteDao_Impl's observeNotes instead keeps only rows whose deletedAt
   * is NULL or 0.
   */
  public override fun allNote(): List<NoteEntity> = all("note", ::readNote)

  public override fun upsertNote(items: List<NoteEntity>): Unit = upsert(__upsertionAdapterOfNoteEntity, items)

  public override fun deleteNote(ids: List<Long>): Unit = deleteIn("note", "id", ids)

  public override fun allText(): List<TextEntity> = all("text", ::readText)

  public override fun upsertText(items: List<TextEntity>): Unit = upsert(__upsertionAdapterOfTextEntity, items)

  public override fun deleteText(ids: List<Long>): Unit = deleteIn("text", "id", ids)

  /**
   * Days are also written by NoteDao_Impl.upsertDays, through a separate adapter pair over the
   * same table.
   */
  public override fun allDay(): List<DayEntity> = all("day", ::readDay)

  public override fun upsertDay(items: List<DayEntity>): Unit = upsert(__upsertionAdapterOfDayEntity, items)

  public override fun deleteDay(ids: List<Long>): Unit = deleteIn("day", "id", ids)

  public override fun allSettings(): List<SettingsEntity> = all("settings", ::readSettings)

  public override fun upsertSettings(items: List<SettingsEntity>): Unit = upsert(__upsertionAdapterOfSettingsEntity, items)

  public override fun deleteSettings(ids: List<Long>): Unit = deleteIn("settings", "id", ids)

  /**
   * Table names are the lower snake case of the entity name, so DefaultsDataEntity lives in
   * defaults_data.
   */
  public override fun allDefaultsData(): List<DefaultsDataEntity> = all("defaults_data", ::readDefaultsData)

  public override fun upsertDefaultsData(items: List<DefaultsDataEntity>): Unit = upsert(__upsertionAdapterOfDefaultsDataEntity, items)

  public override fun deleteDefaultsData(ids: List<Long>): Unit = deleteIn("defaults_data", "id", ids)

  /**
   * readVersion is passed as a bound member reference because it reads through this DAO's
   * __converters.
   */
  public override fun allVersion(): List<VersionEntity> = all("version", this::readVersion)

  public override fun upsertVersion(items: List<VersionEntity>): Unit = upsert(__upsertionAdapterOfVersionEntity, items)

  public override fun deleteVersion(ids: List<Long>): Unit = deleteIn("version", "id", ids)

  public override fun allCategory(): List<CategoryEntity> = all("category", ::readCategory)

  public override fun upsertCategory(items: List<CategoryEntity>): Unit = upsert(__upsertionAdapterOfCategoryEntity, items)

  public override fun deleteCategory(ids: List<Long>): Unit = deleteIn("category", "id", ids)

  public override fun allAlarm(): List<AlarmEntity> = all("alarm", ::readAlarm)

  public override fun upsertAlarm(items: List<AlarmEntity>): Unit = upsert(__upsertionAdapterOfAlarmEntity, items)

  public override fun deleteAlarm(ids: List<Long>): Unit = deleteIn("alarm", "id", ids)

  /**
   * The table is info_list_item, though the entity is InfoListItemEntity.
   */
  public override fun allInfoListItem(): List<InfoListItemEntity> = all("info_list_item", ::readInfoListItem)

  public override fun upsertInfoListItem(items: List<InfoListItemEntity>): Unit = upsert(__upsertionAdapterOfInfoListItemEntity, items)

  public override fun deleteInfoListItem(ids: List<Long>): Unit = deleteIn("info_list_item", "id", ids)

  public override fun allTipSet(): List<TipSetEntity> = all("tip_set", ::readTipSet)

  public override fun upsertTipSet(items: List<TipSetEntity>): Unit = upsert(__upsertionAdapterOfTipSetEntity, items)

  public override fun deleteTipSet(ids: List<Long>): Unit = deleteIn("tip_set", "id", ids)

  /**
   * These are the same month rows that NoteDao_Impl.month looks up by year and month.
   */
  public override fun allMonth(): List<MonthEntity> = all("month", ::readMonth)

  public override fun upsertMonth(items: List<MonthEntity>): Unit = upsert(__upsertionAdapterOfMonthEntity, items)

  public override fun deleteMonth(ids: List<Long>): Unit = deleteIn("month", "id", ids)

  public override fun allTask(): List<TaskEntity> = all("task", ::readTask)

  public override fun upsertTask(items: List<TaskEntity>): Unit = upsert(__upsertionAdapterOfTaskEntity, items)

  public override fun deleteTask(ids: List<Long>): Unit = deleteIn("task", "id", ids)

  public override fun allAlarmTime(): List<AlarmTimeEntity> = all("alarm_time", ::readAlarmTime)

  public override fun upsertAlarmTime(items: List<AlarmTimeEntity>): Unit = upsert(__upsertionAdapterOfAlarmTimeEntity, items)

  public override fun deleteAlarmTime(ids: List<Long>): Unit = deleteIn("alarm_time", "id", ids)

  /**
   * Rows live in daily_calc. Their links to repeats are kept in both daily_calc_repeat and
   * repeat_daily_calc, further down.
   */
  public override fun allDailyCalc(): List<DailyCalcEntity> = all("daily_calc", ::readDailyCalc)

  public override fun upsertDailyCalc(items: List<DailyCalcEntity>): Unit = upsert(__upsertionAdapterOfDailyCalcEntity, items)

  public override fun deleteDailyCalc(ids: List<Long>): Unit = deleteIn("daily_calc", "id", ids)

  public override fun allRepeat(): List<RepeatEntity> = all("repeat", ::readRepeat)

  public override fun upsertRepeat(items: List<RepeatEntity>): Unit = upsert(__upsertionAdapterOfRepeatEntity, items)

  public override fun deleteRepeat(ids: List<Long>): Unit = deleteIn("repeat", "id", ids)

  public override fun allPayment(): List<PaymentEntity> = all("payment", ::readPayment)

  public override fun upsertPayment(items: List<PaymentEntity>): Unit = upsert(__upsertionAdapterOfPaymentEntity, items)

  public override fun deletePayment(ids: List<Long>): Unit = deleteIn("payment", "id", ids)

  /**
   * Rows live in periodic_habit. The link tables category_habit and habit_repeat refer to them as
   * habitId.
   */
  public override fun allPeriodicHabit(): List<PeriodicHabitEntity> = all("periodic_habit", ::readPeriodicHabit)

  public override fun upsertPeriodicHabit(items: List<PeriodicHabitEntity>): Unit = upsert(__upsertionAdapterOfPeriodicHabitEntity, items)

  public override fun deletePeriodicHabit(ids: List<Long>): Unit = deleteIn("periodic_habit", "id", ids)

  /**
   * Link tables swap deleteX for clearX. For example, clearTaskTagCrossRef([3]) drops every
   * task_tag row whose taskId is 3, whatever its tagId or position.
   */
  public override fun allTaskTagCrossRef(): List<TaskTagCrossRef> = all("task_tag", ::readTaskTagCrossRef)

  public override fun upsertTaskTagCrossRef(items: List<TaskTagCrossRef>): Unit = upsert(__upsertionAdapterOfTaskTagCrossRef, items)

  public override fun clearTaskTagCrossRef(ownerIds: List<Long>): Unit = deleteIn("task_tag", "taskId", ownerIds)

  public override fun allTipSetTipCrossRef(): List<TipSetTipCrossRef> = all("tip_set_tip", ::readTipSetTipCrossRef)

  public override fun upsertTipSetTipCrossRef(items: List<TipSetTipCrossRef>): Unit = upsert(__upsertionAdapterOfTipSetTipCrossRef, items)

  /**
   * Clears by tipSetId, so all tips of the listed sets are unlinked while the tip rows stay.
   */
  public override fun clearTipSetTipCrossRef(ownerIds: List<Long>): Unit = deleteIn("tip_set_tip", "tipSetId", ownerIds)

  public override fun allMonthDayCrossRef(): List<MonthDayCrossRef> = all("month_day", ::readMonthDayCrossRef)

  public override fun upsertMonthDayCrossRef(items: List<MonthDayCrossRef>): Unit = upsert(__upsertionAdapterOfMonthDayCrossRef, items)

  /**
   * Clears by monthId: every month_day row of the listed months goes, and with it the day order
   * that daysOfMonth joins on.
   */
  public override fun clearMonthDayCrossRef(ownerIds: List<Long>): Unit = deleteIn("month_day", "monthId", ownerIds)

  public override fun allTaskEntryCrossRef(): List<TaskEntryCrossRef> = all("task_entry", ::readTaskEntryCrossRef)

  public override fun upsertTaskEntryCrossRef(items: List<TaskEntryCrossRef>): Unit = upsert(__upsertionAdapterOfTaskEntryCrossRef, items)

  /**
   * Clears by taskId. The entry rows themselves are left in entry.
   */
  public override fun clearTaskEntryCrossRef(ownerIds: List<Long>): Unit = deleteIn("task_entry", "taskId", ownerIds)

  public override fun allNoteTagCrossRef(): List<NoteTagCrossRef> = all("note_tag", ::readNoteTagCrossRef)

  public override fun upsertNoteTagCrossRef(items: List<NoteTagCrossRef>): Unit = upsert(__upsertionAdapterOfNoteTagCrossRef, items)

  /**
   * Clears by noteId, over a list of notes in one statement.
   */
  public override fun clearNoteTagCrossRef(ownerIds: List<Long>): Unit = deleteIn("note_tag", "noteId", ownerIds)

  public override fun allCategoryHabitCrossRef(): List<CategoryHabitCrossRef> = all("category_habit", ::readCategoryHabitCrossRef)

  public override fun upsertCategoryHabitCrossRef(items: List<CategoryHabitCrossRef>): Unit = upsert(__upsertionAdapterOfCategoryHabitCrossRef, items)

  /**
   * Clears by categoryId. The rows read here name their target column habitId.
   */
  public override fun clearCategoryHabitCrossRef(ownerIds: List<Long>): Unit = deleteIn("category_habit", "categoryId", ownerIds)

  public override fun allRepeatDailyCalcCrossRef(): List<RepeatDailyCalcCrossRef> = all("repeat_daily_calc", ::readRepeatDailyCalcCrossRef)

  public override fun upsertRepeatDailyCalcCrossRef(items: List<RepeatDailyCalcCrossRef>): Unit = upsert(__upsertionAdapterOfRepeatDailyCalcCrossRef, items)

  /**
   * Owned by repeatId. Clearing a repeat here leaves its repeat_alarm_time links alone, and the
   * reverse.
   */
  public override fun clearRepeatDailyCalcCrossRef(ownerIds: List<Long>): Unit = deleteIn("repeat_daily_calc", "repeatId", ownerIds)

  public override fun allRepeatAlarmTimeCrossRef(): List<RepeatAlarmTimeCrossRef> = all("repeat_alarm_time", ::readRepeatAlarmTimeCrossRef)

  public override fun upsertRepeatAlarmTimeCrossRef(items: List<RepeatAlarmTimeCrossRef>): Unit = upsert(__upsertionAdapterOfRepeatAlarmTimeCrossRef, items)

  /**
   * Owned by repeatId as well, but stored in its own table.
   */
  public override fun clearRepeatAlarmTimeCrossRef(ownerIds: List<Long>): Unit = deleteIn("repeat_alarm_time", "repeatId", ownerIds)

  public override fun allDailyCalcRepeatCrossRef(): List<DailyCalcRepeatCrossRef> = all("daily_calc_repeat", ::readDailyCalcRepeatCrossRef)

  public override fun upsertDailyCalcRepeatCrossRef(items: List<DailyCalcRepeatCrossRef>): Unit = upsert(__upsertionAdapterOfDailyCalcRepeatCrossRef, items)

  /**
   * The reverse pairing of repeat_daily_calc, owned by dailyCalcId. Clearing one table never
   * touches the other.
   */
  public override fun clearDailyCalcRepeatCrossRef(ownerIds: List<Long>): Unit = deleteIn("daily_calc_repeat", "dailyCalcId", ownerIds)

  public override fun allHabitRepeatCrossRef(): List<HabitRepeatCrossRef> = all("habit_repeat", ::readHabitRepeatCrossRef)

  public override fun upsertHabitRepeatCrossRef(items: List<HabitRepeatCrossRef>): Unit = upsert(__upsertionAdapterOfHabitRepeatCrossRef, items)

  /**
   * Clears by habitId, taken from habit_repeat's owner column.
   */
  public override fun clearHabitRepeatCrossRef(ownerIds: List<Long>): Unit = deleteIn("habit_repeat", "habitId", ownerIds)

  /**
   * The properties column holds one string that __converters turns into a list. Only id is
   * asserted non-null; the other columns pass through as nullable.
   */
  private fun readVersion(c: Cursor): VersionEntity = VersionEntity(c.long("id")!!, c.int("version"),
      c.str("address"), __converters.toStringList(c.str("properties")), c.long("createdAt"),
      c.long("updatedAt"), c.long("deletedAt"))

  public companion object {
    // The Converters instance is created by the DAO itself, so none is requested from Room.
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}

/**
 * Each helper resolves the column index by name on every call, so a row costs one lookup per
 * column. A missing column throws IllegalArgumentException.
 */
private fun Cursor.long(column: String): Long? =
    getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getLong(it) }

/**
 * Checking isNull first keeps SQL NULL apart from a stored 0, which getInt alone would not show.
 */
private fun Cursor.int(column: String): Int? =
    getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getInt(it) }

/**
 * Used only for daily_calc.score.
 */
private fun Cursor.float(column: String): Float? =
    getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getFloat(it) }

/**
 * An empty string stays an empty string; only SQL NULL becomes null.
 */
private fun Cursor.str(column: String): String? =
    getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getString(it) }

// Any nonzero value reads as true; NULL stays null rather than false.
private fun Cursor.bool(column: String): Boolean? = int(column)?.let { it != 0 }

// Row readers by column name, shared with NoteDao_Impl. Column names follow HasebuDatabase_Impl,
// including `day_mounthly`, `day_yearly`, `month_yearly` and `pass_key`.
internal fun readAlarm(c: Cursor): AlarmEntity = AlarmEntity(c.long("id")!!, c.int("hour"),
    c.int("minute"), c.int("alarmSt"), c.long("createdAt"), c.long("deletedAt"),
    c.long("updatedAt"))
/**
 * Arguments are positional, so their order must follow each entity's constructor, and that order
 * differs between entities. Here deletedAt comes before updatedAt, while readCategory passes
 * updatedAt first.
 */
internal fun readAlarmTime(c: Cursor): AlarmTimeEntity = AlarmTimeEntity(c.long("id")!!,
    c.long("repeatId"), c.int("hour"), c.int("minute"), c.int("alarmSt"), c.long("createdAt"),
    c.long("deletedAt"), c.long("updatedAt"))
/**
 * archivedAt sits between updatedAt and deletedAt here, whereas readPeriodicHabit and readRepeat
 * pass it last.
 */
internal fun readCategory(c: Cursor): CategoryEntity = CategoryEntity(c.long("id")!!, c.int("fid"),
    c.long("sortId"), c.str("name"), c.str("icon"), c.int("type"), c.long("createdAt"),
    c.long("updatedAt"), c.long("archivedAt"), c.long("deletedAt"))
/**
 * done and selected go through bool, so 2 reads as true and NULL stays null. score is a nullable
 * Float.
 */
internal fun readDailyCalc(c: Cursor): DailyCalcEntity = DailyCalcEntity(c.long("id")!!,
    c.long("time"), c.long("periodicHabitId"), c.long("noteId"), c.bool("done"), c.float("score"),
    c.int("timeHour"), c.int("timeMinute"), c.bool("selected"), c.long("createdAt"),
    c.long("updatedAt"), c.long("deletedAt"))
/**
 * time is the column that NoteDao_Impl's observeDay and dayBetween range over.
 */
internal fun readDay(c: Cursor): DayEntity = DayEntity(c.long("id")!!, c.long("time"),
    c.long("noteId"), c.bool("isChecked"), c.long("createdAt"), c.long("updatedAt"),
    c.long("deletedAt"))
/**
 * change, scored and shared are integer columns read through bool. lastDayCreated is a nullable
 * Long.
 */
internal fun readDefaultsData(c: Cursor): DefaultsDataEntity = DefaultsDataEntity(c.long("id")!!,
    c.bool("change"), c.long("lastDayCreated"), c.int("dataVersion"), c.int("appVersion"),
    c.bool("scored"), c.bool("shared"), c.long("createdAt"), c.long("updatedAt"),
    c.long("deletedAt"))
/**
 * itemId, textId and taskId are each read as nullable Long, so any of them may be NULL in a row.
 */
internal fun readEntry(c: Cursor): EntryEntity = EntryEntity(c.long("id")!!, c.int("type"),
    c.long("itemId"), c.long("textId"), c.long("taskId"), c.long("sortId"), c.long("createdAt"),
    c.long("updatedAt"), c.long("archivedAt"), c.long("deletedAt"))
internal fun readInfoListItem(c: Cursor): InfoListItemEntity = InfoListItemEntity(c.long("id")!!,
    c.str("name"), c.long("sortId"), c.int("type"), c.bool("active"), c.long("createdAt"),
    c.long("deletedAt"), c.long("updatedAt"))
internal fun readItem(c: Cursor): ItemEntity = ItemEntity(c.long("id")!!, c.str("name"),
    c.bool("pin"), c.long("sortId"), c.bool("done"), c.long("createdAt"), c.long("deletedAt"),
    c.long("updatedAt"))
/**
 * The constructor takes month before year, the reverse of NoteDao_Impl.month's parameter order.
 */
internal fun readMonth(c: Cursor): MonthEntity = MonthEntity(c.long("id")!!, c.int("month"),
    c.int("year"), c.long("createdAt"), c.long("updatedAt"), c.long("deletedAt"))
/**
 * archivedAt and deletedAt are separate columns, and NoteDao_Impl's list queries filter only on
 * deletedAt.
 */
internal fun readNote(c: Cursor): NoteEntity = NoteEntity(c.long("id")!!, c.str("title"),
    c.str("note"), c.str("color"), c.long("sortId"), c.bool("pin"), c.long("createdAt"),
    c.long("updatedAt"), c.long("archivedAt"), c.long("deletedAt"))
/**
 * amount is read as Long and state as Int. Each getter must match the constructor's parameter
 * type, or the call will not compile.
 */
internal fun readPayment(c: Cursor): PaymentEntity = PaymentEntity(c.long("id")!!, c.int("type"),
    c.long("amount"), c.int("state"), c.str("code"), c.str("desc"), c.long("createdAt"),
    c.long("updatedAt"), c.long("deletedAt"))
internal fun readPeriodicHabit(c: Cursor): PeriodicHabitEntity = PeriodicHabitEntity(c.long("id")!!,
    c.long("categoryId"), c.long("sortId"), c.str("title"), c.str("color"), c.long("taskId"),
    c.int("type"), c.bool("limited"), c.long("fromDate"), c.long("toDate"), c.bool("haveToDo"),
    c.bool("haveTime"), c.bool("haveScore"), c.long("createdAt"), c.long("updatedAt"),
    c.long("deletedAt"), c.long("archivedAt"))
/**
 * The weekday flags are passed from saturday through friday in that order. Swapping two arguments
 * would still compile and silently move a flag to another day.
 */
internal fun readRepeat(c: Cursor): RepeatEntity = RepeatEntity(c.long("id")!!, c.long("habitId"),
    c.long("sortId"), c.bool("limited"), c.str("desc"), c.long("fromDate"), c.long("toDate"),
    c.int("type"), c.bool("saturday"), c.bool("sunday"), c.bool("monday"), c.bool("tuesday"),
    c.bool("wednesday"), c.bool("thursday"), c.bool("friday"), c.int("day_mounthly"),
    c.int("day_yearly"), c.int("month_yearly"), c.int("daysPeriodic"), c.long("createdAt"),
    c.long("updatedAt"), c.long("deletedAt"), c.long("archivedAt"))
/**
 * Eleven Boolean arguments sit in a row here. Since all are Boolean?, a misordered pair still
 * compiles, so keep this list aligned with the constructor.
 */
internal fun readSettings(c: Cursor): SettingsEntity = SettingsEntity(c.long("id")!!,
    c.long("reviewTimeId"), c.long("calculatingTimeId"), c.bool("pass"), c.str("pass_key"),
    c.int("defaultPageState"), c.bool("calendarWeekMode"), c.bool("habitColorShow"),
    c.bool("eventColorShow"), c.bool("dailyCalculationColorShow"), c.bool("swapToMiniCalendar"),
    c.bool("showNoteInEvent"), c.bool("showAstronomical"), c.bool("showTipAtStart"),
    c.int("introVersion"), c.long("versionId"), c.long("createdAt"), c.long("updatedAt"),
    c.long("deletedAt"))
/**
 * Tag rows read here and by NoteDao_Impl go through this same function, so any column change
 * affects both DAOs.
 */
internal fun readTag(c: Cursor): TagEntity = TagEntity(c.long("id")!!, c.str("name"),
    c.bool("selected"), c.long("sortId"), c.str("color"), c.str("icon"), c.long("createdAt"),
    c.long("updatedAt"), c.long("deletedAt"))
/**
 * As in readItem, readText and readAlarm, deletedAt comes before updatedAt here.
 */
internal fun readTask(c: Cursor): TaskEntity = TaskEntity(c.long("id")!!, c.str("title"),
    c.bool("parent"), c.str("color"), c.long("sortId"), c.bool("descending"), c.bool("pin"),
    c.long("createdAt"), c.long("deletedAt"), c.long("updatedAt"), c.long("archivedAt"))
internal fun readText(c: Cursor): TextEntity = TextEntity(c.long("id")!!, c.str("text"),
    c.bool("pin"), c.long("sortId"), c.long("createdAt"), c.long("deletedAt"), c.long("updatedAt"))
/**
 * lastShow is a nullable Long alongside the timestamps.
 */
internal fun readTip(c: Cursor): TipEntity = TipEntity(c.long("id")!!, c.int("number"),
    c.str("title"), c.str("text"), c.str("content"), c.bool("active"), c.long("sortId"),
    c.long("lastShow"), c.long("createdAt"), c.long("updatedAt"), c.long("deletedAt"))
internal fun readTipSet(c: Cursor): TipSetEntity = TipSetEntity(c.long("id")!!, c.str("name"),
    c.str("description"), c.bool("active"), c.long("sortId"), c.long("createdAt"),
    c.long("updatedAt"), c.long("deletedAt"))
/**
 * payState and type are read as Long, while registerState and version are Int.
 */
internal fun readUser(c: Cursor): UserEntity = UserEntity(c.long("id")!!, c.str("token"),
    c.str("username"), c.str("password"), c.str("name"), c.str("family"), c.str("mobile"),
    c.str("specification"), c.int("registerState"), c.long("payState"), c.str("refID"),
    c.str("accessToken"), c.str("tokenType"), c.str("firebaseToken"), c.str("authorization"),
    c.str("deviceUuId"), c.bool("loginFlag"), c.long("type"), c.str("code"), c.int("version"),
    c.long("settingsId"), c.long("defaultsId"), c.long("createdAt"), c.long("updatedAt"),
    c.long("deletedAt"))
/**
 * Link readers assert all three columns with !!. A NULL owner, position or target throws
 * NullPointerException and aborts the whole all call.
 */
internal fun readCategoryHabitCrossRef(c: Cursor): CategoryHabitCrossRef =
    CategoryHabitCrossRef(c.long("categoryId")!!, c.int("position")!!, c.long("habitId")!!)
internal fun readDailyCalcRepeatCrossRef(c: Cursor): DailyCalcRepeatCrossRef =
    DailyCalcRepeatCrossRef(c.long("dailyCalcId")!!, c.int("position")!!, c.long("repeatId")!!)
internal fun readMonthDayCrossRef(c: Cursor): MonthDayCrossRef =
    MonthDayCrossRef(c.long("monthId")!!, c.int("position")!!, c.long("dayId")!!)
internal fun readNoteTagCrossRef(c: Cursor): NoteTagCrossRef = NoteTagCrossRef(c.long("noteId")!!,
    c.int("position")!!, c.long("tagId")!!)
internal fun readHabitRepeatCrossRef(c: Cursor): HabitRepeatCrossRef =
    HabitRepeatCrossRef(c.long("habitId")!!, c.int("position")!!, c.long("repeatId")!!)
internal fun readRepeatAlarmTimeCrossRef(c: Cursor): RepeatAlarmTimeCrossRef =
    RepeatAlarmTimeCrossRef(c.long("repeatId")!!, c.int("position")!!, c.long("alarmTimeId")!!)
/**
 * This and readDailyCalcRepeatCrossRef hold the same pair of ids from opposite owners. They differ
 * only in which id comes first.
 */
internal fun readRepeatDailyCalcCrossRef(c: Cursor): RepeatDailyCalcCrossRef =
    RepeatDailyCalcCrossRef(c.long("repeatId")!!, c.int("position")!!, c.long("dailyCalcId")!!)
internal fun readTaskEntryCrossRef(c: Cursor): TaskEntryCrossRef =
    TaskEntryCrossRef(c.long("taskId")!!, c.int("position")!!, c.long("entryId")!!)
internal fun readTaskTagCrossRef(c: Cursor): TaskTagCrossRef = TaskTagCrossRef(c.long("taskId")!!,
    c.int("position")!!, c.long("tagId")!!)
/**
 * position is read as Int and carried into the entity, which keeps a set's tip order.
 */
internal fun readTipSetTipCrossRef(c: Cursor): TipSetTipCrossRef =
    TipSetTipCrossRef(c.long("tipSetId")!!, c.int("position")!!, c.long("tipId")!!)
