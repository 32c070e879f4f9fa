/*
 * Inserts an InfoListItemEntity into info_list_item for Room. createQuery gives an INSERT with
 * eight placeholders, and bind fills them from the entity. name is the only text field and goes
 * through bindString. active is stored as 1 or 0, and each absent field becomes NULL.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.InfoListItemEntity

public class InfoListItemEntityInsertAdapter(
    database: RoomDatabase
) : EntityInsertionAdapter<InfoListItemEntity>(database) {
  protected override fun createQuery(): String =
      "INSERT INTO `info_list_item` (`id`,`name`,`sortId`,`type`,`active`,`createdAt`,`deletedAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: InfoListItemEntity) {
    statement.bindLong(1, entity.id.toLong())
    // A null name is stored as NULL. This is distinct from an empty string, which bindString
    // stores as text.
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
    // If active is true, 1 is bound; if false, 0 is bound; if null, NULL is bound.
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
    // deletedAt comes before updatedAt in this table's column list, so they take slots 7 and 8 in
    // that order.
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
  }
}
