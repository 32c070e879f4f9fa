/*
 * Converts a LegacyRecord to a TextEntity via LegacyMappers.text, returning null whenever that
 * mapper does.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.entity.TextEntity

private class TextMapping(private val mappers: LegacyMappers) {

  operator fun invoke(record: LegacyRecord): TextEntity? = mappers.text(record)
}
