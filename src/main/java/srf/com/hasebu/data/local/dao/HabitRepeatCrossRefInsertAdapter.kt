/*
 * Maps a HabitRepeatCrossRef to a one-row INSERT into habit_repeat, binding habitId, position and
 * repeatId as integers in the order the SQL lists them.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.HabitRepeatCrossRef

class HabitRepeatCrossRefInsertAdapter(
    database: RoomDatabase,
) : EntityInsertionAdapter<HabitRepeatCrossRef>(database) {
    /**
     * There is no OR clause, so SQLite aborts the insert if it breaks a uniqueness rule.
     */
    protected override fun createQuery(): String = "INSERT INTO `habit_repeat` (`habitId`,`position`,`repeatId`) VALUES (?,?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: HabitRepeatCrossRef) {
        statement.bindLong(1, entity.habitId.toLong())
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.repeatId.toLong())
    }
}
