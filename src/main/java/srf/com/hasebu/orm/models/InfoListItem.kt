/*
 * Models a named, typed list item that can be made active or inactive and sorted, stored under a
 * clock-based id. The id is a non-null Long assigned when the object is built. nextId reads the
 * stored rows, and toJson reads this object; neither changes stored data.
 */
package srf.com.hasebu.orm.models

import srf.com.hasebu.orm.models.BaseModel.Companion.toJsonField
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmObject
import srf.com.hasebu.orm.store.Store

open class InfoListItem: RealmObject() {

    open var id: Long = newIdByTime()
    open var name: String? = ""
    open var type: Int? = 0
    open var active: Boolean? = true
    open var sortId: Long? = 0
    open var createdAt: Long? = System.currentTimeMillis()
    open var updatedAt: Long? = 0
    open var deletedAt: Long? = 0

    companion object {
        /**
         * If a stored InfoListItem already uses the current millisecond as its id, this spins past
         * that millisecond and then returns a fresh clock reading.
         */
        private fun newIdByTime(): Long {
            var theTime = System.currentTimeMillis()
            if (RealmManager.newInstance.where(InfoListItem::class.java).equalTo("id", theTime).findFirst() != null) {
                // id already taken: wait for the clock to move on
                while (theTime == System.currentTimeMillis()) {
                }
            }
            return System.currentTimeMillis()
        }
    }

    /**
     * Recomputed on every read as the largest stored id plus one. If there is no usable maximum,
     * or the query throws, it falls back to 1000.
     */
    val nextId: Long
        get() {
            val newInstance: Store = RealmManager.newInstance
            try {
                return newInstance.where(InfoListItem::class.java).max("id")!!.toLong() + 1
            } catch (e: Exception) {
            }

            return 1000
        }

    /**
     * isRealmObject gives the same id-only output as primary, and the Boolean is always false.
     * Otherwise the non-null fields follow id in declaration order; for example, a null name is
     * left out, while a type of 0 is still written.
     */
    fun toJson(isRealmObject: Boolean = false, primary: Boolean = false): Pair<String,Boolean> {

        val infoListItemFields: ArrayList<String> = arrayListOf<String>().apply {

            add(toJsonField("id", id))

            if (!primary && !isRealmObject){

                name?.let { add(toJsonField("name", name)) }
                type?.let { add(toJsonField("type", type)) }
                active?.let { add(toJsonField("active", active)) }
                sortId?.let { add(toJsonField("sortId", sortId)) }
                createdAt?.let { add(toJsonField("createdAt", createdAt)) }
                updatedAt?.let { add(toJsonField("updatedAt", updatedAt)) }
                deletedAt?.let { add(toJsonField("deletedAt", deletedAt)) }
            }

        }

        return Pair(infoListItemFields.joinToString(",","{","}"), false)
    }
}
