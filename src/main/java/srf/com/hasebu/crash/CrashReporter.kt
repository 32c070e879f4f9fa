package srf.com.hasebu.crash

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import org.json.JSONObject
import srf.com.hasebu.account.AccountStore

/**
 * Crash reporter. Writes each report to its own small file in a private queue dir, then a
 * WorkManager job (needs network, backs off exponentially) batches them to the server.
 */
object CrashReporter {
    private const val TAG = "CrashReporter"
    private const val WORK_NAME = "husebou-crash-upload"
    private const val MAX_QUEUE = 100
    private const val MAX_STACK = 60_000

    private lateinit var appContext: Context

    /** Installs the default uncaughtException handler. */
    fun install(context: Context) {
        // Only the application context is kept, so the object never holds onto an Activity.
        appContext = context.applicationContext
        val prior = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, t ->
            // Attempt to persist, then hand off to the previous handler so it still runs.
            runCatching { enqueue(t, "crash", thread.name) }
            prior?.uncaughtException(thread, t)
        }
        // Kick an upload on start in case a previous session left reports queued.
        if (queueDir().list()?.isNotEmpty() == true) scheduleUpload()
    }

    /**
     * mkdirs on every call means callers never list or write into a missing directory.
     */
    internal fun queueDir(): File = File(appContext.filesDir, "crash_queue").apply { mkdirs() }

    private fun enqueue(t: Throwable, type: String, thread: String, extra: Map<String, String>? = null) {
        val trace = StringWriter().also { t.printStackTrace(PrintWriter(it)) }.toString()
        // The last link of the cause chain is the root cause. Its class is reported, and its
        // message falls back to the outer throwable's message when null.
        val root = generateSequence(t) { it.cause }.last()
        val obj = JSONObject()
            .put("type", type)
            .put("version_code", 25)
            .put("version_name", "3.8.2")
            .put("device", "${Build.MANUFACTURER} ${Build.MODEL}")
            .put("device_id", runCatching { AccountStore.deviceId(appContext) }.getOrNull())
            .put("manufacturer", Build.MANUFACTURER)
            .put("model", Build.MODEL)
            .put("sdk_int", Build.VERSION.SDK_INT)
            .put("os", "Android ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})")
            .put("exception_class", root.javaClass.name)
            .put("message", (root.message ?: t.message)?.take(2_000))
            .put("thread", thread)
            .put("stacktrace", trace.take(MAX_STACK))
            .put("occurred_at", isoNow())
            .apply { if (extra != null) put("context", JSONObject(extra)) }

        val dir = queueDir()
        // Bound the queue: drop oldest files past the cap.
        val existing = dir.listFiles()?.sortedBy { it.lastModified() }.orEmpty()
        // Makes room for the new file so the queue stays at MAX_QUEUE. For example, with 100 files
        // this deletes the 1 oldest, and the write below brings it back to 100.
        if (existing.size >= MAX_QUEUE) existing.take(existing.size - MAX_QUEUE + 1).forEach { it.delete() }

        // The millisecond prefix lets the worker's name sort run oldest first. The UUID keeps two
        // reports in the same millisecond from overwriting each other.
        File(dir, "${System.currentTimeMillis()}-${UUID.randomUUID()}.json").writeText(obj.toString())
    }

    private fun isoNow(): String {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. UTC
        // matches the literal 'Z'.
        val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        return fmt.format(Date())
    }

    fun scheduleUpload() {
        val request = OneTimeWorkRequest.Builder(CrashUploadWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)
            .setInitialDelay(5, TimeUnit.SECONDS)
            .build()
        // KEEP ignores this request while one is pending. The pending worker lists the directory
        // when it runs, so it still picks up new files.
        WorkManager.getInstance(appContext).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, request)
    }

    /**
     * Report a handled exception (a failure that didn't crash the app). Does nothing before
     * [install] has run; never throws.
     */
    @JvmStatic
    @JvmOverloads
    fun report(throwable: Throwable, context: Map<String, String>? = null) {
        // Calls made before install are dropped silently.
        if (!::appContext.isInitialized) return
        runCatching {
            enqueue(throwable, "caught", Thread.currentThread().name, context)
            scheduleUpload()
        }.onFailure { Log.w(TAG, "report failed", it) }
    }
}
