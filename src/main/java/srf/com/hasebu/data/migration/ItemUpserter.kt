/*
 * A suspending call that writes a list of ItemEntity rows through TaskDao.upsertItems in a single
 * delegated call.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.dao.TaskDao
import srf.com.hasebu.data.local.entity.ItemEntity

private class ItemUpserter(private val dao: TaskDao) {

  suspend operator fun invoke(list: List<ItemEntity>) = dao.upsertItems(list)
}
