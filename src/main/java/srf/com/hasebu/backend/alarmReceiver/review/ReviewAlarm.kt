package srf.com.hasebu.backend.alarmReceiver.review

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import srf.com.hasebu.backend.alarmReceiver.AlarmScheduler
import srf.com.hasebu.backend.alarmReceiver.AlarmTimes
import srf.com.hasebu.orm.managers.UserManager

/**
 * Each reminder keeps one pending exact alarm, and its receiver schedules the next day's
 * occurrence when it fires.
 */
class ReviewAlarm {
    companion object {

        // Broadcast PendingIntent for the given receiver class.
        private fun pending(context: Context, requestCode: Int, clazz: Class<*>): PendingIntent =
            PendingIntent.getBroadcast(
                context.applicationContext,
                requestCode,
                Intent(context.applicationContext, clazz),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        // Helper to schedule exact alarm at next occurrence of hour:minute.
        private fun schedule(
            context: Context,
            requestCode: Int,
            receiver: Class<*>,
            hour: Int?, minute: Int?
        ) {
            // An unset hour or minute schedules nothing and leaves any alarm already set
            // untouched.
            if (hour == null || minute == null) return
            val trigger = AlarmTimes.nextDaily(hour, minute, System.currentTimeMillis())
            AlarmScheduler.setExact(context, trigger, pending(context, requestCode, receiver))
        }

        // Helper to cancel the alarm of a given receiver.
        private fun cancel(context: Context?, requestCode: Int, receiver: Class<*>) {
            // Rebuilds the same PendingIntent as schedule. AlarmManager matches by request code
            // and receiver class, so both must equal the values used when scheduling.
            if (context == null) return
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?)
                ?.cancel(pending(context, requestCode, receiver))
        }

        // region Review Reminder

        /** Schedule the next daily alarm for the review reminder. */
        fun startReviewReviewAlarm(context: Context?) {
            if (context == null) return
            val rt = UserManager.getUser().settings?.reviewTime ?: return
            // Request code -1 keeps this alarm apart from the calculation reminder's -2. A repeat
            // call replaces the pending alarm rather than adding one.
            schedule(context, -1, DailyReviewReviewReceiver::class.java, rt.hour, rt.minute)
        }

        /** Cancel only the review reminder. */
        fun cancelReviewAlarm(context: Context?) {
            cancel(context, -1, DailyReviewReviewReceiver::class.java)
        }

        // endregion

        // region Calculation Reminder

        /** Schedule the next daily alarm for the calculation reminder. */
        fun startReviewCalculationAlarm(context: Context?) {
            if (context == null) return
            val ct = UserManager.getUser().settings?.calculatingTime ?: return
            schedule(context, -2, DailyReviewCalculationReceiver::class.java, ct.hour, ct.minute)
        }

        /** Cancel only the calculation reminder. */
        fun cancelReviewCalculationAlarm(context: Context?) {
            cancel(context, -2, DailyReviewCalculationReceiver::class.java)
        }

        // endregion
    }
}
