/*
 * Inserts one category_habit link row per CategoryHabitCrossRef through Room's insertion adapter,
 * which calls bind for each entity. The three non-null ints fill the slots in the SQL's column
 * order: categoryId, position, habitId.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.CategoryHabitCrossRef

class CategoryHabitInsertAdapter(db: RoomDatabase) : EntityInsertionAdapter<CategoryHabitCrossRef>(db) {
  protected override fun createQuery(): String =
      "INSERT INTO `category_habit` (`categoryId`,`position`,`habitId`) VALUES (?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: CategoryHabitCrossRef) {
    statement.bindLong(1, entity.categoryId.toLong())
    statement.bindLong(2, entity.position.toLong())
    statement.bindLong(3, entity.habitId.toLong())
  }
}
