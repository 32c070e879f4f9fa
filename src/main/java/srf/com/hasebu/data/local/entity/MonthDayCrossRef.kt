/*
 * Maps slots within a month to day ids.
 */
package srf.com.hasebu.data.local.entity

import androidx.room.Entity

/**
 * One dayId per (monthId, position) pair.
 */
@Entity(tableName = "month_day", primaryKeys = ["monthId", "position"])
data class MonthDayCrossRef(
    val monthId: Long,
    val position: Int,
    val dayId: Long
)
