/*
 * Copies legacy records, already grouped by type name, into the local database, optionally wiping
 * its tables first. importAll runs in a fixed order: settings-style records, then users, then
 * content entities, and last the join rows built from each record's link-id lists. Most entity
 * types go through the generic put helper, which maps, upserts and records a count. Users get keys
 * from their list position, and join rows keep each link's index in its list. The shared counts
 * map is filled as each type is written, in call order.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.entity.CategoryHabitCrossRef
import srf.com.hasebu.data.local.entity.DailyCalcRepeatCrossRef
import srf.com.hasebu.data.local.entity.HabitRepeatCrossRef
import srf.com.hasebu.data.local.entity.MonthDayCrossRef
import srf.com.hasebu.data.local.entity.NoteTagCrossRef
import srf.com.hasebu.data.local.entity.RepeatAlarmTimeCrossRef
import srf.com.hasebu.data.local.entity.RepeatDailyCalcCrossRef
import srf.com.hasebu.data.local.entity.TaskEntryCrossRef
import srf.com.hasebu.data.local.entity.TaskTagCrossRef
import srf.com.hasebu.data.local.entity.TipSetTipCrossRef

/**
 * Holds the import inputs: the wipe flag, the importer that supplies the database, the counts map
 * it writes into, and the records grouped by legacy type name.
 */
