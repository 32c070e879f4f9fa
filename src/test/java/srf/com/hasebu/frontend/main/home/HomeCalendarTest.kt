/*
 * Checks the Home tab's calendar: month pager, header dates, show-type and date-type spinners,
 * bottom sheet and the info list of a chosen day. The helper home builds MainActivity fresh and
 * returns the Home fragment's view. grid, cells and marked read the RecyclerView of the page on
 * screen and filter its day cells by a marker's visibility. Each test prepares its data before
 * home runs, through HabitFixture, DailyCalcGenerator or a Realm transaction. Expected header
 * texts are built with DateHolder and StringHelper.toPersianNumber the same way the screen shows
 * them.
 */
package srf.com.hasebu.frontend.main.home

import android.view.MotionEvent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.util.Calendar
import srf.com.hasebu.backend.alarmReceiver.habitAlarm.DailyAlarmReceiver
import srf.com.hasebu.backend.engine.DailyCalcGenerator
import srf.com.hasebu.frontend.main.home.info_list.enent_note.HomeAlarmsAdapter
import srf.com.hasebu.orm.managers.AlarmTimeManager
import srf.com.hasebu.orm.realm.RealmManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.robolectric.shadows.ShadowDialog
import srf.com.hasebu.R
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.frontend.day.DayActivity
import srf.com.hasebu.frontend.main.MainActivity
import srf.com.hasebu.orm.managers.DailyCalcManager
import srf.com.hasebu.orm.managers.DayManager
import srf.com.hasebu.orm.managers.NoteManager
import srf.com.hasebu.orm.managers.UserManager
import srf.com.hasebu.orm.managers.EventManager
import srf.com.hasebu.utils.strings.StringHelper
import srf.com.hasebu.testing.AppTest
import srf.com.hasebu.testing.HabitFixture
import srf.com.hasebu.testing.waitFor

class HomeCalendarTest : AppTest() {

    private fun home(): Pair<MainActivity, View> {
        // Builds MainActivity without the splash flow; two idle passes let the pager attach
        // HomeFragment before its view is read.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(2)
        return main to main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()
    }

    /** The grid of the page on screen. */
    private fun grid(v: View): RecyclerView {
        val pager = v.findViewById<ViewPager>(R.id.homeGrid)
        // ViewPager keeps neighbouring pages as children too; the shown one is the page whose left
        // edge equals the pager's scroll offset.
        return (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }.findViewById(R.id.list)
    }

    /** Visible day cells of the page on screen. */
    private fun cells(v: View): List<View> = grid(v).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /** Cells whose marker [id] shows. */
    private fun marked(v: View, id: Int): List<View> = cells(v).filter { it.findViewById<View>(id).visibility == View.VISIBLE }

    /** A day of the shown month up to today, other than today, with a Persian event where there is one. */
    private fun dayOfThisMonth(): DateHolder {
        val today = DateHolder()
        // Loads events so getPersianEvent can be asked for this month.
        EventManager.prepareEvent(app)
        // Days 1 up to today, today left out; on the 1st the list is empty and day 2, which lies
        // after today, is used. On the 5th this gives days 1 to 4.
        val days = (1..today.iranianDay).filter { it != today.iranianDay }.ifEmpty { listOf(2) }
        val d = days.firstOrNull { EventManager.getPersianEvent(it, today.iranianMonth).isNotEmpty() } ?: days[0]
        // Copies today and changes only the Iranian day, keeping year, month and time of day.
        return DateHolder(today.time).apply { setIranianDate(iranianYear, iranianMonth, d) }
    }

