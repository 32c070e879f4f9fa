/*
 * Updates the repeat_daily_calc row keyed by repeatId and position, rewriting all three columns
 * from the entity.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.RepeatDailyCalcCrossRef

class RepeatDailyCalcUpdateAdapter(db: RoomDatabase) : EntityDeletionOrUpdateAdapter<RepeatDailyCalcCrossRef>(db)
    {
  protected override fun createQuery(): String =
      "UPDATE `repeat_daily_calc` SET `repeatId` = ?,`position` = ?,`dailyCalcId` = ? WHERE `repeatId` = ? AND `position` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: RepeatDailyCalcCrossRef) {
    statement.bindLong(1, entity.repeatId.toLong())
    statement.bindLong(2, entity.position.toLong())
    statement.bindLong(3, entity.dailyCalcId.toLong())
    // Slots 4 and 5 repeat the key, so only dailyCalcId can change. This adapter cannot move a
    // link to another position, and a key with no row updates nothing.
    statement.bindLong(4, entity.repeatId.toLong())
    statement.bindLong(5, entity.position.toLong())
  }
}
