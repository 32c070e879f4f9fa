/*
 * Updates one row of the tip table from a TipEntity. createQuery gives an UPDATE that rewrites all
 * eleven columns, and bind fills placeholders 1 to 11 in the same order as TipInsertAdapter, then
 * binds id again at 12 for the WHERE clause. An entity whose id is not in the table changes no
 * row, because this statement never inserts.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.TipEntity

class TipUpdateAdapter internal constructor(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<TipEntity>(database)
    {
    override fun createQuery(): String = "UPDATE `tip` SET `id` = ?,`number` = ?,`title` = ?,`text` = ?,`content` = ?,`active` = ?,`sortId` = ?,`lastShow` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: TipEntity)
        {
        statement.bindLong(1, entity.id.toLong())
        // number, sortId, lastShow and the timestamps are bound with bindLong. A null one writes
        // NULL, erasing any value the row held before.
        val number = entity.number
        if (number == null)
            {
            statement.bindNull(2)
            }
        else
            {
            statement.bindLong(2, number.toLong())
            }
        val title = entity.title
        if (title == null)
            {
            statement.bindNull(3)
            }
        else
            {
            statement.bindString(3, title)
            }
        val text = entity.text
        if (text == null)
            {
            statement.bindNull(4)
            }
        else
            {
            statement.bindString(4, text)
            }
        val content = entity.content
        if (content == null)
            {
            statement.bindNull(5)
            }
        else
            {
            statement.bindString(5, content)
            }

        // For active, true binds 1, false binds 0 and null binds NULL, the same as in
        // TipInsertAdapter.
        val _tmp: Int? = entity.active?.let { if (it) 1 else 0 }
        if (_tmp == null)
            {
            statement.bindNull(6)
            }
        else
            {
            statement.bindLong(6, _tmp.toLong())
            }
        val sortId = entity.sortId
        if (sortId == null)
            {
            statement.bindNull(7)
            }
        else
            {
            statement.bindLong(7, sortId.toLong())
            }
        val lastShow = entity.lastShow
        if (lastShow == null)
            {
            statement.bindNull(8)
            }
        else
            {
            statement.bindLong(8, lastShow.toLong())
            }
        val createdAt = entity.createdAt
        if (createdAt == null)
            {
            statement.bindNull(9)
            }
        else
            {
            statement.bindLong(9, createdAt.toLong())
            }
        val updatedAt = entity.updatedAt
        if (updatedAt == null)
            {
            statement.bindNull(10)
            }
        else
            {
            statement.bindLong(10, updatedAt.toLong())
            }
        val deletedAt = entity.deletedAt
        if (deletedAt == null)
            {
            statement.bindNull(11)
            }
        else
            {
            statement.bindLong(11, deletedAt.toLong())
            }
        // The WHERE placeholder takes the same id as placeholder 1, so the id column is set to the
        // value it already holds while the rest of the row is replaced.
        statement.bindLong(12, entity.id.toLong())
        }
    }
