/*
 * Returns every stored InfoListItem through a new store instance obtained from RealmManager on
 * each call.
 */
package srf.com.hasebu.orm.managers

import srf.com.hasebu.orm.models.InfoListItem
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmResults

class InfoListItemManager {
    companion object {
        fun getAll(): RealmResults<InfoListItem> {
            return RealmManager.getNewInstance().where(InfoListItem::class.java).findAll()
        }
    }


}
