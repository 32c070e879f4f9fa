/*
 * Checks that the managers' writes survive closing and reopening hasebu.db, and that the tables
 * Room made match the schema its generated code expects. reopen flushes pending Store changes and
 * closes the database. It then clears StorePersistence's private singleton by reflection and
 * initialises it again, so StorePersistence.get() returns a newly opened instance. The first test
 * makes a category, habit, repeat, alarm time, daily calc, note, tag and task, then reads each
 * back by id with its fields and links. The second covers deleting a category, archiving a habit
 * and a full data reset.
 */
package srf.com.hasebu.orm.managers

import androidx.room.RoomOpenHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.backend.dataManager.DeleteManager
import srf.com.hasebu.backend.manager.ItemParentManager
import srf.com.hasebu.backend.values.ConstantValue
import srf.com.hasebu.orm.models.AlarmTime
import srf.com.hasebu.orm.models.DailyCalc
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.orm.models.Repeat
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.StorePersistence
import srf.com.hasebu.testing.AppTest

class DataLayerTest : AppTest() {

    /**
     * A getter, so each use asks RealmManager for an instance and none is held across reopen().
     */
    private val realm get() = RealmManager.getNewInstance()

    /** Writes the Store to hasebu.db, closes the database and opens it again through StorePersistence. */
    private fun reopen() {
        // Flushing first keeps changes still pending in the Store from being lost when the
        // database closes.
        flush()
        StorePersistence.get().db.close()
        StorePersistence::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        StorePersistence.init(app)
    }

    /** HasebuDatabase_Impl's own schema check, run on the tables Room made in the new file. */
    private fun checkSchema() {
        val helper = StorePersistence.get().db.openHelper
        // Reaches the open helper's private callback, then that RoomOpenHelper's delegate, which
        // holds the generated schema check; run on the writable database, its message shows
        // expected versus found.
        val callback = helper.javaClass.getDeclaredField("callback").apply { isAccessible = true }.get(helper)
        val delegate = RoomOpenHelper::class.java.getDeclaredField("delegate").apply { isAccessible = true }.get(callback)
        val result = (delegate as RoomOpenHelper.Delegate).onValidateSchema(helper.writableDatabase)
        assertTrue(result.expectedFoundMsg, result.isValid)
    }

    private fun newHabit(catId: Long): PeriodicHabit =
        PeriodicManager.newInstance(app, true, catId).also { h -> realm.executeTransaction { h.title = "ورزش صبح" } }

