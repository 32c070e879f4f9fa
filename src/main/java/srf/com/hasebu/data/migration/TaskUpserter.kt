/*
 * A suspending call that writes a list of TaskEntity rows through TaskDao.upsertTasks in a single
 * delegated call.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.dao.TaskDao
import srf.com.hasebu.data.local.entity.TaskEntity

private class TaskUpserter(private val dao: TaskDao) {

  suspend operator fun invoke(list: List<TaskEntity>) = dao.upsertTasks(list)
}
