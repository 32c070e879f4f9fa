/*
 * Writes a DefaultsDataEntity into the defaults_data table for Room. createQuery returns an INSERT
 * with ten placeholders, and bind copies the entity's fields into slots 1 to 10 in the column
 * order of that SQL. Three fields, change, scored and shared, are nullable booleans stored as
 * integers. The rest are numbers bound with bindLong. Every nullable field becomes SQL NULL when
 * it is absent.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.DefaultsDataEntity

public class DefaultsDataEntityInsertAdapter(
    database: RoomDatabase
) : EntityInsertionAdapter<DefaultsDataEntity>(database) {
  /**
   * This is a plain INSERT, so SQLite's default ABORT conflict handling applies.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `defaults_data` (`id`,`change`,`lastDayCreated`,`dataVersion`,`appVersion`,`scored`,`shared`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: DefaultsDataEntity) {
    statement.bindLong(1, entity.id.toLong())
    // true maps to 1 and false maps to 0. A null change skips the mapping and binds NULL, so the
    // column can hold three states.
    val _tmp: Int? = entity.change?.let {
      if (it) 1 else 0
    }
    if (_tmp == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, _tmp.toLong())
    }
    val lastDayCreated = entity.lastDayCreated
    if (lastDayCreated == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, lastDayCreated)
    }
    // dataVersion and appVersion are widened with toLong because bindLong accepts only a Long.
    // lastDayCreated and the timestamps are already Long and are passed as they are.
    val dataVersion = entity.dataVersion
    if (dataVersion == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, dataVersion.toLong())
    }
    val appVersion = entity.appVersion
    if (appVersion == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, appVersion.toLong())
    }
    val _tmp_1: Int? = entity.scored?.let {
      if (it) 1 else 0
    }
    if (_tmp_1 == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmp_1.toLong())
    }
    val _tmp_2: Int? = entity.shared?.let {
      if (it) 1 else 0
    }
    if (_tmp_2 == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmp_2.toLong())
    }
    // The timestamps are bound in the order createdAt, updatedAt, deletedAt. This differs from the
    // alarm table, which binds deletedAt before updatedAt.
    val createdAt = entity.createdAt
    if (createdAt == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, createdAt)
    }
    val updatedAt = entity.updatedAt
    if (updatedAt == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, updatedAt)
    }
    val deletedAt = entity.deletedAt
    if (deletedAt == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, deletedAt)
    }
  }
}
