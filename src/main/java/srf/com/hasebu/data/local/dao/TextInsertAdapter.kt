/*
 * Inserts a TextEntity as a new row of the text table. createQuery gives an INSERT with seven
 * placeholders, and bind fills slots 1 to 7 in the listed column order, writing NULL for each null
 * field.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.TextEntity

class TextInsertAdapter(
  database: RoomDatabase,
) : EntityInsertionAdapter<srf.com.hasebu.data.local.entity.TextEntity>(database) {
  /**
   * The statement has no conflict clause, so SQLite's default ABORT applies. Inserting an id that
   * already exists fails with a constraint error instead of overwriting the row.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `text` (`id`,`text`,`pin`,`sortId`,`createdAt`,`deletedAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: TextEntity) {
    statement.bindLong(1, entity.id)
    if (entity.text == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.text)
        }
    // pin is stored as 1 for true, 0 for false and NULL when unset.
    val _tmp = entity.pin?.let { if (it) 1 else 0 }
    if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp.toLong())
        }
    if (entity.sortId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.sortId)
        }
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
