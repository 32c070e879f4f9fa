/*
 * Converts loose legacy records into typed local entities, with one function per entity kind. Each
 * function reads named fields from a LegacyRecord and passes them straight to that entity's
 * constructor. Every function except user keys its result on the record's id, so a caller can
 * collect results and drop the nulls, while user always yields an entity. Values from linkId fill
 * the id-typed link parameters, as the named arguments settingsId and defaultsId in user show, and
 * crossRefs expands a record's list of links into positioned join rows. The functions keep no
 * state and can be called in any order. Nothing here checks that a linked id exists in its target
 * table.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.entity.AlarmEntity
import srf.com.hasebu.data.local.entity.AlarmTimeEntity
import srf.com.hasebu.data.local.entity.CategoryEntity
import srf.com.hasebu.data.local.entity.DailyCalcEntity
import srf.com.hasebu.data.local.entity.DayEntity
import srf.com.hasebu.data.local.entity.DefaultsDataEntity
import srf.com.hasebu.data.local.entity.EntryEntity
import srf.com.hasebu.data.local.entity.InfoListItemEntity
import srf.com.hasebu.data.local.entity.ItemEntity
import srf.com.hasebu.data.local.entity.MonthEntity
import srf.com.hasebu.data.local.entity.NoteEntity
import srf.com.hasebu.data.local.entity.PaymentEntity
import srf.com.hasebu.data.local.entity.PeriodicHabitEntity
import srf.com.hasebu.data.local.entity.RepeatEntity
import srf.com.hasebu.data.local.entity.SettingsEntity
import srf.com.hasebu.data.local.entity.TagEntity
import srf.com.hasebu.data.local.entity.TaskEntity
import srf.com.hasebu.data.local.entity.TextEntity
import srf.com.hasebu.data.local.entity.TipEntity
import srf.com.hasebu.data.local.entity.TipSetEntity
import srf.com.hasebu.data.local.entity.UserEntity
import srf.com.hasebu.data.local.entity.VersionEntity

/**
 * Pure mapping functions from [LegacyRecord] (old-device data) to the local entities.
 * Records without an id map to null, except for the user, which falls back to a given id.
 */
object LegacyMappers {

    /**
     * Arguments are positional, so each read value lands in the constructor parameter at the same
     * position. Adding or reordering a CategoryEntity parameter silently shifts every later value
     * whenever the types still match.
     */
    fun category(r: LegacyRecord) = r.long("id")?.let {
        CategoryEntity(it, r.int("fid"), r.long("sortId"), r.string("name"), r.string("icon"),
            r.int("type"), r.long("createdAt"), r.long("updatedAt"), r.long("archivedAt"), r.long("deletedAt"))
    }

    fun tag(r: LegacyRecord) = r.long("id")?.let {
        TagEntity(it, r.string("name"), r.bool("selected"), r.long("sortId"), r.string("color"),
            r.string("icon"), r.long("createdAt"), r.long("updatedAt"), r.long("deletedAt"))
    }

    /**
     * The timestamps here go in the order createdAt, deletedAt, updatedAt, archivedAt, which
     * differs from category's createdAt, updatedAt, archivedAt, deletedAt. Each mapper's order
     * must follow its own entity's parameter list, so copy the order from the constructor, not
     * from a neighbouring mapper.
     */
    fun task(r: LegacyRecord) = r.long("id")?.let {
        TaskEntity(it, r.string("title"), r.bool("parent"), r.string("color"), r.long("sortId"),
            r.bool("descending"), r.bool("pin"), r.long("createdAt"), r.long("deletedAt"),
            r.long("updatedAt"), r.long("archivedAt"))
    }

    fun item(r: LegacyRecord) = r.long("id")?.let {
        ItemEntity(it, r.string("name"), r.bool("pin"), r.long("sortId"), r.bool("done"),
            r.long("createdAt"), r.long("deletedAt"), r.long("updatedAt"))
    }

    fun infoListItem(r: LegacyRecord) = r.long("id")?.let {
        InfoListItemEntity(it, r.string("name"), r.long("sortId"), r.int("type"), r.bool("active"),
            r.long("createdAt"), r.long("deletedAt"), r.long("updatedAt"))
    }

