package srf.com.hasebu.orm.managers

import android.content.Context
import srf.com.hasebu.backend.manager.ColorsManager
import srf.com.hasebu.backend.values.ConstantValue
import srf.com.hasebu.orm.models.Tag
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmList
import srf.com.hasebu.orm.store.RealmResults
import srf.com.hasebu.orm.store.Sort

object TagManager {

    //Add default Tags to db
    fun addDefaultTags(){
        // Update-or-insert, so calling this again keeps one stored copy per default tag.
        val realm = RealmManager.newInstance
        realm.executeTransaction {
            for (tag in ConstantValue.defaultTags){
                realm.copyToRealmOrUpdate(tag)
            }
        }
    }

    //Returns the stored default tag, storing it first if missing
    fun getDefaultTag(t:Tag):Tag{
        val realm = RealmManager.newInstance
        realm.beginTransaction()
        // Matched by id only; an existing row is returned as stored, not refreshed from t. The
        // lookup and the insert share one transaction.
        val result: Tag = realm.where(Tag::class.java).equalTo("id", t.id).findFirst() ?: realm.copyToRealmOrUpdate(t)
        realm.commitTransaction()
        return result
    }

    //Finds the tag having the id
    fun getById(id: Long): Tag? {
        return RealmManager.newInstance.where(Tag::class.java).equalTo("id", id).findFirst()
    }

    //Finds the tag with the name
    fun getByName(name: String): Tag? {
        return RealmManager.newInstance.where(Tag::class.java).equalTo("name", name).findFirst()
    }

    //Checks whether the list holds a tag with the same name
    fun contains(tags: RealmList<Tag>?, tag: Tag): Boolean {

        // A null list counts as not containing the tag. Matching is by name, not id.
        if (tags != null) {
            for (t in tags)
                if (t.name == tag.name)
                    return true
        }

        return false

    }

    //Returns a tag with a random color
    fun newInstance(context: Context): Tag{
        val realm = RealmManager.newInstance
        realm.beginTransaction()
        val tag = Tag()
        tag.color = ColorsManager.random(context)
        // Only color is set. The returned object is the stored copy, not the local tag.
        val result =  realm.copyToRealm(tag)
        realm.commitTransaction()
        return result
    }

    //Deletes the tag with the same name
    fun deleteByName(obj: Tag) {

        // A tag with this name must be stored, or tag!! throws inside the transaction.
        val tag = findByName(obj.name)
        val realmInstance = RealmManager.newInstance
        realmInstance.executeTransaction {
            tag!!.deleteFromRealm()
        }
    }

    //Finds the tag with the name
    private fun findByName(name: String?): Tag? {

        val realm = RealmManager.newInstance
        return realm.where(Tag::class.java).equalTo("name", name).findFirst()
    }

    //All Tags fetching
    fun getAll(): RealmResults<Tag> {
        val realm = RealmManager.newInstance
        // Newest first by createdAt.
        val result = realm.where(Tag::class.java).sort("createdAt", Sort.DESCENDING).findAll()
        return result
    }

    //Editing a tag
    fun editTag(tag: Tag, name: String): Boolean {

        var flag = false
        val realmInstance = RealmManager.newInstance
        // Fails when any stored tag already has the name, including this tag itself, so renaming
        // to the current name returns false and changes nothing.
        if (getByName(name) == null) {
            realmInstance.executeTransaction {
                tag.name = name
                realmInstance.copyToRealmOrUpdate(tag)
            }
            flag = true
        }
        return flag

    }

    //Removes the tag with the same name from the list
    fun remove(tags: RealmList<Tag>, obj: Tag): RealmList<Tag> {

        // Only the first tag with a matching name is taken; with no match, tag is null. The list
        // is changed in place and the same list is returned.
        val tag = tags.firstOrNull { m -> m.name == obj.name }
        (tags as MutableCollection<Tag?>).remove(tag)
        return tags
    }

    fun findAll(): RealmResults<Tag> {
        // Highest id first, unlike getAll, which orders by createdAt.
        return RealmManager.newInstance.where(Tag::class.java)
            .sort("id", Sort.DESCENDING)
            .findAll()
    }

    fun findAllAsync(): RealmResults<Tag> {
        return RealmManager.newInstance.where(Tag::class.java)
            .sort("id", Sort.DESCENDING)
            .findAll()
    }

    fun delete(tag: Tag) {
        val realm = RealmManager.newInstance
        // Same precondition as deleteByName: a tag with this name must be stored.
        val tag1 = findByName(tag.name)
        realm.executeTransaction { tag1!!.deleteFromRealm() }
    }

    fun NameError(): Boolean {
        val realm = RealmManager.newInstance
        // True when at least one stored tag has an empty name.
        val i = realm.where(Tag::class.java).equalTo("name", "").count()
        return i > 0
    }

    //Daily note's ID
    fun getDailyNoteArrId(): String {
        getDefaultTag(ConstantValue.dailyNote)
        // Wraps the iid in brackets, e.g. iid 7 gives "[7]".
        return "[" + getDefaultTag(ConstantValue.dailyNote).iid + "]"
    }

    //Returns an unmanaged copy of the tag having the id
    fun getByIdCopy(id: Long): Tag {
        return RealmManager.newInstance.copyFromRealm(getById(id))!!
    }
}
