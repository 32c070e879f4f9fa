package srf.com.hasebu.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * periodicHabitId and noteId have no foreign keys, so Room neither checks that they exist nor
 * cascades deletes. createdAt is set when the object is constructed.
 */
@Entity("daily_calc")
data class DailyCalcEntity(
    @PrimaryKey val id : Long,
    val time: Long? = 0,
    @ColumnInfo("periodic_habit_id") val periodicHabitId : Long? = null,
    @ColumnInfo("note_id") val noteId: Long? = null,
    val done: Boolean? = false,
    val score : Float? = 0f,
    @ColumnInfo("time_hour") val timeHour: Int? = 0, // what time of day it was done (hour)
    @ColumnInfo("time_minute") val timeMinute: Int? = 0, // what time of day it was done (minute)
    val selected: Boolean? = true,
    @ColumnInfo("created_at") val createdAt: Long? = now(),
    @ColumnInfo("updated_at") val updatedAt: Long? = 0,
    @ColumnInfo("deleted_at") val deletedAt: Long? = 0,
)
