/*
 * Updates one row of the `alarm` table from an AlarmEntity: Room takes the statement text from
 * createQuery, has bind fill its eight placeholders, then executes it. Null fields are written as
 * SQL NULL, so an update can clear a column.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.AlarmEntity

class AlarmUpdateAdapter internal constructor(
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<AlarmEntity>(database) {
  override fun createQuery(): String =
      "UPDATE `alarm` SET `id` = ?,`hour` = ?,`minute` = ?,`alarmSt` = ?,`createdAt` = ?,`deletedAt` = ?,`updatedAt` = ? WHERE `id` = ?"

  override fun bind(statement: SupportSQLiteStatement, entity: AlarmEntity) {
    // Slots follow the SET list order, where deletedAt comes before updatedAt (slots 6 and 7); a
    // swapped index would store a value in the wrong column without any error.
    statement.bindLong(1, entity.id.toLong())
    val hour = entity.hour
    if (hour == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, hour.toLong())
    }
    val minute = entity.minute
    if (minute == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, minute.toLong())
    }
    val alarmSt = entity.alarmSt
    if (alarmSt == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, alarmSt.toLong())
    }
    val createdAt = entity.createdAt
    if (createdAt == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, createdAt)
    }
    val deletedAt = entity.deletedAt
    if (deletedAt == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, deletedAt)
    }
    val updatedAt = entity.updatedAt
    if (updatedAt == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, updatedAt)
    }
    // The same id fills the WHERE clause, so if no row has this id, nothing is updated.
    statement.bindLong(8, entity.id.toLong())
  }
}
