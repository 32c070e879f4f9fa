/*
 * Inserts a CategoryEntity as one category row with all ten columns. Room calls bind per entity,
 * and each slot follows the column order of the INSERT. A null field is bound as SQL NULL, so it
 * is stored as NULL rather than as a column default.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.CategoryEntity

class CategoryInsertAdapter(db: RoomDatabase) : EntityInsertionAdapter<CategoryEntity>(db) {
  protected override fun createQuery(): String =
      "INSERT INTO `category` (`id`,`fid`,`sortId`,`name`,`icon`,`type`,`createdAt`,`updatedAt`,`archivedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: CategoryEntity) {
    // The id is bound exactly as given, with no nullif wrapper, so the row takes the entity's id
    // value rather than one chosen by the database.
    statement.bindLong(1, entity.id.toLong())
    if (entity.fid == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, entity.fid.toLong())
    }
    if (entity.sortId == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, entity.sortId.toLong())
    }
    if (entity.name == null) {
      statement.bindNull(4)
    } else {
      // name and icon are the only text columns and use bindString. Every other slot binds an
      // integer.
      statement.bindString(4, entity.name)
    }
    if (entity.icon == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, entity.icon)
    }
    if (entity.type == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, entity.type.toLong())
    }
    if (entity.createdAt == null) {
      statement.bindNull(7)
    } else {
      // Timestamp fields are already Long and go in unconverted. Int fields such as fid, sortId
      // and type are widened with toLong because bindLong takes 64-bit values.
      statement.bindLong(7, entity.createdAt)
    }
    if (entity.updatedAt == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, entity.updatedAt)
    }
    if (entity.archivedAt == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, entity.archivedAt)
    }
    if (entity.deletedAt == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, entity.deletedAt)
    }
  }
}
