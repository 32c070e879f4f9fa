/*
 * A suspending call that hands a whole list of AlarmTimeEntity rows to HabitDao.upsertAlarmTimes
 * in one call.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.dao.HabitDao
import srf.com.hasebu.data.local.entity.AlarmTimeEntity

private class AlarmTimeUpserter(private val dao: HabitDao) {

  suspend operator fun invoke(list: List<AlarmTimeEntity>) = dao.upsertAlarmTimes(list)
}
