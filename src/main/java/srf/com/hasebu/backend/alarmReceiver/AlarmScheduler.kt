package srf.com.hasebu.backend.alarmReceiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build

/**
 * Central place to schedule alarms.
 *
 * On Android 12+ this honors the user's "allow exact alarms" grant instead
 * of throwing SecurityException. On older devices the permission does not
 * exist and exact alarms go through freely.
 */
object AlarmScheduler {

    /** Whether we are allowed to schedule exact alarms right now. */
    fun canExact(am: AlarmManager): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S || am.canScheduleExactAlarms()

    /**
     * Schedule an exact alarm, downgrading gracefully. Falls back to the
     * inexact APIs if exact is not permitted or throws, so a missing
     * permission never crashes the app.
     */
    fun setExact(context: Context, triggerAt: Long, pi: PendingIntent) {
        // Without an alarm service the alarm is dropped silently rather than crashing.
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager? ?: return
        try {
            when {
                // Before Android 6 there is no allow-while-idle API, so plain setExact is the
                // strongest option.
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M ->
                    am.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pi)
                // Without the exact-alarm grant, an idle-capable inexact alarm is used instead of
                // throwing.
                canExact(am) ->
                    am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pi)
                else ->
                    am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pi)
            }
        } catch (e: SecurityException) {
            // Permission revoked or OS-restricted — still deliver, just inexact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                // This covers a grant that is revoked between the check and the call.
                am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pi)
            else
                @Suppress("DEPRECATION") am.set(AlarmManager.RTC_WAKEUP, triggerAt, pi)
        }
    }
}
