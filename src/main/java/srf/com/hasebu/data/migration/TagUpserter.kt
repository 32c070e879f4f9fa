/*
 * A suspending call that writes a list of TagEntity rows through NoteDao.upsertTags in a single
 * delegated call.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.dao.NoteDao
import srf.com.hasebu.data.local.entity.TagEntity

private class TagUpserter(private val dao: NoteDao) {

  suspend operator fun invoke(list: List<TagEntity>) = dao.upsertTags(list)
}
