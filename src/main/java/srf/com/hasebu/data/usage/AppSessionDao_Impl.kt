/*
 * Runs the session table's SQL on Room's blocking API. Each write opens its own transaction, and
 * because endTransaction sits in a finally, a write that throws is rolled back. The three fixed
 * update and delete queries reuse shared compiled statements through run. pending maps cursor rows
 * back into AppSessionEntity, and markSynced builds its IN list for each call. Every public method
 * first asserts that it is not inside a suspending transaction, so callers use a plain thread.
 * Booleans are written as 1 or 0 and read back as true for any nonzero value.
 */
package srf.com.hasebu.data.usage

import android.database.Cursor

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

/** Written by hand as Room's processor would generate it for [AppSessionDao]. */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppSessionDao_Impl(
  __db: RoomDatabase,
) : AppSessionDao {
  private val __db: RoomDatabase = __db

  /**
   * INSERT OR REPLACE deletes a row with the same clientId and writes the new one whole, so upsert
   * also overwrites dirty, skip and synced with the entity's values. Bind positions 1 to 8 must
   * follow the column order in this query.
   */
  private val __insertionAdapterOfAppSessionEntity: EntityInsertionAdapter<AppSessionEntity> =
      object : EntityInsertionAdapter<AppSessionEntity>(__db) {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `app_session` (`clientId`,`startedAt`,`durationSec`,`coldStart`,`versionCode`,`dirty`,`skip`,`synced`) VALUES (?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: AppSessionEntity) {
      statement.bindString(1, entity.clientId)
      statement.bindLong(2, entity.startedAt)
      statement.bindLong(3, entity.durationSec.toLong())
      // Each boolean is stored as 1 or 0; pending turns it back with != 0.
      statement.bindLong(4, if (entity.coldStart) 1L else 0L)
      statement.bindLong(5, entity.versionCode.toLong())
      statement.bindLong(6, if (entity.dirty) 1L else 0L)
      statement.bindLong(7, if (entity.skip) 1L else 0L)
      statement.bindLong(8, if (entity.synced) 1L else 0L)
    }
  }

  /**
   * A SharedSQLiteStatement is compiled once and reused across calls; run acquires it before use
   * and releases it after.
   */
  private val __preparedStmtOfUpdateDuration: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String =
        "UPDATE app_session SET durationSec = ?, dirty = ? WHERE clientId = ?"
  }

  private val __preparedStmtOfCloseOrphans: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String =
        "UPDATE app_session SET dirty = 1 WHERE dirty = 0 AND clientId != ?"
  }

  private val __preparedStmtOfPruneSynced: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String =
        "DELETE FROM app_session WHERE (synced = 1 OR skip = 1) AND startedAt < ?"
  }

  /**
   * setTransactionSuccessful is reached only if the insert returns, so a failed insert is rolled
   * back when the finally ends the transaction.
   */
  public override fun upsert(session: AppSessionEntity) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfAppSessionEntity.insert(session)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun updateDuration(clientId: String, sec: Int, closed: Boolean) {
    // The bind order follows the ? order: duration, then the closed flag as dirty, then clientId.
    // For example, updateDuration("a", 90, true) sets durationSec to 90 and dirty to 1, which
    // makes row "a" eligible for pending.
    run(__preparedStmtOfUpdateDuration) {
      it.bindLong(1, sec.toLong())
      it.bindLong(2, if (closed) 1L else 0L)
      it.bindString(3, clientId)
    }
  }

  public override fun closeOrphans(exceptClientId: String) {
    // Every row still open (dirty = 0), except the one with the given clientId, is marked closed,
    // and its durationSec stays as last written.
    run(__preparedStmtOfCloseOrphans) { it.bindString(1, exceptClientId) }
  }

  public override fun pruneSynced(beforeMs: Long) {
    // Only rows that are synced or skipped and whose startedAt is strictly below beforeMs are
    // deleted; unsent rows stay whatever their age.
    run(__preparedStmtOfPruneSynced) { it.bindLong(1, beforeMs) }
  }

  /** Binds and runs one shared update/delete statement inside a transaction. */
  private fun run(shared: SharedSQLiteStatement, bind: (SupportSQLiteStatement) -> Unit) {
    __db.assertNotSuspendingTransaction()
    // The outer finally hands the statement back to the shared holder even when execution or
    // commit throws.
    val _stmt: SupportSQLiteStatement = shared.acquire()
    bind(_stmt)
    try {
      __db.beginTransaction()
      try {
        // The count of changed rows is ignored, so a clientId that matches no row is not an error.
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      shared.release(_stmt)
    }
  }

  public override fun pending(limit: Int): List<AppSessionEntity> {
    val _sql: String =
        "SELECT * FROM app_session WHERE dirty = 1 AND skip = 0 AND synced = 0 ORDER BY startedAt LIMIT ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    // LIMIT is bound as a parameter; in SQLite a negative limit means no upper bound.
    _statement.bindLong(1, limit.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Columns are found by name, so the table's column order does not matter; a missing column
      // throws here.
      val _cursorIndexOfClientId: Int = getColumnIndexOrThrow(_cursor, "clientId")
      val _cursorIndexOfStartedAt: Int = getColumnIndexOrThrow(_cursor, "startedAt")
      val _cursorIndexOfDurationSec: Int = getColumnIndexOrThrow(_cursor, "durationSec")
      val _cursorIndexOfColdStart: Int = getColumnIndexOrThrow(_cursor, "coldStart")
      val _cursorIndexOfVersionCode: Int = getColumnIndexOrThrow(_cursor, "versionCode")
      val _cursorIndexOfDirty: Int = getColumnIndexOrThrow(_cursor, "dirty")
      val _cursorIndexOfSkip: Int = getColumnIndexOrThrow(_cursor, "skip")
      val _cursorIndexOfSynced: Int = getColumnIndexOrThrow(_cursor, "synced")
      val _result: MutableList<AppSessionEntity> = ArrayList<AppSessionEntity>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        // The arguments are positional and must follow AppSessionEntity's constructor order.
        _result.add(AppSessionEntity(
          _cursor.getString(_cursorIndexOfClientId),
          _cursor.getLong(_cursorIndexOfStartedAt),
          _cursor.getInt(_cursorIndexOfDurationSec),
          _cursor.getInt(_cursorIndexOfColdStart) != 0,
          _cursor.getInt(_cursorIndexOfVersionCode),
          _cursor.getInt(_cursorIndexOfDirty) != 0,
          _cursor.getInt(_cursorIndexOfSkip) != 0,
          _cursor.getInt(_cursorIndexOfSynced) != 0,
        ))
      }
      return _result
    } finally {
      // The cursor is closed and the query object released in finally, even when mapping a row
      // throws.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * One ? is appended per id, so three ids give "IN (?,?,?)", bound at positions 1 to 3. The SQL
   * varies with the count, so it is compiled on each call. Ids with no row match nothing.
   */
  public override fun markSynced(ids: List<String>) {
    __db.assertNotSuspendingTransaction()
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("UPDATE app_session SET synced = 1 WHERE clientId IN (")
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    val _stmt: SupportSQLiteStatement = __db.compileStatement(_stringBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in ids) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * The list is empty because this DAO needs no type converters; UsageDatabase_Impl registers it
   * under AppSessionDao.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
