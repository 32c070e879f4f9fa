/*
 * Sets up a user at data version 2, with notes and habits stored the way that version kept them,
 * then launches the splash screen and checks the data after the upgrade runs. oldHabit builds each
 * habit through PeriodicManager and then writes the old fields in one Realm transaction. After
 * setup the test polls until the active habit has its daily entries. It then checks the version,
 * the settings, that blank items were removed, the categories, the default data and the entries.
 */
package srf.com.hasebu.backend.versionManager

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.backend.values.ConstantValue
import srf.com.hasebu.frontend.splash.SplashActivity
import srf.com.hasebu.orm.managers.CategoryManager
import srf.com.hasebu.orm.managers.NoteManager
import srf.com.hasebu.orm.managers.PeriodicManager
import srf.com.hasebu.orm.managers.TagManager
import srf.com.hasebu.orm.managers.TaskManager
import srf.com.hasebu.orm.managers.UserManager
import srf.com.hasebu.orm.models.DailyCalc
import srf.com.hasebu.orm.models.InfoListItem
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.orm.models.TipSet
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.testing.AppTest

class DataVersionControlTest : AppTest() {

    /**
     * A getter, so each use gets a new instance from RealmManager instead of keeping one open for
     * the whole test.
     */
    private val realm get() = RealmManager.getNewInstance()
    /**
     * One day in milliseconds (24 × 3600 × 1000 = 86,400,000), used to set the habit limits eight
     * days before and after now.
     */
    private val day = 24 * 3600 * 1000L

    /** A habit as data version 2 kept it: no category, limits on the habit, one every-day repeat. */
    private fun oldHabit(title: String, archived: Boolean): PeriodicHabit {
        val h = PeriodicManager.newInstance()
        // The repeat is added before the transaction, while the limits below go on the habit
        // itself; the repeat assertions expect the upgrade to move them onto this repeat.
        PeriodicManager.addRepeat(h, DateHolder().time)
        realm.executeTransaction {
            h.title = title
            h.limited = true
            h.fromDate = DateHolder().time - 8 * day
            h.toDate = DateHolder().time + 8 * day
            if (archived) h.archiving()
        }
        return h
    }

    @Test
    fun startTakesVersion2DataTo6() {
        val user = UserManager.getUser()
        // Version 2 makes start run each upgrade step up to 6. Clearing settings lets the later
        // check see the review and calculating times (hours 10 and 22) that the upgrade creates.
        realm.executeTransaction { user.defaults!!.dataVersion = 2; user.settings = null }
        // A note with no text, which is expected to be gone afterwards, while the note with text
        // below must remain.
        val blankNote = NoteManager.newInstance(app).id!!
        val note = NoteManager.newInstance(app).also { n -> realm.executeTransaction { n.note = "بماند" } }
        // A habit with an empty title, which must be removed, unlike the titled active and
        // archived ones.
        val blank = oldHabit("", false).id!!
        val active = oldHabit("مطالعه", false)
        val archived = oldHabit("دویدن", true)

        // The splash screen starts the upgrade. Entry generation can still be running after idle,
        // so the loop polls every 20 ms for up to ten seconds until exactly seven DailyCalc rows
        // exist for the active habit.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle(3)
        val week = { realm.where(DailyCalc::class.java).equalTo("periodicHabit.id", active.id).count() == 7L }
        val end = System.currentTimeMillis() + 10_000
        while (!week() && System.currentTimeMillis() < end) Thread.sleep(20)

        assertEquals(6, user.defaults!!.dataVersion)
        assertEquals(listOf(10, 22), listOf(user.settings!!.reviewTime!!.hour, user.settings!!.calculatingTime!!.hour))
        assertNull(NoteManager.getById(blankNote))
        assertTrue(NoteManager.getById(note.id!!) != null)
        assertNull(PeriodicManager.getById(blank))
        val repeat = active.repeats[0]!!
        // The habit's limited flag and dates must now be on its first repeat, with the same
        // values.
        assertEquals(listOf(true, active.fromDate, active.toDate), listOf(repeat.limited, repeat.fromDate, repeat.toDate))

        val default = CategoryManager.getById(ConstantValue.defaultCategory.id)!!
        val archive = CategoryManager.getById(ConstantValue.archivCategory.id)!!
        assertEquals(listOf(2, 1), listOf(default.type, archive.type))
        // Active habits are expected in the default category and archived ones in the archive
        // category, one each.
        assertEquals(listOf(active.id), default.habits.map { it.id })
        assertEquals(listOf(archived.id), archive.habits.map { it.id })
        // the default data: two more categories, the two default tags, a guide checklist, the info list and the tips
        assertTrue(CategoryManager.getById(102) != null && CategoryManager.getById(103) != null)
        assertEquals("عادت ها", TagManager.getDefaultTag(ConstantValue.habitTag).name)
        assertEquals("یادداشت روز", TagManager.getDefaultTag(ConstantValue.dailyNote).name)
        // Exactly two tags exist, so the upgrade added the two default tags once each and nothing
        // more.
        assertEquals(2, TagManager.getAll().size)
        assertTrue(TaskManager.getTaskById(1) != null)
        assertTrue(realm.where(InfoListItem::class.java).count() > 0 && realm.where(TipSet::class.java).count() > 0)
        // a week of entries for the active habit, none for the archived one
        assertTrue(week())
        assertEquals(0, realm.where(DailyCalc::class.java).equalTo("periodicHabit.id", archived.id).count())
    }
}
