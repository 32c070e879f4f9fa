/*
 * Drives a paged calendar with 10000 pages. Each page shows one of three grids: a month of days, a
 * year of months or a block of years, in a full or collapsed form picked through the listener.
 * Each page index is turned into an offset from centerPage, where page 5000 is today's period and
 * higher indices step back in time. The companion functions map that offset to a DateHolder and
 * map a selected date back to a page index. instantiateItem builds a CalendarView per page and
 * keeps it in items until destroyItem drops it, so refreshes and params lookups reach only live
 * pages. listener must be set before any page is built or positionToYM is called.
 */
package srf.com.hasebu.frontend.main.home.calendar.pager_view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import kotlin.math.abs

import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.orm.classes.CalendarParams

class CalendarPagerAdapter(var context: Context) : PagerAdapter() {

    internal var inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Live pages keyed by pager position; entries are added in instantiateItem and removed in
     * destroyItem, so the map holds only pages the pager currently keeps.
     */
    private val items = HashMap<Int, CalendarView>()
    private val cellHeight = 56
    private val yearRowNumber = 5
    private val yearColNumber = 5

    private val yearNumber: Int get() = yearRowNumber * yearColNumber

    internal var views: ArrayList<ViewGroup>? = ArrayList(5)
    lateinit var listener: InteractionlListener

    fun positionToYM(position: Int): ArrayList<Int> {
        // Counts months as year*12 plus zero-based month, adds the page offset and splits back
        // into [year, month]; year 1400, month 12 and offset 1 give n = 16812, so x = 1401 and y =
        // 1.
        val n = listener.todayFace.iranianYear * 12 + listener.todayFace.iranianMonth - 1 + positionToPos(position)
        val x = n / 12
        val y = n % 12 + 1
        return arrayListOf(x, y)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): ViewGroup {

        val calendarView = CalendarView(container, inflater, position, listener)
        // Registered before setup so getCalendarParams and the refresh calls can reach this page
        // while it is live.
        items[position] = calendarView

        calendarView.setup()
        val view = calendarView.setup()
        container.addView(view)
        return view
    }

    private fun getCalendarViewByPosition(position: Int): CalendarView? {
        return items[position]
    }

    /**
     * Returns null when no page is instantiated at position; otherwise the params set by that
     * page's most recent show call.
     */
    fun getCalendarParams(position: Int): CalendarParams? {
        val calendarView = getCalendarViewByPosition(position)
        return calendarView?.calendarParams
    }

    fun refreshShowAllView() {
        // Only rebuilds each page's adapter with its existing layout manager; after a show type
        // change refreshSetupAllView is needed, since only setupGrid resets the column count.
        for (layout in items) layout.value.showGrid()
    }

    fun refreshSetupAllView() {
        for (layout in items) layout.value.setupGrid()
    }

    fun release() {
        views!!.clear()
        views = null
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        items.remove(position)
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Pages are keyed by their own root view, because instantiateItem returns the view itself
        // as the key.
        return view === `object`
    }

    override fun getCount(): Int {
        // With today at centerPage, 10000 pages give about 5000 periods of travel in each
        // direction.
        return countPage
    }

    interface InteractionlListener {

        /**
         * Defaults to activityFace; the setter discards its value, so implementations keeping this
         * default always report the activity.
         */
        var context: Context
            get() = activityFace
            set(value) {}
        var collapseAnsExpand: () -> Unit
        var selectedDateFace: DateHolder
        var dateTypeStateFace: Int
        var collpaseFace: Boolean
        var activityFace: Activity
        var todayFace: DateHolder
        var showTypeStateFace: Int
        fun changeSelectedDate(y: Int, m: Int, d: Int, position: Int)

        fun changeGridHeight(row: Int, cellHeight: Int, position: Int)

        fun selectYear(y: Int, position: Int)

        fun selectMonth(m: Int, position: Int)

        fun changeCollapse(position: Int)

        fun isValid(position: Int): Boolean

    }

