/*
 * Defaults record holding change, scored and shared flags, a last-day-created value and version
 * numbers; every field except id has a default.
 */
package srf.com.hasebu.data.local.entity

data class DefaultsDataEntity(
    val id: Long,
    val change: Boolean? = true,
    val lastDayCreated: Long? = null,
    val dataVersion: Int? = 4,
    val appVersion: Int? = 2,
    val scored: Boolean? = false,
    val shared: Boolean? = false,
    val createdAt: Long? = now(),
    val updatedAt: Long? = 0L,
    val deletedAt: Long? = 0L
)
