/*
 * Rewrites an existing text row from a TextEntity. The base adapter prepares the UPDATE from
 * createQuery and calls bind for each entity. Indexes 1 to 7 fill the SET list, and index 8 fills
 * the WHERE key with the same id.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.TextEntity

public class UpdateTextAdapter(
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<TextEntity>(database) {
  protected override fun createQuery(): String =
      "UPDATE `text` SET `id` = ?,`text` = ?,`pin` = ?,`sortId` = ?,`createdAt` = ?,`deletedAt` = ?,`updatedAt` = ? WHERE `id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: TextEntity) {
    statement.bindLong(1, entity.id.toLong())
    // Null fields bind NULL, so an update with text unset clears the stored text.
    val _tmpText: String? = entity.text
    if (_tmpText == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, _tmpText)
    }
    // pin is stored as 1 for true, 0 for false, and NULL when unset.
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
    val _tmpCreatedAt: Long? = entity.createdAt
    if (_tmpCreatedAt == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpCreatedAt)
    }
    val _tmpDeletedAt: Long? = entity.deletedAt
    if (_tmpDeletedAt == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpDeletedAt)
    }
    val _tmpUpdatedAt: Long? = entity.updatedAt
    if (_tmpUpdatedAt == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmpUpdatedAt)
    }
    // The row is keyed by the entity id; an id that matches no row updates nothing.
    statement.bindLong(8, entity.id.toLong())
  }
}
