/*
 * Describes one row of the Room table for a text item, with every column except the id nullable
 * and defaulted.
 */
package srf.com.hasebu.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import srf.com.hasebu.data.local.Converters

/**
 * An id of 0 lets Room generate the key, and createdAt takes now() at each construction, while the
 * other timestamps start at 0.
 */
@Entity
@TypeConverters(Converters::class)
data class TextEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val text: String? = "",
    val pin: Boolean? = false,
    val sortId: Long? = 0L,
    val createdAt: Long? = now(),
    val deletedAt: Long? = 0,
    val updatedAt: Long? = 0
)
