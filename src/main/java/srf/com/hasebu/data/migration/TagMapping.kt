/*
 * Converts a LegacyRecord to a TagEntity via LegacyMappers.tag, returning null whenever that
 * mapper does.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.entity.TagEntity

private class TagMapping(private val mappers: LegacyMappers) {

  operator fun invoke(record: LegacyRecord): TagEntity? = mappers.tag(record)
}
