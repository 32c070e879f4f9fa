/*
 * Uploads stored sessions in batches of up to 200 rows, sending at most 10 requests per run, and
 * prunes synced rows older than 30 days when a run ends normally. enqueue schedules it as unique
 * network-bound work. doWork reads the token, asks the dao for pending rows, posts each batch
 * built by UsagePolicy.payload and marks rows synced from the response, so the next pending call
 * moves on to later rows. A retry restarts the run from the first pending batch.
 */
package srf.com.hasebu.usage

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import srf.com.hasebu.account.AccountStore
import srf.com.hasebu.data.usage.AppSessionDao
import srf.com.hasebu.data.usage.UsageDatabase
import srf.com.hasebu.net.Urls
import srf.com.hasebu.net.api.HusebouApi
import java.util.concurrent.TimeUnit

/** Batches pending sessions to the usage sessions endpoint. No-op when
 *  signed out; 401 stops and keeps rows; 422 (bad batch) parks the batch so it
 *  can't wedge the queue; 2xx marks the server-`accepted` ids synced (the whole
 *  batch when none are listed). */
class UsageSyncWorker(ctx: Context, params: WorkerParameters) :
    CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // Without a token the run ends as success with no rows changed and no pruning.
        val token = AccountStore.token(applicationContext) ?: return@withContext Result.success()
        val dao = UsageDatabase.get(applicationContext).sessions()
        repeat(MAX_BATCHES) {
            val batch = dao.pending(BATCH)
            if (batch.isEmpty()) return@withContext finish(dao)
            // A thrown request, such as one made with no connectivity, retries the run under the
            // exponential backoff, and batches already marked stay marked.
            val resp = try {
                HusebouApi.request("POST", Urls.usageSessions,
                    UsagePolicy.payload(AccountStore.deviceId(applicationContext), batch), token)
            } catch (_: Exception) { return@withContext Result.retry() }
            when {
                // Unlike the other early exits, a 401 does not retry, so the rows wait until a
                // later enqueue.
                resp.code == 401 -> return@withContext Result.success()
                resp.code == 422 -> dao.markSynced(batch.map { it.clientId })
                resp.code in 200..299 -> {
                    val accepted = UsagePolicy.accepted(resp.body)
                    dao.markSynced(if (accepted.isEmpty()) batch.map { it.clientId } else accepted)
                }
                else -> return@withContext Result.retry()
            }
        }
        // Reached after 10 full batches, that is 2000 rows, and any rows still pending wait for
        // the next enqueue.
        finish(dao)
    }

    private fun finish(dao: AppSessionDao): Result {
        // The cutoff is 30 days before the current time.
        dao.pruneSynced(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30))
        return Result.success()
    }

    companion object {
        private const val WORK = "usage-sync"
        private const val BATCH = 200
        private const val MAX_BATCHES = 10

        fun enqueue(context: Context) {
            val req = OneTimeWorkRequest.Builder(UsageSyncWorker::class.java)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInitialDelay(10, TimeUnit.SECONDS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)
                .build()
            // REPLACE swaps out any pending or running request with this name, so a burst of
            // enqueue calls collapses into one run 10 seconds after the last call.
            WorkManager.getInstance(context).enqueueUniqueWork(WORK, ExistingWorkPolicy.REPLACE, req)
        }
    }
}