    companion object {

        const val countPage = 10000
        const val centerPage = 5000

        // show type: 0 daily, 1 monthly, 2 yearly
        fun positionToSelectedDate(position: Int, l: InteractionlListener): Long {

            // Picks the date builder matching view mode and collapse state and returns its time;
            // years step by 25 in the full view and by 5 when collapsed, matching the year grids
            // CalendarView builds. Unknown show types fall back to today.
            return when {
                !l.collpaseFace -> when (l.showTypeStateFace) {
                    0 -> CalendarPagerAdapter.dailyNormPositionToDate(position, l.todayFace.time).time
                    1 -> CalendarPagerAdapter.monthlyNormPositionToDate(position, l.todayFace.time).time
                    2 -> CalendarPagerAdapter.yearlyNormPositionToDate(l.todayFace.time, position, 25).time
                    else -> l.todayFace.time
                }
                else -> when (l.showTypeStateFace) {
                    0 -> CalendarPagerAdapter.dailyShortPositionToDate(position, l.todayFace.time).time
                    1 -> CalendarPagerAdapter.monthlyShortPositionToDate(position, l.todayFace.time).time
                    2 -> CalendarPagerAdapter.yearlyShortPositionToDate(l.todayFace.time, position, 5).time
                    else -> l.todayFace.time
                }
            }
        }

        fun todayAndSelectedToPosition(l: InteractionlListener): Int {
            // Inverse of positionToPos: the signed period offset to the selected date is negated
            // and added to centerPage, so a selected date two weeks ahead in collapsed daily mode
            // gives page 4998.
            return -1 * when {
                !l.collpaseFace -> when (l.showTypeStateFace) {
                    0 -> CalendarPagerAdapter.dailyNormDateToPosition(l.todayFace, l.selectedDateFace)
                    1 -> CalendarPagerAdapter.monthlyNormDateToPosition(l.todayFace, l.selectedDateFace)
                    2 -> CalendarPagerAdapter.yearlyDateToPosition(l.todayFace, l.selectedDateFace, 25)
                    else -> 0
                }
                else -> when (l.showTypeStateFace) {
                    0 -> CalendarPagerAdapter.dailyShortDateToPosition(l.todayFace, l.selectedDateFace)
                    1 -> CalendarPagerAdapter.monthlyShortDateToPosition(l.todayFace, l.selectedDateFace)
                    2 -> CalendarPagerAdapter.yearlyDateToPosition(l.todayFace, l.selectedDateFace, 5)
                    else -> 0
                }
            } + centerPage
        }

        private fun dailyShortDateToPosition(today: DateHolder, selectedDate: DateHolder): Int {

            // Both dates are aligned to the start of their week so the jdn difference is a whole
            // number of weeks; a 14-day difference gives 2.
            val startToday = DateHolder(today)
            startToday.goToStartOfWeek()
            val startSelected = DateHolder(selectedDate)
            startSelected.goToStartOfWeek()

            return ((startSelected.jdn - startToday.jdn) / 7).toInt()
        }

        private fun monthlyShortDateToPosition(today: DateHolder, selectedDate: DateHolder): Int {

            val startToday = DateHolder(today)
            startToday.goToStartOfSeason()
            val startSelected = DateHolder(selectedDate)
            startSelected.goToStartOfSeason()

            // Seasons are indexed as year*4 + (month-1)/3; from 1402 month 2 (index 5608) to 1402
            // month 7 (index 5610) is 2 pages.
            return (startSelected.iranianYear * 4 + (startSelected.iranianMonth - 1) / 3) - (startToday.iranianYear * 4 + (startToday.iranianMonth - 1) / 3)
        }

        private fun yearlyDateToPosition(today: DateHolder, selectedDate: DateHolder, numberOfYears: Int): Int {
            // Integer division groups years into fixed blocks rather than measuring distance: with
            // 25, 1399 is block 55 and 1400 is block 56, so one year apart lands one page apart.
            return (selectedDate.iranianYear / numberOfYears) - (today.iranianYear / numberOfYears)
        }

        private fun monthlyNormDateToPosition(today: DateHolder, selectedDate: DateHolder): Int {
            return selectedDate.iranianYear - today.iranianYear
        }

        private fun dailyNormDateToPosition(today: DateHolder, selectedDate: DateHolder): Int {
            // Whole-month difference; 1402 month 11 to 1403 month 2 is 3.
            return selectedDate.iranianYear * 12 + selectedDate.iranianMonth - (today.iranianYear * 12 + today.iranianMonth)
        }

        fun dailyShortPositionToDate(position: Int, todayFace: Long): DateHolder {
            // Unlike the full-month version, the date is not aligned first, so the result keeps
            // today's weekday.
            val pos = positionToPos(position)
            val date = DateHolder(todayFace)

            if (pos < 0) date.previousWeek(abs(pos))
            else date.nextWeek(pos)
            return date
        }

        fun dailyNormPositionToDate(position: Int, today: Long): DateHolder {
            val pos = positionToPos(position)
            val date = DateHolder(today)
            // Aligning to the month's start before stepping makes the step begin from day one
            // rather than from today's day.
            date.goToStartOfMonth()

            if (pos < 0) date.previousMonth(abs(pos))
            else date.nextMonth(pos)
            return date
        }

        fun monthlyShortPositionToDate(position: Int, todayTime: Long): DateHolder {
            var pos = positionToPos(position)

            // A collapsed monthly page spans three months; an offset of -2 becomes
            // previousMonth(6).
            pos *= 3

            val date = DateHolder(todayTime)

            if (pos < 0) date.previousMonth(abs(pos))
            else date.nextMonth(pos)
            return date
        }

        fun monthlyNormPositionToDate(position: Int, todayTime: Long): DateHolder {
            val pos = positionToPos(position)

            val date = DateHolder(todayTime)
            if (pos < 0) date.previousYear(abs(pos))
            else date.nextYear(pos)
            return date
        }

        fun yearlyNormPositionToDate(todayTime: Long, position: Int, numberOfYears: Int): DateHolder {
            val date = DateHolder(todayTime)
            // The offset is scaled by the block size, so page 5001 with 25 moves back 25 years.
            val pos = positionToPos(position) * numberOfYears
            if (pos < 0) date.previousYear(abs(pos))
            else date.nextYear(pos)
            return date
        }

        fun yearlyShortPositionToDate(todayTime: Long, position: Int, numberOfYears: Int): DateHolder {
            val date = DateHolder(todayTime)
            val pos = positionToPos(position) * numberOfYears
            if (pos < 0) date.previousYear(abs(pos))
            else date.nextYear(pos)
            return date
        }

        private fun positionToPos(position: Int): Int {
            // Maps page index to signed period offset: 5000 gives 0, 5001 gives -1 (one period
            // earlier), 4999 gives +1.
            return -1 * (position - centerPage)
        }
    }
}
