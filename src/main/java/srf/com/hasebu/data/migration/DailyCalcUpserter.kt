/*
 * A suspending call that passes a list of DailyCalcEntity rows straight to DailyCalcDao.upsert, so
 * it must run inside a coroutine.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.dao.DailyCalcDao
import srf.com.hasebu.data.local.entity.DailyCalcEntity

private class DailyCalcUpserter(private val dao: DailyCalcDao) {

  suspend operator fun invoke(list: List<DailyCalcEntity>) = dao.upsert(list)
}
