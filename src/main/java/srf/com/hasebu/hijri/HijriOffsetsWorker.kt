/*
 * Runs the Hijri offset table sync on the IO dispatcher as background work, turning its outcome
 * into a WorkManager success or retry.
 */
package srf.com.hasebu.hijri

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HijriOffsetsWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // True covers both a 304 and a newly stored table; false from an HTTP or parse failure
            // asks WorkManager to retry.
            if (HijriOffsets.refresh(applicationContext)) Result.success() else Result.retry()
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
