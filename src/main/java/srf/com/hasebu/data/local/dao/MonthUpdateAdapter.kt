/*
 * Updates one `month` row from a MonthEntity: Room runs createQuery's UPDATE after bind fills its
 * seven placeholders, writing SQL NULL for each null field so that it clears that column.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.MonthEntity

class MonthUpdateAdapter internal constructor(
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<MonthEntity>(database) {
  override fun createQuery(): String =
      "UPDATE `month` SET `id` = ?,`month` = ?,`year` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

  override fun bind(statement: SupportSQLiteStatement, entity: MonthEntity) {
    // Slots 1 to 6 follow the SET list; slot 1 writes the id back unchanged.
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
    // Slot 7 is the WHERE id, so the row is found by the entity's id; with no match nothing is
    // updated and no row is added.
    statement.bindLong(7, entity.id.toLong())
  }
}
