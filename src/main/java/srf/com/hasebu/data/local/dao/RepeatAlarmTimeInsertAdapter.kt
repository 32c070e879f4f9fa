/*
 * Inserts one repeat_alarm_time link row per RepeatAlarmTimeCrossRef. Room calls bind for each
 * entity, which places repeatId, position and alarmTimeId as non-null integers in the INSERT's
 * column order.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.RepeatAlarmTimeCrossRef

class RepeatAlarmTimeInsertAdapter(db: RoomDatabase) : EntityInsertionAdapter<RepeatAlarmTimeCrossRef>(db) {
  protected override fun createQuery(): String =
      "INSERT INTO `repeat_alarm_time` (`repeatId`,`position`,`alarmTimeId`) VALUES (?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: RepeatAlarmTimeCrossRef) {
    statement.bindLong(1, entity.repeatId.toLong())
    statement.bindLong(2, entity.position.toLong())
    statement.bindLong(3, entity.alarmTimeId.toLong())
  }
}
