/*
 * Creates and lists DefaultsData records; newInstance stores one with copyToRealmOrUpdate.
 */
package srf.com.hasebu.orm.managers

import srf.com.hasebu.orm.models.DefaultsData
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmResults

class DefaultManager {
    companion object {
        fun newInstance(): DefaultsData {
            val realm = RealmManager.getNewInstance()
            realm.beginTransaction()
            val data = realm.copyToRealmOrUpdate(DefaultsData())
            // The flags are set on the returned managed object before the commit, so both changes
            // are saved in the same transaction.
            data.shared = false
            data.scored = false
            realm.commitTransaction()
            return data
        }


        fun getAll(): RealmResults<DefaultsData> {
            return RealmManager.getNewInstance().where(DefaultsData::class.java).findAll()
        }
    }
}
