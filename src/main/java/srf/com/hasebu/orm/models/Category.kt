/*
 * Category is a stored record grouping periodic habits, keyed by a time-based id and given a fid
 * one above the stored maximum. toJson has three shapes picked by its flags: primary writes only
 * the id, isRealmObject writes the id plus the habit references, and otherwise the non-null scalar
 * fields are written. The returned Boolean tells the caller whether any reference was written.
 * allHabits reads the habits sorted, and addHabit appends without duplicates.
 */
package srf.com.hasebu.orm.models

import android.content.Context
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.PrimaryKey
import srf.com.hasebu.orm.store.RealmList
import srf.com.hasebu.orm.store.RealmObject
import srf.com.hasebu.orm.store.RealmResults
import srf.com.hasebu.orm.store.Sort

open class Category : RealmObject {
    @PrimaryKey
    var id = newIdByTime()
    /**
     * nextFid queries a fresh Realm instance for the largest stored fid; e.g. a maximum of 1004
     * gives 1005, while no rows or any query exception leaves 1000.
     */
    var fid : Int? = nextFid
    var sortId: Long? = 0L
    var name: String? = "دسته جدید"
    var icon: String? = ""

    var type: Int? = 0

    var createdAt: Long? = System.currentTimeMillis()
    var updatedAt: Long? = 0L
    var deletedAt: Long? = 0L
    var archivedAt: Long? = 0L

    var habits = RealmList<PeriodicHabit>()

    constructor() : super()
    constructor(name: String, icon: String) : this() {
        this.name = name

        this.icon = icon
    }

    constructor(id: Long) : this() {
        this.id = id
    }

    constructor(id: Long, name: String, type: Int, sortId: Long, icon: String) : this() {
        this.id = id
        this.name = name
        this.type = type
        this.sortId = sortId
        this.icon = icon
    }

    /**
     * primary wins over isRealmObject, and a scalar field that is null is left out rather than
     * written as null.
     */
    fun toJson(isRealmObject: Boolean = false, primary: Boolean = false): Pair<String, Boolean> {

        var hasRealmField = false
        val fields= mutableListOf<String>()

        fields.add(BaseModel.toJsonField("id", id))

        if (!primary) {
            if (isRealmObject) {
                // With no habits nothing is added and the flag stays false, so the result is just
                // the id.
                if (habits!!.size > 0) {
                    hasRealmField = true
                    fields.add(BaseModel.toJsonRealmList("habits", habits!!))
                }
            } else {

                if (fid != null) fields.add(BaseModel.toJsonField("fid", fid))
                if (sortId != null) fields.add(BaseModel.toJsonField("sortId", sortId))
                if (name != null) fields.add(BaseModel.toJsonField("name", name))
                if (icon != null) fields.add(BaseModel.toJsonField("icon", icon))
                if (type != null) fields.add(BaseModel.toJsonField("type", type))
                if (createdAt != null) fields.add(BaseModel.toJsonField("createdAt", createdAt))
                if (updatedAt != null) fields.add(BaseModel.toJsonField("updatedAt", updatedAt))
                if (archivedAt != null) fields.add(BaseModel.toJsonField("archivedAt", archivedAt))
                if (deletedAt != null) fields.add(BaseModel.toJsonField("deletedAt", deletedAt))
            }
        }
         return Pair(fields.joinToString(",","{","}"),hasRealmField)
    }

    /**
     * Sorted by sortId ascending, then larger ids first among equal sortId values.
     */
    val allHabits: RealmResults<PeriodicHabit>
        get() = habits!!.sort(
            arrayOf("sortId", "id"),
            arrayOf(Sort.ASCENDING, Sort.DESCENDING)
        )

    private val nextSortId: Long
        private get() {
            var newSortId = 1000L
            val newInstance = RealmManager.getNewInstance()
            try {
                val maxValue = newInstance.where(Category::class.java).max("sortId")
                if (maxValue != null) newSortId = maxValue.toLong() + 1
            }catch (e: Exception){ }
            return newSortId
        }

    private val nextFid: Int
        private get() {
            var newSortId = 1000
            val newInstance = RealmManager.getNewInstance()
            try {
                val maxValue = newInstance.where(Category::class.java).max("fid")
                if (maxValue != null) newSortId = maxValue.toInt() + 1
            }catch (e: Exception){}
            return newSortId
        }


    /**
     * A null habit or one already in the list is ignored.
     */
    fun addHabit(habit: PeriodicHabit?) {
        if (habits != null) {
            if (habit != null)
                if (!habits!!.contains(habit))
                    habits!!.add(habit)
        } else {
            habits = RealmList(habit!!)
        }
    }

    /**
     * Resolves the drawable whose resource name equals icon in this app's package; getIdentifier
     * returns 0 when none matches.
     */
    fun getIconResource(context: Context): Int {
        return context.resources
                .getIdentifier(icon, "drawable", context.packageName)
    }

    companion object {
        /**
         * The lookup sees only stored categories, and the id is read from the clock after any
         * wait, so it falls at least one millisecond after a matching stored id.
         */
        private fun newIdByTime(): Long {
            // Wait for the next millisecond when the current time is already used as an id
            var time = System.currentTimeMillis()
            val category = RealmManager.getNewInstance().where(Category::class.java).equalTo("id", time).findFirst()
            if(category!=null){
                while(time == System.currentTimeMillis());
            }
            return System.currentTimeMillis()
        }
    }
}
