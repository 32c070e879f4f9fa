package srf.com.hasebu.frontend.main.note_task

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import srf.com.hasebu.R
import srf.com.hasebu.backend.manager.ColorsManager
import srf.com.hasebu.frontend.main.MainActivity
import srf.com.hasebu.frontend.note.NoteActivity
import srf.com.hasebu.frontend.splash.SplashActivity
import srf.com.hasebu.orm.managers.NoteManager
import srf.com.hasebu.orm.managers.TagManager
import srf.com.hasebu.orm.models.Note
import srf.com.hasebu.orm.models.Tag
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store
import srf.com.hasebu.orm.store.StorePersistence
import srf.com.hasebu.testing.AppTest

class NoteTaskTest : AppTest() {

    private lateinit var main: MainActivity

    /** The app's start (splash, then the main screen), then the Notes tab; [seed] runs after the first-run cleanup. */
    private fun openNotes(seed: () -> Unit = {}) {
        val t0 = System.currentTimeMillis()
        // The API is not part of these jobs: offline, its calls just fail.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle(3)
        seed()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<View>(R.id.menu_item_note).performClick()
        idle(2)
        println("OPEN " + (System.currentTimeMillis() - t0))
    }

    private fun tag(name: String): Tag = TagManager.newInstance(app).also { t ->
        RealmManager.newInstance.executeTransaction { t.name = name }
    }

    private fun note(title: String, vararg tags: Tag): Note = NoteManager.newInstance(app).also { n ->
        RealmManager.newInstance.executeTransaction { n.title = title; n.note = title; tags.forEach { n.addTag(it) } }
    }

    private fun grid(): RecyclerView = main.findViewById(R.id.list)

    private fun gridTitles(): List<String> =
        rows(grid()).map { it.findViewById<TextView>(R.id.title).text.toString() }

    private fun card(title: String): View = rows(grid()).first { it.findViewById<TextView>(R.id.title).text == title }.findViewById(R.id.root)

    /** Re-reads hasebu.db into the Store, so what a test then reads is what was persisted. */
    private fun reload() {
        flush()
        StorePersistence.get().reloadInto(Store.instance)
    }

    private fun rows(rv: RecyclerView): List<View> {
        rv.measure(0, 0); rv.layout(0, 0, 1080, 2000)
        val lm = rv.layoutManager!!
        return (0 until lm.childCount).map { lm.getChildAt(it)!! }
    }

    @Test
    fun noteWithColourAndTwoTagsShowsInGridAndPersists() {
        lateinit var work: Tag
        lateinit var home: Tag
        openNotes {
            work = tag("کار")
            home = tag("خانه")
        }
        main.findViewById<View>(R.id.floatingActionButton).performClick()
        idle()
        main.findViewById<View>(R.id.add_note).performClick()
        val started = nextStarted(main)!!
        assertEquals(NoteActivity::class.java.name, started.component?.className)
        val note = Robolectric.buildActivity(NoteActivity::class.java, started).setup().get()
        note.findViewById<EditText>(R.id.titleTv).setText("خرید")
        note.findViewById<EditText>(R.id.textTv).setText("نان و شیر")
        rows(note.findViewById(R.id.colors))[2].findViewById<View>(R.id.color_root).performClick()
        rows(note.findViewById(R.id.tag_list)).map { it.findViewById<TextView>(R.id.tag) }
            .filter { it.text == "کار" || it.text == "خانه" }.forEach { it.performClick() }
        note.findViewById<View>(R.id.ic_header_save).performClick()
        idle()
        assertTrue("خرید" in gridTitles())

        reload()
        val saved = NoteManager.getAll().single()
        assertEquals("نان و شیر", saved.note)
        assertEquals(ColorsManager.list(app)[2], saved.color)
        assertEquals(setOf(work.id, home.id), saved.tags.map { it.id }.toSet())
    }

    @Test
    fun emptiedNoteIsDeleted() {
        lateinit var kept: Note
        lateinit var gone: Note
        openNotes {
            kept = note("ماندنی")
            gone = note("رفتنی")
        }
        val t0 = System.currentTimeMillis()
        println("TITLES " + gridTitles())
        card("رفتنی").performClick()
        val note = Robolectric.buildActivity(NoteActivity::class.java, nextStarted(main)).setup().get()
        note.findViewById<EditText>(R.id.titleTv).setText("")
        note.findViewById<EditText>(R.id.textTv).setText("")
        note.onBackPressed()
        idle()
        assertTrue(note.isFinishing)
        assertEquals(listOf("آشنایی با حسابو", "ماندنی"), gridTitles())
        reload()
        assertEquals(null, NoteManager.getById(gone.id!!))
        assertEquals("ماندنی", NoteManager.getById(kept.id!!)?.title)
        println("TIME " + (System.currentTimeMillis() - t0))
    }
}