    @Test
    fun pagingAndDateTypeChangeHeader() {
        HabitFixture.start(this)
        val (_, v) = home()
        val persian = v.findViewById<TextView>(R.id.persianDate)
        val greg = v.findViewById<TextView>(R.id.gregDate)
        // the header button labelled "next" shows the next month
        ArrayList<View>().also { v.findViewsWithText(it, "بعدی", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single().performClick()
        idle(2)
        // Start of this month plus one month is the first day of next month, which the header
        // shows in Persian digits.
        val next = DateHolder().apply { goToStartOfMonth(); nextMonth() }
        assertEquals(StringHelper.toPersianNumber(next.formatedIranianDate()), persian.text.toString())
        // Date type 0 sets the header sizes, read back in sp by dividing pixels by scaledDensity:
        // 13 for Gregorian, 12 for Persian.
        v.findViewById<Spinner>(R.id.date_type).setSelection(0)
        idle()
        assertEquals(13f, greg.textSize / greg.resources.displayMetrics.scaledDensity, 0.1f)
        assertEquals(12f, persian.textSize / persian.resources.displayMetrics.scaledDensity, 0.1f)
    }

    @Test
    fun tapDayShowsInfoAndMakesCalcs_secondTapOpensDay() {
        HabitFixture.start(this)
        // A habit starting 40 days back covers every day of this month up to today, so the chosen
        // day holds one habit.
        HabitFixture.habit(this, "ورزش", DateHolder().apply { previousDay(40) }.time)
        val (main, v) = home()
        val day = dayOfThisMonth()
        val cell = cells(v).first { it.findViewById<TextView>(R.id.dayDate).text.toString() == StringHelper.toPersianNumber(day.iranianDay.toString()) }
        // The first tap selects the day and makes its daily entry off the main thread; waitFor
        // polls until exactly one exists.
        cell.findViewById<View>(R.id.rootDay).performClick()
        waitFor { DailyCalcManager.findByTime(day.time).size == 1 }
        idle(2)
        val info = v.findViewById<RecyclerView>(R.id.info_list).getChildAt(0)
        val events = EventManager.getPersianEvent(day.iranianDay, day.iranianMonth)
        // Only a day with a Persian event has an events row whose dialog can be checked.
        if (events.isNotEmpty()) {
            info.findViewById<TextView>(R.id.events).performClick()
            assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text).text.contains(events[0].title!!))
        }
        // a past day lists its habit chips; a later one (only on a month's first day) its reminders
        val chips = if (day.time < DateHolder().time) R.id.habitColorList else R.id.alarms
        assertEquals(1, info.findViewById<RecyclerView>(chips).adapter!!.itemCount)
        // the day's status button and a second tap on the cell both open the day screen
        info.findViewById<View>(R.id.day_state_color).performClick()
        cell.findViewById<View>(R.id.rootDay).performClick()
        // The status button and the second tap each started DayActivity, read back in order, with
        // the chosen day's time in day_time.
        repeat(2) {
            val next = nextStarted(main)!!
            assertEquals(DayActivity::class.java.name, next.component!!.className)
            assertEquals(day.time, next.getLongExtra("day_time", -1))
        }
    }

    @Test
    fun showTypesPickAMonthAndReturnToToday() {
        HabitFixture.start(this)
        val (_, v) = home()
        val persian = v.findViewById<TextView>(R.id.persianDate)
        val showType = v.findViewById<Spinner>(R.id.show_type)
        assertEquals(View.GONE, v.findViewById<View>(R.id.resetToToday).visibility)
        // Show type 2 lays out 25 cells and show type 1 twelve, one per month; in each, exactly
        // one cell carries today's marker.
        showType.setSelection(2)
        idle()
        assertEquals(25, grid(v).adapter!!.itemCount)
        assertEquals(1, marked(v, R.id.todayBudget).size)
        showType.setSelection(1)
        idle()
        assertEquals(12, grid(v).adapter!!.itemCount)
        assertEquals(1, marked(v, R.id.todayBudget).size)
        val today = DateHolder()
        // Month 1, or 2 when today is in month 1, so the picked month always differs from today's.
        val month = if (today.iranianMonth == 1) 2 else 1
        val cell = grid(v).findViewHolderForAdapterPosition(month - 1)!!.itemView.findViewById<View>(R.id.root)
        // A touch down on a month cell picks that month: show type goes back to 0 and the header
        // shows today's day number in that month.
        cell.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        idle()
        assertEquals(0, showType.selectedItemPosition)
        val picked = DateHolder(today.time).apply { setIranianDate(iranianYear, month, iranianDay) }
        assertEquals(StringHelper.toPersianNumber(picked.formatedIranianDate()), persian.text.toString())
        // resetToToday, hidden while today is shown, brings the header back to today and sets date
        // type to position 1.
        v.findViewById<View>(R.id.resetToToday).performClick()
        idle()
        assertEquals(StringHelper.toPersianNumber(today.formatedIranianDate()), persian.text.toString())
        assertEquals(1, v.findViewById<Spinner>(R.id.date_type).selectedItemPosition)
        // raising the sheet turns the month grid into this week
        BottomSheetBehavior.from(v.findViewById<View>(R.id.bottom_sheet)).state = BottomSheetBehavior.STATE_EXPANDED
        idle(2)
        assertEquals(7, grid(v).adapter!!.itemCount)
    }

