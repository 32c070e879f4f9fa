/*
 * Defines the Room table of tip sets, one row per set, keyed by an id the caller must supply.
 */
package srf.com.hasebu.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tipsets")
data class TipSetEntity(
    @PrimaryKey val id: Long,
    val name: String? = "",
    val description: String? = "",
    val active: Boolean? = true,
    val sortId: Long? = null,
    val createdAt: Long? = now(),
    val updatedAt: Long? = 0,
    val deletedAt: Long? = 0
)
