/*
 * Reusable Room statement that deletes every category_habit link row whose habitId equals the
 * value bound to slot 1.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class CategoryHabitDeleteByHabitStatement(__db: RoomDatabase) : SharedSQLiteStatement(__db) {
  public override fun createQuery(): String = "DELETE FROM category_habit WHERE habitId = ?"
}
