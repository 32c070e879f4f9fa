/*
 * Updates a version row from a VersionEntity, finding it by id. bind fills the seven SET slots in
 * the same order as the insert adapter, then fills slot 8 with the id again for the WHERE clause.
 * properties goes through the same StoreDao_Impl converter as on insert, so both adapters store it
 * the same way.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.VersionEntity

class VersionEntityUpdateAdapter(
    database: RoomDatabase,
    private val storeDao: StoreDao_Impl,
) : EntityDeletionOrUpdateAdapter<VersionEntity>(database) {
    /**
     * id is in the SET list as well as the WHERE clause. Both get the entity's id, so the key
     * never changes through this statement.
     */
    protected override fun createQuery(): String = "UPDATE `version` SET `id` = ?,`version` = ?,`address` = ?,`properties` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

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
        // The same fromStringList call as on insert decides slot 4. A null result clears the
        // column to NULL.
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
        // Slot 8 repeats the id from slot 1, so the row is matched on its current key. If no row
        // has that id, nothing is updated.
        statement.bindLong(8, entity.id.toLong())
    }
}
