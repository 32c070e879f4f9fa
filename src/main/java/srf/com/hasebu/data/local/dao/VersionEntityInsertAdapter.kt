/*
 * Writes a VersionEntity into the version table with a seven-column INSERT. The properties list
 * can't be bound directly, so the adapter keeps the StoreDao_Impl it was built with. It uses that
 * DAO's converter to turn the list into one string before binding. The other nullable fields bind
 * NULL when unset, and id is always bound.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.VersionEntity

class VersionEntityInsertAdapter(
    database: RoomDatabase,
    private val storeDao: StoreDao_Impl,
) : EntityInsertionAdapter<VersionEntity>(database) {
    protected override fun createQuery(): String = "INSERT INTO `version` (`id`,`version`,`address`,`properties`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?)"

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
        // The converter's result decides slot 4, not entity.properties itself. When fromStringList
        // returns null the column gets NULL, otherwise it gets the returned string.
        val _tmp: String? = storeDao.__converters.fromStringList(entity.properties)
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
