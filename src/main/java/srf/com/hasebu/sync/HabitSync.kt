/*
 * Keeps the server's copy of the habit list current from a single-threaded background handler.
 * Store commits reset a timer on that handler, and when it fires, a habit snapshot is rebuilt and
 * its string hash is compared with the one saved in shared preferences under "hash". A mismatch
 * enqueues unique WorkManager work; the worker calls snapshot, body and url, then markSent, which
 * stores the uploaded payload's hash and closes the loop. Login clears the saved hash and forces
 * an upload.
 */
package srf.com.hasebu.sync

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.util.Log

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import srf.com.hasebu.account.AccountStore
import srf.com.hasebu.net.Urls
import srf.com.hasebu.orm.models.Category
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.orm.models.Repeat
import srf.com.hasebu.orm.store.Store

/**
 * Pushes a full snapshot of the local habits to the server's
 * habits/sync endpoint. Every [Store] commit schedules a debounced
 * (8 s) check; an upload is enqueued only if the snapshot hash differs
 * from the last successfully sent one. Runs via WorkManager and is a
 * no-op when logged out.
 */
object HabitSync {

    private const val PREFS = "habit_sync"
    private const val WORK_NAME = "habit-sync"
    /**
     * Each commit restarts the wait, so commits at 0 s and 5 s produce one check at 13 s.
     */
    private const val DEBOUNCE_MS = 8000L

    private val thread by lazy {
        HandlerThread("habit-sync").apply { start() }
    }
    private val handler by lazy {
        Handler(thread.looper)
    }
    /**
     * Written by install or onLogin on the caller's thread and read on the handler thread, hence
     * volatile.
     */
    @Volatile
    private var appContext: Context? = null

    // Debounced + hash-guarded re-enqueue on every Store commit.
    private val check = Runnable {
        // Before install has run, the check does nothing.
        val ctx = appContext ?: return@Runnable
        // Exceptions from building the snapshot or enqueueing are swallowed so one bad check
        // cannot end the handler thread.
        runCatching { if (changed(ctx)) enqueue(ctx, 0) }
    }

    fun install(c: Context) {
        appContext = c.applicationContext
        Store.addCommitListener {
            // Removing the pending check first is what turns a burst of commits into a single
            // later check.
            handler.removeCallbacks(check)
            handler.postDelayed(check, DEBOUNCE_MS)
        }
        // Backstop a few seconds after boot.
        handler.postDelayed({ appContext?.let { enqueue(it, 0, force = true) } }, 3000)
    }

    /** After login: reset the hash so the snapshot force-sends. */
    fun onLogin(c: Context) {
        appContext = c.applicationContext
        // With no stored hash, changed reports true until the next markSent.
        c.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit().remove("hash").apply()
        enqueue(c.applicationContext, 1, force = true)
    }

