/*
 * Overwrites the note row whose id matches the entity, using every field of that entity. bind
 * fills the ten SET values in createQuery's order, then binds id a second time at index 11 for the
 * WHERE clause. When no row has that id, the update changes nothing.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.NoteEntity

internal class NoteEntityUpdateAdapter(
    db: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<NoteEntity>(db) {
    override fun createQuery(): String =
        "UPDATE `note` SET `id` = ?,`title` = ?,`note` = ?,`color` = ?,`sortId` = ?,`pin` = ?,`createdAt` = ?," +
            "`updatedAt` = ?,`archivedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

    override fun bind(
        statement: SupportSQLiteStatement,
        entity: NoteEntity,
    ) {
        statement.bindLong(1, entity.id)
        // Any null field writes NULL, so updating with a partly filled entity clears those columns
        // instead of keeping their stored values.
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
        // true binds 1, false binds 0 and null binds NULL; pin = true is stored as 1 at index 6.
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
        // This is the same value as index 1, so setting id leaves the key unchanged and the row is
        // located by its current id.
        statement.bindLong(11, entity.id)
    }
}
