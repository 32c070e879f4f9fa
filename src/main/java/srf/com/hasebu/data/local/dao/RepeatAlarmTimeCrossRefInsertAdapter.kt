/*
 * Inserts one `repeat_alarm_time` link row per entity, binding repeatId, position and alarmTimeId
 * to placeholders 1 to 3 in column order.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.RepeatAlarmTimeCrossRef

internal class RepeatAlarmTimeCrossRefInsertAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<RepeatAlarmTimeCrossRef>(database) {
    protected override fun createQuery(): String =
        "INSERT INTO `repeat_alarm_time` (`repeatId`,`position`,`alarmTimeId`) VALUES (?,?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: RepeatAlarmTimeCrossRef) {
        statement.bindLong(1, entity.repeatId)
        // position is an Int and is widened because SupportSQLiteStatement binds integers only
        // through bindLong.
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.alarmTimeId)
    }
}
