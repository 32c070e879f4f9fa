/*
 * Inserts one habit_repeat link row per HabitRepeatCrossRef. Room calls bind for each entity,
 * which fills habitId, position and repeatId as non-null integers in the INSERT's column order.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.HabitRepeatCrossRef

class HabitRepeatInsertAdapter(db: RoomDatabase) : EntityInsertionAdapter<HabitRepeatCrossRef>(db) {
  protected override fun createQuery(): String =
      "INSERT INTO `habit_repeat` (`habitId`,`position`,`repeatId`) VALUES (?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: HabitRepeatCrossRef) {
    statement.bindLong(1, entity.habitId.toLong())
    statement.bindLong(2, entity.position.toLong())
    statement.bindLong(3, entity.repeatId.toLong())
  }
}
