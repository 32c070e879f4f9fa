/*
 * Persists a named group holding a list of Tip records, with a clock-based id and sortId and
 * millisecond timestamps. toJson writes either its scalar fields or, in the stored-object case,
 * its tips relation, and it reports whether the relation was written.
 */
package srf.com.hasebu.orm.models

import java.util.ArrayList

import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmList
import srf.com.hasebu.orm.store.RealmObject
import srf.com.hasebu.orm.store.Store


open class TipSet : RealmObject() {
    var id: Long = newIdByTime()
    var name: String? = ""
    var description: String? = ""
    var tips: RealmList<Tip> = RealmList()
    var active: Boolean? = true
    /**
     * This is a second newIdByTime call, so building a TipSet runs two store queries. Because
     * sortId comes from the same clock as id, it is usually equal to id or just after it.
     */
    var sortId: Long? = newIdByTime()
    var createdAt: Long? = System.currentTimeMillis()
    var updatedAt: Long? = 0
    var deletedAt: Long? = 0


    companion object {
        private fun newIdByTime(): Long {
            val id = System.currentTimeMillis()
            if (RealmManager.getNewInstance().where(TipSet::class.java).equalTo("id", id).findFirst() != null) {
                // The current millisecond is taken; wait for the clock to move on
                while (id == System.currentTimeMillis()) {
                }
            }
            return System.currentTimeMillis()
        }
    }

    /**
     * With isRealmObject true and primary false, only id and the tips list are written, and the
     * list is written only when it is non-empty. The second value is true just then. Otherwise the
     * scalar fields are written, null ones are skipped, and the second value is false. For
     * example, an empty tips list with isRealmObject set gives just the id field and false.
     */
    fun toJson(isRealmObject: Boolean = false, primary: Boolean = false): Pair<String, Boolean> {
        val jsonContent = ArrayList<String>()
        jsonContent.add(BaseModel.toJsonField("id", this.id))
        var isRelationshipsAdded = false
        if (!primary) {
            if (isRealmObject) {
                if (tips.size > 0) {
                    jsonContent.add(BaseModel.toJsonRealmList("tips", tips))
                    isRelationshipsAdded = true
                }
            } else {
                if (name != null) jsonContent.add(BaseModel.toJsonField("name", name))
                if (description != null) jsonContent.add(BaseModel.toJsonField("description", description))
                if (active != null) jsonContent.add(BaseModel.toJsonField("active", active))
                if (sortId != null) jsonContent.add(BaseModel.toJsonField("sortId", sortId))
                if (createdAt != null) jsonContent.add(BaseModel.toJsonField("createdAt", createdAt))
                if (updatedAt != null) jsonContent.add(BaseModel.toJsonField("updatedAt", updatedAt))
                if (deletedAt != null) jsonContent.add(BaseModel.toJsonField("deletedAt", deletedAt))
            }
        }
        return Pair(jsonContent.joinToString(",", "{", "}"), isRelationshipsAdded)
    }


    /**
     * Returns the largest stored id plus one. It returns 1000 for an empty table or a failed
     * query.
     */
    private fun getNextId(): Long {
        val store: Store = RealmManager.getNewInstance()
        var nextId = 1000L
        try {
            val maxId = store.where(TipSet::class.java).max("id")
            if (maxId != null) {
                nextId = maxId.toLong() + 1
            }
        } catch (ex: Exception) {
        }

        return nextId
    }
}
