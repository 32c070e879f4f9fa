/*
 * Builds an UPDATE on month_day that finds a row by monthId and position and rewrites all three
 * columns from one MonthDayCrossRef.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.MonthDayCrossRef

class MonthDayCrossRefUpdateAdapter(
    database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<MonthDayCrossRef>(database) {
    protected override fun createQuery(): String = "UPDATE `month_day` SET `monthId` = ?,`position` = ?,`dayId` = ? WHERE `monthId` = ? AND `position` = ?"

    /**
     * Slots 4 and 5 repeat slots 1 and 2, so monthId and position are set to the values they
     * matched on. Only dayId can actually change.
     */
    protected override fun bind(statement: SupportSQLiteStatement, entity: MonthDayCrossRef) {
        statement.bindLong(1, entity.monthId.toLong())
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.dayId.toLong())
        statement.bindLong(4, entity.monthId.toLong())
        statement.bindLong(5, entity.position.toLong())
    }
}
