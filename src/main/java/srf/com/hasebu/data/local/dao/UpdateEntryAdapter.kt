/*
 * Rewrites an existing entry row from an EntryEntity. The base adapter prepares the UPDATE from
 * createQuery and runs bind for each entity. Indexes 1 to 10 fill the SET list and index 11 fills
 * the WHERE key, so the row is found by the entity's own id.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.EntryEntity

public class UpdateEntryAdapter(
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<EntryEntity>(database) {
  /**
   * Every column is overwritten, including those left null on the entity, which become NULL. An id
   * that matches no row changes nothing.
   */
  protected override fun createQuery(): String =
      "UPDATE `entry` SET `id` = ?,`type` = ?,`itemId` = ?,`textId` = ?,`taskId` = ?,`sortId` = ?,`createdAt` = ?,`updatedAt` = ?,`archivedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: EntryEntity) {
    // Index 1 sets id to the same value used in the WHERE, so id itself never changes: id 7 gives
    // SET id = 7 ... WHERE id = 7.
    statement.bindLong(1, entity.id.toLong())
    val _tmpType: Int? = entity.type
    if (_tmpType == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, _tmpType.toLong())
    }
    val _tmpItemId: Long? = entity.itemId
    if (_tmpItemId == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmpItemId)
    }
    val _tmpTextId: Long? = entity.textId
    if (_tmpTextId == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmpTextId)
    }
    val _tmpTaskId: Long? = entity.taskId
    if (_tmpTaskId == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpTaskId)
    }
    val _tmpSortId: Long? = entity.sortId
    if (_tmpSortId == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpSortId)
    }
    val _tmpCreatedAt: Long? = entity.createdAt
    if (_tmpCreatedAt == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmpCreatedAt)
    }
    val _tmpUpdatedAt: Long? = entity.updatedAt
    if (_tmpUpdatedAt == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, _tmpUpdatedAt)
    }
    val _tmpArchivedAt: Long? = entity.archivedAt
    if (_tmpArchivedAt == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, _tmpArchivedAt)
    }
    val _tmpDeletedAt: Long? = entity.deletedAt
    if (_tmpDeletedAt == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, _tmpDeletedAt)
    }
    // This last bind must stay the key; binding any other field here would update a different row.
    statement.bindLong(11, entity.id.toLong())
  }
}
