/*
 * Defines the Room table of users, one row per user, keyed by an id the caller supplies.
 */
package srf.com.hasebu.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every column except id is nullable; omitted arguments take their defaults, so createdAt is set
 * by now() at construction while updatedAt and deletedAt start at 0.
 */
@Entity(tableName = "users")
data class UserEntity(
    @PrimaryKey val id: Long,
    val token: String? = "",
    val username: String? = "",
    val password: String? = "",
    val name: String? = "",
    val family: String? = "",
    val mobile: String? = "",
    val specification: String? = "",
    val registerState: Int? = null,
    val payState: Long? = null,
    val refID: String? = "",
    val accessToken: String? = "",
    val tokenType: String? = "",
    val firebaseToken: String? = "",
    val authorization: String? = "",
    val deviceUuId: String? = "",
    val loginFlag: Boolean? = false,
    val type: Long? = 0,

    val code: String? = "",
    val version: Int? = 0,

    val settingsId: Long? = null,
    val defaultsId: Long? = null,

    val createdAt: Long? = now(),
    val updatedAt: Long? = 0,
    val deletedAt: Long? = 0
)
