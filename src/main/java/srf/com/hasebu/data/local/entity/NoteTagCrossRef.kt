/*
 * Room join row that attaches a tag to a note at a given position.
 */
package srf.com.hasebu.data.local.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Because position is part of the key, one note can hold the same tag at several positions.
 */
@Entity(primaryKeys = ["noteId", "tagId", "position"])
@Keep
data class NoteTagCrossRef(
    val noteId: Long,
    val position: Int,
    @ColumnInfo(index = true) val tagId: Long
)
