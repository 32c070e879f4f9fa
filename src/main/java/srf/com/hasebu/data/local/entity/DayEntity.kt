/*
 * Day record with an optional time, note link and check flag; createdAt defaults to the
 * milliseconds at construction.
 */
package srf.com.hasebu.data.local.entity

data class DayEntity(
    val id: Long,
    val time: Long? = null,
    val noteId: Long? = null,
    val isChecked: Boolean? = false,
    val createdAt: Long? = now(),
    val updatedAt: Long? = 0L,
    val deletedAt: Long? = 0L
)
