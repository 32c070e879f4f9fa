/*
 * A suspending call that writes a list of TextEntity rows through TaskDao.upsertTexts in a single
 * delegated call.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.dao.TaskDao
import srf.com.hasebu.data.local.entity.TextEntity

private class TextUpserter(private val dao: TaskDao) {

  suspend operator fun invoke(list: List<TextEntity>) = dao.upsertTexts(list)
}
