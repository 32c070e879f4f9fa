/*
 * Creates an empty Entry in the store within its own transaction, and lists every stored Entry;
 * each call opens a new store instance.
 */
package srf.com.hasebu.orm.managers

import srf.com.hasebu.orm.models.Entry
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmResults

object EntryManager {
    fun newTaskInstance(): Entry {
        val realm = RealmManager.getNewInstance()
        realm.beginTransaction()
        val entry = realm.copyToRealmOrUpdate(Entry())
        realm.commitTransaction()
        return entry
    }

    fun getAll(): RealmResults<Entry> {
        return RealmManager.getNewInstance().where(Entry::class.java).findAll()
    }
}
