/*
 * Maps a NoteTagCrossRef to a one-row INSERT into note_tag, binding noteId, position and tagId as
 * integers in the order the SQL lists them.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.NoteTagCrossRef

class NoteTagCrossRefInsertAdapter(
    database: RoomDatabase,
) : EntityInsertionAdapter<NoteTagCrossRef>(database) {
    /**
     * There is no OR clause, so SQLite aborts the insert if it breaks a uniqueness rule.
     */
    protected override fun createQuery(): String = "INSERT INTO `note_tag` (`noteId`,`position`,`tagId`) VALUES (?,?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: NoteTagCrossRef) {
        statement.bindLong(1, entity.noteId.toLong())
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.tagId.toLong())
    }
}
