/*
 * Describes one row of the Room table for a tip, with every column except the id nullable and
 * defaulted.
 */
package srf.com.hasebu.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import srf.com.hasebu.data.local.Converters

/**
 * With id 0 Room generates the key; lastShow, updatedAt and deletedAt default to 0, whereas
 * createdAt takes now() each time an object is built.
 */
@Entity
@TypeConverters(Converters::class)
data class TipEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val number: Int? = 0,
    val title: String? = "",
    val text: String? = "",
    val content: String? = "",
    val active: Boolean? = true,
    val sortId: Long? = 0L,
    val lastShow: Long? = 0,
    val createdAt: Long? = now(),
    val updatedAt: Long? = 0,
    val deletedAt: Long? = 0
)
