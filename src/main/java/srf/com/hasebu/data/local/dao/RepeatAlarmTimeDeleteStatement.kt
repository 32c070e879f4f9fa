/*
 * Reusable Room statement that deletes every repeat_alarm_time link row for the repeatId bound to
 * slot 1.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class RepeatAlarmTimeDeleteStatement(__db: RoomDatabase) : SharedSQLiteStatement(__db) {
  public override fun createQuery(): String = "DELETE FROM repeat_alarm_time WHERE repeatId = ?"
}
