package srf.com.hasebu.backend.alarmReceiver.review

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import srf.com.hasebu.backend.notification.NotificationMgr
import srf.com.hasebu.orm.managers.UserManager
import srf.com.hasebu.orm.realm.RealmManager

class DailyDeactivateReviewReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val user = UserManager.getUser()
        val mgr = NotificationMgr(context)

        // deactivate review
        RealmManager.getNewInstance().executeTransaction {
            // Sets alarmSt to 0. Throws if settings or reviewTime is null, and then nothing is
            // written.
            user.settings!!.reviewTime!!.isActive = false
        }

        // cancel review notification
        mgr.removeNotifyDailyReview(context)
    }
}
