/*
 * Inserts one `task_tag` link row per entity. taskId, position and tagId go to placeholders 1 to
 * 3, matching the column list order.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.TaskTagCrossRef

internal class TaskTagCrossRefInsertAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<TaskTagCrossRef>(database) {
    protected override fun createQuery(): String =
        "INSERT INTO `task_tag` (`taskId`,`position`,`tagId`) VALUES (?,?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: TaskTagCrossRef) {
        statement.bindLong(1, entity.taskId)
        // The Int position is widened to Long because SupportSQLiteStatement has no Int binder.
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.tagId)
    }
}
