/*
 * Supplies Room with the INSERT statement and the binding logic used to add a RepeatEntity as a
 * new row of the repeat table. Room compiles the SQL from createQuery and calls bind once per
 * entity before running the insert. bind fills all 23 placeholders in the same column order as the
 * SQL. It stores Booleans as 1 or 0, passes numbers through bindLong, and writes every null as SQL
 * NULL.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.RepeatEntity

class RepeatInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<RepeatEntity>(database) {
  /**
   * The column list and the 23 placeholders must stay in step with bind. The statement has no
   * conflict clause, so SQLite's default abort applies when a table constraint is violated.
   */
  protected override fun createQuery(): String = "INSERT INTO `repeat` (`id`,`habitId`,`sortId`,`limited`,`desc`,`fromDate`,`toDate`,`type`,`saturday`,`sunday`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`day_mounthly`,`day_yearly`,`month_yearly`,`daysPeriodic`,`createdAt`,`updatedAt`,`deletedAt`,`archivedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: RepeatEntity) {
    // id is non-null and bound directly to slot 1. Unlike every other field here, it has no NULL
    // branch.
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
    // limited maps true to 1 and false to 0. A null limited stays NULL in slot 4 instead of
    // reading as false.
    val _tmp: Int? = entity.limited?.let {
      if (it) 1 else 0
    }
    if (_tmp == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmp.toLong())
    }
    // desc is the only text field in this entity's binding and is bound with bindString. Every
    // other non-null value goes through bindLong.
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
    // The column for dayMonthly is named day_mounthly in the SQL. Nothing checks the names; slot
    // 16 is the only link between them.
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
    // The four timestamp fields fill the last slots, 20 to 23. Unlike the update statement, no
    // WHERE slot follows them.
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
  }
}
