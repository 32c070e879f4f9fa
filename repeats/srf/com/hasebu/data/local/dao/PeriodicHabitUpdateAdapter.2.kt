/*
 * Writes a changed PeriodicHabitEntity back to the periodic_habit table through Room's update
 * adapter. Room compiles the SQL from createQuery once and calls bind for each entity before
 * running it. Because of that, the order of the bind calls here must match the order of the
 * placeholders in that SQL. Nullable fields become SQL NULL, Boolean fields become 1 or 0, and the
 * row is matched by its id.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.PeriodicHabitEntity

class PeriodicHabitUpdateAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<PeriodicHabitEntity>(database) {
  /**
   * Seventeen SET placeholders plus one WHERE placeholder make 18 slots. id appears in both
   * places, so bind fills slot 1 and slot 18 with the same value and the row keeps its key.
   */
  protected override fun createQuery(): String = "UPDATE `periodic_habit` SET `id` = ?,`categoryId` = ?,`sortId` = ?,`title` = ?,`color` = ?,`taskId` = ?,`type` = ?,`limited` = ?,`fromDate` = ?,`toDate` = ?,`haveToDo` = ?,`haveTime` = ?,`haveScore` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`archivedAt` = ? WHERE `id` = ?"

  /**
   * Each nullable field is read once into a local, so the null check and the bind see the same
   * value. Slot numbers are 1-based, as SQLite requires.
   */
  protected override fun bind(statement: SupportSQLiteStatement, entity: PeriodicHabitEntity) {
    statement.bindLong(1, entity.id)
    val categoryId = entity.categoryId
    if (categoryId == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, categoryId)
    }
    val sortId = entity.sortId
    if (sortId == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, sortId)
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
      statement.bindLong(6, taskId)
    }
    val type = entity.type
    if (type == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, type.toLong())
    }
    // A Boolean is stored as an integer: true gives 1, false gives 0, and null stays NULL. For
    // example, limited = true binds 1 to slot 8.
    val _tmp: Int? = entity.limited?.let {
      if (it) 1 else 0
    }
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
    val _tmp_1: Int? = entity.haveToDo?.let {
      if (it) 1 else 0
    }
    if (_tmp_1 == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, _tmp_1.toLong())
    }
    val _tmp_2: Int? = entity.haveTime?.let {
      if (it) 1 else 0
    }
    if (_tmp_2 == null) {
      statement.bindNull(12)
    } else {
      statement.bindLong(12, _tmp_2.toLong())
    }
    val _tmp_3: Int? = entity.haveScore?.let {
      if (it) 1 else 0
    }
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
    // This is the WHERE slot. If no row has this id, the update changes nothing and the
    // affected-row count is 0.
    statement.bindLong(18, entity.id)
  }
}
