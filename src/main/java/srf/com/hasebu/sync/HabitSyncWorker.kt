package srf.com.hasebu.sync

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import srf.com.hasebu.account.AccountStore
import srf.com.hasebu.net.api.HusebouApi

/**
 * Enqueued by [HabitSync]. Reads the session token, builds the current
 * snapshot and POSTs it, all off the main thread. A successful response
 * calls [HabitSync.markSent] so an identical snapshot is never
 * re-uploaded; 401, 403 and 422 stop quietly; other failures retry with
 * WorkManager's exponential backoff, up to 8 attempts.
 */
class HabitSyncWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val c = applicationContext
        // With no token, report success so WorkManager does not keep retrying while logged out.
        val token = AccountStore.token(c) ?: return@withContext Result.success()
        // The snapshot is built at run time. The same array is hashed on success, so the stored
        // hash matches what the server received.
        val payload = HabitSync.snapshot()

        val resp = try {
            HusebouApi.request(
                "POST",
                HabitSync.url,
                HabitSync.body(AccountStore.deviceId(c), payload),
                token,
            )
        } catch (_: Exception) {
            return@withContext if (runAttemptCount < 8) Result.retry() else Result.failure()
        }

        when {
            // Other codes retry while runAttemptCount, which starts at 0, is below 8.
            resp.ok -> {
                HabitSync.markSent(c, payload)
                Result.success()
            }
            // Expired/revoked session or a bad payload: don't hammer.
            resp.code == 401 || resp.code == 403 || resp.code == 422 -> Result.failure()
            else -> if (runAttemptCount < 8) Result.retry() else Result.failure()
        }
    }
}
