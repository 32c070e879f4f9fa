/*
 * Reads and writes task, entry, item, text, tag and the task_tag and task_entry link rows in
 * SQLite through Room, implementing TaskDao. Writes go through upsertion adapters and two shared
 * delete statements that the init block builds once, and each write runs inside its own
 * transaction on Room's write path. One-shot reads bind their arguments, run on Room's executor
 * with a cancellation signal, and release their query when done. Observers return Flows that
 * re-run their query whenever the named table changes, and they release their query only when the
 * callable is finalized. Every read copies cursor columns by name into entity constructors,
 * turning SQL NULL into Kotlin null and stored integers into Booleans.
 */
package srf.com.hasebu.data.local.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable
import srf.com.hasebu.data.local.entity.EntryEntity
import srf.com.hasebu.data.local.entity.ItemEntity
import srf.com.hasebu.data.local.entity.TagEntity
import srf.com.hasebu.data.local.entity.TaskEntity
import srf.com.hasebu.data.local.entity.TaskEntryCrossRef
import srf.com.hasebu.data.local.entity.TaskTagCrossRef
import srf.com.hasebu.data.local.entity.TextEntity

/**
 * Room DAO over a single RoomDatabase. All statement objects are created in init and reused for
 * the life of the instance, so repeated writes do not rebuild SQL text or binding rules. Reads
 * build a fresh RoomSQLiteQuery on every call. Each method runs its database work through
 * CoroutinesRoom, so no method here blocks the caller's thread directly.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "SUBTYPE_IS_DEAD_CODE", "UNCHECKED_CAST")
public class TaskDao_Impl(
  __db: RoomDatabase,
) : TaskDao {
  /**
   * Database handle shared by every statement, adapter and query in this class; the write methods
   * also use it to open, mark and end transactions.
   */
  private val __db: RoomDatabase

  /**
   * Reusable delete of all task_tag links for one task. acquire() hands out the compiled statement
   * and release() gives it back, which clearTaskTags always does in a finally block so later calls
   * can reuse it.
   */
  private val __preparedStmtOfClearTaskTags: SharedSQLiteStatement

  /**
   * Reusable delete of all task_entry links for one task, used only by clearTaskEntries with the
   * same acquire and release pairing as the task_tag statement.
   */
  private val __preparedStmtOfClearTaskEntries: SharedSQLiteStatement

  /**
   * Pairs an INSERT and an UPDATE for task rows. upsert tries the insert first and runs the update
   * for an entity when its insert fails on a unique-key conflict.
   */
  private val __upsertionAdapterOfTaskEntity: EntityUpsertionAdapter<TaskEntity>

  /**
   * Insert-or-update pair for entry rows; the column list covers both the item and the text
   * reference plus the owning taskId.
   */
  private val __upsertionAdapterOfEntryEntity: EntityUpsertionAdapter<EntryEntity>

  /**
   * Insert-or-update pair for item rows, used by upsertItems.
   */
  private val __upsertionAdapterOfItemEntity: EntityUpsertionAdapter<ItemEntity>

  /**
   * Insert-or-update pair for text rows, used by upsertTexts.
   */
  private val __upsertionAdapterOfTextEntity: EntityUpsertionAdapter<TextEntity>

  /**
   * Insert-or-update pair for task_entry links. The update matches on both taskId and entryId, so
   * when it runs for an existing pair it can only change that pair's position.
   */
  private val __upsertionAdapterOfTaskEntryCrossRef: EntityUpsertionAdapter<TaskEntryCrossRef>

  /**
   * Insert-or-update pair for task_tag links, matched on taskId and tagId in the same way as the
   * task_entry links.
   */
  private val __upsertionAdapterOfTaskTagCrossRef: EntityUpsertionAdapter<TaskTagCrossRef>
  /**
   * Builds every statement and adapter once per DAO instance. In each bind method the placeholder
   * numbers must follow the column order written in the SQL string above it; reordering one
   * without the other would store values in the wrong columns.
   */
  init {
    this.__db = __db
    this.__preparedStmtOfClearTaskTags = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // The single placeholder is bound to the taskId argument of clearTaskTags at index 1.
        val _query: String = "DELETE FROM task_tag WHERE taskId = ?"
        return _query
      }
    }
    this.__preparedStmtOfClearTaskEntries = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // The single placeholder is bound to the taskId argument of clearTaskEntries at index 1.
        val _query: String = "DELETE FROM task_entry WHERE taskId = ?"
        return _query
      }
    }
    this.__upsertionAdapterOfTaskEntity = EntityUpsertionAdapter<TaskEntity>(object :
        EntityInsertionAdapter<TaskEntity>(__db) {
      // Eleven placeholders in the listed column order. The bind method below fills them 1 to 11
      // in that same order, with deletedAt before updatedAt and archivedAt last.
      protected override fun createQuery(): String = "INSERT INTO `task` (`id`,`title`,`parent`,`color`,`sortId`,`descending`,`pin`,`createdAt`,`deletedAt`,`updatedAt`,`archivedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: TaskEntity) {
        // id is a non-null Long and is always bound. Every later column checks for null first and
        // binds SQL NULL in that case.
        statement.bindLong(1, entity.id)
        if (entity.title == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.title)
        }
        // parent is stored as an integer flag. For example, true binds 1, false binds 0, and null
        // binds NULL, so a missing value stays distinct from false.
        if (entity.parent == null) {
          statement.bindNull(3)
        } else {
          val _tmp: Int = if (entity.parent) 1 else 0
          statement.bindLong(3, _tmp.toLong())
        }
        if (entity.color == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.color)
        }
        if (entity.sortId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.sortId)
        }
        // descending and pin use ?.let to map true to 1 and false to 0. A null value skips the
        // mapping and falls through to bindNull, which gives the same result as the explicit check
        // used for parent.
        val _tmp_1: Int? = entity.descending?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_1.toLong())
        }
        val _tmp_2: Int? = entity.pin?.let { if (it) 1 else 0 }
        if (_tmp_2 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_2.toLong())
        }
        // Timestamps are bound as raw Long values with no conversion, so whatever unit the entity
        // holds is what gets stored.
        if (entity.createdAt == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, entity.createdAt)
        }
        if (entity.deletedAt == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, entity.deletedAt)
        }
        if (entity.updatedAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, entity.updatedAt)
        }
        if (entity.archivedAt == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, entity.archivedAt)
        }
      }
    }, object : EntityDeletionOrUpdateAdapter<TaskEntity>(__db) {
      // The update writes all eleven columns again, id included. A twelfth placeholder then
      // selects the row by id.
      protected override fun createQuery(): String = "UPDATE `task` SET `id` = ?,`title` = ?,`parent` = ?,`color` = ?,`sortId` = ?,`descending` = ?,`pin` = ?,`createdAt` = ?,`deletedAt` = ?,`updatedAt` = ?,`archivedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: TaskEntity) {
        // Placeholders 1 to 11 repeat the insert binding exactly, so a row written by the update
        // path matches a row written by the insert path.
        statement.bindLong(1, entity.id)
        if (entity.title == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.title)
        }
        if (entity.parent == null) {
          statement.bindNull(3)
        } else {
          val _tmp: Int = if (entity.parent) 1 else 0
          statement.bindLong(3, _tmp.toLong())
        }
        if (entity.color == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.color)
        }
        if (entity.sortId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.sortId)
        }
        val _tmp_1: Int? = entity.descending?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_1.toLong())
        }
        val _tmp_2: Int? = entity.pin?.let { if (it) 1 else 0 }
        if (_tmp_2 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_2.toLong())
        }
        if (entity.createdAt == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, entity.createdAt)
        }
        if (entity.deletedAt == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, entity.deletedAt)
        }
        if (entity.updatedAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, entity.updatedAt)
        }
        if (entity.archivedAt == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, entity.archivedAt)
        }
        // The WHERE id is bound from the same entity.id as the SET id, so the update never moves a
        // row to a different id.
        statement.bindLong(12, entity.id)
      }
    })
    this.__upsertionAdapterOfEntryEntity = EntityUpsertionAdapter<EntryEntity>(object :
        EntityInsertionAdapter<EntryEntity>(__db) {
      // Ten entry columns. Here updatedAt and archivedAt come before deletedAt, unlike the task
      // table, and bind follows this order.
      protected override fun createQuery(): String = "INSERT INTO `entry` (`id`,`type`,`itemId`,`textId`,`taskId`,`sortId`,`createdAt`,`updatedAt`,`archivedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: EntryEntity) {
        statement.bindLong(1, entity.id)
        if (entity.type == null) {
          statement.bindNull(2)
        } else {
          // type is a nullable Int that is widened to Long for binding. A null type binds NULL.
          statement.bindLong(2, entity.type.toLong())
        }
        if (entity.itemId == null) {
          statement.bindNull(3)
        } else {
          // itemId, textId and taskId are each bound independently, so an entry may carry any mix
          // of them, including all three as NULL.
          statement.bindLong(3, entity.itemId)
        }
        if (entity.textId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.textId)
        }
        if (entity.taskId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.taskId)
        }
        if (entity.sortId == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, entity.sortId)
        }
        if (entity.createdAt == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, entity.createdAt)
        }
        if (entity.updatedAt == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, entity.updatedAt)
        }
        if (entity.archivedAt == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, entity.archivedAt)
        }
        if (entity.deletedAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, entity.deletedAt)
        }
      }
    }, object : EntityDeletionOrUpdateAdapter<EntryEntity>(__db) {
      // The entry update sets all ten columns and matches on the old id through placeholder 11.
      protected override fun createQuery(): String = "UPDATE `entry` SET `id` = ?,`type` = ?,`itemId` = ?,`textId` = ?,`taskId` = ?,`sortId` = ?,`createdAt` = ?,`updatedAt` = ?,`archivedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: EntryEntity) {
        statement.bindLong(1, entity.id)
        if (entity.type == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, entity.type.toLong())
        }
        if (entity.itemId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, entity.itemId)
        }
        if (entity.textId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.textId)
        }
        if (entity.taskId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.taskId)
        }
        if (entity.sortId == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, entity.sortId)
        }
        if (entity.createdAt == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, entity.createdAt)
        }
        if (entity.updatedAt == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, entity.updatedAt)
        }
        if (entity.archivedAt == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, entity.archivedAt)
        }
        if (entity.deletedAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, entity.deletedAt)
        }
        // Placeholder 11 feeds the WHERE clause with the entity's own id.
        statement.bindLong(11, entity.id)
      }
    })
    this.__upsertionAdapterOfItemEntity = EntityUpsertionAdapter<ItemEntity>(object :
        EntityInsertionAdapter<ItemEntity>(__db) {
      // Eight item columns. The pin and done flags are stored as 1, 0 or NULL in the same way as
      // the task flags.
      protected override fun createQuery(): String = "INSERT INTO `item` (`id`,`name`,`pin`,`sortId`,`done`,`createdAt`,`deletedAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: ItemEntity) {
        statement.bindLong(1, entity.id)
        if (entity.name == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.name)
        }
        // The pin flag maps to 1 or 0, and null leaves the column NULL.
        val _tmp: Int? = entity.pin?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp.toLong())
        }
        if (entity.sortId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.sortId)
        }
        // The done flag uses the same mapping. For example, done = false binds 0, not NULL.
        val _tmp_1: Int? = entity.done?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_1.toLong())
        }
        if (entity.createdAt == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, entity.createdAt)
        }
        if (entity.deletedAt == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, entity.deletedAt)
        }
        if (entity.updatedAt == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, entity.updatedAt)
        }
      }
    }, object : EntityDeletionOrUpdateAdapter<ItemEntity>(__db) {
      // The item update rewrites all eight columns and selects the row by id through the ninth
      // placeholder.
      protected override fun createQuery(): String = "UPDATE `item` SET `id` = ?,`name` = ?,`pin` = ?,`sortId` = ?,`done` = ?,`createdAt` = ?,`deletedAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: ItemEntity) {
        statement.bindLong(1, entity.id)
        if (entity.name == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.name)
        }
        val _tmp: Int? = entity.pin?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp.toLong())
        }
        if (entity.sortId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.sortId)
        }
        val _tmp_1: Int? = entity.done?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_1.toLong())
        }
        if (entity.createdAt == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, entity.createdAt)
        }
        if (entity.deletedAt == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, entity.deletedAt)
        }
        if (entity.updatedAt == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, entity.updatedAt)
        }
        // Placeholder 9 is the WHERE id, bound from entity.id.
        statement.bindLong(9, entity.id)
      }
    })
    this.__upsertionAdapterOfTextEntity = EntityUpsertionAdapter<TextEntity>(object :
        EntityInsertionAdapter<TextEntity>(__db) {
      // Seven text columns. The text body and the timestamps are nullable.
      protected override fun createQuery(): String = "INSERT INTO `text` (`id`,`text`,`pin`,`sortId`,`createdAt`,`deletedAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: TextEntity) {
        statement.bindLong(1, entity.id)
        if (entity.text == null) {
          statement.bindNull(2)
        } else {
          // The text body is bound as a string when present; a null body binds NULL.
          statement.bindString(2, entity.text)
        }
        val _tmp: Int? = entity.pin?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp.toLong())
        }
        if (entity.sortId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.sortId)
        }
        if (entity.createdAt == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.createdAt)
        }
        if (entity.deletedAt == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, entity.deletedAt)
        }
        if (entity.updatedAt == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, entity.updatedAt)
        }
      }
    }, object : EntityDeletionOrUpdateAdapter<TextEntity>(__db) {
      // The text update rewrites all seven columns and matches on id through the eighth
      // placeholder.
      protected override fun createQuery(): String = "UPDATE `text` SET `id` = ?,`text` = ?,`pin` = ?,`sortId` = ?,`createdAt` = ?,`deletedAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: TextEntity) {
        statement.bindLong(1, entity.id)
        if (entity.text == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.text)
        }
        val _tmp: Int? = entity.pin?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp.toLong())
        }
        if (entity.sortId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.sortId)
        }
        if (entity.createdAt == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.createdAt)
        }
        if (entity.deletedAt == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, entity.deletedAt)
        }
        if (entity.updatedAt == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, entity.updatedAt)
        }
        // Placeholder 8 is the WHERE id, bound from entity.id.
        statement.bindLong(8, entity.id)
      }
    })
    this.__upsertionAdapterOfTaskEntryCrossRef = EntityUpsertionAdapter<TaskEntryCrossRef>(object :
        EntityInsertionAdapter<TaskEntryCrossRef>(__db) {
      // Link rows have three non-null fields, so nothing here binds NULL. position is an Int
      // widened to Long.
      protected override fun createQuery(): String = "INSERT INTO `task_entry` (`taskId`,`position`,`entryId`) VALUES (?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: TaskEntryCrossRef) {
        statement.bindLong(1, entity.taskId)
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.entryId)
      }
    }, object : EntityDeletionOrUpdateAdapter<TaskEntryCrossRef>(__db) {
      // Placeholders 1 to 3 set the columns, and 4 and 5 select the existing link by its taskId
      // and entryId pair.
      protected override fun createQuery(): String = "UPDATE `task_entry` SET `taskId` = ?,`position` = ?,`entryId` = ? WHERE `taskId` = ? AND `entryId` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: TaskEntryCrossRef) {
        statement.bindLong(1, entity.taskId)
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.entryId)
        // The WHERE reuses the entity's own taskId and entryId. For example, upserting (taskId 7,
        // position 3, entryId 42) when the update path runs rewrites the row for 7 and 42 so that
        // it holds position 3.
        statement.bindLong(4, entity.taskId)
        statement.bindLong(5, entity.entryId)
      }
    })
    this.__upsertionAdapterOfTaskTagCrossRef = EntityUpsertionAdapter<TaskTagCrossRef>(object :
        EntityInsertionAdapter<TaskTagCrossRef>(__db) {
      // task_tag insert with taskId, position and tagId, all non-null.
      protected override fun createQuery(): String = "INSERT INTO `task_tag` (`taskId`,`position`,`tagId`) VALUES (?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: TaskTagCrossRef) {
        statement.bindLong(1, entity.taskId)
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.tagId)
      }
    }, object : EntityDeletionOrUpdateAdapter<TaskTagCrossRef>(__db) {
      // The task_tag update selects the row by the taskId and tagId pair, so only position can
      // change on that row.
      protected override fun createQuery(): String = "UPDATE `task_tag` SET `taskId` = ?,`position` = ?,`tagId` = ? WHERE `taskId` = ? AND `tagId` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: TaskTagCrossRef) {
        statement.bindLong(1, entity.taskId)
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.tagId)
        // Placeholders 4 and 5 repeat taskId and tagId from the entity for the WHERE clause.
        statement.bindLong(4, entity.taskId)
        statement.bindLong(5, entity.tagId)
      }
    })
  }

  /**
   * Deletes every task_tag row whose taskId matches, inside a write transaction. Tag rows
   * themselves are untouched, and a taskId with no links deletes zero rows without raising an
   * error.
   */
  public override suspend fun clearTaskTags(taskId: Long): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfClearTaskTags.acquire()
      // The statement has one placeholder, so the argument index is 1.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, taskId)
      try {
        // The argument is bound before the transaction opens. endTransaction commits only if
        // setTransactionSuccessful was reached, so an exception from the delete rolls the
        // transaction back.
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // The outer finally returns the shared statement even when the transaction throws, so
        // later calls can reuse it.
        __preparedStmtOfClearTaskTags.release(_stmt)
      }
    }
  })

  /**
   * Deletes every task_entry link for taskId in a write transaction. Entry rows stay, so an entry
   * that loses its last link still exists and still shows in observeEntries.
   */
  public override suspend fun clearTaskEntries(taskId: Long): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfClearTaskEntries.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, taskId)
      try {
        // Same transaction shape as clearTaskTags: the work is committed only after
        // executeUpdateDelete returns normally.
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Returns the shared statement whether or not the delete succeeded.
        __preparedStmtOfClearTaskEntries.release(_stmt)
      }
    }
  })

  /**
   * Upserts the whole list in one transaction. If any row throws, endTransaction runs without the
   * success mark and none of the list is kept. An empty list opens and commits a transaction that
   * changes nothing.
   */
  public override suspend fun upsertTasks(items: List<TaskEntity>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // Each entity is tried as an insert first and falls back to the update only on a key
        // conflict, so existing tasks are overwritten column by column, nulls included.
        __upsertionAdapterOfTaskEntity.upsert(items)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Upserts entries in one transaction. This writes only entry rows; linking an entry to a task in
   * task_entry takes a separate upsertTaskEntries call.
   */
  public override suspend fun upsertEntries(items: List<EntryEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __upsertionAdapterOfEntryEntity.upsert(items)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Upserts items in one all-or-nothing transaction, like upsertTasks.
   */
  public override suspend fun upsertItems(items: List<ItemEntity>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __upsertionAdapterOfItemEntity.upsert(items)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Upserts texts in one all-or-nothing transaction, like upsertTasks.
   */
  public override suspend fun upsertTexts(items: List<TextEntity>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __upsertionAdapterOfTextEntity.upsert(items)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Upserts task_entry links. No link is ever removed here, so a task keeps any old links that are
   * missing from the list; clearTaskEntries is the only method in this class that deletes them.
   * The clear and the upsert each commit in their own transaction.
   */
  public override suspend fun upsertTaskEntries(items: List<TaskEntryCrossRef>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __upsertionAdapterOfTaskEntryCrossRef.upsert(items)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Upserts task_tag links. As with entry links, links that are not in the list remain unless
   * clearTaskTags removed them first.
   */
  public override suspend fun upsertTaskTags(items: List<TaskTagCrossRef>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __upsertionAdapterOfTaskTagCrossRef.upsert(items)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Streams live tasks, re-querying each time the task table is invalidated. Pinned tasks come
   * first, then unpinned, and a NULL pin sorts last because SQLite orders NULL lowest and the
   * order is descending. Inside each group, sortId ascends with NULL sortIds first.
   */
  public override fun observeTasks(): Flow<List<TaskEntity>> {
    // A deletedAt of 0 counts as not deleted. For example, deletedAt NULL or 0 is kept, while
    // deletedAt 5 is left out.
    val _sql: String = "SELECT * FROM task WHERE deletedAt IS NULL OR deletedAt = 0 ORDER BY pin DESC, sortId"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The table list is only task, so changes to links, entries or tags do not trigger a new
    // emission. The false argument means the query does not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("task"), object : Callable<List<TaskEntity>>
        {
      public override fun call(): List<TaskEntity> {
        // The query runs without copying the cursor and without a cancellation signal; cancelling
        // the Flow stops collection, not an in-flight query.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indexes are looked up by name once per run. A missing column makes
          // getColumnIndexOrThrow throw instead of reading the wrong column.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfParent: Int = getColumnIndexOrThrow(_cursor, "parent")
          val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
          val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
          val _cursorIndexOfDescending: Int = getColumnIndexOrThrow(_cursor, "descending")
          val _cursorIndexOfPin: Int = getColumnIndexOrThrow(_cursor, "pin")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfArchivedAt: Int = getColumnIndexOrThrow(_cursor, "archivedAt")
          // The list is presized to the cursor's row count, so an empty table yields an empty list
          // rather than null.
          val _result: MutableList<TaskEntity> = ArrayList<TaskEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: TaskEntity
            val _tmpId: Long
            // id is read with no null check because the entity field is a non-null Long.
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpTitle: String?
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            }
            val _tmpParent: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfParent)
            }
            // Any non-zero integer reads as true. For example, 1 or 2 gives true, 0 gives false,
            // and NULL gives null.
            _tmpParent = _tmp?.let { it != 0 }
            val _tmpColor: String?
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor)
            }
            val _tmpSortId: Long?
            if (_cursor.isNull(_cursorIndexOfSortId)) {
              _tmpSortId = null
            } else {
              _tmpSortId = _cursor.getLong(_cursorIndexOfSortId)
            }
            val _tmpDescending: Boolean?
            val _tmp_1: Int?
            if (_cursor.isNull(_cursorIndexOfDescending)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDescending)
            }
            _tmpDescending = _tmp_1?.let { it != 0 }
            val _tmpPin: Boolean?
            val _tmp_2: Int?
            if (_cursor.isNull(_cursorIndexOfPin)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfPin)
            }
            _tmpPin = _tmp_2?.let { it != 0 }
            val _tmpCreatedAt: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            val _tmpDeletedAt: Long?
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null
            } else {
              _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt)
            }
            val _tmpUpdatedAt: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            val _tmpArchivedAt: Long?
            if (_cursor.isNull(_cursorIndexOfArchivedAt)) {
              _tmpArchivedAt = null
            } else {
              _tmpArchivedAt = _cursor.getLong(_cursorIndexOfArchivedAt)
            }
            // Arguments are passed by position, so this order must match the TaskEntity
            // constructor: deletedAt comes before updatedAt and archivedAt.
            _item = TaskEntity(_tmpId,_tmpTitle,_tmpParent,_tmpColor,_tmpSortId,_tmpDescending,_tmpPin,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpArchivedAt)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed on every run, but the statement is kept because the Flow calls
          // call() again on each invalidation.
          _cursor.close()
        }
      }

      // The query is released only when this callable is garbage-collected, because it must
      // survive every re-run of call().
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Returns the entries linked to taskId through task_entry, ordered by ascending link position.
   * Soft-deleted entries are not filtered out. An entry appears once for each matching link row,
   * and links whose entryId has no entry row are dropped by the inner join.
   */
  public override suspend fun entriesOfTask(taskId: Long): List<EntryEntity> {
    // Only e.* is selected, so the link columns are not in the cursor, and the entry column names
    // resolve without clashing with the link table.
    val _sql: String = "SELECT e.* FROM entry e INNER JOIN task_entry x ON x.entryId = e.id WHERE x.taskId = ? ORDER BY x.position"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, taskId)
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Runs as a one-shot read outside a transaction and suspends until the list is built.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<EntryEntity>>
        {
      public override fun call(): List<EntryEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfItemId: Int = getColumnIndexOrThrow(_cursor, "itemId")
          val _cursorIndexOfTextId: Int = getColumnIndexOrThrow(_cursor, "textId")
          val _cursorIndexOfTaskId: Int = getColumnIndexOrThrow(_cursor, "taskId")
          val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfArchivedAt: Int = getColumnIndexOrThrow(_cursor, "archivedAt")
          val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
          val _result: MutableList<EntryEntity> = ArrayList<EntryEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: EntryEntity
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpType: Int?
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType)
            }
            val _tmpItemId: Long?
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null
            } else {
              _tmpItemId = _cursor.getLong(_cursorIndexOfItemId)
            }
            val _tmpTextId: Long?
            if (_cursor.isNull(_cursorIndexOfTextId)) {
              _tmpTextId = null
            } else {
              _tmpTextId = _cursor.getLong(_cursorIndexOfTextId)
            }
            val _tmpTaskId: Long?
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTaskId = null
            } else {
              _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId)
            }
            val _tmpSortId: Long?
            if (_cursor.isNull(_cursorIndexOfSortId)) {
              _tmpSortId = null
            } else {
              _tmpSortId = _cursor.getLong(_cursorIndexOfSortId)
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
            val _tmpArchivedAt: Long?
            if (_cursor.isNull(_cursorIndexOfArchivedAt)) {
              _tmpArchivedAt = null
            } else {
              _tmpArchivedAt = _cursor.getLong(_cursorIndexOfArchivedAt)
            }
            val _tmpDeletedAt: Long?
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null
            } else {
              _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt)
            }
            // EntryEntity takes updatedAt, archivedAt and deletedAt in that order; this differs
            // from TaskEntity, so the two constructor calls cannot be copied into each other.
            _item = EntryEntity(_tmpId,_tmpType,_tmpItemId,_tmpTextId,_tmpTaskId,_tmpSortId,_tmpCreatedAt,_tmpUpdatedAt,_tmpArchivedAt,_tmpDeletedAt)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          // One-shot reads release the query right after their single use, unlike the observers.
          _statement.release()
        }
      }
    })
  }

  /**
   * Counts every task row, soft-deleted and archived ones included, so it can be larger than the
   * size of an observeTasks list.
   */
  public override suspend fun taskCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM task"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int> {
      public override fun call(): Int {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int
          // COUNT(*) always yields one row. The 0 fallback covers only a cursor that has no first
          // row.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0)
          } else {
            _result = 0
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Loads a task by id regardless of deletedAt, so callers see soft-deleted tasks too. When no row
   * matches, moveToFirst is false and the result is null.
   */
  public override suspend fun task(id: Long): TaskEntity? {
    val _sql: String = "SELECT * FROM task WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<TaskEntity?> {
      public override fun call(): TaskEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfParent: Int = getColumnIndexOrThrow(_cursor, "parent")
          val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
          val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
          val _cursorIndexOfDescending: Int = getColumnIndexOrThrow(_cursor, "descending")
          val _cursorIndexOfPin: Int = getColumnIndexOrThrow(_cursor, "pin")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfArchivedAt: Int = getColumnIndexOrThrow(_cursor, "archivedAt")
          val _result: TaskEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpTitle: String?
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            }
            val _tmpParent: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfParent)
            }
            // Same conversion as in observeTasks: non-zero becomes true and NULL stays null.
            _tmpParent = _tmp?.let { it != 0 }
            val _tmpColor: String?
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor)
            }
            val _tmpSortId: Long?
            if (_cursor.isNull(_cursorIndexOfSortId)) {
              _tmpSortId = null
            } else {
              _tmpSortId = _cursor.getLong(_cursorIndexOfSortId)
            }
            val _tmpDescending: Boolean?
            val _tmp_1: Int?
            if (_cursor.isNull(_cursorIndexOfDescending)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDescending)
            }
            _tmpDescending = _tmp_1?.let { it != 0 }
            val _tmpPin: Boolean?
            val _tmp_2: Int?
            if (_cursor.isNull(_cursorIndexOfPin)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfPin)
            }
            _tmpPin = _tmp_2?.let { it != 0 }
            val _tmpCreatedAt: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            val _tmpDeletedAt: Long?
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null
            } else {
              _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt)
            }
            val _tmpUpdatedAt: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            val _tmpArchivedAt: Long?
            if (_cursor.isNull(_cursorIndexOfArchivedAt)) {
              _tmpArchivedAt = null
            } else {
              _tmpArchivedAt = _cursor.getLong(_cursorIndexOfArchivedAt)
            }
            // Builds the entity in the same argument order used by the observers.
            _result = TaskEntity(_tmpId,_tmpTitle,_tmpParent,_tmpColor,_tmpSortId,_tmpDescending,_tmpPin,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpArchivedAt)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Streams every task_tag link with no filter and no ORDER BY, re-emitting whenever task_tag
   * changes. The list order is whatever SQLite returns, so callers needing position order must
   * sort by position themselves.
   */
  public override fun observeTaskTagLinks(): Flow<List<TaskTagCrossRef>> {
    val _sql: String = "SELECT * FROM task_tag"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("task_tag"), object :
        Callable<List<TaskTagCrossRef>> {
      public override fun call(): List<TaskTagCrossRef> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfTaskId: Int = getColumnIndexOrThrow(_cursor, "taskId")
          val _cursorIndexOfPosition: Int = getColumnIndexOrThrow(_cursor, "position")
          val _cursorIndexOfTagId: Int = getColumnIndexOrThrow(_cursor, "tagId")
          // Link fields are non-null in the entity, so each is read directly with no null branch.
          val _result: MutableList<TaskTagCrossRef> = ArrayList<TaskTagCrossRef>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: TaskTagCrossRef
            val _tmpTaskId: Long
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId)
            val _tmpPosition: Int
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition)
            val _tmpTagId: Long
            _tmpTagId = _cursor.getLong(_cursorIndexOfTagId)
            _item = TaskTagCrossRef(_tmpTaskId,_tmpPosition,_tmpTagId)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // As with the other observers, the query is freed only when the callable is finalized.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Streams every task_entry link, unordered, re-emitting on task_entry changes only. Entry edits
   * alone do not trigger it.
   */
  public override fun observeTaskEntryLinks(): Flow<List<TaskEntryCrossRef>> {
    val _sql: String = "SELECT * FROM task_entry"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("task_entry"), object :
        Callable<List<TaskEntryCrossRef>> {
      public override fun call(): List<TaskEntryCrossRef> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfTaskId: Int = getColumnIndexOrThrow(_cursor, "taskId")
          val _cursorIndexOfPosition: Int = getColumnIndexOrThrow(_cursor, "position")
          val _cursorIndexOfEntryId: Int = getColumnIndexOrThrow(_cursor, "entryId")
          // Presized to the row count; an empty link table emits an empty list.
          val _result: MutableList<TaskEntryCrossRef> = ArrayList<TaskEntryCrossRef>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: TaskEntryCrossRef
            val _tmpTaskId: Long
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId)
            val _tmpPosition: Int
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition)
            val _tmpEntryId: Long
            _tmpEntryId = _cursor.getLong(_cursorIndexOfEntryId)
            _item = TaskEntryCrossRef(_tmpTaskId,_tmpPosition,_tmpEntryId)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Releases the query when the callable is finalized.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Streams entries whose deletedAt is NULL or 0, with no ORDER BY. Unlike entriesOfTask, this
   * includes entries with no task_entry link.
   */
  public override fun observeEntries(): Flow<List<EntryEntity>> {
    val _sql: String = "SELECT * FROM entry WHERE deletedAt IS NULL OR deletedAt = 0"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("entry"), object : Callable<List<EntryEntity>>
        {
      public override fun call(): List<EntryEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfItemId: Int = getColumnIndexOrThrow(_cursor, "itemId")
          val _cursorIndexOfTextId: Int = getColumnIndexOrThrow(_cursor, "textId")
          val _cursorIndexOfTaskId: Int = getColumnIndexOrThrow(_cursor, "taskId")
          val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfArchivedAt: Int = getColumnIndexOrThrow(_cursor, "archivedAt")
          val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
          val _result: MutableList<EntryEntity> = ArrayList<EntryEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: EntryEntity
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpType: Int?
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType)
            }
            val _tmpItemId: Long?
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null
            } else {
              _tmpItemId = _cursor.getLong(_cursorIndexOfItemId)
            }
            val _tmpTextId: Long?
            if (_cursor.isNull(_cursorIndexOfTextId)) {
              _tmpTextId = null
            } else {
              _tmpTextId = _cursor.getLong(_cursorIndexOfTextId)
            }
            val _tmpTaskId: Long?
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTaskId = null
            } else {
              _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId)
            }
            val _tmpSortId: Long?
            if (_cursor.isNull(_cursorIndexOfSortId)) {
              _tmpSortId = null
            } else {
              _tmpSortId = _cursor.getLong(_cursorIndexOfSortId)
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
            val _tmpArchivedAt: Long?
            if (_cursor.isNull(_cursorIndexOfArchivedAt)) {
              _tmpArchivedAt = null
            } else {
              _tmpArchivedAt = _cursor.getLong(_cursorIndexOfArchivedAt)
            }
            val _tmpDeletedAt: Long?
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null
            } else {
              _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt)
            }
            // Same constructor order as in entriesOfTask.
            _item = EntryEntity(_tmpId,_tmpType,_tmpItemId,_tmpTextId,_tmpTaskId,_tmpSortId,_tmpCreatedAt,_tmpUpdatedAt,_tmpArchivedAt,_tmpDeletedAt)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Releases the query when the callable is finalized.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Streams every item row, soft-deleted ones included, because the query has no deletedAt filter.
   */
  public override fun observeItems(): Flow<List<ItemEntity>> {
    val _sql: String = "SELECT * FROM item"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("item"), object : Callable<List<ItemEntity>>
        {
      public override fun call(): List<ItemEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfPin: Int = getColumnIndexOrThrow(_cursor, "pin")
          val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
          val _cursorIndexOfDone: Int = getColumnIndexOrThrow(_cursor, "done")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _result: MutableList<ItemEntity> = ArrayList<ItemEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ItemEntity
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpPin: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfPin)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPin)
            }
            // The pin value 0 becomes false and any non-zero value becomes true; the same rule
            // applies to done below.
            _tmpPin = _tmp?.let { it != 0 }
            val _tmpSortId: Long?
            if (_cursor.isNull(_cursorIndexOfSortId)) {
              _tmpSortId = null
            } else {
              _tmpSortId = _cursor.getLong(_cursorIndexOfSortId)
            }
            val _tmpDone: Boolean?
            val _tmp_1: Int?
            if (_cursor.isNull(_cursorIndexOfDone)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDone)
            }
            _tmpDone = _tmp_1?.let { it != 0 }
            val _tmpCreatedAt: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            val _tmpDeletedAt: Long?
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null
            } else {
              _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt)
            }
            val _tmpUpdatedAt: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            // ItemEntity takes createdAt, deletedAt and updatedAt in that order.
            _item = ItemEntity(_tmpId,_tmpName,_tmpPin,_tmpSortId,_tmpDone,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Releases the query when the callable is finalized.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Streams every text row with no deletedAt filter and no ordering.
   */
  public override fun observeTexts(): Flow<List<TextEntity>> {
    val _sql: String = "SELECT * FROM text"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("text"), object : Callable<List<TextEntity>>
        {
      public override fun call(): List<TextEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
          val _cursorIndexOfPin: Int = getColumnIndexOrThrow(_cursor, "pin")
          val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _result: MutableList<TextEntity> = ArrayList<TextEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: TextEntity
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpText: String?
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText)
            }
            val _tmpPin: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfPin)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPin)
            }
            _tmpPin = _tmp?.let { it != 0 }
            val _tmpSortId: Long?
            if (_cursor.isNull(_cursorIndexOfSortId)) {
              _tmpSortId = null
            } else {
              _tmpSortId = _cursor.getLong(_cursorIndexOfSortId)
            }
            val _tmpCreatedAt: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            val _tmpDeletedAt: Long?
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null
            } else {
              _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt)
            }
            val _tmpUpdatedAt: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            // TextEntity takes createdAt, deletedAt and updatedAt in that order, matching the
            // column list used by the text insert.
            _item = TextEntity(_tmpId,_tmpText,_tmpPin,_tmpSortId,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Releases the query when the callable is finalized.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Applies the same soft-delete filter as observeTasks but has no ORDER BY, so pin and sortId do
   * not decide the order here.
   */
  public override fun observeAllTasks(): Flow<List<TaskEntity>> {
    val _sql: String = "SELECT * FROM task WHERE deletedAt IS NULL OR deletedAt = 0"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("task"), object : Callable<List<TaskEntity>>
        {
      public override fun call(): List<TaskEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfParent: Int = getColumnIndexOrThrow(_cursor, "parent")
          val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
          val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
          val _cursorIndexOfDescending: Int = getColumnIndexOrThrow(_cursor, "descending")
          val _cursorIndexOfPin: Int = getColumnIndexOrThrow(_cursor, "pin")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfArchivedAt: Int = getColumnIndexOrThrow(_cursor, "archivedAt")
          val _result: MutableList<TaskEntity> = ArrayList<TaskEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: TaskEntity
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpTitle: String?
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            }
            val _tmpParent: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfParent)
            }
            _tmpParent = _tmp?.let { it != 0 }
            val _tmpColor: String?
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor)
            }
            val _tmpSortId: Long?
            if (_cursor.isNull(_cursorIndexOfSortId)) {
              _tmpSortId = null
            } else {
              _tmpSortId = _cursor.getLong(_cursorIndexOfSortId)
            }
            val _tmpDescending: Boolean?
            val _tmp_1: Int?
            if (_cursor.isNull(_cursorIndexOfDescending)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDescending)
            }
            _tmpDescending = _tmp_1?.let { it != 0 }
            val _tmpPin: Boolean?
            val _tmp_2: Int?
            if (_cursor.isNull(_cursorIndexOfPin)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfPin)
            }
            _tmpPin = _tmp_2?.let { it != 0 }
            val _tmpCreatedAt: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            val _tmpDeletedAt: Long?
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null
            } else {
              _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt)
            }
            val _tmpUpdatedAt: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            val _tmpArchivedAt: Long?
            if (_cursor.isNull(_cursorIndexOfArchivedAt)) {
              _tmpArchivedAt = null
            } else {
              _tmpArchivedAt = _cursor.getLong(_cursorIndexOfArchivedAt)
            }
            // Built in the same constructor order as in observeTasks.
            _item = TaskEntity(_tmpId,_tmpTitle,_tmpParent,_tmpColor,_tmpSortId,_tmpDescending,_tmpPin,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpArchivedAt)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Releases the query when the callable is finalized.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Loads an item by id, or returns null when no row matches. The deletedAt value is returned as
   * stored and not checked.
   */
  public override suspend fun item(id: Long): ItemEntity? {
    val _sql: String = "SELECT * FROM item WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<ItemEntity?> {
      public override fun call(): ItemEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfPin: Int = getColumnIndexOrThrow(_cursor, "pin")
          val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
          val _cursorIndexOfDone: Int = getColumnIndexOrThrow(_cursor, "done")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _result: ItemEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpPin: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfPin)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPin)
            }
            _tmpPin = _tmp?.let { it != 0 }
            val _tmpSortId: Long?
            if (_cursor.isNull(_cursorIndexOfSortId)) {
              _tmpSortId = null
            } else {
              _tmpSortId = _cursor.getLong(_cursorIndexOfSortId)
            }
            val _tmpDone: Boolean?
            val _tmp_1: Int?
            if (_cursor.isNull(_cursorIndexOfDone)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDone)
            }
            _tmpDone = _tmp_1?.let { it != 0 }
            val _tmpCreatedAt: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            val _tmpDeletedAt: Long?
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null
            } else {
              _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt)
            }
            val _tmpUpdatedAt: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            // The first matching row is mapped; nothing checks for further rows.
            _result = ItemEntity(_tmpId,_tmpName,_tmpPin,_tmpSortId,_tmpDone,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Loads a text by id, or returns null when no row matches, without checking deletedAt.
   */
  public override suspend fun text(id: Long): TextEntity? {
    val _sql: String = "SELECT * FROM text WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<TextEntity?> {
      public override fun call(): TextEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
          val _cursorIndexOfPin: Int = getColumnIndexOrThrow(_cursor, "pin")
          val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _result: TextEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpText: String?
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText)
            }
            val _tmpPin: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfPin)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPin)
            }
            _tmpPin = _tmp?.let { it != 0 }
            val _tmpSortId: Long?
            if (_cursor.isNull(_cursorIndexOfSortId)) {
              _tmpSortId = null
            } else {
              _tmpSortId = _cursor.getLong(_cursorIndexOfSortId)
            }
            val _tmpCreatedAt: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            val _tmpDeletedAt: Long?
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null
            } else {
              _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt)
            }
            val _tmpUpdatedAt: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            _result = TextEntity(_tmpId,_tmpText,_tmpPin,_tmpSortId,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Loads an entry by id, or returns null when no row matches. Soft-deleted entries are still
   * returned.
   */
  public override suspend fun entry(id: Long): EntryEntity? {
    val _sql: String = "SELECT * FROM entry WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<EntryEntity?> {
      public override fun call(): EntryEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfItemId: Int = getColumnIndexOrThrow(_cursor, "itemId")
          val _cursorIndexOfTextId: Int = getColumnIndexOrThrow(_cursor, "textId")
          val _cursorIndexOfTaskId: Int = getColumnIndexOrThrow(_cursor, "taskId")
          val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfArchivedAt: Int = getColumnIndexOrThrow(_cursor, "archivedAt")
          val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
          val _result: EntryEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpType: Int?
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType)
            }
            val _tmpItemId: Long?
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null
            } else {
              _tmpItemId = _cursor.getLong(_cursorIndexOfItemId)
            }
            val _tmpTextId: Long?
            if (_cursor.isNull(_cursorIndexOfTextId)) {
              _tmpTextId = null
            } else {
              _tmpTextId = _cursor.getLong(_cursorIndexOfTextId)
            }
            val _tmpTaskId: Long?
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTaskId = null
            } else {
              _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId)
            }
            val _tmpSortId: Long?
            if (_cursor.isNull(_cursorIndexOfSortId)) {
              _tmpSortId = null
            } else {
              _tmpSortId = _cursor.getLong(_cursorIndexOfSortId)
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
            val _tmpArchivedAt: Long?
            if (_cursor.isNull(_cursorIndexOfArchivedAt)) {
              _tmpArchivedAt = null
            } else {
              _tmpArchivedAt = _cursor.getLong(_cursorIndexOfArchivedAt)
            }
            val _tmpDeletedAt: Long?
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null
            } else {
              _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt)
            }
            _result = EntryEntity(_tmpId,_tmpType,_tmpItemId,_tmpTextId,_tmpTaskId,_tmpSortId,_tmpCreatedAt,_tmpUpdatedAt,_tmpArchivedAt,_tmpDeletedAt)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns the tags linked to taskId, in ascending task_tag position. Tags are not filtered by
   * deletedAt, and a tag linked twice appears twice.
   */
  public override suspend fun tagsOfTask(taskId: Long): List<TagEntity> {
    val _sql: String = "SELECT t.* FROM tag t INNER JOIN task_tag x ON x.tagId = t.id WHERE x.taskId = ? ORDER BY x.position"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, taskId)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<TagEntity>>
        {
      public override fun call(): List<TagEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          // The tag columns differ from the other entities: selected is a flag, while color and
          // icon are strings.
          val _cursorIndexOfSelected: Int = getColumnIndexOrThrow(_cursor, "selected")
          val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
          val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
          val _cursorIndexOfIcon: Int = getColumnIndexOrThrow(_cursor, "icon")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
          val _result: MutableList<TagEntity> = ArrayList<TagEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: TagEntity
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpSelected: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfSelected)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSelected)
            }
            // selected follows the same rule as the other flags: non-zero is true and NULL stays
            // null.
            _tmpSelected = _tmp?.let { it != 0 }
            val _tmpSortId: Long?
            if (_cursor.isNull(_cursorIndexOfSortId)) {
              _tmpSortId = null
            } else {
              _tmpSortId = _cursor.getLong(_cursorIndexOfSortId)
            }
            val _tmpColor: String?
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor)
            }
            val _tmpIcon: String?
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon)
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
            // TagEntity takes createdAt, updatedAt and deletedAt in that order.
            _item = TagEntity(_tmpId,_tmpName,_tmpSelected,_tmpSortId,_tmpColor,_tmpIcon,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          // Releases the one-shot query after the list is built.
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns the largest task id, soft-deleted rows included. MAX over an empty table gives NULL,
   * which COALESCE turns into 999. For example, ids 5 and 1200 give 1200, and no rows give 999.
   */
  public override suspend fun maxTaskId(): Long {
    val _sql: String = "SELECT COALESCE(MAX(id), 999) FROM task"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Long> {
      public override fun call(): Long {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Long
          if (_cursor.moveToFirst()) {
            // The aggregate always returns one row, so this branch is the one taken. The 0L
            // fallback applies only if the cursor has no first row.
            _result = _cursor.getLong(0)
          } else {
            _result = 0L
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Same shape for entry ids: the highest id, or 999 when the table is empty.
   */
  public override suspend fun maxEntryId(): Long {
    val _sql: String = "SELECT COALESCE(MAX(id), 999) FROM entry"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Long> {
      public override fun call(): Long {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Long
          if (_cursor.moveToFirst()) {
            _result = _cursor.getLong(0)
          } else {
            _result = 0L
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Same shape for item ids: the highest id, or 999 when the table is empty.
   */
  public override suspend fun maxItemId(): Long {
    val _sql: String = "SELECT COALESCE(MAX(id), 999) FROM item"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Long> {
      public override fun call(): Long {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Long
          if (_cursor.moveToFirst()) {
            _result = _cursor.getLong(0)
          } else {
            _result = 0L
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Same shape for text ids: the highest id, or 999 when the table is empty.
   */
  public override suspend fun maxTextId(): Long {
    val _sql: String = "SELECT COALESCE(MAX(id), 999) FROM text"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Long> {
      public override fun call(): Long {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Long
          if (_cursor.moveToFirst()) {
            _result = _cursor.getLong(0)
          } else {
            _result = 0L
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Reports no type converters, since every column here maps directly to a Long, Int, String or
   * integer flag.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
