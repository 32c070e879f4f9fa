/*
 * Checks the Habits tab's list of category cards, where each card nests a list of its habits, and
 * AddPeriodicActivity as cards and habit rows open it. Tests set main through habitsTab or
 * openTab; helpers then scroll the tab's RecyclerView to a category's card and read that card's
 * holder or its first habit row. Habits are created straight through PeriodicManager inside Realm
 * transactions. A screen opened for a result is built by hand and its result handed back with
 * returnToMain. Outcomes are read from CategoryManager, PeriodicManager or, after flush, the Room
 * store; category 100 is the archive.
 */
package srf.com.hasebu.frontend.main.habit

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowAlertDialog
import srf.com.hasebu.R
import srf.com.hasebu.backend.values.ConstantValue
import srf.com.hasebu.frontend.main.MainActivity
import srf.com.hasebu.frontend.main.habit.sort_dialog.AdapterArrangeCategory
import srf.com.hasebu.frontend.payment.PaymentActivity
import srf.com.hasebu.frontend.periodic.add.AddPeriodicActivity
import srf.com.hasebu.orm.managers.CategoryManager
import srf.com.hasebu.orm.managers.PeriodicManager
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.StorePersistence
import srf.com.hasebu.testing.AppTest
import srf.com.hasebu.frontend.main.openTab
import java.time.Duration
import java.util.Calendar

/** Jobs J10–J19: the Habits tab of MainActivity and AddPeriodicActivity as its category cards open it. */
class HabitTabTest : AppTest() {

    /**
     * Every helper reads views through this, so a test must set it before calling them.
     */
    private lateinit var main: MainActivity

    /** The first start's data (splash), then the main screen on its Habits tab. */
    private fun habitsTab(): HabitFragment {
        main = openTab(R.id.menu_item_periodic).get()
        // Once its tab is open the fragment manager holds exactly one HabitFragment; single fails
        // on none or several.
        return main.supportFragmentManager.fragments.filterIsInstance<HabitFragment>().single()
    }

    /**
     * Looked up on each call, so after a recreate it reaches the new fragment's list, not the old
     * one.
     */
    private fun list() = main.supportFragmentManager.fragments.filterIsInstance<HabitFragment>().single()
        .view!!.findViewById<RecyclerView>(R.id.list)

    /**
     * The card's adapter position is the category's index in CategoryManager.findAll, which holds
     * only while the list shows categories in that order, as browseHabitsByCategory checks.
     */
    private fun card(catId: Long): CategoryAdapter.NormalItemViewHolder {
        val i = CategoryManager.findAll().indexOfFirst { it.id == catId }
        // RecyclerView keeps holders only for laid-out rows, so an off-screen card is scrolled in
        // first; otherwise the holder is null and the cast fails.
        list().scrollToPosition(i)
        idle()
        return list().findViewHolderForAdapterPosition(i) as CategoryAdapter.NormalItemViewHolder
    }

    /**
     * Only the first habit row is read, so callers use a category whose target habit is first.
     */
    private fun habitRow(catId: Long): AdapterHabitsCategory.ViewHolder =
        card(catId).list.findViewHolderForAdapterPosition(0) as AdapterHabitsCategory.ViewHolder

    private fun habit(title: String, catId: Long): PeriodicHabit {
        val h = PeriodicManager.newInstance(app, true, catId)
        // A Realm-managed object can change only inside a write transaction, hence the title is
        // set in one.
        RealmManager.newInstance.executeTransaction { h.title = title }
        return h
    }

    /** Opens AddPeriodicActivity from a category card's "+" as the app does. */
    private fun openAdd(catId: Long): AddPeriodicActivity {
        card(catId).addHabit.performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        // The card's add button asks for request 103; returnToMain later hands the result back for
        // that same intent.
        assertEquals(103, started.requestCode)
        val add = Robolectric.buildActivity(AddPeriodicActivity::class.java, started.intent).setup().get()
        // Registers MainActivity as the caller so the screen's result is meant for it.
        shadowOf(add).setCallingActivity(main.componentName)
        idle()
        return add
    }

