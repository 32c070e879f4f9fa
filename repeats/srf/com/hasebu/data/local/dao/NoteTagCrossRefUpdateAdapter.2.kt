/*
 * Builds an UPDATE on note_tag that finds a row by noteId and position and rewrites all three
 * columns from one NoteTagCrossRef.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.NoteTagCrossRef

class NoteTagCrossRefUpdateAdapter(
    database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<NoteTagCrossRef>(database) {
    protected override fun createQuery(): String = "UPDATE `note_tag` SET `noteId` = ?,`position` = ?,`tagId` = ? WHERE `noteId` = ? AND `position` = ?"

    /**
     * Slots 4 and 5 repeat slots 1 and 2, so noteId and position are set to the values they
     * matched on. Only tagId can actually change.
     */
    protected override fun bind(statement: SupportSQLiteStatement, entity: NoteTagCrossRef) {
        statement.bindLong(1, entity.noteId.toLong())
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.tagId.toLong())
        statement.bindLong(4, entity.noteId.toLong())
        statement.bindLong(5, entity.position.toLong())
    }
}
