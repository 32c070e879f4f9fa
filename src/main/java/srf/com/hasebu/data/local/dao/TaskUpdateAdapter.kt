/*
 * Writes a TaskEntity back over its task row via Room's update adapter: createQuery gives an
 * UPDATE setting all eleven columns, and bind fills twelve placeholders, the last being the id
 * that selects the row. Conversions match the task insert, with flags stored as 0 or 1 and absent
 * values as NULL, so an update also clears any column whose field is null.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.TaskEntity

class TaskUpdateAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<TaskEntity>(database) {
  protected override fun createQuery(): String =
      "UPDATE `task` SET `id` = ?,`title` = ?,`parent` = ?,`color` = ?,`sortId` = ?,`descending` = ?,`pin` = ?,`createdAt` = ?,`deletedAt` = ?,`updatedAt` = ?,`archivedAt` = ? WHERE `id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: TaskEntity) {
    statement.bindLong(1, entity.id)
    if (entity.title == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, entity.title)
    }
    // Each flag maps true to 1, false to 0 and null to NULL before binding; the shared _tmp is
    // overwritten before every use.
    var _tmp: Boolean? = entity.parent
    val _tmp_1: Int? = if (_tmp == null) null else if (_tmp) 1 else 0
    if (_tmp_1 == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmp_1.toLong())
    }
    if (entity.color == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, entity.color)
    }
    if (entity.sortId == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, entity.sortId)
    }
    _tmp = entity.descending
    val _tmp_2: Int? = if (_tmp == null) null else if (_tmp) 1 else 0
    if (_tmp_2 == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmp_2.toLong())
    }
    _tmp = entity.pin
    val _tmp_3: Int? = if (_tmp == null) null else if (_tmp) 1 else 0
    if (_tmp_3 == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmp_3.toLong())
    }
    if (entity.createdAt == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, entity.createdAt)
    }
    if (entity.deletedAt == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, entity.deletedAt)
    }
    if (entity.updatedAt == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, entity.updatedAt)
    }
    if (entity.archivedAt == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, entity.archivedAt)
    }
    // Index 12 feeds WHERE id = ?, so the same id is both set and matched, and the row keeps its
    // key. If no task has this id, the statement changes zero rows.
    statement.bindLong(12, entity.id)
  }
}
