package srf.com.hasebu.data.local.entity

import androidx.room.Entity

/**
 * Links a habit to one of its daily entries; each pair is stored once.
 */
@Entity(primaryKeys = ["habitId", "dailyCalcId"])
data class HabitDailyCalcCrossRef(
    val habitId: Long,
    val dailyCalcId: Long
)
