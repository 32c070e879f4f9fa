/*
 * Reads and edits DayTable rows, which are the per-day records, together with their links to
 * habits and repeats. Links run through two separate tables: DailyCalcRepeatCrossRef, ordered by
 * repeatPos, hangs repeats under a day record, and RepeatDailyCalcCrossRef, ordered by
 * dailyCalcPos, hangs day records under a repeat. Each table has its own unlink queries, and the
 * delete query here touches only DayTable.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import srf.com.hasebu.data.local.entity.DailyCalcEntity
import srf.com.hasebu.data.local.entity.DailyCalcRepeatCrossRef
import srf.com.hasebu.data.local.entity.RepeatEntity

/** DAO کارکردها و روابط مربوط */
@Dao
interface DailyCalcDao {

    /**
     * BETWEEN is inclusive at both ends. The Flow emits again whenever Room sees DayTable change,
     * while between below returns a single snapshot.
     */
    @Query("SELECT * FROM DayTable WHERE time BETWEEN :from AND :to")
    fun observeBetween(from: Long, to: Long): Flow<List<DailyCalcEntity>>

    @Query("SELECT * FROM DayTable WHERE time BETWEEN :from AND :to")
    suspend fun between(from: Long, to: Long): List<DailyCalcEntity>

    @Query(
        "SELECT D.* FROM DayTable AS D " +
            "INNER JOIN HabitDailyCalcCrossRef AS X ON X.dailyCalcId = D.id " +
            "WHERE X.habitId = :habitId",
    )
    suspend fun forHabit(habitId: Long): List<DailyCalcEntity>

    @Query(
        "SELECT R.* FROM RepeatTable AS R " +
            "INNER JOIN DailyCalcRepeatCrossRef AS X ON X.repeatId = R.id " +
            "WHERE X.dailyCalcId = :id",
    )
    /**
     * Follows DailyCalcRepeatCrossRef only, so links stored the other way in
     * RepeatDailyCalcCrossRef are not seen here.
     */
    suspend fun repeatsOf(id: Long): List<RepeatEntity>

    @Query("DELETE FROM DailyCalcRepeatCrossRef WHERE dailyCalcId = :id")
    suspend fun unlinkAllRepeats(id: Long)

    @Query("DELETE FROM DailyCalcRepeatCrossRef WHERE dailyCalcId = :id AND repeatId = :repeatId")
    suspend fun unlinkRepeat(id: Long, repeatId: Long)

    /**
     * REPLACE deletes any row that clashes on its key and inserts the new one, so an existing id
     * is overwritten in full.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(items: List<DailyCalcEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertRepeats(items: List<DailyCalcRepeatCrossRef>)

    @Query("DELETE FROM DayTable WHERE id = :id")
    suspend fun delete(id: Long)

    @Query("SELECT * FROM DayTable WHERE id = :id")
    suspend fun byId(id: Long): DailyCalcEntity?

    @Query("SELECT MAX(repeatPos) FROM DailyCalcRepeatCrossRef WHERE dailyCalcId = :id")
    suspend fun maxRepeatPos(id: Long): Int?

    @Query(
        "SELECT D.* FROM DayTable AS D " +
            "INNER JOIN HabitDailyCalcCrossRef AS X ON X.dailyCalcId = D.id " +
            "WHERE X.habitId = :habitId AND D.time = :time LIMIT 1",
    )
    /**
     * Because of LIMIT 1, if a habit has several records at the same time the first match is
     * returned; if it has none, the result is null.
     */
    suspend fun find(habitId: Long, time: Long): DailyCalcEntity?

    @Query("SELECT MAX(id) FROM DayTable")
    suspend fun maxId(): Long?

    @Query("SELECT COUNT(*) FROM DayTable")
    suspend fun count(): Int

    /**
     * MAX over no rows gives SQL NULL, which is why the result is nullable for a repeat with no
     * linked day records.
     */
    @Query("SELECT MAX(dailyCalcPos) FROM RepeatDailyCalcCrossRef WHERE repeatId = :repeatId")
    suspend fun maxDailyPosOfRepeat(repeatId: Long): Int?

    @Query(
        "SELECT COUNT(*) FROM DayTable AS D " +
            "INNER JOIN RepeatDailyCalcCrossRef AS X ON X.dailyCalcId = D.id " +
            "WHERE X.repeatId = :repeatId AND D.time = :time",
    )
    /**
     * Returns a count, not a flag. A value of 0 means the repeat has no linked record at that
     * exact time, and the count may be greater than 1.
     */
    suspend fun repeatHasTime(repeatId: Long, time: Long): Int

    @Query("SELECT repeatId FROM DailyCalcRepeatCrossRef WHERE dailyCalcId = :id")
    suspend fun repeatIdsOf(id: Long): List<Long>

    @Query("DELETE FROM RepeatDailyCalcCrossRef WHERE dailyCalcId = :id")
    suspend fun unlinkFromAllRepeats(id: Long)

    @Query("DELETE FROM RepeatDailyCalcCrossRef WHERE dailyCalcId = :id AND repeatId = :repeatId")
    suspend fun unlinkDailyFromRepeat(id: Long, repeatId: Long)
}
