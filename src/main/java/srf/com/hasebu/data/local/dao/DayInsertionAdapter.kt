/*
 * Writes DayEntity rows into the day table for Room. createQuery supplies a seven-placeholder
 * INSERT, and bind fills those placeholders for each entity in the same column order.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.DayEntity

class DayInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<DayEntity>(database) {

    override fun createQuery(): String =
        "INSERT INTO `day` (`id`,`time`,`noteId`,`isChecked`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?)"

    /**
     * Placeholder indexes are 1-based and must line up with the column list in createQuery. Each
     * nullable field is bound as SQL NULL rather than as a default number.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: DayEntity) {
        statement.bindLong(1, entity.id)
        val time = entity.time
        if (time == null) statement.bindNull(2) else statement.bindLong(2, time)
        val noteId = entity.noteId
        if (noteId == null) statement.bindNull(3) else statement.bindLong(3, noteId)
        // booleans are stored as 0/1
        val isCheckedTmp = when (entity.isChecked) { null -> null; true -> 1; false -> 0 }
        // For example, isChecked true binds 1L, false binds 0L, and null binds NULL.
        if (isCheckedTmp == null) statement.bindNull(4) else statement.bindLong(4, isCheckedTmp.toLong())
        val createdAt = entity.createdAt
        if (createdAt == null) statement.bindNull(5) else statement.bindLong(5, createdAt)
        val updatedAt = entity.updatedAt
        if (updatedAt == null) statement.bindNull(6) else statement.bindLong(6, updatedAt)
        val deletedAt = entity.deletedAt
        if (deletedAt == null) statement.bindNull(7) else statement.bindLong(7, deletedAt)
    }
}
