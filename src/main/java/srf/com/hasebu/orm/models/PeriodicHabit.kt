/*
 * Defines a stored periodic habit that owns a list of Repeat rows and can be linked to a Task and
 * a Category. Ids and sortIds come from a clock-based generator that checks the database first.
 * toJson serializes either the scalar fields or only the relation references, depending on its
 * flags. Other methods attach or tag the linked task, and query or order the repeats. Calls that
 * write to the habit run inside a Realm transaction, while readers such as activeRepeat query the
 * live RealmList.
 */
package srf.com.hasebu.orm.models

import android.content.Context
import android.graphics.Color
import srf.com.hasebu.R
import srf.com.hasebu.backend.values.ConstantValue
import srf.com.hasebu.orm.managers.TagManager
import srf.com.hasebu.orm.managers.TaskManager
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.PrimaryKey
import srf.com.hasebu.orm.store.RealmList
import srf.com.hasebu.orm.store.RealmObject
import srf.com.hasebu.orm.store.RealmResults

open class PeriodicHabit() : RealmObject() {
    @PrimaryKey var id: Long? = PeriodicHabit.newIdByTime()
    /**
     * This calls the generator a second time, so sortId can be a later millisecond than id.
     */
    var sortId: Long? = PeriodicHabit.newIdByTime()
    var task: Task? = null
    var category: Category? = null
    var title: String? = ""
    var color: String? = "#ffffff"// default white
    var type: Int? = 0
    var limited: Boolean? = false
    var fromDate: Long? = 0
    var toDate: Long? = 0
    var haveToDo: Boolean? = true
    var haveTime: Boolean? = false
    var haveScore: Boolean? = false
    var repeats: RealmList<Repeat> = RealmList()
    var createdAt: Long? = System.currentTimeMillis()
    var updatedAt: Long? = 0
    var deletedAt: Long? = 0
    var archivedAt: Long? = 0

    /**
     * If primary is set, only the id is written. If isRealmObject is set, only the category, task
     * and repeats references are written, and the Boolean is true if any of them was present.
     * Otherwise the scalar fields are written and the Boolean stays false.
     */
    fun toJson(isRealmObject: Boolean = false, primary: Boolean = false): Pair<String, Boolean> {

        val json = ArrayList<String>()
        json.add(BaseModel.toJsonField("id", id))
        var hasOne = false

        if(!primary) if(isRealmObject) {
            if(category != null) {
                json.add(BaseModel.toJsonRealmField("category", category?.id))
                hasOne = true
            }

            if(task != null) {
                json.add(BaseModel.toJsonRealmField("task", task?.id))
                hasOne = true
            }

            if(repeats.size > 0) {
                json.add(BaseModel.toJsonRealmList("repeats", repeats))
                hasOne = true
            }
        }
        else {
            sortId?.let { json.add(BaseModel.toJsonField("sortId", sortId)) }
            title?.let { json.add(BaseModel.toJsonField("title", title)) }
            color?.let { json.add(BaseModel.toJsonField("color", color)) }
            type?.let { json.add(BaseModel.toJsonField("type", type)) }
            limited?.let { json.add(BaseModel.toJsonField("limited", limited)) }
            fromDate?.let { json.add(BaseModel.toJsonField("fromDate", fromDate)) }
            toDate?.let { json.add(BaseModel.toJsonField("toDate", toDate)) }
            haveToDo?.let { json.add(BaseModel.toJsonField("haveToDo", haveToDo)) }
            haveTime?.let { json.add(BaseModel.toJsonField("haveTime", haveTime)) }
            haveScore?.let { json.add(BaseModel.toJsonField("haveScore", haveScore)) }
            createdAt?.let { json.add(BaseModel.toJsonField("createdAt", createdAt)) }
            updatedAt?.let { json.add(BaseModel.toJsonField("updatedAt", updatedAt)) }
            archivedAt?.let { json.add(BaseModel.toJsonField("archivedAt", archivedAt)) }
            deletedAt?.let { json.add(BaseModel.toJsonField("deletedAt", deletedAt)) }
        }

        return Pair(json.joinToString(",", "{", "}"), hasOne)
    }
    companion object {

        /**
         * This works like the Payment generator but without a semaphore. It spins only when the
         * current millisecond is already a stored PeriodicHabit id.
         */
        private fun newIdByTime(): Long {
            val id = System.currentTimeMillis()
            val instance = RealmManager.getNewInstance()
            if (instance
                            .where(PeriodicHabit::class.java)
                            .equalTo("id", id)
                            .findFirst() != null) {
                // wait for the next millisecond so the time-based id is not reused
                while (id == System.currentTimeMillis()) { }
            }
            return System.currentTimeMillis()
        }
    }
    fun category(): Category? {
        // Finds the first Category that has a repeat whose id equals this habit's id. This queries
        // the database, while the category field is only the stored link.
        return getRealm().where<Category>(Category::class.java)
                .equalTo("repeats.id", id)
                .findFirst()
    }

