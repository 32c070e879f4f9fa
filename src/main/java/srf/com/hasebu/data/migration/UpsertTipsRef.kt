/*
 * Exposes TipDao.upsertTips as a suspending function value that forwards each list unchanged.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.dao.TipDao
import srf.com.hasebu.data.local.entity.TipEntity

internal class UpsertTipsRef(private val receiver: TipDao) : suspend (List<TipEntity>) -> Unit {
    override suspend operator fun invoke(p1: List<TipEntity>) = receiver.upsertTips(p1)
}