    fun note(r: LegacyRecord) = r.long("id")?.let {
        NoteEntity(it, r.string("title"), r.string("note"), r.string("color"), r.long("sortId"),
            r.bool("pin"), r.long("createdAt"), r.long("updatedAt"), r.long("archivedAt"), r.long("deletedAt"))
    }

    fun text(r: LegacyRecord) = r.long("id")?.let {
        TextEntity(it, r.string("text"), r.bool("pin"), r.long("sortId"), r.long("createdAt"),
            r.long("deletedAt"), r.long("updatedAt"))
    }

    /**
     * Reads three separate links, item, text and task, alongside type. All three are passed as
     * read, with no check on how many of them are set.
     */
    fun entry(r: LegacyRecord) = r.long("id")?.let {
        EntryEntity(it, r.int("type"), r.linkId("item"), r.linkId("text"), r.linkId("task"),
            r.long("sortId"), r.long("createdAt"), r.long("updatedAt"), r.long("archivedAt"), r.long("deletedAt"))
    }

    /**
     * Links to both a category and a task. The haveToDo, haveTime and haveScore flags are copied
     * as read, without any cross-check against type or limited.
     */
    fun habit(r: LegacyRecord) = r.long("id")?.let {
        PeriodicHabitEntity(it, r.linkId("category"), r.long("sortId"), r.string("title"), r.string("color"),
            r.linkId("task"), r.int("type"), r.bool("limited"), r.long("fromDate"), r.long("toDate"),
            r.bool("haveToDo"), r.bool("haveTime"), r.bool("haveScore"), r.long("createdAt"),
            r.long("updatedAt"), r.long("deletedAt"), r.long("archivedAt"))
    }

    /**
     * Key strings must match the legacy field names exactly, including day_mounthly, day_yearly
     * and month_yearly as spelled. The seven weekday flags are read in the order saturday through
     * friday, so they must be passed in that same order.
     */
    fun repeat(r: LegacyRecord) = r.long("id")?.let {
        RepeatEntity(it, r.linkId("habit"), r.long("sortId"), r.bool("limited"), r.string("desc"),
            r.long("fromDate"), r.long("toDate"), r.int("type"), r.bool("saturday"), r.bool("sunday"),
            r.bool("monday"), r.bool("tuesday"), r.bool("wednesday"), r.bool("thursday"), r.bool("friday"),
            r.int("day_mounthly"), r.int("day_yearly"), r.int("month_yearly"), r.int("daysPeriodic"),
            r.long("createdAt"), r.long("updatedAt"), r.long("deletedAt"), r.long("archivedAt"))
    }

    fun alarm(r: LegacyRecord) = r.long("id")?.let {
        AlarmEntity(it, r.int("hour"), r.int("minute"), r.int("alarmSt"), r.long("createdAt"),
            r.long("deletedAt"), r.long("updatedAt"))
    }

    fun alarmTime(r: LegacyRecord) = r.long("id")?.let {
        AlarmTimeEntity(it, r.linkId("repeat"), r.int("hour"), r.int("minute"), r.int("alarmSt"),
            r.long("createdAt"), r.long("deletedAt"), r.long("updatedAt"))
    }

    fun tip(r: LegacyRecord) = r.long("id")?.let {
        TipEntity(it, r.int("number"), r.string("title"), r.string("text"), r.string("content"),
            r.bool("active"), r.long("sortId"), r.long("lastShow"), r.long("createdAt"),
            r.long("updatedAt"), r.long("deletedAt"))
    }

    fun tipSet(r: LegacyRecord) = r.long("id")?.let {
        TipSetEntity(it, r.string("name"), r.string("description"), r.bool("active"), r.long("sortId"),
            r.long("createdAt"), r.long("updatedAt"), r.long("deletedAt"))
    }

    fun month(r: LegacyRecord) = r.long("id")?.let {
        MonthEntity(it, r.int("month"), r.int("year"), r.long("createdAt"), r.long("updatedAt"), r.long("deletedAt"))
    }

    fun day(r: LegacyRecord) = r.long("id")?.let {
        DayEntity(it, r.long("time"), r.linkId("note"), r.bool("isChecked"), r.long("createdAt"),
            r.long("updatedAt"), r.long("deletedAt"))
    }

