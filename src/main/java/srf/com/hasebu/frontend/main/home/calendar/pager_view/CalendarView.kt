/*
 * Builds one pager page: it inflates row_calendar, finds its RecyclerView and fills it with day,
 * month or year cells for the period its position stands for. The cells shown depend on
 * listener.showTypeStateFace and collpaseFace. setupGrid sets a grid layout manager with the
 * mode's column count and then shows the grid. showGrid only recomputes fragmentDate,
 * calendarParams and a new adapter, so it relies on the layout manager setupGrid last set. Cell
 * clicks go to the listener with this page's position, and a vertical swipe past translateYFactor
 * pixels asks the listener to toggle collapse.
 */
package srf.com.hasebu.frontend.main.home.calendar.pager_view

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

import srf.com.hasebu.R
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.orm.classes.CalendarParams
import srf.com.hasebu.orm.classes.RowDay
import srf.com.hasebu.orm.managers.MonthManager
import srf.com.hasebu.orm.managers.YearManager

class CalendarView(var container: ViewGroup, var inflater: LayoutInflater, var position: Int, var listener: CalendarPagerAdapter.InteractionlListener) {

    /**
     * Touch point from the last ACTION_DOWN, measured against at ACTION_UP to classify the swipe.
     */
    var x1: Float = 0.toFloat()
    var y1: Float = 0.toFloat()
    private val translateYFactor = 50

    lateinit var days: ArrayList<RowDay>
    var calendarParams = CalendarParams()
    lateinit var list: RecyclerView

    /**
     * Replaced by each show call with the period the page displays in the current mode.
     */
    private var fragmentDate: DateHolder = CalendarPagerAdapter.dailyNormPositionToDate(position, listener.todayFace.time)
    var dayDataProvider: DayDataProvider = DayDataProvider()

    init {
        // This callback is shared through the listener, so each newly constructed page overwrites
        // it and the toggle redraws whichever page was built last.
        listener.collapseAnsExpand = {
            collapseAndExpand()
            showGrid()
        }
        listener.collpaseFace
    }

    fun setup(): ViewGroup {
        val view = inflater.inflate(R.layout.row_calendar, container, false) as ViewGroup
        setupCurrentView(view, position)
        return view
    }

    private fun setupCurrentView(currentView: ViewGroup, position: Int) {
        list = currentView.findViewById(R.id.list)
        initEvents()
        setupGrid()
    }

    // direction: 1 up, 2 down, 3 left, 4 right
    private fun setCollapseTouchEvent(event: MotionEvent): Boolean {

        // Stays false except for ACTION_MOVE, so down and up events report false.
        var doingOperation = false

        val action = event.actionMasked
        val direction: Int

        if (action == MotionEvent.ACTION_DOWN) {
            x1 = event.x
            y1 = event.y
        } else if (action == MotionEvent.ACTION_MOVE) {
            doingOperation = true
        }

        if (action == MotionEvent.ACTION_UP) {

            val x = event.x
            val y = event.y

            val deltaX = x - x1
            val deltaY = y - y1

            // The larger axis wins and ties go vertical; deltaX 10 and deltaY -80 give direction 1
            // (up).
            if (abs(deltaX) > abs(deltaY)) direction = if (deltaX > 0f) 4 else 3
            else direction = if (deltaY > 0f) 2 else 1
            eventManager(direction, abs(deltaX), abs(deltaY))
        }

        return doingOperation
    }

    private fun eventManager(direction: Int, deltaX: Float, deltaY: Float) {

        when (direction) {
            3,
            4 -> {
            }
            // Horizontal swipes are ignored; a vertical swipe over 50 pixels toggles only when it
            // moves toward the other state, down while collapsed or up while expanded.
            2 -> if (listener.collpaseFace && deltaY > translateYFactor) collapseAndExpand()
            1 -> if (!listener.collpaseFace && deltaY > translateYFactor) collapseAndExpand()
        }
    }

    private fun collapseAndExpand() {
        listener.changeCollapse(position)
    }

