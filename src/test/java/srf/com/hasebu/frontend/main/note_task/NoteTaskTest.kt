/*
 * Drives the Notes tab of the main screen through Robolectric the way a user would. Each test
 * seeds tags, notes and tasks in Realm transactions inside openNotes, then clicks views on the
 * main screen. Any note, task or tag screen that gets started is followed with opened, and
 * backToMain hands its result back to the main screen. Checks look both at the laid-out grid
 * (through rows, gridTitles and card) and at what persisted reads back from the database's store
 * DAO. The shared fields mainCtl and child carry the main controller and the last opened screen
 * between helpers, so openNotes must come first and opened must come before backToMain.
 */
package srf.com.hasebu.frontend.main.note_task

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import srf.com.hasebu.R
import srf.com.hasebu.backend.manager.ColorsManager
import srf.com.hasebu.backend.manager.ItemParentManager
import srf.com.hasebu.frontend.custom.PercentView
import srf.com.hasebu.frontend.main.MainActivity
import srf.com.hasebu.frontend.note.NoteActivity
import srf.com.hasebu.frontend.tag.TagActivity
import srf.com.hasebu.frontend.task.TaskActivity
import srf.com.hasebu.orm.managers.NoteManager
import srf.com.hasebu.orm.managers.TagManager
import srf.com.hasebu.orm.models.Note
import srf.com.hasebu.orm.models.Tag
import srf.com.hasebu.orm.models.Task
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.StoreMappers
import srf.com.hasebu.orm.store.StorePersistence
import srf.com.hasebu.testing.AppTest
import srf.com.hasebu.frontend.main.openTab
import java.time.Duration

/** The Notes tab (J31–J37); a tall screen, so the whole grid is laid out. */
@Config(qualifiers = "w400dp-h1500dp")
class NoteTaskTest : AppTest() {

    /**
     * Set by openNotes. Every helper that reads main needs openNotes to have run first; otherwise
     * the lateinit access throws.
     */
    private lateinit var mainCtl: ActivityController<MainActivity>
    /**
     * A getter rather than a stored value, so each read asks the controller for its current
     * activity.
     */
    private val main get() = mainCtl.get()

    /** The app's start (splash, then the main screen), then the Notes tab; [seed] runs after the first-run cleanup. */
    private fun openNotes(seed: () -> Unit = {}) {
        mainCtl = openTab(R.id.menu_item_note, seed)
    }

    /**
     * Holds the intent and activity of the last screen opened by opened. backToMain reads both to
     * deliver that screen's result, so it fails if no screen was opened before it.
     */
    private lateinit var child: Pair<Intent, Activity>

    /** The screen the main screen just started, with the main screen stopped behind it. */
    private fun <A : Activity> opened(cls: Class<A>): A {
        // Only the next pending start is examined. The !! makes the test fail right here if the
        // main screen started nothing.
        val intent = nextStarted(main)!!
        assertEquals(cls.name, intent.component?.className)
        // The main screen is paused and stopped before the child is set up, as happens when a new
        // screen covers it. backToMain reverses this with restart and start.
        mainCtl.pause().stop()
        // The child is built from the very intent the main screen started, so whatever the main
        // screen put in it reaches the child. The pair is kept for backToMain.
        return Robolectric.buildActivity(cls, intent).setup().get().also { child = intent to it }
    }

    /** The main screen again, given the result the finished screen set. */
    private fun backToMain() {
        mainCtl.restart().start()
        // The result is delivered after start and before resume, which is the order in which an
        // activity gets onActivityResult. The main screen therefore handles the result before it
        // resumes. The code and data come from the child's shadow, which records what the child
        // set before finishing.
        shadowOf(main).receiveResult(child.first, shadowOf(child.second).resultCode, shadowOf(child.second).resultIntent)
        mainCtl.resume()
        idle()
    }

    private fun newFromFab(button: Int) {
        // The floating button is clicked first and idle runs between the clicks. This way the
        // add_note or add_task button is in place for the second click.
        main.findViewById<View>(R.id.floatingActionButton).performClick()
        idle()
        main.findViewById<View>(button).performClick()
    }

