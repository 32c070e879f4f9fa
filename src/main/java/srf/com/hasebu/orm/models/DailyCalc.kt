/*
 * DailyCalc is a stored record of one timed occurrence of a periodic habit, holding its Repeat
 * items, an optional note Entry, a done flag and a score. toJson uses the same three shapes as the
 * other models: id only, id plus references, or non-null scalar fields. Related data is resolved
 * on demand: periodicHabit() falls back to the first repeat's habit and saves that link in a
 * transaction. checkNote creates the note entry before attaching it to the habit's task, so it
 * depends on a habit being found.
 */
package srf.com.hasebu.orm.models

import android.content.Context
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.orm.managers.DayManager
import srf.com.hasebu.orm.managers.TaskManager
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.PrimaryKey
import srf.com.hasebu.orm.store.RealmList
import srf.com.hasebu.orm.store.RealmObject
import srf.com.hasebu.utils.strings.StringHelper

open class DailyCalc : RealmObject {
    @PrimaryKey
    var id: Long? = newIdByTime()
    var time: Long? = 0L
    var timeHour: Int? = 0
    var timeMinute: Int? = 0
    var createdAt: Long? = System.currentTimeMillis()
    var updatedAt: Long? = 0L
    var deletedAt: Long? = 0L
    var periodicHabit: PeriodicHabit? = null
    var repeats = RealmList<Repeat>()
    var selected: Boolean? = true
    var note: Entry? = null
    var done: Boolean? = false
    var score: Float? = 0f

    constructor() : super()

    /**
     * The returned Boolean is true when periodicHabit, a non-empty repeats list or note was
     * written as a reference.
     */
    fun toJson(isRealmObject: Boolean = false, primary: Boolean = false): Pair<String, Boolean> {
        var hasRealmField = false
        val fields = mutableListOf<String>()
        fields.add(BaseModel.toJsonField("id", id))
        if(primary) return  Pair(fields.joinToString(",","{","}"),hasRealmField)

        if(isRealmObject){
            periodicHabit.let {
                if(it != null){
                    hasRealmField = true
                    fields.add(BaseModel.toJsonRealmField("periodicHabit", it.id))
                }
            }
            if (repeats.size > 0){
                hasRealmField = true
                fields.add(BaseModel.toJsonRealmList("repeats", repeats))
            }
            note.let {
                if(it != null){
                    hasRealmField = true
                    fields.add(BaseModel.toJsonRealmField("note", it.id))
                }
            }
        }else{
            time.let { if(it != null) fields.add(BaseModel.toJsonField("time",it))}
            done.let {if(it != null) fields.add(BaseModel.toJsonField("done", it))}
            score.let {if(it != null) fields.add(BaseModel.toJsonField("score", it))}
            timeHour.let {if(it != null) fields.add(BaseModel.toJsonField("timeHour", it))}
            timeMinute.let {if(it != null) fields.add(BaseModel.toJsonField("timeMinute", it))}
            selected.let {if(it != null) fields.add(BaseModel.toJsonField("selected", it))}
            createdAt.let {if(it != null) fields.add(BaseModel.toJsonField("createdAt", it))}
            updatedAt.let {if(it != null) fields.add(BaseModel.toJsonField("updatedAt", it))}
            deletedAt.let {if(it != null) fields.add(BaseModel.toJsonField("deletedAt", it))}
        }
        return Pair(fields.joinToString(",","{","}"),hasRealmField)
    }

    /**
     * Parts are not zero-padded, so hour 9 and minute 5 give "9:5"; a null part prints as null.
     */
    val timeStr: String
        get() = timeHour.toString() + ":" + timeMinute

    /**
     * With no linked habit, this takes the first repeat's habit and stores it in a transaction on
     * a new Realm instance, so later calls return the stored link. With no repeats, null is
     * written and returned.
     */
    fun periodicHabit(): PeriodicHabit? {
        if (periodicHabit == null) {
            val hr = repeats.firstOrNull()?.periodicHabit()

            RealmManager.getNewInstance().executeTransaction { periodicHabit = hr }
        }
        return periodicHabit
    }

    /**
     * Both day() and date() need time to be set, as !! throws on null.
     */
    fun day(): Day {
        return DayManager.findOrNew(time!!)
    }

    fun date(): DateHolder {
        return DateHolder(time!!)
    }

    /**
     * Concatenates the times of every repeat in list order; the same time appearing in two repeats
     * is kept twice.
     */
    fun alarms(): ArrayList<AlarmTime> {
        var alarms = ArrayList<AlarmTime>()
        for (r in repeats)
            alarms.addAll(r.times)

        return alarms
    }

    /**
     * Joins the non-empty repeat descriptions, each prefixed with +, adding a newline only when a
     * later repeat also has one, so there is no trailing newline. For example, "a", "" and "b"
     * give "+a\n+b" before StringHelper.toPersianNumber is applied.
     */
    fun decs(): String {
        var str = ""
        for (i in repeats.indices) {
            if (repeats[i]?.desc != "") {
                str += "+" + repeats[i]?.desc
                if (repeats.drop(i + 1).any { it?.desc != "" })
                    str += "\n"
            }
        }
        return StringHelper.toPersianNumber(str)
    }

    /**
     * One more than the largest stored DailyCalc id; if there are no rows, max gives null and !!
     * throws, so 1000 is used, as it is for any other query failure.
     */
    val nextId: Long
        get() = try {
            val newfID = getRealm().where(DailyCalc::class.java).max("id")!!.toLong() + 1
            newfID
        } catch (e: Exception) {
            1000.toLong()
        }

    fun addRepeat(repeat: Repeat) {
        if (!repeats.contains(repeat))
            repeats.add(repeat)
    }

    fun hasUnregularRepeat(): Boolean {
        return repeats.count { repeat ->  repeat.type == 5 } > 0
    }

    /**
     * A missing note is created first, which requires a habit because addNote uses !!. The note is
     * then added to the habit's task; if no task is found, nothing is attached.
     */
    fun checkNote(context: Context?) {
        if (note == null)
            addNote(context)
        val task = periodicHabit()?.checkTask(context)

        RealmManager.getNewInstance().executeTransaction {
            task?.addEntry(note)
        }
    }

    /**
     * Creates a text entry for the habit's task, links it as note and sets its sortId to this
     * record's time, all inside one transaction.
     */
    private fun addNote(context: Context?) {
        val entry: Entry? = TaskManager.addNewTextEntry(periodicHabit()!!.checkTask(context))
        getRealm().executeTransaction {
            note = entry
            entry!!.sortId = time
        }
    }

    companion object {
        /**
         * Same scheme as in Category: it checks stored DailyCalc ids on a fresh Realm instance and
         * reads the clock again after any wait.
         */
        private fun newIdByTime(): Long {
            // Wait for the next millisecond when the current time is already used as an id
            var time = System.currentTimeMillis()
            val dailyCalc = RealmManager.getNewInstance().where(DailyCalc::class.java).equalTo("id", time).findFirst()
            if(dailyCalc != null){
                while(time == System.currentTimeMillis());
            }
            return System.currentTimeMillis()
        }
    }
}
