/*
 * Converts a LegacyRecord to an ItemEntity via LegacyMappers.item, returning null whenever that
 * mapper does.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.entity.ItemEntity

private class ItemMapping(private val mappers: LegacyMappers) {

  operator fun invoke(record: LegacyRecord): ItemEntity? = mappers.item(record)
}
