/*
 * Covers the day screen: its habit and alarm lists, adding an irregular habit, the linked day
 * note, a habit with no name, and arming a reminder from the alarm list. dayWithHabit creates a
 * habit that started three days ago, moves its reminder to the given hour and generates 30 days of
 * entries. It then calls openToday, which opens DayActivity on today and returns the activity with
 * the view of the pager's centre page. Most checks use that view. Activities the screen starts are
 * caught through its shadow, and the NoteActivity result is passed back with receiveResult.
 */
package srf.com.hasebu.frontend.day

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import srf.com.hasebu.R
import java.util.Calendar
import srf.com.hasebu.backend.alarmReceiver.habitAlarm.DailyAlarmReceiver
import srf.com.hasebu.frontend.day.daily_calc.AdapterAlarms
import srf.com.hasebu.orm.managers.AlarmTimeManager
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.backend.engine.DailyCalcGenerator
import srf.com.hasebu.backend.values.ConstantValue
import srf.com.hasebu.frontend.day.daily_calc.DailyCalcsFragment
import srf.com.hasebu.frontend.note.NoteActivity
import srf.com.hasebu.frontend.periodic.add.AddPeriodicActivity
import srf.com.hasebu.orm.managers.DailyCalcManager
import srf.com.hasebu.orm.managers.DayManager
import srf.com.hasebu.orm.managers.PeriodicManager
import srf.com.hasebu.testing.AppTest
import srf.com.hasebu.testing.HabitFixture

class DayActivityTest : AppTest() {

    /**
     * A habit from three days ago with its default daily repeat and one reminder time at [reminder]:59, its entries
     * made as AddPeriodic's save makes them; the day screen opened on today.
     */
    private fun dayWithHabit(reminder: Int = 12): Pair<DayActivity, View> {
        HabitFixture.start(this)
        // previousDay(3) moves the start three days back, so today is already inside the habit's
        // span.
        val h = HabitFixture.habit(this, "مطالعه", DateHolder().apply { previousDay(3) }.time)
        // The first repeat's first time becomes reminder:59, for example 23:59 in the alarm test.
        RealmManager.newInstance.executeTransaction { h.repeats[0]!!.times[0]!!.apply { hour = reminder; minute = 59 } }
        DailyCalcGenerator().generateDailyCalcNDayByRepeat(h.id!!, 30, app) {}
        return openToday()
    }

    /** The day screen opened on today, and its centre page. */
    private fun openToday(): Pair<DayActivity, View> {
        val day = Robolectric.buildActivity(DayActivity::class.java,
            Intent(app, DayActivity::class.java).putExtra("day_time", DateHolder().time)).setup().get()
        HabitFixture.settle(this)
        val page = day.supportFragmentManager.fragments.filterIsInstance<DailyCalcsFragment>()
            .first { it.position == DayPagerAdapter.center }
        return day to page.requireView()
    }

    @Test
    fun dayScreenListsHabitsAndAlarms() {
        val (day, v) = dayWithHabit()
        // One habit gives one row in each list: the habit's entry and its single reminder time.
        assertEquals(1, v.findViewById<RecyclerView>(R.id.habit_list).adapter!!.itemCount)
        assertEquals(1, v.findViewById<RecyclerView>(R.id.alarm_list).adapter!!.itemCount)
        assertNull("nothing covers the day's state shape", v.findViewById<ImageView>(R.id.date_state_color).drawable)
        v.findViewById<View>(R.id.add_new).performClick()
        val add = shadowOf(day).nextStartedActivity
        assertEquals(AddPeriodicActivity::class.java.name, add.component!!.className)
        // The add button passes the day being shown as the new habit's fromDate.
        assertEquals(DateHolder().time, add.getLongExtra("fromDate", -1))
    }

