/*
 * Turns a DayEntity into an UPDATE of the day table for Room. createQuery gives a statement with
 * eight placeholders: seven for the columns and one for the WHERE key. bind fills them in that
 * same order. If no row has a matching id, the update changes zero rows.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.DayEntity

public class DayEntityUpdateAdapter(
    database: RoomDatabase
) : EntityDeletionOrUpdateAdapter<DayEntity>(database) {
  /**
   * The id column is rewritten too, but with the same value that is bound in the WHERE clause, so
   * this adapter never changes a row's key.
   */
  protected override fun createQuery(): String =
      "UPDATE `day` SET `id` = ?,`time` = ?,`noteId` = ?,`isChecked` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: DayEntity) {
    statement.bindLong(1, entity.id.toLong())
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
    // isChecked is stored as an integer: true becomes 1 and false becomes 0. A null value stays
    // NULL and does not default to 0.
    val _tmp: Int? = entity.isChecked?.let {
      if (it) 1 else 0
    }
    if (_tmp == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmp.toLong())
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
    // Index 8 is the WHERE key. For an entity with id 42, both index 1 and index 8 get 42, so the
    // row with id 42 is rewritten in place.
    statement.bindLong(8, entity.id.toLong())
  }
}
