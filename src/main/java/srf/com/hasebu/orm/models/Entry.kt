/*
 * Models one list entry that can point to a Text, a Task and an Item, with a type code, a sort
 * position and created, updated, archived and deleted timestamps. Ids come from the synchronized
 * companion generator, which keeps them strictly rising within the process even when several
 * entries are made in the same millisecond. toJson writes either the scalar fields or the
 * references. getNextId offers a separate max-plus-one number drawn from the stored rows.
 */
package srf.com.hasebu.orm.models

import srf.com.hasebu.orm.models.BaseModel.Companion.toJsonField
import srf.com.hasebu.orm.models.BaseModel.Companion.toJsonRealmField
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmObject
import srf.com.hasebu.orm.store.Store

open class Entry: RealmObject {

    open var id: Long? = newIdByTime()
    open var text: Text? = null
    open var task: Task? = null
    open var type: Int? = -1
    open var item: Item? = null
    open var sortId: Long? = 0
    open var createdAt: Long? = System.currentTimeMillis()
    open var updatedAt: Long? = 0
    open var archivedAt: Long? = 0
    open var deletedAt: Long? = 0

    constructor()

    companion object {
        // Kept in memory only and starts at 0, so after a restart, uniqueness against stored ids
        // rests on the clock and the stored-id lookup.
        private var lastIssuedId = 0L

        // Ids are epoch milliseconds, each above the last one issued. On a clash with a stored Entry,
        // spin until the clock moves past that millisecond.
        @Synchronized
        fun newIdByTime(): Long {
            val theTime = System.currentTimeMillis()
            if (RealmManager.newInstance.where(Entry::class.java).equalTo("id", theTime).findFirst() != null) {
                // id already taken: wait for the clock to move on
                while (theTime == System.currentTimeMillis()) {
                }
            }
            // Example: with lastIssuedId at 5000 and the clock at 5000, the result is 5001; with
            // the clock at 5200, the clock reading wins and 5200 is returned.
            val newId = maxOf(System.currentTimeMillis(), lastIssuedId + 1)
            lastIssuedId = newId
            return newId
        }
    }

    /**
     * Returns the largest stored Entry id plus one. When max gives null, the !! throws; that, like
     * any query error, is swallowed, and the result is 1000.
     */
    fun getNextId(): Long {
        val newInstance: Store = RealmManager.newInstance
        try {
            return newInstance.where(Entry::class.java).max("id")!!.toLong() + 1
        } catch (e: Exception) {
        }

        return 1000
    }

    /**
     * In reference mode it writes id plus the item, text and task references for whichever are
     * non-null, in that order, and returns true if any was written. In scalar mode it writes id
     * and the non-null scalars and returns false. primary writes id only.
     */
    fun toJson(isRealmObject: Boolean = false, primary: Boolean = false): Pair<String,Boolean> {

        var hasRealmComponent = false

        val entryFields: ArrayList<String> = arrayListOf<String>().apply{

            add(toJsonField("id", id))

            if (!primary){

                if (isRealmObject) {

                    if (item != null) {
                        add(toJsonRealmField("item", item?.id))
                        hasRealmComponent = true
                    }

                    if (text != null) {
                        add(toJsonRealmField("text", text?.id))
                        hasRealmComponent = true
                    }

                    if (task != null) {
                        add(toJsonRealmField("task", task?.id))
                        hasRealmComponent = true
                    }
                } else {
                    type?.let { add(toJsonField("type", type)) }
                    sortId?.let { add(toJsonField("sortId", sortId)) }
                    createdAt?.let { add(toJsonField("createdAt", createdAt)) }
                    updatedAt?.let { add(toJsonField("updatedAt", updatedAt)) }
                    archivedAt?.let { add(toJsonField("archivedAt", archivedAt)) }
                    deletedAt?.let { add(toJsonField("deletedAt", deletedAt)) }

                }
            }
        }

        return Pair(entryFields.joinToString(",","{","}"), hasRealmComponent)

    }
}
