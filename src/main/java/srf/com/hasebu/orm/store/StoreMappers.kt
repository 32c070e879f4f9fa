/*
 * Converts between the app's model objects and the entity rows that StoreDao reads and writes, for
 * twenty-two record types. Each type has three functions. The to function flattens a model into an
 * entity, storing each single reference as the target's id and, in most types, turning a null
 * model id into 0L. The from function copies the plain fields into a new model, and the link
 * function later fills the references from the stored ids. load reads every table, builds all
 * objects first, links them second, and then rebuilds the many-to-many lists from the cross-ref
 * tables. rows, upsert, delete and replaceRefs go the other way, sharing one set of table-name
 * strings.
 */
package srf.com.hasebu.orm.store

import srf.com.hasebu.data.local.dao.StoreDao
import srf.com.hasebu.data.local.entity.*
import srf.com.hasebu.orm.models.*

object StoreMappers {

    // Alarm
    fun toAlarm(m: Alarm): AlarmEntity = with(m) { AlarmEntity(id = id ?: 0L, hour = hour, minute = minute, alarmSt = alarmSt, createdAt = createdAt, deletedAt = deletedAt, updatedAt = updatedAt) }
    // Alarm has no reference columns, so this copy is complete and the link step has nothing left
    // to do.
    fun fromAlarm(e: AlarmEntity): Alarm = with(e) { Alarm().also { o ->
        o.id = id; o.hour = hour; o.minute = minute; o.alarmSt = alarmSt; o.createdAt = createdAt; o.deletedAt = deletedAt; o.updatedAt = updatedAt
    } }
    // Empty because Alarm holds no single references; load still calls it once per Alarm row, and
    // byId goes unused.
    fun linkAlarm(e: AlarmEntity, o: Alarm, byId: (Class<*>, Long) -> Any?) {
    }

    // AlarmTime
    fun toAlarmTime(m: AlarmTime): AlarmTimeEntity = with(m) { AlarmTimeEntity(id = id ?: 0L, repeatId = repeat?.id, hour = hour, minute = minute, alarmSt = alarmSt, createdAt = createdAt, deletedAt = deletedAt, updatedAt = updatedAt) }
    // repeatId is not read here. The Repeat object is attached later by linkAlarmTime, once every
    // Repeat has been built.
    fun fromAlarmTime(e: AlarmTimeEntity): AlarmTime = with(e) { AlarmTime().also { o ->
        o.id = id; o.hour = hour; o.minute = minute; o.alarmSt = alarmSt; o.createdAt = createdAt; o.deletedAt = deletedAt; o.updatedAt = updatedAt
    } }
    // Called by load after all objects are cached; byId returns the cached object for the given
    // class and id, or null when none was loaded.
    fun linkAlarmTime(e: AlarmTimeEntity, o: AlarmTime, byId: (Class<*>, Long) -> Any?) {
        // A null repeatId leaves repeat as the new object holds it. An id with no loaded Repeat
        // sets repeat to null, because the nullable cast passes null through.
        e.repeatId?.let { o.repeat = byId(Repeat::class.java, it) as Repeat? }
    }

    // Category
    fun toCategory(m: Category): CategoryEntity = with(m) { CategoryEntity(id = id, fid = fid, sortId = sortId, name = name, icon = icon, type = type, createdAt = createdAt, updatedAt = updatedAt, archivedAt = archivedAt, deletedAt = deletedAt) }
    // Unlike most to functions, toCategory above passes id through without a 0L default. The
    // habits list is not filled here; load rebuilds it from the category-habit cross-ref table.
    fun fromCategory(e: CategoryEntity): Category = with(e) { Category().also { o ->
        o.id = id; o.fid = fid; o.sortId = sortId; o.name = name; o.icon = icon; o.type = type; o.createdAt = createdAt; o.updatedAt = updatedAt; o.archivedAt = archivedAt; o.deletedAt = deletedAt
    } }
    // Empty: Category's only relation is its habits list, which load handles through the cross-ref
    // table.
    fun linkCategory(e: CategoryEntity, o: Category, byId: (Class<*>, Long) -> Any?) {
    }

    // DailyCalc
    fun toDailyCalc(m: DailyCalc): DailyCalcEntity = with(m) { DailyCalcEntity(id = id ?: 0L, time = time, periodicHabitId = periodicHabit?.id, noteId = note?.id, done = done, score = score, timeHour = timeHour, timeMinute = timeMinute, selected = selected, createdAt = createdAt, updatedAt = updatedAt, deletedAt = deletedAt) }
    // periodicHabitId and noteId are left for linkDailyCalc, and the repeats list comes from the
    // DailyCalc-Repeat cross-ref table in load.
    fun fromDailyCalc(e: DailyCalcEntity): DailyCalc = with(e) { DailyCalc().also { o ->
        o.id = id; o.time = time; o.done = done; o.score = score; o.timeHour = timeHour; o.timeMinute = timeMinute; o.selected = selected; o.createdAt = createdAt; o.updatedAt = updatedAt; o.deletedAt = deletedAt
    } }
    // Resolves the two single references independently; each field is left untouched when its id
    // is null.
    fun linkDailyCalc(e: DailyCalcEntity, o: DailyCalc, byId: (Class<*>, Long) -> Any?) {
        e.periodicHabitId?.let { o.periodicHabit = byId(PeriodicHabit::class.java, it) as PeriodicHabit? }
        // noteId is resolved from the Entry cache, so note receives an Entry object; the Note
        // cache is not consulted here.
        e.noteId?.let { o.note = byId(Entry::class.java, it) as Entry? }
    }

    // Day
    fun toDay(m: Day): DayEntity = with(m) { DayEntity(id = id ?: 0L, time = time, noteId = note?.id, isChecked = isChecked, createdAt = createdAt, updatedAt = updatedAt, deletedAt = deletedAt) }
    // noteId is resolved by linkDay. A Day reaches a Month only through the month-day cross-ref
    // rebuild in load.
    fun fromDay(e: DayEntity): Day = with(e) { Day().also { o ->
        o.id = id; o.time = time; o.isChecked = isChecked; o.createdAt = createdAt; o.updatedAt = updatedAt; o.deletedAt = deletedAt
    } }
    fun linkDay(e: DayEntity, o: Day, byId: (Class<*>, Long) -> Any?) {
        // The note is looked up among Note objects; for example, noteId 5 with no Note 5 loaded
        // sets note to null.
        e.noteId?.let { o.note = byId(Note::class.java, it) as Note? }
    }