    /**
     * The name is set inside a Realm transaction, since a managed object may only be changed
     * within one.
     */
    private fun tag(name: String): Tag = TagManager.newInstance(app).also { t ->
        RealmManager.newInstance.executeTransaction { t.name = name }
    }

    /**
     * Title and body are both set to the title, so a seeded note is never empty. Each given tag is
     * attached in the same transaction.
     */
    private fun note(title: String, vararg tags: Tag): Note = NoteManager.newInstance(app).also { n ->
        RealmManager.newInstance.executeTransaction { n.title = title; n.note = title; tags.forEach { n.addTag(it) } }
    }

    /**
     * Unlike note and tag, the task is constructed directly and copied into Realm. The managed
     * copy is assigned to t inside the transaction and returned after it. parent = true is the
     * flag the last check of emptyNewItemsAreNotStoredAndAnUnnamedTagBlocksLeaving filters stored
     * tasks by.
     */
    private fun task(title: String, vararg tags: Tag): Task = RealmManager.newInstance.let { r ->
        lateinit var t: Task
        r.executeTransaction { t = r.copyToRealm(Task(app, title)); t.parent = true; tags.forEach { t.addTag(it) } }
        t
    }

    /** What hasebu.db holds now, read back apart from the app's in-memory Store. */
    private inline fun <reified T> persisted(): List<T> {
        // flush runs first, then every record is loaded from the store DAO. filterIsInstance keeps
        // those of type T, because the load returns all model types in one list.
        flush()
        return StoreMappers.load(StorePersistence.get().db.storeDao()).filterIsInstance<T>()
    }

    private fun rows(rv: RecyclerView): List<View> {
        // idle runs first so pending adapter changes are laid out. Only children the layout
        // manager currently holds are returned, which is why the class asks for a tall screen that
        // fits every card.
        idle()
        val lm = rv.layoutManager!!
        // Children come back in layout order; the sort test compares orders through this list.
        return (0 until lm.childCount).map { lm.getChildAt(it)!! }
    }

    private fun grid(): RecyclerView = main.findViewById(R.id.list)

    /**
     * first throws if no filter row carries that exact name, failing the test.
     */
    private fun filterRow(name: String): View = rows(main.findViewById(R.id.filter_list)).first { it.findViewById<TextView>(R.id.name).text == name }

    private fun gridTitles(): List<String> = rows(grid()).map { it.findViewById<TextView>(R.id.title).text.toString() }

    /**
     * Picks the first laid-out card whose title equals the text. Two cards with the same title
     * would make this ambiguous.
     */
    private fun card(title: String): View = rows(grid()).first { it.findViewById<TextView>(R.id.title).text == title }

    /** Adds an entry of [type] on the task screen as its type picker and add button do. */
    private fun addEntry(task: TaskActivity, type: Int, text: String) {
        // slk_type opens the type choice and the given id (item_type, text_type or task_type)
        // picks one. The text is then typed into entry_title and the add button adds the entry.
        task.findViewById<View>(R.id.slk_type).performClick()
        task.findViewById<View>(type).performClick()
        task.findViewById<EditText>(R.id.entry_title).setText(text)
        task.findViewById<View>(R.id.add_new_entry).performClick()
        idle()
    }

