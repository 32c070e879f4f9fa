/*
 * Overwrites the defaults_data row whose id matches the entity, replacing every column with the
 * entity's values, nulls included. bind fills ten SET slots plus the WHERE slot, eleven in all.
 * The flags become 1, 0 or NULL exactly as on insert.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.DefaultsDataEntity

class DefaultsDataUpdateAdapter(
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<DefaultsDataEntity>(database) {
  protected override fun createQuery(): String =
      "UPDATE `defaults_data` SET `id` = ?,`change` = ?,`lastDayCreated` = ?,`dataVersion` = ?,`appVersion` = ?,`scored` = ?,`shared` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: DefaultsDataEntity) {
    // Slot 1 rewrites id with the same value that slot 11 uses to find the row, so the key does
    // not change.
    statement.bindLong(1, entity.id.toLong())
    val _tmpChange: Boolean? = entity.change
    // A null flag binds NULL rather than 0, so an update can clear a stored flag back to unknown.
    val _tmp: Int? = _tmpChange?.let { if (it) 1 else 0 }
    if (_tmp == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, _tmp.toLong())
    }
    val _tmpLastDayCreated: Long? = entity.lastDayCreated
    if (_tmpLastDayCreated == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmpLastDayCreated)
    }
    val _tmpDataVersion: Int? = entity.dataVersion
    if (_tmpDataVersion == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmpDataVersion.toLong())
    }
    val _tmpAppVersion: Int? = entity.appVersion
    if (_tmpAppVersion == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpAppVersion.toLong())
    }
    val _tmpScored: Boolean? = entity.scored
    val _tmp_1: Int? = _tmpScored?.let { if (it) 1 else 0 }
    if (_tmp_1 == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmp_1.toLong())
    }
    val _tmpShared: Boolean? = entity.shared
    val _tmp_2: Int? = _tmpShared?.let { if (it) 1 else 0 }
    if (_tmp_2 == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmp_2.toLong())
    }
    val _tmpCreatedAt: Long? = entity.createdAt
    if (_tmpCreatedAt == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, _tmpCreatedAt)
    }
    val _tmpUpdatedAt: Long? = entity.updatedAt
    if (_tmpUpdatedAt == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, _tmpUpdatedAt)
    }
    // deletedAt is written like any other column, so a non-null value is simply stored on the
    // existing row; nothing here removes rows.
    val _tmpDeletedAt: Long? = entity.deletedAt
    if (_tmpDeletedAt == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, _tmpDeletedAt)
    }
    // If no row has this id, the update changes zero rows and the entity is not inserted.
    statement.bindLong(11, entity.id.toLong())
  }
}
