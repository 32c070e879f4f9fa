/*
 * Updates a `tip_set_tip` link row found by tipSetId and position. bind fills the three SET
 * columns, then binds that same pair again for WHERE.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.TipSetTipCrossRef

internal class TipSetTipCrossRefUpdateAdapter(database: RoomDatabase) :
    EntityDeletionOrUpdateAdapter<TipSetTipCrossRef>(database) {
    protected override fun createQuery(): String =
        "UPDATE `tip_set_tip` SET `tipSetId` = ?,`position` = ?,`tipId` = ? WHERE `tipSetId` = ? AND `position` = ?"

    protected override fun bind(statement: SupportSQLiteStatement, entity: TipSetTipCrossRef) {
        statement.bindLong(1, entity.tipSetId)
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.tipId)
        // Because the WHERE pair is taken from the same entity fields, only tipId can change, and
        // a pair with no matching row updates nothing.
        statement.bindLong(4, entity.tipSetId)
        statement.bindLong(5, entity.position.toLong())
    }
}
