/*
 * Rewrites an existing task row from a TaskEntity. The base adapter takes the UPDATE from
 * createQuery and calls bind for each entity. Indexes 1 to 11 fill the SET list in column order
 * and index 12 fills the WHERE key, so the list and the binds must change together.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.TaskEntity

public class UpdateTaskAdapter(
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<TaskEntity>(database) {
  /**
   * All eleven columns are written each time, so a null field on the entity clears that column to
   * NULL. A task id with no matching row updates nothing.
   */
  protected override fun createQuery(): String =
      "UPDATE `task` SET `id` = ?,`title` = ?,`parent` = ?,`color` = ?,`sortId` = ?,`descending` = ?,`pin` = ?,`createdAt` = ?,`deletedAt` = ?,`updatedAt` = ?,`archivedAt` = ? WHERE `id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: TaskEntity) {
    // The SET id receives the same value as the key, so a task keeps its id: id 4 yields SET id =
    // 4 ... WHERE id = 4.
    statement.bindLong(1, entity.id.toLong())
    val _tmpTitle: String? = entity.title
    if (_tmpTitle == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, _tmpTitle)
    }
    // parent, descending and pin are stored as 1 for true, 0 for false, and NULL when unset.
    val _tmpParent: Boolean? = entity.parent
    val _tmp: Int?
    if (_tmpParent == null) {
      _tmp = null
    } else {
      _tmp = if (_tmpParent) 1 else 0
    }
    if (_tmp == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmp.toLong())
    }
    val _tmpColor: String? = entity.color
    if (_tmpColor == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, _tmpColor)
    }
    val _tmpSortId: Long? = entity.sortId
    if (_tmpSortId == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpSortId)
    }
    val _tmpDescending: Boolean? = entity.descending
    val _tmp_1: Int?
    if (_tmpDescending == null) {
      _tmp_1 = null
    } else {
      _tmp_1 = if (_tmpDescending) 1 else 0
    }
    if (_tmp_1 == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmp_1.toLong())
    }
    val _tmpPin: Boolean? = entity.pin
    val _tmp_2: Int?
    if (_tmpPin == null) {
      _tmp_2 = null
    } else {
      _tmp_2 = if (_tmpPin) 1 else 0
    }
    if (_tmp_2 == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmp_2.toLong())
    }
    val _tmpCreatedAt: Long? = entity.createdAt
    if (_tmpCreatedAt == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, _tmpCreatedAt)
    }
    val _tmpDeletedAt: Long? = entity.deletedAt
    if (_tmpDeletedAt == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, _tmpDeletedAt)
    }
    val _tmpUpdatedAt: Long? = entity.updatedAt
    if (_tmpUpdatedAt == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, _tmpUpdatedAt)
    }
    val _tmpArchivedAt: Long? = entity.archivedAt
    if (_tmpArchivedAt == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, _tmpArchivedAt)
    }
    // The key comes last and must match the id bound at index 1.
    statement.bindLong(12, entity.id.toLong())
  }
}
