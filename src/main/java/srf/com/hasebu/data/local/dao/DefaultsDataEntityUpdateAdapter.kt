/*
 * Builds the UPDATE that Room runs to rewrite one defaults_data row from a DefaultsDataEntity.
 * createQuery sets all ten columns and matches the row by id, which gives eleven placeholders.
 * bind fills slots 1 to 10 with the same conversions as the insert path, booleans as 1 or 0 and
 * absent values as NULL. It then binds the id again in slot 11. If no row has that id, nothing
 * changes.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.DefaultsDataEntity

public class DefaultsDataEntityUpdateAdapter(
    database: RoomDatabase
) : EntityDeletionOrUpdateAdapter<DefaultsDataEntity>(database) {
  /**
   * Every column is in the SET list, so a null field in the entity overwrites the stored value
   * with NULL instead of keeping it.
   */
  protected override fun createQuery(): String =
      "UPDATE `defaults_data` SET `id` = ?,`change` = ?,`lastDayCreated` = ?,`dataVersion` = ?,`appVersion` = ?,`scored` = ?,`shared` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: DefaultsDataEntity) {
    statement.bindLong(1, entity.id.toLong())
    // For example, an entity with change = true, scored = false and shared = null binds 1, 0 and
    // NULL at slots 2, 6 and 7.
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
    // Slot 11 feeds WHERE id = ?. Slot 1 gets the same value, so the id column is reassigned to
    // itself.
    statement.bindLong(11, entity.id.toLong())
  }
}
