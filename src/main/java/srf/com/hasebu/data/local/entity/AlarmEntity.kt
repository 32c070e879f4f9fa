/*
 * Room row for the alarm table. Built with only an id, it gets 12:00, alarmSt 0, createdAt from
 * now() and 0 for deletedAt and updatedAt.
 */
package srf.com.hasebu.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "alarm")
data class AlarmEntity(
    @PrimaryKey()
    val id: Long,
    val hour: Int? = 12,
    val minute: Int? = 0,
    val alarmSt: Int? = 0,
    val createdAt: Long? = now(),
    val deletedAt: Long? = 0,
    val updatedAt: Long? = 0,
)
