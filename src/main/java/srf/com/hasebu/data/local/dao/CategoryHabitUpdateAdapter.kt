/*
 * Updates the category_habit row found by its categoryId and position, writing all three columns
 * from the CategoryHabitCrossRef.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.CategoryHabitCrossRef

class CategoryHabitUpdateAdapter(db: RoomDatabase) : EntityDeletionOrUpdateAdapter<CategoryHabitCrossRef>(db)
    {
  protected override fun createQuery(): String =
      "UPDATE `category_habit` SET `categoryId` = ?,`position` = ?,`habitId` = ? WHERE `categoryId` = ? AND `position` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: CategoryHabitCrossRef) {
    statement.bindLong(1, entity.categoryId.toLong())
    statement.bindLong(2, entity.position.toLong())
    statement.bindLong(3, entity.habitId.toLong())
    // Slots 4 and 5 repeat categoryId and position as the WHERE key, so only habitId can actually
    // change. A pair with no row updates nothing.
    statement.bindLong(4, entity.categoryId.toLong())
    statement.bindLong(5, entity.position.toLong())
  }
}
