/*
 * Reads and writes tips, tip sets, the ordered links between them, and info list items in a SQLite
 * database through Room. The init block builds one upsertion adapter per table. Each adapter pairs
 * an INSERT statement with an UPDATE-by-key statement, and the four upsert methods run their
 * adapter over a whole list inside one write transaction. The three query methods bind their
 * arguments into a pooled RoomSQLiteQuery and run it on Room's coroutine executor with a
 * cancellation signal. They map each cursor row column by column into an entity, and a finally
 * block closes the cursor and releases the statement. Nullable Boolean columns are stored as 1, 0
 * or NULL and read back as true for any nonzero value.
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
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import srf.com.hasebu.data.local.entity.InfoListItemEntity
import srf.com.hasebu.data.local.entity.TipEntity
import srf.com.hasebu.data.local.entity.TipSetEntity
import srf.com.hasebu.data.local.entity.TipSetTipCrossRef

/**
 * Implements TipDao on the RoomDatabase passed in. The four adapter fields are assigned once in
 * init and then shared by every call on this instance.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TipDao_Impl(
  __db: RoomDatabase,
) : TipDao {
  /**
   * The database used for every transaction and query here. The same instance is handed to each
   * adapter, so all statements run on one connection pool.
   */
  private val __db: RoomDatabase

  /**
   * Upserts tip rows. The adapter tries the INSERT first, and if that fails with a unique or
   * primary-key constraint error it runs the UPDATE for the same entity instead.
   */
  private val __upsertionAdapterOfTipEntity: EntityUpsertionAdapter<TipEntity>

  private val __upsertionAdapterOfTipSetEntity: EntityUpsertionAdapter<TipSetEntity>

  /**
   * Upserts rows of tip_set_tip. Its UPDATE locates a row by tipSetId and position, not by a
   * single id.
   */
  private val __upsertionAdapterOfTipSetTipCrossRef: EntityUpsertionAdapter<TipSetTipCrossRef>

  /**
   * Upserts info_list_item rows. Its column order differs from the tip tables, because deletedAt
   * comes before updatedAt.
   */
  private val __upsertionAdapterOfInfoListItemEntity: EntityUpsertionAdapter<InfoListItemEntity>
  init {
    this.__db = __db
    // Insert half of the tip adapter: one placeholder for each of the 11 columns, in the order
    // listed in the INSERT.
    this.__upsertionAdapterOfTipEntity = EntityUpsertionAdapter<TipEntity>(object : EntityInsertionAdapter<TipEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT INTO `tip` (`id`,`number`,`title`,`text`,`content`,`active`,`sortId`,`lastShow`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder indexes 1 to 11 must follow the column list in createQuery exactly. Reordering
      // either one without the other writes values into the wrong columns. Each nullable field
      // binds SQL NULL when it is null rather than a default value.
      protected override fun bind(statement: SupportSQLiteStatement, entity: TipEntity) {
        statement.bindLong(1, entity.id)
        val _tmpNumber: Int? = entity.number
        if (_tmpNumber == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpNumber.toLong())
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpTitle)
        }
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpText)
        }
        val _tmpContent: String? = entity.content
        if (_tmpContent == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpContent)
        }
        val _tmpActive: Boolean? = entity.active
        // Maps the nullable Boolean to an integer column, for example true becomes 1, false
        // becomes 0 and null stays NULL.
        val _tmp: Int? = if (_tmpActive == null) null else if (_tmpActive) 1 else 0
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp.toLong())
        }
        val _tmpSortId: Long? = entity.sortId
        if (_tmpSortId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpSortId)
        }
        val _tmpLastShow: Long? = entity.lastShow
        if (_tmpLastShow == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpLastShow)
        }
        val _tmpCreatedAt: Long? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: Long? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpUpdatedAt)
        }
        val _tmpDeletedAt: Long? = entity.deletedAt
        if (_tmpDeletedAt == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpDeletedAt)
        }
      }
    }, object : EntityDeletionOrUpdateAdapter<TipEntity>(__db) {
      // Update half of the tip adapter: it rewrites all 11 columns, including id, on the row whose
      // id equals the 12th placeholder.
      protected override fun createQuery(): String =
          "UPDATE `tip` SET `id` = ?,`number` = ?,`title` = ?,`text` = ?,`content` = ?,`active` = ?,`sortId` = ?,`lastShow` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: TipEntity) {
        // The id is written to itself at index 1, so the matched row keeps its key.
        statement.bindLong(1, entity.id)
        val _tmpNumber: Int? = entity.number
        if (_tmpNumber == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpNumber.toLong())
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpTitle)
        }
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpText)
        }
        val _tmpContent: String? = entity.content
        if (_tmpContent == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpContent)
        }
        val _tmpActive: Boolean? = entity.active
        val _tmp: Int? = if (_tmpActive == null) null else if (_tmpActive) 1 else 0
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp.toLong())
        }
        val _tmpSortId: Long? = entity.sortId
        if (_tmpSortId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpSortId)
        }
        val _tmpLastShow: Long? = entity.lastShow
        if (_tmpLastShow == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpLastShow)
        }
        val _tmpCreatedAt: Long? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: Long? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpUpdatedAt)
        }
        val _tmpDeletedAt: Long? = entity.deletedAt
        if (_tmpDeletedAt == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpDeletedAt)
        }
        // Index 12 is the WHERE key. Leaving it unbound would leave the statement without a key to
        // match.
        statement.bindLong(12, entity.id)
      }
    })
    // Adapter for tip_set, with 8 columns bound in the same order as the INSERT column list.
    this.__upsertionAdapterOfTipSetEntity =
        EntityUpsertionAdapter<TipSetEntity>(object : EntityInsertionAdapter<TipSetEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT INTO `tip_set` (`id`,`name`,`description`,`active`,`sortId`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: TipSetEntity) {
        // The id is bound without a null check because the entity exposes it as a non-null Long.
        statement.bindLong(1, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpName)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpDescription)
        }
        val _tmpActive: Boolean? = entity.active
        val _tmp: Int? = if (_tmpActive == null) null else if (_tmpActive) 1 else 0
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp.toLong())
        }
        val _tmpSortId: Long? = entity.sortId
        if (_tmpSortId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpSortId)
        }
        val _tmpCreatedAt: Long? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: Long? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpUpdatedAt)
        }
        val _tmpDeletedAt: Long? = entity.deletedAt
        if (_tmpDeletedAt == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpDeletedAt)
        }
      }
    }, object : EntityDeletionOrUpdateAdapter<TipSetEntity>(__db) {
      // Rewrites every tip_set column on the row matched by id, using 9 placeholders in total.
      protected override fun createQuery(): String =
          "UPDATE `tip_set` SET `id` = ?,`name` = ?,`description` = ?,`active` = ?,`sortId` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: TipSetEntity) {
        statement.bindLong(1, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpName)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpDescription)
        }
        val _tmpActive: Boolean? = entity.active
        val _tmp: Int? = if (_tmpActive == null) null else if (_tmpActive) 1 else 0
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp.toLong())
        }
        val _tmpSortId: Long? = entity.sortId
        if (_tmpSortId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpSortId)
        }
        val _tmpCreatedAt: Long? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: Long? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpUpdatedAt)
        }
        val _tmpDeletedAt: Long? = entity.deletedAt
        if (_tmpDeletedAt == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpDeletedAt)
        }
        // Index 9 supplies the id for the WHERE clause.
        statement.bindLong(9, entity.id)
      }
    })
    // Adapter for the tip_set_tip link rows. All three fields are non-null, so there are no NULL
    // branches, and position is widened from Int to Long for binding.
    this.__upsertionAdapterOfTipSetTipCrossRef =
        EntityUpsertionAdapter<TipSetTipCrossRef>(object : EntityInsertionAdapter<TipSetTipCrossRef>(__db) {
      protected override fun createQuery(): String =
          "INSERT INTO `tip_set_tip` (`tipSetId`,`position`,`tipId`) VALUES (?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: TipSetTipCrossRef) {
        statement.bindLong(1, entity.tipSetId)
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.tipId)
      }
    }, object : EntityDeletionOrUpdateAdapter<TipSetTipCrossRef>(__db) {
      // The row is found by tipSetId and position, so an upsert that conflicts on insert replaces
      // which tip sits at that slot. For example, upserting (5, 2, 9) over an existing (5, 2, 7)
      // leaves the row as (5, 2, 9).
      protected override fun createQuery(): String =
          "UPDATE `tip_set_tip` SET `tipSetId` = ?,`position` = ?,`tipId` = ? WHERE `tipSetId` = ? AND `position` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: TipSetTipCrossRef) {
        statement.bindLong(1, entity.tipSetId)
        statement.bindLong(2, entity.position.toLong())
        statement.bindLong(3, entity.tipId)
        // Indexes 4 and 5 repeat tipSetId and position for the WHERE clause, after the three SET
        // values.
        statement.bindLong(4, entity.tipSetId)
        statement.bindLong(5, entity.position.toLong())
      }
    })
    // Adapter for info_list_item, with 8 columns. The placeholders follow this table's own order,
    // which puts deletedAt at 7 and updatedAt at 8.
    this.__upsertionAdapterOfInfoListItemEntity =
        EntityUpsertionAdapter<InfoListItemEntity>(object : EntityInsertionAdapter<InfoListItemEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT INTO `info_list_item` (`id`,`name`,`sortId`,`type`,`active`,`createdAt`,`deletedAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)"

      // Binds in the INSERT's column order. Here type is a nullable Int widened to Long, and
      // active uses the same 1, 0 or NULL mapping as the other tables.
      protected override fun bind(statement: SupportSQLiteStatement, entity: InfoListItemEntity) {
        statement.bindLong(1, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpName)
        }
        val _tmpSortId: Long? = entity.sortId
        if (_tmpSortId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpSortId)
        }
        val _tmpType: Int? = entity.type
        if (_tmpType == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpType.toLong())
        }
        val _tmpActive: Boolean? = entity.active
        val _tmp: Int? = if (_tmpActive == null) null else if (_tmpActive) 1 else 0
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp.toLong())
        }
        val _tmpCreatedAt: Long? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpCreatedAt)
        }
        // Index 7 is deletedAt and index 8 is updatedAt, matching the column list above rather
        // than the order used for tip and tip_set.
        val _tmpDeletedAt: Long? = entity.deletedAt
        if (_tmpDeletedAt == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpDeletedAt)
        }
        val _tmpUpdatedAt: Long? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpUpdatedAt)
        }
      }
    }, object : EntityDeletionOrUpdateAdapter<InfoListItemEntity>(__db) {
      // Rewrites every info_list_item column on the row whose id equals the 9th placeholder.
      protected override fun createQuery(): String =
          "UPDATE `info_list_item` SET `id` = ?,`name` = ?,`sortId` = ?,`type` = ?,`active` = ?,`createdAt` = ?,`deletedAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: InfoListItemEntity) {
        statement.bindLong(1, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpName)
        }
        val _tmpSortId: Long? = entity.sortId
        if (_tmpSortId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpSortId)
        }
        val _tmpType: Int? = entity.type
        if (_tmpType == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpType.toLong())
        }
        val _tmpActive: Boolean? = entity.active
        val _tmp: Int? = if (_tmpActive == null) null else if (_tmpActive) 1 else 0
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp.toLong())
        }
        val _tmpCreatedAt: Long? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpCreatedAt)
        }
        val _tmpDeletedAt: Long? = entity.deletedAt
        if (_tmpDeletedAt == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpDeletedAt)
        }
        val _tmpUpdatedAt: Long? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpUpdatedAt)
        }
        // Index 9 is the WHERE key taken from the entity's id.
        statement.bindLong(9, entity.id)
      }
    })
  }

  /**
   * Suspends until every tip in the list has been inserted or updated. Passing true to
   * CoroutinesRoom.execute runs the block as a write on Room's transaction executor. The explicit
   * transaction inside makes the whole list commit together or not at all. An empty list commits a
   * transaction that changes nothing.
   */
  public override suspend fun upsertTips(items: List<TipEntity>): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // Opens the transaction before any statement runs, so the per-item insert-or-update steps of
      // the adapter all share it.
      __db.beginTransaction()
      try {
        __upsertionAdapterOfTipEntity.upsert(items)
        // Reached only if upsert returned normally. If an item throws, this line is skipped and
        // endTransaction rolls back every earlier item in the list.
        __db.setTransactionSuccessful()
      } finally {
        // Runs on both success and failure. It commits only when the transaction was marked
        // successful, and otherwise rolls back.
        __db.endTransaction()
      }
    }
  })

  /**
   * Same transactional pattern as upsertTips, applied to tip_set rows: the whole list is committed
   * or rolled back as one unit.
   */
  public override suspend fun upsertTipSets(items: List<TipSetEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __upsertionAdapterOfTipSetEntity.upsert(items)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Upserts link rows in one transaction. Because rows are keyed by tipSetId and position, two
   * items with the same pair in one list end with the later item's tipId stored.
   */
  public override suspend fun upsertTipSetTips(items: List<TipSetTipCrossRef>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __upsertionAdapterOfTipSetTipCrossRef.upsert(items)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same transactional upsert, applied to info_list_item rows through their own adapter.
   */
  public override suspend fun upsertInfoListItems(items: List<InfoListItemEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __upsertionAdapterOfInfoListItemEntity.upsert(items)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Returns the tips linked to one set in ascending position order, using an inner join through
   * tip_set_tip. A set with no links returns an empty list. A tip linked at two positions appears
   * twice. No deletedAt or active filter is applied, so soft-deleted or inactive tips are still
   * returned.
   */
  public override suspend fun tipsOfSet(setId: Long): List<TipEntity> {
    val _sql: String =
        "SELECT t.* FROM tip t INNER JOIN tip_set_tip x ON x.tipId = t.id WHERE x.tipSetId = ? ORDER BY x.position"
    // Takes a query object from Room's shared pool, sized for one argument. It must be released
    // after use, which the finally block below does.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // Binds setId to the single placeholder at index 1.
    _statement.bindLong(_argIndex, setId)
    // Cancelling the calling coroutine can cancel the running query through this signal.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Passing false runs the read without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<TipEntity>> {
      public override fun call(): List<TipEntity> {
        // Runs the bound statement against the database and returns a cursor over the joined
        // result.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up once by name before the row loop, and an exception is
          // thrown if a name is absent. Because the query selects t.*, only tip columns appear, so
          // the names match TipEntity's fields.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfNumber: Int = getColumnIndexOrThrow(_cursor, "number")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
          val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
          val _cursorIndexOfActive: Int = getColumnIndexOrThrow(_cursor, "active")
          val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
          val _cursorIndexOfLastShow: Int = getColumnIndexOrThrow(_cursor, "lastShow")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
          // Presizes the list to the cursor's row count, which is exact because every row becomes
          // one entity.
          val _result: MutableList<TipEntity> = ArrayList<TipEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: TipEntity
            val _tmpId: Long
            // The id is read without a null check because the entity's id is a non-null Long.
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpNumber: Int?
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber)
            }
            val _tmpTitle: String?
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            }
            val _tmpText: String?
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText)
            }
            val _tmpContent: String?
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent)
            }
            val _tmpActive: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActive)
            }
            // Any nonzero stored integer reads back as true. For example, 2 gives true, 0 gives
            // false and NULL gives null.
            _tmpActive = if (_tmp == null) null else _tmp != 0
            val _tmpSortId: Long?
            if (_cursor.isNull(_cursorIndexOfSortId)) {
              _tmpSortId = null
            } else {
              _tmpSortId = _cursor.getLong(_cursorIndexOfSortId)
            }
            val _tmpLastShow: Long?
            if (_cursor.isNull(_cursorIndexOfLastShow)) {
              _tmpLastShow = null
            } else {
              _tmpLastShow = _cursor.getLong(_cursorIndexOfLastShow)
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
            // The constructor arguments are positional and must stay in TipEntity's declared
            // order. Swapping two Long timestamps here would still compile.
            _item =
                TipEntity(_tmpId,_tmpNumber,_tmpTitle,_tmpText,_tmpContent,_tmpActive,_tmpSortId,_tmpLastShow,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closes the cursor and returns the statement to the pool even when mapping throws. The
          // statement is not used again after this point.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns the tips that are neither soft-deleted nor switched off, ordered by id. A deletedAt of
   * NULL or 0 counts as not deleted, and an active of NULL or any nonzero value counts as on. For
   * example, a row with active NULL and deletedAt 0 is included, while rows with active 0 or
   * deletedAt 5 are excluded.
   */
  public override suspend fun activeTips(): List<TipEntity> {
    val _sql: String =
        "SELECT * FROM tip WHERE (deletedAt IS NULL OR deletedAt = 0) AND (active IS NULL OR active != 0) ORDER BY id"
    // Acquired with zero arguments because the filter values are written into the SQL text itself.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Same non-transactional, cancellable read path as tipsOfSet, mapping the full tip row.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<TipEntity>> {
      public override fun call(): List<TipEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // With SELECT *, these names resolve directly against the tip table's columns.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfNumber: Int = getColumnIndexOrThrow(_cursor, "number")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
          val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
          val _cursorIndexOfActive: Int = getColumnIndexOrThrow(_cursor, "active")
          val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
          val _cursorIndexOfLastShow: Int = getColumnIndexOrThrow(_cursor, "lastShow")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
          val _result: MutableList<TipEntity> = ArrayList<TipEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: TipEntity
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpNumber: Int?
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber)
            }
            val _tmpTitle: String?
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            }
            val _tmpText: String?
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText)
            }
            val _tmpContent: String?
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent)
            }
            val _tmpActive: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActive)
            }
            // Uses the same nonzero-is-true rule that the SQL filter applies to active.
            _tmpActive = if (_tmp == null) null else _tmp != 0
            val _tmpSortId: Long?
            if (_cursor.isNull(_cursorIndexOfSortId)) {
              _tmpSortId = null
            } else {
              _tmpSortId = _cursor.getLong(_cursorIndexOfSortId)
            }
            val _tmpLastShow: Long?
            if (_cursor.isNull(_cursorIndexOfLastShow)) {
              _tmpLastShow = null
            } else {
              _tmpLastShow = _cursor.getLong(_cursorIndexOfLastShow)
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
            // Builds the entity from the per-column values in TipEntity's positional order,
            // exactly as tipsOfSet does.
            _item =
                TipEntity(_tmpId,_tmpNumber,_tmpTitle,_tmpText,_tmpContent,_tmpActive,_tmpSortId,_tmpLastShow,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cleanup runs on every exit path, so the pooled query is always released.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns the info list items whose type equals the argument, in ascending sortId order. In
   * SQLite's ascending order, rows with a NULL sortId come first. Rows whose type is NULL never
   * match the equality test. A type with no rows returns an empty list.
   */
  public override suspend fun infoItems(type: Int): List<InfoListItemEntity> {
    val _sql: String = "SELECT * FROM info_list_item WHERE type = ? ORDER BY sortId"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // The Int argument is widened to Long for binding, and the comparison is unaffected.
    _statement.bindLong(_argIndex, type.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<InfoListItemEntity>> {
      public override fun call(): List<InfoListItemEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // The column names here are those of info_list_item, looked up once before reading the
          // rows.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfActive: Int = getColumnIndexOrThrow(_cursor, "active")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _result: MutableList<InfoListItemEntity> = ArrayList<InfoListItemEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: InfoListItemEntity
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpSortId: Long?
            if (_cursor.isNull(_cursorIndexOfSortId)) {
              _tmpSortId = null
            } else {
              _tmpSortId = _cursor.getLong(_cursorIndexOfSortId)
            }
            val _tmpType: Int?
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType)
            }
            val _tmpActive: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActive)
            }
            // Stored integers map back to Boolean: nonzero gives true, 0 gives false and NULL
            // gives null.
            _tmpActive = if (_tmp == null) null else _tmp != 0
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
            // The arguments follow InfoListItemEntity's order, with deletedAt before updatedAt,
            // matching the table's column order.
            _item =
                InfoListItemEntity(_tmpId,_tmpName,_tmpSortId,_tmpType,_tmpActive,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closes the cursor and releases the pooled query whether the mapping succeeded or
          // threw.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Reports an empty list of required type converters. Every column here maps directly to a Long,
   * Int, String or a Boolean stored as an integer.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