    fun archiving() {
        archivedAt = System.currentTimeMillis()
    }

    fun intOfColor(): Int {
        return Color.parseColor(color)
    }


    fun active(): Boolean {
        // A null archivedAt counts as inactive; only an exact 0 means active.
        return archivedAt != null && archivedAt == 0L
    }


    /**
     * The new task is assigned inside a transaction. Every non-null note in every repeat's
     * dailyCalcs is then added to it as an entry.
     */
    fun addTask(context: Context): Task {
        var task = TaskManager.newTaskInstanceHabitTag(
                true,
                "عادت ها: $title",
                context)

        RealmManager.getNewInstance().executeTransaction{
            this@PeriodicHabit.task = task
            repeats.forEach {
                it.dailyCalcs.forEach {
                    it.note?.let {
                        this@PeriodicHabit.task!!.addEntry(it)
                    }
                }
            }
        }
        return this@PeriodicHabit.task!!
    }


    fun checkTask(context: Context?) : Task{
        // addTask needs a non-null context, so a null context here throws only when no task is
        // linked yet.
        if(task == null)
            addTask(context!!)

        // Adds the default habit tag in a transaction when the task lacks a tag whose iid matches
        // the habit tag's id.
        if(task!!.tags.any { it.iid == ConstantValue.habitTag.id }) {

            return this@PeriodicHabit.task!!
        }
        else {
            var tag = TagManager.getDefaultTag(ConstantValue.habitTag)
            getRealm().executeTransaction {
                task?.addTag(tag)
            }
            return this@PeriodicHabit.task!!
        }
    }
    fun activeRepeat(): RealmResults<Repeat> {
        // A repeat counts as active only when both deletedAt and archivedAt are stored as 0.
        return this.repeats.where().equalTo("deletedAt", 0.toLong()).equalTo("archivedAt", 0.toLong()).findAll()
    }

    // Get the biggest id in Db
    private val nextId: Long
        get() {

            val realm = RealmManager.getNewInstance()
            var nextId = 1000L
            try {
                val max = realm.where(PeriodicHabit::class.java).max("id")
                if (max != null)
                    nextId = max.toLong() + 1
            } catch (e: Exception) {
            }
            return nextId
        }

    /**
     * The result is a detached copy. Because the second sort is stable, the order ends up by
     * descending id, and isActive order matters only between equal ids.
     */
    fun getAllPasiveActiveRepeatsList(): ArrayList<Repeat> {
        val repeatses = ArrayList<Repeat>()
        repeatses.addAll(this.repeats)
        if (repeatses.size > 1)
            repeatses.sortByDescending { it.isActive }

        if (repeatses.size > 1)
            repeatses.sortByDescending { it.id }

        return repeatses
    }

    fun addRepeat(repeat: Repeat) {
        repeats?.let {
            // A repeat already in the list is not added again.
            if(!it.contains(repeat))
                it.add(repeat)
        } ?: run {
            repeats = RealmList(repeat)
        }
    }

    fun repeatsSize(): Int {
        return repeats.size
    }

    fun indexOfRepeat(repeat: Repeat): Int {
        return repeats.indexOf(repeat)
    }

    fun hasUnregular(): Boolean {
        return repeats.any{
            it.type == 5
        }
    }

    fun unregularAlarmsShortTitle(context: Context): String {
        return repeats.first {
            it.type == 5
        }.let{
            // Uses the first type-5 repeat, its first time, and how many times remain. With three
            // times the count shown is 2. If no repeat has type 5, first throws
            // NoSuchElementException.
            context.getString(R.string.alarm_short_title, it.times[0]!!.time, (it.times.size - 1).toString())
        }
    }

    fun getUnRegularRepeat() : Repeat? {
        return repeats.where().equalTo("type", 5).findFirst()
    }

    fun getFirstStartTime() : Long {
        // With no repeats this falls back to createdAt; otherwise it returns the smallest fromDate
        // among all repeats.
        return if(repeats.isEmpty()) createdAt!! else repeats.min("fromDate")!!.toLong()
    }
}
