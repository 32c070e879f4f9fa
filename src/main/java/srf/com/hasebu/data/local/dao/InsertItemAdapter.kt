/*
 * Writes an ItemEntity as a new row of the item table. The base adapter prepares the SQL from
 * createQuery and calls bind for each entity to fill eight placeholders in column order, so the
 * two must be edited together.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.ItemEntity

public class InsertItemAdapter(
  database: RoomDatabase,
) : EntityInsertionAdapter<ItemEntity>(database) {
  /**
   * This is a plain INSERT, so a clash on any unique constraint fails the insert instead of
   * replacing the row.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `item` (`id`,`name`,`pin`,`sortId`,`done`,`createdAt`,`deletedAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: ItemEntity) {
    statement.bindLong(1, entity.id.toLong())
    // name is bound as text, or as NULL when it is absent.
    val _tmpName: String? = entity.name
    if (_tmpName == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, _tmpName)
    }
    // Booleans become integers before binding: true becomes 1, false becomes 0, and null stays
    // NULL. So pin = false stores 0, while an unset pin stores NULL.
    val _tmpPin: Boolean? = entity.pin
    val _tmp: Int?
    if (_tmpPin == null) {
      _tmp = null
    } else {
      _tmp = if (_tmpPin) 1 else 0
    }
    if (_tmp == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmp.toLong())
    }
    val _tmpSortId: Long? = entity.sortId
    if (_tmpSortId == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmpSortId)
    }
    val _tmpDone: Boolean? = entity.done
    val _tmp_1: Int?
    if (_tmpDone == null) {
      _tmp_1 = null
    } else {
      _tmp_1 = if (_tmpDone) 1 else 0
    }
    if (_tmp_1 == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmp_1.toLong())
    }
    val _tmpCreatedAt: Long? = entity.createdAt
    if (_tmpCreatedAt == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpCreatedAt)
    }
    val _tmpDeletedAt: Long? = entity.deletedAt
    if (_tmpDeletedAt == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmpDeletedAt)
    }
    val _tmpUpdatedAt: Long? = entity.updatedAt
    if (_tmpUpdatedAt == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, _tmpUpdatedAt)
    }
  }
}
