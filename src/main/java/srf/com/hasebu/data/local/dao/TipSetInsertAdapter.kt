/*
 * Inserts one TipSetEntity into the tip_set table. The INSERT from createQuery lists eight
 * columns, and bind fills placeholders 1 to 8 from the entity in that order. Each nullable field
 * binds SQL NULL when absent; text fields go through bindString and numbers through bindLong,
 * while id is read without a null check.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.TipSetEntity

class TipSetInsertAdapter internal constructor(database: RoomDatabase) : EntityInsertionAdapter<TipSetEntity>(database)
    {
    override fun createQuery(): String = "INSERT INTO `tip_set` (`id`,`name`,`description`,`active`,`sortId`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?)"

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

        // The nullable active flag is mapped to an integer before binding. True gives 1, false
        // gives 0, and null passes through to bindNull(4).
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
        // Timestamps are bound as integers in the query's order, with updatedAt at 7 and deletedAt
        // at 8. Swapping these indices would store each value in the other column.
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
        }
    }
