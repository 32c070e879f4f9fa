/*
 * Writes an ItemEntity back to the item table. createQuery supplies an UPDATE with nine
 * placeholders, and bind fills them from the entity in the column order listed there, writing NULL
 * for each null field. Room prepares the statement from createQuery and calls bind for each entity
 * before running it.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.ItemEntity

class ItemUpdateAdapter(
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<srf.com.hasebu.data.local.entity.ItemEntity>(database) {
  protected override fun createQuery(): String =
      "UPDATE `item` SET `id` = ?,`name` = ?,`pin` = ?,`sortId` = ?,`done` = ?,`createdAt` = ?,`deletedAt` = ?,`updatedAt` = ? WHERE `id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: ItemEntity) {
    statement.bindLong(1, entity.id)
    if (entity.name == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.name)
        }
    // Nullable booleans are stored as integers: true becomes 1, false becomes 0, and null stays
    // NULL, so the column keeps all three states.
    val _tmp = entity.pin?.let { if (it) 1 else 0 }
    if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp.toLong())
        }
    if (entity.sortId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.sortId)
        }
    val _tmp_1 = entity.done?.let { if (it) 1 else 0 }
    if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_1.toLong())
        }
    if (entity.createdAt == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, entity.createdAt)
        }
    if (entity.deletedAt == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, entity.deletedAt)
        }
    if (entity.updatedAt == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, entity.updatedAt)
        }
    // Slot 9 is the WHERE id. Slot 1 gets the same value, so the id itself never changes, and an
    // entity whose id has no row updates nothing.
    statement.bindLong(9, entity.id)
  }
}
