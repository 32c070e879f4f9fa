/*
 * Returns all stored Item records from a new store instance obtained on each call.
 */
package srf.com.hasebu.orm.managers

import srf.com.hasebu.orm.models.Item
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmResults

class ItemManager {
    companion object {
        fun getAll(): RealmResults<Item> {
            return RealmManager.getNewInstance().where(Item::class.java).findAll()
        }
    }


}
