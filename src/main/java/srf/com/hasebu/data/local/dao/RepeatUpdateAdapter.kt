/*
 * Writes an edited RepeatEntity over its existing row in the repeat table through Room's
 * update-or-delete machinery. createQuery sets all twenty-three columns and matches the row by id.
 * bind fills twenty-four placeholders: the same twenty-three values in the same order as
 * RepeatInsertionAdapter, plus the id again for the WHERE clause. Every column is replaced, so
 * null fields clear stored values instead of keeping them.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.RepeatEntity

class RepeatUpdateAdapter(database: RoomDatabase) :
    EntityDeletionOrUpdateAdapter<RepeatEntity>(database) {
  protected override fun createQuery(): String =
      "UPDATE `repeat` SET `id` = ?,`habitId` = ?,`sortId` = ?,`limited` = ?,`desc` = ?,`fromDate` = ?,`toDate` = ?,`type` = ?,`saturday` = ?,`sunday` = ?,`monday` = ?,`tuesday` = ?,`wednesday` = ?,`thursday` = ?,`friday` = ?,`day_mounthly` = ?,`day_yearly` = ?,`month_yearly` = ?,`daysPeriodic` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`archivedAt` = ? WHERE `id` = ?"

  /**
   * Index 1 and index 24 both take entity.id, so the SET rewrites id with the same value it is
   * matched on and the key never changes. A row whose id is absent from the table is not touched,
   * and the base class reports the affected-row count.
   */
  protected override fun bind(statement: SupportSQLiteStatement, entity: RepeatEntity) {
    statement.bindLong(1, entity.id)
    val tmpHabitId: Long? = entity.habitId
    if (tmpHabitId == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, tmpHabitId)
    }

    val tmpSortId: Long? = entity.sortId
    if (tmpSortId == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, tmpSortId)
    }

    // Booleans are stored as 1 for true and 0 for false, and null becomes NULL. An update can
    // therefore turn a set flag back into an unknown one.
    val tmpLimited: Int? = when (entity.limited) {
      null -> null
      true -> 1
      false -> 0
    }
    if (tmpLimited == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, tmpLimited.toLong())
    }

    val tmpDesc: String? = entity.desc
    if (tmpDesc == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, tmpDesc)
    }

    val tmpFromDate: Long? = entity.fromDate
    if (tmpFromDate == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, tmpFromDate)
    }

    val tmpToDate: Long? = entity.toDate
    if (tmpToDate == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, tmpToDate)
    }

    val tmpType: Int? = entity.type
    if (tmpType == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, tmpType.toLong())
    }

    // Weekday flags occupy 9–15 starting at saturday. For example, saturday = true, sunday = null
    // and the rest false bind 1, NULL, 0, 0, 0, 0, 0.
    val tmpSaturday: Int? = when (entity.saturday) {
      null -> null
      true -> 1
      false -> 0
    }
    if (tmpSaturday == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, tmpSaturday.toLong())
    }

    val tmpSunday: Int? = when (entity.sunday) {
      null -> null
      true -> 1
      false -> 0
    }
    if (tmpSunday == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, tmpSunday.toLong())
    }

    val tmpMonday: Int? = when (entity.monday) {
      null -> null
      true -> 1
      false -> 0
    }
    if (tmpMonday == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, tmpMonday.toLong())
    }

    val tmpTuesday: Int? = when (entity.tuesday) {
      null -> null
      true -> 1
      false -> 0
    }
    if (tmpTuesday == null) {
      statement.bindNull(12)
    } else {
      statement.bindLong(12, tmpTuesday.toLong())
    }

    val tmpWednesday: Int? = when (entity.wednesday) {
      null -> null
      true -> 1
      false -> 0
    }
    if (tmpWednesday == null) {
      statement.bindNull(13)
    } else {
      statement.bindLong(13, tmpWednesday.toLong())
    }

    val tmpThursday: Int? = when (entity.thursday) {
      null -> null
      true -> 1
      false -> 0
    }
    if (tmpThursday == null) {
      statement.bindNull(14)
    } else {
      statement.bindLong(14, tmpThursday.toLong())
    }

    val tmpFriday: Int? = when (entity.friday) {
      null -> null
      true -> 1
      false -> 0
    }
    if (tmpFriday == null) {
      statement.bindNull(15)
    } else {
      statement.bindLong(15, tmpFriday.toLong())
    }

    // dayMonthly is written to the day_mounthly column named in createQuery. The SET list and this
    // method must keep the same position for it, 16.
    val tmpDayMonthly: Int? = entity.dayMonthly
    if (tmpDayMonthly == null) {
      statement.bindNull(16)
    } else {
      statement.bindLong(16, tmpDayMonthly.toLong())
    }

    val tmpDayYearly: Int? = entity.dayYearly
    if (tmpDayYearly == null) {
      statement.bindNull(17)
    } else {
      statement.bindLong(17, tmpDayYearly.toLong())
    }

    // monthYearly goes to month_yearly at 18, after day_yearly at 17. Swapping these two binds
    // would silently exchange day and month values, since both are plain integers.
    val tmpMonthYearly: Int? = entity.monthYearly
    if (tmpMonthYearly == null) {
      statement.bindNull(18)
    } else {
      statement.bindLong(18, tmpMonthYearly.toLong())
    }

    val tmpDaysPeriodic: Int? = entity.daysPeriodic
    if (tmpDaysPeriodic == null) {
      statement.bindNull(19)
    } else {
      statement.bindLong(19, tmpDaysPeriodic.toLong())
    }

    // createdAt is rewritten like every other column. An entity loaded without its createdAt would
    // store NULL over the original value.
    val tmpCreatedAt: Long? = entity.createdAt
    if (tmpCreatedAt == null) {
      statement.bindNull(20)
    } else {
      statement.bindLong(20, tmpCreatedAt)
    }

    val tmpUpdatedAt: Long? = entity.updatedAt
    if (tmpUpdatedAt == null) {
      statement.bindNull(21)
    } else {
      statement.bindLong(21, tmpUpdatedAt)
    }

    val tmpDeletedAt: Long? = entity.deletedAt
    if (tmpDeletedAt == null) {
      statement.bindNull(22)
    } else {
      statement.bindLong(22, tmpDeletedAt)
    }

    // archivedAt is the last SET value at 23, directly before the WHERE key.
    val tmpArchivedAt: Long? = entity.archivedAt
    if (tmpArchivedAt == null) {
      statement.bindNull(23)
    } else {
      statement.bindLong(23, tmpArchivedAt)
    }

    // The WHERE key is bound last. If it were left unbound, SQLite would read it as NULL, `id =
    // NULL` matches no row, and the update would change nothing without an error.
    statement.bindLong(24, entity.id)
  }
}
