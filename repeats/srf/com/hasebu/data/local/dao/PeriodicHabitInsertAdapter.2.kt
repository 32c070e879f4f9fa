/*
 * Inserts a PeriodicHabitEntity as a new `periodic_habit` row: Room prepares the INSERT from
 * createQuery, calls bind to fill its seventeen placeholders, then executes it. Numeric fields are
 * converted with toLong, title and color are bound as text, and the four Boolean fields are stored
 * as 1 or 0. Every field but id may be null and is then stored as SQL NULL.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.PeriodicHabitEntity

class PeriodicHabitInsertAdapter internal constructor(
  database: RoomDatabase,
) : EntityInsertionAdapter<PeriodicHabitEntity>(database) {
  /**
   * The statement has no conflict clause, so an insert that breaks a table constraint fails
   * instead of replacing or skipping the existing row.
   */
  override fun createQuery(): String =
      "INSERT INTO `periodic_habit` (`id`,`categoryId`,`sortId`,`title`,`color`,`taskId`,`type`,`limited`,`fromDate`,`toDate`,`haveToDo`,`haveTime`,`haveScore`,`createdAt`,`updatedAt`,`deletedAt`,`archivedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  override fun bind(statement: SupportSQLiteStatement, entity: PeriodicHabitEntity) {
    // Each index must match the column's position in createQuery's column list, so the list and
    // the bind calls have to change together.
    statement.bindLong(1, entity.id.toLong())
    val categoryId = entity.categoryId
    if (categoryId == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, categoryId.toLong())
    }
    val sortId = entity.sortId
    if (sortId == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, sortId.toLong())
    }
    val title = entity.title
    if (title == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, title)
    }
    val color = entity.color
    if (color == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, color)
    }
    val taskId = entity.taskId
    if (taskId == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, taskId.toLong())
    }
    val type = entity.type
    if (type == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, type.toLong())
    }
    val _tmp: Int?
    _tmp = entity.limited?.let { if (it) 1 else 0 }
    if (_tmp == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, _tmp.toLong())
    }
    val fromDate = entity.fromDate
    if (fromDate == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, fromDate)
    }
    val toDate = entity.toDate
    if (toDate == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, toDate)
    }
    val _tmp_1: Int?
    _tmp_1 = entity.haveToDo?.let { if (it) 1 else 0 }
    if (_tmp_1 == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, _tmp_1.toLong())
    }
    val _tmp_2: Int?
    _tmp_2 = entity.haveTime?.let { if (it) 1 else 0 }
    if (_tmp_2 == null) {
      statement.bindNull(12)
    } else {
      statement.bindLong(12, _tmp_2.toLong())
    }
    val _tmp_3: Int?
    _tmp_3 = entity.haveScore?.let { if (it) 1 else 0 }
    if (_tmp_3 == null) {
      statement.bindNull(13)
    } else {
      statement.bindLong(13, _tmp_3.toLong())
    }
    val createdAt = entity.createdAt
    if (createdAt == null) {
      statement.bindNull(14)
    } else {
      statement.bindLong(14, createdAt)
    }
    val updatedAt = entity.updatedAt
    if (updatedAt == null) {
      statement.bindNull(15)
    } else {
      statement.bindLong(15, updatedAt)
    }
    val deletedAt = entity.deletedAt
    if (deletedAt == null) {
      statement.bindNull(16)
    } else {
      statement.bindLong(16, deletedAt)
    }
    val archivedAt = entity.archivedAt
    if (archivedAt == null) {
      statement.bindNull(17)
    } else {
      statement.bindLong(17, archivedAt)
    }
  }
}
