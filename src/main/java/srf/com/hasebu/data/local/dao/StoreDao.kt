/*
 * Declares the Room data-access interface for the app's local store: for each table it offers a
 * whole-table read, a list upsert and a list delete, and Room generates the SQL behind them at
 * build time. Entity tables are deleted by primary key, while the crossref link tables are deleted
 * in whole groups by ownerId, so a caller replaces an owner's link set by clearing and then
 * upserting. No method is suspend or returns a Flow, so each call blocks its thread, and Room
 * rejects it on the main thread unless the database was built to allow that. Calls share no state
 * beyond the database itself, and no call here joins another in one transaction.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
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

@Dao
interface StoreDao {
    // === tip ===
    @Query("SELECT * FROM tip")
    fun allTip(): List<TipEntity>
    /**
     * REPLACE makes this an upsert: when a row with the same primary key or unique value exists,
     * SQLite deletes it and inserts the new row. Every column therefore takes the passed value,
     * with no merge of old fields. Room runs the whole list in one transaction, an empty list
     * writes nothing, and for duplicate keys within the list the last one wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertTip(items: List<TipEntity>)
    /**
     * Room expands :ids into one bound parameter per element, so an empty list deletes nothing and
     * ids without a row are ignored. A very long list can exceed SQLite's limit on bound
     * parameters. The same holds for every IN (...) query below.
     */
    @Query("DELETE FROM tip WHERE tipId IN (:ids)")
    fun deleteTip(ids: List<Long>)

    // === task_tag_crossref ===
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertTaskTagCrossRef(items: List<TaskTagCrossRef>)
    /**
     * Removes every link row of each given ownerId at once, because no per-link delete exists. To
     * replace an owner's links, call this before upsertTaskTagCrossRef, since calling it
     * afterwards would erase the rows just written. The two calls are separate transactions unless
     * the caller wraps them in one.
     */
    @Query("DELETE FROM task_tag_crossref WHERE ownerId IN (:ownerIds)")
    fun clearTaskTagCrossRef(ownerIds: List<Long>)

    // --- Bulk get - TaskTagCrossRef - Task-Tag join
    @Query("SELECT * FROM task_tag_crossref")
    fun allTaskTagCrossRef(): List<TaskTagCrossRef>


    // --- Bulk get/insert/delete - TagEntity ---
    @Query("SELECT * FROM tag")
    fun allTag(): List<TagEntity>
    /**
     * Because REPLACE deletes before inserting, a table with a cascading foreign key to tag would
     * lose the rows that point at a replaced tag. The same applies to every REPLACE upsert in this
     * interface.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertTag(items: List<TagEntity>)
    /**
     * This query touches only tag rows. Links in task_tag_crossref and note_tag_crossref are
     * removed through their own clear methods.
     */
    @Query("DELETE FROM tag WHERE tagId IN (:ids)")
    fun deleteTag(ids: List<Long>)

    // --- Bulk get/insert/delete - UserEntity ---
    @Query("SELECT * FROM user")
    fun allUser(): List<UserEntity>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertUser(items: List<UserEntity>)
    /**
     * user, settings, defaults_data and version key on a column named id, while the other entity
     * tables key on a column named after the table, such as tipId or taskId. Each delete query
     * must use the matching column name.
     */
    @Query("DELETE FROM user WHERE id IN (:ids)")
    fun deleteUser(ids: List<Long>)

    // --- Bulk get/insert/delete - ItemEntity ---
    @Query("SELECT * FROM item")
    fun allItem(): List<ItemEntity>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertItem(items: List<ItemEntity>)
    @Query("DELETE FROM item WHERE itemId IN (:ids)")
    fun deleteItem(ids: List<Long>)

    // --- Bulk get/insert/delete - EntryEntity ---
    @Query("SELECT * FROM entry")
    fun allEntry(): List<EntryEntity>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertEntry(items: List<EntryEntity>)
    /**
     * Deleting entries leaves task_entry_crossref as it is. Those links go through
     * clearTaskEntryCrossRef.
     */
    @Query("DELETE FROM entry WHERE entryId IN (:ids)")
    fun deleteEntry(ids: List<Long>)

    // --- note ---
    @Query("SELECT * FROM note")
    fun allNote(): List<NoteEntity>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertNote(items: List<NoteEntity>)
    /**
     * Note links live in note_tag_crossref, and this delete does not clear them.
     */
    @Query("DELETE FROM note WHERE noteId IN (:ids)")
    fun deleteNote(ids: List<Long>)

    // --- text ---
    @Query("SELECT * FROM text")
    fun allText(): List<TextEntity>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertText(items: List<TextEntity>)
    @Query("DELETE FROM text WHERE textId IN (:ids)")
    fun deleteText(ids: List<Long>)

    // --- day ---
    @Query("SELECT * FROM day")
    fun allDay(): List<DayEntity>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertDay(items: List<DayEntity>)
    /**
     * Days linked from a month stay listed in month_day_crossref until clearMonthDayCrossRef runs
     * for that owner.
     */
    @Query("DELETE FROM day WHERE dayId IN (:ids)")
    fun deleteDay(ids: List<Long>)

    // --- settings ---
    @Query("SELECT * FROM settings")
    fun allSettings(): List<SettingsEntity>
    /**
     * Settings are read and written as a list like every other table, even when a caller expects a
     * single row. An upsert with an existing id overwrites that row in full.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertSettings(items: List<SettingsEntity>)
    @Query("DELETE FROM settings WHERE id IN (:ids)")
    fun deleteSettings(ids: List<Long>)

    // --- defaults_data ---
    @Query("SELECT * FROM defaults_data")
    fun allDefaultsData(): List<DefaultsDataEntity>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertDefaultsData(items: List<DefaultsDataEntity>)
    @Query("DELETE FROM defaults_data WHERE id IN (:ids)")
    fun deleteDefaultsData(ids: List<Long>)

    // --- version ---
    @Query("SELECT * FROM version")
    fun allVersion(): List<VersionEntity>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertVersion(items: List<VersionEntity>)
    @Query("DELETE FROM version WHERE id IN (:ids)")
    fun deleteVersion(ids: List<Long>)

    // --- category ---
    @Query("SELECT * FROM category")
    fun allCategory(): List<CategoryEntity>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertCategory(items: List<CategoryEntity>)
    /**
     * Category links in category_habit_crossref are not removed by this delete.
     */
    @Query("DELETE FROM category WHERE categoryId IN (:ids)")
    fun deleteCategory(ids: List<Long>)

    // --- alarm ---
    @Query("SELECT * FROM alarm")
    fun allAlarm(): List<AlarmEntity>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertAlarm(items: List<AlarmEntity>)
    @Query("DELETE FROM alarm WHERE alarmId IN (:ids)")
    fun deleteAlarm(ids: List<Long>)

    // --- info_list_item ---
    @Query("SELECT * FROM info_list_item")
    fun allInfoListItem(): List<InfoListItemEntity>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertInfoListItem(items: List<InfoListItemEntity>)
    @Query("DELETE FROM info_list_item WHERE infoListItemId IN (:ids)")
    fun deleteInfoListItem(ids: List<Long>)

    // --- tip_set ---
    @Query("SELECT * FROM tip_set")
    fun allTipSet(): List<TipSetEntity>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertTipSet(items: List<TipSetEntity>)
    /**
     * Removing a tip set leaves its tipset_tip_crossref rows in place, and deleting tips with
     * deleteTip does not touch them either.
     */
    @Query("DELETE FROM tip_set WHERE tipSetId IN (:ids)")
    fun deleteTipSet(ids: List<Long>)

    // --- tipset_tip_crossref ---
    @Query("SELECT * FROM tipset_tip_crossref")
    fun allTipSetTipCrossRef(): List<TipSetTipCrossRef>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertTipSetTipCrossRef(items: List<TipSetTipCrossRef>)
    /**
     * Clears the link rows of whole tip-set owners. As with every clear* method, call it before
     * the matching upsert when replacing links.
     */
    @Query("DELETE FROM tipset_tip_crossref WHERE ownerId IN (:ownerIds)")
    fun clearTipSetTipCrossRef(ownerIds: List<Long>)

    // --- month_day_crossref ---
    @Query("SELECT * FROM month_day_crossref")
    fun allMonthDayCrossRef(): List<MonthDayCrossRef>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertMonthDayCrossRef(items: List<MonthDayCrossRef>)
    /**
     * Clears by ownerId only, so a single month-to-day link cannot be dropped without rewriting
     * the owner's remaining links.
     */
    @Query("DELETE FROM month_day_crossref WHERE ownerId IN (:ownerIds)")
    fun clearMonthDayCrossRef(ownerIds: List<Long>)


    // --- month ---
    @Query("SELECT * FROM month")
    fun allMonth(): List<MonthEntity>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertMonth(items: List<MonthEntity>)
    @Query("DELETE FROM month WHERE monthId IN (:ids)")
    fun deleteMonth(ids: List<Long>)

    // --- task_entry_crossref ---
    @Query("SELECT * FROM task_entry_crossref")
    fun allTaskEntryCrossRef(): List<TaskEntryCrossRef>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertTaskEntryCrossRef(items: List<TaskEntryCrossRef>)
    /**
     * An empty ownerIds list removes nothing, so clearing then upserting with no owners is a
     * no-op.
     */
    @Query("DELETE FROM task_entry_crossref WHERE ownerId IN (:ownerIds)")
    fun clearTaskEntryCrossRef(ownerIds: List<Long>)


    // --- task ---
    @Query("SELECT * FROM task")
    fun allTask(): List<TaskEntity>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertTask(items: List<TaskEntity>)
    /**
     * Deleting a task leaves its rows in task_tag_crossref and task_entry_crossref for
     * clearTaskTagCrossRef and clearTaskEntryCrossRef to remove.
     */
    @Query("DELETE FROM task WHERE taskId IN (:ids)")
    fun deleteTask(ids: List<Long>)

    // --- note_tag_crossref ---
    @Query("SELECT * FROM note_tag_crossref")
    fun allNoteTagCrossRef(): List<NoteTagCrossRef>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertNoteTagCrossRef(items: List<NoteTagCrossRef>)
    @Query("DELETE FROM note_tag_crossref WHERE ownerId IN (:ownerIds)")
    fun clearNoteTagCrossRef(ownerIds: List<Long>)

