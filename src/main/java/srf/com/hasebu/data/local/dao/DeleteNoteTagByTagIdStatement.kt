/*
 * Reusable DELETE that removes every note_tag row of one tag; callers bind the tagId at index 1
 * before executing.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

@Suppress("ktlint:standard:filename", "ktlint:standard:class-naming")
internal class DeleteNoteTagByTagIdStatement(
    db: RoomDatabase,
) : SharedSQLiteStatement(db) {
    override fun createQuery(): String = "DELETE FROM note_tag WHERE tagId = ?"
}
