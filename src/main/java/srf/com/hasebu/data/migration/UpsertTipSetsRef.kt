/*
 * Exposes TipDao.upsertTipSets as a suspending function value; each call forwards the whole list
 * unchanged.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.dao.TipDao
import srf.com.hasebu.data.local.entity.TipSetEntity

internal class UpsertTipSetsRef(private val receiver: TipDao) : suspend (List<TipSetEntity>) -> Unit {
    override suspend operator fun invoke(p1: List<TipSetEntity>) = receiver.upsertTipSets(p1)
}