    // DefaultsData
    fun toDefaultsData(m: DefaultsData): DefaultsDataEntity = with(m) { DefaultsDataEntity(id = id ?: 0L, change = change, lastDayCreated = lastDayCreated, dataVersion = dataVersion, appVersion = appVersion, scored = scored, shared = shared, createdAt = createdAt, updatedAt = updatedAt, deletedAt = deletedAt) }
    // DefaultsData has no references, so every column, the version fields included, is copied
    // straight across.
    fun fromDefaultsData(e: DefaultsDataEntity): DefaultsData = with(e) { DefaultsData().also { o ->
        o.id = id; o.change = change; o.lastDayCreated = lastDayCreated; o.dataVersion = dataVersion; o.appVersion = appVersion; o.scored = scored; o.shared = shared; o.createdAt = createdAt; o.updatedAt = updatedAt; o.deletedAt = deletedAt
    } }
    // Empty: nothing to resolve, since the reference runs from User to DefaultsData and not the
    // other way.
    fun linkDefaultsData(e: DefaultsDataEntity, o: DefaultsData, byId: (Class<*>, Long) -> Any?) {
    }

    // Entry
    fun toEntry(m: Entry): EntryEntity = with(m) { EntryEntity(id = id ?: 0L, type = type, itemId = item?.id, textId = text?.id, taskId = task?.id, sortId = sortId, createdAt = createdAt, updatedAt = updatedAt, archivedAt = archivedAt, deletedAt = deletedAt) }
    // itemId, textId and taskId are not read here; linkEntry resolves all three.
    fun fromEntry(e: EntryEntity): Entry = with(e) { Entry().also { o ->
        o.id = id; o.type = type; o.sortId = sortId; o.createdAt = createdAt; o.updatedAt = updatedAt; o.archivedAt = archivedAt; o.deletedAt = deletedAt
    } }
    // Each of the three ids is resolved on its own, so an Entry can end up with any mix of item,
    // text and task set. A null id leaves its field as constructed.
    fun linkEntry(e: EntryEntity, o: Entry, byId: (Class<*>, Long) -> Any?) {
        e.itemId?.let { o.item = byId(Item::class.java, it) as Item? }
        e.textId?.let { o.text = byId(Text::class.java, it) as Text? }
        e.taskId?.let { o.task = byId(Task::class.java, it) as Task? }
    }

    // InfoListItem
    fun toInfoListItem(m: InfoListItem): InfoListItemEntity = with(m) { InfoListItemEntity(id = id, name = name, sortId = sortId, type = type, active = active, createdAt = createdAt, deletedAt = deletedAt, updatedAt = updatedAt) }
    // InfoListItem has no references, and toInfoListItem above passes its id through unchanged.
    fun fromInfoListItem(e: InfoListItemEntity): InfoListItem = with(e) { InfoListItem().also { o ->
        o.id = id; o.name = name; o.sortId = sortId; o.type = type; o.active = active; o.createdAt = createdAt; o.deletedAt = deletedAt; o.updatedAt = updatedAt
    } }
    fun linkInfoListItem(e: InfoListItemEntity, o: InfoListItem, byId: (Class<*>, Long) -> Any?) {
    }

    // Item
    fun toItem(m: Item): ItemEntity = with(m) { ItemEntity(id = id, name = name, pin = pin, sortId = sortId, done = done, createdAt = createdAt, deletedAt = deletedAt, updatedAt = updatedAt) }
    // Item is reached from Entry through linkEntry. It holds no references itself, so this copy is
    // complete.
    fun fromItem(e: ItemEntity): Item = with(e) { Item().also { o ->
        o.id = id; o.name = name; o.pin = pin; o.sortId = sortId; o.done = done; o.createdAt = createdAt; o.deletedAt = deletedAt; o.updatedAt = updatedAt
    } }
    fun linkItem(e: ItemEntity, o: Item, byId: (Class<*>, Long) -> Any?) {
    }

    // Month
    fun toMonth(m: Month): MonthEntity = with(m) { MonthEntity(id = id ?: 0L, month = month, year = year, createdAt = createdAt, updatedAt = updatedAt, deletedAt = deletedAt) }
    // Only month, year and timestamps are copied. The days list stays as the new Month holds it
    // until load fills it from the month-day cross-ref table.
    fun fromMonth(e: MonthEntity): Month = with(e) { Month().also { o ->
        o.id = id; o.month = month; o.year = year; o.createdAt = createdAt; o.updatedAt = updatedAt; o.deletedAt = deletedAt
    } }
    fun linkMonth(e: MonthEntity, o: Month, byId: (Class<*>, Long) -> Any?) {
    }

    // Note
    fun toNote(m: Note): NoteEntity = with(m) { NoteEntity(id = id ?: 0L, title = title, note = note, color = color, sortId = sortId, pin = pin, createdAt = createdAt, updatedAt = updatedAt, archivedAt = archivedAt, deletedAt = deletedAt) }
    // Note's tags list is not set here; load rebuilds it from the note-tag cross-ref table.
    fun fromNote(e: NoteEntity): Note = with(e) { Note().also { o ->
        o.id = id; o.title = title; o.note = note; o.color = color; o.sortId = sortId; o.pin = pin; o.createdAt = createdAt; o.updatedAt = updatedAt; o.archivedAt = archivedAt; o.deletedAt = deletedAt
    } }
    fun linkNote(e: NoteEntity, o: Note, byId: (Class<*>, Long) -> Any?) {
    }

    // Payment
    fun toPayment(m: Payment): PaymentEntity = with(m) { PaymentEntity(id = id ?: 0L, type = type, amount = amount, state = state, code = code, desc = desc, createdAt = createdAt, updatedAt = updatedAt, deletedAt = deletedAt) }
    // Payment has no references, and all its columns map one to one.
    fun fromPayment(e: PaymentEntity): Payment = with(e) { Payment().also { o ->
        o.id = id; o.type = type; o.amount = amount; o.state = state; o.code = code; o.desc = desc; o.createdAt = createdAt; o.updatedAt = updatedAt; o.deletedAt = deletedAt
    } }
    fun linkPayment(e: PaymentEntity, o: Payment, byId: (Class<*>, Long) -> Any?) {
    }

