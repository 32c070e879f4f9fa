/*
 * Gives suspend and Flow access to notes, tags, days, months and their link tables. Every read
 * builds a Callable in rows: list runs it once, while observe and observeFirst hand it to a Flow
 * that reruns it whenever the named table changes. Writes go through upsert for whole lists, or
 * through delete, which binds one id into a shared statement; both run inside a transaction.
 * observeNotes, tags and observeTags skip rows whose deletedAt is nonzero, but the lookups by id
 * or by time and the two joins return those rows too.
 */
package srf.com.hasebu.data.local.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.CoroutinesRoom.Companion.createFlow
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import srf.com.hasebu.data.local.entity.DayEntity
import srf.com.hasebu.data.local.entity.MonthDayCrossRef
import srf.com.hasebu.data.local.entity.MonthEntity
import srf.com.hasebu.data.local.entity.NoteEntity
import srf.com.hasebu.data.local.entity.NoteTagCrossRef
import srf.com.hasebu.data.local.entity.TagEntity

/**
 * Notes, tags, days and months over the tables HasebuDatabase_Impl creates. Rows are read with
 * the readers in StoreDao_Impl.kt; upserts use the named adapters of each table and fall back to
 * an update when the key already exists.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class NoteDao_Impl(
  __db: RoomDatabase,
) : NoteDao {
  private val __db: RoomDatabase = __db

  /**
   * Each adapter pair is built once with the DAO and reused by every upsert of its table. The
   * insert half runs first, and the update half runs only for rows whose insert hits a key
   * conflict.
   */
  private val __upsertionAdapterOfTagEntity: EntityUpsertionAdapter<TagEntity> =
      EntityUpsertionAdapter(TagEntityInsertAdapter(__db), TagEntityUpdateAdapter(__db))

  private val __upsertionAdapterOfMonthEntity: EntityUpsertionAdapter<MonthEntity> =
      EntityUpsertionAdapter(MonthEntityInsertAdapter(__db), MonthEntityUpdateAdapter(__db))

  private val __upsertionAdapterOfDayEntity: EntityUpsertionAdapter<DayEntity> =
      EntityUpsertionAdapter(DayEntityInsertAdapter(__db), DayEntityUpdateAdapter(__db))

  private val __upsertionAdapterOfNoteEntity: EntityUpsertionAdapter<NoteEntity> =
      EntityUpsertionAdapter(NoteEntityInsertAdapter(__db), NoteEntityUpdateAdapter(__db))

  private val __upsertionAdapterOfNoteTagCrossRef: EntityUpsertionAdapter<NoteTagCrossRef> =
      EntityUpsertionAdapter(NoteTagCrossRefInsertAdapter(__db), NoteTagCrossRefUpdateAdapter(__db))

  private val __upsertionAdapterOfMonthDayCrossRef: EntityUpsertionAdapter<MonthDayCrossRef> =
      EntityUpsertionAdapter(MonthDayCrossRefInsertAdapter(__db), MonthDayCrossRefUpdateAdapter(__db))

  /**
   * A shared statement compiles its SQL once and lends it out through acquire and release. That is
   * why delete releases it in a finally: the next call can then reuse it even after a failed
   * update.
   */
  private val __preparedStmtOfClearNoteTags: SharedSQLiteStatement = DeleteNoteTagByNoteIdStatement(__db)

  private val __preparedStmtOfUnlinkTagFromNotes: SharedSQLiteStatement = DeleteNoteTagByTagIdStatement(__db)

  private val __preparedStmtOfUnlinkTagFromTasks: SharedSQLiteStatement = DeleteTaskTagByTagIdStatement(__db)

  /**
   * Runs sql with args bound as longs from 1 and maps every row with read. The statement is
   * acquired per call, so a Flow re-running the callable gets a fresh one each time.
   */
  private fun <T> rows(sql: String, args: LongArray, read: (Cursor) -> T): Callable<List<T>> =
      Callable<List<T>> {
    // The query comes from Room's pool, sized to args. It goes back to the pool in the finally
    // below, so it must not outlive one call of the callable.
    val _statement: RoomSQLiteQuery = acquire(sql, args.size)
    // SQLite parameters are 1-based, so month(1446, 9) binds 1446 to the first ? and 9 to the
    // second.
    args.forEachIndexed { _i, _arg -> _statement.bindLong(_i + 1, _arg) }
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // The list is sized from getCount so it does not regrow. No match gives an empty list, never
      // null.
      val _result: MutableList<T> = ArrayList<T>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        _result.add(read(_cursor))
      }
      _result
    } finally {
      // The cursor is closed before the statement is released. Both steps run even when read
      // throws, for example on a NULL id hit by !!.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Runs the query once, outside any transaction, on Room's query executor.
   */
  private suspend fun <T> list(sql: String, vararg args: Long, read: (Cursor) -> T): List<T> =
      CoroutinesRoom.execute(__db, false, createCancellationSignal(), rows(sql, args, read))

  /**
   * Only writes to table trigger a rerun. Each emission is a new list.
   */
  private fun <T> observe(table: String, sql: String, vararg args: Long, read: (Cursor) -> T): Flow<List<T>> =
      createFlow(__db, false, arrayOf(table), rows(sql, args, read))

  /**
   * Emits null while no row matches and the first row otherwise. The SQL's LIMIT, where present,
   * keeps the read to one row.
   */
  private fun <T> observeFirst(table: String, sql: String, vararg args: Long, read: (Cursor) -> T): Flow<T?> =
      createFlow(__db, false, arrayOf(table), Callable<T?> { rows(sql, args, read).call().firstOrNull() })

  // Reads column 0 of an aggregate row; MAX over an empty table gives NULL.
  private val scalarLong: (Cursor) -> Long? = { if (it.isNull(0)) null else it.getLong(0) }

  /**
   * The whole list is written in one transaction; if one row throws, the earlier rows roll back.
   */
  private suspend fun <T> upsert(adapter: EntityUpsertionAdapter<T>, items: List<T>): Unit =
      CoroutinesRoom.execute(__db, true, Callable<Unit> {
    // inTransaction = true sends this to Room's transaction executor. begin, set-successful and
    // end still bracket the adapter, so a failure leaves no partial list.
    __db.beginTransaction()
    try {
      adapter.upsert(items)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  })

  private suspend fun delete(statement: SharedSQLiteStatement, id: Long): Unit =
      CoroutinesRoom.execute(__db, true, Callable<Unit> {
    // The statement is acquired before the transaction begins and released after it ends. For
    // example, clearNoteTags(7) binds 7 and runs one executeUpdateDelete.
    val _stmt = statement.acquire()
    _stmt.bindLong(1, id)
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      statement.release(_stmt)
    }
  })

  /**
   * LIMIT 1 plus firstOrNull gives null when no month row exists and never throws. year and month
   * are widened to Long only for binding.
   */
  public override suspend fun month(year: Int, month: Int): MonthEntity? =
      list("SELECT * FROM month WHERE year = ? AND month = ? LIMIT 1", year.toLong(), month.toLong(),
          read = ::readMonth).firstOrNull()

  /**
   * The range is half-open: a day whose time equals from matches, one whose time equals to does
   * not. With several days in range, ORDER BY time picks the earliest.
   */
  public override fun observeDay(from: Long, to: Long): Flow<DayEntity?> =
      observeFirst("day", "SELECT * FROM day WHERE time >= ? AND time < ? ORDER BY time LIMIT 1", from, to,
          read = ::readDay)

  public override suspend fun dayBetween(from: Long, to: Long): DayEntity? =
      list("SELECT * FROM day WHERE time >= ? AND time < ? ORDER BY time LIMIT 1", from, to,
          read = ::readDay).firstOrNull()

  /**
   * A note counts as live when deletedAt is NULL or 0. Ties on sortId fall back to id, which keeps
   * the order stable.
   */
  public override fun observeNotes(): Flow<List<NoteEntity>> =
      observe("note", "SELECT * FROM note WHERE deletedAt IS NULL OR deletedAt = 0 ORDER BY sortId, id",
          read = ::readNote)

  public override suspend fun tags(): List<TagEntity> =
      list("SELECT * FROM tag WHERE deletedAt IS NULL OR deletedAt = 0 ORDER BY sortId, id", read = ::readTag)

  /**
   * There is no deletedAt filter, so a soft-deleted note is still found by id.
   */
  public override fun observeNote(id: Long): Flow<NoteEntity?> =
      observeFirst("note", "SELECT * FROM note WHERE id = ?", id, read = ::readNote)

  public override suspend fun note(id: Long): NoteEntity? =
      list("SELECT * FROM note WHERE id = ?", id, read = ::readNote).firstOrNull()

  public override fun observeTags(): Flow<List<TagEntity>> =
      observe("tag", "SELECT * FROM tag WHERE deletedAt IS NULL OR deletedAt = 0 ORDER BY sortId, id",
          read = ::readTag)

  public override suspend fun tag(id: Long): TagEntity? =
      list("SELECT * FROM tag WHERE id = ?", id, read = ::readTag).firstOrNull()

  /**
   * Tags come back in link order, by note_tag.position. Tags with deletedAt set are included,
   * since only the join filters.
   */
  public override suspend fun tagsOfNote(noteId: Long): List<TagEntity> =
      list("SELECT t.* FROM tag t INNER JOIN note_tag x ON x.tagId = t.id WHERE x.noteId = ? ORDER BY x.position",
          noteId, read = ::readTag)

  public override fun observeNoteTagLinks(): Flow<List<NoteTagCrossRef>> =
      observe("note_tag", "SELECT * FROM note_tag ORDER BY noteId, position", read = ::readNoteTagCrossRef)

  /**
   * An aggregate always yields exactly one row, so first() cannot throw. On an empty tag table
   * that row is NULL, and the result is null.
   */
  public override suspend fun maxTagId(): Long? = list("SELECT MAX(id) FROM tag", read = scalarLong).first()

  public override suspend fun maxDayId(): Long? = list("SELECT MAX(id) FROM day", read = scalarLong).first()

  public override suspend fun maxNoteId(): Long? = list("SELECT MAX(id) FROM note", read = scalarLong).first()

  /**
   * COUNT(*) gives 0, not NULL, on an empty table. The Long is narrowed to Int.
   */
  public override suspend fun noteCount(): Int? =
      list("SELECT COUNT(*) FROM note", read = scalarLong).first()?.toInt()

  /**
   * Each upsert passes the whole list into one transaction. An empty list commits a transaction
   * that writes nothing.
   */
  public override suspend fun upsertTags(items: List<TagEntity>): Unit =
      upsert(__upsertionAdapterOfTagEntity, items)

  public override suspend fun upsertMonths(items: List<MonthEntity>): Unit =
      upsert(__upsertionAdapterOfMonthEntity, items)

  public override suspend fun upsertDays(items: List<DayEntity>): Unit =
      upsert(__upsertionAdapterOfDayEntity, items)

  public override suspend fun upsertNotes(items: List<NoteEntity>): Unit =
      upsert(__upsertionAdapterOfNoteEntity, items)

  public override suspend fun upsertNoteTags(items: List<NoteTagCrossRef>): Unit =
      upsert(__upsertionAdapterOfNoteTagCrossRef, items)

  public override suspend fun upsertMonthDays(items: List<MonthDayCrossRef>): Unit =
      upsert(__upsertionAdapterOfMonthDayCrossRef, items)

  public override suspend fun clearNoteTags(noteId: Long): Unit = delete(__preparedStmtOfClearNoteTags, noteId)

  public override suspend fun unlinkTagFromNotes(tagId: Long): Unit =
      delete(__preparedStmtOfUnlinkTagFromNotes, tagId)

  public override suspend fun unlinkTagFromTasks(tagId: Long): Unit =
      delete(__preparedStmtOfUnlinkTagFromTasks, tagId)

  /**
   * Days come in month_day.position order, soft-deleted days included.
   */
  public override suspend fun daysOfMonth(monthId: Long): List<DayEntity> =
      list("SELECT d.* FROM day d INNER JOIN month_day x ON x.dayId = d.id WHERE x.monthId = ? ORDER BY x.position",
          monthId, read = ::readDay)

  public companion object {
    // This DAO needs no type converter instances, so Room gets an empty list.
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
