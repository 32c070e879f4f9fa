/*
 * Inserts a PeriodicHabitEntity as one periodic_habit row with seventeen columns, filled by bind
 * in the SQL's column order. Room calls bind once for each entity it inserts. Nullable fields
 * become SQL NULL; Int and Long fields bind as integers and title and color as text. The Boolean
 * fields limited, haveToDo, haveTime and haveScore are stored as 1 or 0.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.PeriodicHabitEntity

class PeriodicHabitInsertAdapter(db: RoomDatabase) : EntityInsertionAdapter<PeriodicHabitEntity>(db) {
  protected override fun createQuery(): String =
      "INSERT INTO `periodic_habit` (`id`,`categoryId`,`sortId`,`title`,`color`,`taskId`,`type`,`limited`,`fromDate`,`toDate`,`haveToDo`,`haveTime`,`haveScore`,`createdAt`,`updatedAt`,`deletedAt`,`archivedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: PeriodicHabitEntity) {
    statement.bindLong(1, entity.id.toLong())
    if (entity.categoryId == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, entity.categoryId.toLong())
    }
    if (entity.sortId == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, entity.sortId.toLong())
    }
    if (entity.title == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, entity.title)
    }
    if (entity.color == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, entity.color)
    }
    if (entity.taskId == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, entity.taskId.toLong())
    }
    if (entity.type == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, entity.type.toLong())
    }
    // SQLite has no boolean type, so limited maps true to 1 and false to 0, while null stays null.
    // This keeps three distinct states: for example, false binds 0 at slot 8, not NULL.
    val _tmp: Int? = entity.limited?.let { if (it) 1 else 0 }
    if (_tmp == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, _tmp.toLong())
    }
    // fromDate and toDate are already Long and bind unconverted at slots 9 and 10.
    if (entity.fromDate == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, entity.fromDate)
    }
    if (entity.toDate == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, entity.toDate)
    }
    val _tmp_1: Int? = entity.haveToDo?.let { if (it) 1 else 0 }
    if (_tmp_1 == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, _tmp_1.toLong())
    }
    val _tmp_2: Int? = entity.haveTime?.let { if (it) 1 else 0 }
    if (_tmp_2 == null) {
      statement.bindNull(12)
    } else {
      statement.bindLong(12, _tmp_2.toLong())
    }
    // haveScore uses the same 1/0/NULL mapping at slot 13. Each nullable Boolean is converted to
    // an Int? first because bindLong cannot take a Boolean.
    val _tmp_3: Int? = entity.haveScore?.let { if (it) 1 else 0 }
    if (_tmp_3 == null) {
      statement.bindNull(13)
    } else {
      statement.bindLong(13, _tmp_3.toLong())
    }
    if (entity.createdAt == null) {
      statement.bindNull(14)
    } else {
      statement.bindLong(14, entity.createdAt)
    }
    if (entity.updatedAt == null) {
      statement.bindNull(15)
    } else {
      statement.bindLong(15, entity.updatedAt)
    }
    if (entity.deletedAt == null) {
      statement.bindNull(16)
    } else {
      statement.bindLong(16, entity.deletedAt)
    }
    if (entity.archivedAt == null) {
      statement.bindNull(17)
    } else {
      // archivedAt comes last, after deletedAt, while the category table orders them the other way
      // round. Slot numbers here therefore cannot be copied from the category adapters.
      statement.bindLong(17, entity.archivedAt)
    }
  }
}
