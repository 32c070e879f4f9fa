/*
 * Overwrites the stored alarm row whose id matches the given AlarmEntity. Room calls bind for each
 * entity and runs the UPDATE. The count it returns is zero when no row has that id, because
 * nothing is inserted in that case.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.AlarmEntity

class AlarmUpdateAdapter(
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<AlarmEntity>(database) {
  protected override fun createQuery(): String =
      "UPDATE `alarm` SET `id` = ?,`hour` = ?,`minute` = ?,`alarmSt` = ?,`createdAt` = ?,`deletedAt` = ?,`updatedAt` = ? WHERE `id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: AlarmEntity) {
    // The SET list also rewrites id, but slot 8 binds the same value for the WHERE clause, so the
    // row keeps its key.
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
    // Slot 8 is the WHERE id; without it the filter would stay unset or stale, and the wrong row
    // or no row would change.
    statement.bindLong(8, entity.id.toLong())
  }
}
