/*
 * Maps a DailyCalcRepeatCrossRef to a one-row INSERT into daily_calc_repeat, binding dailyCalcId,
 * position and repeatId as integers in the order the SQL lists them.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.DailyCalcRepeatCrossRef

class DailyCalcRepeatCrossRefInsertAdapter(
    database: RoomDatabase,
) : EntityInsertionAdapter<DailyCalcRepeatCrossRef>(database) {
    /**
     * There is no OR clause, so SQLite aborts the insert if it breaks a uniqueness rule.
     */
    protected override fun createQuery(): String = "INSERT INTO `daily_calc_repeat` (`dailyCalcId`,`position`,`repeatId`) VALUES (?,?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: DailyCalcRepeatCrossRef) {
        statement.bindLong(1, entity.dailyCalcId.toLong())
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.repeatId.toLong())
    }
}
