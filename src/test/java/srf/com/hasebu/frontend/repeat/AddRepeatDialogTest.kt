/*
 * Drives AddPeriodicActivity and the AddRepeatDialog that its repeat tiles open, then checks the
 * daily entries PeriodicManager holds for the habit. addPeriodic opens the screen either for a new
 * habit or for editing one. openRepeat, turn and pickTime act on the dialogs as a user would. save
 * confirms the repeat dialog and then the habit screen. The tests cover the days each repeat type
 * produces within one fixed month, reminder times and their alarm, the refine dialog that deletes
 * unmatched entries, and archiving versus deleting a repeat.
 */
package srf.com.hasebu.frontend.repeat

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import srf.com.hasebu.R
import srf.com.hasebu.backend.alarmReceiver.habitAlarm.DailyAlarmReceiver
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.backend.values.ConstantValue
import srf.com.hasebu.frontend.periodic.add.AddPeriodicActivity
import srf.com.hasebu.frontend.periodic.add.RepeatAdapter
import srf.com.hasebu.frontend.repeat.refineDialog.AdapterRefineRepeat
import srf.com.hasebu.orm.managers.PeriodicManager
import srf.com.hasebu.testing.AppTest
import srf.com.hasebu.testing.HabitFixture
import srf.com.hasebu.utils.strings.StringHelper

class AddRepeatDialogTest : AppTest() {

    /** Time of day d of Farvardin 1410 (1410/1/1 is Friday 21 March 2031). */
    private fun day(d: Int) = DateHolder().apply { setIranianDate(1410, 1, d) }.time

    private fun addPeriodic(habitId: Long? = null): AddPeriodicActivity {
        val i = Intent(app, AddPeriodicActivity::class.java)
        // A new habit gets fromDate day 1 and the default category; an edit passes only the habit
        // id.
        if (habitId == null) i.putExtra("edit", false).putExtra("fromDate", day(1)).putExtra("cat_id", ConstantValue.defaultCategory.id)
        else i.putExtra("edit", true).putExtra("habit_id", habitId)
        // also { idle() } lets the screen finish loading before it is returned.
        return Robolectric.buildActivity(AddPeriodicActivity::class.java, i).setup().get().also { idle() }
    }

    /** Taps the repeat's tile, which opens its AddRepeatDialog. */
    private fun openRepeat(a: AddPeriodicActivity, pos: Int = 0): Dialog {
        a.findViewById<RecyclerView>(R.id.repeats).findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(R.id.root).performClick()
        idle()
        // The newest dialog is the one the tap just opened.
        return ShadowDialog.getLatestDialog()
    }

    /** Turns a wheel as the user would: the picker reports the change to its listener. */
    private fun turn(d: Dialog, id: Int, value: Int) {
        val p = d.findViewById<NumberPicker>(id)
        val old = p.value
        p.value = value
        // Setting value alone does not call the listener, so the listener is called here with the
        // old and new values.
        shadowOf(p).onValueChangeListener.onValueChange(p, old, value)
    }

    /** Saves the repeat (its refine dialog closes by itself: no past entries), then the habit. */
    private fun save(a: AddPeriodicActivity, d: Dialog) {
        d.findViewById<View>(R.id.ic_header_save).performClick()
        idle()
        // The name is set so the habit can be saved and found by its title afterwards.
        a.findViewById<EditText>(R.id.name).setText("پیاده روی")
        a.findViewById<View>(R.id.ic_header_save).performClick()
        idle(2)
    }

    /**
     * days maps the habit's entries to their day of the month, sorted, for comparison with the
     * expected lists.
     */
    private fun days(id: Long) = PeriodicManager.getDailes(PeriodicManager.getById(id)!!).map { DateHolder(it.time!!).iranianDay }.sorted()

