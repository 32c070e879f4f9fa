/*
 * Updates the habit_repeat row whose key pair of habitId and position matches the entity, writing
 * all three columns.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.HabitRepeatCrossRef

class HabitRepeatUpdateAdapter(db: RoomDatabase) : EntityDeletionOrUpdateAdapter<HabitRepeatCrossRef>(db) {
  protected override fun createQuery(): String =
      "UPDATE `habit_repeat` SET `habitId` = ?,`position` = ?,`repeatId` = ? WHERE `habitId` = ? AND `position` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: HabitRepeatCrossRef) {
    statement.bindLong(1, entity.habitId.toLong())
    statement.bindLong(2, entity.position.toLong())
    statement.bindLong(3, entity.repeatId.toLong())
    // The WHERE slots reuse habitId and position, so only repeatId can change. When no row has
    // that pair, nothing is updated.
    statement.bindLong(4, entity.habitId.toLong())
    statement.bindLong(5, entity.position.toLong())
  }
}
