/*
 * Updates one note_tag row from a NoteTagCrossRef, locating the row by noteId and position.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.NoteTagCrossRef

internal class NoteTagCrossRefUpdateAdapter(
    db: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<NoteTagCrossRef>(db) {
    /**
     * The WHERE clause reuses the SET values for noteId and position, so only tagId can change. A
     * different noteId or position selects another row, or none, instead of moving the old one.
     */
    override fun createQuery(): String =
        "UPDATE `note_tag` SET `noteId` = ?,`position` = ?,`tagId` = ? WHERE `noteId` = ? AND `position` = ?"

    override fun bind(
        statement: SupportSQLiteStatement,
        entity: NoteTagCrossRef,
    ) {
        statement.bindLong(1, entity.noteId.toLong())
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.tagId.toLong())
        statement.bindLong(4, entity.noteId.toLong())
        statement.bindLong(5, entity.position.toLong())
    }
}
