/*
 * Stored alarm time that belongs to a Repeat, with the same hour, minute, state and timestamp
 * fields and clock-based ids as Alarm. The repeat link is filled lazily by repeat(), which
 * searches Repeat records whose times include this id and stores the match; getStory then uses
 * that link to build its text. dailyCalc and the Activity overload of plusAlarmState reach
 * DailyCalc records for a given day, and the overload does so after cycling the state.
 */
package srf.com.hasebu.orm.models

import android.app.Activity
import android.content.Context
import android.widget.Toast
import srf.com.hasebu.R
import srf.com.hasebu.orm.managers.AlarmTimeManager
import srf.com.hasebu.orm.managers.DailyCalcManager
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.PrimaryKey
import srf.com.hasebu.orm.store.RealmObject
import srf.com.hasebu.orm.store.Required
import srf.com.hasebu.utils.strings.StringHelper

/*
store:
cn: alarmTime
fields:
    // timeOfDay
    id
        start : 9:55 AM
    hour
    minute
    updatedAt
    alarmSt
    deletedAt
    createdAt
links:
    repeat : Repeat // many to one
*/

open class AlarmTime : RealmObject {

    companion object {
        private fun newIdByTime(): Long {
            val id = System.currentTimeMillis()
            // wait for the next millisecond when this id is already taken
            if (RealmManager.newInstance!!.where(AlarmTime::class.java).equalTo("id", id).findFirst() != null) {
                while (id == System.currentTimeMillis());
            }
            return System.currentTimeMillis()
        }
    }

    constructor() {
        this.id = newIdByTime()
        this.hour = 12
        this.minute = 0
        this.alarmSt = 0
        this.createdAt = System.currentTimeMillis()
        this.deletedAt = 0
        this.updatedAt = 0
    }

    constructor(hour: Int, minute: Int) {
        this.id = newIdByTime()
        this.hour = hour
        this.minute = minute
        this.alarmSt = 0
        this.createdAt = System.currentTimeMillis()
        this.deletedAt = 0
        this.updatedAt = 0
    }

    /**
     * With primary set, only id is written. With isRealmObject, the repeat link is added through
     * toJsonRealmField and the flag is true, but with no repeat only id goes out. Otherwise the
     * non-null scalar fields follow id and the flag stays false.
     */
    fun toJson(isRealmObject: Boolean = false, primary: Boolean = false): Pair<String, Boolean> {
        val list = arrayListOf<String>()
        val customOnNext = false
        list.add(BaseModel.toJsonField("id", id))
        if (!primary) {
            if (isRealmObject) {
                if (repeat != null) {
                    list.add(BaseModel.toJsonRealmField("repeat", repeat!!.id))
                    return Pair(list.joinToString(prefix = "{", postfix = "}", separator = ","), true)
                }
            } else {
                hour?.let { list.add(BaseModel.toJsonField("hour", it)) }
                minute?.let { list.add(BaseModel.toJsonField("minute", it)) }
                alarmSt?.let { list.add(BaseModel.toJsonField("alarmSt", it)) }
                createdAt?.let { list.add(BaseModel.toJsonField("createdAt", it)) }
                deletedAt?.let { list.add(BaseModel.toJsonField("deletedAt", it)) }
                updatedAt?.let { list.add(BaseModel.toJsonField("updatedAt", it)) }
            }
        }
        return Pair(list.joinToString(prefix = "{", postfix = "}", separator = ","), customOnNext)
    }

    @PrimaryKey
    @Required
    var id: Long? = null
    var hour: Int? = null
    var minute: Int? = null

    var alarmSt: Int? = null
    var createdAt: Long? = null
    var deletedAt: Long? = null
    var updatedAt: Long? = null

    /**
     * iid mirrors id, and assigning null to it throws at the non-null assertion.
     */
    var iid: Long?
        get() = id
        set(value) {
            id = value!!
        }

    fun id(): Long? {
        return iid
    }

    //////////////////////////////////////////Repeat/////////////////////////////////////

    fun repeat(): Repeat? {
        // The lookup runs only while the link is empty. A null result is stored too, so the next
        // call queries again.
        if (this.repeat == null) {
            val realm = RealmManager.newInstance!!
            val repeat =
                realm.where(Repeat::class.java).equalTo("times.id", id).findFirst()
            realm.executeTransaction { _ ->
                this.repeat = repeat
            }
        }
        return this.repeat
    }

    // Many-to-one field
    var repeat: Repeat? = null

    /**
     * time must equal the stored DailyCalc time exactly; the first match is returned, or null when
     * there is none.
     */
    fun dailyCalc(time: Long): DailyCalc? {
        // Returns the DailyCalc of that day that reaches this id through repeats.times.
        return RealmManager.newInstance!!.where(DailyCalc::class.java).equalTo("repeats.times.id", id).equalTo("time", time).findFirst()
    }

    //////////////////////////////////////////IsActive/////////////////////////////////////
    /**
     * Check if alarm is active or not
     * Alarm is active if alarmSt is not 0
     */
    val isActive: Boolean
        // check if alarm is active or not
        // alarm is active if alarmSt != 0
        get() = alarmSt == null || alarmSt != 0

    /**
     * Set alarm active or not
     * @param active true if active
     */
    fun setActive(active: Boolean) {
        // Setting true writes 1, replacing state 2, and the getter treats a null alarmSt as
        // active.
        alarmSt = if (active) 1 else 0
    }

    //////////////////////////////////////////getNextId/////////////////////////////////////
    fun getNextId(): Long {
        try {
            // The next id is the largest stored AlarmTime id plus one, so 2000 gives 2001; it is
            // 1000 when the table is empty or the query throws.
            return (RealmManager.newInstance!!.where(AlarmTime::class.java).max("id")?.toLong()
                ?: 999) + 1
        } catch (ex: Exception) {
        }
        return (999 + 1).toLong()
    }


    //////////////////////////////////////////getTime/////////////////////////////////////
    val time: String
        get() = StringHelper.toPersianNumber("$hour:${minute.toString().padStart(2, '0')}")

    //////////////////////////////////////////plusAlarmState/////////////////////////////////////
    fun plusAlarmState(c: Context) {
        // This cycles through the same 0, 1, 2 states as Alarm but shows a shorter toast. alarmSt
        // must be non-null here.
        alarmSt = (alarmSt!! + 1) % 3
        Toast.makeText(
            c,
            when (alarmSt) {
                0 -> c.getString(R.string.alarm_off)
                1 -> c.getString(R.string.notification)
                else -> c.getString(R.string.alarm_alarm)
            }, Toast.LENGTH_SHORT
        ).show()
    }

    //////////////////////////////////////////////

    fun getStory(ctx: Context): String {
        // Calling repeat() may first fill the link from the store. When no Repeat is found, the
        // title part of the text reads null.
        val repeat = repeat()
        return "${repeat?.getNotificationTitle(ctx)} ${ctx.getString(R.string.at_time)} ${time} ${ctx.getString(
            R.string.do_this
        )}"
    }

    fun plusAlarmState(c: Activity,day:Day) {
        plusAlarmState(c as Context)
        // id, the result of getPeriodicByAlarmId and day.time must all be non-null, or the
        // assertions throw. When no DailyCalc exists for that day, the reset is skipped.
        val aTime = AlarmTimeManager.getPeriodicByAlarmId(id!!)
        DailyCalcManager.find(aTime!!,day.time!!)?.let{dc->
            DailyCalcManager.resetAlarmNoRealm(dc,c)
        }

    }
}
