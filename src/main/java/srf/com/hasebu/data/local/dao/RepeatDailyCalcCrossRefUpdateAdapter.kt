/*
 * Updates a `repeat_daily_calc` link row located by the repeatId and position pair. Placeholders 1
 * to 3 take the SET values and 4 to 5 take the WHERE key.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.RepeatDailyCalcCrossRef

internal class RepeatDailyCalcCrossRefUpdateAdapter(database: RoomDatabase) :
    EntityDeletionOrUpdateAdapter<RepeatDailyCalcCrossRef>(database) {
    protected override fun createQuery(): String =
        "UPDATE `repeat_daily_calc` SET `repeatId` = ?,`position` = ?,`dailyCalcId` = ? WHERE `repeatId` = ? AND `position` = ?"

    protected override fun bind(statement: SupportSQLiteStatement, entity: RepeatDailyCalcCrossRef) {
        statement.bindLong(1, entity.repeatId)
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.dailyCalcId)
        // The key is rebound from the same entity fields as the SET values, so the pair stays
        // fixed and only dailyCalcId is changed.
        statement.bindLong(4, entity.repeatId)
        statement.bindLong(5, entity.position.toLong())
    }
}
