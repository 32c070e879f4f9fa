/*
 * Inserts a NoteEntity as a new `note` row: Room prepares createQuery's INSERT, bind fills its ten
 * placeholders in column order, and the statement runs. title, note and color are bound as text,
 * sortId is converted with toLong, pin becomes 1 or 0, and any null field is stored as SQL NULL.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.NoteEntity

class NoteInsertAdapter internal constructor(
  database: RoomDatabase,
) : EntityInsertionAdapter<NoteEntity>(database) {
  /**
   * No conflict clause is given, so breaking a table constraint fails the insert instead of
   * replacing a row.
   */
  override fun createQuery(): String =
      "INSERT INTO `note` (`id`,`title`,`note`,`color`,`sortId`,`pin`,`createdAt`,`updatedAt`,`archivedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)"

  override fun bind(statement: SupportSQLiteStatement, entity: NoteEntity) {
    statement.bindLong(1, entity.id.toLong())
    val title = entity.title
    if (title == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, title)
    }
    val note = entity.note
    if (note == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, note)
    }
    val color = entity.color
    if (color == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, color)
    }
    val sortId = entity.sortId
    if (sortId == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, sortId.toLong())
    }
    val _tmp: Int?
    _tmp = entity.pin?.let { if (it) 1 else 0 }
    if (_tmp == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmp.toLong())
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
    // archivedAt sits before deletedAt here, matching slots 9 and 10 in the column list.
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
  }
}
