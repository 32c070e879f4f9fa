/*
 * Inserts one `repeat_daily_calc` link row per entity. The values are bound to placeholders 1 to 3
 * in the same order as the column list: repeatId, position, dailyCalcId.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.RepeatDailyCalcCrossRef

internal class RepeatDailyCalcCrossRefInsertAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<RepeatDailyCalcCrossRef>(database) {
    protected override fun createQuery(): String =
        "INSERT INTO `repeat_daily_calc` (`repeatId`,`position`,`dailyCalcId`) VALUES (?,?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: RepeatDailyCalcCrossRef) {
        statement.bindLong(1, entity.repeatId)
        // The Int position is widened to Long, since bindLong is the only integer binder on
        // SupportSQLiteStatement.
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.dailyCalcId)
    }
}
