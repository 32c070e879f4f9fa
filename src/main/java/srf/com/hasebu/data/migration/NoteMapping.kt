/*
 * Converts a LegacyRecord to a NoteEntity via LegacyMappers.note, returning null whenever that
 * mapper does.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.entity.NoteEntity

private class NoteMapping(private val mappers: LegacyMappers) {

  operator fun invoke(record: LegacyRecord): NoteEntity? = mappers.note(record)
}
