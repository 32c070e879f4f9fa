/*
 * Declares the single Room database that holds the habit, repeat, alarm time, day record,
 * category, note, store, task, tip and settings tables, and hands out one DAO per area of data.
 * Room generates the concrete class and the DAO bodies from these abstract members. The registered
 * converters let entity fields of type List<String> be stored as JSON text.
 */
package srf.com.hasebu.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import srf.com.hasebu.data.local.dao.DailyCalcDao
import srf.com.hasebu.data.local.dao.HabitDao
import srf.com.hasebu.data.local.dao.NoteDao
import srf.com.hasebu.data.local.dao.SettingsDao
import srf.com.hasebu.data.local.dao.StoreDao
import srf.com.hasebu.data.local.dao.TaskDao
import srf.com.hasebu.data.local.dao.TipDao
import srf.com.hasebu.data.local.entity.AlarmTimeEntity
import srf.com.hasebu.data.local.entity.CategoryEntity
import srf.com.hasebu.data.local.entity.CategoryHabitCrossRef
import srf.com.hasebu.data.local.entity.DailyCalcEntity
import srf.com.hasebu.data.local.entity.DailyCalcRepeatCrossRef
import srf.com.hasebu.data.local.entity.HabitDailyCalcCrossRef
import srf.com.hasebu.data.local.entity.HabitRepeatCrossRef
import srf.com.hasebu.data.local.entity.NoteEntity
import srf.com.hasebu.data.local.entity.PeriodicHabitEntity
import srf.com.hasebu.data.local.entity.RepeatAlarmTimeCrossRef
import srf.com.hasebu.data.local.entity.RepeatDailyCalcCrossRef
import srf.com.hasebu.data.local.entity.RepeatEntity
import srf.com.hasebu.data.local.entity.SelectedTipEntity
import srf.com.hasebu.data.local.entity.SettingsEntity
import srf.com.hasebu.data.local.entity.StoreEntity
import srf.com.hasebu.data.local.entity.TaskEntity

/** پایگاه داده Room — مرجع محلی دستگاه */
@Database(
    entities = [
        SettingsEntity::class,
        PeriodicHabitEntity::class,
        RepeatEntity::class,
        AlarmTimeEntity::class,
        DailyCalcEntity::class,
        DailyCalcRepeatCrossRef::class,
        HabitDailyCalcCrossRef::class,
        HabitRepeatCrossRef::class,
        RepeatDailyCalcCrossRef::class,
        RepeatAlarmTimeCrossRef::class,
        CategoryEntity::class,
        CategoryHabitCrossRef::class,
        NoteEntity::class,
        StoreEntity::class,
        TaskEntity::class,
        SelectedTipEntity::class,
    ],
    version = 1,
    exportSchema = true,
)
/**
 * Applies Converters to every entity and DAO of this database, so any List<String> column is
 * written as a JSON array string, and null stays null.
 */
@TypeConverters(Converters::class)
abstract class HasebuDatabase : RoomDatabase() {
    /**
     * Room supplies these implementations. The DAOs share this database's tables, so DailyCalcDao
     * and HabitDao both touch the RepeatDailyCalcCrossRef table, for example.
     */
    abstract fun settingsDao(): SettingsDao
    abstract fun habitDao(): HabitDao
    abstract fun dailyCalcDao(): DailyCalcDao
    abstract fun noteDao(): NoteDao
    abstract fun storeDao(): StoreDao
    abstract fun tipDao(): TipDao
    abstract fun taskDao(): TaskDao

    companion object {
        /**
         * File name of the database. A builder given a different name would open a separate file
         * and would not see earlier rows.
         */
        const val NAME = "hasebu.db"
    }
}
