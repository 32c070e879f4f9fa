/*
 * Updates a `habit_repeat` link row found by its habitId and position pair. bind fills five
 * placeholders: the three SET columns, then the same pair for WHERE.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.HabitRepeatCrossRef

internal class HabitRepeatCrossRefUpdateAdapter(database: RoomDatabase) :
    EntityDeletionOrUpdateAdapter<HabitRepeatCrossRef>(database) {
    protected override fun createQuery(): String =
        "UPDATE `habit_repeat` SET `habitId` = ?,`position` = ?,`repeatId` = ? WHERE `habitId` = ? AND `position` = ?"

    protected override fun bind(statement: SupportSQLiteStatement, entity: HabitRepeatCrossRef) {
        statement.bindLong(1, entity.habitId)
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.repeatId)
        // The key pair is bound with the same values it is matched on, so only repeatId can
        // actually change.
        statement.bindLong(4, entity.habitId)
        statement.bindLong(5, entity.position.toLong())
    }
}
