/*
 * Exposes TipDao.upsertInfoListItems as a suspending function value; each call passes the whole
 * list to the DAO in one call.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.dao.TipDao
import srf.com.hasebu.data.local.entity.InfoListItemEntity

internal class UpsertInfoListItemsRef(private val receiver: TipDao) : suspend (List<InfoListItemEntity>) -> Unit {
    override suspend operator fun invoke(p1: List<InfoListItemEntity>) = receiver.upsertInfoListItems(p1)
}