    /** Hands the finished screen's result back to MainActivity under request 103. */
    private fun returnToMain(a: Activity) {
        val sa = shadowOf(a)
        // Robolectric matches the result to the request code the intent was started with, then
        // runs MainActivity's result handling.
        shadowOf(main).receiveResult(a.intent, sa.resultCode, sa.resultIntent)
        idle(2)
    }

    private fun names() = CategoryManager.findAll().map { it.name }

    private fun habitsOf(catId: Long) = CategoryManager.getById(catId)!!.habits.map { it.title }

    /**
     * Confirms the newest dialog with its positive button, then idles twice so the change reaches
     * the lists.
     */
    private fun yes() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(2)
    }

    @Test
    fun browseHabitsByCategory() {
        habitsTab()
        habit("مطالعه", 103)
        idle()
        // The outer adapter's item ids are the category ids in findAll order, which card() relies
        // on.
        assertEquals(CategoryManager.findAll().map { it.id }, (0 until list().adapter!!.itemCount).map { list().adapter!!.getItemId(it) })
        assertEquals("مطالعه", habitRow(103).title.text.toString())
        assertEquals(0, card(101).list.adapter!!.itemCount)
        // only the archive's header gets a background, its yellow shape
        assertNull(card(101).header.background)
        // Card 100 is the archive: both its add button and its more menu are hidden.
        val archive = card(100)
        assertEquals(listOf(View.GONE, View.GONE), listOf(archive.addHabit.visibility, archive.more.visibility))
    }

    @Test
    fun addCategoryAppearsAndPersists() {
        habitsTab()
        val before = list().adapter!!.itemCount
        // The floating button adds a category titled with new_category_title at once, with no
        // dialog.
        main.findViewById<View>(R.id.floatingActionButton).performClick()
        idle()
        assertEquals(before + 1, list().adapter!!.itemCount)
        val title = app.getString(R.string.new_category_title)
        // A count of exactly one catches a click that adds the category twice.
        assertEquals(1, names().count { it == title })
        // flush lets the pending write reach the Room store before it is read back.
        flush()
        assertEquals(1, StorePersistence.get().db.storeDao().allCategory().count { it.name == title })
    }

    @Test
    fun addCategoryAfterRotation() {
        val c = openTab(R.id.menu_item_periodic)
        // recreate rebuilds the activity and its fragments as a configuration change does; the
        // later click must reach the new fragment.
        c.recreate()
        idle()
        main = c.get()
        // The tab is chosen again after recreation so the Habits page is current before the button
        // is pressed.
        main.findViewById<View>(R.id.menu_item_periodic).performClick()
        idle(2)
        val before = list().adapter!!.itemCount
        main.findViewById<View>(R.id.floatingActionButton).performClick()
        idle()
        assertEquals(before + 1, list().adapter!!.itemCount)
    }

    @Test
    fun renameAndIconPersist() {
        habitsTab()
        val c = card(102)
        // Tapping the name shows the card's edit field; ok saves the typed text.
        c.text.performClick()
        c.textEdit.setText("ورزش")
        c.ok.performClick()
        // The icon opens a dialog listing icons, and the fourth row's icon is chosen.
        card(102).icon.performClick()
        idle(2)
        val icons = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.list)
        icons.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.icon).performClick()
        flush()
        val row = StorePersistence.get().db.storeDao().allCategory().single { it.id == 102L }
        assertEquals("ورزش", row.name)
        assertTrue(row.icon != "ic_z10" && row.icon!!.isNotEmpty())
    }

    @Test
    fun deleteCategoryWithHabitsAndUndo() {
        habitsTab()
        habit("دویدن", 102)
        idle()
        val count = list().adapter!!.itemCount
        // Item 1 of the card's more menu takes the card off the list but keeps the category and
        // its habits; a timed-out Snackbar puts the card back.
        card(102).moreMenu.menu.performIdentifierAction(1, 0)
        idle()
        assertEquals(count - 1, list().adapter!!.itemCount)
        idle(5) // the Snackbar times out: undo
        assertEquals(count, list().adapter!!.itemCount)
        assertEquals(listOf("دویدن"), habitsOf(102))

        // This time the Snackbar's action is pressed, which makes the deletion final: the category
        // and its habit leave the database.
        card(102).moreMenu.menu.performIdentifierAction(1, 0)
        idle()
        snackbarAction()!!.performClick()
        idle(5)
        assertNull(CategoryManager.getById(102))
        assertTrue(PeriodicManager.getAll()!!.none { it.title == "دویدن" })
        assertEquals(count - 1, list().adapter!!.itemCount)
    }

    /**
     * Searches the whole window depth-first for the Snackbar's action button by the Material id;
     * null when no Snackbar shows.
     */
    private fun snackbarAction(): View? {
        fun find(v: View): View? = if (v.id == com.google.android.material.R.id.snackbar_action) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(main.window.decorView)
    }

    @Test
    fun arrangeChangesOrder() {
        habitsTab()
        val before = names()
        main.supportFragmentManager.fragments.filterIsInstance<HabitFragment>().single()
            .view!!.findViewById<View>(R.id.ic_header_sort).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        val adapter = dialog.findViewById<RecyclerView>(R.id.list).adapter as AdapterArrangeCategory
        // onItemMove takes the row at the first position and places it at the second, shifting the
        // rows between and writing the order at once: A B C D becomes B C A D.
        adapter.onItemMove(0, 2)
        assertEquals(listOf(before[1], before[2], before[0], before[3]), names())
        // Moving 2 back to 0 undoes the first move, giving the starting order again.
        adapter.onItemMove(2, 0)
        assertEquals(before, names())
        adapter.onItemMove(1, 2)
        // Dismissing the dialog makes the tab reload its cards, checked against findAll below.
        dialog.dismiss()
        idle(2)
        assertEquals(listOf(before[0], before[2], before[1], before[3]), names())
        val shown = (0 until list().adapter!!.itemCount).map { list().adapter!!.getItemId(it) }
        assertEquals(CategoryManager.findAll().map { it.id }, shown)
        // A card dragged on the list itself keeps its new place.
        main.supportFragmentManager.fragments.filterIsInstance<HabitFragment>().single().catDataProvider.moveItem(0, 2)
        idle(2)
        assertEquals(listOf(before[2], before[1], before[0], before[3]), names())
    }

    @Test
    fun dragInArrangeCarriesARowAcrossTwoRows() {
        habitsTab()
        val before = names()
        list().rootView.findViewById<View>(R.id.ic_header_sort).performClick()
        idle()
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.list)
        val first = rows.findViewHolderForAdapterPosition(0)!!
        val x = rows.width / 2f
        var y = first.itemView.height / 2f
        // Drags from the first row's middle to half a row plus 5 pixels below the third row's top,
        // so the row passes two others.
        val end = rows.findViewHolderForAdapterPosition(2)!!.itemView.top + y + 5
        fun touch(action: Int) = rows.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN)
        (rows.getItemDecorationAt(0) as ItemTouchHelper).startDrag(first)
        // Moves 4 pixels at a time and runs 20 ms of the looper after each step so the helper's
        // swap checks and scrolling happen between moves.
        while (y < end) {
            y += 4f
            touch(MotionEvent.ACTION_MOVE)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        touch(MotionEvent.ACTION_UP)
        idle()
        // The first row ends after the third, the same order as onItemMove(0, 2).
        assertEquals(listOf(before[1], before[2], before[0], before[3]), names())
    }

    @Test
    fun addHabitWithWeekdayRepeat() {
        habitsTab()
        val add = openAdd(101)
        add.findViewById<EditText>(R.id.name).setText("ورزش")
        // The spinner lists categories without the archive, so the position comes from
        // findAllExceptArchive; choosing 102 moves the habit off card 101.
        add.findViewById<Spinner>(R.id.cat_drop).setSelection(CategoryManager.findAllExceptArchive().indexOfFirst { it.id == 102L })
        idle()
        // Tapping the first repeat row opens the repeat dialog.
        add.findViewById<RecyclerView>(R.id.repeats).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.root).performClick()
        idle()
        val dlg = ShadowDialog.getLatestDialog()
        // Picks the weekly type with Saturday and Monday, then saves the dialog.
        for (id in listOf(R.id.weeklyType, R.id.satday, R.id.monday, R.id.ic_header_save)) dlg.findViewById<View>(id).performClick()
        idle()
        add.findViewById<View>(R.id.ic_header_save).performClick()
        idle(3)
        assertTrue(add.isFinishing)
        returnToMain(add)

        val habit = PeriodicManager.getAll()!!.single()
        assertEquals("ورزش", habit.title)
        assertEquals(listOf("ورزش"), habitsOf(102))
        assertEquals(emptyList<String>(), habitsOf(101))
        val r = habit.repeats.single()
        // Type 1 is the weekly repeat chosen in the dialog.
        assertEquals(listOf(1, true, true, false), listOf(r.type, r.saturday, r.monday, r.sunday))
        val wanted = setOf(Calendar.SATURDAY, Calendar.MONDAY)
        // getDailes yields one entry per scheduled day; each time becomes a Calendar so its
        // weekday can be read.
        val days = PeriodicManager.getDailes(habit).map { Calendar.getInstance().apply { timeInMillis = it.time!! } }
        // Counts Saturdays and Mondays in the 30 days from today, today included; 30 days hold
        // each weekday 4 or 5 times, so this is 8, 9 or 10.
        val expected = (0 until 30).count { Calendar.getInstance().apply { add(Calendar.DATE, it) }.get(Calendar.DAY_OF_WEEK) in wanted }
        assertEquals(expected, days.size)
        assertTrue(days.all { it.get(Calendar.DAY_OF_WEEK) in wanted })
    }

    @Test
    fun editHabit() {
        habitsTab()
        val h = habit("مطالعه", 102)
        idle()
        // Item 1 of a habit row's popup starts AddPeriodicActivity with the edit extra set.
        habitRow(102).popup.menu.performIdentifierAction(1, 0)
        val started = shadowOf(main).nextStartedActivityForResult
        assertTrue(started.intent.getBooleanExtra("edit", false))
        val edit = Robolectric.buildActivity(AddPeriodicActivity::class.java, started.intent).setup().get()
        idle()
        edit.findViewById<View>(R.id.timeRoot).performClick() // the type is locked in edit mode
        edit.findViewById<EditText>(R.id.name).setText("مطالعه کتاب")
        edit.findViewById<View>(R.id.ic_header_save).performClick()
        idle(3)
        returnToMain(edit)
        assertEquals(listOf("مطالعه کتاب"), habitsOf(102))
        // haveTime stays false because the time click changed nothing in edit mode.
        assertFalse(PeriodicManager.getById(h.id!!)!!.haveTime!!)
        assertEquals(30, PeriodicManager.getDailes(h).size)
    }

    @Test
    fun fourthHabitOfFreeUserOpensPayment() {
        habitsTab()
        // Three habits in category 101, the third untitled.
        listOf("یک", "دو", "").forEach { habit(it, 101) }
        // The add screen stays open with two named habits, so the untitled one is not counted
        // toward the free limit.
        assertFalse(openAdd(101).isFinishing) // an unnamed draft does not count
        RealmManager.newInstance.executeTransaction { PeriodicManager.getAll()!!.first { it.title == "" }.title = "سه" }
        val add = openAdd(101)
        // With three named habits the add screen finishes at once and starts PaymentActivity
        // instead.
        assertTrue(add.isFinishing)
        val next = nextStarted(add)!!
        assertEquals(PaymentActivity::class.java.name, next.component?.className)
        Robolectric.buildActivity(PaymentActivity::class.java, next).setup()
        // PaymentActivity shows the habit-limit message in an alert dialog.
        idle()
        assertEquals(app.getString(R.string.habit_limit_message),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }

    @Test
    fun unnamedNewHabitIsDeleted() {
        habitsTab()
        // Opening the add screen already stores a new untitled habit, so one exists before
        // anything is typed.
        val add = openAdd(102)
        assertEquals(1, PeriodicManager.getAll()!!.size)
        add.findViewById<View>(R.id.ic_header_back).performClick()
        // Back on an untitled habit returns cmd del_habit, and MainActivity deletes the draft when
        // it receives that result.
        assertEquals("del_habit", shadowOf(add).resultIntent.getStringExtra("cmd"))
        returnToMain(add)
        assertEquals(0, PeriodicManager.getAll()!!.size)
        assertEquals(emptyList<String>(), habitsOf(102))
    }

    @Test
    fun unnamedHabitFromHomeLeavesNoRow() {
        // Home's add-habit start is read as a plain started activity, and no result is handed back
        // to MainActivity.
        main = openTab(R.id.menu_item_home).get()
        main.findViewById<View>(R.id.add_habit).performClick()
        val add = Robolectric.buildActivity(AddPeriodicActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Leaving with back removes the untitled draft without MainActivity's help, so the default
        // category shows no row.
        add.onBackPressed()
        main.findViewById<View>(R.id.menu_item_periodic).performClick()
        idle(2)
        assertEquals(0, PeriodicManager.getAll()!!.size)
        assertEquals(0, card(ConstantValue.defaultCategory.id!!).list.adapter!!.itemCount)
    }

    @Test
    fun archiveHabit() {
        habitsTab()
        habit("مطالعه", 102)
        habit("خواب", 102)
        idle()
        // Popup item 2 asks for confirmation, then moves the habit to category 100 and makes it
        // inactive.
        habitRow(102).popup.menu.performIdentifierAction(2, 0)
        yes()
        val archived = CategoryManager.getById(100)!!.habits.single()
        assertFalse(archived.active())
        assertEquals(1, habitsOf(102).size)

        // The edit screen's archive icon: its result reaches the Habits tab through MainActivity.
        val left = CategoryManager.getById(102)!!.habits.single()
        // The remaining habit is now first in 102; item 1 opens it for editing.
        habitRow(102).popup.menu.performIdentifierAction(1, 0)
        val edit = Robolectric.buildActivity(AddPeriodicActivity::class.java, nextStarted(main)).setup().get()
        idle()
        // The archive icon finishes the edit screen; handing its result back makes MainActivity
        // archive the habit.
        edit.findViewById<View>(R.id.ic_header_archive).performClick()
        returnToMain(edit)
        assertEquals(emptyList<String>(), habitsOf(102))
        assertEquals(setOf(archived.id, left.id), CategoryManager.getById(100)!!.habits.map { it.id }.toSet())
    }

    @Test
    fun deleteHabit() {
        habitsTab()
        val h = habit("مطالعه", 102)
        idle()
        // Popup item 3 deletes the habit after the confirmation.
        habitRow(102).popup.menu.performIdentifierAction(3, 0)
        yes()
        assertNull(PeriodicManager.getById(h.id!!))
        assertEquals(emptyList<String>(), habitsOf(102))
    }

    @Test
    fun moveHabitToOtherCategories() {
        habitsTab()
        habit("مطالعه", 102)
        idle()
        // The popup lists other categories under their fid as item id, so a category's fid moves
        // the habit there.
        habitRow(102).popup.menu.performIdentifierAction(CategoryManager.getById(103)!!.fid!!, 0)
        idle(2)
        assertEquals(emptyList<String>(), habitsOf(102))
        assertEquals(listOf("مطالعه"), habitsOf(103))

        habitRow(103).popup.menu.performIdentifierAction(CategoryManager.getById(101)!!.fid!!, 0)
        idle(2)
        assertEquals(listOf("مطالعه"), habitsOf(101))
        // The move to 101 must also leave the archive, category 100, empty.
        assertEquals(emptyList<String>(), habitsOf(100))
    }
}
