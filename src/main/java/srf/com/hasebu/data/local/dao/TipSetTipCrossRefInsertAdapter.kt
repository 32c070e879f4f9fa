/*
 * Inserts one `tip_set_tip` link row per entity, binding tipSetId, position and tipId to
 * placeholders 1 to 3 in column order.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.TipSetTipCrossRef

internal class TipSetTipCrossRefInsertAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<TipSetTipCrossRef>(database) {
    protected override fun createQuery(): String =
        "INSERT INTO `tip_set_tip` (`tipSetId`,`position`,`tipId`) VALUES (?,?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: TipSetTipCrossRef) {
        statement.bindLong(1, entity.tipSetId)
        // position is an Int and is widened to Long for bindLong.
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.tipId)
    }
}
