/*
 * Writes every column of a MonthEntity back over the month row that has the same id. bind fills
 * the six SET values in createQuery's order and then binds the id again for the WHERE clause. When
 * no row has that id, the statement changes nothing.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.MonthEntity

internal class MonthEntityUpdateAdapter(
    db: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<MonthEntity>(db) {
    override fun createQuery(): String =
        "UPDATE `month` SET `id` = ?,`month` = ?,`year` = ?,`createdAt` = ?,`updatedAt` = ?," +
            "`deletedAt` = ? WHERE `id` = ?"

    override fun bind(
        statement: SupportSQLiteStatement,
        entity: MonthEntity,
    ) {
        statement.bindLong(1, entity.id)
        // A null field overwrites the stored value with NULL, so a partly filled entity clears
        // those columns instead of leaving them unchanged.
        val _tmpMonth = entity.month
        if (_tmpMonth == null) {
            statement.bindNull(2)
        } else {
            statement.bindLong(2, _tmpMonth.toLong())
        }
        val _tmpYear = entity.year
        if (_tmpYear == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3, _tmpYear.toLong())
        }
        val _tmpCreatedAt = entity.createdAt
        if (_tmpCreatedAt == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, _tmpCreatedAt)
        }
        val _tmpUpdatedAt = entity.updatedAt
        if (_tmpUpdatedAt == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, _tmpUpdatedAt)
        }
        val _tmpDeletedAt = entity.deletedAt
        if (_tmpDeletedAt == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, _tmpDeletedAt)
        }
        // Index 7 is the WHERE id. It equals index 1, so setting id leaves the key unchanged and
        // the row is found by its current id.
        statement.bindLong(7, entity.id)
    }
}
