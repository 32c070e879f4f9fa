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
import srf.com.hasebu.R
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.backend.values.ConstantValue
import srf.com.hasebu.frontend.periodic.add.AddPeriodicActivity
import srf.com.hasebu.orm.managers.PeriodicManager
import srf.com.hasebu.testing.AppTest
import srf.com.hasebu.testing.HabitFixture

class AddRepeatDialogTest : AppTest() {

    /** Time of day d of Farvardin 1410 (1410/1/1 is Friday 21 March 2031). */
    private fun day(d: Int) = DateHolder().apply { setIranianDate(1410, 1, d) }.time

    private fun addPeriodic(habitId: Long? = null): AddPeriodicActivity {
        val i = Intent(app, AddPeriodicActivity::class.java)
        if (habitId == null) i.putExtra("edit", false).putExtra("fromDate", day(1)).putExtra("cat_id", ConstantValue.defaultCategory.id)
        else i.putExtra("edit", true).putExtra("habit_id", habitId)
        return Robolectric.buildActivity(AddPeriodicActivity::class.java, i).setup().get().also { idle() }
    }

    /** Taps the repeat's tile, which opens its AddRepeatDialog. */
    private fun openRepeat(a: AddPeriodicActivity, pos: Int = 0): Dialog {
        a.findViewById<RecyclerView>(R.id.repeats).findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(R.id.root).performClick()
        idle()
        return ShadowDialog.getLatestDialog()
    }

    /** Turns a wheel as the user would: the picker reports the change to its listener. */
    private fun turn(d: Dialog, id: Int, value: Int) {
        val p = d.findViewById<NumberPicker>(id)
        val old = p.value
        p.value = value
        shadowOf(p).onValueChangeListener.onValueChange(p, old, value)
    }

    /** Saves the repeat (its refine dialog closes by itself: no past entries), then the habit. */
    private fun save(a: AddPeriodicActivity, d: Dialog) {
        d.findViewById<View>(R.id.ic_header_save).performClick()
        idle()
        a.findViewById<EditText>(R.id.name).setText("پیاده روی")
        a.findViewById<View>(R.id.ic_header_save).performClick()
        idle(2)
    }

    private fun days(id: Long) = PeriodicManager.getDailes(PeriodicManager.getById(id)!!).map { DateHolder(it.time!!).iranianDay }.sorted()

    @Test
    fun eachRepeatTypeMakesEntriesOnItsDays() {
        HabitFixture.start(this)
        val first = addPeriodic()
        save(first, openRepeat(first))
        val id = PeriodicManager.getAll()!!.first { it.title == "پیاده روی" }.id!!
        assertEquals((1..30).toList(), days(id))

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
        assertEquals(listOf(15), edit { d -> d.findViewById<View>(R.id.monthlyType).performClick(); turn(d, R.id.monthly_day, 15) })
        assertEquals(listOf(20), edit { d ->
            d.findViewById<View>(R.id.yearlyType).performClick(); turn(d, R.id.yealy_month, 1); turn(d, R.id.yealy_day, 20)
        })
        assertEquals(listOf(1, 7, 13, 19, 25), edit { d -> d.findViewById<View>(R.id.periodicallyType).performClick(); turn(d, R.id.periodically_day, 6) })
        // daily, limited to 1410/1/10 through the date picker
        assertEquals((1..10).toList(), edit { d ->
            d.findViewById<View>(R.id.dailyType).performClick()
            d.findViewById<View>(R.id.limited).performClick()
            d.findViewById<View>(R.id.to_date).performClick()
            idle()
            val picker = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
            val row = picker.findViewById<ViewGroup>(android.R.id.custom).getChildAt(0) as ViewGroup
            listOf(10, 0, 1410).forEachIndexed { i, v -> (row.getChildAt(i) as NumberPicker).value = v }
            picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idle()
        })
    }
}
