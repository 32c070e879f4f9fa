/*
 * Turns a CategoryEntity into a ten-column INSERT on the category table. createQuery supplies the
 * SQL, and bind fills placeholders 1 to 10 in the same order, so a column added to one must be
 * added to the other at the same index. id is always bound as a number. Every other field is
 * nullable and becomes SQL NULL when unset.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.CategoryEntity

class CategoryEntityInsertAdapter(
    database: RoomDatabase,
) : EntityInsertionAdapter<CategoryEntity>(database) {
    protected override fun createQuery(): String = "INSERT INTO `category` (`id`,`fid`,`sortId`,`name`,`icon`,`type`,`createdAt`,`updatedAt`,`archivedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: CategoryEntity) {
        // id is a non-null Int widened to Long, so bindLong keeps its value exactly. It is written
        // whatever its value, including zero.
        statement.bindLong(1, entity.id.toLong())
        // Int fields such as fid and type are widened with toLong. Long fields such as sortId and
        // the four timestamps bind directly.
        val _tmpFid: Int? = entity.fid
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
        // Text goes through bindString, and a null name or icon is stored as NULL, not as text.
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
    }
}
