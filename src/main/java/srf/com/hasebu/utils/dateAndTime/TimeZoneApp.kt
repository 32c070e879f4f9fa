/*
 * Puts the given epoch-millisecond instant into a calendar, switches the calendar to the fixed
 * GMT+4:30 zone, and returns its millisecond value.
 */
package srf.com.hasebu.utils.dateAndTime

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class TimeZoneApp {
    companion object {
        fun timeToIranTimeZone(time:Long):Long{
            var c= Calendar.getInstance()
            c.time=Date(time)
            c.timeZone= TimeZone.getTimeZone("GMT+4:30")
            return  c.timeInMillis
        }
    }
}
