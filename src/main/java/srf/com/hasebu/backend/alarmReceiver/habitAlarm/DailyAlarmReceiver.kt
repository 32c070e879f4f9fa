/*
 * On an alarm broadcast, this loads the AlarmTime, its Day and its periodic from the
 * "daily_alarm_id" and "day_id" extras. It then posts the daily alarm notification through
 * NotificationMgr and may play a one-shot sound. A missing record or an inactive alarm ends
 * handling without output.
 */
package srf.com.hasebu.backend.alarmReceiver.habitAlarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.Log

import srf.com.hasebu.R
import srf.com.hasebu.backend.notification.NotificationMgr
import srf.com.hasebu.orm.managers.AlarmTimeManager
import srf.com.hasebu.orm.managers.DayManager

// Shows the daily alarm notification for an active alarm and plays the alarm sound when its
// alarm state is 2.
class DailyAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Exceptions are caught and logged, so a failure in a lookup, the notification or playback
        // does not crash the receiver's process.
        try {
            val alarmId = intent.getLongExtra("daily_alarm_id", 0L)

            val alarm = AlarmTimeManager.getById(alarmId) ?: return

            val day = DayManager.getById(intent.getLongExtra("day_id", 0L)) ?: return

            val periodic = AlarmTimeManager.getPeriodicByAlarmId(alarmId) ?: return

            // The active check comes after all three lookups, so an alarm deactivated elsewhere
            // shows nothing even though its system alarm still fired.
            if (!alarm.isActive) return

            NotificationMgr(context).notifyDailyAlarm(context, day, alarm, periodic)

            if (alarm.alarmSt == 2) playSound(context)
        } catch (e: Exception) {
            Log.w("DailyAlarmReceiver", "alarm failed", e)
        }
    }

    private fun playSound(ctx: Context) {
        // MediaPlayer.create returns null when the resource can't be prepared, and then no sound
        // plays. USAGE_ALARM routes playback through the alarm stream.
        val player = MediaPlayer.create(
            ctx.applicationContext,
            R.raw.alarm,
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ALARM)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build(),
            AudioManager.AUDIO_SESSION_ID_GENERATE,
        ) ?: return

        // No field holds the player, so releasing it on completion or on error is its only
        // cleanup.
        player.setOnCompletionListener { it.release() }
        // Returning true marks the error as handled, preventing the completion listener from firing.
        player.setOnErrorListener { mp, _, _ -> mp.release(); true }
        player.start()
    }
}
