package srf.com.hasebu.data.local.dao

import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.CoroutinesRoom.Companion.createFlow
import androidx.room.CoroutinesRoom.Companion.execute
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.SharedSQLiteStatement

import java.util.concurrent.Callable

import javax.annotation.processing.Generated

import kotlinx.coroutines.flow.Flow

import srf.com.hasebu.data.local.entity.DailyCalcEntity
import srf.com.hasebu.data.local.entity.DailyCalcRepeatCrossRef
import srf.com.hasebu.data.local.entity.RepeatEntity

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class DailyCalcDao_Impl(
  __db: RoomDatabase,
) : DailyCalcDao {
  private val db: RoomDatabase

  private val __upsertionAdapterOfDailyCalcEntity: EntityUpsertionAdapter<DailyCalcEntity>

  private val __upsertionAdapterOfDailyCalcRepeatCrossRef:
      EntityUpsertionAdapter<DailyCalcRepeatCrossRef>

  private val __preparedStmtOfUnlinkRepeat: SharedSQLiteStatement

  private val __preparedStmtOfUnlinkDailyFromRepeat: SharedSQLiteStatement

  private val __preparedStmtOfUnlinkAllRepeats: SharedSQLiteStatement

  private val __preparedStmtOfUnlinkFromAllRepeats: SharedSQLiteStatement

  private val __preparedStmtOfDelete: SharedSQLiteStatement
  init {
    this.db = __db
    this.__upsertionAdapterOfDailyCalcEntity = EntityUpsertionAdapter<DailyCalcEntity>(object :
        EntityInsertionAdapter<DailyCalcEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT INTO `daily_calc` (`id`,`time`,`periodicHabitId`,`noteId`,`done`,`score`,`timeHour`,`timeMinute`,`selected`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: DailyCalcEntity) {
        statement.bindLong(1, entity.id)
        val _tmpTime: Long? = entity.time
        if (_tmpTime == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpTime)
        }
        val _tmpPeriodicHabitId: Long? = entity.periodicHabitId
        if (_tmpPeriodicHabitId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpPeriodicHabitId)
        }
        val _tmpNoteId: Long? = entity.noteId
        if (_tmpNoteId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpNoteId)
        }
        val _tmpDone: Boolean? = entity.done
        val _tmp: Int? = _tmpDone?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp.toLong())
        }
        val _tmpScore: Float? = entity.score
        if (_tmpScore == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpScore.toDouble())
        }
        val _tmpTimeHour: Int? = entity.timeHour
        if (_tmpTimeHour == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpTimeHour.toLong())
        }
        val _tmpTimeMinute: Int? = entity.timeMinute
        if (_tmpTimeMinute == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpTimeMinute.toLong())
        }
        val _tmpSelected: Boolean? = entity.selected
        val _tmp_1: Int? = _tmpSelected?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_1.toLong())
        }
        val _tmpCreatedAt: Long? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: Long? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpUpdatedAt)
        }
        val _tmpDeletedAt: Long? = entity.deletedAt
        if (_tmpDeletedAt == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpDeletedAt)
        }
      }
    }, object : EntityDeletionOrUpdateAdapter<DailyCalcEntity>(__db) {
      protected override fun createQuery(): String =
          "UPDATE `daily_calc` SET `id` = ?,`time` = ?,`periodicHabitId` = ?,`noteId` = ?,`done` = ?,`score` = ?,`timeHour` = ?,`timeMinute` = ?,`selected` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: DailyCalcEntity) {
        statement.bindLong(1, entity.id)
        val _tmpTime: Long? = entity.time
        if (_tmpTime == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpTime)
        }
        val _tmpPeriodicHabitId: Long? = entity.periodicHabitId
        if (_tmpPeriodicHabitId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpPeriodicHabitId)
        }
        val _tmpNoteId: Long? = entity.noteId
        if (_tmpNoteId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpNoteId)
        }
        val _tmpDone: Boolean? = entity.done
        val _tmp: Int? = _tmpDone?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp.toLong())
        }
        val _tmpScore: Float? = entity.score
        if (_tmpScore == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpScore.toDouble())
        }
        val _tmpTimeHour: Int? = entity.timeHour
        if (_tmpTimeHour == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpTimeHour.toLong())
        }
        val _tmpTimeMinute: Int? = entity.timeMinute
        if (_tmpTimeMinute == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpTimeMinute.toLong())
        }
        val _tmpSelected: Boolean? = entity.selected
        val _tmp_1: Int? = _tmpSelected?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_1.toLong())
        }
        val _tmpCreatedAt: Long? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: Long? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpUpdatedAt)
        }
        val _tmpDeletedAt: Long? = entity.deletedAt
        if (_tmpDeletedAt == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpDeletedAt)
        }
        statement.bindLong(13, entity.id)
      }
    })
    this.__upsertionAdapterOfDailyCalcRepeatCrossRef =
        EntityUpsertionAdapter<DailyCalcRepeatCrossRef>(object :
        EntityInsertionAdapter<DailyCalcRepeatCrossRef>(__db) {
      protected override fun createQuery(): String =
          "INSERT INTO `daily_calc_repeat` (`dailyCalcId`,`position`,`repeatId`) VALUES (?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: DailyCalcRepeatCrossRef) {
        statement.bindLong(1, entity.dailyCalcId)
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.repeatId)
      }
    }, object : EntityDeletionOrUpdateAdapter<DailyCalcRepeatCrossRef>(__db) {
      protected override fun createQuery(): String =
          "UPDATE `daily_calc_repeat` SET `dailyCalcId` = ?,`position` = ?,`repeatId` = ? WHERE `dailyCalcId` = ? AND `position` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: DailyCalcRepeatCrossRef) {
        statement.bindLong(1, entity.dailyCalcId)
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.repeatId)
        statement.bindLong(4, entity.dailyCalcId)
        statement.bindLong(5, entity.position.toLong())
      }
    })
    this.__preparedStmtOfUnlinkRepeat = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "DELETE FROM daily_calc_repeat WHERE dailyCalcId = ? AND repeatId = ?"
    }
    this.__preparedStmtOfUnlinkDailyFromRepeat = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "DELETE FROM repeat_daily_calc WHERE dailyCalcId = ? AND repeatId = ?"
    }
    this.__preparedStmtOfUnlinkAllRepeats = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "DELETE FROM daily_calc_repeat WHERE dailyCalcId = ?"
    }
    this.__preparedStmtOfUnlinkFromAllRepeats = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "DELETE FROM repeat_daily_calc WHERE dailyCalcId = ?"
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM daily_calc WHERE id = ?"
    }
  }

  public override suspend fun upsert(items: List<DailyCalcEntity>) {
    return CoroutinesRoom.execute(db, true, Callable<Unit> {
      db.beginTransaction()
      try {
        __upsertionAdapterOfDailyCalcEntity.upsert(items)
        db.setTransactionSuccessful()
        return@Callable Unit
      } finally {
        db.endTransaction()
      }
    })
  }

  public override suspend fun upsertRepeats(items: List<DailyCalcRepeatCrossRef>) {
    return CoroutinesRoom.execute(db, true, Callable<Unit> {
      db.beginTransaction()
      try {
        __upsertionAdapterOfDailyCalcRepeatCrossRef.upsert(items)
        db.setTransactionSuccessful()
        return@Callable Unit
      } finally {
        db.endTransaction()
      }
    })
  }

  public override suspend fun unlinkRepeat(id: Long, repeatId: Long) {
    return CoroutinesRoom.execute(db, true, Callable<Unit> {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUnlinkRepeat.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      _argIndex = 2
      _stmt.bindLong(_argIndex, repeatId)
      try {
        db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
          return@Callable Unit
        } finally {
          db.endTransaction()
        }
      } finally {
        __preparedStmtOfUnlinkRepeat.release(_stmt)
      }
    })
  }

  public override suspend fun unlinkDailyFromRepeat(id: Long, repeatId: Long) {
    return CoroutinesRoom.execute(db, true, Callable<Unit> {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUnlinkDailyFromRepeat.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      _argIndex = 2
      _stmt.bindLong(_argIndex, repeatId)
      try {
        db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
          return@Callable Unit
        } finally {
          db.endTransaction()
        }
      } finally {
        __preparedStmtOfUnlinkDailyFromRepeat.release(_stmt)
      }
    })
  }

  public override suspend fun unlinkAllRepeats(id: Long) {
    return CoroutinesRoom.execute(db, true, Callable<Unit> {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUnlinkAllRepeats.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      try {
        db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
          return@Callable Unit
        } finally {
          db.endTransaction()
        }
      } finally {
        __preparedStmtOfUnlinkAllRepeats.release(_stmt)
      }
    })
  }

  public override suspend fun unlinkFromAllRepeats(id: Long) {
    return CoroutinesRoom.execute(db, true, Callable<Unit> {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUnlinkFromAllRepeats.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      try {
        db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
          return@Callable Unit
        } finally {
          db.endTransaction()
        }
      } finally {
        __preparedStmtOfUnlinkFromAllRepeats.release(_stmt)
      }
    })
  }

  public override suspend fun delete(id: Long) {
    return CoroutinesRoom.execute(db, true, Callable<Unit> {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      try {
        db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
          return@Callable Unit
        } finally {
          db.endTransaction()
        }
      } finally {
        __preparedStmtOfDelete.release(_stmt)
      }
    })
  }

  public override fun observeBetween(
    from: Long,
    to: Long,
  ): Flow<List<DailyCalcEntity>> {
    val _sql: String = "SELECT * FROM daily_calc WHERE time >= ? AND time < ? AND (deletedAt IS NULL OR deletedAt = 0) ORDER BY time"
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, from)
    _argIndex = 2
    _statement.bindLong(_argIndex, to)
    return createFlow(db, false, arrayOf("daily_calc"), object : Callable<List<DailyCalcEntity>> {
      public override fun call(): List<DailyCalcEntity> {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfTime: Int = getColumnIndexOrThrow(_cursor, "time")
          val _cursorIndexOfPeriodicHabitId: Int = getColumnIndexOrThrow(_cursor, "periodicHabitId")
          val _cursorIndexOfNoteId: Int = getColumnIndexOrThrow(_cursor, "noteId")
          val _cursorIndexOfDone: Int = getColumnIndexOrThrow(_cursor, "done")
          val _cursorIndexOfScore: Int = getColumnIndexOrThrow(_cursor, "score")
          val _cursorIndexOfTimeHour: Int = getColumnIndexOrThrow(_cursor, "timeHour")
          val _cursorIndexOfTimeMinute: Int = getColumnIndexOrThrow(_cursor, "timeMinute")
          val _cursorIndexOfSelected: Int = getColumnIndexOrThrow(_cursor, "selected")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
          val _result: MutableList<DailyCalcEntity> = ArrayList<DailyCalcEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: DailyCalcEntity
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpTime: Long?
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null
            } else {
              _tmpTime = _cursor.getLong(_cursorIndexOfTime)
            }
            val _tmpPeriodicHabitId: Long?
            if (_cursor.isNull(_cursorIndexOfPeriodicHabitId)) {
              _tmpPeriodicHabitId = null
            } else {
              _tmpPeriodicHabitId = _cursor.getLong(_cursorIndexOfPeriodicHabitId)
            }
            val _tmpNoteId: Long?
            if (_cursor.isNull(_cursorIndexOfNoteId)) {
              _tmpNoteId = null
            } else {
              _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId)
            }
            val _tmpDone: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfDone)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDone)
            }
            _tmpDone = _tmp?.let { it != 0 }
            val _tmpScore: Float?
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null
            } else {
              _tmpScore = _cursor.getFloat(_cursorIndexOfScore)
            }
            val _tmpTimeHour: Int?
            if (_cursor.isNull(_cursorIndexOfTimeHour)) {
              _tmpTimeHour = null
            } else {
              _tmpTimeHour = _cursor.getInt(_cursorIndexOfTimeHour)
            }
            val _tmpTimeMinute: Int?
            if (_cursor.isNull(_cursorIndexOfTimeMinute)) {
              _tmpTimeMinute = null
            } else {
              _tmpTimeMinute = _cursor.getInt(_cursorIndexOfTimeMinute)
            }
            val _tmpSelected: Boolean?
            val _tmp_1: Int?
            if (_cursor.isNull(_cursorIndexOfSelected)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSelected)
            }
            _tmpSelected = _tmp_1?.let { it != 0 }
            val _tmpCreatedAt: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            val _tmpUpdatedAt: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            val _tmpDeletedAt: Long?
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null
            } else {
              _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt)
            }
            _item =
                DailyCalcEntity(_tmpId,_tmpTime,_tmpPeriodicHabitId,_tmpNoteId,_tmpDone,_tmpScore,_tmpTimeHour,_tmpTimeMinute,_tmpSelected,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override suspend fun forHabit(habitId: Long): List<DailyCalcEntity> {
    val _sql: String = "SELECT * FROM daily_calc WHERE periodicHabitId = ? ORDER BY time"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, habitId)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return execute(db, false, _cancellationSignal, Callable<List<DailyCalcEntity>> {
      val _cursor: Cursor = query(db, _statement, false, null)
      try {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfTime: Int = getColumnIndexOrThrow(_cursor, "time")
        val _cursorIndexOfPeriodicHabitId: Int = getColumnIndexOrThrow(_cursor, "periodicHabitId")
        val _cursorIndexOfNoteId: Int = getColumnIndexOrThrow(_cursor, "noteId")
        val _cursorIndexOfDone: Int = getColumnIndexOrThrow(_cursor, "done")
        val _cursorIndexOfScore: Int = getColumnIndexOrThrow(_cursor, "score")
        val _cursorIndexOfTimeHour: Int = getColumnIndexOrThrow(_cursor, "timeHour")
        val _cursorIndexOfTimeMinute: Int = getColumnIndexOrThrow(_cursor, "timeMinute")
        val _cursorIndexOfSelected: Int = getColumnIndexOrThrow(_cursor, "selected")
        val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
        val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
        val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
        val _result: MutableList<DailyCalcEntity> = ArrayList<DailyCalcEntity>(_cursor.getCount())
        while (_cursor.moveToNext()) {
          val _item: DailyCalcEntity
          val _tmpId: Long
          _tmpId = _cursor.getLong(_cursorIndexOfId)
          val _tmpTime: Long?
          if (_cursor.isNull(_cursorIndexOfTime)) {
            _tmpTime = null
          } else {
            _tmpTime = _cursor.getLong(_cursorIndexOfTime)
          }
          val _tmpPeriodicHabitId: Long?
          if (_cursor.isNull(_cursorIndexOfPeriodicHabitId)) {
            _tmpPeriodicHabitId = null
          } else {
            _tmpPeriodicHabitId = _cursor.getLong(_cursorIndexOfPeriodicHabitId)
          }
          val _tmpNoteId: Long?
          if (_cursor.isNull(_cursorIndexOfNoteId)) {
            _tmpNoteId = null
          } else {
            _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId)
          }
          val _tmpDone: Boolean?
          val _tmp: Int?
          if (_cursor.isNull(_cursorIndexOfDone)) {
            _tmp = null
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfDone)
          }
          _tmpDone = _tmp?.let { it != 0 }
          val _tmpScore: Float?
          if (_cursor.isNull(_cursorIndexOfScore)) {
            _tmpScore = null
          } else {
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore)
          }
          val _tmpTimeHour: Int?
          if (_cursor.isNull(_cursorIndexOfTimeHour)) {
            _tmpTimeHour = null
          } else {
            _tmpTimeHour = _cursor.getInt(_cursorIndexOfTimeHour)
          }
          val _tmpTimeMinute: Int?
          if (_cursor.isNull(_cursorIndexOfTimeMinute)) {
            _tmpTimeMinute = null
          } else {
            _tmpTimeMinute = _cursor.getInt(_cursorIndexOfTimeMinute)
          }
          val _tmpSelected: Boolean?
          val _tmp_1: Int?
          if (_cursor.isNull(_cursorIndexOfSelected)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfSelected)
          }
          _tmpSelected = _tmp_1?.let { it != 0 }
          val _tmpCreatedAt: Long?
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
          }
          val _tmpUpdatedAt: Long?
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
          }
          val _tmpDeletedAt: Long?
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt)
          }
          _item =
              DailyCalcEntity(_tmpId,_tmpTime,_tmpPeriodicHabitId,_tmpNoteId,_tmpDone,_tmpScore,_tmpTimeHour,_tmpTimeMinute,_tmpSelected,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          _result.add(_item)
        }
        return@Callable _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    })
  }

  public override suspend fun find(habitId: Long, time: Long): DailyCalcEntity? {
    val _sql: String = "SELECT * FROM daily_calc WHERE periodicHabitId = ? AND time = ? LIMIT 1"
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, habitId)
    _argIndex = 2
    _statement.bindLong(_argIndex, time)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return execute(db, false, _cancellationSignal, Callable<DailyCalcEntity?> {
      val _cursor: Cursor = query(db, _statement, false, null)
      try {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfTime: Int = getColumnIndexOrThrow(_cursor, "time")
        val _cursorIndexOfPeriodicHabitId: Int = getColumnIndexOrThrow(_cursor, "periodicHabitId")
        val _cursorIndexOfNoteId: Int = getColumnIndexOrThrow(_cursor, "noteId")
        val _cursorIndexOfDone: Int = getColumnIndexOrThrow(_cursor, "done")
        val _cursorIndexOfScore: Int = getColumnIndexOrThrow(_cursor, "score")
        val _cursorIndexOfTimeHour: Int = getColumnIndexOrThrow(_cursor, "timeHour")
        val _cursorIndexOfTimeMinute: Int = getColumnIndexOrThrow(_cursor, "timeMinute")
        val _cursorIndexOfSelected: Int = getColumnIndexOrThrow(_cursor, "selected")
        val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
        val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
        val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
        val _result: DailyCalcEntity?
        if (_cursor.moveToFirst()) {
          val _tmpId: Long
          _tmpId = _cursor.getLong(_cursorIndexOfId)
          val _tmpTime: Long?
          if (_cursor.isNull(_cursorIndexOfTime)) {
            _tmpTime = null
          } else {
            _tmpTime = _cursor.getLong(_cursorIndexOfTime)
          }
          val _tmpPeriodicHabitId: Long?
          if (_cursor.isNull(_cursorIndexOfPeriodicHabitId)) {
            _tmpPeriodicHabitId = null
          } else {
            _tmpPeriodicHabitId = _cursor.getLong(_cursorIndexOfPeriodicHabitId)
          }
          val _tmpNoteId: Long?
          if (_cursor.isNull(_cursorIndexOfNoteId)) {
            _tmpNoteId = null
          } else {
            _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId)
          }
          val _tmpDone: Boolean?
          val _tmp: Int?
          if (_cursor.isNull(_cursorIndexOfDone)) {
            _tmp = null
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfDone)
          }
          _tmpDone = _tmp?.let { it != 0 }
          val _tmpScore: Float?
          if (_cursor.isNull(_cursorIndexOfScore)) {
            _tmpScore = null
          } else {
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore)
          }
          val _tmpTimeHour: Int?
          if (_cursor.isNull(_cursorIndexOfTimeHour)) {
            _tmpTimeHour = null
          } else {
            _tmpTimeHour = _cursor.getInt(_cursorIndexOfTimeHour)
          }
          val _tmpTimeMinute: Int?
          if (_cursor.isNull(_cursorIndexOfTimeMinute)) {
            _tmpTimeMinute = null
          } else {
            _tmpTimeMinute = _cursor.getInt(_cursorIndexOfTimeMinute)
          }
          val _tmpSelected: Boolean?
          val _tmp_1: Int?
          if (_cursor.isNull(_cursorIndexOfSelected)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfSelected)
          }
          _tmpSelected = _tmp_1?.let { it != 0 }
          val _tmpCreatedAt: Long?
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
          }
          val _tmpUpdatedAt: Long?
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
          }
          val _tmpDeletedAt: Long?
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt)
          }
          _result =
              DailyCalcEntity(_tmpId,_tmpTime,_tmpPeriodicHabitId,_tmpNoteId,_tmpDone,_tmpScore,_tmpTimeHour,_tmpTimeMinute,_tmpSelected,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
        } else {
          _result = null
        }
        return@Callable _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    })
  }

  public override suspend fun byId(id: Long): DailyCalcEntity? {
    val _sql: String = "SELECT * FROM daily_calc WHERE id = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return execute(db, false, _cancellationSignal, Callable<DailyCalcEntity?> {
      val _cursor: Cursor = query(db, _statement, false, null)
      try {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfTime: Int = getColumnIndexOrThrow(_cursor, "time")
        val _cursorIndexOfPeriodicHabitId: Int = getColumnIndexOrThrow(_cursor, "periodicHabitId")
        val _cursorIndexOfNoteId: Int = getColumnIndexOrThrow(_cursor, "noteId")
        val _cursorIndexOfDone: Int = getColumnIndexOrThrow(_cursor, "done")
        val _cursorIndexOfScore: Int = getColumnIndexOrThrow(_cursor, "score")
        val _cursorIndexOfTimeHour: Int = getColumnIndexOrThrow(_cursor, "timeHour")
        val _cursorIndexOfTimeMinute: Int = getColumnIndexOrThrow(_cursor, "timeMinute")
        val _cursorIndexOfSelected: Int = getColumnIndexOrThrow(_cursor, "selected")
        val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
        val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
        val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
        val _result: DailyCalcEntity?
        if (_cursor.moveToFirst()) {
          val _tmpId: Long
          _tmpId = _cursor.getLong(_cursorIndexOfId)
          val _tmpTime: Long?
          if (_cursor.isNull(_cursorIndexOfTime)) {
            _tmpTime = null
          } else {
            _tmpTime = _cursor.getLong(_cursorIndexOfTime)
          }
          val _tmpPeriodicHabitId: Long?
          if (_cursor.isNull(_cursorIndexOfPeriodicHabitId)) {
            _tmpPeriodicHabitId = null
          } else {
            _tmpPeriodicHabitId = _cursor.getLong(_cursorIndexOfPeriodicHabitId)
          }
          val _tmpNoteId: Long?
          if (_cursor.isNull(_cursorIndexOfNoteId)) {
            _tmpNoteId = null
          } else {
            _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId)
          }
          val _tmpDone: Boolean?
          val _tmp: Int?
          if (_cursor.isNull(_cursorIndexOfDone)) {
            _tmp = null
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfDone)
          }
          _tmpDone = _tmp?.let { it != 0 }
          val _tmpScore: Float?
          if (_cursor.isNull(_cursorIndexOfScore)) {
            _tmpScore = null
          } else {
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore)
          }
          val _tmpTimeHour: Int?
          if (_cursor.isNull(_cursorIndexOfTimeHour)) {
            _tmpTimeHour = null
          } else {
            _tmpTimeHour = _cursor.getInt(_cursorIndexOfTimeHour)
          }
          val _tmpTimeMinute: Int?
          if (_cursor.isNull(_cursorIndexOfTimeMinute)) {
            _tmpTimeMinute = null
          } else {
            _tmpTimeMinute = _cursor.getInt(_cursorIndexOfTimeMinute)
          }
          val _tmpSelected: Boolean?
          val _tmp_1: Int?
          if (_cursor.isNull(_cursorIndexOfSelected)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfSelected)
          }
          _tmpSelected = _tmp_1?.let { it != 0 }
          val _tmpCreatedAt: Long?
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
          }
          val _tmpUpdatedAt: Long?
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
          }
          val _tmpDeletedAt: Long?
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt)
          }
          _result =
              DailyCalcEntity(_tmpId,_tmpTime,_tmpPeriodicHabitId,_tmpNoteId,_tmpDone,_tmpScore,_tmpTimeHour,_tmpTimeMinute,_tmpSelected,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
        } else {
          _result = null
        }
        return@Callable _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    })
  }

  public override suspend fun between(from: Long, to: Long): List<DailyCalcEntity> {
    val _sql: String = "SELECT * FROM daily_calc WHERE time >= ? AND time < ? AND (deletedAt IS NULL OR deletedAt = 0)"
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, from)
    _argIndex = 2
    _statement.bindLong(_argIndex, to)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return execute(db, false, _cancellationSignal, Callable<List<DailyCalcEntity>> {
      val _cursor: Cursor = query(db, _statement, false, null)
      try {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfTime: Int = getColumnIndexOrThrow(_cursor, "time")
        val _cursorIndexOfPeriodicHabitId: Int = getColumnIndexOrThrow(_cursor, "periodicHabitId")
        val _cursorIndexOfNoteId: Int = getColumnIndexOrThrow(_cursor, "noteId")
        val _cursorIndexOfDone: Int = getColumnIndexOrThrow(_cursor, "done")
        val _cursorIndexOfScore: Int = getColumnIndexOrThrow(_cursor, "score")
        val _cursorIndexOfTimeHour: Int = getColumnIndexOrThrow(_cursor, "timeHour")
        val _cursorIndexOfTimeMinute: Int = getColumnIndexOrThrow(_cursor, "timeMinute")
        val _cursorIndexOfSelected: Int = getColumnIndexOrThrow(_cursor, "selected")
        val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
        val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
        val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
        val _result: MutableList<DailyCalcEntity> = ArrayList<DailyCalcEntity>(_cursor.getCount())
        while (_cursor.moveToNext()) {
          val _item: DailyCalcEntity
          val _tmpId: Long
          _tmpId = _cursor.getLong(_cursorIndexOfId)
          val _tmpTime: Long?
          if (_cursor.isNull(_cursorIndexOfTime)) {
            _tmpTime = null
          } else {
            _tmpTime = _cursor.getLong(_cursorIndexOfTime)
          }
          val _tmpPeriodicHabitId: Long?
          if (_cursor.isNull(_cursorIndexOfPeriodicHabitId)) {
            _tmpPeriodicHabitId = null
          } else {
            _tmpPeriodicHabitId = _cursor.getLong(_cursorIndexOfPeriodicHabitId)
          }
          val _tmpNoteId: Long?
          if (_cursor.isNull(_cursorIndexOfNoteId)) {
            _tmpNoteId = null
          } else {
            _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId)
          }
          val _tmpDone: Boolean?
          val _tmp: Int?
          if (_cursor.isNull(_cursorIndexOfDone)) {
            _tmp = null
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfDone)
          }
          _tmpDone = _tmp?.let { it != 0 }
          val _tmpScore: Float?
          if (_cursor.isNull(_cursorIndexOfScore)) {
            _tmpScore = null
          } else {
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore)
          }
          val _tmpTimeHour: Int?
          if (_cursor.isNull(_cursorIndexOfTimeHour)) {
            _tmpTimeHour = null
          } else {
            _tmpTimeHour = _cursor.getInt(_cursorIndexOfTimeHour)
          }
          val _tmpTimeMinute: Int?
          if (_cursor.isNull(_cursorIndexOfTimeMinute)) {
            _tmpTimeMinute = null
          } else {
            _tmpTimeMinute = _cursor.getInt(_cursorIndexOfTimeMinute)
          }
          val _tmpSelected: Boolean?
          val _tmp_1: Int?
          if (_cursor.isNull(_cursorIndexOfSelected)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfSelected)
          }
          _tmpSelected = _tmp_1?.let { it != 0 }
          val _tmpCreatedAt: Long?
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
          }
          val _tmpUpdatedAt: Long?
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
          }
          val _tmpDeletedAt: Long?
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt)
          }
          _item =
              DailyCalcEntity(_tmpId,_tmpTime,_tmpPeriodicHabitId,_tmpNoteId,_tmpDone,_tmpScore,_tmpTimeHour,_tmpTimeMinute,_tmpSelected,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          _result.add(_item)
        }
        return@Callable _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    })
  }

  public override suspend fun repeatsOf(id: Long): List<RepeatEntity> {
    val _sql: String = "SELECT r.* FROM repeat r INNER JOIN daily_calc_repeat x ON x.repeatId = r.id WHERE x.dailyCalcId = ? ORDER BY x.position"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return execute(db, false, _cancellationSignal, Callable<List<RepeatEntity>> {
      val _cursor: Cursor = query(db, _statement, false, null)
      try {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfHabitId: Int = getColumnIndexOrThrow(_cursor, "habitId")
        val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
        val _cursorIndexOfLimited: Int = getColumnIndexOrThrow(_cursor, "limited")
        val _cursorIndexOfDesc: Int = getColumnIndexOrThrow(_cursor, "desc")
        val _cursorIndexOfFromDate: Int = getColumnIndexOrThrow(_cursor, "fromDate")
        val _cursorIndexOfToDate: Int = getColumnIndexOrThrow(_cursor, "toDate")
        val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
        val _cursorIndexOfSaturday: Int = getColumnIndexOrThrow(_cursor, "saturday")
        val _cursorIndexOfSunday: Int = getColumnIndexOrThrow(_cursor, "sunday")
        val _cursorIndexOfMonday: Int = getColumnIndexOrThrow(_cursor, "monday")
        val _cursorIndexOfTuesday: Int = getColumnIndexOrThrow(_cursor, "tuesday")
        val _cursorIndexOfWednesday: Int = getColumnIndexOrThrow(_cursor, "wednesday")
        val _cursorIndexOfThursday: Int = getColumnIndexOrThrow(_cursor, "thursday")
        val _cursorIndexOfFriday: Int = getColumnIndexOrThrow(_cursor, "friday")
        val _cursorIndexOfDayMounthly: Int = getColumnIndexOrThrow(_cursor, "day_mounthly")
        val _cursorIndexOfDayYearly: Int = getColumnIndexOrThrow(_cursor, "day_yearly")
        val _cursorIndexOfMonthYearly: Int = getColumnIndexOrThrow(_cursor, "month_yearly")
        val _cursorIndexOfDaysPeriodic: Int = getColumnIndexOrThrow(_cursor, "daysPeriodic")
        val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
        val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
        val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
        val _cursorIndexOfArchivedAt: Int = getColumnIndexOrThrow(_cursor, "archivedAt")
        val _result: MutableList<RepeatEntity> = ArrayList<RepeatEntity>(_cursor.getCount())
        while (_cursor.moveToNext()) {
          val _item: RepeatEntity
          val _tmpId: Long
          _tmpId = _cursor.getLong(_cursorIndexOfId)
          val _tmpHabitId: Long?
          if (_cursor.isNull(_cursorIndexOfHabitId)) {
            _tmpHabitId = null
          } else {
            _tmpHabitId = _cursor.getLong(_cursorIndexOfHabitId)
          }
          val _tmpSortId: Long?
          if (_cursor.isNull(_cursorIndexOfSortId)) {
            _tmpSortId = null
          } else {
            _tmpSortId = _cursor.getLong(_cursorIndexOfSortId)
          }
          val _tmpLimited: Boolean?
          val _tmp: Int?
          if (_cursor.isNull(_cursorIndexOfLimited)) {
            _tmp = null
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfLimited)
          }
          _tmpLimited = _tmp?.let { it != 0 }
          val _tmpDesc: String?
          if (_cursor.isNull(_cursorIndexOfDesc)) {
            _tmpDesc = null
          } else {
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc)
          }
          val _tmpFromDate: Long?
          if (_cursor.isNull(_cursorIndexOfFromDate)) {
            _tmpFromDate = null
          } else {
            _tmpFromDate = _cursor.getLong(_cursorIndexOfFromDate)
          }
          val _tmpToDate: Long?
          if (_cursor.isNull(_cursorIndexOfToDate)) {
            _tmpToDate = null
          } else {
            _tmpToDate = _cursor.getLong(_cursorIndexOfToDate)
          }
          val _tmpType: Int?
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _cursor.getInt(_cursorIndexOfType)
          }
          val _tmpSaturday: Boolean?
          val _tmp_1: Int?
          if (_cursor.isNull(_cursorIndexOfSaturday)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfSaturday)
          }
          _tmpSaturday = _tmp_1?.let { it != 0 }
          val _tmpSunday: Boolean?
          val _tmp_2: Int?
          if (_cursor.isNull(_cursorIndexOfSunday)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfSunday)
          }
          _tmpSunday = _tmp_2?.let { it != 0 }
          val _tmpMonday: Boolean?
          val _tmp_3: Int?
          if (_cursor.isNull(_cursorIndexOfMonday)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfMonday)
          }
          _tmpMonday = _tmp_3?.let { it != 0 }
          val _tmpTuesday: Boolean?
          val _tmp_4: Int?
          if (_cursor.isNull(_cursorIndexOfTuesday)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfTuesday)
          }
          _tmpTuesday = _tmp_4?.let { it != 0 }
          val _tmpWednesday: Boolean?
          val _tmp_5: Int?
          if (_cursor.isNull(_cursorIndexOfWednesday)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfWednesday)
          }
          _tmpWednesday = _tmp_5?.let { it != 0 }
          val _tmpThursday: Boolean?
          val _tmp_6: Int?
          if (_cursor.isNull(_cursorIndexOfThursday)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfThursday)
          }
          _tmpThursday = _tmp_6?.let { it != 0 }
          val _tmpFriday: Boolean?
          val _tmp_7: Int?
          if (_cursor.isNull(_cursorIndexOfFriday)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfFriday)
          }
          _tmpFriday = _tmp_7?.let { it != 0 }
          val _tmpDayMounthly: Int?
          if (_cursor.isNull(_cursorIndexOfDayMounthly)) {
            _tmpDayMounthly = null
          } else {
            _tmpDayMounthly = _cursor.getInt(_cursorIndexOfDayMounthly)
          }
          val _tmpDayYearly: Int?
          if (_cursor.isNull(_cursorIndexOfDayYearly)) {
            _tmpDayYearly = null
          } else {
            _tmpDayYearly = _cursor.getInt(_cursorIndexOfDayYearly)
          }
          val _tmpMonthYearly: Int?
          if (_cursor.isNull(_cursorIndexOfMonthYearly)) {
            _tmpMonthYearly = null
          } else {
            _tmpMonthYearly = _cursor.getInt(_cursorIndexOfMonthYearly)
          }
          val _tmpDaysPeriodic: Int?
          if (_cursor.isNull(_cursorIndexOfDaysPeriodic)) {
            _tmpDaysPeriodic = null
          } else {
            _tmpDaysPeriodic = _cursor.getInt(_cursorIndexOfDaysPeriodic)
          }
          val _tmpCreatedAt: Long?
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
          }
          val _tmpUpdatedAt: Long?
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
          }
          val _tmpDeletedAt: Long?
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt)
          }
          val _tmpArchivedAt: Long?
          if (_cursor.isNull(_cursorIndexOfArchivedAt)) {
            _tmpArchivedAt = null
          } else {
            _tmpArchivedAt = _cursor.getLong(_cursorIndexOfArchivedAt)
          }
          _item =
              RepeatEntity(_tmpId,_tmpHabitId,_tmpSortId,_tmpLimited,_tmpDesc,_tmpFromDate,_tmpToDate,_tmpType,_tmpSaturday,_tmpSunday,_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpDayMounthly,_tmpDayYearly,_tmpMonthYearly,_tmpDaysPeriodic,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpArchivedAt)
          _result.add(_item)
        }
        return@Callable _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    })
  }

  public override suspend fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM daily_calc"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return execute(db, false, _cancellationSignal, Callable<Int> {
      val _cursor: Cursor = query(db, _statement, false, null)
      try {
        val _result: Int
        if (_cursor.moveToFirst()) {
          val _tmp: Int
          _tmp = _cursor.getInt(0)
          _result = _tmp
        } else {
          _result = 0
        }
        return@Callable _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    })
  }

  public override suspend fun repeatIdsOf(id: Long): List<Long> {
    val _sql: String = "SELECT repeatId FROM daily_calc_repeat WHERE dailyCalcId = ? ORDER BY position"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return execute(db, false, _cancellationSignal, Callable<List<Long>> {
      val _cursor: Cursor = query(db, _statement, false, null)
      try {
        val _result: MutableList<Long> = ArrayList<Long>(_cursor.getCount())
        while (_cursor.moveToNext()) {
          val _item: Long
          _item = _cursor.getLong(0)
          _result.add(_item)
        }
        return@Callable _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    })
  }

  public override suspend fun repeatHasTime(repeatId: Long, time: Long): Int {
    val _sql: String =
        "SELECT COUNT(*) FROM repeat_daily_calc x INNER JOIN daily_calc d ON d.id = x.dailyCalcId WHERE x.repeatId = ? AND d.time = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, repeatId)
    _argIndex = 2
    _statement.bindLong(_argIndex, time)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return execute(db, false, _cancellationSignal, Callable<Int> {
      val _cursor: Cursor = query(db, _statement, false, null)
      try {
        val _result: Int
        if (_cursor.moveToFirst()) {
          val _tmp: Int
          _tmp = _cursor.getInt(0)
          _result = _tmp
        } else {
          _result = 0
        }
        return@Callable _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    })
  }

  public override suspend fun maxId(): Long {
    val _sql: String = "SELECT COALESCE(MAX(id), 999) FROM daily_calc"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return execute(db, false, _cancellationSignal, Callable<Long> {
      val _cursor: Cursor = query(db, _statement, false, null)
      try {
        val _result: Long
        if (_cursor.moveToFirst()) {
          val _tmp: Long
          _tmp = _cursor.getLong(0)
          _result = _tmp
        } else {
          _result = 0L
        }
        return@Callable _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    })
  }

  public override suspend fun maxRepeatPos(id: Long): Int {
    val _sql: String = "SELECT COALESCE(MAX(position), -1) FROM daily_calc_repeat WHERE dailyCalcId = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return execute(db, false, _cancellationSignal, Callable<Int> {
      val _cursor: Cursor = query(db, _statement, false, null)
      try {
        val _result: Int
        if (_cursor.moveToFirst()) {
          val _tmp: Int
          _tmp = _cursor.getInt(0)
          _result = _tmp
        } else {
          _result = 0
        }
        return@Callable _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    })
  }

  public override suspend fun maxDailyPosOfRepeat(repeatId: Long): Int {
    val _sql: String = "SELECT COALESCE(MAX(position), -1) FROM repeat_daily_calc WHERE repeatId = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, repeatId)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return execute(db, false, _cancellationSignal, Callable<Int> {
      val _cursor: Cursor = query(db, _statement, false, null)
      try {
        val _result: Int
        if (_cursor.moveToFirst()) {
          val _tmp: Int
          _tmp = _cursor.getInt(0)
          _result = _tmp
        } else {
          _result = 0
        }
        return@Callable _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    })
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
