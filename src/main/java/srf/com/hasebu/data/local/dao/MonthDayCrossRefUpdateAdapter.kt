/*
 * Updates an existing month_day row from a MonthDayCrossRef, matching the row by monthId and
 * position.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.MonthDayCrossRef

internal class MonthDayCrossRefUpdateAdapter(
    db: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<MonthDayCrossRef>(db) {
    /**
     * The WHERE clause uses the same monthId and position as the SET, so only dayId can actually
     * change. A changed monthId or position selects a different row, or none, rather than moving
     * the old one.
     */
    override fun createQuery(): String =
        "UPDATE `month_day` SET `monthId` = ?,`position` = ?,`dayId` = ? WHERE `monthId` = ? AND `position` = ?"

    override fun bind(
        statement: SupportSQLiteStatement,
        entity: MonthDayCrossRef,
    ) {
        statement.bindLong(1, entity.monthId.toLong())
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.dayId.toLong())
        // Indices 4 and 5 fill the WHERE clause.
        statement.bindLong(4, entity.monthId.toLong())
        statement.bindLong(5, entity.position.toLong())
    }
}
