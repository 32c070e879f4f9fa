/*
 * Room table items of named entries that can be pinned, ordered and marked done.
 */
package srf.com.hasebu.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * sortId defaults to null rather than 0.
 */
@Entity(tableName = "items")
data class ItemEntity(
	@PrimaryKey(autoGenerate = true)
	val id: Long,
	val name: String? = "",
	val pin: Boolean? = false,
	val sortId: Long? = null,
	val done: Boolean? = false,
	val createdAt: Long? = now(),
	val deletedAt: Long? = 0L,
	val updatedAt: Long? = 0L
)
