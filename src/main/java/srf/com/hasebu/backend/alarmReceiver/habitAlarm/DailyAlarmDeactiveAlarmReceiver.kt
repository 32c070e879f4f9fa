/*
 * Handles the deactivate action for one daily alarm, driven by the "alarm" and "notif_id" extras.
 * Both extras default to 0 when absent.
 */
package srf.com.hasebu.backend.alarmReceiver.habitAlarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationManagerCompat

import srf.com.hasebu.orm.managers.AlarmTimeManager
import srf.com.hasebu.orm.realm.RealmManager

/**
 * Marks the alarm inactive in the store, cancels its scheduled alarm and dismisses its
 * notification.
 */
class DailyAlarmDeactiveAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val alarmId = intent.getLongExtra("alarm", 0L)

        // An unknown id, including the 0 default from a missing extra, ends handling before any
        // state changes or any notification is dismissed.
        val alarm = AlarmTimeManager.getById(alarmId) ?: return

        // Clearing the stored flag also stops DailyAlarmReceiver, which returns early for inactive
        // alarms even if a system alarm still fires.
        RealmManager.getNewInstance().executeTransaction { alarm.setActive(false) }
        DailyAlarmManager.cancelAlarm(alarm, context)

        val notifId = intent.getIntExtra("notif_id", 0)
        // Id 0 is the absent-extra default, so it is skipped.
        if (notifId != 0) {
            NotificationManagerCompat.from(context).cancel(notifId)
        }
    }
}
