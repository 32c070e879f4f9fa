/*
 * Room row for the categories table; id has no default or auto-generation, so callers must supply
 * a unique value.
 */
package srf.com.hasebu.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Update, archive and delete timestamps default to 0L rather than null.
 */
@Entity("categories")
data class CategoryEntity(
    @PrimaryKey val id : Long,
    val fid: Int?=null,
    @ColumnInfo("sortid") val sortId: Long?=0L,
    val name: String?="دسته جدید",
    val icon: String?="",
    val type: Int? = 0,
    @ColumnInfo("created_at") val createdAt: Long? = now(),
    @ColumnInfo("updated_at") val updatedAt: Long? = 0L,
    @ColumnInfo("archived_at") val archivedAt: Long? = 0L,
    @ColumnInfo("deleted_at") val deletedAt: Long? = 0L
)
