/*
 * Builds and posts the app's notifications for a habit alarm, the daily review and the daily
 * calculation, and cancels the review and calculation ones. Creating a NotificationMgr registers
 * the shared channel, and every notify method builds its notification on that channel id. Each
 * notify method wraps activity and broadcast Intents in PendingIntents for the tap action and
 * buttons, then posts through safeNotify. Review and calculation use fixed ids -1 and -2, which
 * the remove methods cancel, while habit alarms use an id taken from the habit.
 */
package srf.com.hasebu.backend.notification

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

import srf.com.hasebu.R
import srf.com.hasebu.backend.alarmReceiver.AlarmTimes
import srf.com.hasebu.backend.alarmReceiver.habitAlarm.DailyAlarmDeactiveAlarmReceiver
import srf.com.hasebu.backend.alarmReceiver.habitAlarm.DailyAlarmDoneReceiver
import srf.com.hasebu.backend.alarmReceiver.review.DailyDeactivateCalculationReceiver
import srf.com.hasebu.backend.alarmReceiver.review.DailyDeactivateReviewReceiver
import srf.com.hasebu.frontend.calc.CalcActivity
import srf.com.hasebu.frontend.day.DayActivity
import srf.com.hasebu.orm.managers.DailyCalcManager
import srf.com.hasebu.orm.models.AlarmTime
import srf.com.hasebu.orm.models.Day
import srf.com.hasebu.orm.models.PeriodicHabit

class NotificationMgr(context: Context) {
    /**
     * Runs on every construction, so the channel exists before any notify method on this instance
     * builds against it.
     */
    init {
        val chnId = context.getString(R.string.main_notify_chn_id)
        val chnName = context.getString(R.string.main_notify_chn_name)
        val chnDesc = context.getString(R.string.main_notify_chn_desc)
        createNotificationChannel(context, chnId, chnName, chnDesc)
    }

    /**
     * Needs a DailyCalcManager record for this habit and day, since the result is force-unwrapped
     * and a missing one throws NullPointerException before anything is posted.
     */
    fun notifyDailyAlarm(context: Context, day: Day, alarmTime: AlarmTime, periodic: PeriodicHabit) {

        // The alarm id is the base for all three request codes; a missing id falls back to 0.
        val requestBase = alarmTime.id() ?: 0L

        val dailyCalc = DailyCalcManager.find(periodic, day.time!!)
        val id = dailyCalc!!.id

        val intent = Intent(context, CalcActivity::class.java)
        // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
        // drops whatever task the app already had open.
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("daily_id", id)
        // With FLAG_UPDATE_CURRENT, a PendingIntent matching an earlier one has its extras
        // replaced, so the newest daily_id wins. FLAG_IMMUTABLE satisfies the explicit mutability
        // flag required on Android 12 and later.
        val p1 = PendingIntent.getActivity(
            context,
            AlarmTimes.requestCode(requestBase, 3),
            intent, (PendingIntent.FLAG_UPDATE_CURRENT
                    or PendingIntent.FLAG_IMMUTABLE)
        )

        val title = periodic.title
        val story = alarmTime.getStory(context)
        val sub = day.date().formatedIranianDate() + "   " + alarmTime.time


        val ic = R.drawable.ic_periodic_habit
        val pid = periodic.id!!
        // Keeps the habit id in Int range for notify. For example, pid 2147483649 % 2147483647
        // gives 2. One habit always maps to one id, so a later alarm for it replaces its earlier
        // notification.
        val notifiId = (pid % Integer.MAX_VALUE).toInt()

        val ic_main = ContextCompat.getDrawable(context, R.drawable.ic_main)

        val intentDone = Intent(context, DailyAlarmDoneReceiver::class.java)
        // The receivers get the same id this notification is posted under.
        intentDone.putExtra("notif_id", notifiId)
        intentDone.putExtra("periodic", periodic.id)
        intentDone.putExtra("day_id", day.id)
        intentDone.putExtra("alarm_id", alarmTime.iid)
        // Each of the three PendingIntents asks AlarmTimes.requestCode with the same base and a
        // different second argument (3, 1, 2), so they are built with separate request codes.
        val piDone = PendingIntent.getBroadcast(
            context,
            AlarmTimes.requestCode(requestBase, 1), intentDone, (PendingIntent.FLAG_UPDATE_CURRENT
                    or PendingIntent.FLAG_IMMUTABLE)
        )

        val intentDeactive = Intent(context, DailyAlarmDeactiveAlarmReceiver::class.java)
        intentDeactive.putExtra("notif_id", notifiId)
        intentDeactive.putExtra("alarm", alarmTime.id()!!)

        val piDeactive = PendingIntent.getBroadcast(
            context,
            AlarmTimes.requestCode(requestBase, 2), intentDeactive, (PendingIntent.FLAG_UPDATE_CURRENT
                    or PendingIntent.FLAG_IMMUTABLE)
        )

        val builder = NotificationCompat.Builder(
            context,
            context.getString(R.string.main_notify_chn_id)
        )
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentTitle(title)
            .setContentText(story)
            .setSmallIcon(ic)
            .setSubText(sub)
            .setContentIntent(p1)
            .addAction(R.drawable.ic_check, context.getString(R.string.was_done), piDone)
            .setAutoCancel(true)
            .addAction(R.drawable.ic_alarm_off, context.getString(R.string.deactive_alarm), piDeactive)

        safeNotify(context, notifiId, builder)
    }

