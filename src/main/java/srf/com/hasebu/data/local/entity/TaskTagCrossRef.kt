/*
 * Links one task to one tag as a row of a Room join table.
 */
package srf.com.hasebu.data.local.entity

import androidx.room.Entity
import androidx.room.Index

/**
 * The composite key allows only one row per task and tag pair; the tagId index covers queries
 * starting from a tag.
 */
@Entity(primaryKeys = ["taskId", "tagId"], indices = [Index("tagId")])
data class TaskTagCrossRef(
    val taskId: Long,
    val position: Int,
    val tagId: Long
)
