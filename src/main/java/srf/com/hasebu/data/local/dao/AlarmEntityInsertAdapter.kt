/*
 * Maps an AlarmEntity onto one new row of the alarm table for Room. createQuery supplies an INSERT
 * with seven placeholders, and bind fills those placeholders from the entity's fields before Room
 * executes the statement. The column order in the SQL and the indexes used in bind must stay in
 * step, or values land in the wrong columns.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.AlarmEntity

public class AlarmEntityInsertAdapter(
    database: RoomDatabase
) : EntityInsertionAdapter<AlarmEntity>(database) {
  /**
   * The INSERT has no conflict clause, so SQLite's default ABORT handling applies when a
   * constraint is violated.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `alarm` (`id`,`hour`,`minute`,`alarmSt`,`createdAt`,`deletedAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: AlarmEntity) {
    statement.bindLong(1, entity.id.toLong())
    val hour = entity.hour
    // An absent field is written as SQL NULL rather than as a default number, and every nullable
    // column below follows the same pattern.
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
    // Here deletedAt comes before updatedAt, as in the column list above, so deletedAt takes index
    // 6 and updatedAt takes index 7.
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
  }
}
