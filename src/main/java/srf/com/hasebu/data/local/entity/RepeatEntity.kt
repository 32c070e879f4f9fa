/*
 * Holds one repeat schedule record: a link to a habit, an optional date range, a type code, seven
 * weekday flags, monthly and yearly day and month values, a periodic day count, and timestamps.
 */
package srf.com.hasebu.data.local.entity

/**
 * Every field but id is nullable and has a default, so an explicit null overrides the default.
 * Each construction that omits createdAt calls now() at that moment.
 */
data class RepeatEntity(
    val id: Long,
    val habitId: Long? = null,
    val sortId: Long?  = 0,
    val limited: Boolean? = false,
    val desc: String? = "",
    val fromDate: Long? = null,
    val toDate: Long? = null,
    val type: Int? = 0,
    val saturday: Boolean? = false,
    val sunday: Boolean? = false,
    val monday: Boolean? = false,
    val tuesday: Boolean? = false,
    val wednesday: Boolean? = false,
    val thursday: Boolean? = false,
    val friday: Boolean? = false,
    val dayMonthly: Int? = 1,
    val dayYearly: Int? = 1,
    val monthYearly: Int? = 1,
    val daysPeriodic: Int? = 5,
    val createdAt: Long? = now(),
    val updatedAt: Long? = 0,
    val deletedAt: Long? = 0,
    val archivedAt: Long? = 0
)
