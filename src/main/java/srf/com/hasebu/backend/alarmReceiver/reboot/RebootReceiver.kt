/*
 * Re-arms scheduled work after a boot, a package update, or a time or time-zone change. System
 * alarms do not survive a reboot, and wall-clock triggers go stale after clock changes. This sets
 * the nightly generation alarm and two review alarms, then runs the daily generation once right
 * away.
 */
package srf.com.hasebu.backend.alarmReceiver.reboot

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import srf.com.hasebu.backend.alarmReceiver.generator.DailyCalcGeneratorAlarm
import srf.com.hasebu.backend.alarmReceiver.review.ReviewAlarm
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.backend.engine.DailyCalcGenerator

class RebootReceiver : BroadcastReceiver() {

    override fun onReceive(c: Context, intent: Intent) {
        // Any other action, including a null one, is ignored.
        if (intent.action !in ACTIONS) return

        val appCtx = c.applicationContext
        try {
            DailyCalcGeneratorAlarm.startGenerateDailyCalc(appCtx)
            ReviewAlarm.startReviewCalculationAlarm(appCtx)
            ReviewAlarm.startReviewReviewAlarm(appCtx)
            // Generation runs immediately for DateHolder's current time instead of waiting for the
            // nightly alarm. Its completion callback does nothing.
            DailyCalcGenerator()
                .generateDailyCalcDay(DateHolder().getTime(), appCtx!!) { }
        } catch (e: Exception) {
            // An exception in any step skips the steps after it and is only logged.
            Log.w("RebootReceiver", "re-arm failed", e)
        }
    }

    companion object {
        val ACTIONS = setOf(
            Intent.ACTION_BOOT_COMPLETED,
            "android.intent.action.QUICKBOOT_POWERON",
            "com.htc.intent.action.QUICKBOOT_POWERON",
            Intent.ACTION_MY_PACKAGE_REPLACED,
            Intent.ACTION_TIME_CHANGED,
            Intent.ACTION_TIMEZONE_CHANGED,
        )
    }
}