    // PeriodicHabit
    fun toPeriodicHabit(m: PeriodicHabit): PeriodicHabitEntity = with(m) { PeriodicHabitEntity(id = id ?: 0L, categoryId = category?.id, sortId = sortId, title = title, color = color, taskId = task?.id, type = type, limited = limited, fromDate = fromDate, toDate = toDate, haveToDo = haveToDo, haveTime = haveTime, haveScore = haveScore, createdAt = createdAt, updatedAt = updatedAt, deletedAt = deletedAt, archivedAt = archivedAt) }
    // categoryId and taskId are left for linkPeriodicHabit, and the repeats list comes from the
    // habit-repeat cross-ref table.
    fun fromPeriodicHabit(e: PeriodicHabitEntity): PeriodicHabit = with(e) { PeriodicHabit().also { o ->
        o.id = id; o.sortId = sortId; o.title = title; o.color = color; o.type = type; o.limited = limited; o.fromDate = fromDate; o.toDate = toDate; o.haveToDo = haveToDo; o.haveTime = haveTime; o.haveScore = haveScore; o.createdAt = createdAt; o.updatedAt = updatedAt; o.deletedAt = deletedAt; o.archivedAt = archivedAt
    } }
    // Category and Task objects are all built in load's first pass, so where their tables sit
    // relative to PeriodicHabit does not matter here.
    fun linkPeriodicHabit(e: PeriodicHabitEntity, o: PeriodicHabit, byId: (Class<*>, Long) -> Any?) {
        e.categoryId?.let { o.category = byId(Category::class.java, it) as Category? }
        e.taskId?.let { o.task = byId(Task::class.java, it) as Task? }
    }

    // Repeat
    fun toRepeat(m: Repeat): RepeatEntity = with(m) { RepeatEntity(id = id ?: 0L, habitId = habit?.id, sortId = sortId, limited = limited, desc = desc, fromDate = fromDate, toDate = toDate, type = type, saturday = saturday, sunday = sunday, monday = monday, tuesday = tuesday, wednesday = wednesday, thursday = thursday, friday = friday, dayMonthly = day_mounthly, dayYearly = day_yearly, monthYearly = month_yearly, daysPeriodic = daysPeriodic, createdAt = createdAt, updatedAt = updatedAt, deletedAt = deletedAt, archivedAt = archivedAt) }
    // Field names differ between the two sides: dayMonthly, dayYearly and monthYearly on the
    // entity map to day_mounthly, day_yearly and month_yearly on the model, mirroring toRepeat
    // above. The times and dailyCalcs lists come from cross-ref tables in load.
    fun fromRepeat(e: RepeatEntity): Repeat = with(e) { Repeat().also { o ->
        o.id = id; o.sortId = sortId; o.limited = limited; o.desc = desc; o.fromDate = fromDate; o.toDate = toDate; o.type = type; o.saturday = saturday; o.sunday = sunday; o.monday = monday; o.tuesday = tuesday; o.wednesday = wednesday; o.thursday = thursday; o.friday = friday; o.day_mounthly = dayMonthly; o.day_yearly = dayYearly; o.month_yearly = monthYearly; o.daysPeriodic = daysPeriodic; o.createdAt = createdAt; o.updatedAt = updatedAt; o.deletedAt = deletedAt; o.archivedAt = archivedAt
    } }
    fun linkRepeat(e: RepeatEntity, o: Repeat, byId: (Class<*>, Long) -> Any?) {
        // Repeat and PeriodicHabit refer to each other, one through this id and the other through
        // the habit-repeat cross-ref list. This works only because every object exists before any
        // link or list rebuild runs.
        e.habitId?.let { o.habit = byId(PeriodicHabit::class.java, it) as PeriodicHabit? }
    }

    // Settings
    fun toSettings(m: Settings): SettingsEntity = with(m) { SettingsEntity(id = id ?: 0L, reviewTimeId = reviewTime?.id, calculatingTimeId = calculatingTime?.id, pass = pass, passKey = pass_key, defaultPageState = defaultPageState, calendarWeekMode = calendarWeekMode, habitColorShow = habitColorShow, eventColorShow = eventColorShow, dailyCalculationColorShow = dailyCalculationColorShow, swapToMiniCalendar = swapToMiniCalendar, showNoteInEvent = showNoteInEvent, showAstronomical = showAstronomical, showTipAtStart = showTipAtStart, introVersion = introVersion, versionId = version?.id, createdAt = createdAt, updatedAt = updatedAt, deletedAt = deletedAt) }
    // pass_key on the model maps to passKey on the entity. reviewTimeId, calculatingTimeId and
    // versionId are left for linkSettings.
    fun fromSettings(e: SettingsEntity): Settings = with(e) { Settings().also { o ->
        o.id = id; o.pass = pass; o.pass_key = passKey; o.defaultPageState = defaultPageState; o.calendarWeekMode = calendarWeekMode; o.habitColorShow = habitColorShow; o.eventColorShow = eventColorShow; o.dailyCalculationColorShow = dailyCalculationColorShow; o.swapToMiniCalendar = swapToMiniCalendar; o.showNoteInEvent = showNoteInEvent; o.showAstronomical = showAstronomical; o.showTipAtStart = showTipAtStart; o.introVersion = introVersion; o.createdAt = createdAt; o.updatedAt = updatedAt; o.deletedAt = deletedAt
    } }
    // reviewTime and calculatingTime are both looked up among Alarm objects, so they share one
    // Alarm object when the two ids are equal. Version is built after Settings in load's first
    // pass, which is why this lookup has to wait for the link pass.
    fun linkSettings(e: SettingsEntity, o: Settings, byId: (Class<*>, Long) -> Any?) {
        e.reviewTimeId?.let { o.reviewTime = byId(Alarm::class.java, it) as Alarm? }
        e.calculatingTimeId?.let { o.calculatingTime = byId(Alarm::class.java, it) as Alarm? }
        e.versionId?.let { o.version = byId(Version::class.java, it) as Version? }
    }

    // Tag
    fun toTag(m: Tag): TagEntity = with(m) { TagEntity(id = id ?: 0L, name = name, selected = selected, sortId = sortId, color = color, icon = icon, createdAt = createdAt, updatedAt = updatedAt, deletedAt = deletedAt) }
    // Tag is a target of the note-tag and task-tag cross-ref lists and holds no references itself.
    fun fromTag(e: TagEntity): Tag = with(e) { Tag().also { o ->
        o.id = id; o.name = name; o.selected = selected; o.sortId = sortId; o.color = color; o.icon = icon; o.createdAt = createdAt; o.updatedAt = updatedAt; o.deletedAt = deletedAt
    } }
    fun linkTag(e: TagEntity, o: Tag, byId: (Class<*>, Long) -> Any?) {
    }

