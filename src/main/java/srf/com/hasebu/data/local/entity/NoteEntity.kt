/*
 * Room table row for a note, holding its text, display color, sort order, pin flag and four
 * timestamps.
 */
package srf.com.hasebu.data.local.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id has no default, so callers must pass one; Room's autoGenerate assigns a fresh key when an
 * insert passes 0.
 */
@Entity
@Keep
data class NoteEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val title: String? = "",
    val note: String? = "",
    val color: String? = "#ffffff",
    val sortId: Long? = 0L,
    val pin: Boolean? = false,
    val createdAt: Long? = now(),
    val updatedAt: Long? = 0L,
    val archivedAt: Long? = 0L,
    val deletedAt: Long? = 0L
)
