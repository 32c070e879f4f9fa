/*
 * Builds an UPDATE on category_habit that finds a row by categoryId and position and rewrites all
 * three columns from one CategoryHabitCrossRef.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.CategoryHabitCrossRef

class CategoryHabitCrossRefUpdateAdapter(
    database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<CategoryHabitCrossRef>(database) {
    protected override fun createQuery(): String = "UPDATE `category_habit` SET `categoryId` = ?,`position` = ?,`habitId` = ? WHERE `categoryId` = ? AND `position` = ?"

    /**
     * Slots 4 and 5 repeat slots 1 and 2, so categoryId and position are set to the values they
     * matched on. Only habitId can actually change.
     */
    protected override fun bind(statement: SupportSQLiteStatement, entity: CategoryHabitCrossRef) {
        statement.bindLong(1, entity.categoryId.toLong())
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.habitId.toLong())
        statement.bindLong(4, entity.categoryId.toLong())
        statement.bindLong(5, entity.position.toLong())
    }
}
