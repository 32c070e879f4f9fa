/*
 * Room table month storing a month number and year with timestamps.
 */
package srf.com.hasebu.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * month and year are nullable and unconstrained.
 */
@Entity(tableName = "month")
data class MonthEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val month: Int? = null,
    val year: Int? = null,
    val createdAt: Long? = now(),
    val updatedAt: Long? = 0L,
    val deletedAt: Long? = 0L
)