    @Test
    fun anIrregularHabitIsRecordedFromTheDayAndKept() {
        HabitFixture.start(this)
        val h = HabitFixture.habit(this, "ورزش")
        // With repeat type 5 the habit gets no entry on its own, so today's list starts empty and
        // the habit can only be added through add_unregular.
        RealmManager.newInstance.executeTransaction { h.repeats[0]!!.type = 5 }
        val (_, v) = openToday()
        val habits = v.findViewById<RecyclerView>(R.id.habit_list)
        assertEquals(0, habits.adapter!!.itemCount)
        v.findViewById<View>(R.id.add_unregular).performClick()
        val list = ShadowDialog.getLatestDialog()
        assertEquals("ورزش", list.findViewById<TextView>(R.id.name).text.toString())
        // The picker row shows the habit's name and its unregularAlarmsShortTitle.
        assertEquals(h.unregularAlarmsShortTitle(app), list.findViewById<TextView>(R.id.alarms).text.toString())
        list.findViewById<View>(R.id.root).performClick()
        idle()
        // Picking the row closes the list and adds the habit to today at once.
        assertFalse(list.isShowing)
        assertEquals(1, habits.adapter!!.itemCount)
        // Generating today's entries again must keep the one added by hand, as the single entry
        // for this habit.
        DailyCalcGenerator().generateDailyCalcDay(DateHolder().time, app) {}
        HabitFixture.settle(this)
        assertEquals(h.id, DailyCalcManager.findByTime(DateHolder().time).single().periodicHabit()!!.id)
        v.findViewById<View>(R.id.add_unregular).performClick()
        // Once the habit is on today, nothing is left to add, and a toast says so.
        assertEquals(app.getString(R.string.no_unregular_to_add), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun dayNoteIsLinkedAndTagged() {
        val (day, v) = dayWithHabit()
        fun openNote(): Pair<Intent, NoteActivity> {
            v.findViewById<View>(R.id.root_note).performClick()
            // The note is started for a result, so its reply reaches the day screen only through
            // receiveResult.
            val toNote = shadowOf(day).nextStartedActivityForResult
            assertEquals(NoteActivity::class.java.name, toNote.intent.component!!.className)
            return toNote.intent to Robolectric.buildActivity(NoteActivity::class.java, toNote.intent).setup().get()
        }
        // clearing the new note's title (the date) and leaving links nothing
        val (first, empty) = openNote()
        empty.findViewById<EditText>(R.id.titleTv).setText("")
        empty.onBackPressed()
        // Robolectric does not pass results between activities, so the note's result intent is
        // given back to the day screen here.
        shadowOf(day).receiveResult(first, Activity.RESULT_OK, shadowOf(empty).resultIntent)
        assertEquals(null, DayManager.findOrNew(DateHolder().time).note)

        val (toNote, note) = openNote()
        note.findViewById<EditText>(R.id.textTv).setText("روز خوبی بود")
        note.findViewById<View>(R.id.ic_header_save).performClick()
        shadowOf(day).receiveResult(toNote, Activity.RESULT_OK, shadowOf(note).resultIntent)
        flush()
        val saved = DayManager.findOrNew(DateHolder().time).note!!
        assertEquals("روز خوبی بود", saved.note)
        // The saved note carries the dailyNote default tag, matched by iid.
        assertTrue(saved.tags.any { it.iid == ConstantValue.dailyNote.iid })
    }

    @Test
    fun anUnnamedDraftHabitGetsNoEntryAndTheDayOpens() {
        HabitFixture.start(this)
        // An empty title gives a nameless habit, which must be gone after the day opens and leave
        // no entry for today.
        HabitFixture.habit(this, "")
        val day = Robolectric.buildActivity(DayActivity::class.java,
            Intent(app, DayActivity::class.java).putExtra("day_time", DateHolder().time)).setup().get()
        HabitFixture.settle(this)
        // Measuring and laying out the list binds its rows, so the screen must render with
        // whatever the list holds.
        day.findViewById<RecyclerView>(R.id.habit_list).apply { measure(0, 0); layout(0, 0, 480, 800) }
        assertEquals(0, PeriodicManager.getAll()!!.size)
        assertTrue(DailyCalcManager.findByTime(DateHolder().time).isEmpty())
    }

    @Test
    fun cyclingADaysReminderArmsItsAlarm() {
        atNoonToday()
        val (_, v) = dayWithHabit(reminder = 23)
        // Row 0 is the habit's only reminder, and it is bound to today's entry.
        val row = v.findViewById<RecyclerView>(R.id.alarm_list).findViewHolderForAdapterPosition(0) as AdapterAlarms.ViewHolderAlarm
        assertEquals(DateHolder().time, row.daily.time)
        // One click must set alarmSt to 1 and arm a DailyAlarmReceiver alarm.
        row.root.performClick()
        assertEquals(1, AlarmTimeManager.getAll().single().alarmSt)
        val armed = alarmsFor(DailyAlarmReceiver::class.java)
        // The expected trigger is today at 23:59 local time, the time set by dayWithHabit(reminder
        // = 23).
        val at = Calendar.getInstance().apply { timeInMillis = DateHolder().time; set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59) }
        assertEquals(listOf(at.timeInMillis), armed.map { it.triggerAtTime })
    }
}
