/*
 * Inserts one task_tag link row from a TaskTagCrossRef, binding taskId, position and tagId to the
 * three placeholders in that order. None of the three is ever bound as NULL.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.TaskTagCrossRef

public class InsertTaskTagCrossRefAdapter(
  database: RoomDatabase,
) : EntityInsertionAdapter<TaskTagCrossRef>(database) {
  protected override fun createQuery(): String = "INSERT INTO `task_tag` (`taskId`,`position`,`tagId`) VALUES (?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: TaskTagCrossRef) {
    statement.bindLong(1, entity.taskId.toLong())
    statement.bindLong(2, entity.position.toLong())
    statement.bindLong(3, entity.tagId.toLong())
  }
}
