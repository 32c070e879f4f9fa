/*
 * Exposes one query that returns every stored Tip, with no filter and no sort.
 */
package srf.com.hasebu.orm.managers

import srf.com.hasebu.orm.models.Tip
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmResults

class TipManager {

    companion object{
        fun getAll(): RealmResults<Tip> {
            return RealmManager.newInstance.where(Tip::class.java).findAll()
        }
    }
}