    // Task
    fun toTask(m: Task): TaskEntity = with(m) { TaskEntity(id = id, title = title, parent = parent, color = color, sortId = sortId, descending = descending, pin = pin, createdAt = createdAt, deletedAt = deletedAt, updatedAt = updatedAt, archivedAt = archivedAt) }
    // parent is copied as a plain value and is never resolved as a reference. The entries and tags
    // lists come from cross-ref tables in load.
    fun fromTask(e: TaskEntity): Task = with(e) { Task().also { o ->
        o.id = id; o.title = title; o.parent = parent; o.color = color; o.sortId = sortId; o.descending = descending; o.pin = pin; o.createdAt = createdAt; o.deletedAt = deletedAt; o.updatedAt = updatedAt; o.archivedAt = archivedAt
    } }
    fun linkTask(e: TaskEntity, o: Task, byId: (Class<*>, Long) -> Any?) {
    }

    // Text
    fun toText(m: Text): TextEntity = with(m) { TextEntity(id = id, text = text, pin = pin, sortId = sortId, createdAt = createdAt, deletedAt = deletedAt, updatedAt = updatedAt) }
    fun fromText(e: TextEntity): Text = with(e) { Text().also { o ->
        o.id = id; o.text = text; o.pin = pin; o.sortId = sortId; o.createdAt = createdAt; o.deletedAt = deletedAt; o.updatedAt = updatedAt
    } }
    fun linkText(e: TextEntity, o: Text, byId: (Class<*>, Long) -> Any?) {
    }

    // Tip
    fun toTip(m: Tip): TipEntity = with(m) { TipEntity(id = id, number = number, title = title, text = text, content = content, active = active, sortId = sortId, lastShow = lastShow, createdAt = createdAt, updatedAt = updatedAt, deletedAt = deletedAt) }
    // Every Tip column maps straight across; TipSet lists tips through the tipset-tip cross-ref
    // table.
    fun fromTip(e: TipEntity): Tip = with(e) { Tip().also { o ->
        o.id = id; o.number = number; o.title = title; o.text = text; o.content = content; o.active = active; o.sortId = sortId; o.lastShow = lastShow; o.createdAt = createdAt; o.updatedAt = updatedAt; o.deletedAt = deletedAt
    } }
    fun linkTip(e: TipEntity, o: Tip, byId: (Class<*>, Long) -> Any?) {
    }

    // TipSet
    fun toTipSet(m: TipSet): TipSetEntity = with(m) { TipSetEntity(id = id, name = name, description = description, active = active, sortId = sortId, createdAt = createdAt, updatedAt = updatedAt, deletedAt = deletedAt) }
    // The tips list is filled only by load's cross-ref rebuild.
    fun fromTipSet(e: TipSetEntity): TipSet = with(e) { TipSet().also { o ->
        o.id = id; o.name = name; o.description = description; o.active = active; o.sortId = sortId; o.createdAt = createdAt; o.updatedAt = updatedAt; o.deletedAt = deletedAt
    } }
    fun linkTipSet(e: TipSetEntity, o: TipSet, byId: (Class<*>, Long) -> Any?) {
    }

    // User
    fun toUser(m: User): UserEntity = with(m) { UserEntity(id = id ?: 0L, token = token, username = username, password = password, name = name, family = family, mobile = mobile, specification = specification, registerState = registerState, payState = payState, refID = refID, accessToken = accessToken, tokenType = tokenType, firebaseToken = firebaseToken, authorization = authorization, deviceUuId = deviceUuId, loginFlag = loginFlag, type = type, code = code, version = version, settingsId = settings?.id, defaultsId = defaults?.id, createdAt = createdAt, updatedAt = updatedAt, deletedAt = deletedAt) }
    // settingsId and defaultsId are not copied here; linkUser resolves them. All other columns are
    // copied one to one.
    fun fromUser(e: UserEntity): User = with(e) { User().also { o ->
        o.id = id; o.token = token; o.username = username; o.password = password; o.name = name; o.family = family; o.mobile = mobile; o.specification = specification; o.registerState = registerState; o.payState = payState; o.refID = refID; o.accessToken = accessToken; o.tokenType = tokenType; o.firebaseToken = firebaseToken; o.authorization = authorization; o.deviceUuId = deviceUuId; o.loginFlag = loginFlag; o.type = type; o.code = code; o.version = version; o.createdAt = createdAt; o.updatedAt = updatedAt; o.deletedAt = deletedAt
    } }
    // Settings and DefaultsData are looked up in the cache; an id with no loaded row sets that
    // field to null.
    fun linkUser(e: UserEntity, o: User, byId: (Class<*>, Long) -> Any?) {
        e.settingsId?.let { o.settings = byId(Settings::class.java, it) as Settings? }
        e.defaultsId?.let { o.defaults = byId(DefaultsData::class.java, it) as DefaultsData? }
    }

    // Version
    fun toVersion(m: Version): VersionEntity = with(m) { VersionEntity(id = id, version = version, address = address, properties = properties?.toList(), createdAt = createdAt, updatedAt = updatedAt, deletedAt = deletedAt) }
    // The entity holds properties as a plain list, made by toList in toVersion. Here the list is
    // copied into a new RealmList with addAll, and a null list stays null rather than becoming
    // empty.
    fun fromVersion(e: VersionEntity): Version = with(e) { Version().also { o ->
        o.id = id; o.version = version; o.address = address; o.properties = if (properties != null) RealmList<String>().apply { addAll(properties) } else null; o.createdAt = createdAt; o.updatedAt = updatedAt; o.deletedAt = deletedAt
    } }
    fun linkVersion(e: VersionEntity, o: Version, byId: (Class<*>, Long) -> Any?) {
    }

    // --- Bulk load, row building and per-table operations ---

