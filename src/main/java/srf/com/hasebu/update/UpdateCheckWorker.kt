/*
 * Runs a daily background check of the installed version code against the server and may post one
 * notification whose tap opens a store listing. doWork reads the installed code and calls the API.
 * It then reads the last notified code from shared preferences and asks UpdateNotifyPolicy whether
 * to notify. That stored code is written only after notify reports success, so a blocked or failed
 * post lets a later run try again. schedule must be called somewhere to register the work.
 */
package srf.com.hasebu.update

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
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import srf.com.hasebu.R
import srf.com.hasebu.net.api.HusebouApi

/**
 * Daily version-check notifier (android-only). Throttles to one
 * notification per remote versionCode; never notifies without the
 * notification permission.
 */
class UpdateCheckWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        @Suppress("DEPRECATION")
        val installed = applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0).versionCode
        // A thrown exception and a null response both end in retry, so WorkManager reruns with
        // backoff and nothing is stored.
        val r = try {
            HusebouApi.checkVersion(installed)
        } catch (_: Exception) {
            return Result.retry()
        } ?: return Result.retry() // no usable response → WorkManager backoff

        val prefs = applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val last = prefs.getInt(
            KEY_LAST,
            0
        ) // 0 = "never notified"

        // With forceUpdate the policy returns true on every run, regardless of the stored code.
        if (!UpdateNotifyPolicy.shouldNotify(r, installed, last)) return Result.success()

        if (notify(applicationContext, r)) {
            // maxOf keeps the stored code from moving backwards. For example, a stored 12 and a
            // forced response with code 10 leave 12.
            prefs.edit().putInt(KEY_LAST, maxOf(last, r.versionCode)).apply()
        }
        return Result.success()
    }

    companion object {
        const val PREFS = "update_notify"
        const val KEY_LAST = "last_notified_code"

        const val CHANNEL = "app_update"
        /**
         * A fixed id makes each new update notification replace the previous one rather than
         * stack.
         */
        private const val NOTIF_ID = 7202
        const val WORK = "update-check"

        /** Enqueues the daily check; an existing schedule is kept. */
        fun schedule(context: Context) {
            // Runs roughly every 24 hours, and only while a network connection is available.
            val req = PeriodicWorkRequestBuilder<UpdateCheckWorker>(24, TimeUnit.HOURS)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            // KEEP leaves an existing schedule untouched, so calling this on every start does not
            // reset the period.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                WORK,
                ExistingPeriodicWorkPolicy.KEEP,
                req
            )
        }

        /** Returns true only when the OS accepted the notification. */
        fun notify(context: Context, r: HusebouApi.VersionCheck): Boolean {
            // Respect permission + app-level notification settings.
            if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) return false
            val mgr = NotificationManagerCompat.from(context)
            // This returns false when the user has switched off the app's notifications, even if
            // the permission is granted.
            if (!mgr.areNotificationsEnabled()) return false

            // Channels exist only on API 26 and above; creating one with the same id again does
            // not duplicate it.
            if (Build.VERSION.SDK_INT >= 26) {
                context.getSystemService(NotificationManager::class.java)
                    .createNotificationChannel(
                        NotificationChannel(CHANNEL, "به\u200cروزرسانی", NotificationManager.IMPORTANCE_DEFAULT)
                    )
            }

            // FLAG_UPDATE_CURRENT lets a later run's store URL replace the intent. NEW_TASK is
            // added because the notification starts the activity outside any Activity.
            val pi = PendingIntent.getActivity(
                context,
                NOTIF_ID,
                StoreLauncher.resolvableIntent(context, r.url).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) },
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            val body = UpdateNotifyPolicy.body(r.versionName, r.changelog)

            // The collapsed text shows only the first line of the body, which is the headline.
            val n = NotificationCompat.Builder(context, CHANNEL)
                // Monochrome launcher glyph — status bars tint the small icon with `color`.
                .setSmallIcon(R.drawable.ic_launcher_monochrome)
                .setColor(0xFF2EC244.toInt())
                .setContentTitle("نسخه جدید حاسبو آماده است")
                .setContentText(body.lineSequence().first())
                // Expanded view shows the whole body.
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setContentIntent(pi)
                .setAutoCancel(true)
                .build()

            return try {
                mgr.notify(NOTIF_ID, n)
                true
            } catch (_: SecurityException) {
                false
            }
        }
    }
}
