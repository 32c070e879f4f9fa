/*
 * Maps a MonthDayCrossRef to a one-row INSERT into month_day, binding monthId, position and dayId
 * as integers in the order the SQL lists them.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.MonthDayCrossRef

class MonthDayCrossRefInsertAdapter(
    database: RoomDatabase,
) : EntityInsertionAdapter<MonthDayCrossRef>(database) {
    /**
     * There is no OR clause, so SQLite aborts the insert if it breaks a uniqueness rule.
     */
    protected override fun createQuery(): String = "INSERT INTO `month_day` (`monthId`,`position`,`dayId`) VALUES (?,?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: MonthDayCrossRef) {
        statement.bindLong(1, entity.monthId.toLong())
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.dayId.toLong())
    }
}
