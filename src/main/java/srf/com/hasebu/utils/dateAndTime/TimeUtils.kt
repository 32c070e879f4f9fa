/*
 * Handles clock times as minutes since midnight, compares them with the current device time, and
 * formats totals and averages as hour and minute text.
 */
package srf.com.hasebu.utils.dateAndTime

import java.util.Calendar

class TimeUtils {
    companion object {
        const val IS_BEFORE = 0
        const val IS_AFTER = 2
        const val IS_CURRENT = 1
        private const val currentDistance = 30
        fun compareToCurrentTime(hour: Int, minute: Int): Int {
            val c = Calendar.getInstance()
            // A positive distance means the given time is earlier today; for example, now 10:00
            // (600) against 10:45 (645) gives -45, which is below -30, so the result is IS_AFTER.
            val distance =
                c[Calendar.HOUR_OF_DAY] * 60 + c[Calendar.MINUTE] - time2Int(hour, minute)
            return when {
                distance > currentDistance -> IS_BEFORE
                distance < -currentDistance -> IS_AFTER
                else -> IS_CURRENT
            }
        }

        fun int2Time(x: Int): String {
            // There is no zero padding, so 125 gives "2 : 5".
            return "${x / 60} : ${x % 60}"
        }

        fun sumTimeStr(h: Int, m: Int): String {
            return int2Time(time2Int(h, m))
        }

        fun avgTimeStr(h: Int, m: Int, c: Int): String {
            // A zero count returns "0 : 0" instead of dividing by zero, and integer division drops
            // leftover minutes.
            if (c == 0) return int2Time(0)
            return int2Time(time2Int(h, m) / c)
        }

        fun time2Int(h: Int, m: Int): Int {
            return h * 60 + m
        }
    }
}
