/*
 * Reads and writes periodic habits, their repeats, the alarm times under each repeat, and
 * categories, all through cross-reference tables joined in SQL. A habit's pos sets both its
 * display order and whether it counts as active, and a repeat's pos likewise marks it as active.
 * The MAX queries return null on empty sets. The upserts replace whole rows on key clashes, so
 * writing an existing id overwrites that row.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import srf.com.hasebu.data.local.entity.AlarmTimeEntity
import srf.com.hasebu.data.local.entity.CategoryEntity
import srf.com.hasebu.data.local.entity.CategoryHabitCrossRef
import srf.com.hasebu.data.local.entity.HabitRepeatCrossRef
import srf.com.hasebu.data.local.entity.PeriodicHabitEntity
import srf.com.hasebu.data.local.entity.RepeatAlarmTimeCrossRef
import srf.com.hasebu.data.local.entity.RepeatDailyCalcCrossRef
import srf.com.hasebu.data.local.entity.RepeatEntity

/** DAO عادت‌ها، دسته‌ها و برنامه‌های زمانی */
@Dao
interface HabitDao {

    /**
     * Returns every habit, with no filter on pos and no ordering.
     */
    @Query("SELECT * FROM PeriodicHabitTable")
    suspend fun habitsForGeneration(): List<PeriodicHabitEntity>

    @Query("SELECT * FROM PeriodicHabitTable ORDER BY pos ASC")
    fun observeAllHabits(): Flow<List<PeriodicHabitEntity>>

    /**
     * Only pos above 0 counts as active here, so habits with pos 0 or below are left out. By
     * contrast, activeRepeatsOfHabit keeps repeats with pos 0.
     */
    @Query("SELECT * FROM PeriodicHabitTable WHERE pos > 0 ORDER BY pos ASC")
    fun observeActiveHabits(): Flow<List<PeriodicHabitEntity>>

    @Query("SELECT * FROM CategoryTable ORDER BY pos ASC")
    fun observeCategories(): Flow<List<CategoryEntity>>

    @Query("SELECT COUNT(*) FROM PeriodicHabitTable")
    suspend fun habitCount(): Int

    @Query(
        "SELECT R.* FROM RepeatTable AS R " +
            "INNER JOIN HabitRepeatCrossRef AS HR ON HR.repeatId = R.id " +
            "WHERE HR.habitId = :habitId AND R.pos >= 0",
    )
    /**
     * Keeps repeats with pos 0 or more and skips those with a negative pos, whereas repeatsOfHabit
     * returns them all.
     */
    suspend fun activeRepeatsOfHabit(habitId: Long): List<RepeatEntity>

    /**
     * Deletes only the link rows; the AlarmTimeTable rows they pointed to stay in place.
     */
    @Query("DELETE FROM RepeatAlarmTimeCrossRef WHERE repeatId = :repeatId")
    suspend fun clearRepeatAlarmTimes(repeatId: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertHabits(items: List<PeriodicHabitEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertRepeats(items: List<RepeatEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAlarmTimes(items: List<AlarmTimeEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertRepeatAlarmTimes(items: List<RepeatAlarmTimeCrossRef>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertHabitRepeats(items: List<HabitRepeatCrossRef>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertRepeatDailyCalcs(items: List<RepeatDailyCalcCrossRef>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertCategories(items: List<CategoryEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertCategoryHabits(items: List<CategoryHabitCrossRef>)

    /**
     * The join starts at RepeatTable, so a repeat id missing from that table yields an empty list
     * even if link rows name it.
     */
    @Query("SELECT H.* FROM RepeatTable AS R INNER JOIN RepeatAlarmTimeCrossRef AS X ON X.repeatId = R.id INNER JOIN AlarmTimeTable AS H ON H.id = X.alarmTimeId WHERE R.id = :repeatId")
    suspend fun timesOfRepeat(repeatId: Long): List<AlarmTimeEntity>

    /**
     * Results are ordered by the habit's own pos, not by the pos kept in CategoryHabitCrossRef.
     */
    @Query("SELECT P.* FROM PeriodicHabitTable AS P INNER JOIN CategoryHabitCrossRef AS X ON X.habitId = P.id WHERE X.categoryId = :categoryId ORDER BY P.pos")
    suspend fun habitsOfCategory(categoryId: Long): List<PeriodicHabitEntity>

    /**
     * Room expands the list into the IN clause. Results do not follow the order of ids, and ids
     * with no matching habit are simply absent.
     */
    @Query("SELECT * FROM PeriodicHabitTable WHERE id IN (:ids)")
    suspend fun habits(ids: List<Long>): List<PeriodicHabitEntity>

    @Query(
        "SELECT R.* FROM RepeatTable AS R " +
            "INNER JOIN HabitRepeatCrossRef AS HR ON HR.repeatId = R.id " +
            "WHERE HR.habitId = :habitId",
    )
    suspend fun repeatsOfHabit(habitId: Long): List<RepeatEntity>

    @Query("SELECT * FROM CategoryTable WHERE id = :id")
    suspend fun category(id: Long): CategoryEntity?

    @Query("SELECT COUNT(*) FROM CategoryHabitCrossRef WHERE categoryId = :categoryId AND habitId = :habitId")
    suspend fun categoryHasHabit(categoryId: Long, habitId: Long): Int

    /**
     * Uses the per-category pos stored in the link table, and returns null when the category has
     * no habits linked.
     */
    @Query("SELECT MAX(pos) FROM CategoryHabitCrossRef WHERE categoryId = :categoryId")
    suspend fun maxCategoryHabitPos(categoryId: Long): Int?

    @Query("SELECT * FROM AlarmTimeTable WHERE id = :id")
    suspend fun alarmTime(id: Long): AlarmTimeEntity?

    @Query("SELECT COUNT(*) FROM RepeatTable")
    suspend fun repeatCount(): Int

    @Query("SELECT * FROM PeriodicHabitTable WHERE id = :id")
    suspend fun habit(id: Long): PeriodicHabitEntity?

    @Query("SELECT MAX(id) FROM PeriodicHabitTable")
    suspend fun maxHabitId(): Long?

    @Query("SELECT MAX(id) FROM RepeatTable")
    suspend fun maxRepeatId(): Long?

    @Query("SELECT MAX(id) FROM AlarmTimeTable")
    suspend fun maxAlarmTimeId(): Long?

    @Query("SELECT MAX(id) FROM CategoryTable")
    suspend fun maxCategoryId(): Long?

    @Query("DELETE FROM CategoryHabitCrossRef WHERE habitId = :habitId")
    suspend fun unlinkHabitFromCategories(habitId: Long)

    /**
     * Reads the pos stored on HabitRepeatCrossRef for this habit, which is separate from each
     * repeat's own pos in RepeatTable.
     */
    @Query("SELECT MAX(pos) FROM HabitRepeatCrossRef WHERE habitId = :habitId")
    suspend fun maxHabitRepeatPos(habitId: Long): Int?
}
