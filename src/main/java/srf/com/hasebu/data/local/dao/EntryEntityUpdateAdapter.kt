/*
 * Provides Room with the UPDATE for one entry row. createQuery sets all ten columns and selects
 * the row by id. bind fills slots 1 to 10 exactly as the insert adapter does, then binds the id
 * once more for the WHERE clause. The SET order and the bind order must agree: moving a column in
 * one but not the other would write values into the wrong columns.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.EntryEntity

public class EntryEntityUpdateAdapter(
    database: RoomDatabase
) : EntityDeletionOrUpdateAdapter<EntryEntity>(database) {
  /**
   * Every column is overwritten. To change one field, the caller must pass an entity with all
   * other fields already set, or those fields become NULL.
   */
  protected override fun createQuery(): String =
      "UPDATE `entry` SET `id` = ?,`type` = ?,`itemId` = ?,`textId` = ?,`taskId` = ?,`sortId` = ?,`createdAt` = ?,`updatedAt` = ?,`archivedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: EntryEntity) {
    statement.bindLong(1, entity.id.toLong())
    val type = entity.type
    if (type == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, type.toLong())
    }
    val itemId = entity.itemId
    if (itemId == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, itemId)
    }
    val textId = entity.textId
    if (textId == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, textId)
    }
    val taskId = entity.taskId
    if (taskId == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, taskId)
    }
    val sortId = entity.sortId
    if (sortId == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, sortId)
    }
    val createdAt = entity.createdAt
    if (createdAt == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, createdAt)
    }
    val updatedAt = entity.updatedAt
    if (updatedAt == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, updatedAt)
    }
    // Setting archivedAt to null in the entity writes NULL, which removes the archive timestamp
    // from the stored row.
    val archivedAt = entity.archivedAt
    if (archivedAt == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, archivedAt)
    }
    val deletedAt = entity.deletedAt
    if (deletedAt == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, deletedAt)
    }
    // For id 7, slots 1 and 11 both get 7, so row 7 keeps its key and only its other columns
    // change.
    statement.bindLong(11, entity.id.toLong())
  }
}
