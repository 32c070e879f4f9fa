/*
 * Persists a record with number, title, text and content strings, an active flag, a sort key and
 * millisecond timestamps. Its id comes from the clock at construction and is checked once against
 * stored rows. toJson turns it into a JSON object string whose detail depends on two flags.
 */
package srf.com.hasebu.orm.models

import java.util.ArrayList

import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmObject
import srf.com.hasebu.orm.store.Store


open class Tip : RealmObject() {
    var id: Long = newIdByTime()
    var number: Int? = 0
    var title: String? = ""
    var text: String? = ""
    var content: String? = ""
    var active: Boolean? = true
    var sortId: Long? = 0
    var lastShow: Long? = 0
    var createdAt: Long? = System.currentTimeMillis()
    var updatedAt: Long? = 0
    var deletedAt: Long? = 0

    companion object {
        /**
         * Only the current millisecond is checked: if id 5000 is already stored at time 5000, the
         * loop spins until the clock reads 5001 or later. The clock is read again on return, and
         * that value is not checked.
         */
        private fun newIdByTime(): Long {
            val id = System.currentTimeMillis()
            if (RealmManager.getNewInstance().where(Tip::class.java).equalTo("id", id).findFirst() != null) {
                // The current millisecond is taken; wait for the clock to move on
                while (id == System.currentTimeMillis()) {
                }
            }
            return System.currentTimeMillis()
        }
    }

    /**
     * id is always written, and the other fields appear only when both flags are false, with null
     * fields skipped. With primary=true the result is just the id field in braces. The Boolean is
     * always false.
     */
    fun toJson(isRealmObject: Boolean = false, primary: Boolean = false): Pair<String, Boolean> {
        val jsonContent = ArrayList<String>()
        jsonContent.add(BaseModel.toJsonField("id", this.id))
        if (!primary && !isRealmObject) {
            if (number != null) jsonContent.add(BaseModel.toJsonField("number", number))
            if (title != null) jsonContent.add(BaseModel.toJsonField("title", title))
            if (text != null) jsonContent.add(BaseModel.toJsonField("text", text))
            if (content != null) jsonContent.add(BaseModel.toJsonField("content", content))
            if (active != null) jsonContent.add(BaseModel.toJsonField("active", active))
            if (sortId != null) jsonContent.add(BaseModel.toJsonField("sortId", sortId))
            if (lastShow != null) jsonContent.add(BaseModel.toJsonField("lastShow", lastShow))
            if (createdAt != null) jsonContent.add(BaseModel.toJsonField("createdAt", createdAt))
            if (updatedAt != null) jsonContent.add(BaseModel.toJsonField("updatedAt", updatedAt))
            if (deletedAt != null) jsonContent.add(BaseModel.toJsonField("deletedAt", deletedAt))
        }
        return Pair(jsonContent.joinToString(",", "{", "}"), false)
    }


    /**
     * Returns the largest stored id plus one, so a max of 1234 gives 1235. It returns 1000 when
     * the table is empty or the query throws.
     */
    private fun getNextId(): Long {
        val store: Store = RealmManager.getNewInstance()
        var nextId = 1000L
        try {
            val maxId = store.where(Tip::class.java).max("id")
            if (maxId != null) {
                nextId = maxId.toLong() + 1
            }
        } catch (_: Exception) {
        }

        return nextId
    }

    /**
     * Uses exact equality, so lastShow counts only if it holds the same value DateHolder().time
     * gives now. A null lastShow yields false.
     */
    fun todayWasShown(): Boolean {
        val lastShow = this.lastShow
        val today = DateHolder().time
        return lastShow != null && lastShow == today
    }

}
