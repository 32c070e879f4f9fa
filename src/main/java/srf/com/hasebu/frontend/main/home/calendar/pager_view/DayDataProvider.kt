package srf.com.hasebu.frontend.main.home.calendar.pager_view

import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.orm.classes.RowDay
import srf.com.hasebu.orm.managers.MonthManager

class DayDataProvider {
    var today = DateHolder()

    /**each page collect a month and each month contain all rowDays of a month*/
    var monthMapList: MutableMap<Int, MutableMap<Int, ArrayList<RowDay>>> =
        mutableMapOf(today.iranianYear to mutableMapOf(today.iranianMonth to MonthManager.getRowDaysOfMonth(today.time)))


    fun getMonth(y: Int, m: Int): ArrayList<RowDay> {
        val tempDate = DateHolder()
        tempDate.setIranianDate(y, m, 1)
        // On a miss the month is loaded from the time of its first day (tempDate) and cached under
        // year and month, so later pages reuse it.
        val rowDayList = monthMapList[y]?.get(m)
            ?: MonthManager.getRowDaysOfMonth(tempDate.time).apply {
                monthMapList[y] = mutableMapOf(m to this)
            }
        return rowDayList
    }

    //each page just collect one week, but we send date
    fun getWeek(time: Long): ArrayList<RowDay> {
        // Weeks are never cached; each call queries MonthManager again for the week containing
        // time.
        return MonthManager.getRowDayOfWeek(time)
    }


}
