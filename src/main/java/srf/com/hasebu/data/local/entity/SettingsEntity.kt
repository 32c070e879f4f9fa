/*
 * Holds one settings record as an immutable data class: nullable display flags, Long id fields and
 * timestamps, each with a default.
 */
package srf.com.hasebu.data.local.entity

/**
 * Only id is required; createdAt evaluates now() for each new instance built without it, while
 * copy() keeps the existing value.
 */
data class SettingsEntity(
    val id: Long,
    val reviewTimeId: Long? = null,
    val calculatingTimeId: Long? = null,
    val pass: Boolean? = false,
    val passKey: String? = "",
    val defaultPageState: Int? = null,
    val calendarWeekMode: Boolean? = false,
    val habitColorShow: Boolean? = false,
    val eventColorShow: Boolean? = true,
    val dailyCalculationColorShow: Boolean? = true,
    val swapToMiniCalendar: Boolean? = true,
    val showNoteInEvent: Boolean? = true,
    val showAstronomical: Boolean? = true,
    val showTipAtStart: Boolean? = true,
    val introVersion: Int? = 300,
    val versionId: Long? = null,
    val createdAt: Long? = now(),
    val updatedAt: Long? = 0,
    val deletedAt: Long? = 0
)
