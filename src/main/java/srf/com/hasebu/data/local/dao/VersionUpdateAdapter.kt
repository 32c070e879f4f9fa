/*
 * Rewrites one row of the version table from a VersionEntity through Room's update adapter,
 * matching by id and setting all seven columns. The properties list is turned into a string by the
 * converters held by the SettingsDao_Impl passed in, and that is the only use this adapter makes
 * of the dao.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.VersionEntity

class VersionUpdateAdapter(
  database: RoomDatabase,
  private val dao: SettingsDao_Impl
) : EntityDeletionOrUpdateAdapter<VersionEntity>(database) {
  protected override fun createQuery(): String =
      "UPDATE `version` SET `id` = ?,`version` = ?,`address` = ?,`properties` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: VersionEntity) {
    statement.bindLong(1, entity.id.toLong())
    val _tmpVersion: Int? = entity.version
    if (_tmpVersion == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, _tmpVersion.toLong())
    }
    val _tmpAddress: String? = entity.address
    if (_tmpAddress == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, _tmpAddress)
    }
    // If the converter returns null, column 4 is set to NULL; otherwise its string result is
    // stored there.
    val _tmp: String? = dao.__converters.fromStringList(entity.properties)
    if (_tmp == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, _tmp)
    }
    val _tmpCreatedAt: Long? = entity.createdAt
    if (_tmpCreatedAt == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpCreatedAt)
    }
    val _tmpUpdatedAt: Long? = entity.updatedAt
    if (_tmpUpdatedAt == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpUpdatedAt)
    }
    val _tmpDeletedAt: Long? = entity.deletedAt
    if (_tmpDeletedAt == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmpDeletedAt)
    }
    // Position 8 is the WHERE key and equals position 1, so the id column is rewritten with its
    // own value, and an unknown id updates zero rows.
    statement.bindLong(8, entity.id.toLong())
  }
}
