/*
 * Models one calendar day as a stored record with a clock-based id, a day time, a check flag and
 * an optional Note. Its helpers find DailyCalc rows by matching their time to this day's time, so
 * the calc count and the checked state come from those rows, not from fields here. toJson turns
 * the record into a JSON object string in one of three modes and reports whether it wrote a
 * reference to another stored object.
 */
package srf.com.hasebu.orm.models

import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.orm.models.BaseModel.Companion.toJsonField
import srf.com.hasebu.orm.models.BaseModel.Companion.toJsonRealmField
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmObject
import srf.com.hasebu.orm.store.RealmResults
import srf.com.hasebu.orm.store.Store
import srf.com.hasebu.utils.dateAndTime.TimeZoneApp

open class Day() : RealmObject() {

    open var id: Long? = newIdByTime()
    open var time: Long? = null
    open var isChecked: Boolean? = false
    open var note: Note? = null
    open var createdAt: Long? = System.currentTimeMillis()
    open var updatedAt: Long? = 0
    open var deletedAt: Long? = 0

    constructor(theDate: Long) : this() {
        time = TimeZoneApp.timeToIranTimeZone(theDate)
        time = theDate
    }

    companion object {
        /**
         * Example: if a stored Day already has id 1000 and the clock reads 1000, it spins until
         * 1001. The value returned is a fresh clock reading taken after the wait.
         */
        private fun newIdByTime(): Long {
            val theTime = System.currentTimeMillis()
            if (RealmManager.newInstance.where(Day::class.java).equalTo("id", theTime).findFirst() != null) {
                // id already taken: wait for the clock to move on
                while (theTime == System.currentTimeMillis()) {
                }
            }
            return System.currentTimeMillis()
        }
    }

    /**
     * Rows are matched by equal time, not by a link, so two Day records with the same time share
     * the same calcs.
     */
    fun dailyCalcs(): RealmResults<DailyCalc>? {
        return RealmManager.newInstance.where(DailyCalc::class.java).equalTo("time", time).findAll()
    }

    fun dailesFindAllAsync(): RealmResults<DailyCalc> {
        return RealmManager.newInstance.where(DailyCalc::class.java).equalTo("time", time).findAllAsync()
    }

    /**
     * Yields 0 when the query result is null; otherwise it runs the query a second time to read
     * the size.
     */
    fun dailyCalcsSize(): Int {
        return if (dailyCalcs() == null) {
            0
        } else dailyCalcs()!!.size
    }

    /**
     * Throws NullPointerException when time was never set, which is the case for a Day built with
     * the no-argument constructor.
     */
    fun date(): DateHolder {
        return DateHolder(time!!)
    }

    fun isDailyCalcDone(): Boolean {
        return RealmManager.newInstance.where(DailyCalc::class.java).equalTo("time", time).equalTo("done", true)
                .count() > 0
    }

    /**
     * Derived from the DailyCalc rows rather than from the stored isChecked field, which toJson
     * still writes as it stands.
     */
    fun isChecked(): Boolean {
        return isDailyCalcDone()
    }

    private val nextId: Long
        get() {
            val newInstance: Store = RealmManager.newInstance
            try {
                return newInstance.where(Day::class.java).max("id")!!.toLong() + 1
            } catch (e: Exception) {
            }

            return 1000
        }

    /**
     * primary writes only id. Otherwise isRealmObject picks either the note reference alone or the
     * non-null scalar fields, never both. The Boolean is true only when the note reference was
     * written; for example, a Day with a note and isRealmObject = true gives id and note, and
     * true.
     */
    fun toJson(isRealmObject: Boolean = false, primary: Boolean = false): Pair<String,Boolean> {

        var hasRealmComponent = false

        val dayFields: ArrayList<String> = arrayListOf<String>().apply{
            add(toJsonField("id", id))

            if (!primary){

                if (isRealmObject) {

                    if (note != null) {
                        add(toJsonRealmField("note", note?.id))
                        hasRealmComponent = true
                    }

                } else {

                    time?.let { add(toJsonField("time", time)) }
                    isChecked?.let { add(toJsonField("isChecked", isChecked)) }
                    createdAt?.let { add(toJsonField("createdAt", createdAt)) }
                    updatedAt?.let { add(toJsonField("updatedAt", updatedAt)) }
                    deletedAt?.let { add(toJsonField("deletedAt", deletedAt)) }

                }
            }
        }

        return Pair(dayFields.joinToString(",","{","}"), hasRealmComponent)

 }
}
