package srf.com.hasebu.data.migration

import android.content.SharedPreferences
import androidx.room.withTransaction
import srf.com.hasebu.data.local.HasebuDatabase

/**
 * Imports the legacy Realm data into Room once.
 *
 * Completion is recorded as an explicit flag in SharedPreferences. The whole import runs
 * inside a single Room transaction, so a mid-import crash rolls back cleanly.
 */
class LegacyRealmImporter(
    internal val db: HasebuDatabase,
    private val sourceFactory: () -> LegacySource,
    private val prefs: SharedPreferences,
) {
    sealed interface Result {
        /** Real data was found and imported on this call. */
        data class Imported(val counts: Map<String, Int>) : Result

        /** No legacy data present — nothing to import. */
        data object NoLegacyData : Result

        /** Already imported earlier; skipped. */
        data object AlreadyDone : Result
    }

    /** Whether this install already completed the Realm→Room import. */
    fun isDone(): Boolean = prefs.getBoolean(KEY_DONE, false)

    /**
     * Run the one-time import. Returns [Result.AlreadyDone] without touching the DB if an
     * earlier call already completed it. When there is no legacy data it still records
     * completion so the source is never re-scanned.
     */
    suspend fun importIfNeeded(): Result {
        if (isDone()) return Result.AlreadyDone
        // use closes the source even when exists() or importAll throws.
        val result: Result = sourceFactory().use { source ->
            if (!source.exists()) {
                Result.NoLegacyData
            } else {
                Result.Imported(importAll(source))
            }
        }
        // Mark done only after commit (importAll throws on failure, never reaching here),
        // so a failed attempt retries cleanly on the next call.
        prefs.edit().putBoolean(KEY_DONE, true).apply()
        // NoLegacyData also reaches this point after the flag is set, so an empty source is
        // scanned only once.
        return result
    }

    /**
     * Destructive replace: wipes every table and re-imports from [src]. Uses the same
     * import body as [importIfNeeded] — only the initial truncation differs. Records
     * completion so [importIfNeeded] is also satisfied afterward.
     */
    suspend fun replaceAllWith(src: LegacySource): Map<String, Int> {
        // Wipe and re-import share one transaction, so a failed import leaves the old rows in
        // place and the flag unset.
        val counts = importAll(src, wipeFirst = true)
        prefs.edit().putBoolean(KEY_DONE, true).apply()
        return counts
    }

    /** Clears every Room table inside a transaction. */
    suspend fun wipeAll() {
        // All DELETEs commit together or not at all.
        db.withTransaction { wipeTables(db) }
    }

    private suspend fun importAll(source: LegacySource, wipeFirst: Boolean = false): Map<String, Int> {
        // Read every legacy class up front, before the write transaction starts.
        val rows = CLASSES.associateWith { source.records(it) }
        val counts = linkedMapOf<String, Int>()
        // Every class and the join tables the Store reads its links from (category habits, habit
        // repeats, repeat times, ...).
        db.withTransaction { LegacyRealmImporterImportAll2(wipeFirst, this, counts, rows).importAll() }
        // counts is read only after the transaction has committed.
        return counts
    }

    companion object {
        /**
         * Renaming this key makes every install run the import again.
         */
        const val KEY_DONE = "legacy_realm_import_done"

        val CLASSES: List<String> = listOf(
            "Alarm", "AlarmTime", "Category", "DailyCalc", "Day", "DefaultsData", "Entry",
            "InfoListItem", "Item", "Month", "Note", "Payment", "PeriodicHabit", "Repeat",
            "Settings", "Tag", "Task", "Text", "Tip", "TipSet", "User", "Version",
        )

        fun recordsFor(records: Map<String, List<LegacyRecord>>, className: String): List<LegacyRecord> =
            records.getValue(className)

        /** Deletes all rows from every table except the Android, Room and SQLite bookkeeping tables. */
        fun wipeTables(db: HasebuDatabase) {
            // Table names come from sqlite_master, so every table is cleared without being listed
            // here; only the three named bookkeeping tables and names matching 'sqlite_%' are
            // kept.
            val sql = db.openHelper.writableDatabase
            sql.query(
                "SELECT name FROM sqlite_master WHERE type='table' " +
                    "AND name NOT IN ('android_metadata','room_master_table','sqlite_sequence') " +
                    "AND name NOT LIKE 'sqlite_%'",
            ).use { c -> buildList { while (c.moveToNext()) add(c.getString(0)) } }
                .forEach { sql.execSQL("DELETE FROM `$it`") }
        }
    }
}
