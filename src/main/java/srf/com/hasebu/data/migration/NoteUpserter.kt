/*
 * A suspending call that writes a list of NoteEntity rows through NoteDao.upsertNotes in a single
 * delegated call.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.dao.NoteDao
import srf.com.hasebu.data.local.entity.NoteEntity

private class NoteUpserter(private val dao: NoteDao) {

  suspend operator fun invoke(list: List<NoteEntity>) = dao.upsertNotes(list)
}
