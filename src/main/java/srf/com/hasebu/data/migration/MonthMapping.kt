/*
 * Converts a LegacyRecord to a MonthEntity via LegacyMappers.month, returning null whenever that
 * mapper does.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.entity.MonthEntity

private class MonthMapping(private val mappers: LegacyMappers) {

  operator fun invoke(record: LegacyRecord): MonthEntity? = mappers.month(record)
}
