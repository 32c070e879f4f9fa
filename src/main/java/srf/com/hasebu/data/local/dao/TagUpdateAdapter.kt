/*
 * Rewrites an existing tag row from a TagEntity via Room's update adapter: createQuery gives an
 * UPDATE over all nine columns, and bind fills its ten placeholders, the tenth being the id that
 * finds the row. Binding follows the tag insert: nulls become NULL, selected becomes 0 or 1, and
 * the text fields are bound as strings.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.TagEntity

class TagUpdateAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<TagEntity>(database) {
  protected override fun createQuery(): String =
      "UPDATE `tag` SET `id` = ?,`name` = ?,`selected` = ?,`sortId` = ?,`color` = ?,`icon` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: TagEntity) {
    statement.bindLong(1, entity.id)
    if (entity.name == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, entity.name)
    }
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
    // The WHERE id comes from the same entity as SET id at index 1, so the row keeps its key. When
    // no row has that id, the UPDATE affects zero rows rather than inserting one.
    statement.bindLong(10, entity.id)
  }
}
