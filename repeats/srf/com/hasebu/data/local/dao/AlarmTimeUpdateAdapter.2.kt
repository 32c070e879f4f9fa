/*
 * Writes one AlarmTimeEntity over its existing row in the alarm_time table through Room's update
 * path. Room compiles the SQL from createQuery, then for each entity calls bind to fill the nine
 * placeholders and runs the statement. Every column is rewritten, so any null field on the entity
 * replaces the stored value with SQL NULL instead of leaving it unchanged.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.AlarmTimeEntity

class AlarmTimeUpdateAdapter internal constructor(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<AlarmTimeEntity>(database)
    {
    /**
     * The id appears twice. Placeholder 1 sets the column and placeholder 9 selects the row, and
     * both get the same value, so the key never changes. An id with no matching row updates
     * nothing.
     */
    override fun createQuery(): String = "UPDATE `alarm_time` SET `id` = ?,`repeatId` = ?,`hour` = ?,`minute` = ?,`alarmSt` = ?,`createdAt` = ?,`deletedAt` = ?,`updatedAt` = ? WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: AlarmTimeEntity)
        {
        // Placeholder indices start at 1 and must follow the column order in the query, where
        // deletedAt (7) comes before updatedAt (8).
        statement.bindLong(1, entity.id.toLong())
        val repeatId = entity.repeatId
        if (repeatId == null)
            {
            statement.bindNull(2)
            }
        else
            {
            statement.bindLong(2, repeatId.toLong())
            }
        val hour = entity.hour
        if (hour == null)
            {
            statement.bindNull(3)
            }
        else
            {
            statement.bindLong(3, hour.toLong())
            }
        val minute = entity.minute
        if (minute == null)
            {
            statement.bindNull(4)
            }
        else
            {
            statement.bindLong(4, minute.toLong())
            }
        val alarmSt = entity.alarmSt
        if (alarmSt == null)
            {
            statement.bindNull(5)
            }
        else
            {
            statement.bindLong(5, alarmSt.toLong())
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
        val deletedAt = entity.deletedAt
        if (deletedAt == null)
            {
            statement.bindNull(7)
            }
        else
            {
            statement.bindLong(7, deletedAt.toLong())
            }
        val updatedAt = entity.updatedAt
        if (updatedAt == null)
            {
            statement.bindNull(8)
            }
        else
            {
            statement.bindLong(8, updatedAt.toLong())
            }
        statement.bindLong(9, entity.id.toLong())
        }
    }
