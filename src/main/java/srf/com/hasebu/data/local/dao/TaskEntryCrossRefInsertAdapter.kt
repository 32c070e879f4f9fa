/*
 * Inserts one `task_entry` link row per entity, binding taskId, position and entryId to
 * placeholders 1 to 3 in the order the columns are listed.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.TaskEntryCrossRef

internal class TaskEntryCrossRefInsertAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<TaskEntryCrossRef>(database) {
    protected override fun createQuery(): String =
        "INSERT INTO `task_entry` (`taskId`,`position`,`entryId`) VALUES (?,?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: TaskEntryCrossRef) {
        statement.bindLong(1, entity.taskId)
        // position is declared as an Int and widened to Long for bindLong.
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.entryId)
    }
}
