/*
 * Binds an AlarmTimeEntity to a Room UPDATE that rewrites every column of the alarm_time row whose
 * id equals the entity's id. Room's update adapter compiles the SQL from createQuery once and
 * calls bind for each entity before running it, so bind must fill all nine placeholders in the
 * order the SQL lists them.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.AlarmTimeEntity

class AlarmTimeUpdateAdapter(db: RoomDatabase) : EntityDeletionOrUpdateAdapter<AlarmTimeEntity>(db) {
  protected override fun createQuery(): String =
      "UPDATE `alarm_time` SET `id` = ?,`repeatId` = ?,`hour` = ?,`minute` = ?,`alarmSt` = ?,`createdAt` = ?,`deletedAt` = ?,`updatedAt` = ? WHERE `id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: AlarmTimeEntity) {
    // The id fills the SET slot here and the WHERE key at slot 9, so the row's key is written back
    // unchanged. Each nullable field below binds NULL when absent, which clears the stored column.
    statement.bindLong(1, entity.id.toLong())
    if (entity.repeatId == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, entity.repeatId.toLong())
    }
    if (entity.hour == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, entity.hour.toLong())
    }
    if (entity.minute == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, entity.minute.toLong())
    }
    if (entity.alarmSt == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, entity.alarmSt.toLong())
    }
    if (entity.createdAt == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, entity.createdAt)
    }
    if (entity.deletedAt == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, entity.deletedAt)
    }
    if (entity.updatedAt == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, entity.updatedAt)
    }
    // Slot 9 selects the row; if no alarm_time row has this id, the update touches zero rows and
    // raises no error.
    statement.bindLong(9, entity.id.toLong())
  }
}
