/*
 * Builds an UPDATE on daily_calc_repeat that finds a row by dailyCalcId and position and rewrites
 * all three columns from one DailyCalcRepeatCrossRef.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.DailyCalcRepeatCrossRef

class DailyCalcRepeatCrossRefUpdateAdapter(
    database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<DailyCalcRepeatCrossRef>(database) {
    protected override fun createQuery(): String = "UPDATE `daily_calc_repeat` SET `dailyCalcId` = ?,`position` = ?,`repeatId` = ? WHERE `dailyCalcId` = ? AND `position` = ?"

    /**
     * Slots 4 and 5 repeat slots 1 and 2, so dailyCalcId and position are set to the values they
     * matched on. Only repeatId can actually change for the matched row.
     */
    protected override fun bind(statement: SupportSQLiteStatement, entity: DailyCalcRepeatCrossRef) {
        statement.bindLong(1, entity.dailyCalcId.toLong())
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.repeatId.toLong())
        statement.bindLong(4, entity.dailyCalcId.toLong())
        statement.bindLong(5, entity.position.toLong())
    }
}
