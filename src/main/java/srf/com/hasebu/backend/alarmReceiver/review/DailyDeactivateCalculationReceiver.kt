/*
 * Turns off the daily calculation reminder. It writes alarmSt 0 to the user's calculatingTime
 * inside a Realm transaction, which makes DailyReviewCalculationReceiver return without notifying.
 * It then removes the shown notification.
 */
package srf.com.hasebu.backend.alarmReceiver.review

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import srf.com.hasebu.backend.notification.NotificationMgr
import srf.com.hasebu.orm.managers.UserManager
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store

class DailyDeactivateCalculationReceiver : BroadcastReceiver() {
    val realm: Store = RealmManager.getNewInstance()

    override fun onReceive(context: Context, intent: Intent) {
        val user = UserManager.getUser()
        val mgr = NotificationMgr(context)

        realm.executeTransaction {
            // This throws if settings or calculatingTime is null, and then nothing is written.
            user.settings!!.calculatingTime!!.alarmSt = 0
        }
        mgr.removeNotifyDailyCalculation(context)
    }
}
