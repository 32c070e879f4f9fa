/*
 * Inserts one TipEntity as a new row of the tip table. createQuery gives a plain INSERT naming all
 * eleven columns, and bind fills the matching eleven placeholders in that same order. There is no
 * WHERE clause, so id is bound only once. The statement has no OR clause, so a row that breaks a
 * table constraint falls to SQLite's default conflict handling.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.TipEntity

class TipInsertAdapter internal constructor(database: RoomDatabase) : EntityInsertionAdapter<TipEntity>(database)
    {
    /**
     * The column list fixes the placeholder order. Here updatedAt (10) comes before deletedAt
     * (11), the reverse of alarm_time, so a new column must go in at the same position in both
     * this list and bind.
     */
    override fun createQuery(): String = "INSERT INTO `tip` (`id`,`number`,`title`,`text`,`content`,`active`,`sortId`,`lastShow`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: TipEntity)
        {
        statement.bindLong(1, entity.id.toLong())
        val number = entity.number
        if (number == null)
            {
            statement.bindNull(2)
            }
        else
            {
            statement.bindLong(2, number.toLong())
            }
        // title, text and content are bound as strings. A null one is stored as SQL NULL, not as
        // an empty string.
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

        // active becomes 1 for true and 0 for false. Null binds NULL, so the column can hold three
        // states.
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
        }
    }