    /**
     * The only mapper that uses float, for score. It links to both a periodicHabit and a note
     * record.
     */
    fun dailyCalc(r: LegacyRecord) = r.long("id")?.let {
        DailyCalcEntity(it, r.long("time"), r.linkId("periodicHabit"), r.linkId("note"), r.bool("done"),
            r.float("score"), r.int("timeHour"), r.int("timeMinute"), r.bool("selected"),
            r.long("createdAt"), r.long("updatedAt"), r.long("deletedAt"))
    }

    fun payment(r: LegacyRecord) = r.long("id")?.let {
        PaymentEntity(it, r.int("type"), r.long("amount"), r.int("state"), r.string("code"), r.string("desc"),
            r.long("createdAt"), r.long("updatedAt"), r.long("deletedAt"))
    }

    /**
     * The VersionEntity defaults apply only when an argument is omitted. This call passes every
     * parameter explicitly, so whatever the record reads, including createdAt, replaces them.
     * Properties come through stringList rather than linkIds.
     */
    fun version(r: LegacyRecord) = r.long("id")?.let {
        VersionEntity(it, r.int("version"), r.string("address"), r.stringList("properties"),
            r.long("createdAt"), r.long("updatedAt"), r.long("deletedAt"))
    }

    fun defaults(r: LegacyRecord) = r.long("id")?.let {
        DefaultsDataEntity(it, r.bool("change"), r.long("lastDayCreated"), r.int("dataVersion"),
            r.int("appVersion"), r.bool("scored"), r.bool("shared"),
            r.long("createdAt"), r.long("updatedAt"), r.long("deletedAt"))
    }

    /**
     * Holds three links, to reviewTime, calculatingTime and version, alongside the flags. The key
     * pass_key keeps its legacy underscore spelling.
     */
    fun settings(r: LegacyRecord) = r.long("id")?.let {
        SettingsEntity(it, r.linkId("reviewTime"), r.linkId("calculatingTime"), r.bool("pass"),
            r.string("pass_key"), r.int("defaultPageState"), r.bool("calendarWeekMode"),
            r.bool("habitColorShow"), r.bool("eventColorShow"), r.bool("dailyCalculationColorShow"),
            r.bool("swapToMiniCalendar"), r.bool("showNoteInEvent"), r.bool("showAstronomical"),
            r.bool("showTipAtStart"), r.int("introVersion"), r.linkId("version"),
            r.long("createdAt"), r.long("updatedAt"), r.long("deletedAt"))
    }

    /**
     * Unlike the other mappers, this one never returns null; a record with no id takes fallbackId.
     * The arguments are named, so their order here does not have to match UserEntity's parameter
     * order.
     */
    fun user(r: LegacyRecord, fallbackId: Long) = UserEntity(
        id = r.long("id") ?: fallbackId,
        token = r.string("token"), username = r.string("username"), password = r.string("password"),
        name = r.string("name"), family = r.string("family"), mobile = r.string("mobile"),
        specification = r.string("specification"), registerState = r.int("registerState"),
        payState = r.long("payState"), refID = r.string("refID"), accessToken = r.string("accessToken"),
        tokenType = r.string("tokenType"), firebaseToken = r.string("firebaseToken"),
        authorization = r.string("authorization"), deviceUuId = r.string("deviceUuId"),
        loginFlag = r.bool("loginFlag"), type = r.long("type"), code = r.string("code"),
        version = r.int("version"), settingsId = r.linkId("settings"), defaultsId = r.linkId("defaults"),
        createdAt = r.long("createdAt"), updatedAt = r.long("updatedAt"), deletedAt = r.long("deletedAt"),
    )

    /** Builds one row per id in [field] of each record, positioned by list order, using the
     *  record's own id as the owner id; records without an id are skipped. */
    fun <T> crossRefs(records: List<LegacyRecord>, field: String,
        make: (ownerId: Long, position: Int, target: Long) -> T): List<T> =
        records.flatMap { rec ->
            val owner = rec.long("id") ?: return@flatMap emptyList<T>()
            // Each position is the index of the target in that record's link list. For example, a
            // record with id 7 whose field holds [3, 9] produces make(7, 0, 3) and make(7, 1, 9).
            // An empty link list adds no rows, and duplicate targets each get their own row at
            // their own position.
            rec.linkIds(field).mapIndexed { pos, target -> make(owner, pos, target) }
        }
}
