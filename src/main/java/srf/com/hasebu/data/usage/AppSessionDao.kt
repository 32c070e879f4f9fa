package srf.com.hasebu.data.usage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** Blocking DAO: UsageTracker calls it on its own executor, UsageSyncWorker on the IO dispatcher. */
@Dao
interface AppSessionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsert(session: AppSessionEntity)

    @Query("UPDATE app_session SET durationSec = :sec, dirty = :closed WHERE clientId = :clientId")
    fun updateDuration(clientId: String, sec: Int, closed: Boolean)

    /** Closes the sessions a killed process left open, keeping their last saved duration. */
    @Query("UPDATE app_session SET dirty = 1 WHERE dirty = 0 AND clientId != :exceptClientId")
    fun closeOrphans(exceptClientId: String)

    /** Closed sessions not yet sent, oldest first. */
    @Query("SELECT * FROM app_session WHERE dirty = 1 AND skip = 0 AND synced = 0 ORDER BY startedAt LIMIT :limit")
    fun pending(limit: Int): List<AppSessionEntity>

    @Query("UPDATE app_session SET synced = 1 WHERE clientId IN (:ids)")
    fun markSynced(ids: List<String>)

    /** Drops sent (and skipped) sessions that started before [beforeMs]. */
    @Query("DELETE FROM app_session WHERE (synced = 1 OR skip = 1) AND startedAt < :beforeMs")
    fun pruneSynced(beforeMs: Long)
}
