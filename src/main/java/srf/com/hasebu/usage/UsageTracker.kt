/*
 * Observes the whole process lifecycle. Each move to the foreground creates a session row, a
 * main-thread heartbeat rewrites its duration every minute, and each move to the background writes
 * the final duration and schedules UsageSyncWorker. All database writes go through one
 * single-thread executor, so they run in the order they were posted, while current and coldStart
 * are read and changed only from main-thread callbacks.
 */
package srf.com.hasebu.usage

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import srf.com.hasebu.data.usage.AppSessionEntity
import srf.com.hasebu.data.usage.UsageDatabase
import srf.com.hasebu.hijri.HijriOffsets
import srf.com.hasebu.notify.NotificationPollWorker
import java.util.UUID
import java.util.concurrent.Executors

/** Tracks foreground time through the process lifecycle (onStart/onStop only). */
class UsageTracker private constructor(private val app: Context) : DefaultLifecycleObserver {

    private val io = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())
    /**
     * Set only for the first onStart after the tracker is created, which marks the session begun
     * with the process.
     */
    private var coldStart = true
    private var current: AppSessionEntity? = null

    private val heartbeat = object : Runnable {
        override fun run() {
            current?.let { s ->
                val dur = UsagePolicy.durationSec(s.startedAt, System.currentTimeMillis())
                // dur is computed before the task is queued, so the row gets the value from this
                // tick, with dirty false while the session is still open.
                io.execute { dao.updateDuration(s.clientId, dur, false) }
            }
            main.postDelayed(this, 60_000)
        }
    }

    /**
     * Looked up again through UsageDatabase.get on every use.
     */
    private val dao get() = UsageDatabase.get(app).sessions()

    @Suppress("DEPRECATION")
    private fun versionCode(): Int =
        app.packageManager.getPackageInfo(app.packageName, 0).versionCode

    override fun onStart(owner: LifecycleOwner) {
        val s = AppSessionEntity(UUID.randomUUID().toString(),
            System.currentTimeMillis(), 0, coldStart, versionCode())
        coldStart = false
        current = s
        // Any exception from either dao call is dropped by runCatching.
        io.execute { runCatching { dao.closeOrphans(s.clientId); dao.upsert(s) } }
        // The first tick comes one minute after start, and each tick reposts itself until onStop
        // removes it.
        main.postDelayed(heartbeat, 60_000)
        // Fetch the server's notifications while the app is in front.
        NotificationPollWorker.pollNow(app)
        // Schedule the Hijri offset check on each start.
        HijriOffsets.schedule(app)
    }

    override fun onStop(owner: LifecycleOwner) {
        main.removeCallbacks(heartbeat)
        // With no open session, nothing is written and no sync is scheduled.
        val s = current ?: return
        current = null
        val now = System.currentTimeMillis()
        // Sessions shorter than MIN_SESSION_MS are stored with zero duration;
        // longer ones get their final duration.
        io.execute {
            runCatching {
                // A 600 ms visit is stored with duration 0 and skip set, while 1_500 ms gives a
                // final duration of 1.
                if (now - s.startedAt < UsagePolicy.MIN_SESSION_MS) {
                    dao.upsert(s.copy(durationSec = 0, dirty = true, skip = true))
                } else {
                    dao.updateDuration(
                        s.clientId, UsagePolicy.durationSec(s.startedAt, now), true
                    )
                }
            }
        }
        // Scheduled on every stop, so the last stop of a quick series decides when the upload
        // starts.
        UsageSyncWorker.enqueue(app)
    }

    companion object {
        @Volatile private var installed = false

        /** Idempotent. */
        fun install(context: Context) {
            if (installed) return
            installed = true
            ProcessLifecycleOwner.get().lifecycle
                .addObserver(UsageTracker(context.applicationContext))
        }
    }
}
