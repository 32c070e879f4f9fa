/*
 * Reloads a Note, Category or AlarmTime by its id, runs the caller's function on the stored
 * object, and returns a detached copy made with copyFromRealm. Any other type is returned as
 * passed in, without running the function.
 */
package srf.com.hasebu.orm.managers

import srf.com.hasebu.orm.models.AlarmTime
import srf.com.hasebu.orm.models.Category
import srf.com.hasebu.orm.models.Note
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmObject

object GenManager {
    inline fun <reified T : Any> findAndDo(o: T, function: (T) -> Unit): T {
        val realm = RealmManager.getNewInstance()
        if (o is Note) {
            // The id must be non-null and the lookup must find a record, otherwise !! throws.
            val byId = NoteManager.getById(o.id!!)!! as T
            function(byId)
            return realm.copyFromRealm((byId as RealmObject)) as T
        }
        if (o is Category) {
            val byId = CategoryManager.getById(o.id)!! as T
            function(byId)
            return realm.copyFromRealm((byId as RealmObject)) as T
        }
        if (o is AlarmTime) {
            val byId = AlarmTimeManager.getById(o.iid!!)!! as T
            function(byId)
            return realm.copyFromRealm((byId as RealmObject)) as T
        }
        return o
    }
}