    fun load(dao: StoreDao): List<RealmObject> {
        // Two-level cache keyed by class, then id, holding every object built from the tables. It
        // is both the lookup for the link pass and the source of the returned list.
        val cache = HashMap<Class<*>, HashMap<Long, RealmObject>>()
        // Creates the inner map for a class on first use. A second row with the same id in one
        // table replaces the earlier object.
        fun put(c: Class<*>, l: Long, obj: RealmObject) { cache.getOrPut(c) { HashMap() }[l] = obj }
        // Resolver handed to each link function. It returns null when the class has no rows at all
        // or the id is absent.
        val res: (Class<*>, Long) -> RealmObject? = { c, l -> cache[c]?.get(l) }
        // First pass: read each table and build its objects without references. The entity lists
        // are kept so the second pass can read their foreign-key ids.
        val alarmEs = dao.allAlarm(); alarmEs.forEach { put(Alarm::class.java, it.id, fromAlarm(it)) }
        val alarmTimeEs = dao.allAlarmTime(); alarmTimeEs.forEach { put(AlarmTime::class.java, it.id, fromAlarmTime(it)) }
        val categoryEs = dao.allCategory(); categoryEs.forEach { put(Category::class.java, it.id, fromCategory(it)) }
        val dailyCalcEs = dao.allDailyCalc(); dailyCalcEs.forEach { put(DailyCalc::class.java, it.id, fromDailyCalc(it)) }
        val dayEs = dao.allDay(); dayEs.forEach { put(Day::class.java, it.id, fromDay(it)) }
        val defaultsDataEs = dao.allDefaultsData(); defaultsDataEs.forEach { put(DefaultsData::class.java, it.id, fromDefaultsData(it)) }
        val entryEs = dao.allEntry(); entryEs.forEach { put(Entry::class.java, it.id, fromEntry(it)) }
        val infoListItemEs = dao.allInfoListItem(); infoListItemEs.forEach { put(InfoListItem::class.java, it.id, fromInfoListItem(it)) }
        val itemEs = dao.allItem(); itemEs.forEach { put(Item::class.java, it.id, fromItem(it)) }
        val monthEs = dao.allMonth(); monthEs.forEach { put(Month::class.java, it.id, fromMonth(it)) }
        val noteEs = dao.allNote(); noteEs.forEach { put(Note::class.java, it.id, fromNote(it)) }
        val paymentEs = dao.allPayment(); paymentEs.forEach { put(Payment::class.java, it.id, fromPayment(it)) }
        val periodicHabitEs = dao.allPeriodicHabit(); periodicHabitEs.forEach { put(PeriodicHabit::class.java, it.id, fromPeriodicHabit(it)) }
        val repeatEs = dao.allRepeat(); repeatEs.forEach { put(Repeat::class.java, it.id, fromRepeat(it)) }
        val settingsEs = dao.allSettings(); settingsEs.forEach { put(Settings::class.java, it.id, fromSettings(it)) }
        val tagEs = dao.allTag(); tagEs.forEach { put(Tag::class.java, it.id, fromTag(it)) }
        val taskEs = dao.allTask(); taskEs.forEach { put(Task::class.java, it.id, fromTask(it)) }
        val textEs = dao.allText(); textEs.forEach { put(Text::class.java, it.id, fromText(it)) }
        val tipEs = dao.allTip(); tipEs.forEach { put(Tip::class.java, it.id, fromTip(it)) }
        val tipSetEs = dao.allTipSet(); tipSetEs.forEach { put(TipSet::class.java, it.id, fromTipSet(it)) }
        val userEs = dao.allUser(); userEs.forEach { put(User::class.java, it.id, fromUser(it)) }
        val versionEs = dao.allVersion(); versionEs.forEach { put(Version::class.java, it.id, fromVersion(it)) }
        // Second pass: every object now exists, so each link call can find targets of any type.
        // The !! cannot fail, because the lambda runs only for rows whose class was put above.
        // With duplicate ids, both rows link onto the one object left in the cache.
        alarmEs.forEach { e -> linkAlarm(e, cache[Alarm::class.java]!![e.id] as Alarm, res) }
        alarmTimeEs.forEach { e -> linkAlarmTime(e, cache[AlarmTime::class.java]!![e.id] as AlarmTime, res) }
        categoryEs.forEach { e -> linkCategory(e, cache[Category::class.java]!![e.id] as Category, res) }
        dailyCalcEs.forEach { e -> linkDailyCalc(e, cache[DailyCalc::class.java]!![e.id] as DailyCalc, res) }
        dayEs.forEach { e -> linkDay(e, cache[Day::class.java]!![e.id] as Day, res) }
        defaultsDataEs.forEach { e -> linkDefaultsData(e, cache[DefaultsData::class.java]!![e.id] as DefaultsData, res) }
        entryEs.forEach { e -> linkEntry(e, cache[Entry::class.java]!![e.id] as Entry, res) }
        infoListItemEs.forEach { e -> linkInfoListItem(e, cache[InfoListItem::class.java]!![e.id] as InfoListItem, res) }
        itemEs.forEach { e -> linkItem(e, cache[Item::class.java]!![e.id] as Item, res) }
        monthEs.forEach { e -> linkMonth(e, cache[Month::class.java]!![e.id] as Month, res) }
        noteEs.forEach { e -> linkNote(e, cache[Note::class.java]!![e.id] as Note, res) }
        paymentEs.forEach { e -> linkPayment(e, cache[Payment::class.java]!![e.id] as Payment, res) }
        periodicHabitEs.forEach { e -> linkPeriodicHabit(e, cache[PeriodicHabit::class.java]!![e.id] as PeriodicHabit, res) }
        repeatEs.forEach { e -> linkRepeat(e, cache[Repeat::class.java]!![e.id] as Repeat, res) }
        settingsEs.forEach { e -> linkSettings(e, cache[Settings::class.java]!![e.id] as Settings, res) }
        tagEs.forEach { e -> linkTag(e, cache[Tag::class.java]!![e.id] as Tag, res) }
        taskEs.forEach { e -> linkTask(e, cache[Task::class.java]!![e.id] as Task, res) }
        textEs.forEach { e -> linkText(e, cache[Text::class.java]!![e.id] as Text, res) }
        tipEs.forEach { e -> linkTip(e, cache[Tip::class.java]!![e.id] as Tip, res) }
        tipSetEs.forEach { e -> linkTipSet(e, cache[TipSet::class.java]!![e.id] as TipSet, res) }
        userEs.forEach { e -> linkUser(e, cache[User::class.java]!![e.id] as User, res) }
        versionEs.forEach { e -> linkVersion(e, cache[Version::class.java]!![e.id] as Version, res) }

        // Rebuild the many-to-many lists from the cross-ref tables, owners without a loaded object are skipped
        dao.allCategoryHabitCrossRef().groupBy { it.categoryId }.forEach { (oId, refs) ->
            val owner = cache[Category::class.java]?.get(oId) as Category? ?: return@forEach
            // Cleared before adding, so the list holds only what the cross-ref rows give, not
            // whatever the new object started with.
            owner.habits.clear()
            // Targets missing from the cache are dropped. The rest are added in the order the DAO
            // returned them, since groupBy keeps encounter order within each group; for example,
            // rows (2, 7) then (2, 3) give habits 7 then 3.
            refs.forEach { r -> cache[PeriodicHabit::class.java]?.get(r.habitId)?.let { owner.habits.add(it as PeriodicHabit) } }
        }
        // Same steps for DailyCalc to Repeat. Owners with no cross-ref rows keep their list
        // untouched, because only owner ids that appear in the table are visited.
        dao.allDailyCalcRepeatCrossRef().groupBy { it.dailyCalcId }.forEach { (oId, refs) ->
            val owner = cache[DailyCalc::class.java]?.get(oId) as DailyCalc? ?: return@forEach
            owner.repeats.clear()
            refs.forEach { r -> cache[Repeat::class.java]?.get(r.repeatId)?.let { owner.repeats.add(it as Repeat) } }
        }
        dao.allMonthDayCrossRef().groupBy { it.monthId }.forEach { (oId, refs) ->
            val owner = cache[Month::class.java]?.get(oId) as Month? ?: return@forEach
            owner.days.clear()
            refs.forEach { r -> cache[Day::class.java]?.get(r.dayId)?.let { owner.days.add(it as Day) } }
        }
        dao.allNoteTagCrossRef().groupBy { it.noteId }.forEach { (oId, refs) ->
            val owner = cache[Note::class.java]?.get(oId) as Note? ?: return@forEach
            owner.tags.clear()
            refs.forEach { r -> cache[Tag::class.java]?.get(r.tagId)?.let { owner.tags.add(it as Tag) } }
        }
        // PeriodicHabit repeats are rebuilt only from the habit-repeat table, independently of
        // Repeat's own habit id set in linkRepeat.
        dao.allHabitRepeatCrossRef().groupBy { it.habitId }.forEach { (oId, refs) ->
            val owner = cache[PeriodicHabit::class.java]?.get(oId) as PeriodicHabit? ?: return@forEach
            owner.repeats.clear()
            refs.forEach { r -> cache[Repeat::class.java]?.get(r.repeatId)?.let { owner.repeats.add(it as Repeat) } }
        }
        // Repeat owns two lists, times here and dailyCalcs below, each rebuilt from its own table.
        dao.allRepeatAlarmTimeCrossRef().groupBy { it.repeatId }.forEach { (oId, refs) ->
            val owner = cache[Repeat::class.java]?.get(oId) as Repeat? ?: return@forEach
            owner.times.clear()
            refs.forEach { r -> cache[AlarmTime::class.java]?.get(r.alarmTimeId)?.let { owner.times.add(it as AlarmTime) } }
        }
        // DailyCalc-to-Repeat and Repeat-to-DailyCalc come from two separate tables, and each side
        // is filled only from its own table.
        dao.allRepeatDailyCalcCrossRef().groupBy { it.repeatId }.forEach { (oId, refs) ->
            val owner = cache[Repeat::class.java]?.get(oId) as Repeat? ?: return@forEach
            owner.dailyCalcs.clear()
            refs.forEach { r -> cache[DailyCalc::class.java]?.get(r.dailyCalcId)?.let { owner.dailyCalcs.add(it as DailyCalc) } }
        }
        // Task owns two lists, entries here and tags below, each rebuilt from its own table.
        dao.allTaskEntryCrossRef().groupBy { it.taskId }.forEach { (oId, refs) ->
            val owner = cache[Task::class.java]?.get(oId) as Task? ?: return@forEach
            owner.entries.clear()
            refs.forEach { r -> cache[Entry::class.java]?.get(r.entryId)?.let { owner.entries.add(it as Entry) } }
        }
        dao.allTaskTagCrossRef().groupBy { it.taskId }.forEach { (oId, refs) ->
            val owner = cache[Task::class.java]?.get(oId) as Task? ?: return@forEach
            owner.tags.clear()
            refs.forEach { r -> cache[Tag::class.java]?.get(r.tagId)?.let { owner.tags.add(it as Tag) } }
        }
        dao.allTipSetTipCrossRef().groupBy { it.tipSetId }.forEach { (oId, refs) ->
            val owner = cache[TipSet::class.java]?.get(oId) as TipSet? ?: return@forEach
            owner.tips.clear()
            refs.forEach { r -> cache[Tip::class.java]?.get(r.tipId)?.let { owner.tips.add(it as Tip) } }
        }

        // Flattens the cache into one list. Objects of one class stay together, but the order of
        // classes and of ids within a class follows HashMap iteration.
        return cache.values.flatMap { it.values }
    }