    @Test
    fun appearanceSwitchesOffHideTheMarkersAndTheNoteAndKeepTheMonth() {
        HabitFixture.start(this)
        val h = HabitFixture.habit(this, "ورزش", DateHolder().apply { previousDay(3) }.time)
        // A habit begun 3 days back with 30 days of entries would mark today's cell, so hidden
        // check markers prove the color switch works.
        DailyCalcGenerator().generateDailyCalcNDayByRepeat(h.id!!, 30, app) {}
        val note = NoteManager.newInstance(app)
        RealmManager.newInstance.executeTransaction {
            note.note = "روز خوبی بود"
            DayManager.findOrNew(DateHolder().time).note = note
            // All four appearance switches go off in the same transaction that stores today's
            // note.
            UserManager.getUser().settings!!.apply { dailyCalculationColorShow = false; showNoteInEvent = false; swapToMiniCalendar = false; showAstronomical = false }
        }
        val (_, v) = home()
        val day = StringHelper.toPersianNumber(DateHolder().iranianDay.toString())
        val today = cells(v).first { it.findViewById<TextView>(R.id.dayDate).text.toString() == day }
        assertEquals(emptyList<View>(), marked(v, R.id.checkBudget))
        // today's marker on today's cell alone; no moon marker; the holiday marker only where the code gives it a shape
        assertEquals(listOf(today), marked(v, R.id.todayBudget))
        assertEquals(emptyList<View>(), marked(v, R.id.moonInScorpio))
        assertTrue(cells(v).any { it.findViewById<View>(R.id.holiday_budget).background == null })
        // With showNoteInEvent off, the note row of today's info entry is hidden even though the
        // note exists.
        assertEquals(View.GONE, v.findViewById<RecyclerView>(R.id.info_list).getChildAt(0).findViewById<View>(R.id.notes).visibility)
        BottomSheetBehavior.from(v.findViewById<View>(R.id.bottom_sheet)).state = BottomSheetBehavior.STATE_EXPANDED
        idle(2)
        // With swapToMiniCalendar off the grid stays a month when the sheet rises, unlike the
        // 7-cell week in the show-type test.
        assertNotEquals(7, grid(v).adapter!!.itemCount)
    }

    @Test
    fun cyclingTodaysReminderOnHomeArmsItsAlarm() {
        // Sets the clock to noon so a reminder at 23:59 today is still ahead.
        atNoonToday()
        HabitFixture.start(this)
        val h = HabitFixture.habit(this, "آب", DateHolder().apply { previousDay(3) }.time)
        // The first repeat's first time becomes 23:59 before the entries are made, so they carry
        // that time.
        RealmManager.newInstance.executeTransaction { h.repeats[0]!!.times[0]!!.apply { hour = 23; minute = 59 } }
        DailyCalcGenerator().generateDailyCalcNDayByRepeat(h.id!!, 30, app) {}
        val (_, v) = home()
        val row = v.findViewById<RecyclerView>(R.id.info_list).getChildAt(0).findViewById<RecyclerView>(R.id.alarms)
            .findViewHolderForAdapterPosition(0) as HomeAlarmsAdapter.ViewHolderAlarm
        assertEquals(DateHolder().time, row.daily.time)
        // One tap moves the alarm's state to 1 and schedules DailyAlarmReceiver.
        row.root.performClick()
        assertEquals(1, AlarmTimeManager.getAll().single().alarmSt)
        val armed = alarmsFor(DailyAlarmReceiver::class.java)
        val at = Calendar.getInstance().apply { timeInMillis = DateHolder().time; set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59) }
        // Exactly one alarm, at 23:59 on today's date by the local calendar.
        assertEquals(listOf(at.timeInMillis), armed.map { it.triggerAtTime })
    }
}
