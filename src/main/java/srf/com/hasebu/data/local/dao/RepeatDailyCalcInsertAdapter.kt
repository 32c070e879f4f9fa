/*
 * Inserts one repeat_daily_calc link row per RepeatDailyCalcCrossRef. Room calls bind for each
 * entity, which places repeatId, position and dailyCalcId as non-null integers in the INSERT's
 * column order.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.RepeatDailyCalcCrossRef

class RepeatDailyCalcInsertAdapter(db: RoomDatabase) : EntityInsertionAdapter<RepeatDailyCalcCrossRef>(db) {
  protected override fun createQuery(): String =
      "INSERT INTO `repeat_daily_calc` (`repeatId`,`position`,`dailyCalcId`) VALUES (?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: RepeatDailyCalcCrossRef) {
    statement.bindLong(1, entity.repeatId.toLong())
    statement.bindLong(2, entity.position.toLong())
    statement.bindLong(3, entity.dailyCalcId.toLong())
  }
}
