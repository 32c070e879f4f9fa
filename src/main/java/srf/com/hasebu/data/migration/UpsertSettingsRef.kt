/*
 * Exposes SettingsDao.upsertSettings as a suspending function value; each call passes the whole
 * list to the DAO at once.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.dao.SettingsDao
import srf.com.hasebu.data.local.entity.SettingsEntity

internal class UpsertSettingsRef(private val receiver: SettingsDao) : suspend (List<SettingsEntity>) -> Unit {
    override suspend operator fun invoke(p1: List<SettingsEntity>) = receiver.upsertSettings(p1)
}
