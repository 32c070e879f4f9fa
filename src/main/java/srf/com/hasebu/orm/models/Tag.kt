/*
 * Models a named tag with a colour, icon, selection flag and sort order, stored in Realm and
 * turned into a JSON object string. Every constructor runs through the no-argument one first. That
 * one fills in defaults and draws a unique time-based id from the companion. The other
 * constructors then overwrite the id and their given fields.
 */
package srf.com.hasebu.orm.models

import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmObject

open class Tag : RealmObject {

    /**
     * Alias of id. The setter throws on null because of the non-null assertion.
     */
    var iid: Long?
        get() = this.id
        set(id) {
            this.id = id!!
        }
    var id: Long?
    var name: String?
    var color: String?
    var icon: String?
    var selected: Boolean?
    var sortId: Long?

    var createdAt: Long? = null
    var updatedAt: Long? = null
    var deletedAt: Long? = null


    constructor() {
        // Runs a Realm query before the id is set.
        this.id = newIdByTime()
        this.name = ""
        this.selected = false
        this.sortId = 0L
        this.color = ""
        this.icon = ""
        this.createdAt = System.currentTimeMillis()
        this.updatedAt = 0L
        this.deletedAt = 0L
    }

    /**
     * The no-argument constructor has already drawn an id and recorded it as lastId; this
     * constructor then replaces it with the given id.
     */
    constructor(id: Long, name: String, icon: String) : this() {
        this.id = id
        this.name = name
        this.icon = icon
    }

    constructor(i: Long, n: String) : this() {
        this.iid = i
        this.name = n
    }

    /**
     * Unlike Settings, the Realm-object mode adds nothing here, so its output matches primary, and
     * the Boolean is always false.
     */
    fun toJson(isRealmObject: Boolean = false, primary: Boolean = false):Pair<String, Boolean> {
        val sort = ArrayList<String>()
        sort.add(BaseModel.toJsonField("id", id))
        val isRealm = false
        if (!primary) {
            if (isRealmObject) {
            } else {
                if (this.name != null) {
                    sort.add(BaseModel.toJsonField("name", this.name))
                }
                if (this.selected != null) {
                    sort.add(BaseModel.toJsonField("selected", this.selected))
                }
                if (this.sortId != null) {
                    sort.add(BaseModel.toJsonField("sortId", this.sortId))
                }
                if (this.color != null) {
                    sort.add(BaseModel.toJsonField("color", this.color))
                }
                if (this.icon != null) {
                    sort.add(BaseModel.toJsonField("icon", this.icon))
                }
                if (this.createdAt != null) {
                    sort.add(BaseModel.toJsonField("createdAt", this.createdAt))
                }
                if (this.updatedAt != null) {
                    sort.add(BaseModel.toJsonField("updatedAt", this.updatedAt))
                }
                if (this.deletedAt != null) {
                    sort.add(BaseModel.toJsonField("deletedAt", this.deletedAt))
                }
            }
        }
        return Pair(sort.joinToString(separator = ",", prefix = "{", postfix = "}"), isRealm)
    }

    fun getNextId(): Long {
        val r = RealmManager.newInstance
        var num: Number? = null
        try {
            num = r.where(Tag::class.java).max("iid")
        } catch (e: Exception) {
        }

        // Returns 1000 when no Tag exists or the query throws. Otherwise it returns the stored
        // maximum plus one.
        return if (num != null) num.toLong() + 1 else 1000
    }


    companion object {

        private var lastId = 0L

        // Uses the current time as id; moves past any id already issued or already stored.
        @Synchronized
        private fun newIdByTime(): Long {
            // For example, a clock of 500 and a lastId of 500 give 501. If a stored Tag already
            // has 501, the loop moves to 502, which becomes lastId.
            var id = maxOf(System.currentTimeMillis(), lastId + 1)
            val r = RealmManager.newInstance
            while (r.where(Tag::class.java).equalTo("id", id).findFirst() != null) {
                id++
            }
            lastId = id
            return id
        }
    }
}
