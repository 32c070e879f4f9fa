/*
 * Join rows pairing a daily calc with a repeat id, plus a position.
 */
package srf.com.hasebu.data.local.entity

import androidx.room.Entity
import androidx.room.Index

/**
 * Without foreign keys, deleting either side leaves these rows behind.
 */
@Entity(
    "daily_calc_repeats",
    primaryKeys = ["dailyCalcId", "repeatId"],
    indices = [Index("dailyCalcId"), Index("repeatId")]
)
data class DailyCalcRepeatCrossRef(
    val dailyCalcId: Long,
    val position : Int,
    val repeatId : Long,
)