    // show type: 0 daily, 1 monthly, 2 yearly
    fun setupGrid() {

        list.setHasFixedSize(true)

        // Unknown show types leave the list as it was.
        when (listener.showTypeStateFace) {
            0 -> setupDailyList()
            1 -> setupMonthlyList()
            2 -> setupYearlyList()
        }
    }

    fun showGrid() {
        when (listener.showTypeStateFace) {
            0 -> showDaily()
            1 -> showMonthly()
            2 -> showYearly()
        }
    }


    //region :DAILY


    private fun setupDailyList() {

        // Seven columns, one per weekday.
        list.layoutManager = GridLayoutManager(listener.context, 7)
        showDaily()
    }

    private fun showDaily() {

        val days: ArrayList<RowDay>?

        if (!listener.collpaseFace) {

            fragmentDate = CalendarPagerAdapter.dailyNormPositionToDate(position, listener.todayFace.time)
            days = dayDataProvider.getMonth(fragmentDate.iranianYear, fragmentDate.iranianMonth)
        } else {

            fragmentDate = CalendarPagerAdapter.dailyShortPositionToDate(position, listener.todayFace.time)
            days = dayDataProvider.getWeek(fragmentDate.time)
        }

        // More than 35 cells cannot fit five rows of 7 columns, so 6 is chosen; collapsed mode
        // shows a single week and uses 1.
        calendarParams = if (listener.collpaseFace) CalendarParams(1, 52, position)
        else if (days!!.size > 35) CalendarParams(6, 52, position)
        else CalendarParams(5, 52, position)

        // Clicks report the picked year, month and day together with this page's position.
        list.adapter = AdapterDailyRowShow(fragmentDate, listener, days!!) { y, m, d -> listener.changeSelectedDate(y, m, d, position) }
    }

    //endregion

    //region :MONTHLY

    private fun setupMonthlyList() {

        list.layoutManager = GridLayoutManager(listener.context, 3)
        showMonthly()
    }

    private fun showMonthly() {

        val monthNameArray: ArrayList<MonthManager.Companion.MonthClass>

        if (!listener.collpaseFace) {

            fragmentDate = CalendarPagerAdapter.monthlyNormPositionToDate(position, listener.todayFace.time)
            monthNameArray = MonthManager.getMonthNameArray()
        } else {

            fragmentDate = CalendarPagerAdapter.monthlyShortPositionToDate(position, listener.todayFace.time)
            monthNameArray = MonthManager.getSeasonNameArray(fragmentDate.iranianMonth)
        }

        // In the full view, 4 fits twelve months in 3 columns; collapsed mode uses 1 for a single
        // row.
        calendarParams = if (!listener.collpaseFace) CalendarParams(4, 66, position)
        else CalendarParams(1, 66, position)

        list.adapter = AdapterMonthlyShow(monthNameArray, fragmentDate, listener) { m -> listener.selectMonth(m, position) }
    }

    //endregion

    //region :YEARLY

    private fun setupYearlyList() {

        list.layoutManager = GridLayoutManager(listener.context, 5)
        showYearly()
    }

    private fun showYearly() {

        val yearRange: Array<Int>

        if (!listener.collpaseFace) {

            // Blocks of 25 years fill five rows of the 5-column grid in the full view, and blocks
            // of 5 fill one row when collapsed.
            fragmentDate = CalendarPagerAdapter.yearlyNormPositionToDate(listener.todayFace.time, position, 25)
            yearRange = YearManager.getYearRange(fragmentDate.iranianYear, 25)
        } else {

            fragmentDate = CalendarPagerAdapter.yearlyShortPositionToDate(listener.todayFace.time, position, 5)
            yearRange = YearManager.getYearRange(fragmentDate.iranianYear, 5)
        }

        calendarParams = if (listener.collpaseFace) CalendarParams(1, 52, position)
        else CalendarParams(5, 52, position)

        list.adapter = AdapterYearlyShow(yearRange, fragmentDate, listener) { y -> listener.selectYear(y, position) }
    }

    //endregion YEARLY


    private fun initEvents() {
    }
}
