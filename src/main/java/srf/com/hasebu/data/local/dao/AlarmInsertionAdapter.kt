/*
 * Writes one AlarmEntity as a new row of the alarm table. Room compiles createQuery's text into a
 * statement, calls bind for each entity passed to insert, then runs it. So bind must fill the
 * seven placeholders in the column order of the query, using 1-based indexes.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.AlarmEntity

class AlarmInsertionAdapter(
  database: RoomDatabase,
) : EntityInsertionAdapter<AlarmEntity>(database) {
  protected override fun createQuery(): String =
      "INSERT INTO `alarm` (`id`,`hour`,`minute`,`alarmSt`,`createdAt`,`deletedAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)"

  /**
   * Binds every slot even when the value is null, because a reused statement could otherwise keep
   * a value bound for an earlier alarm.
   */
  protected override fun bind(statement: SupportSQLiteStatement, entity: AlarmEntity) {
    statement.bindLong(1, entity.id.toLong())
    val _tmpHour: Int? = entity.hour
    if (_tmpHour == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, _tmpHour.toLong())
    }
    val _tmpMinute: Int? = entity.minute
    if (_tmpMinute == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmpMinute.toLong())
    }
    val _tmpAlarmSt: Int? = entity.alarmSt
    if (_tmpAlarmSt == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmpAlarmSt.toLong())
    }
    val _tmpCreatedAt: Long? = entity.createdAt
    if (_tmpCreatedAt == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpCreatedAt)
    }
    val _tmpDeletedAt: Long? = entity.deletedAt
    if (_tmpDeletedAt == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpDeletedAt)
    }
    val _tmpUpdatedAt: Long? = entity.updatedAt
    if (_tmpUpdatedAt == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmpUpdatedAt)
    }
  }
}
