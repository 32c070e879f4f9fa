/*
 * Drives LegacyRealmImporter against the store's database using legacy records held in memory, and
 * checks the done flag in the room_migration preferences. Rec answers each LegacyRecord getter
 * from a map by casting, so a value of the wrong type throws. importer wraps a map from class name
 * to records in a LegacySource whose exists() is false when the map is null. One test covers the
 * path with no legacy file. The other shows that a failing record writes nothing and leaves the
 * import due, then runs a full import and checks that its links survive in the Store.
 */
package srf.com.hasebu.data.migration

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import srf.com.hasebu.orm.managers.CategoryManager
import srf.com.hasebu.orm.store.Store
import srf.com.hasebu.orm.store.StorePersistence
import srf.com.hasebu.testing.AppTest
import java.io.File

/**
 * The legacy file itself (filesDir/hasebou.realm) is read by Realm's native library, which does not load under
 * Robolectric; the records are given here in memory instead.
 */
class LegacyImportTest : AppTest() {

    /**
     * The importer's own preferences: KEY_DONE stored here is what makes a later run return
     * AlreadyDone.
     */
    private val prefs get() = app.getSharedPreferences("room_migration", Context.MODE_PRIVATE)

    private class Rec(val f: Map<String, Any>) : LegacyRecord {
        // Values are cast through Number, so Int and Long both work. A String such as "x" fails
        // the cast, and the failing import below relies on that.
        override fun long(field: String) = (f[field] as Number?)?.toLong()
        override fun bool(field: String) = f[field] as Boolean?
        override fun float(field: String) = (f[field] as Number?)?.toFloat()
        override fun string(field: String) = f[field] as String?
        override fun linkId(field: String) = long(field)
        @Suppress("UNCHECKED_CAST")
        override fun linkIds(field: String) = (f[field] as List<Long>?).orEmpty()
        override fun stringList(field: String): List<String>? = null
    }

    /**
     * The source is made by a lambda on each call. records gives an empty list for any class
     * missing from the map, and a null map makes exists() false.
     */
    private fun importer(records: Map<String, List<Map<String, Any>>>?) = LegacyRealmImporter(StorePersistence.get().db, {
        object : LegacySource {
            override fun exists() = records != null
            override fun records(className: String) = records!![className].orEmpty().map { Rec(it) }
            override fun close() {}
        }
    }, prefs)

    @Test
    fun withoutLegacyFileStartSkipsTheImportAndMarksItDone() {
        // Start already ran with no legacy file, so the flag is set and a new run returns
        // AlreadyDone without looking at the source.
        assertFalse(File(app.filesDir, RealmLegacySource.LEGACY_FILE_NAME).exists())
        assertTrue(prefs.getBoolean(LegacyRealmImporter.KEY_DONE, false))
        assertEquals(LegacyRealmImporter.Result.AlreadyDone, runBlocking { importer(null).importIfNeeded() })

        // With the flag cleared, the importer checks the source, finds nothing, returns
        // NoLegacyData and still marks the import done.
        prefs.edit().clear().commit()
        assertEquals(LegacyRealmImporter.Result.NoLegacyData, runBlocking { importer(null).importIfNeeded() })
        assertTrue(prefs.getBoolean(LegacyRealmImporter.KEY_DONE, false))
    }

    @Test
    fun importIsAllOrNothingAndKeepsTheLinks() {
        prefs.edit().clear().commit()
        // Each link is given from both ends (category to habit and back, down to the alarm time),
        // so the object graph can be walked after import.
        val records = mapOf(
            "Category" to listOf(mapOf("id" to 7L, "name" to "ورزش", "type" to 0, "habits" to listOf(8L))),
            "PeriodicHabit" to listOf(mapOf("id" to 8L, "title" to "دویدن", "category" to 7L, "repeats" to listOf(9L))),
            "Repeat" to listOf(mapOf("id" to 9L, "habit" to 8L, "type" to 0, "times" to listOf(10L))),
            "AlarmTime" to listOf(mapOf("id" to 10L, "repeat" to 9L, "hour" to 6, "minute" to 15, "alarmSt" to 1)),
        )
        // an unreadable record: nothing is written and the import stays due
        val bad = records + ("Tag" to listOf(mapOf("id" to "x")))
        // The bad Tag record makes the import throw. Because the flag stays false and no category
        // exists, nothing from the valid records was kept.
        assertTrue(runCatching { runBlocking { importer(bad).importIfNeeded() } }.isFailure)
        assertFalse(prefs.getBoolean(LegacyRealmImporter.KEY_DONE, false))
        assertTrue(StorePersistence.get().db.storeDao().allCategory().isEmpty())

        val result = runBlocking { importer(records).importIfNeeded() }
        assertTrue(result is LegacyRealmImporter.Result.Imported)
        // The import writes to the database; reloadInto loads that into Store.instance before the
        // managers are queried.
        StorePersistence.get().reloadInto(Store.instance)

        val habit = CategoryManager.getById(7L)!!.habits.single()
        assertEquals("دویدن", habit.title)
        val time = habit.repeats.single().times.single()
        // The alarm time's alarmSt of 1 reads back as isActive true.
        assertEquals(listOf(6, 15, true), listOf(time.hour, time.minute, time.isActive))
        assertTrue(prefs.getBoolean(LegacyRealmImporter.KEY_DONE, false))
    }
}
