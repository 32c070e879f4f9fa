/*
 * Links a habit id to a repeat id at an integer position; every field is required.
 */
package srf.com.hasebu.data.local.entity

data class HabitRepeatCrossRef(
    val habitId: Long,
    val position: Int,
    val repeatId: Long
)
