/*
 * Arms and disarms one exact alarm that broadcasts to DailyCalcReceiver. Start and cancel both
 * build their PendingIntent through pending, so cancel addresses the same alarm that start set.
 */
package srf.com.hasebu.backend.alarmReceiver.generator

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import srf.com.hasebu.backend.alarmReceiver.AlarmScheduler
import srf.com.hasebu.backend.alarmReceiver.AlarmTimes

/**
 * Schedules the nightly daily-calc generation alarm (01:00 local) that fires [DailyCalcReceiver].
 */
class DailyCalcGeneratorAlarm {
    companion object {
        /**
         * Request code 0 and an extra-less Intent on the application context identify this alarm.
         * FLAG_UPDATE_CURRENT reuses a matching PendingIntent rather than adding a second one.
         */
        private fun pending(context: Context) = PendingIntent.getBroadcast(
            context.applicationContext,
            0,
            Intent(context.applicationContext, DailyCalcReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

        /**
         * start the nightly DailyCalcGenerator alarm.
         */
        fun startGenerateDailyCalc(context: Context?) {
            // A null context makes the call a no-op, so nothing is scheduled.
            context ?: return
            // The trigger is the instant AlarmTimes.nextDaily returns for hour 1, minute 0,
            // measured from the current wall-clock time.
            AlarmScheduler.setExact(
                context,
                AlarmTimes.nextDaily(hour = 1, minute = 0, now = System.currentTimeMillis()),
                pending(context),
            )
        }

        /**
         * Cancels the nightly calculationGenerator alarm.
         */
        fun cancelGenerateDailyCalc(context: Context?) {
            context ?: return
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?)
                ?.cancel(pending(context))
        }
    }
}