    /**
     * Posted under fixed id -1 with request codes -1 and -5. Without auto-cancel, it stays until
     * swiped or removed by removeNotifyDailyReview.
     */
    fun notifyDailyReview(context: Context, day: Day) {
        val intent = Intent(context, DayActivity::class.java)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("day_time", day.time)
        val p1 = PendingIntent.getActivity(
            context, -1, intent, (PendingIntent.FLAG_UPDATE_CURRENT
                    or PendingIntent.FLAG_IMMUTABLE)
        )
        val title = context.getString(R.string.daily_review)
        val txt = context.getString(R.string.daily_review_content)
        val sub = day.date().formatedIranianDate()
        val ic = R.drawable.daily_review
        val m = ContextCompat.getDrawable(
            context, R.drawable.ic_main
        )
        val intent_dismiss_habit = Intent(context, DailyDeactivateReviewReceiver::class.java)
        val pi = PendingIntent.getBroadcast(
            context, -5, intent_dismiss_habit, (PendingIntent.FLAG_UPDATE_CURRENT
                    or PendingIntent.FLAG_IMMUTABLE)
        )


        val builder = NotificationCompat.Builder(context, context.getString(R.string.main_notify_chn_id))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentTitle(title)
            .setContentText(txt)
            .setSmallIcon(ic)
            .setSubText(sub)
            .addAction(R.drawable.daily_review, context.getString(R.string.deactive_alarm), pi)
            .setContentIntent(p1)
        safeNotify(context, -1, builder)

    }

    /**
     * Cancels only id -1, the id notifyDailyReview posts under.
     */
    fun removeNotifyDailyReview(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(-1)

    }


    /**
     * Mirrors notifyDailyReview with id -2 and request codes -2 and -6, but sets no priority, so
     * it keeps the builder default.
     */
    fun notifyDailyCalculation(context: Context, day: Day) {
        val intent = Intent(context, DayActivity::class.java)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("day_time", day.time)
        val p1 = PendingIntent.getActivity(
            context, -2, intent, (PendingIntent.FLAG_UPDATE_CURRENT
                    or PendingIntent.FLAG_IMMUTABLE)
        )
        val title = context.getString(R.string.day_calculation)
        val txt = context.getString(R.string.daily_calculation_content)
        val sub = day.date().formatedIranianDate()
        val ic = R.drawable.daily_calculation
        val m = ContextCompat.getDrawable(
            context, R.drawable.ic_main
        )
        val intent_dismiss_habit = Intent(context, DailyDeactivateCalculationReceiver::class.java)
        val pi = PendingIntent.getBroadcast(
            context, -6, intent_dismiss_habit, (PendingIntent.FLAG_UPDATE_CURRENT
                    or PendingIntent.FLAG_IMMUTABLE)
        )

        val builder = NotificationCompat.Builder(context, context.getString(R.string.main_notify_chn_id))
        builder.setContentTitle(title)
        builder.setContentText(txt)
        builder.setSmallIcon(
            ic
        )
        builder.setSubText(sub)
        builder.addAction(R.drawable.daily_review, context.getString(R.string.deactive_alarm), pi)
        builder.setContentIntent(p1)

        safeNotify(context, -2, builder)
    }

    /**
     * Cancels only id -2, the id notifyDailyCalculation posts under.
     */
    fun removeNotifyDailyCalculation(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(-2)
    }

    /**
     * Returns without posting when the user has disabled the app's notifications. On API 33 and
     * later, it also returns when POST_NOTIFICATIONS is not granted.
     */
    private fun safeNotify(context: Context, id: Int, builder: NotificationCompat.Builder) {
        val nm = NotificationManagerCompat.from(context)

        if (!nm.areNotificationsEnabled()) return

        if (Build.VERSION.SDK_INT >= 33) {
            val ok = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED

            if (!ok) return
        }

        // The permission can still be revoked between the check and the post, so a
        // SecurityException from notify is swallowed.
        try {
            nm.notify(id, builder.build())
        } catch (se: SecurityException) {
            // just ignore – do not crash
        }
    }



    fun createNotificationChannel(
        context: Context,
        CHANNEL_ID: String,
        name: String,
        desc: String
    ) {
        // Notification channels exist only from Android 8 (API 26). On older versions nothing is
        // created, and builders ignore the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val status = NotificationManager.IMPORTANCE_HIGH
            // Creating a channel whose id already exists does not change its importance, so
            // repeated construction only refreshes its name and description.
            val channel = NotificationChannel(CHANNEL_ID, name, status)
            channel.description = desc
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

}
