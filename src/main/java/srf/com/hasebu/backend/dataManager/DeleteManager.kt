/*
 * Wipes the app's stored data. One static call opens a fresh Realm instance and clears every
 * listed model class in a single transaction. It reports true on success, or prints the exception
 * message and returns false.
 */
package srf.com.hasebu.backend.dataManager

import srf.com.hasebu.orm.models.AlarmTime
import srf.com.hasebu.orm.models.Category
import srf.com.hasebu.orm.models.DailyCalc
import srf.com.hasebu.orm.models.Day
import srf.com.hasebu.orm.models.Entry
import srf.com.hasebu.orm.models.Item
import srf.com.hasebu.orm.models.Month
import srf.com.hasebu.orm.models.Note
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.orm.models.Repeat
import srf.com.hasebu.orm.models.Task
import srf.com.hasebu.orm.models.Text
import srf.com.hasebu.orm.realm.RealmManager

class DeleteManager {
    companion object {
        fun deleteAll(): Boolean {
            try {
                val realm = RealmManager.getNewInstance()
                // All the model classes are cleared inside the one transaction block. The instance
                // is closed only after that block returns.
                realm.executeTransaction {
                    realm.delete(AlarmTime::class.java)
                    realm.delete(Category::class.java)
                    realm.delete(DailyCalc::class.java)
                    realm.delete(Day::class.java)
                    realm.delete(Entry::class.java)
                    realm.delete(Item::class.java)
                    realm.delete(Month::class.java)
                    realm.delete(Note::class.java)
                    realm.delete(PeriodicHabit::class.java)
                    realm.delete(Repeat::class.java)
                    realm.delete(Task::class.java)
                    realm.delete(Text::class.java)
                    realm.delete(Item::class.java)
                }
                realm.close()
                return true
            } catch (e: Exception) {
                println(e.message)
                return false
            }
        }
    }
}
