/*
 * Ties a year, month and day to a timestamp, with optional stored day and event data.
 */
package srf.com.hasebu.orm.classes

import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.orm.models.Day

class RowDay (var year:Int, var month:Int, var day:Int = 1, var time:Long = 0L,
         var realmDay : Day? = null, var eventDay: DayEventNote? = null) {
    /**
     * Each read builds a new DateHolder from time, and the setter ignores the value it is given.
     */
    var date: DateHolder
        get() = DateHolder(time)
        set(value) {}
    override fun toString(): String {
        // Joins the numbers with colons and adds no zero padding.
        return "$year:$month:$day"
    }
}
