package srf.com.hasebu.data.usage

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One foreground session of the app, kept until the server has it (see UsageSyncWorker). */
@Entity(tableName = "app_session")
data class AppSessionEntity(
    @PrimaryKey val clientId: String,
    val startedAt: Long,
    val durationSec: Int,
    val coldStart: Boolean,
    val versionCode: Int,
    /** The session is closed: its duration is final and it may be sent. */
    val dirty: Boolean = false,
    /** Too short to count: kept locally, never sent. */
    val skip: Boolean = false,
    /** The server has accepted it. */
    val synced: Boolean = false,
)
