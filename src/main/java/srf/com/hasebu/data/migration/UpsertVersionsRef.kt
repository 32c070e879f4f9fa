/*
 * Exposes SettingsDao.upsertVersions as a suspending function value; each call passes the whole
 * list to the DAO at once.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.dao.SettingsDao
import srf.com.hasebu.data.local.entity.VersionEntity

internal class UpsertVersionsRef(private val receiver: SettingsDao) : suspend (List<VersionEntity>) -> Unit {
    override suspend operator fun invoke(p1: List<VersionEntity>) = receiver.upsertVersions(p1)
}
