/*
 * Reads tips and tip sets; getTip looks up the tip whose id is time modulo 314, so time 1000
 * selects id 58.
 */
package srf.com.hasebu.orm.managers

import srf.com.hasebu.orm.models.Tip
import srf.com.hasebu.orm.models.TipSet
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmResults

object TipSetManager {

    fun getTip(time: Long): Tip? {

        return RealmManager.newInstance.where(Tip::class.java).equalTo("id", time % 314).findFirst()

    }

    fun getAll(): RealmResults<TipSet> {
        return RealmManager.newInstance.where(TipSet::class.java).findAll()
    }
}
