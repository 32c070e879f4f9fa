/*
 * Writes one VersionEntity as a new row of the version table, binding its fields to the seven
 * placeholders in column order. The properties list is turned into a single string by the
 * converters object of the SettingsDao_Impl passed in. This adapter therefore needs that instance
 * in order to bind.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.VersionEntity

class VersionInsertionAdapter(
  database: RoomDatabase,
  private val dao: SettingsDao_Impl,
) : EntityInsertionAdapter<VersionEntity>(database) {
  protected override fun createQuery(): String =
      "INSERT INTO `version` (`id`,`version`,`address`,`properties`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: VersionEntity) {
    // Slot order follows createQuery, not the entity, so address binds at 3 and properties at 4.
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
    val _tmpProperties: List<String>? = entity.properties
    // A null result from the converter binds NULL; otherwise the converter's string is stored in
    // the properties column as text.
    val _tmp: String? = dao.__converters.fromStringList(_tmpProperties)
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
  }
}
