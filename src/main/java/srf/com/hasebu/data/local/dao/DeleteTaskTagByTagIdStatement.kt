/*
 * Reusable DELETE that removes every task_tag row of one tag; callers bind the tagId at index 1
 * before executing.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

@Suppress("ktlint:standard:filename", "ktlint:standard:class-naming")
internal class DeleteTaskTagByTagIdStatement(
    db: RoomDatabase,
) : SharedSQLiteStatement(db) {
    override fun createQuery(): String = "DELETE FROM task_tag WHERE tagId = ?"
}
