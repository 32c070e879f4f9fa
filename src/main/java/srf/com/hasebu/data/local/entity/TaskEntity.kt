/*
 * Describes one row of the Room table for a task, with every column except the id nullable and
 * given a default.
 */
package srf.com.hasebu.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import srf.com.hasebu.data.local.Converters

/**
 * Passing id 0 on insert lets Room assign the next key because autoGenerate is set; createdAt
 * calls now() anew for each constructed object.
 */
@Entity
@TypeConverters(Converters::class)
data class TaskEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val title: String? = "",
    val parent: Boolean? = true,
    val color: String? = "#ffffff",
    val sortId: Long? = 0L,
    val descending: Boolean? = true,
    val pin: Boolean? = false,
    val createdAt: Long? = now(),
    val deletedAt: Long? = 0,
    val updatedAt: Long? = 0,
    val archivedAt: Long? = 0
)
