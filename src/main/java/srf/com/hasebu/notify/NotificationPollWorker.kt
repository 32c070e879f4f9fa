package srf.com.hasebu.notify

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import srf.com.hasebu.R
import srf.com.hasebu.account.AccountStore
import srf.com.hasebu.net.Urls
import srf.com.hasebu.net.api.HusebouApi

/**
 * Fetches pending notices, posts them to the shade, and flushes queued delivered/opened acknowledgements.
 * Authenticated with the account token from [AccountStore].
 */
class NotificationPollWorker(
    ctx: Context,
    params: WorkerParameters,
) : CoroutineWorker(ctx, params) {
    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {
            // A signed-out device reports success so WorkManager does not retry; the periodic
            // schedule continues.
            val token = AccountStore.token(applicationContext) ?: return@withContext Result.success()
            // Flush first: clear prior backlog before adding more.
            flushAcks(applicationContext, token)
            // Without notification permission there is nowhere to put a card, so skip the fetch.
            if (!canNotify(applicationContext)) return@withContext Result.success()
            val r =
                try {
                    HusebouApi.request("GET", Urls.notificationsPending, null, token)
                } catch (e: Exception) {
                    // Network failures retry; the one-time request backs off exponentially from
                    // one minute.
                    return@withContext Result.retry()
                }
            // Retrying with the same rejected token would fail again, so this ends the run
            // instead.
            if (r.code == 401) return@withContext Result.success() // unauthorized; nothing to do
            if (r.code !in 200..299) return@withContext Result.retry()
            // show() posts each card as a side effect; only notices it reports as posted survive
            // the filter.
            val shown = NoticePolicy.parse(r.body).filter { show(applicationContext, it) }
            // Record and ack only what was actually placed in the shade.
            val delivered = shown.map { it.id }
            if (delivered.isNotEmpty()) {
                Acks.add(applicationContext, Acks.DELIVERED, delivered)
                // Sends the newly delivered ids in the same run instead of waiting for the next
                // poll.
                flushAcks(applicationContext, token)
            }
            Result.success()
        }

    companion object {
        const val EXTRA_ID = "notice_id"
        const val EXTRA_LINK = "notice_link"

        /**
         * The periodic and immediate requests have different unique names, so pollNow never
         * replaces the periodic schedule.
         */
        private const val PERIODIC = "notification-poll"
        private const val NOW = "notification-poll-now"
        const val CHANNEL = "announcements"

        private val net = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        // Poll every 30 minutes while connected.
        fun schedule(context: Context) {
            val req =
                PeriodicWorkRequest.Builder(NotificationPollWorker::class.java, 30, TimeUnit.MINUTES)
                    .setConstraints(net)
                    .build()
            // KEEP means calling schedule repeatedly does not restart the 30-minute period.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(PERIODIC, ExistingPeriodicWorkPolicy.KEEP, req)
        }

        // Runs the same GET+ack immediately rather than waiting for the periodic run. Unique, so repeated calls
        // coalesce while one is pending.
        fun pollNow(context: Context) {
            val req =
                OneTimeWorkRequest.Builder(NotificationPollWorker::class.java)
                    .setConstraints(net)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)
                    .build()
            // KEEP lets a pending request absorb new calls. Acks live in preferences, so ids
            // queued meanwhile are still sent when it runs.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(NOW, ExistingWorkPolicy.KEEP, req)
        }

        // A notification only reaches the shade when the POST_NOTIFICATIONS grant (API 33+) is held and the system
        // notifications toggle is on.
        fun canNotify(c: Context): Boolean {
            // Below API 33 there is no runtime notification permission to check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(c, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
            return NotificationManagerCompat.from(c).areNotificationsEnabled()
        }

        fun ensureChannel(c: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel =
                    NotificationChannel(
                        CHANNEL,
                        c.getString(R.string.channel_announcements),
                        NotificationManager.IMPORTANCE_DEFAULT,
                    ).apply { description = c.getString(R.string.channel_announcements_desc) }
                // Creating a channel with an existing id does not duplicate it, so calling this
                // before every post is harmless.
                c.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
            }
        }

        // Returns true only when the card was actually handed to the system. False means posting was refused, in
        // which case the caller must not record a delivery.
        fun show(
            c: Context,
            n: AppNotice,
        ): Boolean {
            // On API 26+ a notification posted to a missing channel is not shown.
            ensureChannel(c)
            val open =
                Intent(c, NotificationOpenActivity::class.java)
                    .putExtra(EXTRA_ID, n.id)
                    .putExtra(EXTRA_LINK, n.link)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY)
            // The request code is the per-notice id because PendingIntents that differ only in
            // extras match each other. FLAG_UPDATE_CURRENT refreshes the extras for a re-polled
            // notice.
            val pi =
                PendingIntent.getActivity(
                    c,
                    NoticePolicy.notificationId(n.id),
                    open,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                )
            val notification =
                NotificationCompat.Builder(c, CHANNEL)
                    .setSmallIcon(R.drawable.ic_launcher_monochrome)
                    .setColor(-13712828)
                    .setContentTitle(n.title)
                    .setContentText(n.body)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(n.body))
                    .setContentIntent(pi)
                    .setAutoCancel(true)
                    .build()
            return try {
                // Reusing the per-notice id replaces an existing card instead of adding another.
                NotificationManagerCompat.from(c).notify(NoticePolicy.notificationId(n.id), notification)
                true
            } catch (e: SecurityException) {
                // The notification permission is not held, so the id must not be acknowledged as delivered.
                false
            }
        }

        fun flushAcks(
            c: Context,
            token: String,
        ) {
            // These snapshots are exactly what gets sent and later removed.
            val delivered = Acks.get(c, Acks.DELIVERED)
            val opened = Acks.get(c, Acks.OPENED)
            // Skips the POST entirely when nothing is queued.
            if (delivered.isEmpty() && opened.isEmpty()) return
            val ok =
                try {
                    val r =
                        HusebouApi.request(
                            "POST",
                            Urls.notificationsAck,
                            NoticePolicy.ackBody(delivered, opened),
                            token,
                        )
                    // Any non-2xx counts as a failure and leaves both queues intact.
                    r.code in 200..299
                } catch (e: Exception) {
                    false
                }
            // Retire only on success, and only the exact ids that were sent: ids queued mid-flight survive for the
            // next cycle.
            if (ok) {
                Acks.remove(c, Acks.DELIVERED, delivered)
                Acks.remove(c, Acks.OPENED, opened)
            }
        }
    }
}