    // Reverse of load. It turns live objects grouped by class into two maps: table name to (id to
    // entity), and cross-ref table name to (owner id to ordered target ids). The string keys are
    // the ones upsert, delete and replaceRefs dispatch on.
    fun rows(objects: Map<Class<*>, List<RealmObject>>): Pair<Map<String, Map<Long, Any>>, Map<String, Map<Long, List<Long>>>> {
        val rows = HashMap<String, Map<Long, Any>>()
        val refs = HashMap<String, Map<Long, List<Long>>>()
        // A class missing from objects still yields an empty map for its table. With the ?: 0L
        // key, every object whose id is null lands on key 0, and associate keeps only the last of
        // them.
        rows["Alarm"] = objects[Alarm::class.java].orEmpty().associate { (it as Alarm).let { o -> (o.id ?: 0L) to toAlarm(o) } }
        rows["AlarmTime"] = objects[AlarmTime::class.java].orEmpty().associate { (it as AlarmTime).let { o -> (o.id ?: 0L) to toAlarmTime(o) } }
        // Category, InfoListItem, Item, Task, Text, Tip, TipSet and Version use their id directly
        // as the key.
        rows["Category"] = objects[Category::class.java].orEmpty().associate { (it as Category).let { o -> (o.id) to toCategory(o) } }
        rows["DailyCalc"] = objects[DailyCalc::class.java].orEmpty().associate { (it as DailyCalc).let { o -> (o.id ?: 0L) to toDailyCalc(o) } }
        rows["Day"] = objects[Day::class.java].orEmpty().associate { (it as Day).let { o -> (o.id ?: 0L) to toDay(o) } }
        rows["DefaultsData"] = objects[DefaultsData::class.java].orEmpty().associate { (it as DefaultsData).let { o -> (o.id ?: 0L) to toDefaultsData(o) } }
        rows["Entry"] = objects[Entry::class.java].orEmpty().associate { (it as Entry).let { o -> (o.id ?: 0L) to toEntry(o) } }
        rows["InfoListItem"] = objects[InfoListItem::class.java].orEmpty().associate { (it as InfoListItem).let { o -> (o.id) to toInfoListItem(o) } }
        rows["Item"] = objects[Item::class.java].orEmpty().associate { (it as Item).let { o -> (o.id) to toItem(o) } }
        rows["Month"] = objects[Month::class.java].orEmpty().associate { (it as Month).let { o -> (o.id ?: 0L) to toMonth(o) } }
        rows["Note"] = objects[Note::class.java].orEmpty().associate { (it as Note).let { o -> (o.id ?: 0L) to toNote(o) } }
        rows["Payment"] = objects[Payment::class.java].orEmpty().associate { (it as Payment).let { o -> (o.id ?: 0L) to toPayment(o) } }
        rows["PeriodicHabit"] = objects[PeriodicHabit::class.java].orEmpty().associate { (it as PeriodicHabit).let { o -> (o.id ?: 0L) to toPeriodicHabit(o) } }
        rows["Repeat"] = objects[Repeat::class.java].orEmpty().associate { (it as Repeat).let { o -> (o.id ?: 0L) to toRepeat(o) } }
        rows["Settings"] = objects[Settings::class.java].orEmpty().associate { (it as Settings).let { o -> (o.id ?: 0L) to toSettings(o) } }
        rows["Tag"] = objects[Tag::class.java].orEmpty().associate { (it as Tag).let { o -> (o.id ?: 0L) to toTag(o) } }
        rows["Task"] = objects[Task::class.java].orEmpty().associate { (it as Task).let { o -> (o.id) to toTask(o) } }
        rows["Text"] = objects[Text::class.java].orEmpty().associate { (it as Text).let { o -> (o.id) to toText(o) } }
        rows["Tip"] = objects[Tip::class.java].orEmpty().associate { (it as Tip).let { o -> (o.id) to toTip(o) } }
        rows["TipSet"] = objects[TipSet::class.java].orEmpty().associate { (it as TipSet).let { o -> (o.id) to toTipSet(o) } }
        rows["User"] = objects[User::class.java].orEmpty().associate { (it as User).let { o -> (o.id ?: 0L) to toUser(o) } }
        rows["Version"] = objects[Version::class.java].orEmpty().associate { (it as Version).let { o -> (o.id) to toVersion(o) } }
        // Target ids keep list order, so each id's index later becomes its position in
        // replaceRefs. mapNotNull skips targets without an id; for example, habits with ids 4,
        // null, 9 give [4, 9].
        refs["CategoryHabitCrossRef"] = objects[Category::class.java].orEmpty().associate { (it as Category).let { o -> o.id to o.habits.mapNotNull { h -> h.id } } }
        refs["DailyCalcRepeatCrossRef"] = objects[DailyCalc::class.java].orEmpty().associate { (it as DailyCalc).let { o -> (o.id ?: 0L) to o.repeats.mapNotNull { r -> r.id } } }
        refs["MonthDayCrossRef"] = objects[Month::class.java].orEmpty().associate { (it as Month).let { o -> (o.id ?: 0L) to o.days.mapNotNull { d -> d.id } } }
        refs["NoteTagCrossRef"] = objects[Note::class.java].orEmpty().associate { (it as Note).let { o -> (o.id ?: 0L) to o.tags.mapNotNull { t -> t.id } } }
        refs["HabitRepeatCrossRef"] = objects[PeriodicHabit::class.java].orEmpty().associate { (it as PeriodicHabit).let { o -> (o.id ?: 0L) to o.repeats.mapNotNull { r -> r.id } } }
        refs["RepeatAlarmTimeCrossRef"] = objects[Repeat::class.java].orEmpty().associate { (it as Repeat).let { o -> (o.id ?: 0L) to o.times.mapNotNull { l -> l.id } } }
        // Repeat feeds two cross-ref tables, one from times above and one from dailyCalcs here.
        refs["RepeatDailyCalcCrossRef"] = objects[Repeat::class.java].orEmpty().associate { (it as Repeat).let { o -> (o.id ?: 0L) to o.dailyCalcs.mapNotNull { d -> d.id } } }
        refs["TaskEntryCrossRef"] = objects[Task::class.java].orEmpty().associate { (it as Task).let { o -> o.id to o.entries.mapNotNull { e -> e.id } } }
        refs["TaskTagCrossRef"] = objects[Task::class.java].orEmpty().associate { (it as Task).let { o -> o.id to o.tags.mapNotNull { t -> t.id } } }
        // Only this list uses map instead of mapNotNull, so every Tip id is taken as it stands.
        refs["TipSetTipCrossRef"] = objects[TipSet::class.java].orEmpty().associate { (it as TipSet).let { o -> o.id to o.tips.map { t -> t.id } } }
        // No DAO call happens in rows; both maps are only returned.
        return rows to refs
    }

