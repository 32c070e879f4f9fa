/*
 * Exposes SettingsDao.upsertDefaults as a suspending function value; each call passes the whole
 * list to the DAO in one call.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.dao.SettingsDao
import srf.com.hasebu.data.local.entity.DefaultsDataEntity

internal class UpsertDefaultsRef(private val receiver: SettingsDao) : suspend (List<DefaultsDataEntity>) -> Unit {
    override suspend operator fun invoke(p1: List<DefaultsDataEntity>) = receiver.upsertDefaults(p1)
}
