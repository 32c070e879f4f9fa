/*
 * Stored alarm record with an hour, minute, on/off state and timestamps, plus helpers that format,
 * serialize and cycle it. Both constructors take a clock-based id from newIdByTime, set the state
 * to 0, set createdAt to now and set the other timestamps to 0; the no-argument one defaults the
 * time to 12:00. alarmSt holds the state, which plusAlarmState cycles and isActive reads and
 * writes.
 */
package srf.com.hasebu.orm.models

import android.content.Context
import android.widget.Toast
import srf.com.hasebu.R
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.PrimaryKey
import srf.com.hasebu.orm.store.RealmObject
import srf.com.hasebu.orm.store.Required
import srf.com.hasebu.utils.strings.StringHelper

/*
store:
cn: alarm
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
*/

open class Alarm : RealmObject {
    companion object {
        private fun newIdByTime(): Long {
            // When the id was taken, the result is read from the clock after the wait, so it is
            // later than id.
            val id = System.currentTimeMillis()
            // wait for the next millisecond when this id is already taken
            if (RealmManager.newInstance!!.where(Alarm::class.java).equalTo("id", id).findFirst() != null) {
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
     * Only id is written when primary or isRealmObject is set; otherwise each non-null scalar
     * field follows it. The flag in the returned pair is false on every path.
     */
    fun toJson(isRealmObject: Boolean = false, primary: Boolean = false): Pair<String, Boolean> {
        var list = arrayListOf<String>()
        list.add(BaseModel.toJsonField("id", id))
        if (primary || isRealmObject) {

        } else {
            hour?.let { list.add(BaseModel.toJsonField("hour", it)) }
            minute?.let { list.add(BaseModel.toJsonField("minute", it)) }
            alarmSt?.let { list.add(BaseModel.toJsonField("alarmSt", it)) }
            createdAt?.let { list.add(BaseModel.toJsonField("createdAt", it)) }
            deletedAt?.let { list.add(BaseModel.toJsonField("deletedAt", it)) }
            updatedAt?.let { list.add(BaseModel.toJsonField("updatedAt", it)) }
        }
        return Pair(list.joinToString(prefix = "{", postfix = "}", separator = ","), false)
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
     * Check if alarm is active or not
     * Alarm is active if alarmSt is not 0
     */
    var isActive: Boolean
        get() = alarmSt == null || alarmSt != 0

    /**
     * Set alarm active or not
     * @param active true if active
     */
        set(active) {
        // Setting true writes 1 even when the alarm was in state 2, and the getter treats a null
        // alarmSt as active.
        alarmSt = if (active) 1 else 0
    }

    fun getNextId(): Long {
        try {
            // The next id is the largest stored id plus one, so 1500 gives 1501; with no rows or
            // on any exception it is 1000.
            return (RealmManager.newInstance!!.where(Alarm::class.java).max("id")?.toLong()
                ?: 999) + 1
        } catch (ex: Exception) {
        }
        return (999 + 1).toLong()
    }


    val time: String
        // Minutes are zero-padded, so 9 and 5 produce 9:05. A null field prints as null.
        get() = StringHelper.toPersianNumber("$hour:${minute.toString().padStart(2, '0')}")

    fun plusAlarmState(c: Context) {
        // alarmSt must be non-null here. The state cycles 0, 1, 2, 0, and the toast names the new
        // state: off, notification or alarm.
        alarmSt = (alarmSt!! + 1) % 3
        Toast.makeText(
            c,
            when (alarmSt) {
                0 -> c.getString(R.string.alarm_off)
                1 -> c.getString(R.string.notification)
                else -> c.getString(R.string.alarm_alarm)
            }, Toast.LENGTH_LONG
        ).show()
    }
}
