/*
 * Links one task to one entry as a row of a Room join table.
 */
package srf.com.hasebu.data.local.entity

import androidx.room.Entity
import androidx.room.Index

/**
 * The composite key allows only one row per task and entry pair, whatever the position; the
 * entryId index serves lookups by entry alone.
 */
@Entity(primaryKeys = ["taskId", "entryId"], indices = [Index("entryId")])
data class TaskEntryCrossRef(
    val taskId: Long,
    val position: Int,
    val entryId: Long
)
