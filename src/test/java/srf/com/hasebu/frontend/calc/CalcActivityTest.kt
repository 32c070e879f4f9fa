/*
 * Follows one habit from the day screen into CalcActivity and records a day's result there. A
 * habit with score and time switched on gets 30 days of entries, and today's entry id is noted.
 * Clicking the habit's row on the day pager's centre page must start CalcActivity with that id as
 * daily_id. The report fragment is then filled in (done, score, time picker, note) and flushed.
 * Both the stored DailyCalc and the chart totals for the habit's single day are checked.
 */
package srf.com.hasebu.frontend.calc

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlertDialog
import srf.com.hasebu.R
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import srf.com.hasebu.frontend.day.DayActivity
import srf.com.hasebu.frontend.day.DayPagerAdapter
import srf.com.hasebu.frontend.day.daily_calc.DailyCalcsFragment
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.backend.engine.DailyCalcGenerator
import srf.com.hasebu.orm.managers.DailyCalcManager
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.testing.AppTest
import srf.com.hasebu.testing.HabitFixture
import srf.com.hasebu.utils.strings.StringHelper

class CalcActivityTest : AppTest() {

    @Test
    fun recordDoneScoreTimeAndNote() {
        HabitFixture.start(this)
        val h = HabitFixture.habit(this, "دویدن")
        // Score and time are switched on so the report shows their inputs and totals.
        RealmManager.newInstance.executeTransaction { h.haveScore = true; h.haveTime = true }
        // Generates 30 days of entries from the habit's repeat; the callback is empty.
        DailyCalcGenerator().generateDailyCalcNDayByRepeat(h.id!!, 30, app) {}
        val id = DailyCalcManager.find(h, DateHolder().time)!!.id!!
        // opened from the habit's chip on the day screen
        val day = Robolectric.buildActivity(DayActivity::class.java, Intent(app, DayActivity::class.java).putExtra("day_time", DateHolder().time)).setup().get()
        HabitFixture.settle(this)
        // The pager holds several DailyCalcsFragment pages, and the one at DayPagerAdapter.center
        // shows the opened day, today.
        val page = day.supportFragmentManager.fragments.filterIsInstance<DailyCalcsFragment>().first { it.position == DayPagerAdapter.center }
        page.requireView().findViewById<RecyclerView>(R.id.habit_list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.root).performClick()
        val toCalc = shadowOf(day).nextStartedActivity
        assertEquals(id, toCalc.getLongExtra("daily_id", -1))
        val calc = Robolectric.buildActivity(CalcActivity::class.java, toCalc).setup().get()
        idle()
        val v = calc.supportFragmentManager.fragments.first { it is MyReportFragment }.requireView()

        v.findViewById<View>(R.id.done).performClick()
        // A typed score of 10 plus one press of scorep5 gives the saved score of 15.
        v.findViewById<EditText>(R.id.score).setText("10")
        v.findViewById<View>(R.id.scorep5).performClick()
        v.findViewById<View>(R.id.time).performClick()
        idle()
        val picker = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The picker's custom view holds a row of two NumberPickers: hours first, then minutes, so
        // 1 and 30 are saved as 1:30.
        val wheels = picker.findViewById<ViewGroup>(android.R.id.custom).getChildAt(0) as ViewGroup
        (wheels.getChildAt(0) as NumberPicker).value = 1
        (wheels.getChildAt(1) as NumberPicker).value = 30
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        v.findViewById<EditText>(R.id.task_text).setText("صبح زود")
        flush()

        // Values are read back through DailyCalcManager after flush(), not from the views.
        val saved = DailyCalcManager.findById(id)!!
        assertEquals(true, saved.done)
        assertEquals(15f, saved.score)
        assertEquals(1 to 30, saved.timeHour to saved.timeMinute)
        assertEquals("صبح زود", saved.note!!.text!!.text)
        // the charts' totals over the habit's days so far (today only)
        fun shown(id: Int) = v.findViewById<TextView>(id).text.toString()
        // With only today's entry, done gives 100% and the totals equal today's 15 and 1:30, each
        // shown in Persian digits.
        assertEquals(StringHelper.toPersianNumber("100% انجام"), shown(R.id.done_total_percent))
        assertEquals(StringHelper.toPersianNumber(app.getString(R.string.total_sum, "15.00")), shown(R.id.score_total_percent))
        assertEquals(StringHelper.toPersianNumber(app.getString(R.string.total_sum, "1:30")), shown(R.id.time_total_percent))
    }
}
