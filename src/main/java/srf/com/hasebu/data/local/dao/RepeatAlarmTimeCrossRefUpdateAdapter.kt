/*
 * Updates a `repeat_alarm_time` link row found by its repeatId and position pair. bind fills the
 * three SET columns first, then repeats the pair for the WHERE clause.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.RepeatAlarmTimeCrossRef

internal class RepeatAlarmTimeCrossRefUpdateAdapter(database: RoomDatabase) :
    EntityDeletionOrUpdateAdapter<RepeatAlarmTimeCrossRef>(database) {
    protected override fun createQuery(): String =
        "UPDATE `repeat_alarm_time` SET `repeatId` = ?,`position` = ?,`alarmTimeId` = ? WHERE `repeatId` = ? AND `position` = ?"

    protected override fun bind(statement: SupportSQLiteStatement, entity: RepeatAlarmTimeCrossRef) {
        statement.bindLong(1, entity.repeatId)
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.alarmTimeId)
        // The entity's own repeatId and position serve as the key, so only alarmTimeId can change,
        // and a pair with no matching row updates nothing.
        statement.bindLong(4, entity.repeatId)
        statement.bindLong(5, entity.position.toLong())
    }
}
