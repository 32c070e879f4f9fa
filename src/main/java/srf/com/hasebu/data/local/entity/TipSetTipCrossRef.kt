package srf.com.hasebu.data.local.entity

import androidx.room.Entity

/**
 * The composite key allows one tip per slot, though one tip may fill several positions.
 */
@Entity(
    tableName = "tipset_tip_cross_ref",
    primaryKeys = ["tipSetId", "position"]
)
data class TipSetTipCrossRef(
    val tipSetId: Long,   // owning tip set
    val position: Int,    // position in the list (0,1,2,...)
    val tipId: Long       // referenced tip
)
