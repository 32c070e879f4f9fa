/*
 * Converts a LegacyRecord to a TaskEntity via LegacyMappers.task, returning null whenever that
 * mapper does.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.entity.TaskEntity

private class TaskMapping(private val mappers: LegacyMappers) {

  operator fun invoke(record: LegacyRecord): TaskEntity? = mappers.task(record)
}
