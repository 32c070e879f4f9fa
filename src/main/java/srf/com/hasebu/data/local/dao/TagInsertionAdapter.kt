/*
 * Inserts a TagEntity as one new row of the tag table through Room's insertion adapter, which
 * takes the SQL from createQuery and calls bind for each entity before executing. Nullable fields
 * become SQL NULL, the selected flag is stored as 0 or 1, and name, color and icon are bound as
 * text.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.TagEntity

class TagInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<TagEntity>(database) {
  /**
   * A plain INSERT with no OR clause, so a clash on a uniqueness constraint follows SQLite's
   * default conflict handling instead of replacing or skipping the row.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `tag` (`id`,`name`,`selected`,`sortId`,`color`,`icon`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: TagEntity) {
    statement.bindLong(1, entity.id)
    if (entity.name == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, entity.name)
    }
    // selected: true binds 1, false binds 0, and null binds NULL.
    val _tmp: Boolean? = entity.selected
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
    if (entity.color == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, entity.color)
    }
    if (entity.icon == null) {
      statement.bindNull(6)
    } else {
      statement.bindString(6, entity.icon)
    }
    if (entity.createdAt == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, entity.createdAt)
    }
    if (entity.updatedAt == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, entity.updatedAt)
    }
    if (entity.deletedAt == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, entity.deletedAt)
    }
  }
}
