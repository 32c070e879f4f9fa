/*
 * Updates one TextEntity row in the text table. createQuery supplies an UPDATE with eight
 * placeholders, and bind fills them from the entity, binding SQL NULL for each null field so that
 * stored value is cleared.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.TextEntity

class TextUpdateAdapter internal constructor(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<TextEntity>(database)
    {
    /**
     * Placeholder 8, in the WHERE clause, gets the same id as placeholder 1, so the row is matched
     * by id and its key stays the same.
     */
    override fun createQuery(): String = "UPDATE `text` SET `id` = ?,`text` = ?,`pin` = ?,`sortId` = ?,`createdAt` = ?,`deletedAt` = ?,`updatedAt` = ? WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: TextEntity)
        {
        statement.bindLong(1, entity.id.toLong())
        val text = entity.text
        if (text == null)
            {
            statement.bindNull(2)
            }
        else
            {
            statement.bindString(2, text)
            }

        // SQLite has no boolean type, so pin is stored as an integer. True binds 1, false binds 0,
        // and a null pin stays null and binds NULL.
        val _tmp: Int? = entity.pin?.let { if (it) 1 else 0 }
        if (_tmp == null)
            {
            statement.bindNull(3)
            }
        else
            {
            statement.bindLong(3, _tmp.toLong())
            }
        // From here on, each nullable number is widened with toLong because bindLong is the only
        // integer binder on the statement.
        val sortId = entity.sortId
        if (sortId == null)
            {
            statement.bindNull(4)
            }
        else
            {
            statement.bindLong(4, sortId.toLong())
            }
        val createdAt = entity.createdAt
        if (createdAt == null)
            {
            statement.bindNull(5)
            }
        else
            {
            statement.bindLong(5, createdAt.toLong())
            }
        val deletedAt = entity.deletedAt
        if (deletedAt == null)
            {
            statement.bindNull(6)
            }
        else
            {
            statement.bindLong(6, deletedAt.toLong())
            }
        val updatedAt = entity.updatedAt
        if (updatedAt == null)
            {
            statement.bindNull(7)
            }
        else
            {
            statement.bindLong(7, updatedAt.toLong())
            }
        statement.bindLong(8, entity.id.toLong())
        }
    }
