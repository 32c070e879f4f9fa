/*
 * Maps an AlarmTimeEntity onto one new alarm_time row for Room's insertion adapter, which takes
 * the SQL from createQuery and calls bind for each entity before executing the insert. Every
 * nullable field becomes SQL NULL, and the Int fields are widened with toLong because the
 * statement binds 64-bit integers.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.AlarmTimeEntity

class AlarmTimeInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<AlarmTimeEntity>(database) {
  protected override fun createQuery(): String =
      "INSERT INTO `alarm_time` (`id`,`repeatId`,`hour`,`minute`,`alarmSt`,`createdAt`,`deletedAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)"

  /**
   * Placeholder indices are 1-based and follow the column list in createQuery, where deletedAt (7)
   * comes before updatedAt (8); reordering either side means renumbering the other.
   */
  protected override fun bind(statement: SupportSQLiteStatement, entity: AlarmTimeEntity) {
    statement.bindLong(1, entity.id)
    if (entity.repeatId == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, entity.repeatId)
    }
    if (entity.hour == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, entity.hour.toLong())
    }
    if (entity.minute == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, entity.minute.toLong())
    }
    if (entity.alarmSt == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, entity.alarmSt.toLong())
    }
    if (entity.createdAt == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, entity.createdAt)
    }
    if (entity.deletedAt == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, entity.deletedAt)
    }
    if (entity.updatedAt == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, entity.updatedAt)
    }
  }
}