    private fun enqueue(c: Context, delaySec: Long, force: Boolean = false) {
        // A logged-out state blocks even a forced enqueue.
        if (!AccountStore.isLoggedIn(c)) return
        if (!force && !changed(c)) return
        // Work waits for any network connection, and its retry delays start at one minute and grow
        // exponentially.
        val req = OneTimeWorkRequest.Builder(HabitSyncWorker::class.java)
            .setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build(),
            )
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)
            .setInitialDelay(delaySec, TimeUnit.SECONDS)
            .build()
        // REPLACE cancels any in-flight/queued upload so the newest snapshot always wins.
        WorkManager.getInstance(c).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, req)
    }

    /**
     * Builds the whole snapshot just to hash it; a missing stored hash counts as changed.
     */
    private fun changed(c: Context): Boolean {
        val hash = snapshot().toString().hashCode().toString()
        val prefs = c.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return prefs.getString("hash", null) != hash
    }

    /** Called by the worker after a successful upload so we don't re-upload unchanged data. */
    internal fun markSent(c: Context, payload: JSONArray) {
        // Hashes the exact payload that was uploaded rather than a fresh snapshot, so edits
        // committed during the upload still differ afterwards.
        c.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit().putString("hash", payload.toString().hashCode().toString()).apply()
    }

    /**
     * Null, zero or negative times give null, so the key is left out of the JSON; 1000 ms gives
     * "1970-01-01T00:00:01Z".
     */
    private fun iso(ms: Long?): String? {
        if (ms == null || ms <= 0) return null
        val f = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        return f.format(Date(ms))
    }

    /**
     * Types missing from this map fall back to "type" plus the value, e.g. 7 gives "type7" and a
     * null type gives "typenull".
     */
    private val REPEAT_NAMES = mapOf(
        0 to "daily",
        1 to "weekly",
        2 to "monthly",
        3 to "yearly",
        4 to "periodic",
        5 to "irregular",
    )

    /** Build the full habit snapshot for the sync API. */
    fun snapshot(): JSONArray {
        val s = Store.instance
        // Never throw across the worker boundary.
        val habits = runCatching { s.where(PeriodicHabit::class.java).findAll().toList() }
            .getOrDefault(emptyList())
        val categories = runCatching { s.where(Category::class.java).findAll().toList() }
            .getOrDefault(emptyList())
        val out = JSONArray()
        // Sorting by id, with null treated as 0, keeps the output order stable, so unchanged data
        // yields the same string and hash.
        habits.sortedBy { it.id ?: 0L }.forEach { h ->
            runCatching {
                val title = h.title?.trim().orEmpty()
                // Habits without a title or id are silently omitted from the snapshot.
                if (title.isEmpty() || h.id == null) return@runCatching
                // If several categories list this habit, the first one in the query result wins.
                val cat = categories.firstOrNull { c -> c.habits.any { it.id == h.id } }
                // Keep only live repeats, preferring unarchived ones when there are any.
                val activeRepeats = h.repeats.filter { (it.deletedAt ?: 0L) == 0L }
                val repeats = activeRepeats.filter { (it.archivedAt ?: 0L) == 0L }
                    .ifEmpty { activeRepeats }
                // A daily repeat plus a monthly one with day_mounthly 15 gives "daily,
                // monthly:15".
                val schedule = repeats.joinToString(", ") { r: Repeat ->
                    val name = r.type?.let { REPEAT_NAMES[it] } ?: "type${r.type}"
                    when (r.type) {
                        1 -> "$name:${r.daysOfWeek().joinToString("")}"
                        4 -> "$name:${r.daysPeriodic}"
                        2 -> "$name:${r.day_mounthly}"
                        else -> name
                    }
                }
                // org.json drops keys whose value is null, so a missing category, color, schedule
                // or date is omitted rather than sent as null.
                out.put(
                    JSONObject()
                        .put("local_id", h.id!!.toString())
                        .put("title", title.take(255))
                        .put(
                            "type",
                            when {
                                h.haveScore == true -> "score"
                                h.haveTime == true -> "time"
                                h.haveToDo == false -> "avoid"
                                else -> "todo"
                            },
                        )
                        .put("category", cat?.name?.take(100))
                        .put("color", h.color?.take(20))
                        .put("schedule", schedule.take(255).ifEmpty { null })
                        .put("frequency", repeats.size)
                        .put("archived", (h.archivedAt ?: 0L) > 0)
                        .put("deleted", (h.deletedAt ?: 0L) > 0)
                        .put("created_at", iso(h.createdAt)),
                )
            }.onFailure { Log.w(TAG, "skip habit", it) }
        }
        return out
    }

    /**
     * The snapshot is sent with full set to true.
     */
    @Throws(JSONException::class)
    fun body(deviceId: String, habits: JSONArray): String =
        JSONObject().put("device_id", deviceId).put("full", true).put("habits", habits).toString()

    /**
     * Recomputed on every read, so it follows any change in Urls.apiV1.
     */
    val url: String get() = Urls.apiV1 + "habits/sync"

    private const val TAG = "HabitSync"
}
