/*
 * Handles each review alarm firing the same way. ReviewAlarm.startReviewReviewAlarm reschedules
 * first, and the notification is shown only when reviewTime's alarmSt is non-zero and
 * DayManager.findOrNew returns a Day.
 */
package srf.com.hasebu.backend.alarmReceiver.review

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.backend.notification.NotificationMgr
import srf.com.hasebu.orm.managers.DayManager
import srf.com.hasebu.orm.managers.UserManager

class DailyReviewReviewReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // start again to alarm manager
        ReviewAlarm.startReviewReviewAlarm(context)

        // check if activate
        val alarmSt = UserManager.getUser().settings?.reviewTime?.alarmSt ?: return
        // Zero means the reminder is switched off, so only the rescheduling above takes effect.
        if (alarmSt == 0) return

        // notify
        val day = DayManager.findOrNew(DateHolder().time) ?: return
        NotificationMgr(context).notifyDailyReview(context, day)
    }
}
