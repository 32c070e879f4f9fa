/*
 * Static helpers that list, fetch by id, create and delete Alarm records in the store from
 * RealmManager. Each write runs between a beginTransaction and commitTransaction pair.
 */
package srf.com.hasebu.orm.managers

import srf.com.hasebu.orm.models.Alarm
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmResults

class AlarmManager {
    companion object {
        fun getAll(): RealmResults<Alarm> {
            return RealmManager.getNewInstance().where(Alarm::class.java).findAll()
        }

        fun delete(obj: Alarm) {
            val realm = RealmManager.getNewInstance()
            realm.beginTransaction()
            obj.deleteFromRealm()
            realm.commitTransaction()
        }

        fun newInstance(): Alarm {
            val realm = RealmManager.getNewInstance()
            realm.beginTransaction()
            // The caller gets back the object that copyToRealm returns, not the freshly
            // constructed Alarm.
            val p = realm.copyToRealm(Alarm())
            realm.commitTransaction()
            return p
        }

        fun getById(id: Long): Alarm? {
            return RealmManager.getNewInstance().where(Alarm::class.java).equalTo("id",id).findFirst()
        }
    }
}