    @Test
    fun eachRepeatTypeMakesEntriesOnItsDays() {
        HabitFixture.start(this)
        val first = addPeriodic()
        val daily = openRepeat(first)
        daily.findViewById<EditText>(R.id.desc).setText("با کفش راحت")
        save(first, daily)
        val id = PeriodicManager.getAll()!!.first { it.title == "پیاده روی" }.id!!
        assertEquals("با کفش راحت", PeriodicManager.getById(id)!!.repeats[0]!!.desc)
        // The default daily repeat fills days 1 to 30.
        assertEquals((1..30).toList(), days(id))

        // edit reopens the saved habit, changes its first repeat, saves both dialogs and returns
        // the new list of days.
        fun edit(change: (Dialog) -> Unit): List<Int> {
            val a = addPeriodic(id)
            val d = openRepeat(a)
            change(d)
            save(a, d)
            return days(id)
        }
        // weekdays: Saturdays and Tuesdays of Farvardin 1410
        assertEquals(listOf(2, 5, 9, 12, 16, 19, 23, 26, 30), edit { d ->
            d.findViewById<View>(R.id.weeklyType).performClick()
            d.findViewById<View>(R.id.satday).performClick()
            d.findViewById<View>(R.id.tuesday).performClick()
        })
        // A monthly repeat on day 15 gives one entry in the month.
        assertEquals(listOf(15), edit { d -> d.findViewById<View>(R.id.monthlyType).performClick(); turn(d, R.id.monthly_day, 15) })
        assertEquals(listOf(20), edit { d ->
            d.findViewById<View>(R.id.yearlyType).performClick(); turn(d, R.id.yealy_month, 1); turn(d, R.id.yealy_day, 20)
        })
        // Every 6 days from day 1 gives 1, 7, 13, 19, 25; the next one, 31, lies past day 30, the
        // last day the daily case covers.
        assertEquals(listOf(1, 7, 13, 19, 25), edit { d -> d.findViewById<View>(R.id.periodicallyType).performClick(); turn(d, R.id.periodically_day, 6) })
        // daily, limited to 1410/1/10 through the date picker
        assertEquals((1..10).toList(), edit { d ->
            d.findViewById<View>(R.id.dailyType).performClick()
            d.findViewById<View>(R.id.limited).performClick()
            d.findViewById<View>(R.id.to_date).performClick()
            idle()
            val picker = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
            val row = picker.findViewById<ViewGroup>(android.R.id.custom).getChildAt(0) as ViewGroup
            // The date picker's three wheels are set in order, with the day first and the year
            // last.
            listOf(10, 0, 1410).forEachIndexed { i, v -> (row.getChildAt(i) as NumberPicker).value = v }
            picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idle()
        })
        // irregular: no entries of its own, and at most one such repeat per habit
        assertEquals(emptyList<Int>(), edit { d -> d.findViewById<View>(R.id.unregularlyType).performClick() })
        val a = addPeriodic(id)
        // The header opens a dialog for another repeat, where choosing irregular is refused with a
        // toast.
        a.findViewById<View>(R.id.repeat_header).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.unregularlyType).performClick()
        assertEquals(app.getString(R.string.already_has_unregular), ShadowToast.getTextOfLatestToast())
        // The habit has two repeats and only one of type 5, so the refused choice was not applied.
        assertEquals(listOf(5, 0), PeriodicManager.getById(id)!!.repeats.map { it.type })
    }

    /** Sets the shown time picker's wheels and confirms, as the user would. */
    private fun pickTime(h: Int, m: Int) {
        idle()
        val picker = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The time picker's first wheel is the hour and the second is the minute.
        val wheels = picker.findViewById<ViewGroup>(android.R.id.custom).getChildAt(0) as ViewGroup
        (wheels.getChildAt(0) as NumberPicker).value = h
        (wheels.getChildAt(1) as NumberPicker).value = m
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun alarmRow(d: Dialog, pos: Int) = d.findViewById<RecyclerView>(R.id.alarms).findViewHolderForAdapterPosition(pos)!!.itemView

    @Test
    fun reminderTimesAddChangeCycleDeleteAndArm() {
        // At noon, 23:58 is still ahead, so the alarm falls on today.
        atNoonToday()
        HabitFixture.start(this)
        val i = Intent(app, AddPeriodicActivity::class.java).putExtra("edit", false).putExtra("cat_id", ConstantValue.defaultCategory.id)
        val a = Robolectric.buildActivity(AddPeriodicActivity::class.java, i).setup().get()
        idle()
        val d = openRepeat(a)
        val list = d.findViewById<RecyclerView>(R.id.alarms)
        alarmRow(d, 0).findViewById<View>(R.id.add).performClick()     // add 23:58 beside the default 12:00
        pickTime(23, 58)
        // The list is laid out again so that the rows the pick added or changed get view holders.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        alarmRow(d, 1).findViewById<View>(R.id.root).performClick()    // change 12:00 to 23:59
        pickTime(23, 59)
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        alarmRow(d, 2).findViewById<View>(R.id.alarm).performClick()   // 23:58: off -> notification
        alarmRow(d, 1).findViewById<View>(R.id.delete).performClick()  // delete 23:59
        // The times are read from the stored repeat before save, which shows that each change is
        // written as it is made.
        val times = PeriodicManager.getAll()!!.last().repeats[0]!!.times
        // Only 23:58 is left, with alarmSt 1 after the toggle.
        assertEquals(listOf(Triple(23, 58, 1)), times.map { Triple(it.hour, it.minute, it.alarmSt) })
        save(a, d)
        val alarms = alarmsFor(DailyAlarmReceiver::class.java)
        // The expected trigger is today at 23:58; both sides are cut to whole minutes so seconds
        // do not matter.
        val at = java.util.Calendar.getInstance().apply { timeInMillis = DateHolder().time; set(java.util.Calendar.HOUR_OF_DAY, 23); set(java.util.Calendar.MINUTE, 58) }
        assertEquals(listOf(at.timeInMillis / 60000), alarms.map { it.triggerAtTime / 60000 })
    }

    /** A new habit saved with its default daily repeat from ten days ago: entries from then on (30 days). */
    private fun habitFromTenDaysAgo(): Pair<AddPeriodicActivity, Long> {
        HabitFixture.start(this)
        val i = Intent(app, AddPeriodicActivity::class.java).putExtra("edit", false)
            .putExtra("fromDate", DateHolder().apply { previousDay(10) }.time).putExtra("cat_id", ConstantValue.defaultCategory.id)
        val a = Robolectric.buildActivity(AddPeriodicActivity::class.java, i).setup().get()
        idle()
        a.findViewById<EditText>(R.id.name).setText("نرمش")
        a.findViewById<View>(R.id.ic_header_save).performClick()
        idle(2)
        val id = PeriodicManager.getAll()!!.first { it.title == "نرمش" }.id!!
        // Returns the habit reopened for editing, together with its id.
        return addPeriodic(id) to id
    }

    private fun entries(id: Long) = PeriodicManager.getDailes(PeriodicManager.getById(id)!!).map { it.time!! }.sorted()

    @Test
    fun refineListsAndDeletesEntriesNoRepeatMatches() {
        val (a, id) = habitFromTenDaysAgo()
        val kept = DateHolder().apply { previousDay(5) }
        val d = openRepeat(a)
        d.findViewById<View>(R.id.monthlyType).performClick()
        // The monthly day is the day of the month five days ago, so that entry matches the new
        // repeat.
        turn(d, R.id.monthly_day, kept.iranianDay)
        d.findViewById<View>(R.id.ic_header_save).performClick()
        idle()
        val refine = ShadowDialog.getLatestDialog()
        val rows = refine.findViewById<RecyclerView>(R.id.list)
        // The refine dialog lists ten entries.
        assertEquals(10, rows.adapter!!.itemCount)
        // an entry the user unchecks stays
        val unchecked = (rows.adapter as AdapterRefineRepeat).dataProvider.getItem(0).daily.time!!
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.check).performClick()
        refine.findViewById<View>(R.id.delete).performClick()
        idle()
        // Only the matched day and the unchecked entry remain; every other entry, later ones
        // included, is gone.
        assertEquals(listOf(kept.time, unchecked).sorted(), entries(id))
        // Deleting in the refine dialog also closes the repeat dialog.
        assertEquals(false, d.isShowing)
    }

    @Test
    fun archiveKeepsPastEntriesAndDeleteRemovesAll() {
        val (a, id) = habitFromTenDaysAgo()
        // menu opens the first repeat's overflow menu and triggers the item with the given id.
        fun menu(item: Int) {
            val list = a.findViewById<RecyclerView>(R.id.repeats)
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.menu).performClick()
            idle()
            (list.findViewHolderForAdapterPosition(0) as RepeatAdapter.NormalItemViewHolder).moreMenu.menu.performIdentifierAction(item, 0)
            idle()
        }
        // Item 1 archives the repeat once the confirm dialog is accepted.
        menu(1)
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val repeat = PeriodicManager.getById(id)!!.repeats[0]!!
        assertEquals(false, repeat.isActive)
        // entries before today stay; today's and later ones go
        assertEquals((10 downTo 1).map { DateHolder().apply { previousDay(it) }.time }, entries(id))

        menu(2)
        val confirm = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The delete confirm shows the entry count, 10, in Persian digits.
        assertEquals(true, shadowOf(confirm).message.contains(StringHelper.toPersianNumber("10")))
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Delete removes the repeat and all of its entries, past ones included.
        assertEquals(0, PeriodicManager.getById(id)!!.repeats.size)
        assertEquals(emptyList<Long>(), entries(id))
    }
}
