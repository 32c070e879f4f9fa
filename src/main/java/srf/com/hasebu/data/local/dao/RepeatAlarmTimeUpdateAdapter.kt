/*
 * Updates the repeat_alarm_time row keyed by repeatId and position, rewriting all three columns
 * from the entity.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.RepeatAlarmTimeCrossRef

class RepeatAlarmTimeUpdateAdapter(db: RoomDatabase) : EntityDeletionOrUpdateAdapter<RepeatAlarmTimeCrossRef>(db)
    {
  protected override fun createQuery(): String =
      "UPDATE `repeat_alarm_time` SET `repeatId` = ?,`position` = ?,`alarmTimeId` = ? WHERE `repeatId` = ? AND `position` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: RepeatAlarmTimeCrossRef) {
    statement.bindLong(1, entity.repeatId.toLong())
    statement.bindLong(2, entity.position.toLong())
    statement.bindLong(3, entity.alarmTimeId.toLong())
    // Slots 4 and 5 repeat the key, so only alarmTimeId can change. This adapter cannot move a
    // link to another position, and a key with no row updates nothing.
    statement.bindLong(4, entity.repeatId.toLong())
    statement.bindLong(5, entity.position.toLong())
  }
}
