/*
 * Turns a DayEntity into one row of the day table for Room's insert calls. Room compiles the SQL
 * from createQuery once and then calls bind for each entity, so the ? placeholders and the bind
 * indices must keep the same column order. A nullable field that is absent is written as NULL.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.DayEntity

internal class DayEntityInsertAdapter(
    db: RoomDatabase,
) : EntityInsertionAdapter<DayEntity>(db) {
    /**
     * This is a plain INSERT with no conflict clause, so SQLite aborts the statement when a row
     * breaks a constraint such as a duplicate key.
     */
    override fun createQuery(): String =
        "INSERT INTO `day` (`id`,`time`,`noteId`,`isChecked`,`createdAt`,`updatedAt`,`deletedAt`) " +
            "VALUES (?,?,?,?,?,?,?)"

    override fun bind(
        statement: SupportSQLiteStatement,
        entity: DayEntity,
    ) {
        statement.bindLong(1, entity.id)
        val _tmpTime = entity.time
        if (_tmpTime == null) {
            statement.bindNull(2)
        } else {
            statement.bindLong(2, _tmpTime)
        }
        val _tmpNoteId = entity.noteId
        if (_tmpNoteId == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3, _tmpNoteId)
        }
        // SQLite has no boolean type, so true is stored as 1, false as 0, and null stays NULL;
        // isChecked = true binds 1 at index 4.
        val checked = entity.isChecked
        val checkedValue: Int?
        if (checked != null) {
            checkedValue = if (checked) 1 else 0
        } else {
            checkedValue = null
        }
        if (checkedValue == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, checkedValue.toLong())
        }
        val _tmpCreatedAt = entity.createdAt
        if (_tmpCreatedAt == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, _tmpCreatedAt)
        }
        val _tmpUpdatedAt = entity.updatedAt
        if (_tmpUpdatedAt == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, _tmpUpdatedAt)
        }
        val _tmpDeletedAt = entity.deletedAt
        if (_tmpDeletedAt == null) {
            statement.bindNull(7)
        } else {
            statement.bindLong(7, _tmpDeletedAt)
        }
    }
}
