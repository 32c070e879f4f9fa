/*
 * Uploads queued crash report files to the server as a background job. It reads the queue in name
 * order, parses each file as JSON and posts them in batches of up to 50 with the account token.
 * Files are deleted once the server accepts a batch or answers 422; network errors, 429 and 5xx
 * ask for a retry, and other codes fail the job, leaving unsent files queued.
 */
package srf.com.hasebu.crash

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import srf.com.hasebu.account.AccountStore
import srf.com.hasebu.net.api.HusebouApi

/** Drains the crash queue to the server. Deletes files on success; reschedules on transient failure. */
class CrashUploadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // Names start with a millisecond timestamp, so this order sends older reports first.
        val files = CrashReporter.queueDir().listFiles()?.sortedBy { it.name }.orEmpty()

        // Send in batches of 50.
        for (chunk in files.chunked(50)) {
            val payload = JSONArray()
            val sent = ArrayList<File>()
            for (f in chunk) {
                runCatching { payload.put(JSONObject(f.readText())) }
                    .onFailure { f.delete() } // corrupt file: drop it
                    .onSuccess { sent += f }
            }
            if (sent.isNotEmpty()) {
                val resp = try {
                    HusebouApi.postCrashes(payload, token())
                } catch (e: Exception) {
                    // Returning leaves this batch and later ones on disk for the retried run,
                    // while earlier batches are already deleted.
                    return@withContext Result.retry()
                }
                when {
                    resp.ok || resp.code == 422 -> sent.forEach { it.delete() } // accepted or unprocessable -> drop
                    resp.code == 429 || resp.code >= 500 -> return@withContext Result.retry()
                    else -> return@withContext Result.failure()
                }
            }
        }
        Result.success()
    }

    /**
     * A failing token lookup gives null rather than throwing.
     */
    private fun token() = runCatching { AccountStore.token(applicationContext) }.getOrNull()
}