class LegacyRealmImporterImportAll2(
    private val wipeFirst: Boolean,
    private val importer: LegacyRealmImporter,
    private val counts: LinkedHashMap<String, Int>,
    private val recs: Map<String, List<LegacyRecord>>
) {

    /**
     * Runs every step in sequence on the caller's coroutine; a failing upsert throws out of it,
     * leaving the types already written in place.
     */
    suspend fun importAll() {
        // The wipe happens before any DAO is fetched or row written, so with wipeFirst the import
        // starts from empty tables.
        if (wipeFirst) LegacyRealmImporter.wipeTables(importer.db)

        val habitDao = importer.db.habitDao()
        val dailyDao = importer.db.dailyCalcDao()
        val noteDao = importer.db.noteDao()
        val taskDao = importer.db.taskDao()
        val settingsDao = importer.db.settingsDao()
        val tipDao = importer.db.tipDao()

        // --- Settings / singletons ---
        put(counts, recs, "Alarm", LegacyMappers::alarm)      { settingsDao.upsertAlarms(it) }
        put(counts, recs, "Version", LegacyMappers::version)   { settingsDao.upsertVersions(it) }
        put(counts, recs, "Settings", LegacyMappers::settings) { settingsDao.upsertSettings(it) }
        put(counts, recs, "DefaultsData", LegacyMappers::defaults) { settingsDao.upsertDefaults(it) }
        put(counts, recs, "Payment", LegacyMappers::payment)  { settingsDao.upsertPayments(it) }
        // Users — primary keys assigned by position.
        val rawUsers = LegacyRealmImporter.recordsFor(recs, "User")
        // Users get their key from their list position, starting at 1, so the third User record
        // becomes id 3 regardless of any id the record holds.
        val users = rawUsers.mapIndexed { idx, r -> LegacyMappers.user(r, (idx + 1).toLong()) }
        // Set here rather than through put because the mapper needs the index; an empty User list
        // still stores a count of 0.
        settingsDao.upsertUsers(users); counts["User"] = users.size

        // --- Content ---
        put(counts, recs, "Category", LegacyMappers::category) { habitDao.upsertCategories(it) }
        // Content entities are all written before any join rows below, which reference them by id.
        put(counts, recs, "PeriodicHabit", LegacyMappers::habit) { habitDao.upsertHabits(it) }
        put(counts, recs, "Repeat", LegacyMappers::repeat)     { habitDao.upsertRepeats(it) }
        put(counts, recs, "AlarmTime", LegacyMappers::alarmTime) { habitDao.upsertAlarmTimes(it) }
        put(counts, recs, "DailyCalc", LegacyMappers::dailyCalc) { dailyDao.upsert(it) }
        put(counts, recs, "Tag", LegacyMappers::tag)           { noteDao.upsertTags(it) }
        put(counts, recs, "Note", LegacyMappers::note)         { noteDao.upsertNotes(it) }
        put(counts, recs, "Day", LegacyMappers::day)           { noteDao.upsertDays(it) }
        put(counts, recs, "Month", LegacyMappers::month)       { noteDao.upsertMonths(it) }
        put(counts, recs, "Item", LegacyMappers::item)         { taskDao.upsertItems(it) }
        put(counts, recs, "Text", LegacyMappers::text)         { taskDao.upsertTexts(it) }
        put(counts, recs, "Task", LegacyMappers::task)         { taskDao.upsertTasks(it) }
        put(counts, recs, "Entry", LegacyMappers::entry)       { taskDao.upsertEntries(it) }
        put(counts, recs, "Tip", LegacyMappers::tip)           { tipDao.upsertTips(it) }
        put(counts, recs, "TipSet", LegacyMappers::tipSet)     { tipDao.upsertTipSets(it) }
        put(counts, recs, "InfoListItem", LegacyMappers::infoListItem) { tipDao.upsertInfoListItems(it) }

        // --- Join tables ---
        habitDao.upsertCategoryHabits(
            LegacyRealmImporter.recordsFor(recs, "Category").flatMap { r ->
                val catId = r.long("id") ?: return@flatMap emptyList()
                // Each link gets its position in the list as the order column. A Category with id
                // 7 and habits [12, 5] yields (7, 0, 12) and (7, 1, 5). A record without a
                // readable id contributes no rows.
                r.linkIds("habits").mapIndexed { idx, hid ->
                    CategoryHabitCrossRef(catId, idx, hid)
                }
            }
        )
        habitDao.upsertHabitRepeats(
            LegacyRealmImporter.recordsFor(recs, "PeriodicHabit").flatMap { r ->
                val habitId = r.long("id") ?: return@flatMap emptyList()
                r.linkIds("repeats").mapIndexed { idx, rid ->
                    HabitRepeatCrossRef(habitId, idx, rid)
                }
            }
        )
        habitDao.upsertRepeatAlarmTimes(
            LegacyRealmImporter.recordsFor(recs, "Repeat").flatMap { r ->
                val repId = r.long("id") ?: return@flatMap emptyList()
                r.linkIds("times").mapIndexed { idx, aid ->
                    RepeatAlarmTimeCrossRef(repId, idx, aid)
                }
            }
        )
        // Repeat records are read a second time here, this pass for their dailyCalcs list rather
        // than times.
        habitDao.upsertRepeatDailyCalcs(
            LegacyRealmImporter.recordsFor(recs, "Repeat").flatMap { r ->
                val repId = r.long("id") ?: return@flatMap emptyList()
                r.linkIds("dailyCalcs").mapIndexed { idx, did ->
                    RepeatDailyCalcCrossRef(repId, idx, did)
                }
            }
        )
        // DailyCalc's own repeats list is stored in its own table, separate from the Repeat-side
        // dailyCalcs rows above, so each side keeps its own ordering.
        dailyDao.upsertRepeats(
            LegacyRealmImporter.recordsFor(recs, "DailyCalc").flatMap { r ->
                val dailyId = r.long("id") ?: return@flatMap emptyList()
                r.linkIds("repeats").mapIndexed { idx, repId ->
                    DailyCalcRepeatCrossRef(dailyId, idx, repId)
                }
            }
        )
        noteDao.upsertNoteTags(
            LegacyRealmImporter.recordsFor(recs, "Note").flatMap { r ->
                val noteId = r.long("id") ?: return@flatMap emptyList()
                r.linkIds("tags").mapIndexed { idx, tid ->
                    NoteTagCrossRef(noteId, idx, tid)
                }
            }
        )
        noteDao.upsertMonthDays(
            LegacyRealmImporter.recordsFor(recs, "Month").flatMap { r ->
                val monthId = r.long("id") ?: return@flatMap emptyList()
                r.linkIds("days").mapIndexed { idx, did ->
                    MonthDayCrossRef(monthId, idx, did)
                }
            }
        )
        taskDao.upsertTaskEntries(
            LegacyRealmImporter.recordsFor(recs, "Task").flatMap { r ->
                val taskId = r.long("id") ?: return@flatMap emptyList()
                r.linkIds("entries").mapIndexed { idx, eid ->
                    TaskEntryCrossRef(taskId, idx, eid)
                }
            }
        )
        // Task records are read twice: once for entries and once here for tags.
        taskDao.upsertTaskTags(
            LegacyRealmImporter.recordsFor(recs, "Task").flatMap { r ->
                val taskId = r.long("id") ?: return@flatMap emptyList()
                r.linkIds("tags").mapIndexed { idx, tid ->
                    TaskTagCrossRef(taskId, idx, tid)
                }
            }
        )
        // The last join table; the TipSet rows must already exist from the content pass, as with
        // every join above.
        tipDao.upsertTipSetTips(
            LegacyRealmImporter.recordsFor(recs, "TipSet").flatMap { r ->
                val tsId = r.long("id") ?: return@flatMap emptyList()
                r.linkIds("tips").mapIndexed { idx, tid ->
                    TipSetTipCrossRef(tsId, idx, tid)
                }
            }
        )
    }

    // Maps the records of one legacy type (dropping nulls), upserts them and stores the count.
    private suspend fun <T> put(
        counts: LinkedHashMap<String, Int>,
        recs: Map<String, List<LegacyRecord>>,
        key: String,
        map: (LegacyRecord) -> T?,
        upsert: suspend (List<T>) -> Unit,
    ) {
        // Records whose mapper returns null are dropped, so the stored count reflects mapped rows,
        // not raw records: 5 Tag records with one rejected give a count of 4.
        val items = LegacyRealmImporter.recordsFor(recs, key).mapNotNull { map(it) }
        // The count replaces any earlier value under the same key, and since counts is a
        // LinkedHashMap, keys keep the order in which types were first written.
        upsert(items); counts[key] = items.size
    }
}
