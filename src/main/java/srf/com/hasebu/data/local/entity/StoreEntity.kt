package srf.com.hasebu.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is supplied by the caller, not generated.
 */
@Entity
data class StoreEntity(
    @PrimaryKey val id: Long
)
