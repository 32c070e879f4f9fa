/*
 * Writes one note_tag link row for each NoteTagCrossRef passed to Room's insert calls. It binds
 * noteId, position and tagId at indices 1 to 3, in the column order of the SQL.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.NoteTagCrossRef

internal class NoteTagCrossRefInsertAdapter(
    db: RoomDatabase,
) : EntityInsertionAdapter<NoteTagCrossRef>(db) {
    override fun createQuery(): String = "INSERT INTO `note_tag` (`noteId`,`position`,`tagId`) VALUES (?,?,?)"

    override fun bind(
        statement: SupportSQLiteStatement,
        entity: NoteTagCrossRef,
    ) {
        // bindLong takes a Long, so each value is widened with toLong.
        statement.bindLong(1, entity.noteId.toLong())
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.tagId.toLong())
    }
}
