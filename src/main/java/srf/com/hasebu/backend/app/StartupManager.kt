/*
 * Runs the startup work in order. It registers the notification channel from three string
 * resources and runs DataVersionControl.checkAndDo. It then schedules the review and calculation
 * reminder alarms and the daily calc generator alarm.
 */
package srf.com.hasebu.backend.app

import android.content.Context

import srf.com.hasebu.R
import srf.com.hasebu.backend.alarmReceiver.generator.DailyCalcGeneratorAlarm
import srf.com.hasebu.backend.alarmReceiver.review.ReviewAlarm
import srf.com.hasebu.backend.notification.NotificationMgr
import srf.com.hasebu.backend.versionManager.DataVersionControl

class StartupManager {
    companion object {
        fun onStartApp(context: Context) {
            // create notification channel
            val mgr = NotificationMgr(context)
            val chnId = context.getString(R.string.main_notify_chn_id)
            val name = context.getString(R.string.main_notify_chn_name)
            val description = context.getString(R.string.main_notify_chn_desc)
            mgr.createNotificationChannel(context, chnId, name, description)

            DataVersionControl.checkAndDo(context)

            // create alarm receiver to daily review notify
            val reviewAlarm = ReviewAlarm
            // Repeating this at every start does not stack alarms. Each reminder reuses a single
            // request code with FLAG_UPDATE_CURRENT, so the new alarm replaces the earlier one.
            // Nothing is scheduled when the stored time, its hour or its minute is null.
            reviewAlarm.startReviewReviewAlarm(context)
            reviewAlarm.startReviewCalculationAlarm(context)

            // create daily calc generator
            val dailyCalc = DailyCalcGeneratorAlarm
            dailyCalc.startGenerateDailyCalc(context)
        }
    }
}
