/*
 * Writes an edited category back to the `category` table. Room's update adapter gets a statement
 * built from createQuery, calls bind for each entity to fill its eleven placeholders, and runs it.
 * Every column is rewritten, so the entity must carry all of the row's current values, not only
 * the changed ones.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.CategoryEntity

internal class CategoryEntityUpdateAdapter(database: RoomDatabase) :
    EntityDeletionOrUpdateAdapter<CategoryEntity>(database) {
    /**
     * Placeholders 1 to 10 follow the SET list order and placeholder 11 is the WHERE id. bind uses
     * the same numbering, so adding or reordering a column means changing both places.
     */
    protected override fun createQuery(): String =
        "UPDATE `category` SET `id` = ?,`fid` = ?,`sortId` = ?,`name` = ?,`icon` = ?,`type` = ?,`createdAt` = ?,`updatedAt` = ?,`archivedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

    protected override fun bind(statement: SupportSQLiteStatement, entity: CategoryEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpFid: Int? = entity.fid
        // Each nullable field is copied to a local and bound as SQL NULL when absent. A null in
        // the entity therefore clears the column rather than leaving the old value.
        if (_tmpFid == null) {
            statement.bindNull(2)
        } else {
            statement.bindLong(2, _tmpFid.toLong())
        }
        val _tmpSortId: Long? = entity.sortId
        if (_tmpSortId == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3, _tmpSortId)
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, _tmpName)
        }
        val _tmpIcon: String? = entity.icon
        if (_tmpIcon == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, _tmpIcon)
        }
        val _tmpType: Int? = entity.type
        if (_tmpType == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, _tmpType.toLong())
        }
        val _tmpCreatedAt: Long? = entity.createdAt
        if (_tmpCreatedAt == null) {
            statement.bindNull(7)
        } else {
            statement.bindLong(7, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: Long? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
            statement.bindNull(8)
        } else {
            statement.bindLong(8, _tmpUpdatedAt)
        }
        val _tmpArchivedAt: Long? = entity.archivedAt
        if (_tmpArchivedAt == null) {
            statement.bindNull(9)
        } else {
            statement.bindLong(9, _tmpArchivedAt)
        }
        val _tmpDeletedAt: Long? = entity.deletedAt
        if (_tmpDeletedAt == null) {
            statement.bindNull(10)
        } else {
            statement.bindLong(10, _tmpDeletedAt)
        }
        // The id is bound again for the WHERE clause. Because it equals placeholder 1, the row's
        // id never changes, and an id with no matching row updates nothing.
        statement.bindLong(11, entity.id.toLong())
    }
}
