/*
 * Maps a TagEntity onto one row of the tag table for Room's insert calls. Room compiles the SQL
 * from createQuery and calls bind for each entity. bind fills nine placeholders in column order:
 * text goes through bindString, numbers go through bindLong, and any absent field is bound as
 * NULL. Columns and bind indices must therefore change together.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.TagEntity

internal class TagEntityInsertAdapter(
    db: RoomDatabase,
) : EntityInsertionAdapter<TagEntity>(db) {
    /**
     * This is a plain INSERT, so SQLite aborts on a constraint violation such as a duplicate key
     * rather than replacing the row.
     */
    override fun createQuery(): String =
        "INSERT INTO `tag` (`id`,`name`,`selected`,`sortId`,`color`,`icon`,`createdAt`,`updatedAt`,`deletedAt`) " +
            "VALUES (?,?,?,?,?,?,?,?,?)"

    override fun bind(
        statement: SupportSQLiteStatement,
        entity: TagEntity,
    ) {
        statement.bindLong(1, entity.id)
        val _tmpName = entity.name
        if (_tmpName == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, _tmpName)
        }
        // selected is stored as an integer: true binds 1, false binds 0 and null binds NULL, so
        // selected = true lands as 1 at index 3.
        val selected = entity.selected
        val selectedValue: Int?
        if (selected != null) {
            selectedValue = if (selected) 1 else 0
        } else {
            selectedValue = null
        }
        if (selectedValue == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3, selectedValue.toLong())
        }
        val _tmpSortId = entity.sortId
        if (_tmpSortId == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, _tmpSortId)
        }
        // color and icon are bound as text without any check of their content.
        val _tmpColor = entity.color
        if (_tmpColor == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, _tmpColor)
        }
        val _tmpIcon = entity.icon
        if (_tmpIcon == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, _tmpIcon)
        }
        val _tmpCreatedAt = entity.createdAt
        if (_tmpCreatedAt == null) {
            statement.bindNull(7)
        } else {
            statement.bindLong(7, _tmpCreatedAt)
        }
        val _tmpUpdatedAt = entity.updatedAt
        if (_tmpUpdatedAt == null) {
            statement.bindNull(8)
        } else {
            statement.bindLong(8, _tmpUpdatedAt)
        }
        val _tmpDeletedAt = entity.deletedAt
        if (_tmpDeletedAt == null) {
            statement.bindNull(9)
        } else {
            statement.bindLong(9, _tmpDeletedAt)
        }
    }
}
