/*
 * Gives Room the UPDATE that rewrites one info_list_item row from an InfoListItemEntity. bind
 * fills the eight SET slots in the column order of createQuery, converting active to 1 or 0 and
 * absent fields to NULL. It then binds the id at slot 9 for the WHERE clause.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.InfoListItemEntity

public class InfoListItemEntityUpdateAdapter(
    database: RoomDatabase
) : EntityDeletionOrUpdateAdapter<InfoListItemEntity>(database) {
  /**
   * All columns are set, so a null in the entity clears the stored value and no column keeps its
   * previous contents.
   */
  protected override fun createQuery(): String =
      "UPDATE `info_list_item` SET `id` = ?,`name` = ?,`sortId` = ?,`type` = ?,`active` = ?,`createdAt` = ?,`deletedAt` = ?,`updatedAt` = ? WHERE `id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: InfoListItemEntity) {
    statement.bindLong(1, entity.id.toLong())
    val name = entity.name
    if (name == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, name)
    }
    val sortId = entity.sortId
    if (sortId == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, sortId)
    }
    val type = entity.type
    if (type == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, type.toLong())
    }
    // active uses the same mapping as in the insert path: true binds 1, false binds 0 and null
    // binds NULL.
    val _tmp: Int? = entity.active?.let {
      if (it) 1 else 0
    }
    if (_tmp == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmp.toLong())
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
    // For an entity with id 3, slot 9 gets 3 and the update touches only the row whose id is 3. If
    // no such row exists, zero rows change.
    statement.bindLong(9, entity.id.toLong())
  }
}
