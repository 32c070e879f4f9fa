/*
 * Reads and writes tips, tip sets, their cross-references and info list items. The four insert
 * methods take whole lists and replace any row whose key clashes. The three queries return only
 * rows whose deleted_at is 0, ordered by sort_id.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import srf.com.hasebu.data.local.entity.InfoListItemEntity
import srf.com.hasebu.data.local.entity.TipEntity
import srf.com.hasebu.data.local.entity.TipSetEntity
import srf.com.hasebu.data.local.entity.TipSetTipCrossRef

@Dao
interface TipDao {

    /**
     * REPLACE deletes a clashing row and then inserts the new one, so each list acts as an upsert.
     * An empty list writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertTipSetTips(items: List<TipSetTipCrossRef>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertTips(items: List<TipEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertTipSets(items: List<TipSetEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertInfoListItems(items: List<InfoListItemEntity>)

    /**
     * Joins through tip_set_tip to pick the tips linked to setId. A row with deleted_at NULL fails
     * the = 0 test and is left out as well.
     */
    @Query(
        """
        SELECT t.* FROM tip t
        INNER JOIN tip_set_tip tst ON t.id = tst.tip_id
        WHERE tst.set_id = :setId AND t.deleted_at = 0
        ORDER BY t.sort_id
    """
    )
    suspend fun tipsOfSet(setId: Long): List<TipEntity>

    @Query(
        """
        SELECT * FROM info_list_item
        WHERE type = :type AND deleted_at = 0
        ORDER BY sort_id
    """
    )
    suspend fun infoItems(type: Int): List<InfoListItemEntity>

    @Query(
        """
        SELECT * FROM tip WHERE deleted_at = 0 ORDER BY sort_id
    """
    )
    suspend fun activeTips(): List<TipEntity>
}
