/*
 * Writes one month_day link row for each MonthDayCrossRef passed to Room's insert calls. It binds
 * monthId, position and dayId at indices 1 to 3, in the column order of the SQL.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.MonthDayCrossRef

internal class MonthDayCrossRefInsertAdapter(
    db: RoomDatabase,
) : EntityInsertionAdapter<MonthDayCrossRef>(db) {
    override fun createQuery(): String = "INSERT INTO `month_day` (`monthId`,`position`,`dayId`) VALUES (?,?,?)"

    override fun bind(
        statement: SupportSQLiteStatement,
        entity: MonthDayCrossRef,
    ) {
        // bindLong takes a Long, so each value is widened with toLong.
        statement.bindLong(1, entity.monthId.toLong())
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.dayId.toLong())
    }
}