    /** A finger drag across a card, given to the window as a touch screen would, then the Snackbar's confirm. */
    private fun swipe(title: String, dx: Float) {
        val v = card(title)
        // The gesture starts at the card's centre in window coordinates, because it is dispatched
        // to the decor view and travels the whole touch path down to the list.
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val t0 = SystemClock.uptimeMillis()
        // Step i sits at time t0 + 10·i ms and x + dx·i/10. With dx = -300f the finger moves 30 px
        // left every 10 ms and lifts 300 px left of centre at 100 ms.
        fun touch(action: Int, i: Int) =
            main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + 10L * i, action, x + dx * i / 10, y, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, i)
        touch(MotionEvent.ACTION_UP, 10)
        idle()
        // Clicking the Snackbar's action confirms the swipe. swipeLeftUnconfirmedPutsTheCardBack
        // shows that without this click the card returns.
        main.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        idle(2)
    }

    /** Robolectric does not draw on its own, and a drawer slides only as it is drawn. */
    private fun drawFrames() {
        val decor = main.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))
        // Forty draws with 16 ms of main-looper time after each give about 640 ms. That lets the
        // drawer's slide run to its end before isDrawerOpen is asked.
        repeat(40) { decor.draw(canvas); shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
    }

    @Test
    fun noteWithColourAndTwoTagsShowsInGridAndPersists() {
        // lateinit so the tags created inside the seed lambda can be compared with the saved
        // note's tags afterwards.
        lateinit var work: Tag
        lateinit var home: Tag
        openNotes {
            work = tag("کار")
            home = tag("خانه")
        }
        newFromFab(R.id.add_note)
        val note = opened(NoteActivity::class.java)
        note.findViewById<EditText>(R.id.titleTv).setText("خرید")
        note.findViewById<EditText>(R.id.textTv).setText("نان و شیر")
        // The third colour is picked. Its index 2 is then matched against
        // ColorsManager.list(app)[2] in the saved note.
        rows(note.findViewById(R.id.colors))[2].findViewById<View>(R.id.color_root).performClick()
        // The two seeded tags are found by their text, not by position, and clicked once each to
        // select them.
        rows(note.findViewById(R.id.tag_list)).map { it.findViewById<TextView>(R.id.tag) }
            .filter { it.text == "کار" || it.text == "خانه" }.forEach { it.performClick() }
        note.findViewById<View>(R.id.ic_header_save).performClick()
        assertTrue(note.isFinishing)
        backToMain()
        assertTrue("خرید" in gridTitles())
        // A freshly made note is not pinned, so its card's pin marker is GONE.
        assertEquals(View.GONE, card("خرید").findViewById<View>(R.id.pin).visibility)

        // single fails if the note was stored twice or not at all.
        val saved = persisted<Note>().single { it.title == "خرید" }
        assertEquals("نان و شیر", saved.note)
        assertEquals(ColorsManager.list(app)[2], saved.color)
        // Compared as sets of ids, so the order the tags were added in does not matter.
        assertEquals(setOf(work.id, home.id), saved.tags.map { it.id }.toSet())
    }

    @Test
    fun emptiedNoteIsDeleted() {
        openNotes {
            note("ماندنی")
            note("رفتنی")
        }
        // Clicking a card's root opens that note on NoteActivity for editing.
        card("رفتنی").findViewById<View>(R.id.root).performClick()
        val note = opened(NoteActivity::class.java)
        note.findViewById<EditText>(R.id.titleTv).setText("")
        note.findViewById<EditText>(R.id.textTv).setText("")
        // Leaving by back with title and body both cleared is what removes the note; no save
        // button is used.
        note.onBackPressed()
        assertTrue(note.isFinishing)
        backToMain()
        // Besides the surviving note, the grid holds one more entry with a fixed title that every
        // full grid in these tests shows. persisted<Note> lists only the surviving note, and
        // emptyNewItemsAreNotStoredAndAnUnnamedTagBlocksLeaving finds that title among stored
        // tasks.
        assertEquals(setOf("آشنایی با حسابو", "ماندنی"), gridTitles().toSet())
        assertEquals(listOf("ماندنی"), persisted<Note>().map { it.title })
    }

    @Test
    fun taskWithItemTextAndSubTaskSavesAndShowsPercentDone() {
        openNotes()
        newFromFab(R.id.add_task)
        val task = opened(TaskActivity::class.java)
        task.findViewById<EditText>(R.id.titleTv).setText("سفر")
        fun add(type: Int, text: String) = addEntry(task, type, text)
        fun entry(text: String) = rows(task.findViewById(R.id.items)).first { row ->
            row.findViewById<TextView?>(R.id.item_name)?.text == text ||
                row.findViewById<PercentView?>(R.id.percent)?.title?.text == text
        }
        val picker = task.findViewById<View>(R.id.type_option_root)
        // The type option row stays hidden until the first entry is added, then shows.
        assertEquals(View.GONE, picker.visibility)
        add(R.id.item_type, "بلیت")
        assertEquals(View.VISIBLE, picker.visibility)
        add(R.id.text_type, "صبح زود")
        add(R.id.task_type, "چمدان")
        // Clicking the sub-task's row makes it where the next entry goes. The saved task keeps
        // just three top-level entries, so the last item lands inside the sub-task.
        entry("چمدان").findViewById<View>(R.id.root_item).performClick()
        idle()
        add(R.id.item_type, "لباس")
        // Saved once before ticking, so the tick is made on a stored task.
        task.findViewById<View>(R.id.ic_header_save).performClick()
        idle()
        entry("بلیت").findViewById<View>(R.id.item).performClick()
        idle(2)
        // The bar shows its fill by scaling the inner view along x, so scaleX is the fraction
        // shown. One item is ticked and the sub-task's one item is not, so 0.5 means one done out
        // of two, with the text entry not counted.
        assertEquals(0.5f, task.findViewById<PercentView>(R.id.percent).percent.scaleX)
        task.findViewById<View>(R.id.ic_header_save).performClick()
        assertTrue(task.isFinishing)
        backToMain()
        assertEquals(0.5f, card("سفر").findViewById<PercentView>(R.id.percent).percent.scaleX)

        val saved = persisted<Task>().single { it.title == "سفر" }
        // Entries keep the order they were added in: item, text, sub-task.
        assertEquals(listOf(ItemParentManager.Is_Item, ItemParentManager.Is_Text, ItemParentManager.Is_Task), saved.entries.map { it.type })
        // donePercent gives the same half as a whole number, 50.
        assertEquals(50, saved.donePercent())
    }

    @Test
    fun taskSortToggleReversesTheEntries() {
        openNotes()
        newFromFab(R.id.add_task)
        val task = opened(TaskActivity::class.java)
        addEntry(task, R.id.item_type, "بلیت")
        addEntry(task, R.id.item_type, "چمدان")
        // Only item entries exist here, so every row has an item_name.
        fun names() = rows(task.findViewById(R.id.items)).map { it.findViewById<TextView>(R.id.item_name).text.toString() }
        val shown = names()
        task.findViewById<View>(R.id.ic_header_sort).performClick()
        // Checked against the order first shown rather than the adding order, so the test holds
        // whichever way the list starts.
        assertEquals(shown.reversed(), names())
    }

    @Test
    fun filterByTagShowsOnlyItsNotesAndTasks() {
        openNotes {
            val work = tag("کار")
            val home = tag("خانه")
            note("گزارش", work)
            note("خرید", home)
            // One task carries both tags and one task carries none, so the filter is checked on
            // tasks as well as notes.
            task("جلسه", work, home)
            task("ورزش")
        }
        val drawer = main.findViewById<DrawerLayout>(R.id.note_drawer_layout)
        // The filter button opens the drawer on the left. drawFrames lets it finish sliding before
        // the check.
        main.findViewById<View>(R.id.ic_header_filter).performClick()
        drawFrames()
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT))
        // Picking a tag keeps only the note and the task that carry it. The note under the other
        // tag and the untagged task drop out.
        filterRow("کار").findViewById<View>(R.id.tag_root).performClick()
        assertEquals(setOf("گزارش", "جلسه"), gridTitles().toSet())
        // a note saved under the filter joins it, and "all" still shows everything
        newFromFab(R.id.add_note)
        val note = opened(NoteActivity::class.java)
        note.findViewById<EditText>(R.id.titleTv).setText("برنامه")
        // No tag is clicked on this new note, yet it still appears in the filtered grid after
        // returning.
        note.findViewById<View>(R.id.ic_header_save).performClick()
        backToMain()
        assertEquals(setOf("گزارش", "جلسه", "برنامه"), gridTitles().toSet())
        // The "all" row lifts the filter, so every seeded item, the new note and the fixed-title
        // entry show.
        filterRow(app.getString(R.string.all)).findViewById<View>(R.id.tag_root).performClick()
        assertEquals(setOf("آشنایی با حسابو", "گزارش", "خرید", "جلسه", "ورزش", "برنامه"), gridTitles().toSet())
        // The same filter button closes an open drawer and opens it again.
        main.findViewById<View>(R.id.ic_header_filter).performClick()
        drawFrames()
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT))
        main.findViewById<View>(R.id.ic_header_filter).performClick()
        drawFrames()
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT))
        // Back closes the open drawer instead of leaving the main screen.
        main.onBackPressed()
        drawFrames()
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT))
    }

    @Test
    fun editedNoteArchivedFromItsScreenKeepsTheEdit() {
        lateinit var n: Note
        openNotes { n = note("قدیم") }
        card("قدیم").findViewById<View>(R.id.root).performClick()
        val note = opened(NoteActivity::class.java)
        note.findViewById<EditText>(R.id.titleTv).setText("جدید")
        // Archiving from the note screen keeps the unsaved title edit and finishes the screen.
        // active() false on the stored note is what archived means here.
        note.findViewById<View>(R.id.ic_header_archive).performClick()
        assertTrue(note.isFinishing)
        persisted<Note>().single { it.id == n.id }.let { assertEquals("جدید", it.title); assertFalse(it.active()) }
    }

    @Test
    fun archiveUnarchiveAndDeleteMoveItemsBetweenViews() {
        lateinit var n: Note
        lateinit var t: Task
        openNotes {
            n = note("یادداشت")
            t = task("کار")
        }
        // A leftward, confirmed swipe in the active view archives both items, leaving only the
        // fixed-title entry.
        swipe("یادداشت", -300f)
        swipe("کار", -300f)
        assertEquals(listOf("آشنایی با حسابو"), gridTitles())

        // archive_tasks switches the grid to archived items.
        main.findViewById<View>(R.id.archive_tasks).performClick()
        assertEquals(setOf("یادداشت", "کار"), gridTitles().toSet())
        // In the archive, a rightward swipe makes the note active again, while a leftward one
        // deletes the task from the database outright.
        swipe("یادداشت", 300f)
        swipe("کار", -300f)
        assertEquals(emptyList<String>(), gridTitles())
        assertTrue(persisted<Note>().single { it.id == n.id }.active())
        assertTrue(persisted<Task>().none { it.id == t.id })

        // Back in the active view, the restored note shows again next to the fixed-title entry.
        main.findViewById<View>(R.id.active_tasks).performClick()
        assertEquals(setOf("آشنایی با حسابو", "یادداشت"), gridTitles().toSet())
    }

    @Test
    fun freeUsersDictationTapShowsThePremiumPrompt() {
        openNotes()
        newFromFab(R.id.add_task)
        val task = opened(TaskActivity::class.java)
        task.findViewById<View>(R.id.voice).performClick()
        idle()
        // The premium prompt's message comes from the latest AlertDialog.
        assertEquals(app.getString(R.string.premium_user_can_use), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // generateSequence keeps taking started intents until nextStarted returns null. None of
        // them may ask for speech recognition.
        assertTrue(generateSequence { nextStarted(task) }.none { it.action == RecognizerIntent.ACTION_RECOGNIZE_SPEECH })
    }

    @Test
    fun tagAddedRenamedAndDeletedInTagActivityPersists() {
        openNotes()
        main.findViewById<View>(R.id.mgn_tags).performClick()
        val tags = opened(TagActivity::class.java)
        // The row being edited is found by its text. That text is empty just after adding, and
        // starts with the tag's name both before and after renaming.
        fun row() = rows(tags.findViewById(R.id.list)).first { it.findViewById<TextView>(R.id.text).text.let { n -> n.isEmpty() || n.startsWith("سفر") } }
        // Types the name into the row's editor and confirms with ok, then lets the list update.
        fun name(text: String) {
            row().findViewById<EditText>(R.id.editText).setText(text)
            row().findViewById<View>(R.id.ok).performClick()
            idle()
        }
        tags.findViewById<View>(R.id.ic_header_add).performClick()
        idle()
        name("سفر")
        val added = persisted<Tag>().single { it.name == "سفر" }

        // Clicking the text puts the existing tag back into edit mode for renaming.
        row().findViewById<View>(R.id.text).performClick()
        name("سفر خارجی")
        assertEquals("سفر خارجی", persisted<Tag>().single { it.id == added.id }.name)
        // The main screen's filter list follows the rename. Its first row is "all" and the
        // remaining rows match the stored tag names as a set.
        val filter = rows(main.findViewById(R.id.filter_list)).map { it.findViewById<TextView>(R.id.name).text.toString() }
        assertEquals(app.getString(R.string.all), filter[0])
        assertEquals(TagManager.findAll()!!.map { it.name }.toSet(), filter.drop(1).toSet())

        row().findViewById<View>(R.id.delete).performClick()
        // Deleting asks for confirmation, and the positive button carries it out.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(persisted<Tag>().none { it.id == added.id })
    }

    @Test
    fun emptyNewItemsAreNotStoredAndAnUnnamedTagBlocksLeaving() {
        openNotes()
        newFromFab(R.id.add_note)
        val note = opened(NoteActivity::class.java)
        // A new note left untouched and closed by back finishes without being stored; the final
        // check finds no notes.
        note.onBackPressed()
        assertTrue(note.isFinishing)
        backToMain()

        newFromFab(R.id.add_task)
        val task = opened(TaskActivity::class.java)
        // Saving a task with no title is refused. The screen stays open and an Alerter banner
        // shows title_not_empty.
        task.findViewById<View>(R.id.ic_header_save).performClick()
        assertFalse(task.isFinishing)
        assertEquals(task.getString(R.string.title_not_empty),
            task.window.decorView.findViewById<TextView>(com.tapadoo.alerter.R.id.tvText).text.toString())
        // Back, unlike save, leaves the untitled task screen; the final check shows that task was
        // not stored.
        task.onBackPressed()
        assertTrue(task.isFinishing)
        backToMain()

        main.findViewById<View>(R.id.mgn_tags).performClick()
        val tags = opened(TagActivity::class.java)
        tags.findViewById<View>(R.id.ic_header_add).performClick()
        // An added but unnamed tag blocks back: the tag screen does not finish and its banner asks
        // for a name.
        tags.onBackPressed()
        assertFalse(tags.isFinishing)
        assertEquals(tags.getString(R.string.set_name_for_tags),
            tags.window.decorView.findViewById<TextView>(com.tapadoo.alerter.R.id.tvText).text.toString())
        assertTrue(persisted<Note>().isEmpty())
        // Among stored tasks with parent set, only the fixed-title one remains.
        assertEquals(listOf("آشنایی با حسابو"), persisted<Task>().filter { it.parent == true }.map { it.title })
    }

    @Test
    fun swipeLeftUnconfirmedPutsTheCardBack() {
        lateinit var n: Note
        openNotes { n = note("یادداشت") }
        val v = card("یادداشت")
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t0 = SystemClock.uptimeMillis()
        fun touch(action: Int, i: Int) = main.window.decorView.dispatchTouchEvent(
            MotionEvent.obtain(t0, t0 + 10L * i, action, at[0] + v.width / 2f - 30f * i, at[1] + v.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, i)
        touch(MotionEvent.ACTION_UP, 10)
        idle()
        // Right after the gesture the card has left the grid.
        assertFalse("یادداشت" in gridTitles())
        idle(5)
        // After more idling without confirmation, the card is back and the note is still active in
        // the database.
        assertTrue("یادداشت" in gridTitles())
        assertTrue(persisted<Note>().single { it.id == n.id }.active())
    }
}
