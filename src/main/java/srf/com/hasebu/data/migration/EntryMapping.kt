/*
 * Converts a LegacyRecord to an EntryEntity via LegacyMappers.entry, returning null whenever that
 * mapper does.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.entity.EntryEntity

private class EntryMapping(private val mappers: LegacyMappers) {

  operator fun invoke(record: LegacyRecord): EntryEntity? = mappers.entry(record)
}
