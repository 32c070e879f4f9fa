/*
 * Exposes TaskDao.upsertEntries as a suspending function value; each call forwards the whole list
 * unchanged.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.dao.TaskDao
import srf.com.hasebu.data.local.entity.EntryEntity

internal class UpsertEntriesRef(private val receiver: TaskDao) : suspend (List<EntryEntity>) -> Unit {
    override suspend operator fun invoke(p1: List<EntryEntity>) = receiver.upsertEntries(p1)
}
