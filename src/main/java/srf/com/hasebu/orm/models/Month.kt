/*
 * Defines a Month record for a year and month that holds a list of Day records under a time-based
 * id. toJson writes either the scalar fields or the days list, depending on its flags. The second
 * value of its result reports whether a nested list was written. addDays keeps equal Days from
 * being listed twice, and getNextId derives an id from the largest stored value.
 */
package srf.com.hasebu.orm.models

import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmList
import srf.com.hasebu.orm.store.RealmObject
import srf.com.hasebu.orm.store.Store

open class Month : RealmObject {
    var id: Long? = newIdByTime()
    var days: RealmList<Day> = RealmList()

    var createdAt: Long? = System.currentTimeMillis()
    var updatedAt: Long? = 0
    var deletedAt: Long? = 0

    var month: Int? = null
    var year: Int? = null

    constructor() : super()
    constructor(year: Int, month: Int) : this() {
        this.month = month
        this.year = year
    }

    /**
     * The id is always written. With isRealmObject, the days list is added only when non-empty,
     * and hasNext becomes true. With neither flag, the non-null scalar fields are written.
     */
    fun toJson(isRealmObject: Boolean = false, primary: Boolean = false): Pair<String, Boolean> {
        val lst = mutableListOf<String>()
        var hasNext = false
        lst.add(BaseModel.toJsonField("id", id))
        if (primary) {

        } else if (isRealmObject) {
            if (days.size>0) {
                lst.add(BaseModel.toJsonRealmList("days", days))
                hasNext = true
            }
        } else {
            if (month!= null)
                lst.add(BaseModel.toJsonField("month", month))
            if (year!= null)
                lst.add(BaseModel.toJsonField("year", year))
            if (createdAt != null)
                lst.add(BaseModel.toJsonField("createdAt", createdAt))
            if (updatedAt != null)
                lst.add(BaseModel.toJsonField("updatedAt", updatedAt))
            if (deletedAt != null)
                lst.add(BaseModel.toJsonField("deletedAt", deletedAt))
        }
        return Pair(lst.joinToString(",", "{", "}"), (hasNext))

    }


    companion object {

        // Uses the current time as id; if that id is already taken, waits for the next millisecond
        private fun newIdByTime(): Long {
            val first = System.currentTimeMillis()
            if (RealmManager.newInstance.where(Month::class.java)
                    .equalTo("id", first)
                    .findFirst() != null
            ) {
                while (first == System.currentTimeMillis());
            }
            // After the spin the clock has passed the taken value, so the id returned is later
            // than it. With no match, the id is just the current time.
            return System.currentTimeMillis()
        }
    }


    fun getNextId(): Long {
        val store: Store = RealmManager.newInstance
        return try {
            // Returns one above the largest stored Month id, or 1000 when none exist or the query
            // throws.
            store.where(Month::class.java).max("id")?.toLong()?.plus(1)
                ?: 1000
        } catch (e: Exception) {
            1000
        }
    }

    /**
     * Appends only when the list does not already contain an equal Day.
     */
    fun addDays(day: Day) {
        if (days != null) {
            if (!days.contains(day))
                days.add(day)
        } else
            days = RealmList(day)
    }
}
