/*
 * A suspending call that forwards a list of AlarmEntity rows unchanged to SettingsDao.upsertAlarms
 * and returns whatever that returns.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.dao.SettingsDao
import srf.com.hasebu.data.local.entity.AlarmEntity

private class AlarmUpserter(private val dao: SettingsDao) {

  suspend operator fun invoke(list: List<AlarmEntity>) = dao.upsertAlarms(list)
}
