/*
 * Inserts one task_entry link row from a TaskEntryCrossRef, binding taskId, position and entryId
 * to the three placeholders in that order. All three fields are bound as numbers, and none of them
 * can be NULL.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.TaskEntryCrossRef

public class InsertTaskEntryCrossRefAdapter(
  database: RoomDatabase,
) : EntityInsertionAdapter<TaskEntryCrossRef>(database) {
  protected override fun createQuery(): String =
      "INSERT INTO `task_entry` (`taskId`,`position`,`entryId`) VALUES (?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: TaskEntryCrossRef) {
    statement.bindLong(1, entity.taskId.toLong())
    statement.bindLong(2, entity.position.toLong())
    statement.bindLong(3, entity.entryId.toLong())
  }
}
