/*
 * Converts a LegacyRecord to a VersionEntity via LegacyMappers.version, returning null whenever
 * that mapper does.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.entity.VersionEntity

private class VersionMapping(private val mappers: LegacyMappers) {

  operator fun invoke(record: LegacyRecord): VersionEntity? = mappers.version(record)
}
