/*
 * Marks one habit's daily calculation as done from a notification action. The periodic and the day
 * come from the "periodic" and "day_id" extras. The matching DailyCalc is then found by periodic
 * and the day's time on a new Realm instance, and its done flag is set in a transaction. The
 * notification given by "notif_id" is dismissed last.
 */
package srf.com.hasebu.backend.alarmReceiver.habitAlarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationManagerCompat

import srf.com.hasebu.orm.managers.DailyCalcManager
import srf.com.hasebu.orm.managers.DayManager
import srf.com.hasebu.orm.managers.PeriodicManager
import srf.com.hasebu.orm.realm.RealmManager

class DailyAlarmDoneReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val periodic = PeriodicManager.getById(intent.getLongExtra("periodic", 0L)) ?: return
        // The day's time, not its id, keys the lookup. A missing day or a null time stops before
        // anything is changed.
        val dayId = DayManager.getById(intent.getLongExtra("day_id", 0L))?.time ?: return

        val realm = RealmManager.getNewInstance()

        val dailyCalc = DailyCalcManager.find(
            periodic = periodic,
            time = dayId,
            realm = realm,
        )
        // With no matching record nothing is written, but the notification is still dismissed.
        if (dailyCalc != null) {
            realm.executeTransaction { dailyCalc.done = true }
        }

        val notifId = intent.getIntExtra("notif_id", 0)
        if (notifId != 0)
            NotificationManagerCompat.from(context).cancel(notifId)
    }
}