    fun upsert(dao: StoreDao, table: String, items: List<Any>) {
        // The list casts are unchecked under type erasure, so a list whose elements do not match
        // the table's entity type is not caught here. An unknown table name throws
        // IllegalStateException carrying that name.
        when (table) {
            "Alarm" -> dao.upsertAlarm(items as List<AlarmEntity>)
            "AlarmTime" -> dao.upsertAlarmTime(items as List<AlarmTimeEntity>)
            "Category" -> dao.upsertCategory(items as List<CategoryEntity>)
            "DailyCalc" -> dao.upsertDailyCalc(items as List<DailyCalcEntity>)
            "Day" -> dao.upsertDay(items as List<DayEntity>)
            "DefaultsData" -> dao.upsertDefaultsData(items as List<DefaultsDataEntity>)
            "Entry" -> dao.upsertEntry(items as List<EntryEntity>)
            "InfoListItem" -> dao.upsertInfoListItem(items as List<InfoListItemEntity>)
            "Item" -> dao.upsertItem(items as List<ItemEntity>)
            "Month" -> dao.upsertMonth(items as List<MonthEntity>)
            "Note" -> dao.upsertNote(items as List<NoteEntity>)
            "Payment" -> dao.upsertPayment(items as List<PaymentEntity>)
            "PeriodicHabit" -> dao.upsertPeriodicHabit(items as List<PeriodicHabitEntity>)
            "Repeat" -> dao.upsertRepeat(items as List<RepeatEntity>)
            "Settings" -> dao.upsertSettings(items as List<SettingsEntity>)
            "Tag" -> dao.upsertTag(items as List<TagEntity>)
            "Task" -> dao.upsertTask(items as List<TaskEntity>)
            "Text" -> dao.upsertText(items as List<TextEntity>)
            "Tip" -> dao.upsertTip(items as List<TipEntity>)
            "TipSet" -> dao.upsertTipSet(items as List<TipSetEntity>)
            "User" -> dao.upsertUser(items as List<UserEntity>)
            "Version" -> dao.upsertVersion(items as List<VersionEntity>)
            else -> error(table)
        }
    }

