/*
 * Builds and fills the UPDATE statement that Room runs to save a changed RepeatEntity into the
 * repeat table. createQuery supplies the SQL once, then bind is called for each entity. bind
 * writes every column in the order the SQL lists them and finishes with the id used to pick the
 * row. The weekday flags and the other Booleans go in as 1 or 0, the numeric fields go through
 * bindLong, and any null field becomes SQL NULL rather than a default.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.RepeatEntity

class RepeatUpdateAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<RepeatEntity>(database) {
  /**
   * The 23 SET placeholders are followed by the WHERE id placeholder, 24 slots in all. The
   * day_mounthly, day_yearly and month_yearly columns are filled from dayMonthly, dayYearly and
   * monthYearly in bind purely by slot number, so renaming or moving a column means changing both
   * places.
   */
  protected override fun createQuery(): String = "UPDATE `repeat` SET `id` = ?,`habitId` = ?,`sortId` = ?,`limited` = ?,`desc` = ?,`fromDate` = ?,`toDate` = ?,`type` = ?,`saturday` = ?,`sunday` = ?,`monday` = ?,`tuesday` = ?,`wednesday` = ?,`thursday` = ?,`friday` = ?,`day_mounthly` = ?,`day_yearly` = ?,`month_yearly` = ?,`daysPeriodic` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`archivedAt` = ? WHERE `id` = ?"

  /**
   * Slot numbers are tied to the column order above. Swapping two bind lines of the same type
   * would compile and run but store values in the wrong columns.
   */
  protected override fun bind(statement: SupportSQLiteStatement, entity: RepeatEntity) {
    statement.bindLong(1, entity.id)
    val habitId = entity.habitId
    if (habitId == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, habitId)
    }
    val sortId = entity.sortId
    if (sortId == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, sortId)
    }
    val _tmp: Int? = entity.limited?.let {
      if (it) 1 else 0
    }
    if (_tmp == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmp.toLong())
    }
    val desc = entity.desc
    if (desc == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, desc)
    }
    val fromDate = entity.fromDate
    if (fromDate == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, fromDate)
    }
    val toDate = entity.toDate
    if (toDate == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, toDate)
    }
    val type = entity.type
    if (type == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, type.toLong())
    }
    // The seven weekday flags fill slots 9 through 15, starting from saturday, to follow the SQL's
    // column order. For example, saturday = true and sunday = null bind 1 to slot 9 and NULL to
    // slot 10.
    val _tmp_1: Int? = entity.saturday?.let {
      if (it) 1 else 0
    }
    if (_tmp_1 == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, _tmp_1.toLong())
    }
    val _tmp_2: Int? = entity.sunday?.let {
      if (it) 1 else 0
    }
    if (_tmp_2 == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, _tmp_2.toLong())
    }
    val _tmp_3: Int? = entity.monday?.let {
      if (it) 1 else 0
    }
    if (_tmp_3 == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, _tmp_3.toLong())
    }
    val _tmp_4: Int? = entity.tuesday?.let {
      if (it) 1 else 0
    }
    if (_tmp_4 == null) {
      statement.bindNull(12)
    } else {
      statement.bindLong(12, _tmp_4.toLong())
    }
    val _tmp_5: Int? = entity.wednesday?.let {
      if (it) 1 else 0
    }
    if (_tmp_5 == null) {
      statement.bindNull(13)
    } else {
      statement.bindLong(13, _tmp_5.toLong())
    }
    val _tmp_6: Int? = entity.thursday?.let {
      if (it) 1 else 0
    }
    if (_tmp_6 == null) {
      statement.bindNull(14)
    } else {
      statement.bindLong(14, _tmp_6.toLong())
    }
    val _tmp_7: Int? = entity.friday?.let {
      if (it) 1 else 0
    }
    if (_tmp_7 == null) {
      statement.bindNull(15)
    } else {
      statement.bindLong(15, _tmp_7.toLong())
    }
    // dayMonthly, dayYearly, monthYearly and daysPeriodic are converted with toLong because SQLite
    // integers bind through bindLong. For example, a dayMonthly of 15 binds 15 to slot 16.
    val dayMonthly = entity.dayMonthly
    if (dayMonthly == null) {
      statement.bindNull(16)
    } else {
      statement.bindLong(16, dayMonthly.toLong())
    }
    val dayYearly = entity.dayYearly
    if (dayYearly == null) {
      statement.bindNull(17)
    } else {
      statement.bindLong(17, dayYearly.toLong())
    }
    val monthYearly = entity.monthYearly
    if (monthYearly == null) {
      statement.bindNull(18)
    } else {
      statement.bindLong(18, monthYearly.toLong())
    }
    val daysPeriodic = entity.daysPeriodic
    if (daysPeriodic == null) {
      statement.bindNull(19)
    } else {
      statement.bindLong(19, daysPeriodic.toLong())
    }
    val createdAt = entity.createdAt
    if (createdAt == null) {
      statement.bindNull(20)
    } else {
      statement.bindLong(20, createdAt)
    }
    val updatedAt = entity.updatedAt
    if (updatedAt == null) {
      statement.bindNull(21)
    } else {
      statement.bindLong(21, updatedAt)
    }
    val deletedAt = entity.deletedAt
    if (deletedAt == null) {
      statement.bindNull(22)
    } else {
      statement.bindLong(22, deletedAt)
    }
    val archivedAt = entity.archivedAt
    if (archivedAt == null) {
      statement.bindNull(23)
    } else {
      statement.bindLong(23, archivedAt)
    }
    // The same id as in slot 1 goes into the WHERE slot, so the update rewrites the row's id to
    // itself. If no row has that id, nothing is matched.
    statement.bindLong(24, entity.id)
  }
}
