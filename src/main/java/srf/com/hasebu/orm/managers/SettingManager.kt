/*
 * Creates a default Settings record with a review alarm at 10:00 and a calculating alarm at 22:00,
 * both inactive, and lists the stored Settings records.
 */
package srf.com.hasebu.orm.managers

import srf.com.hasebu.orm.models.Alarm
import srf.com.hasebu.orm.models.Settings
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmObject
import srf.com.hasebu.orm.store.RealmResults

class SettingManager {
    companion object {
        fun newSetting(): Settings {
            val realm = RealmManager.newInstance
            realm.beginTransaction()
            val setting = Settings()

            // Stored at once, so the second Alarm sees this id taken and gets its own.
            setting.reviewTime = realm.copyToRealm(Alarm())
            setting.reviewTime!!.run {
                hour = 10
                minute = 0
                isActive = false
            }

            // This Alarm is not stored here. It reaches the store only through the
            // copyToRealmOrUpdate of the Settings below.
            setting.calculatingTime = Alarm()
            setting.calculatingTime!!.run {
                hour = 22
                minute = 0
                isActive = false
            }

            // Returns the copy given back by copyToRealmOrUpdate, not the local setting object.
            val copedSetting = realm.copyToRealmOrUpdate(setting as RealmObject) as Settings
            realm.commitTransaction()
            return copedSetting
        }

        /**
         * Returns every stored Settings record, unfiltered.
         */
        fun getAll(): RealmResults<Settings> {
            return RealmManager.newInstance.where(Settings::class.java).findAll()
        }

    }

}
