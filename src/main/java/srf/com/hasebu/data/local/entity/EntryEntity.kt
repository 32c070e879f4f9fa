/*
 * Entry record that can point to an item, text or task by optional id, with a type, a sortId and
 * four timestamps; each copy() keeps all ten fields.
 */
package srf.com.hasebu.data.local.entity

data class EntryEntity(
    val id: Long,
    val type: Int? = -1,
    val itemId: Long? = null,
    val textId: Long? = null,
    val taskId: Long? = null,
    val sortId: Long? = 0L,
    val createdAt: Long? = now(),
    val updatedAt: Long? = 0L,
    val archivedAt: Long? = 0L,
    val deletedAt: Long? = 0L
)
