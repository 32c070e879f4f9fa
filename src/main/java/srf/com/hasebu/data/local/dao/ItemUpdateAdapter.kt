/*
 * Updates one `item` row from an ItemEntity through Room's update adapter, which runs
 * createQuery's UPDATE after bind fills its nine placeholders. The nullable Boolean fields pin and
 * done are stored as 1, 0 or NULL.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.ItemEntity

class ItemUpdateAdapter internal constructor(
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<ItemEntity>(database) {
  override fun createQuery(): String =
      "UPDATE `item` SET `id` = ?,`name` = ?,`pin` = ?,`sortId` = ?,`done` = ?,`createdAt` = ?,`deletedAt` = ?,`updatedAt` = ? WHERE `id` = ?"

  override fun bind(statement: SupportSQLiteStatement, entity: ItemEntity) {
    // Slot 1 sets id to its current value; the column order that follows ends with createdAt,
    // deletedAt, updatedAt, and the bind indexes must keep that order.
    statement.bindLong(1, entity.id.toLong())
    val name = entity.name
    if (name == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, name)
    }
    val _tmp: Int?
    _tmp = entity.pin?.let { if (it) 1 else 0 }
    if (_tmp == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmp.toLong())
    }
    val sortId = entity.sortId
    if (sortId == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, sortId.toLong())
    }
    val _tmp_1: Int?
    _tmp_1 = entity.done?.let { if (it) 1 else 0 }
    if (_tmp_1 == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmp_1.toLong())
    }
    val createdAt = entity.createdAt
    if (createdAt == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, createdAt)
    }
    val deletedAt = entity.deletedAt
    if (deletedAt == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, deletedAt)
    }
    val updatedAt = entity.updatedAt
    if (updatedAt == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, updatedAt)
    }
    // Slot 9 is the WHERE id; if no row has it, nothing changes.
    statement.bindLong(9, entity.id.toLong())
  }
}
