/*
 * Holds one stored version record, with defaults used when constructor arguments are omitted.
 */
package srf.com.hasebu.data.local.entity

data class VersionEntity(
    val id: Long,
    val version: Int? = 0,
    val address: String? = "",
    val properties: List<String>? = null,
    val createdAt: Long? = now(),
    val updatedAt: Long? = 0,
    val deletedAt: Long? = 0,
)
