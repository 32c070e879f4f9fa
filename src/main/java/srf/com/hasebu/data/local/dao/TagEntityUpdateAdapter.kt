/*
 * Overwrites the tag row that has the entity's id, using every field of that entity. bind fills
 * the nine SET values in createQuery's order and then binds id again at index 10 for the WHERE
 * clause. When no tag has that id, the update changes no row.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.TagEntity

internal class TagEntityUpdateAdapter(
    db: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<TagEntity>(db) {
    override fun createQuery(): String =
        "UPDATE `tag` SET `id` = ?,`name` = ?,`selected` = ?,`sortId` = ?,`color` = ?,`icon` = ?,`createdAt` = ?," +
            "`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

    override fun bind(
        statement: SupportSQLiteStatement,
        entity: TagEntity,
    ) {
        statement.bindLong(1, entity.id)
        // A null field writes NULL, so an entity with unset fields clears those columns instead of
        // keeping the stored values.
        val _tmpName = entity.name
        if (_tmpName == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, _tmpName)
        }
        // true binds 1, false binds 0 and null binds NULL; selected = false is stored as 0 at
        // index 3.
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
        // This matches index 1, so setting id keeps the key the same and the row is found by its
        // current id.
        statement.bindLong(10, entity.id)
    }
}
