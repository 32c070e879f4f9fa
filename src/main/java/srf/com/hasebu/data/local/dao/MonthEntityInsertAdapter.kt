/*
 * Maps a MonthEntity onto one row of the month table for Room's insert calls. Room compiles the
 * SQL from createQuery, and bind fills its six placeholders from the entity in column order.
 * Adding or moving a column means changing both of them together.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.MonthEntity

internal class MonthEntityInsertAdapter(
    db: RoomDatabase,
) : EntityInsertionAdapter<MonthEntity>(db) {
    /**
     * There is no conflict clause, so SQLite aborts on a constraint violation instead of replacing
     * the row.
     */
    override fun createQuery(): String =
        "INSERT INTO `month` (`id`,`month`,`year`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?)"

    override fun bind(
        statement: SupportSQLiteStatement,
        entity: MonthEntity,
    ) {
        statement.bindLong(1, entity.id)
        // month and year are nullable and are widened with toLong when present; a null writes
        // NULL, not a default such as 0.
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
    }
}
