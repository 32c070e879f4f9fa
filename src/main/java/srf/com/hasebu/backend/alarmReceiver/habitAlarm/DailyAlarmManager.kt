/*
 * Schedules and cancels the exact alarm that delivers one AlarmTime to DailyAlarmReceiver. Both
 * paths get their PendingIntent from pending, keyed by the alarm's id. PendingIntent matching
 * ignores extras, so cancelAlarm removes what activeAlarm set.
 */
package srf.com.hasebu.backend.alarmReceiver.habitAlarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import srf.com.hasebu.backend.alarmReceiver.AlarmScheduler
import srf.com.hasebu.backend.alarmReceiver.AlarmTimes
import srf.com.hasebu.orm.models.AlarmTime
import srf.com.hasebu.orm.models.Day

/** Manages the per-AlarmTime daily alarm. The DB alarm object carries no epoch, so the trigger
 * instant is derived via AlarmTimes.onDay(day.time, hour, minute). */
class DailyAlarmManager {
    companion object {

        /**
         * The request code comes from AlarmTimes.requestCode(alarmId, 0), which gives each id its
         * own slot. FLAG_UPDATE_CURRENT swaps in the new extras instead of creating a second
         * alarm.
         */
        private fun pending(context: Context, alarmId: Long, intent: Intent): PendingIntent =
            PendingIntent.getBroadcast(
                context,
                AlarmTimes.requestCode(alarmId, 0),
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )

        fun cancelAlarm(alarmTime: AlarmTime, context: Context?) {
            context ?: return
            // Without an id, no request code can be built, so nothing is cancelled.
            val alarmId = alarmTime.id() ?: return
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?)
                ?.cancel(pending(context, alarmId, Intent(context, DailyAlarmReceiver::class.java)))
        }

        fun activeAlarm(day: Day, alarmTime: AlarmTime, context: Context?) {
            context ?: return
            // A missing id, hour, minute or day time skips scheduling silently.
            val alarmId = alarmTime.id() ?: return
            val hour = alarmTime.hour ?: return
            val minute = alarmTime.minute ?: return
            val dayId = day.time ?: return

            // AlarmTimes.onDay combines the day's time with hour and minute. A null result leaves
            // the alarm unscheduled.
            val trigger = AlarmTimes.onDay(dayId, hour, minute, System.currentTimeMillis()) ?: return

            val intent = Intent(context, DailyAlarmReceiver::class.java).apply {
                putExtra("daily_alarm_id", alarmId)
                // DailyAlarmReceiver reads these two keys. Note that day_id carries the Day's id,
                // while dayId above holds its time.
                putExtra("day_id", day.id)
            }
            AlarmScheduler.setExact(context, trigger, pending(context, alarmId, intent))
        }

    }
}
