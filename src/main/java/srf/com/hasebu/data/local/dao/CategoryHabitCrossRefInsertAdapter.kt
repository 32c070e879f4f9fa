/*
 * Maps a CategoryHabitCrossRef to a one-row INSERT into category_habit, binding categoryId,
 * position and habitId as integers in the order the SQL lists them.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.CategoryHabitCrossRef

class CategoryHabitCrossRefInsertAdapter(
    database: RoomDatabase,
) : EntityInsertionAdapter<CategoryHabitCrossRef>(database) {
    /**
     * There is no OR clause, so SQLite aborts the insert if it breaks a uniqueness rule.
     */
    protected override fun createQuery(): String = "INSERT INTO `category_habit` (`categoryId`,`position`,`habitId`) VALUES (?,?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: CategoryHabitCrossRef) {
        statement.bindLong(1, entity.categoryId.toLong())
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.habitId.toLong())
    }
}
