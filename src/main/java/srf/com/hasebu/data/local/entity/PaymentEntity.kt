/*
 * Room table row for a payment, holding type, amount, state, code, description and timestamps.
 */
package srf.com.hasebu.data.local.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The type and state fields default to null, while the others get non-null defaults; inserting id
 * 0 lets Room generate the key.
 */
@Entity
@Keep
data class PaymentEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val type: Int? = null,
    val amount: Long? = 0L,
    val state: Int?= null,
    val code: String? = "",
    val desc: String? = "",
    val createdAt: Long? = now(),
    val updatedAt: Long? = 0L,
    val deletedAt: Long? = 0L
)
