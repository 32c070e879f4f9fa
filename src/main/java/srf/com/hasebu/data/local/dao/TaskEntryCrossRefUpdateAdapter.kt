/*
 * Updates a `task_entry` link row identified by taskId and position. bind writes the three SET
 * values, then binds the same taskId and position again for the WHERE clause.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.TaskEntryCrossRef

internal class TaskEntryCrossRefUpdateAdapter(database: RoomDatabase) :
    EntityDeletionOrUpdateAdapter<TaskEntryCrossRef>(database) {
    protected override fun createQuery(): String =
        "UPDATE `task_entry` SET `taskId` = ?,`position` = ?,`entryId` = ? WHERE `taskId` = ? AND `position` = ?"

    protected override fun bind(statement: SupportSQLiteStatement, entity: TaskEntryCrossRef) {
        statement.bindLong(1, entity.taskId)
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.entryId)
        // Since the WHERE pair equals the SET pair, an update can change only entryId, and a pair
        // with no row updates nothing.
        statement.bindLong(4, entity.taskId)
        statement.bindLong(5, entity.position.toLong())
    }
}
