/*
 * Persists a numbered version entry with an address, an optional list of string properties and
 * millisecond timestamps. It is identified by a clock-based id set at construction. toJson writes
 * only the id when either flag is set, and otherwise writes every non-null field.
 */
package srf.com.hasebu.orm.models

import java.util.ArrayList

import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmList
import srf.com.hasebu.orm.store.RealmObject
import srf.com.hasebu.orm.store.Store


open class Version : RealmObject() {
    var id: Long = newIdByTime()
    var version: Int? = 0
    var address: String? = ""
    /**
     * This starts as null rather than an empty list, so toJson leaves the properties key out until
     * a list is assigned.
     */
    var properties: RealmList<String>? = null
    var createdAt: Long? = System.currentTimeMillis()
    var updatedAt: Long? = 0
    var deletedAt: Long? = 0


    companion object {
        /**
         * Checks only the current millisecond against stored Version ids and spins until the clock
         * moves if that id is taken. The re-read time it returns is not checked again.
         */
        private fun newIdByTime(): Long {
            val id = System.currentTimeMillis()
            if (RealmManager.getNewInstance().where(Version::class.java).equalTo("id", id).findFirst() != null) {
                // The current millisecond is taken; wait for the clock to move on
                while (id == System.currentTimeMillis()) {
                }
            }
            return System.currentTimeMillis()
        }
    }

    fun toJson(isRealmObject: Boolean = false, primary: Boolean = false): Pair<String, Boolean> {
        val jsonContent = ArrayList<String>()
        jsonContent.add(BaseModel.toJsonField("id", this.id))
        if (!primary && !isRealmObject) {
            if (version != null) jsonContent.add(BaseModel.toJsonField("version", version))
            if (address != null) jsonContent.add(BaseModel.toJsonField("address", address))
            if (properties != null) jsonContent.add(BaseModel.toJsonField("properties", properties))
            if (createdAt != null) jsonContent.add(BaseModel.toJsonField("createdAt", createdAt))
            if (updatedAt != null) jsonContent.add(BaseModel.toJsonField("updatedAt", updatedAt))
            if (deletedAt != null) jsonContent.add(BaseModel.toJsonField("deletedAt", deletedAt))
        }
        return Pair(jsonContent.joinToString(",", "{", "}"), false)
    }


    /**
     * Falls back to 1000 when max finds no rows or throws. Otherwise it returns max plus one.
     */
    private fun getNextId(): Long {
        val store: Store = RealmManager.getNewInstance()
        var nextId = 1000L
        try {
            val maxId = store.where(Version::class.java).max("id")
            if (maxId != null) {
                nextId = maxId.toLong() + 1
            }
        } catch (ex: Exception) {
        }

        return nextId
    }
}
