/*
 * Writes a DayEntity back to the day table through Room's update adapter: createQuery supplies an
 * UPDATE with eight placeholders and bind fills them from the entity in column order. Each
 * nullable column gets bindNull when the field is absent and bindLong otherwise.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.DayEntity

class DayUpdateAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<DayEntity>(database) {
  /**
   * Placeholder 1 rewrites id and placeholder 8 selects the row, so both receive the same entity
   * id and the key itself never changes.
   */
  protected override fun createQuery(): String =
      "UPDATE `day` SET `id` = ?,`time` = ?,`noteId` = ?,`isChecked` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: DayEntity) {
    statement.bindLong(1, entity.id)
    val time = entity.time
    if (time == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, time)
    }
    val noteId = entity.noteId
    if (noteId == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, noteId)
    }
    // Booleans are stored as 1/0, null stays null
    val checkedValue: Int? = entity.isChecked?.let { if (it) 1 else 0 }
    if (checkedValue == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, checkedValue.toLong())
    }
    val createdAt = entity.createdAt
    if (createdAt == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, createdAt)
    }
    val updatedAt = entity.updatedAt
    if (updatedAt == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, updatedAt)
    }
    val deletedAt = entity.deletedAt
    if (deletedAt == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, deletedAt)
    }
    // Binds the WHERE key; an entity whose id matches no row updates zero rows.
    statement.bindLong(8, entity.id)
  }
}
