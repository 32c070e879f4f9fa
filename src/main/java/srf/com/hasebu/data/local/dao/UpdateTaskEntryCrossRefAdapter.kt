/*
 * Updates a task_entry link row located by its taskId and position, which are bound both in the
 * SET list and in the WHERE clause.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.TaskEntryCrossRef

public class UpdateTaskEntryCrossRefAdapter(
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<TaskEntryCrossRef>(database) {
  protected override fun createQuery(): String =
      "UPDATE `task_entry` SET `taskId` = ?,`position` = ?,`entryId` = ? WHERE `taskId` = ? AND `position` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: TaskEntryCrossRef) {
    statement.bindLong(1, entity.taskId.toLong())
    statement.bindLong(2, entity.position.toLong())
    statement.bindLong(3, entity.entryId.toLong())
    // Because the key pair is rebound unchanged, only entryId actually changes: (taskId 3,
    // position 0, entryId 9) points that slot at entry 9.
    statement.bindLong(4, entity.taskId.toLong())
    statement.bindLong(5, entity.position.toLong())
  }
}