    @Test
    fun everythingSavedIsReadBackAfterReopen() {
        checkSchema()
        val today = DateHolder().time
        val cat = CategoryManager.newInstance("سلامتی", "ic_z62")
        val habit = newHabit(cat.id)
        // A new habit comes with a repeat that has a reminder time; the single() calls after
        // reopening require exactly one of each.
        val repeat = habit.repeats[0]!!
        val alarm = repeat.times[0]!!
        realm.executeTransaction { alarm.hour = 7; alarm.minute = 30; alarm.setActive(true) }
        val calc = DailyCalcManager.findOrNew(repeat, habit, today, realm)!!
        realm.executeTransaction { calc.done = true; calc.score = 4f }
        val note = NoteManager.newInstance(app)
        val tag = TagManager.newInstance(app)
        realm.executeTransaction { note.note = "متن یادداشت"; tag.name = "کار"; note.addTag(tag) }
        val task = TaskManager.newTaskInstanceHabitTag(false, "خرید", app)
        TaskManager.addNewTextEntry(task)
        TaskManager.addNewTaskEntry(task, false, app)
        // Ids are kept so that, after reopening, objects are compared by id rather than by
        // reference.
        val ids = listOf(cat.id, habit.id, repeat.id, alarm.id, calc.id, note.id, task.id)

        reopen()

        // Reference inequality shows the habit read back is a new object, not the one from before
        // the reopen.
        assertTrue(realm.where(PeriodicHabit::class.java).findFirst() !== habit)
        val c2 = CategoryManager.getById(ids[0])!!
        assertEquals("سلامتی", c2.name)
        val h2 = c2.habits.single()
        assertEquals(ids[1], h2.id)
        assertEquals("ورزش صبح", h2.title)
        val r2 = h2.repeats.single()
        assertEquals(ids[2], r2.id)
        val a2 = r2.times.single()
        assertEquals(listOf(ids[3], 7, 30, true), listOf(a2.id, a2.hour, a2.minute, a2.isActive))
        assertEquals(h2, AlarmTimeManager.getPeriodicByAlarmId(ids[3]!!))
        val d2 = DailyCalcManager.find(h2, today)!!
        assertEquals(listOf(ids[4], true, 4f), listOf(d2.id, d2.done, d2.score))
        // The link between the daily calc and its repeat is checked from both sides.
        assertEquals(listOf(r2), d2.repeats.toList())
        assertTrue(r2.dailyCalcs.contains(d2))
        val n2 = NoteManager.getById(ids[5]!!)!!
        assertEquals("متن یادداشت", n2.note)
        assertEquals(listOf("کار"), n2.tags.map { it.name })
        val t2 = TaskManager.getTaskById(ids[6])!!
        assertEquals("خرید", t2.title)
        // This task is created with ConstantValue.habitTag, and entries keep their order: the text
        // entry, then the task entry.
        assertEquals(listOf(ConstantValue.habitTag.name), t2.tags.map { it.name })
        assertEquals(listOf(ItemParentManager.Is_Text, ItemParentManager.Is_Task), t2.entries.map { it.type })
        assertTrue(t2.entries[0]!!.text != null && t2.entries[1]!!.task != null)
    }

    @Test
    fun deletingCategoryDeletesItsHabitsAndArchivingMovesToArchive() {
        val cat = CategoryManager.newInstance("کار", "ic_z53")
        val gone = newHabit(cat.id)
        // Gives the habit that will be deleted a daily calc, so the zero count below shows
        // deletion removed calcs too.
        DailyCalcManager.findOrNew(gone.repeats[0]!!, gone, DateHolder().time, realm)
        val goneId = gone.id!!
        val other = CategoryManager.newInstance("خانه", "ic_z34")
        val kept = newHabit(other.id)
        val keptSecond = newHabit(other.id)

        CategoryManager.delete(cat)
        CategoryManager.archive(kept.id!!)
        reopen()

        assertNull(CategoryManager.getById(cat.id))
        assertNull(PeriodicManager.getById(goneId))
        // No calcs remain because only the deleted habit had one; the 2 repeats and 2 alarm times
        // are one each for kept and keptSecond.
        assertEquals(listOf(0L, 2L, 2L), listOf(DailyCalc::class.java, Repeat::class.java, AlarmTime::class.java)
            .map { realm.where(it).count() })

        val archive = CategoryManager.getById(ConstantValue.archivCategory.id)!!
        assertEquals(listOf(kept.id), archive.habits.map { it.id })
        assertEquals(listOf(keptSecond.id), CategoryManager.getById(other.id)!!.habits.map { it.id })
        val archived = PeriodicManager.getById(kept.id!!)!!
        // Archiving stamps archivedAt on the habit and on every one of its repeats.
        assertTrue(archived.archivedAt!! > 0 && archived.repeats.all { it.archivedAt!! > 0 })
        // getByState(true) returns only keptSecond, leaving out the archived habit.
        assertEquals(listOf(keptSecond.id), PeriodicManager.getByState(true).map { it.id })

        // after a data reset the archive category starts empty again
        DeleteManager.deleteAll()
        val next = newHabit(CategoryManager.newInstance("کار", "ic_z53").id)
        CategoryManager.archive(next.id!!)
        assertEquals(listOf(next.id), CategoryManager.getById(ConstantValue.archivCategory.id)!!.habits.map { it.id })
        // getAll includes archived habits, and after the reset it returns only the new one.
        assertEquals(listOf(next.id), PeriodicManager.getAll()!!.map { it.id })
    }
}
