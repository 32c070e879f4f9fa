/*
 * Inserts a MonthEntity as a new `month` row: Room prepares the INSERT from createQuery, bind
 * fills the six placeholders in column order, and the statement runs. month and year are converted
 * with toLong, the three timestamps are bound as Long, and each null becomes SQL NULL.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.MonthEntity

class MonthInsertAdapter internal constructor(
  database: RoomDatabase,
) : EntityInsertionAdapter<MonthEntity>(database) {
  /**
   * Without a conflict clause, a constraint violation makes the insert fail rather than overwrite
   * a row.
   */
  override fun createQuery(): String =
      "INSERT INTO `month` (`id`,`month`,`year`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?)"

  override fun bind(statement: SupportSQLiteStatement, entity: MonthEntity) {
    statement.bindLong(1, entity.id.toLong())
    val month = entity.month
    if (month == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, month.toLong())
    }
    val year = entity.year
    if (year == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, year.toLong())
    }
    val createdAt = entity.createdAt
    if (createdAt == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, createdAt)
    }
    val updatedAt = entity.updatedAt
    if (updatedAt == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, updatedAt)
    }
    val deletedAt = entity.deletedAt
    if (deletedAt == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, deletedAt)
    }
  }
}
