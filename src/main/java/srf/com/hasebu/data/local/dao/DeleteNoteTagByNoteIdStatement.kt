/*
 * Reusable DELETE that removes every note_tag row of one note; callers bind the noteId at index 1
 * before executing.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

@Suppress("ktlint:standard:filename", "ktlint:standard:class-naming")
internal class DeleteNoteTagByNoteIdStatement(
    db: RoomDatabase,
) : SharedSQLiteStatement(db) {
    override fun createQuery(): String = "DELETE FROM note_tag WHERE noteId = ?"
}
