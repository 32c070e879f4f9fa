/*
 * Declares the data-access contract for notes, tags, days, months and their link tables.
 * Flow-returning members deliver values over time, while suspend members answer once and must be
 * called from a coroutine. Writes take whole lists, so a caller can persist a batch in one call.
 */
package srf.com.hasebu.data.local.dao

import kotlinx.coroutines.flow.Flow

import srf.com.hasebu.data.local.entity.DayEntity
import srf.com.hasebu.data.local.entity.MonthDayCrossRef
import srf.com.hasebu.data.local.entity.MonthEntity
import srf.com.hasebu.data.local.entity.NoteEntity
import srf.com.hasebu.data.local.entity.NoteTagCrossRef
import srf.com.hasebu.data.local.entity.TagEntity

interface NoteDao {
  public suspend fun month(year: Int, month: Int): MonthEntity?

  public fun observeDay(from: Long, to: Long): Flow<DayEntity?>

  /**
   * One-shot counterpart of observeDay over the same from/to range. Both yield at most one
   * DayEntity, even when the range could cover more than one day.
   */
  public suspend fun dayBetween(from: Long, to: Long): DayEntity?

  public fun observeNotes(): Flow<List<NoteEntity>>

  public suspend fun tags(): List<TagEntity>

  public fun observeNote(id: Long): Flow<NoteEntity?>

  public suspend fun note(id: Long): NoteEntity?

  public fun observeTags(): Flow<List<TagEntity>>

  public suspend fun tag(id: Long): TagEntity?

  public suspend fun tagsOfNote(noteId: Long): List<TagEntity>

  public fun observeNoteTagLinks(): Flow<List<NoteTagCrossRef>>

  /**
   * The max*Id members and noteCount return nullable values, so any caller that derives a next id
   * or a total must choose its own fallback for null.
   */
  public suspend fun maxTagId(): Long?

  public suspend fun maxDayId(): Long?

  public suspend fun maxNoteId(): Long?

  public suspend fun noteCount(): Int?

  public suspend fun upsertTags(items: List<TagEntity>): Unit

  public suspend fun upsertMonths(items: List<MonthEntity>): Unit

  public suspend fun upsertDays(items: List<DayEntity>): Unit

  public suspend fun upsertNotes(items: List<NoteEntity>): Unit

  public suspend fun upsertNoteTags(items: List<NoteTagCrossRef>): Unit

  public suspend fun upsertMonthDays(items: List<MonthDayCrossRef>): Unit

  public suspend fun clearNoteTags(noteId: Long): Unit

  /**
   * unlinkTagFromNotes and unlinkTagFromTasks take the same tagId but are separate calls. Removing
   * a tag from both kinds of link needs both calls.
   */
  public suspend fun unlinkTagFromNotes(tagId: Long): Unit

  public suspend fun unlinkTagFromTasks(tagId: Long): Unit

  public suspend fun daysOfMonth(monthId: Long): List<DayEntity>
}
