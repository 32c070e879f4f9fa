/*
 * A suspending call that writes a list of MonthEntity rows through NoteDao.upsertMonths in a
 * single delegated call.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.dao.NoteDao
import srf.com.hasebu.data.local.entity.MonthEntity

private class MonthUpserter(private val dao: NoteDao) {

  suspend operator fun invoke(list: List<MonthEntity>) = dao.upsertMonths(list)
}
