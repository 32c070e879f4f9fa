package srf.com.hasebu.backend.alarmReceiver

import java.util.Calendar
import java.util.TimeZone

/**
 * Pure scheduling-time math, kept free of Android dependencies so it can be
 * unit-tested on a JVM.
 *
 * All times are "wall-clock hour:minute in [tz]" captured as an epoch
 * instant.
 */
object AlarmTimes {

    /**
     * `hour:minute:00` on the day containing [dayMillis], in [tz] — or
     * `null` if that instant is not strictly after [now].
     */
    fun onDay(
        dayMillis: Long,
        hour: Int,
        minute: Int,
        now: Long,
        tz: TimeZone = TimeZone.getDefault(),
    ): Long? {
        // Working in tz makes hour and minute wall-clock values in that zone.
        val cal = Calendar.getInstance(tz).apply {
            timeInMillis = dayMillis
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val at = cal.timeInMillis
        // An instant equal to now counts as passed, so only strictly future times are returned.
        return if (at <= now) null else at
    }

    /**
     * The next every-day occurrence of `hour:minute:00` strictly after
     * [now] — today if it hasn't passed yet, otherwise tomorrow.
     * Unlike [onDay], never returns a past instant: a daily task always
     * needs *some* next time to arm.
     */
    fun nextDaily(hour: Int, minute: Int, now: Long, tz: TimeZone = TimeZone.getDefault()): Long {
        val cal = Calendar.getInstance(tz).apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Adding a calendar day keeps the wall-clock hour across DST shifts, where adding 24h
        // would not.
        if (cal.timeInMillis <= now) cal.add(Calendar.DAY_OF_MONTH, 1)
        return cal.timeInMillis
    }

    /**
     * Per-alarm-per-action request code: `(id % 100_000_000) * 4 + action`,
     * kept inside Int range and offset by 1000.
     */
    fun requestCode(alarmId: Long, action: Int): Int {
        // Actions 0..3 keep codes unique per id, and ids 100_000_000 apart share codes. Example:
        // id 123, action 2 gives 494, returned as 1494.
        val mix = (alarmId % 100_000_000L) * 4 + action
        return (mix % Int.MAX_VALUE).toInt() + 1000
    }
}
