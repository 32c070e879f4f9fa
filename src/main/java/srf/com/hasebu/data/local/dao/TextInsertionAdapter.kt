/*
 * Inserts a TextEntity as one row of the text table for Room's insertion adapter, which runs the
 * SQL from createQuery after bind has filled its seven placeholders. The text field is bound as a
 * string, pin as 0 or 1, and every absent value as SQL NULL.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.TextEntity

class TextInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<TextEntity>(database) {
  protected override fun createQuery(): String =
      "INSERT INTO `text` (`id`,`text`,`pin`,`sortId`,`createdAt`,`deletedAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: TextEntity) {
    statement.bindLong(1, entity.id)
    if (entity.text == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, entity.text)
    }
    // pin: true binds 1, false binds 0, and null binds NULL, so a missing flag stays distinct from
    // false.
    val _tmp: Boolean? = entity.pin
    val _tmp_1: Int? = if (_tmp == null) null else if (_tmp) 1 else 0
    if (_tmp_1 == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmp_1.toLong())
    }
    if (entity.sortId == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, entity.sortId)
    }
    // createdAt, deletedAt and updatedAt bind at 5, 6 and 7 in the order of the column list, with
    // deletedAt before updatedAt.
    if (entity.createdAt == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, entity.createdAt)
    }
    if (entity.deletedAt == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, entity.deletedAt)
    }
    if (entity.updatedAt == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, entity.updatedAt)
    }
  }
}
