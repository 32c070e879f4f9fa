/*
 * Static helpers that list, fetch by id, create and delete AlarmTime records, and find the habit
 * that owns a given time. The Repeat overload calls the no-argument newInstance first; that call
 * commits its own transaction. Only after that does the overload open a second transaction to link
 * the time and the repeat in both directions.
 */
package srf.com.hasebu.orm.managers

import srf.com.hasebu.orm.models.AlarmTime
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.orm.models.Repeat
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmResults

class AlarmTimeManager {
    companion object {
        fun getPeriodicByAlarmId(id_alarm: Long): PeriodicHabit? {
            val realm = RealmManager.getNewInstance()
            // The value is compared with the id of times reached through each habit's repeats; the
            // first matching habit is returned, or null.
            return realm.where(PeriodicHabit::class.java).equalTo("repeats.times.id", id_alarm).findFirst()
        }

        fun newInstance(repeat: Repeat): AlarmTime {
            val realm = RealmManager.getNewInstance()
            // Created before beginTransaction, because newInstance opens and commits its own
            // transaction, so the two never overlap.
            val handler = newInstance()
            realm.beginTransaction()
            repeat.addTime(handler)
            handler.repeat = repeat
            realm.commitTransaction()
            return handler
        }

        fun getAll(): RealmResults<AlarmTime> {
            return RealmManager.getNewInstance().where(AlarmTime::class.java).findAll()
        }

        fun newInstance(): AlarmTime {
            val realm = RealmManager.getNewInstance()
            realm.beginTransaction()
            val p = realm.copyToRealm(AlarmTime())
            realm.commitTransaction()
            return p
        }

        fun getById(id: Long): AlarmTime? {
            return RealmManager.getNewInstance().where(AlarmTime::class.java).equalTo("id", id).findFirst()
        }

        fun delete(obj: AlarmTime) {
            val realm = RealmManager.getNewInstance()
            realm.beginTransaction()
            obj.deleteFromRealm()
            realm.commitTransaction()
        }
    }
}
