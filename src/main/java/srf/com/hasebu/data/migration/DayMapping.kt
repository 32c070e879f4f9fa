/*
 * Converts a LegacyRecord to a DayEntity via LegacyMappers.day, returning null whenever that
 * mapper does.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.entity.DayEntity

private class DayMapping(private val mappers: LegacyMappers) {

  operator fun invoke(record: LegacyRecord): DayEntity? = mappers.day(record)
}
