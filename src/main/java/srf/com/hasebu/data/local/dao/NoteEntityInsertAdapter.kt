/*
 * Maps a NoteEntity onto one row of the note table for Room's insert calls. Room compiles the SQL
 * from createQuery and calls bind for each entity. bind fills the ten placeholders in column
 * order: text goes through bindString, numbers and timestamps go through bindLong, and each absent
 * field is bound as NULL. The placeholders and bind indices must change together whenever the
 * columns change.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.NoteEntity

internal class NoteEntityInsertAdapter(
    db: RoomDatabase,
) : EntityInsertionAdapter<NoteEntity>(db) {
    /**
     * This is a plain INSERT, so a row that breaks a constraint such as a duplicate key aborts the
     * statement.
     */
    override fun createQuery(): String =
        "INSERT INTO `note` (`id`,`title`,`note`,`color`,`sortId`,`pin`,`createdAt`,`updatedAt`,`archivedAt`," +
            "`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    override fun bind(
        statement: SupportSQLiteStatement,
        entity: NoteEntity,
    ) {
        statement.bindLong(1, entity.id)
        val _tmpTitle = entity.title
        if (_tmpTitle == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, _tmpTitle)
        }
        val _tmpNote = entity.note
        if (_tmpNote == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, _tmpNote)
        }
        val _tmpColor = entity.color
        if (_tmpColor == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, _tmpColor)
        }
        val _tmpSortId = entity.sortId
        if (_tmpSortId == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, _tmpSortId)
        }
        // pin is stored as an integer: true binds 1, false binds 0 and null binds NULL, so pin =
        // false is stored as 0 at index 6.
        val pin = entity.pin
        val pinValue: Int?
        if (pin != null) {
            pinValue = if (pin) 1 else 0
        } else {
            pinValue = null
        }
        if (pinValue == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, pinValue.toLong())
        }
        val _tmpCreatedAt = entity.createdAt
        if (_tmpCreatedAt == null) {
            statement.bindNull(7)
        } else {
            statement.bindLong(7, _tmpCreatedAt)
        }
        val _tmpUpdatedAt = entity.updatedAt
        if (_tmpUpdatedAt == null) {
            statement.bindNull(8)
        } else {
            statement.bindLong(8, _tmpUpdatedAt)
        }
        // The timestamps at indices 7 to 10 are bound as raw longs, with no conversion.
        val _tmpArchivedAt = entity.archivedAt
        if (_tmpArchivedAt == null) {
            statement.bindNull(9)
        } else {
            statement.bindLong(9, _tmpArchivedAt)
        }
        val _tmpDeletedAt = entity.deletedAt
        if (_tmpDeletedAt == null) {
            statement.bindNull(10)
        } else {
            statement.bindLong(10, _tmpDeletedAt)
        }
    }
}
