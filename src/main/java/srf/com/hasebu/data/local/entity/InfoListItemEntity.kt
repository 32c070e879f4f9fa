/*
 * Room table infoitem holding named, sortable, typed entries with timestamps.
 */
package srf.com.hasebu.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, inserting id 0 lets Room assign the key.
 */
@Entity(tableName = "infoitem")
data class InfoListItemEntity(
   @PrimaryKey(autoGenerate = true)
   val id : Long ,
   val name: String? = "" ,
   val sortId: Long? = 0L,
   val type: Int? = 0,
   val active: Boolean? = true,
   val createdAt : Long? = now() ,
   val deletedAt: Long? = 0L,
   val updatedAt: Long? = 0L
)
