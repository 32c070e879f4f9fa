/*
 * Holds one tag record: name, display fields, sort order and timestamps.
 */
package srf.com.hasebu.data.local.entity

/**
 * Only id is required; equality and copy() cover every field, selected included.
 */
data class TagEntity(
    val id: Long,
    val name: String? = "",
    val selected: Boolean? = false,
    val sortId: Long? = 0,
    val color: String? = "",
    val icon: String? = "",

    val createdAt: Long? = now(),
    val updatedAt: Long? = 0,
    val deletedAt: Long? = 0,
)
