/*
 * Rewrites a whole `daily_calc` row from an entity, matched by id. Room's update adapter prepares
 * the UPDATE from createQuery, and bind fills thirteen placeholders: the twelve columns in SET
 * order, then the id again for WHERE. The value mapping matches the insert adapter, so both must
 * change together when a column is added.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.DailyCalcEntity

internal class DailyCalcEntityUpdateAdapter(database: RoomDatabase) :
    EntityDeletionOrUpdateAdapter<DailyCalcEntity>(database) {
    protected override fun createQuery(): String =
        "UPDATE `daily_calc` SET `id` = ?,`time` = ?,`periodicHabitId` = ?,`noteId` = ?,`done` = ?,`score` = ?,`timeHour` = ?,`timeMinute` = ?,`selected` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

    protected override fun bind(statement: SupportSQLiteStatement, entity: DailyCalcEntity) {
        statement.bindLong(1, entity.id.toLong())
        // A null field is bound as NULL, not skipped, so an entity missing a value erases that
        // column in the stored row.
        val _tmpTime: Long? = entity.time
        if (_tmpTime == null) {
            statement.bindNull(2)
        } else {
            statement.bindLong(2, _tmpTime)
        }
        val _tmpPeriodicHabitId: Long? = entity.periodicHabitId
        if (_tmpPeriodicHabitId == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3, _tmpPeriodicHabitId)
        }
        val _tmpNoteId: Long? = entity.noteId
        if (_tmpNoteId == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, _tmpNoteId)
        }
        // done becomes 1 for true, 0 for false and NULL for null, bound at index 5.
        val _tmp: Int?
        val _tmpDone: Boolean? = entity.done
        if (_tmpDone == null) {
            _tmp = null
        } else {
            _tmp = if (_tmpDone) 1 else 0
        }
        if (_tmp == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, _tmp.toLong())
        }
        val _tmpScore: Float? = entity.score
        if (_tmpScore == null) {
            statement.bindNull(6)
        } else {
            // The Float score is widened to double; for example, 2.5f binds exactly 2.5.
            statement.bindDouble(6, _tmpScore.toDouble())
        }
        val _tmpTimeHour: Int? = entity.timeHour
        if (_tmpTimeHour == null) {
            statement.bindNull(7)
        } else {
            statement.bindLong(7, _tmpTimeHour.toLong())
        }
        val _tmpTimeMinute: Int? = entity.timeMinute
        if (_tmpTimeMinute == null) {
            statement.bindNull(8)
        } else {
            statement.bindLong(8, _tmpTimeMinute.toLong())
        }
        // selected uses the same 0/1/NULL mapping, at index 9.
        val _tmp_1: Int?
        val _tmpSelected: Boolean? = entity.selected
        if (_tmpSelected == null) {
            _tmp_1 = null
        } else {
            _tmp_1 = if (_tmpSelected) 1 else 0
        }
        if (_tmp_1 == null) {
            statement.bindNull(9)
        } else {
            statement.bindLong(9, _tmp_1.toLong())
        }
        val _tmpCreatedAt: Long? = entity.createdAt
        if (_tmpCreatedAt == null) {
            statement.bindNull(10)
        } else {
            statement.bindLong(10, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: Long? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
            statement.bindNull(11)
        } else {
            statement.bindLong(11, _tmpUpdatedAt)
        }
        val _tmpDeletedAt: Long? = entity.deletedAt
        if (_tmpDeletedAt == null) {
            statement.bindNull(12)
        } else {
            statement.bindLong(12, _tmpDeletedAt)
        }
        // Placeholder 13 repeats the id for WHERE. Because placeholder 1 sets the same value, the
        // id never changes, and an id with no matching row updates nothing.
        statement.bindLong(13, entity.id.toLong())
    }
}
