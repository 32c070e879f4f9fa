/*
 * A suspending call that writes a list of DayEntity rows through NoteDao.upsertDays in a single
 * delegated call.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.dao.NoteDao
import srf.com.hasebu.data.local.entity.DayEntity

private class DayUpserter(private val dao: NoteDao) {

  suspend operator fun invoke(list: List<DayEntity>) = dao.upsertDays(list)
}
