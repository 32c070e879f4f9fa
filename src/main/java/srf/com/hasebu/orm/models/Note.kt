/*
 * Defines a Note record with a title, body, color, pin flag, sort position and a list of Tag
 * records, along with archive and delete times. Tags are matched by their iid: addTag, removeTag
 * and addOrRemoveTag all use that comparison, so two Tag objects with equal iid count as one.
 * Archive state is held only in archivedAt, which archiving and activating set and active reads.
 * toJson turns the note into a JSON object and text turns it into plain text.
 */
package srf.com.hasebu.orm.models

import android.content.Context
import srf.com.hasebu.backend.manager.ColorsManager
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmList
import srf.com.hasebu.orm.store.RealmObject
import srf.com.hasebu.orm.store.Store

open class Note : RealmObject {
    var id: Long? = newIdByTime()
    var title: String? = ""
    var note: String? = ""
    var color: String? = "#ffffff"
    var tags: RealmList<Tag> = RealmList()
    var sortId: Long? = 0
    var pin: Boolean? = false

    var createdAt: Long? = System.currentTimeMillis()
    var updatedAt: Long? = 0
    var archivedAt: Long? = 0
    var deletedAt: Long? = 0

    constructor() : super()
    /**
     * Replaces the white default color with one picked by ColorsManager for the given context.
     */
    constructor(context: Context) : this() {
        color = ColorsManager.random(context)
    }

    /**
     * The id is always written. Under isRealmObject, tags are added and hasNext set only when the
     * list is non-empty. With neither flag, the non-null scalar fields are written.
     */
    fun toJson(isRealmObject: Boolean = false, primary: Boolean = false): Pair<String, Boolean> {
        val lst = mutableListOf<String>()
        var hasNext = false
        lst.add(BaseModel.toJsonField("id", id))
        if (primary) {

        } else if (isRealmObject) {
            if (tags.size > 0) {
                lst.add(BaseModel.toJsonRealmList("tags", tags))
                hasNext = true
            }
        } else {
            if (title != null)
                lst.add(BaseModel.toJsonField("title", title))
            if (note != null)
                lst.add(BaseModel.toJsonField("note", note))
            if (color != null)
                lst.add(BaseModel.toJsonField("color", color))
            if (sortId != null)
                lst.add(BaseModel.toJsonField("sortId", sortId))
            if (pin != null)
                lst.add(BaseModel.toJsonField("pin", pin))
            if (createdAt != null)
                lst.add(BaseModel.toJsonField("createdAt", createdAt))
            if (updatedAt != null)
                lst.add(BaseModel.toJsonField("updatedAt", updatedAt))
            if (archivedAt != null)
                lst.add(BaseModel.toJsonField("archivedAt", archivedAt))
            if (deletedAt != null)
                lst.add(BaseModel.toJsonField("deletedAt", deletedAt))
        }
        return Pair(lst.joinToString(",", "{", "}"), hasNext)
    }

    /**
     * True only when archivedAt is exactly 0; a null archivedAt counts as not active.
     */
    fun active(): Boolean {
        return archivedAt != null && archivedAt == 0.toLong()
    }

    /**
     * Puts the title and the note on their own lines, then each tag as a hashtag with spaces
     * turned into underscores. For example, title A, note B and tag "to do" give "A\nB\n #to_do".
     */
    val text: String
        get() {
            var str = "$title\n$note\n"
            for (tag in tags) {
                val fix_tag = tag.name?.replace(" ", "_");
                str += " #$fix_tag"
            }
            return str
        }

    fun addTag(obj: Tag) {
        // Skips a tag whose iid is already present, even if it is a different object.
        if (!containsById(obj.iid))
            tags.add(obj)
    }

    fun containsById(id: Long?): Boolean {
        return tags.any { it -> it.iid == id }
    }

    /**
     * Stores the current time, which makes active return false until activating resets it to 0.
     */
    fun archiving() {
        archivedAt = System.currentTimeMillis()
    }

    fun activating() {
        archivedAt = 0;
    }

    fun removeTag(obj: Tag) {
        tags.removeAll { it -> it.iid == obj.iid }
    }

    /**
     * Toggles membership by iid: a present tag is removed and an absent one is added.
     */
    fun addOrRemoveTag(tag: Tag) {
        if (containsById(tag.iid))
            removeTag(tag)
        else
            addTag(tag)
    }

    companion object {
        // Uses the current time as id; if that id is already taken, waits for the next millisecond
        private fun newIdByTime(): Long {
            val first = System.currentTimeMillis()
            if (RealmManager.newInstance.where(Note::class.java)
                    .equalTo("id", first)
                    .findFirst() != null
            ) {
                while (first == System.currentTimeMillis());
            }
            return System.currentTimeMillis()
        }
    }

    fun getNextId(): Long {
        val store: Store = RealmManager.newInstance
        return try {
            // Returns one above the largest stored Note id, or 1000 when there are none or the
            // query throws.
            store.where(Note::class.java).max("id")?.toLong()?.plus(1)
                ?: 1000
        } catch (e: Exception) {
            1000
        }
    }


}