    fun delete(dao: StoreDao, table: String, ids: List<Long>) {
        // Uses the same table names as rows and upsert, passing the id list through in a single
        // call. An unknown name throws IllegalStateException.
        when (table) {
            "Alarm" -> dao.deleteAlarm(ids)
            "AlarmTime" -> dao.deleteAlarmTime(ids)
            "Category" -> dao.deleteCategory(ids)
            "DailyCalc" -> dao.deleteDailyCalc(ids)
            "Day" -> dao.deleteDay(ids)
            "DefaultsData" -> dao.deleteDefaultsData(ids)
            "Entry" -> dao.deleteEntry(ids)
            "InfoListItem" -> dao.deleteInfoListItem(ids)
            "Item" -> dao.deleteItem(ids)
            "Month" -> dao.deleteMonth(ids)
            "Note" -> dao.deleteNote(ids)
            "Payment" -> dao.deletePayment(ids)
            "PeriodicHabit" -> dao.deletePeriodicHabit(ids)
            "Repeat" -> dao.deleteRepeat(ids)
            "Settings" -> dao.deleteSettings(ids)
            "Tag" -> dao.deleteTag(ids)
            "Task" -> dao.deleteTask(ids)
            "Text" -> dao.deleteText(ids)
            "Tip" -> dao.deleteTip(ids)
            "TipSet" -> dao.deleteTipSet(ids)
            "User" -> dao.deleteUser(ids)
            "Version" -> dao.deleteVersion(ids)
            else -> error(table)
        }
    }

    // Clears the owners' existing refs in chunks of 500, then inserts the new refs with their list positions
    fun replaceRefs(dao: StoreDao, table: String, owners: Map<Long, List<Long>>) {
        // Owner ids in the map's iteration order, used only for the clear step; for example, 1200
        // owners lead to clear calls of 500, 500 and 200 ids.
        val ids = owners.keys.toList()
        // An unknown table name does nothing here, whereas upsert and delete throw.
        when (table) {
            "CategoryHabitCrossRef" -> {
                // Every owner is cleared before any insert, including owners whose target list is
                // empty, so an empty list removes all of that owner's refs.
                ids.chunked(500).forEach { dao.clearCategoryHabitCrossRef(it) }
                // Each row is built from the owner id, the list index and the target id, in that
                // argument order; for example, owner 7 with targets [3, 9] gives (7, 0, 3) and (7,
                // 1, 9). All rows for the table go in one upsert call.
                dao.upsertCategoryHabitCrossRef(owners.flatMap { (ownerId, targetIds) -> targetIds.mapIndexed { i, t -> CategoryHabitCrossRef(ownerId, i, t) } })
            }
            "DailyCalcRepeatCrossRef" -> {
                ids.chunked(500).forEach { dao.clearDailyCalcRepeatCrossRef(it) }
                // Same clear-then-insert steps for DailyCalc owners. An owner listed twice cannot
                // occur, since owners is a map keyed by owner id.
                dao.upsertDailyCalcRepeatCrossRef(owners.flatMap { (ownerId, targetIds) -> targetIds.mapIndexed { i, t -> DailyCalcRepeatCrossRef(ownerId, i, t) } })
            }
            "MonthDayCrossRef" -> {
                ids.chunked(500).forEach { dao.clearMonthDayCrossRef(it) }
                dao.upsertMonthDayCrossRef(owners.flatMap { (ownerId, targetIds) -> targetIds.mapIndexed { i, t -> MonthDayCrossRef(ownerId, i, t) } })
            }
            "NoteTagCrossRef" -> {
                ids.chunked(500).forEach { dao.clearNoteTagCrossRef(it) }
                dao.upsertNoteTagCrossRef(owners.flatMap { (ownerId, targetIds) -> targetIds.mapIndexed { i, t -> NoteTagCrossRef(ownerId, i, t) } })
            }
            "HabitRepeatCrossRef" -> {
                ids.chunked(500).forEach { dao.clearHabitRepeatCrossRef(it) }
                dao.upsertHabitRepeatCrossRef(owners.flatMap { (ownerId, targetIds) -> targetIds.mapIndexed { i, t -> HabitRepeatCrossRef(ownerId, i, t) } })
            }
            "RepeatAlarmTimeCrossRef" -> {
                ids.chunked(500).forEach { dao.clearRepeatAlarmTimeCrossRef(it) }
                dao.upsertRepeatAlarmTimeCrossRef(owners.flatMap { (ownerId, targetIds) -> targetIds.mapIndexed { i, t -> RepeatAlarmTimeCrossRef(ownerId, i, t) } })
            }
            "RepeatDailyCalcCrossRef" -> {
                ids.chunked(500).forEach { dao.clearRepeatDailyCalcCrossRef(it) }
                dao.upsertRepeatDailyCalcCrossRef(owners.flatMap { (ownerId, targetIds) -> targetIds.mapIndexed { i, t -> RepeatDailyCalcCrossRef(ownerId, i, t) } })
            }
            "TaskEntryCrossRef" -> {
                ids.chunked(500).forEach { dao.clearTaskEntryCrossRef(it) }
                dao.upsertTaskEntryCrossRef(owners.flatMap { (ownerId, targetIds) -> targetIds.mapIndexed { i, t -> TaskEntryCrossRef(ownerId, i, t) } })
            }
            "TaskTagCrossRef" -> {
                ids.chunked(500).forEach { dao.clearTaskTagCrossRef(it) }
                dao.upsertTaskTagCrossRef(owners.flatMap { (ownerId, targetIds) -> targetIds.mapIndexed { i, t -> TaskTagCrossRef(ownerId, i, t) } })
            }
            "TipSetTipCrossRef" -> {
                ids.chunked(500).forEach { dao.clearTipSetTipCrossRef(it) }
                dao.upsertTipSetTipCrossRef(owners.flatMap { (ownerId, targetIds) -> targetIds.mapIndexed { i, t -> TipSetTipCrossRef(ownerId, i, t) } })
            }
            else -> Unit
        }
    }
}
