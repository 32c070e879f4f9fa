/*
 * Exposes one query that returns every stored Text, with no filter and no sort.
 */
package srf.com.hasebu.orm.managers

import srf.com.hasebu.orm.models.Text
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmResults

class TextManager {

    companion object{
        fun getAll(): RealmResults<Text> {
            return RealmManager.newInstance.where(Text::class.java).findAll()
        }
    }
}
