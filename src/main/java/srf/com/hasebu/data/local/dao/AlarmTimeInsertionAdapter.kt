/*
 * Inserts one AlarmTimeEntity as a new row of the alarm_time table through Room's insertion
 * machinery. createQuery supplies an INSERT with eight placeholders, and bind fills them from the
 * entity's fields in the same column order, id first and updatedAt last.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.AlarmTimeEntity

class AlarmTimeInsertionAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<AlarmTimeEntity>(database) {
  protected override fun createQuery(): String =
      "INSERT INTO `alarm_time` (`id`,`repeatId`,`hour`,`minute`,`alarmSt`,`createdAt`,`deletedAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)"

  /**
   * Placeholders are 1-based and follow the column list in createQuery, so id goes to 1 and
   * updatedAt to 8. Reordering either side without the other writes values into the wrong columns.
   */
  protected override fun bind(statement: SupportSQLiteStatement, entity: AlarmTimeEntity) {
    statement.bindLong(1, entity.id)
    val tmpRepeatId: Long? = entity.repeatId
    if (tmpRepeatId == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, tmpRepeatId)
    }

    // Int fields are widened with toLong because SupportSQLiteStatement binds integers only as
    // Long. A null field becomes SQL NULL rather than 0, so an unset hour or minute stays distinct
    // from midnight.
    val tmpHour: Int? = entity.hour
    if (tmpHour == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, tmpHour.toLong())
    }

    val tmpMinute: Int? = entity.minute
    if (tmpMinute == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, tmpMinute.toLong())
    }

    val tmpAlarmSt: Int? = entity.alarmSt
    if (tmpAlarmSt == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, tmpAlarmSt.toLong())
    }

    val tmpCreatedAt: Long? = entity.createdAt
    if (tmpCreatedAt == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, tmpCreatedAt)
    }

    val tmpDeletedAt: Long? = entity.deletedAt
    if (tmpDeletedAt == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, tmpDeletedAt)
    }

    val tmpUpdatedAt: Long? = entity.updatedAt
    if (tmpUpdatedAt == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, tmpUpdatedAt)
    }
  }
}
