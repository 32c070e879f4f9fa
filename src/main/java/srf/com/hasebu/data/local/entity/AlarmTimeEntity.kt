/*
 * Room row for the alarm_time table, shaped like AlarmEntity with the same defaults, plus a
 * nullable repeatId that defaults to null.
 */
package srf.com.hasebu.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "alarm_time")
data class AlarmTimeEntity(
    @PrimaryKey()
    val id: Long,
    val repeatId: Long? = null,
    val hour: Int? = 12,
    val minute: Int? = 0,
    val alarmSt: Int? = 0,
    val createdAt: Long? = now(),
    val deletedAt: Long? = 0,
    val updatedAt: Long? = 0,
)
