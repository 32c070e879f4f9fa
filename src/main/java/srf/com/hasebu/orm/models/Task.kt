/*
 * Task models a persisted to-do list whose entries are polymorphic Entry records (text, item or
 * nested task), linked many-to-many to tags. toJson serializes either scalar fields or
 * relationship lists, depending on its flags. The recursive counters feed donePercent, which
 * drives the outline produced by getText. getEntries orders entries using the descending flag that
 * toggleSort flips. archivedAt holds 0 while active and a timestamp once archived; archiving,
 * activating and active all read or write that one field.
 */
package srf.com.hasebu.orm.models

import android.content.Context
import srf.com.hasebu.backend.manager.ColorsManager
import srf.com.hasebu.backend.manager.ItemParentManager
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmList
import srf.com.hasebu.orm.store.PrimaryKey
import srf.com.hasebu.orm.store.RealmObject
import srf.com.hasebu.orm.store.Store

open class Task : RealmObject {

    @PrimaryKey
    var id: Long = newIdByTime()

    constructor() : super()

    /**
     * The context is used only to pick a random theme colour.
     */
    constructor(context: Context) : this() {
        this.color = ColorsManager.random(context)
    }

    constructor(context: Context, t: String) : this() {
        this.color = ColorsManager.random(context)
        this.title = t
    }

    /**
     * Returns a brace-wrapped field string and a flag telling whether relationship lists were
     * written. With primary true, only id is written and the flag is false. With isRealmObject
     * true, it writes id plus any non-empty entries or tags list and sets the flag. Otherwise it
     * writes id and every non-null scalar field, and the flag stays false.
     */
    fun toJson(isRealmObject: Boolean = false, primary: Boolean = false): Pair<String, Boolean> {
        val list = arrayListOf<String>()
        list.add(BaseModel.toJsonField("id", id))
        var hasRelationship = false
        if(!primary){
            if(isRealmObject){
                if (this.entries.size > 0) {
                    list.add(BaseModel.toJsonRealmList("entries", this.entries))
                    hasRelationship = true
                }
                if (this.tags.size > 0) {
                    list.add(BaseModel.toJsonRealmList("tags", this.tags))
                    hasRelationship = true
                }
            }else{
                if(title != null){
                    list.add(BaseModel.toJsonField("title", title))
                }
                if (parent != null) {
                    list.add(BaseModel.toJsonField("parent", parent))
                }
                if (color != null) {
                    list.add(BaseModel.toJsonField("color", color))
                }
                if (sortId != null) {
                    list.add(BaseModel.toJsonField("sortId", sortId))
                }
                if (descending != null) {
                    list.add(BaseModel.toJsonField("descending", descending))
                }
                if (pin != null) {
                    list.add(BaseModel.toJsonField("pin", pin))
                }
                if (createdAt != null) {
                    list.add(BaseModel.toJsonField("createdAt", createdAt))
                }
                if (updatedAt != null) {
                    list.add(BaseModel.toJsonField("updatedAt", updatedAt))
                }
                if (deletedAt != null) {
                    list.add(BaseModel.toJsonField("deletedAt", deletedAt))
                }
                if (archivedAt != null) {
                    list.add(BaseModel.toJsonField("archivedAt", archivedAt))
                }
            }
        }
        // When both lists are empty in relationship mode, the result holds only the id field and
        // false.
        return Pair(list.joinToString(prefix = "{", postfix = "}", separator = ","), hasRelationship)
    }

    /// 归档时间，0 表示未归档
    var archivedAt: Long? = 0L

    /**
     * Stores the current epoch millis, so active() returns false from then on; activating resets
     * the field to 0.
     */
    fun archiving(){
        this.archivedAt = System.currentTimeMillis()
    }

    fun activating(){
        this.archivedAt = 0
    }

    /// 用户自定义 Task 标题，纯文本
    var title: String? = ""

    /// 主题色
    var color: String? = "#ffffff"

    var parent: Boolean? = true

    /// Entry List -> Task + Item + Text
    /// 利用 Entry 做多态关系 聚合图 Aggregate
    var entries = RealmList<Entry>()

    /// 未完成的在前，再按 sortId 升序，最后按 id 降序
    fun getEntries(): List<Entry> {
        // False sorts before true, so text, task and unfinished item entries come before finished
        // items. An Is_Item entry with a null item or done throws. descending false (the sort
        // toggle) reverses the sortId and id order within each of those two groups.
        val order = compareBy<Entry> { item ->
            item.sortId
        }.thenByDescending { item ->
            item.id
        }
        return entries.sortedWith(compareBy<Entry> { item ->
            (item.type == ItemParentManager.Is_Item &&
                    item.item!!.done!!)
        }.then(if (descending != false) order else order.reversed()))
    }

    /// Tags -> Task + Tags
    /// M to N
    var tags = RealmList<Tag>()

    fun addTag(tag: Tag) {
        // containsById compares against the stored tags' iid values. A null tag.id throws from !!.
        if (!containsById(tag.id!!)) {
            tags.add(tag)
        }
    }