// --- category_habit_crossref ---
    @Query("SELECT * FROM category_habit_crossref")
    fun allCategoryHabitCrossRef(): List<CategoryHabitCrossRef>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertCategoryHabitCrossRef(items: List<CategoryHabitCrossRef>)
    /**
     * The clear and upsert are separate calls, so a crash between them leaves the owner with no
     * category-habit links.
     */
    @Query("DELETE FROM category_habit_crossref WHERE ownerId IN (:ownerIds)")
    fun clearCategoryHabitCrossRef(ownerIds: List<Long>)

    // --- repeat_daily_calc_crossref ---
    @Query("SELECT * FROM repeat_daily_calc_crossref")
    fun allRepeatDailyCalcCrossRef(): List<RepeatDailyCalcCrossRef>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertRepeatDailyCalcCrossRef(items: List<RepeatDailyCalcCrossRef>)
    /**
     * repeat_daily_calc_crossref and daily_calc_repeat_crossref are separate tables with their own
     * ownerId columns. Clearing one leaves the other untouched, so keeping both directions in step
     * takes two calls.
     */
    @Query("DELETE FROM repeat_daily_calc_crossref WHERE ownerId IN (:ownerIds)")
    fun clearRepeatDailyCalcCrossRef(ownerIds: List<Long>)
    
    // --- repeat_alarm_time_crossref ---
    @Query("SELECT * FROM repeat_alarm_time_crossref")
    fun allRepeatAlarmTimeCrossRef(): List<RepeatAlarmTimeCrossRef>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertRepeatAlarmTimeCrossRef(items: List<RepeatAlarmTimeCrossRef>)
    /**
     * Alarm times linked to a repeat are cleared here by ownerId, but the alarm_time rows
     * themselves stay until deleteAlarmTime runs.
     */
    @Query("DELETE FROM repeat_alarm_time_crossref WHERE ownerId IN (:ownerIds)")
    fun clearRepeatAlarmTimeCrossRef(ownerIds: List<Long>)
    
    // --- daily_calc_repeat_crossref ---
    @Query("SELECT * FROM daily_calc_repeat_crossref")
    fun allDailyCalcRepeatCrossRef(): List<DailyCalcRepeatCrossRef>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertDailyCalcRepeatCrossRef(items: List<DailyCalcRepeatCrossRef>)
    @Query("DELETE FROM daily_calc_repeat_crossref WHERE ownerId IN (:ownerIds)")
    fun clearDailyCalcRepeatCrossRef(ownerIds: List<Long>)

    // --- alarm_time ---
    @Query("SELECT * FROM alarm_time")
    fun allAlarmTime(): List<AlarmTimeEntity>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertAlarmTime(items: List<AlarmTimeEntity>)
    /**
     * This deletes alarm_time rows by key only and does not remove their entries in
     * repeat_alarm_time_crossref.
     */
    @Query("DELETE FROM alarm_time WHERE alarmTimeId IN (:ids)")
    fun deleteAlarmTime(ids: List<Long>)

    // --- daily_calc ---
    @Query("SELECT * FROM daily_calc")
    fun allDailyCalc(): List<DailyCalcEntity>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertDailyCalc(items: List<DailyCalcEntity>)
    /**
     * daily_calc rows may still be referenced from both daily-calc crossref tables after this
     * delete.
     */
    @Query("DELETE FROM daily_calc WHERE dailyCalcId IN (:ids)")
    fun deleteDailyCalc(ids: List<Long>)

    // --- repeat ---
    @Query("SELECT * FROM repeat")
    fun allRepeat():  List<RepeatEntity>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertRepeat(items: List<RepeatEntity>)
    /**
     * Removing repeats does not clear repeat_daily_calc_crossref, repeat_alarm_time_crossref or
     * periodic_habit_crossref.
     */
    @Query("DELETE FROM repeat WHERE repeatId IN (:ids)")
    fun deleteRepeat(ids: List<Long>)

    // --- payment ---
    @Query("SELECT * FROM payment")
    fun allPayment(): List<PaymentEntity>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertPayment(items: List<PaymentEntity>)
    @Query("DELETE FROM payment WHERE paymentId IN (:ids)")
    fun deletePayment(ids: List<Long>)

    // --- periodic_habit_crossref ---
    @Query("SELECT * FROM periodic_habit_crossref")
    fun allHabitRepeatCrossRef(): List<HabitRepeatCrossRef>
    /**
     * The HabitRepeat methods read and write the table periodic_habit_crossref, so search by that
     * table name when tracing these rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertHabitRepeatCrossRef(items: List<HabitRepeatCrossRef>)
    @Query("DELETE FROM periodic_habit_crossref WHERE ownerId IN (:ownerIds)")
    fun clearHabitRepeatCrossRef(ownerIds: List<Long>)

    // --- periodic_habit ---
    @Query("SELECT * FROM periodic_habit")
    fun allPeriodicHabit(): List<PeriodicHabitEntity>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertPeriodicHabit(items: List<PeriodicHabitEntity>)
    /**
     * Periodic habits referenced from periodic_habit_crossref or category_habit_crossref keep
     * those link rows after this delete.
     */
    @Query("DELETE FROM periodic_habit WHERE periodicHabitId IN (:ids)")
    fun deletePeriodicHabit(ids: List<Long>)
}
