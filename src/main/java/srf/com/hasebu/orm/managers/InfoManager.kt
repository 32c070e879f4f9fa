/*
 * Reads InfoListItem records through one store instance that is created on first access and reused
 * by both methods.
 */
package srf.com.hasebu.orm.managers

import srf.com.hasebu.orm.models.InfoListItem
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmResults
import srf.com.hasebu.orm.store.Sort

class InfoManager {
    companion object {
        val realm by lazy { RealmManager.getNewInstance() }
        fun getById(id: Long): InfoListItem? {
            return realm
                    .where(InfoListItem::class.java)
                    .equalTo("id", id)
                    .findFirst() as InfoListItem?
        }

        /**
         * Sorted ascending by sortId, and items that share a sortId are ordered by id descending;
         * for example, sortId 1 with ids 3 and 5 gives 5, then 3.
         */
        fun findAll(): RealmResults<InfoListItem> {
            return realm
                    .where(InfoListItem::class.java)
                    .findAll()
                    .sort(arrayOf("sortId", "id"), arrayOf(Sort.ASCENDING, Sort.DESCENDING))
        }
    }


}