    /**
     * Toggles membership by iid: if the iid is present, every stored tag sharing it is removed,
     * otherwise addTag runs.
     */
    fun addOrRemoveTag(tag: Tag) {

        if (containsById(tag.iid!!)) {
            removeTag(tag)
        } else {
            addTag(tag)
        }
    }

    /**
     * Linear scan; stored tags with a null iid never match.
     */
    fun containsById(tagId: Long): Boolean {
        for (tag in tags) {
            if (tag.iid != null && tag.iid == tagId) {
                return true
            }
        }
        return false
    }

    fun removeTag(obj: Tag) {
        // Removes every tag whose iid equals obj.iid, so duplicates all go at once.
        this.tags.removeAll { item -> item.iid == obj.iid }
    }

    /// 默认 Entry 顺序
    var sortId: Long? = 0

    /**
     * This Value Specifies Whether Entries Sort Descending
     * Default true, Switched By [toggleSort]
     */
    var descending: Boolean? = true

    var pin: Boolean? = false

    /**
     * Counts done items, recursing through nested task entries; text entries add nothing. A null
     * task, item or done throws.
     */
    private fun doneNumbers(): Int {
        var sum = 0;
        for (entry in this.entries) {
            if (entry.type == ItemParentManager.Is_Task) {
                sum += entry.task!!.doneNumbers()
            } else if (entry.type == ItemParentManager.Is_Item) {
                sum += if (entry.item!!.done!!) 1 else 0
            }
        }
        return sum
    }

    private fun allItemsNumbers(): Int {
        var sum = 0;
        for (entry in this.entries) {
            if (entry.type == ItemParentManager.Is_Task) {
                sum += entry.task!!.allItemsNumbers()
            } else if (entry.type == ItemParentManager.Is_Item) {
                ++sum
            }
        }
        return sum
    }

    /**
     * The ratio is truncated by toInt: 1 done of 3 items gives 33.33, which becomes 33. With no
     * items anywhere in the tree (for example, only text entries), it returns 100 instead of
     * dividing by zero.
     */
    fun donePercent(): Int {
        val allItemsNumbers = allItemsNumbers()
        if (allItemsNumbers == 0) {
            return 100
        }
        val percent = doneNumbers().toDouble() / allItemsNumbers * 100
        return percent.toInt()
    }

    private fun strDonePercent(): String {
        return "${donePercent()}%"
    }

    /**
     * Builds an outline in stored entry order, not getEntries order. For example, maxLevel 1,
     * title "A" and one undone item "b" give "*A 0%\n--b(-) \n". Nested tasks recurse one level
     * deeper, so their headings gain an asterisk.
     */
    fun getText(maxLevel: Int): String {
        var content = "*".repeat(maxLevel) + title + " " + strDonePercent() + "\n"
        entries.forEach { entry ->
            when (entry.type) {
                ItemParentManager.Is_Text -> {
                    // Text
                    content += "${entry.text!!.text}" + "\n"
                }
                ItemParentManager.Is_Item -> {
                    // Item
                    content += "-".repeat(maxLevel + 1) + entry.item!!.name + "(${if (entry.item!!.done!!) "×" else "-"}) \n"
                }
                ItemParentManager.Is_Task -> {
                    // Task
                    content += entry.task!!.getText(maxLevel + 1)
                }
            }
        }
        return content
    }

    /// 增加一个 Entry，校验是否重复
    fun addEntry(entry: Entry?) {
        // Null entries and entries already in the list, by Entry equality, are ignored.
        if (entry != null && !entries.contains(entry)) {
            entries.add(entry)
        }
    }

    fun removeEntry(obj: Entry) {
        entries.remove(obj)
    }

    /// 创建时间
    var createdAt: Long? = System.currentTimeMillis()

    /// 更新时间
    var updatedAt: Long? = 0L

    /// SOFT DELETE 时间
    var deletedAt: Long? = 0L

    /**
     * A null archivedAt also counts as not active.
     */
    fun active(): Boolean {
        // Not Archived
        return archivedAt != null && archivedAt == 0L
    }

    companion object {

        /// 获取下一个可以用的ID
        fun newIdByTime(): Long {
            // If a Task already uses the current millisecond as its id, this spins until the clock
            // moves on. The clock is then read again, so the returned value can be later than
            // timeOb even when there was no clash.
            var timeOb = System.currentTimeMillis()
            val exists = RealmManager.getNewInstance().where(Task::class.java).equalTo("id", timeOb).findFirst();
            if (exists != null) {
                while (timeOb == System.currentTimeMillis());
            }
            return System.currentTimeMillis()
        }

    }

    fun getNextId(): Long {
        val store: Store = RealmManager.getNewInstance()
        return try {
            val maxId: Number? = store.where(Task::class.java).max("id")
            // Returns the largest stored id plus one, or 1000 when the table is empty or the query
            // throws.
            if (maxId != null) maxId.toLong() + 1 else 1000
        } catch (ex: Exception) {
            1000
        }
    }

    fun toggleSort(): Unit {
        // A null descending throws; otherwise flipping it switches getEntries between normal and
        // reversed sortId/id order.
        this.descending = !this.descending!!;
    }

}
