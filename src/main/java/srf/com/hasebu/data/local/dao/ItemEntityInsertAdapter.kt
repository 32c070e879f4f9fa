/*
 * Inserts an ItemEntity into the item table for Room. createQuery returns an INSERT with eight
 * placeholders, and bind fills them in column order. name is bound as text, pin and done are
 * booleans stored as 1 or 0, and sortId and the timestamps are bound as numbers. Every absent
 * field is bound as NULL.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.ItemEntity

public class ItemEntityInsertAdapter(
    database: RoomDatabase
) : EntityInsertionAdapter<ItemEntity>(database) {
  /**
   * There is no conflict clause, so SQLite's default ABORT applies on a constraint violation.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `item` (`id`,`name`,`pin`,`sortId`,`done`,`createdAt`,`deletedAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: ItemEntity) {
    statement.bindLong(1, entity.id.toLong())
    val name = entity.name
    if (name == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, name)
    }
    // A true pin binds 1 at slot 3. A null pin binds NULL rather than 0, so an unset pin stays
    // distinguishable from false.
    val _tmp: Int? = entity.pin?.let {
      if (it) 1 else 0
    }
    if (_tmp == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmp.toLong())
    }
    val sortId = entity.sortId
    if (sortId == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, sortId)
    }
    // done uses the same mapping at slot 5; for example, done = false stores 0.
    val _tmp_1: Int? = entity.done?.let {
      if (it) 1 else 0
    }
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
    // deletedAt takes slot 7 and comes before updatedAt at slot 8, matching the column list.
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
  }
}
