/*
 * Overwrites the tip_set row whose id matches the entity's id with all of the entity's fields. The
 * SET part follows TipSetInsertAdapter's column order, so bind uses the same indices 1 to 8 and
 * adds the id once more at 9 for the WHERE clause. A null field writes SQL NULL over the stored
 * value.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.TipSetEntity

class TipSetUpdateAdapter internal constructor(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<TipSetEntity>(database)
    {
    override fun createQuery(): String = "UPDATE `tip_set` SET `id` = ?,`name` = ?,`description` = ?,`active` = ?,`sortId` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: TipSetEntity)
        {
        statement.bindLong(1, entity.id.toLong())
        val name = entity.name
        if (name == null)
            {
            statement.bindNull(2)
            }
        else
            {
            statement.bindString(2, name)
            }
        val description = entity.description
        if (description == null)
            {
            statement.bindNull(3)
            }
        else
            {
            statement.bindString(3, description)
            }

        // Uses the same boolean mapping as the insert: true is stored as 1, false as 0 and null as
        // NULL.
        val _tmp: Int? = entity.active?.let { if (it) 1 else 0 }
        if (_tmp == null)
            {
            statement.bindNull(4)
            }
        else
            {
            statement.bindLong(4, _tmp.toLong())
            }
        val sortId = entity.sortId
        if (sortId == null)
            {
            statement.bindNull(5)
            }
        else
            {
            statement.bindLong(5, sortId.toLong())
            }
        val createdAt = entity.createdAt
        if (createdAt == null)
            {
            statement.bindNull(6)
            }
        else
            {
            statement.bindLong(6, createdAt.toLong())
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
        val deletedAt = entity.deletedAt
        if (deletedAt == null)
            {
            statement.bindNull(8)
            }
        else
            {
            statement.bindLong(8, deletedAt.toLong())
            }
        // Index 9 is the WHERE placeholder. It gets the same id as index 1, so the row is found by
        // id and its id column is rewritten with the value it already has.
        statement.bindLong(9, entity.id.toLong())
        }
    }
