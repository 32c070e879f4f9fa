/*
 * Supplies a reusable statement that deletes every task_entry row whose taskId equals the one
 * bound argument.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

public class DeleteTaskEntriesByTaskIdStatement(
  database: RoomDatabase,
) : SharedSQLiteStatement(database) {
  public override fun createQuery(): String = "DELETE FROM task_entry WHERE taskId = ?"
}
