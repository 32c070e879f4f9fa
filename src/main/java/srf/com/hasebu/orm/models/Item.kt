/*
 * Defines an Item record whose id and sortId come from a time-based generator, and which can write
 * itself as a JSON object. The companion's generator lets one caller in at a time through a
 * one-permit semaphore. It also remembers the last id it handed out, so ids issued in one process
 * rise strictly. getNextId offers a different id, derived from the largest stored id.
 */
package srf.com.hasebu.orm.models

import java.util.concurrent.Semaphore
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmObject
import srf.com.hasebu.orm.store.Store

open class Item : RealmObject {
    var id: Long = newIdByTime()
    var name: String? = ""
    var pin: Boolean? = false
    /**
     * This is initialized after id from the same generator, so a new Item's sortId is at least its
     * id plus one.
     */
    var sortId: Long? = newIdByTime()
    var done: Boolean? = false

    var createdAt: Long? = System.currentTimeMillis()
    var deletedAt: Long? = 0
    var updatedAt: Long? = 0

    constructor() : super()
    constructor(n: String) : this() {
        name = n
    }

    /**
     * The id is always written; the other fields are written only when neither flag is set,
     * skipping null ones. The Boolean is always false because an Item has no nested list.
     */
    fun toJson(isRealmObject: Boolean = false, primary: Boolean = false): Pair<String, Boolean> {
        val lst = mutableListOf<String>()
        lst.add(BaseModel.toJsonField("id", id))
        if (primary) {

        } else if (isRealmObject) {

        } else {
            if (name != null)
                lst.add(BaseModel.toJsonField("name", name))
            if (pin != null)
                lst.add(BaseModel.toJsonField("pin", pin))
            if (sortId != null)
                lst.add(BaseModel.toJsonField("sortId", sortId))
            if (done != null)
                lst.add(BaseModel.toJsonField("done", done))
            if (createdAt != null)
                lst.add(BaseModel.toJsonField("createdAt", createdAt))
            if (updatedAt != null)
                lst.add(BaseModel.toJsonField("updatedAt", updatedAt))
            if (deletedAt != null)
                lst.add(BaseModel.toJsonField("deletedAt", deletedAt))
        }
        return Pair(lst.joinToString(",", "{", "}"), false)

    }

    private fun getNextId(): Long {
        val store: Store = RealmManager.newInstance
        return try {
            // Returns one above the largest stored id, so 1500 gives 1501. If there are no Items,
            // or the query throws, it returns 1000.
            store.where(Item::class.java).max("id")?.toLong()?.plus(1)
                ?: 1000
        } catch (e: Exception) {
            1000
        }
    }


    companion object {
        private val semaphore = Semaphore(1)
        private var lastIssued: Long = 0

        // Uses the current time as id, or one above the last id issued when that is later; if a
        // stored Item already holds the current millisecond, waits for the next millisecond
        private fun newIdByTime(): Long {
            semaphore.acquireUninterruptibly()
            val first = System.currentTimeMillis()
            if (RealmManager.newInstance.where(Item::class.java)
                    .equalTo("id", first)
                    .findFirst() != null
            ) {
                while (first == System.currentTimeMillis());
            }
            // Two calls in millisecond 5000 get 5000 and 5001, because lastIssued + 1 then exceeds
            // the clock.
            val id = maxOf(System.currentTimeMillis(), lastIssued + 1)
            lastIssued = id
            semaphore.release()
            return id
        }


    }
}
