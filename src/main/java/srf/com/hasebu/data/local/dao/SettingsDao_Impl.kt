/*
 * Implements SettingsDao on a Room database, with six upsert methods and a set of reads. The
 * upsert methods write lists of settings, user, defaults, alarm, version and payment rows. The
 * reads fetch or observe single rows, count users and find the highest payment id. Each upsert
 * method opens its own transaction and hands the whole list to one EntityUpsertionAdapter, which
 * tries an INSERT per item and falls back to that entity's UPDATE when the insert hits a
 * unique-key conflict. One-shot reads bind their arguments into a pooled RoomSQLiteQuery, map
 * cursor columns by name into entity constructors and release the statement in a finally block.
 * The two observe methods instead keep their statement alive for a Flow that reruns the query
 * whenever its table changes, and booleans cross the boundary as integers written 1 or 0.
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
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.flow.Flow
import srf.com.hasebu.data.local.Converters
import srf.com.hasebu.data.local.entity.AlarmEntity
import srf.com.hasebu.data.local.entity.DefaultsDataEntity
import srf.com.hasebu.data.local.entity.PaymentEntity
import srf.com.hasebu.data.local.entity.SettingsEntity
import srf.com.hasebu.data.local.entity.UserEntity
import srf.com.hasebu.data.local.entity.VersionEntity
import java.util.concurrent.Callable

/**
 * Data access object over the settings, user, alarm, version, payment and defaults tables. All
 * state is fixed at construction: the database handle, one Converters instance and one upsert
 * adapter per entity type. Each adapter is reused for every call, so the methods keep no per-call
 * state in fields, and each read builds its own statement.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class SettingsDao_Impl(
  __db: RoomDatabase,
) : SettingsDao {
  /**
   * Database every statement, transaction and Flow in this class runs against; assigned once in
   * init from the constructor parameter of the same name and never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Shared converter for VersionEntity.properties. The insert and update bindings turn the list
   * into text with fromStringList, and version(id) turns text back into a list with toStringList,
   * so both directions must stay compatible inside Converters.
   */
  internal val __converters: Converters = Converters()

  /**
   * Pairs the settings INSERT with the settings UPDATE keyed on id; upsertSettings is its only
   * caller in this class.
   */
  private val __upsertionAdapterOfSettingsEntity: EntityUpsertionAdapter<SettingsEntity>

  /**
   * Pairs the user INSERT (which sends a zero id as NULL) with the user UPDATE keyed on id; used
   * only by upsertUsers.
   */
  private val __upsertionAdapterOfUserEntity: EntityUpsertionAdapter<UserEntity>

  /**
   * Upsert adapter for DefaultsDataEntity, built from two named adapter classes instead of inline
   * objects; used only by upsertDefaults.
   */
  private val __upsertionAdapterOfDefaultsDataEntity: EntityUpsertionAdapter<DefaultsDataEntity>

  /**
   * Pairs the alarm INSERT (zero id sent as NULL) with the alarm UPDATE keyed on id; used only by
   * upsertAlarms.
   */
  private val __upsertionAdapterOfAlarmEntity: EntityUpsertionAdapter<AlarmEntity>

  /**
   * Pairs the version INSERT with the version UPDATE. Both bind properties through __converters,
   * so this adapter depends on that field being set first.
   */
  private val __upsertionAdapterOfVersionEntity: EntityUpsertionAdapter<VersionEntity>

  /**
   * Upsert adapter for PaymentEntity, built from the PaymentInsertAdapter and PaymentUpdateAdapter
   * classes; used only by upsertPayments.
   */
  private val __upsertionAdapterOfPaymentEntity: EntityUpsertionAdapter<PaymentEntity>
  /**
   * Every private val is assigned exactly once here. __converters is set by its initializer before
   * this block runs, which matters because the version adapters read it when they bind, though not
   * while they are being built.
   */
  init {
    this.__db = __db
    // The first object is the insert half and the second the update half. For each item the upsert
    // adapter runs the insert first and runs the update only when SQLite rejects the insert with a
    // unique or primary-key constraint error; any other error propagates and ends the caller's
    // transaction.
    this.__upsertionAdapterOfSettingsEntity = EntityUpsertionAdapter<SettingsEntity>(object :
        EntityInsertionAdapter<SettingsEntity>(__db) {
      // Unlike user, alarm and version, the settings insert binds id directly with no
      // nullif. An id of 0 is stored as the key 0. A second upsert with id 0 then conflicts on
      // that key and updates the same row instead of adding a new one.
      protected override fun createQuery(): String =
          "INSERT INTO `settings` (`id`,`reviewTimeId`,`calculatingTimeId`,`pass`,`pass_key`,`defaultPageState`,`calendarWeekMode`,`habitColorShow`,`eventColorShow`,`dailyCalculationColorShow`,`swapToMiniCalendar`,`showNoteInEvent`,`showAstronomical`,`showTipAtStart`,`introVersion`,`versionId`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder indices 1 to 19 follow the column list of the INSERT above one for one.
      // Adding, removing or reordering a column means changing both the SQL text and these indices
      // together, or values land in the wrong columns.
      protected override fun bind(statement: SupportSQLiteStatement, entity: SettingsEntity) {
        // id is a non-null Long, so it is the one parameter here with no NULL branch; every other
        // field is nullable and gets bindNull when absent.
        statement.bindLong(1, entity.id)
        if (entity.reviewTimeId == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, entity.reviewTimeId)
        }
        if (entity.calculatingTimeId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, entity.calculatingTimeId)
        }
        // SQLite has no boolean type, so each nullable Boolean is bound as an integer: true
        // becomes 1, false becomes 0 and null stays NULL. The same three-way pattern repeats for
        // every flag below and in the update binding.
        val _tmp: Int?
        _tmp = if (entity.pass == null) null else if (entity.pass) 1 else 0
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp.toLong())
        }
        if (entity.passKey == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.passKey)
        }
        // defaultPageState is an Int widened to Long for bindLong; the stored number is unchanged,
        // for example 3 is stored as 3.
        if (entity.defaultPageState == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, entity.defaultPageState.toLong())
        }
        val _tmp_1: Int?
        _tmp_1 = if (entity.calendarWeekMode == null) null else if (entity.calendarWeekMode) 1 else 0
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_1.toLong())
        }
        val _tmp_2: Int?
        _tmp_2 = if (entity.habitColorShow == null) null else if (entity.habitColorShow) 1 else 0
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_2.toLong())
        }
        val _tmp_3: Int?
        _tmp_3 = if (entity.eventColorShow == null) null else if (entity.eventColorShow) 1 else 0
        if (_tmp_3 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_3.toLong())
        }
        val _tmp_4: Int?
        _tmp_4 = if (entity.dailyCalculationColorShow == null) null else if (entity.dailyCalculationColorShow) 1 else 0
        if (_tmp_4 == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp_4.toLong())
        }
        val _tmp_5: Int?
        _tmp_5 = if (entity.swapToMiniCalendar == null) null else if (entity.swapToMiniCalendar) 1 else 0
        if (_tmp_5 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp_5.toLong())
        }
        val _tmp_6: Int?
        _tmp_6 = if (entity.showNoteInEvent == null) null else if (entity.showNoteInEvent) 1 else 0
        if (_tmp_6 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp_6.toLong())
        }
        val _tmp_7: Int?
        _tmp_7 = if (entity.showAstronomical == null) null else if (entity.showAstronomical) 1 else 0
        if (_tmp_7 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_7.toLong())
        }
        val _tmp_8: Int?
        _tmp_8 = if (entity.showTipAtStart == null) null else if (entity.showTipAtStart) 1 else 0
        if (_tmp_8 == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmp_8.toLong())
        }
        // introVersion is also an Int and is widened the same way; a null value keeps the column
        // NULL rather than defaulting to 0.
        if (entity.introVersion == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, entity.introVersion.toLong())
        }
        if (entity.versionId == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, entity.versionId)
        }
        // The three timestamps are bound as raw Long values with no conversion, so whatever unit
        // the caller uses is what gets stored and what the reads return.
        if (entity.createdAt == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, entity.createdAt)
        }
        if (entity.updatedAt == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, entity.updatedAt)
        }
        if (entity.deletedAt == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, entity.deletedAt)
        }
      }
    }, object : EntityDeletionOrUpdateAdapter<SettingsEntity>(__db) {
      // Writes every column, id included, for the row whose id matches. The new id (parameter 1)
      // and the WHERE key (parameter 20) both come from entity.id, so the primary key never
      // changes through this statement.
      protected override fun createQuery(): String =
          "UPDATE `settings` SET `id` = ?,`reviewTimeId` = ?,`calculatingTimeId` = ?,`pass` = ?,`pass_key` = ?,`defaultPageState` = ?,`calendarWeekMode` = ?,`habitColorShow` = ?,`eventColorShow` = ?,`dailyCalculationColorShow` = ?,`swapToMiniCalendar` = ?,`showNoteInEvent` = ?,`showAstronomical` = ?,`showTipAtStart` = ?,`introVersion` = ?,`versionId` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: SettingsEntity) {
        // Parameters 1 to 19 repeat the insert binding exactly; only parameter 20, bound at the
        // end, is new.
        statement.bindLong(1, entity.id)
        if (entity.reviewTimeId == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, entity.reviewTimeId)
        }
        if (entity.calculatingTimeId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, entity.calculatingTimeId)
        }
        val _tmp: Int?
        _tmp = if (entity.pass == null) null else if (entity.pass) 1 else 0
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp.toLong())
        }
        if (entity.passKey == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.passKey)
        }
        if (entity.defaultPageState == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, entity.defaultPageState.toLong())
        }
        val _tmp_1: Int?
        _tmp_1 = if (entity.calendarWeekMode == null) null else if (entity.calendarWeekMode) 1 else 0
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_1.toLong())
        }
        val _tmp_2: Int?
        _tmp_2 = if (entity.habitColorShow == null) null else if (entity.habitColorShow) 1 else 0
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_2.toLong())
        }
        val _tmp_3: Int?
        _tmp_3 = if (entity.eventColorShow == null) null else if (entity.eventColorShow) 1 else 0
        if (_tmp_3 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_3.toLong())
        }
        val _tmp_4: Int?
        _tmp_4 = if (entity.dailyCalculationColorShow == null) null else if (entity.dailyCalculationColorShow) 1 else 0
        if (_tmp_4 == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp_4.toLong())
        }
        val _tmp_5: Int?
        _tmp_5 = if (entity.swapToMiniCalendar == null) null else if (entity.swapToMiniCalendar) 1 else 0
        if (_tmp_5 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp_5.toLong())
        }
        val _tmp_6: Int?
        _tmp_6 = if (entity.showNoteInEvent == null) null else if (entity.showNoteInEvent) 1 else 0
        if (_tmp_6 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp_6.toLong())
        }
        val _tmp_7: Int?
        _tmp_7 = if (entity.showAstronomical == null) null else if (entity.showAstronomical) 1 else 0
        if (_tmp_7 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_7.toLong())
        }
        val _tmp_8: Int?
        _tmp_8 = if (entity.showTipAtStart == null) null else if (entity.showTipAtStart) 1 else 0
        if (_tmp_8 == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmp_8.toLong())
        }
        if (entity.introVersion == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, entity.introVersion.toLong())
        }
        if (entity.versionId == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, entity.versionId)
        }
        if (entity.createdAt == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, entity.createdAt)
        }
        if (entity.updatedAt == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, entity.updatedAt)
        }
        if (entity.deletedAt == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, entity.deletedAt)
        }
        // The WHERE key. If no row has this id, the UPDATE matches nothing and the upsert finishes
        // without error and without writing.
        statement.bindLong(20, entity.id)
      }
    })
    // User insert and update, 25 data columns each. The user row carries plain strings for token,
    // password, accessToken and similar fields, bound exactly as given.
    this.__upsertionAdapterOfUserEntity = EntityUpsertionAdapter<UserEntity>(object :
        EntityInsertionAdapter<UserEntity>(__db) {
      // nullif(?, 0) turns a bound id of 0 into NULL, so a new user with id 0 is inserted without
      // a caller-chosen key and does not collide with an existing row; any nonzero id is inserted
      // as given and may conflict, which sends that item to the UPDATE.
      protected override fun createQuery(): String =
          "INSERT INTO `user` (`id`,`token`,`username`,`password`,`name`,`family`,`mobile`,`specification`,`registerState`,`payState`,`refID`,`accessToken`,`tokenType`,`firebaseToken`,`authorization`,`deviceUuId`,`loginFlag`,`type`,`code`,`version`,`settingsId`,`defaultsId`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter indices 1 to 25 follow the INSERT column order; the update binding reuses the
      // same indices and adds 26 for the WHERE key.
      protected override fun bind(statement: SupportSQLiteStatement, entity: UserEntity) {
        // Bound as a plain Long; the nullif in the SQL, not this line, handles the zero case.
        statement.bindLong(1, entity.id)
        if (entity.token == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.token)
        }
        if (entity.username == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.username)
        }
        if (entity.password == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.password)
        }
        if (entity.name == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.name)
        }
        if (entity.family == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.family)
        }
        if (entity.mobile == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.mobile)
        }
        if (entity.specification == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.specification)
        }
        // registerState is an Int widened to Long; payState below is already a Long, so it is
        // bound without conversion.
        if (entity.registerState == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, entity.registerState.toLong())
        }
        if (entity.payState == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, entity.payState)
        }
        if (entity.refID == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.refID)
        }
        if (entity.accessToken == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, entity.accessToken)
        }
        if (entity.tokenType == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.tokenType)
        }
        if (entity.firebaseToken == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, entity.firebaseToken)
        }
        if (entity.authorization == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, entity.authorization)
        }
        if (entity.deviceUuId == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, entity.deviceUuId)
        }
        // loginFlag is the only Boolean in the user row; true is stored as 1, false as 0 and null
        // as NULL.
        val _tmp: Int?
        _tmp = if (entity.loginFlag == null) null else if (entity.loginFlag) 1 else 0
        if (_tmp == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmp.toLong())
        }
        // type is a nullable Long and is bound as is; read back, it is rebuilt as a Long, not an
        // Int.
        if (entity.type == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, entity.type)
        }
        if (entity.code == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, entity.code)
        }
        // version is an Int widened to Long, while settingsId and defaultsId below are Longs.
        if (entity.version == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, entity.version.toLong())
        }
        // settingsId and defaultsId are bound as plain numbers; this binding does not look up or
        // check the rows they name.
        if (entity.settingsId == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, entity.settingsId)
        }
        if (entity.defaultsId == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, entity.defaultsId)
        }
        if (entity.createdAt == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, entity.createdAt)
        }
        if (entity.updatedAt == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, entity.updatedAt)
        }
        if (entity.deletedAt == null) {
          statement.bindNull(25)
        } else {
          statement.bindLong(25, entity.deletedAt)
        }
      }
    }, object : EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      // Full-row user update keyed on id; parameter 1 and parameter 26 are both entity.id, so the
      // key stays the same.
      protected override fun createQuery(): String =
          "UPDATE `user` SET `id` = ?,`token` = ?,`username` = ?,`password` = ?,`name` = ?,`family` = ?,`mobile` = ?,`specification` = ?,`registerState` = ?,`payState` = ?,`refID` = ?,`accessToken` = ?,`tokenType` = ?,`firebaseToken` = ?,`authorization` = ?,`deviceUuId` = ?,`loginFlag` = ?,`type` = ?,`code` = ?,`version` = ?,`settingsId` = ?,`defaultsId` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: UserEntity) {
        // Parameters 1 to 25 mirror the user insert binding exactly, so a change to one binding
        // has to be made in the other too.
        statement.bindLong(1, entity.id)
        if (entity.token == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.token)
        }
        if (entity.username == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.username)
        }
        if (entity.password == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.password)
        }
        if (entity.name == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.name)
        }
        if (entity.family == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.family)
        }
        if (entity.mobile == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.mobile)
        }
        if (entity.specification == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.specification)
        }
        if (entity.registerState == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, entity.registerState.toLong())
        }
        if (entity.payState == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, entity.payState)
        }
        if (entity.refID == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.refID)
        }
        if (entity.accessToken == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, entity.accessToken)
        }
        if (entity.tokenType == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.tokenType)
        }
        if (entity.firebaseToken == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, entity.firebaseToken)
        }
        if (entity.authorization == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, entity.authorization)
        }
        if (entity.deviceUuId == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, entity.deviceUuId)
        }
        val _tmp: Int?
        _tmp = if (entity.loginFlag == null) null else if (entity.loginFlag) 1 else 0
        if (_tmp == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmp.toLong())
        }
        if (entity.type == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, entity.type)
        }
        if (entity.code == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, entity.code)
        }
        if (entity.version == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, entity.version.toLong())
        }
        if (entity.settingsId == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, entity.settingsId)
        }
        if (entity.defaultsId == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, entity.defaultsId)
        }
        if (entity.createdAt == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, entity.createdAt)
        }
        if (entity.updatedAt == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, entity.updatedAt)
        }
        if (entity.deletedAt == null) {
          statement.bindNull(25)
        } else {
          statement.bindLong(25, entity.deletedAt)
        }
        // WHERE key for the user update. When upsert reaches this after an insert conflict, the
        // conflicting row has this id and is overwritten in full, including any fields the entity
        // holds as null.
        statement.bindLong(26, entity.id)
      }
    })
    // The defaults insert and update adapters are created with the same database handle as
    // everything else, so their statements join the transaction opened by upsertDefaults.
    this.__upsertionAdapterOfDefaultsDataEntity = EntityUpsertionAdapter<DefaultsDataEntity>(
        DefaultsDataEntityInsertAdapter(__db), DefaultsDataEntityUpdateAdapter(__db))
    // Alarm insert and update over seven columns. Note the alarm column order puts deletedAt
    // before updatedAt, unlike the other tables in this class.
    this.__upsertionAdapterOfAlarmEntity = EntityUpsertionAdapter<AlarmEntity>(object :
        EntityInsertionAdapter<AlarmEntity>(__db) {
      // As with user and version, nullif(?, 0) lets a zero id insert a new row instead of claiming
      // key 0.
      protected override fun createQuery(): String =
          "INSERT INTO `alarm` (`id`,`hour`,`minute`,`alarmSt`,`createdAt`,`deletedAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      // Index 1 is id, 2 hour, 3 minute, 4 alarmSt, 5 createdAt, 6 deletedAt, 7 updatedAt,
      // matching the INSERT column list above.
      protected override fun bind(statement: SupportSQLiteStatement, entity: AlarmEntity) {
        statement.bindLong(1, entity.id)
        // hour, minute and alarmSt are Ints widened to Long; no range check is made here, so any
        // Int the entity holds is stored.
        if (entity.hour == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, entity.hour.toLong())
        }
        if (entity.minute == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, entity.minute.toLong())
        }
        if (entity.alarmSt == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.alarmSt.toLong())
        }
        if (entity.createdAt == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.createdAt)
        }
        // deletedAt goes to index 6 and updatedAt to 7 because that is the alarm column order;
        // swapping them would silently store each timestamp in the other's column.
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
    }, object : EntityDeletionOrUpdateAdapter<AlarmEntity>(__db) {
      // Full-row alarm update keyed on id, with the same column order as the insert and the key
      // bound again as parameter 8.
      protected override fun createQuery(): String =
          "UPDATE `alarm` SET `id` = ?,`hour` = ?,`minute` = ?,`alarmSt` = ?,`createdAt` = ?,`deletedAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: AlarmEntity) {
        // Parameters 1 to 7 repeat the alarm insert binding; deletedAt is still index 6 and
        // updatedAt index 7.
        statement.bindLong(1, entity.id)
        if (entity.hour == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, entity.hour.toLong())
        }
        if (entity.minute == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, entity.minute.toLong())
        }
        if (entity.alarmSt == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.alarmSt.toLong())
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
        // WHERE key for the alarm update; if no alarm has this id, the update matches nothing.
        statement.bindLong(8, entity.id)
      }
    })
    // Version insert and update over seven columns; properties is the only column in this class
    // that goes through a converter.
    this.__upsertionAdapterOfVersionEntity =
        EntityUpsertionAdapter<VersionEntity>(object : EntityInsertionAdapter<VersionEntity>(__db) {
      // Zero ids become NULL through nullif, so a new version row with id 0 is inserted without a
      // caller-chosen key.
      protected override fun createQuery(): String =
          "INSERT INTO `version` (`id`,`version`,`address`,`properties`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      // Index 1 is id, 2 version, 3 address, 4 the converted properties text, then createdAt,
      // updatedAt and deletedAt at 5 to 7.
      protected override fun bind(statement: SupportSQLiteStatement, entity: VersionEntity) {
        statement.bindLong(1, entity.id)
        if (entity.version == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, entity.version.toLong())
        }
        if (entity.address == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.address)
        }
        // fromStringList produces the text stored in properties. Whatever it returns for a null or
        // empty list decides the column value; a null result is written as NULL.
        val _tmp: String?
        _tmp = __converters.fromStringList(entity.properties)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmp)
        }
        if (entity.createdAt == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.createdAt)
        }
        if (entity.updatedAt == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, entity.updatedAt)
        }
        if (entity.deletedAt == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, entity.deletedAt)
        }
      }
    }, object : EntityDeletionOrUpdateAdapter<VersionEntity>(__db) {
      // Full-row version update keyed on id, with the key bound again as parameter 8.
      protected override fun createQuery(): String =
          "UPDATE `version` SET `id` = ?,`version` = ?,`address` = ?,`properties` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: VersionEntity) {
        statement.bindLong(1, entity.id)
        if (entity.version == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, entity.version.toLong())
        }
        if (entity.address == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.address)
        }
        // Converted through the same fromStringList call as the insert, so a row written by either
        // path stores the list in the same text form.
        val _tmp: String?
        _tmp = __converters.fromStringList(entity.properties)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmp)
        }
        if (entity.createdAt == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.createdAt)
        }
        if (entity.updatedAt == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, entity.updatedAt)
        }
        if (entity.deletedAt == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, entity.deletedAt)
        }
        // WHERE key for the version update; the row keeps its id because parameter 1 carries the
        // same value.
        statement.bindLong(8, entity.id)
      }
    })
    // Payment upsert adapter from two named classes; maxPaymentId reads the same payment table
    // through its own query.
    this.__upsertionAdapterOfPaymentEntity = EntityUpsertionAdapter<PaymentEntity>(
        PaymentInsertAdapter(__db), PaymentUpdateAdapter(__db))
  }

  /**
   * Upserts every settings item in one transaction. CoroutinesRoom.execute with true runs the
   * Callable on Room's transaction executor and suspends the caller until it finishes.
   */
  public override suspend fun upsertSettings(items: List<SettingsEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // Opening the transaction here makes the whole list atomic: either every item is inserted or
      // updated, or none are. An empty list opens and commits a transaction that writes nothing.
      __db.beginTransaction()
      try {
        // Runs the insert-or-update per item, in list order. Two items with the same id in one
        // list make the later one win, because the second insert conflicts and updates the row the
        // first created.
        __upsertionAdapterOfSettingsEntity.upsert(items)
        // Marking success must come after upsert returns. If upsert throws, this line is skipped
        // and endTransaction rolls back every item already written in this call.
        __db.setTransactionSuccessful()
      } finally {
        // Always ends the transaction, committing only when it was marked successful; the
        // exception, if any, still reaches the suspended caller.
        __db.endTransaction()
      }
    }
  })

  /**
   * Same atomic pattern for users. A user with id 0 always goes down the insert path, so calling
   * this twice with id 0 adds two rows.
   */
  public override suspend fun upsertUsers(items: List<UserEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __upsertionAdapterOfUserEntity.upsert(items)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same atomic pattern for DefaultsDataEntity items, using the adapter pair built from the named
   * insert and update classes.
   */
  public override suspend fun upsertDefaults(items: List<DefaultsDataEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __upsertionAdapterOfDefaultsDataEntity.upsert(items)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same atomic pattern for alarms; an alarm with id 0 is always added as a new row, and a nonzero
   * id updates the existing alarm when it conflicts.
   */
  public override suspend fun upsertAlarms(items: List<AlarmEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __upsertionAdapterOfAlarmEntity.upsert(items)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same atomic pattern for versions; a failure in the properties conversion for any item rolls
   * back the whole list.
   */
  public override suspend fun upsertVersions(items: List<VersionEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __upsertionAdapterOfVersionEntity.upsert(items)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same atomic pattern for payments; items written here change what maxPaymentId returns
   * afterwards.
   */
  public override suspend fun upsertPayments(items: List<PaymentEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __upsertionAdapterOfPaymentEntity.upsert(items)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Returns a Flow of the earliest user row, or null when the table is empty. The query runs once
   * when collection starts and again each time Room reports that the user table changed.
   */
  public override fun observeUser(): Flow<UserEntity?> {
    // One statement serves every rerun of this Flow, so it is acquired here and not per call.
    // ORDER BY createdAt is ascending, and SQLite sorts NULL before any number, so a user with
    // NULL createdAt is returned ahead of dated ones; ties have no defined order.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM user ORDER BY createdAt LIMIT 1", 0)
    val _resultFlow: Callable<UserEntity?> = object : Callable<UserEntity?> {
      public override fun call(): UserEntity? {
        // No cancellation signal is passed, so a running query is not interrupted; cancelling the
        // collector only stops further emissions.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Columns are looked up by name, so the order of SELECT * does not matter; if a name is
          // absent from the table, getColumnIndexOrThrow throws and the Flow fails.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfToken: Int = getColumnIndexOrThrow(_cursor, "token")
          val _cursorIndexOfUsername: Int = getColumnIndexOrThrow(_cursor, "username")
          val _cursorIndexOfPassword: Int = getColumnIndexOrThrow(_cursor, "password")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfFamily: Int = getColumnIndexOrThrow(_cursor, "family")
          val _cursorIndexOfMobile: Int = getColumnIndexOrThrow(_cursor, "mobile")
          val _cursorIndexOfSpecification: Int = getColumnIndexOrThrow(_cursor, "specification")
          val _cursorIndexOfRegisterState: Int = getColumnIndexOrThrow(_cursor, "registerState")
          val _cursorIndexOfPayState: Int = getColumnIndexOrThrow(_cursor, "payState")
          val _cursorIndexOfRefID: Int = getColumnIndexOrThrow(_cursor, "refID")
          val _cursorIndexOfAccessToken: Int = getColumnIndexOrThrow(_cursor, "accessToken")
          val _cursorIndexOfTokenType: Int = getColumnIndexOrThrow(_cursor, "tokenType")
          val _cursorIndexOfFirebaseToken: Int = getColumnIndexOrThrow(_cursor, "firebaseToken")
          val _cursorIndexOfAuthorization: Int = getColumnIndexOrThrow(_cursor, "authorization")
          val _cursorIndexOfDeviceUuId: Int = getColumnIndexOrThrow(_cursor, "deviceUuId")
          val _cursorIndexOfLoginFlag: Int = getColumnIndexOrThrow(_cursor, "loginFlag")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
          val _cursorIndexOfVersion: Int = getColumnIndexOrThrow(_cursor, "version")
          val _cursorIndexOfSettingsId: Int = getColumnIndexOrThrow(_cursor, "settingsId")
          val _cursorIndexOfDefaultsId: Int = getColumnIndexOrThrow(_cursor, "defaultsId")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
          val _result: UserEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            // id is read without an isNull check because the entity field is a non-null Long; a
            // NULL there would come back as 0 from getLong.
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpToken: String?
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken)
            }
            val _tmpUsername: String?
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername)
            }
            val _tmpPassword: String?
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword)
            }
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpFamily: String?
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _tmpFamily = null
            } else {
              _tmpFamily = _cursor.getString(_cursorIndexOfFamily)
            }
            val _tmpMobile: String?
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile)
            }
            val _tmpSpecification: String?
            if (_cursor.isNull(_cursorIndexOfSpecification)) {
              _tmpSpecification = null
            } else {
              _tmpSpecification = _cursor.getString(_cursorIndexOfSpecification)
            }
            val _tmpRegisterState: Int?
            if (_cursor.isNull(_cursorIndexOfRegisterState)) {
              _tmpRegisterState = null
            } else {
              _tmpRegisterState = _cursor.getInt(_cursorIndexOfRegisterState)
            }
            val _tmpPayState: Long?
            if (_cursor.isNull(_cursorIndexOfPayState)) {
              _tmpPayState = null
            } else {
              _tmpPayState = _cursor.getLong(_cursorIndexOfPayState)
            }
            val _tmpRefID: String?
            if (_cursor.isNull(_cursorIndexOfRefID)) {
              _tmpRefID = null
            } else {
              _tmpRefID = _cursor.getString(_cursorIndexOfRefID)
            }
            val _tmpAccessToken: String?
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken)
            }
            val _tmpTokenType: String?
            if (_cursor.isNull(_cursorIndexOfTokenType)) {
              _tmpTokenType = null
            } else {
              _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType)
            }
            val _tmpFirebaseToken: String?
            if (_cursor.isNull(_cursorIndexOfFirebaseToken)) {
              _tmpFirebaseToken = null
            } else {
              _tmpFirebaseToken = _cursor.getString(_cursorIndexOfFirebaseToken)
            }
            val _tmpAuthorization: String?
            if (_cursor.isNull(_cursorIndexOfAuthorization)) {
              _tmpAuthorization = null
            } else {
              _tmpAuthorization = _cursor.getString(_cursorIndexOfAuthorization)
            }
            val _tmpDeviceUuId: String?
            if (_cursor.isNull(_cursorIndexOfDeviceUuId)) {
              _tmpDeviceUuId = null
            } else {
              _tmpDeviceUuId = _cursor.getString(_cursorIndexOfDeviceUuId)
            }
            // loginFlag is read as an Int and then mapped: NULL stays null, 0 becomes false and
            // any other value becomes true, so a stored 2 also reads as true.
            val _tmpLoginFlag: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfLoginFlag)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfLoginFlag)
            }
            _tmpLoginFlag = _tmp?.let { _tmp != 0 }
            // type is read as a Long to match how it is bound on write, while version below is
            // read as an Int.
            val _tmpType: Long?
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _cursor.getLong(_cursorIndexOfType)
            }
            val _tmpCode: String?
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode)
            }
            val _tmpVersion: Int?
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion)
            }
            val _tmpSettingsId: Long?
            if (_cursor.isNull(_cursorIndexOfSettingsId)) {
              _tmpSettingsId = null
            } else {
              _tmpSettingsId = _cursor.getLong(_cursorIndexOfSettingsId)
            }
            val _tmpDefaultsId: Long?
            if (_cursor.isNull(_cursorIndexOfDefaultsId)) {
              _tmpDefaultsId = null
            } else {
              _tmpDefaultsId = _cursor.getLong(_cursorIndexOfDefaultsId)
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
            // Arguments are positional and must follow UserEntity's constructor order; the 25
            // values here line up with the column order of the user INSERT.
            _result = UserEntity(_tmpId,_tmpToken,_tmpUsername,_tmpPassword,_tmpName,_tmpFamily,_tmpMobile,_tmpSpecification,_tmpRegisterState,_tmpPayState,_tmpRefID,_tmpAccessToken,_tmpTokenType,_tmpFirebaseToken,_tmpAuthorization,_tmpDeviceUuId,_tmpLoginFlag,_tmpType,_tmpCode,_tmpVersion,_tmpSettingsId,_tmpDefaultsId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          } else {
            // An empty table emits null rather than ending the Flow, so collectors see the user
            // disappear when the last row is deleted.
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed on every run, but the statement is kept because the Flow may run
          // the query again.
          _cursor.close()
        }
      }

      // The shared statement is returned to Room's pool only when this Callable is
      // garbage-collected, since no single run can know it is the last.
      protected fun finalize() {
        _statement.release()
      }
    }
    // Watches only the user table; a write to any user row, not only the first one, triggers a
    // rerun and a new emission.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("user"), _resultFlow)
  }

  /**
   * One-shot lookup of a settings row by primary key; returns null when no row has that id.
   */
  public override suspend fun settings(id: Long): SettingsEntity? {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM settings WHERE id = ?", 1)
    var _argIndex: Int = 1
    // Binds the id to the single placeholder; _argIndex is 1 because the query has exactly one
    // parameter.
    _statement.bindLong(_argIndex, id)
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // false means no transaction is opened for this read; the Callable runs on Room's query
    // executor while the caller suspends.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<SettingsEntity?> {
      public override fun call(): SettingsEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfReviewTimeId: Int = getColumnIndexOrThrow(_cursor, "reviewTimeId")
          val _cursorIndexOfCalculatingTimeId: Int = getColumnIndexOrThrow(_cursor, "calculatingTimeId")
          val _cursorIndexOfPass: Int = getColumnIndexOrThrow(_cursor, "pass")
          val _cursorIndexOfPassKey: Int = getColumnIndexOrThrow(_cursor, "pass_key")
          val _cursorIndexOfDefaultPageState: Int = getColumnIndexOrThrow(_cursor, "defaultPageState")
          val _cursorIndexOfCalendarWeekMode: Int = getColumnIndexOrThrow(_cursor, "calendarWeekMode")
          val _cursorIndexOfHabitColorShow: Int = getColumnIndexOrThrow(_cursor, "habitColorShow")
          val _cursorIndexOfEventColorShow: Int = getColumnIndexOrThrow(_cursor, "eventColorShow")
          val _cursorIndexOfDailyCalculationColorShow: Int = getColumnIndexOrThrow(_cursor,
              "dailyCalculationColorShow")
          val _cursorIndexOfSwapToMiniCalendar: Int = getColumnIndexOrThrow(_cursor, "swapToMiniCalendar")
          val _cursorIndexOfShowNoteInEvent: Int = getColumnIndexOrThrow(_cursor, "showNoteInEvent")
          val _cursorIndexOfShowAstronomical: Int = getColumnIndexOrThrow(_cursor, "showAstronomical")
          val _cursorIndexOfShowTipAtStart: Int = getColumnIndexOrThrow(_cursor, "showTipAtStart")
          val _cursorIndexOfIntroVersion: Int = getColumnIndexOrThrow(_cursor, "introVersion")
          val _cursorIndexOfVersionId: Int = getColumnIndexOrThrow(_cursor, "versionId")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
          val _result: SettingsEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpReviewTimeId: Long?
            if (_cursor.isNull(_cursorIndexOfReviewTimeId)) {
              _tmpReviewTimeId = null
            } else {
              _tmpReviewTimeId = _cursor.getLong(_cursorIndexOfReviewTimeId)
            }
            val _tmpCalculatingTimeId: Long?
            if (_cursor.isNull(_cursorIndexOfCalculatingTimeId)) {
              _tmpCalculatingTimeId = null
            } else {
              _tmpCalculatingTimeId = _cursor.getLong(_cursorIndexOfCalculatingTimeId)
            }
            val _tmpPass: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfPass)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPass)
            }
            // pass follows the shared flag rule: NULL gives null, 0 gives false and any other
            // stored integer gives true.
            _tmpPass = _tmp?.let { _tmp != 0 }
            val _tmpPassKey: String?
            if (_cursor.isNull(_cursorIndexOfPassKey)) {
              _tmpPassKey = null
            } else {
              _tmpPassKey = _cursor.getString(_cursorIndexOfPassKey)
            }
            // defaultPageState is read back as an Int, matching the Int the bindings widened to
            // Long on write.
            val _tmpDefaultPageState: Int?
            if (_cursor.isNull(_cursorIndexOfDefaultPageState)) {
              _tmpDefaultPageState = null
            } else {
              _tmpDefaultPageState = _cursor.getInt(_cursorIndexOfDefaultPageState)
            }
            val _tmpCalendarWeekMode: Boolean?
            val _tmp_1: Int?
            if (_cursor.isNull(_cursorIndexOfCalendarWeekMode)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCalendarWeekMode)
            }
            _tmpCalendarWeekMode = _tmp_1?.let { _tmp_1 != 0 }
            val _tmpHabitColorShow: Boolean?
            val _tmp_2: Int?
            if (_cursor.isNull(_cursorIndexOfHabitColorShow)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHabitColorShow)
            }
            _tmpHabitColorShow = _tmp_2?.let { _tmp_2 != 0 }
            val _tmpEventColorShow: Boolean?
            val _tmp_3: Int?
            if (_cursor.isNull(_cursorIndexOfEventColorShow)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfEventColorShow)
            }
            _tmpEventColorShow = _tmp_3?.let { _tmp_3 != 0 }
            val _tmpDailyCalculationColorShow: Boolean?
            val _tmp_4: Int?
            if (_cursor.isNull(_cursorIndexOfDailyCalculationColorShow)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDailyCalculationColorShow)
            }
            _tmpDailyCalculationColorShow = _tmp_4?.let { _tmp_4 != 0 }
            val _tmpSwapToMiniCalendar: Boolean?
            val _tmp_5: Int?
            if (_cursor.isNull(_cursorIndexOfSwapToMiniCalendar)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfSwapToMiniCalendar)
            }
            _tmpSwapToMiniCalendar = _tmp_5?.let { _tmp_5 != 0 }
            val _tmpShowNoteInEvent: Boolean?
            val _tmp_6: Int?
            if (_cursor.isNull(_cursorIndexOfShowNoteInEvent)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfShowNoteInEvent)
            }
            _tmpShowNoteInEvent = _tmp_6?.let { _tmp_6 != 0 }
            val _tmpShowAstronomical: Boolean?
            val _tmp_7: Int?
            if (_cursor.isNull(_cursorIndexOfShowAstronomical)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfShowAstronomical)
            }
            _tmpShowAstronomical = _tmp_7?.let { _tmp_7 != 0 }
            val _tmpShowTipAtStart: Boolean?
            val _tmp_8: Int?
            if (_cursor.isNull(_cursorIndexOfShowTipAtStart)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfShowTipAtStart)
            }
            _tmpShowTipAtStart = _tmp_8?.let { _tmp_8 != 0 }
            val _tmpIntroVersion: Int?
            if (_cursor.isNull(_cursorIndexOfIntroVersion)) {
              _tmpIntroVersion = null
            } else {
              _tmpIntroVersion = _cursor.getInt(_cursorIndexOfIntroVersion)
            }
            val _tmpVersionId: Long?
            if (_cursor.isNull(_cursorIndexOfVersionId)) {
              _tmpVersionId = null
            } else {
              _tmpVersionId = _cursor.getLong(_cursorIndexOfVersionId)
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
            // Positional arguments must follow SettingsEntity's constructor order, which matches
            // the settings column order used by the insert and update bindings.
            _result = SettingsEntity(_tmpId,_tmpReviewTimeId,_tmpCalculatingTimeId,_tmpPass,_tmpPassKey,_tmpDefaultPageState,_tmpCalendarWeekMode,_tmpHabitColorShow,_tmpEventColorShow,_tmpDailyCalculationColorShow,_tmpSwapToMiniCalendar,_tmpShowNoteInEvent,_tmpShowAstronomical,_tmpShowTipAtStart,_tmpIntroVersion,_tmpVersionId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Unlike the observe methods, this read runs only once, so the cursor is closed and the
          // statement released together once the row is built.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Flow of the earliest settings row by createdAt, or null when the table is empty; reruns
   * whenever Room reports a change to the settings table.
   */
  public override fun observeSettings(): Flow<SettingsEntity?> {
    // Same query text as firstSettings, so both see the same row; rows with NULL createdAt sort
    // first in SQLite's ascending order.
    val _statement: RoomSQLiteQuery =
        RoomSQLiteQuery.acquire("SELECT * FROM settings ORDER BY createdAt LIMIT 1", 0)
    val _resultFlow: Callable<SettingsEntity?> = object : Callable<SettingsEntity?> {
      public override fun call(): SettingsEntity? {
        // No cancellation signal is used here either; each rerun reads the whole row again.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfReviewTimeId: Int = getColumnIndexOrThrow(_cursor, "reviewTimeId")
          val _cursorIndexOfCalculatingTimeId: Int = getColumnIndexOrThrow(_cursor, "calculatingTimeId")
          val _cursorIndexOfPass: Int = getColumnIndexOrThrow(_cursor, "pass")
          val _cursorIndexOfPassKey: Int = getColumnIndexOrThrow(_cursor, "pass_key")
          val _cursorIndexOfDefaultPageState: Int = getColumnIndexOrThrow(_cursor, "defaultPageState")
          val _cursorIndexOfCalendarWeekMode: Int = getColumnIndexOrThrow(_cursor, "calendarWeekMode")
          val _cursorIndexOfHabitColorShow: Int = getColumnIndexOrThrow(_cursor, "habitColorShow")
          val _cursorIndexOfEventColorShow: Int = getColumnIndexOrThrow(_cursor, "eventColorShow")
          val _cursorIndexOfDailyCalculationColorShow: Int = getColumnIndexOrThrow(_cursor,
              "dailyCalculationColorShow")
          val _cursorIndexOfSwapToMiniCalendar: Int = getColumnIndexOrThrow(_cursor, "swapToMiniCalendar")
          val _cursorIndexOfShowNoteInEvent: Int = getColumnIndexOrThrow(_cursor, "showNoteInEvent")
          val _cursorIndexOfShowAstronomical: Int = getColumnIndexOrThrow(_cursor, "showAstronomical")
          val _cursorIndexOfShowTipAtStart: Int = getColumnIndexOrThrow(_cursor, "showTipAtStart")
          val _cursorIndexOfIntroVersion: Int = getColumnIndexOrThrow(_cursor, "introVersion")
          val _cursorIndexOfVersionId: Int = getColumnIndexOrThrow(_cursor, "versionId")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
          val _result: SettingsEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpReviewTimeId: Long?
            if (_cursor.isNull(_cursorIndexOfReviewTimeId)) {
              _tmpReviewTimeId = null
            } else {
              _tmpReviewTimeId = _cursor.getLong(_cursorIndexOfReviewTimeId)
            }
            val _tmpCalculatingTimeId: Long?
            if (_cursor.isNull(_cursorIndexOfCalculatingTimeId)) {
              _tmpCalculatingTimeId = null
            } else {
              _tmpCalculatingTimeId = _cursor.getLong(_cursorIndexOfCalculatingTimeId)
            }
            val _tmpPass: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfPass)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPass)
            }
            // The shared flag rule applies to every Boolean column in this mapping: NULL gives
            // null, 0 gives false and any other integer gives true.
            _tmpPass = _tmp?.let { _tmp != 0 }
            val _tmpPassKey: String?
            if (_cursor.isNull(_cursorIndexOfPassKey)) {
              _tmpPassKey = null
            } else {
              _tmpPassKey = _cursor.getString(_cursorIndexOfPassKey)
            }
            val _tmpDefaultPageState: Int?
            if (_cursor.isNull(_cursorIndexOfDefaultPageState)) {
              _tmpDefaultPageState = null
            } else {
              _tmpDefaultPageState = _cursor.getInt(_cursorIndexOfDefaultPageState)
            }
            val _tmpCalendarWeekMode: Boolean?
            val _tmp_1: Int?
            if (_cursor.isNull(_cursorIndexOfCalendarWeekMode)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCalendarWeekMode)
            }
            _tmpCalendarWeekMode = _tmp_1?.let { _tmp_1 != 0 }
            val _tmpHabitColorShow: Boolean?
            val _tmp_2: Int?
            if (_cursor.isNull(_cursorIndexOfHabitColorShow)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHabitColorShow)
            }
            _tmpHabitColorShow = _tmp_2?.let { _tmp_2 != 0 }
            val _tmpEventColorShow: Boolean?
            val _tmp_3: Int?
            if (_cursor.isNull(_cursorIndexOfEventColorShow)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfEventColorShow)
            }
            _tmpEventColorShow = _tmp_3?.let { _tmp_3 != 0 }
            val _tmpDailyCalculationColorShow: Boolean?
            val _tmp_4: Int?
            if (_cursor.isNull(_cursorIndexOfDailyCalculationColorShow)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDailyCalculationColorShow)
            }
            _tmpDailyCalculationColorShow = _tmp_4?.let { _tmp_4 != 0 }
            val _tmpSwapToMiniCalendar: Boolean?
            val _tmp_5: Int?
            if (_cursor.isNull(_cursorIndexOfSwapToMiniCalendar)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfSwapToMiniCalendar)
            }
            _tmpSwapToMiniCalendar = _tmp_5?.let { _tmp_5 != 0 }
            val _tmpShowNoteInEvent: Boolean?
            val _tmp_6: Int?
            if (_cursor.isNull(_cursorIndexOfShowNoteInEvent)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfShowNoteInEvent)
            }
            _tmpShowNoteInEvent = _tmp_6?.let { _tmp_6 != 0 }
            val _tmpShowAstronomical: Boolean?
            val _tmp_7: Int?
            if (_cursor.isNull(_cursorIndexOfShowAstronomical)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfShowAstronomical)
            }
            _tmpShowAstronomical = _tmp_7?.let { _tmp_7 != 0 }
            val _tmpShowTipAtStart: Boolean?
            val _tmp_8: Int?
            if (_cursor.isNull(_cursorIndexOfShowTipAtStart)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfShowTipAtStart)
            }
            _tmpShowTipAtStart = _tmp_8?.let { _tmp_8 != 0 }
            val _tmpIntroVersion: Int?
            if (_cursor.isNull(_cursorIndexOfIntroVersion)) {
              _tmpIntroVersion = null
            } else {
              _tmpIntroVersion = _cursor.getInt(_cursorIndexOfIntroVersion)
            }
            val _tmpVersionId: Long?
            if (_cursor.isNull(_cursorIndexOfVersionId)) {
              _tmpVersionId = null
            } else {
              _tmpVersionId = _cursor.getLong(_cursorIndexOfVersionId)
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
            // Built with the same argument order as in settings(id) and firstSettings, so a change
            // to SettingsEntity's constructor needs all three call sites updated.
            _result = SettingsEntity(_tmpId,_tmpReviewTimeId,_tmpCalculatingTimeId,_tmpPass,_tmpPassKey,_tmpDefaultPageState,_tmpCalendarWeekMode,_tmpHabitColorShow,_tmpEventColorShow,_tmpDailyCalculationColorShow,_tmpSwapToMiniCalendar,_tmpShowNoteInEvent,_tmpShowAstronomical,_tmpShowTipAtStart,_tmpIntroVersion,_tmpVersionId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          } else {
            // Emits null while the table is empty; a later upsertSettings triggers a rerun that
            // emits the new row.
            _result = null
          }
          return _result
        } finally {
          // Only the cursor is closed; the statement must survive for later reruns and is released
          // in finalize.
          _cursor.close()
        }
      }

      // Returns the shared statement to the pool when the Callable is collected, after which the
      // Flow cannot rerun the query.
      protected fun finalize() {
        _statement.release()
      }
    }
    // Registers interest only in the settings table; writes to user or other tables do not make
    // this Flow emit.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("settings"), _resultFlow)
  }

  /**
   * One-shot version of observeSettings: returns the earliest settings row by createdAt, or null
   * when the table is empty.
   */
  public override suspend fun firstSettings(): SettingsEntity? {
    val _statement: RoomSQLiteQuery =
        RoomSQLiteQuery.acquire("SELECT * FROM settings ORDER BY createdAt LIMIT 1", 0)
    // Cancellation of the caller cancels the query through this signal before the cursor is read.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<SettingsEntity?> {
      public override fun call(): SettingsEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfReviewTimeId: Int = getColumnIndexOrThrow(_cursor, "reviewTimeId")
          val _cursorIndexOfCalculatingTimeId: Int = getColumnIndexOrThrow(_cursor, "calculatingTimeId")
          val _cursorIndexOfPass: Int = getColumnIndexOrThrow(_cursor, "pass")
          val _cursorIndexOfPassKey: Int = getColumnIndexOrThrow(_cursor, "pass_key")
          val _cursorIndexOfDefaultPageState: Int = getColumnIndexOrThrow(_cursor, "defaultPageState")
          val _cursorIndexOfCalendarWeekMode: Int = getColumnIndexOrThrow(_cursor, "calendarWeekMode")
          val _cursorIndexOfHabitColorShow: Int = getColumnIndexOrThrow(_cursor, "habitColorShow")
          val _cursorIndexOfEventColorShow: Int = getColumnIndexOrThrow(_cursor, "eventColorShow")
          val _cursorIndexOfDailyCalculationColorShow: Int = getColumnIndexOrThrow(_cursor,
              "dailyCalculationColorShow")
          val _cursorIndexOfSwapToMiniCalendar: Int = getColumnIndexOrThrow(_cursor, "swapToMiniCalendar")
          val _cursorIndexOfShowNoteInEvent: Int = getColumnIndexOrThrow(_cursor, "showNoteInEvent")
          val _cursorIndexOfShowAstronomical: Int = getColumnIndexOrThrow(_cursor, "showAstronomical")
          val _cursorIndexOfShowTipAtStart: Int = getColumnIndexOrThrow(_cursor, "showTipAtStart")
          val _cursorIndexOfIntroVersion: Int = getColumnIndexOrThrow(_cursor, "introVersion")
          val _cursorIndexOfVersionId: Int = getColumnIndexOrThrow(_cursor, "versionId")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
          val _result: SettingsEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpReviewTimeId: Long?
            if (_cursor.isNull(_cursorIndexOfReviewTimeId)) {
              _tmpReviewTimeId = null
            } else {
              _tmpReviewTimeId = _cursor.getLong(_cursorIndexOfReviewTimeId)
            }
            val _tmpCalculatingTimeId: Long?
            if (_cursor.isNull(_cursorIndexOfCalculatingTimeId)) {
              _tmpCalculatingTimeId = null
            } else {
              _tmpCalculatingTimeId = _cursor.getLong(_cursorIndexOfCalculatingTimeId)
            }
            val _tmpPass: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfPass)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPass)
            }
            // pass is decoded with the same null, zero and nonzero rule as in the other settings
            // reads.
            _tmpPass = _tmp?.let { _tmp != 0 }
            val _tmpPassKey: String?
            if (_cursor.isNull(_cursorIndexOfPassKey)) {
              _tmpPassKey = null
            } else {
              _tmpPassKey = _cursor.getString(_cursorIndexOfPassKey)
            }
            val _tmpDefaultPageState: Int?
            if (_cursor.isNull(_cursorIndexOfDefaultPageState)) {
              _tmpDefaultPageState = null
            } else {
              _tmpDefaultPageState = _cursor.getInt(_cursorIndexOfDefaultPageState)
            }
            val _tmpCalendarWeekMode: Boolean?
            val _tmp_1: Int?
            if (_cursor.isNull(_cursorIndexOfCalendarWeekMode)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCalendarWeekMode)
            }
            _tmpCalendarWeekMode = _tmp_1?.let { _tmp_1 != 0 }
            val _tmpHabitColorShow: Boolean?
            val _tmp_2: Int?
            if (_cursor.isNull(_cursorIndexOfHabitColorShow)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHabitColorShow)
            }
            _tmpHabitColorShow = _tmp_2?.let { _tmp_2 != 0 }
            val _tmpEventColorShow: Boolean?
            val _tmp_3: Int?
            if (_cursor.isNull(_cursorIndexOfEventColorShow)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfEventColorShow)
            }
            _tmpEventColorShow = _tmp_3?.let { _tmp_3 != 0 }
            val _tmpDailyCalculationColorShow: Boolean?
            val _tmp_4: Int?
            if (_cursor.isNull(_cursorIndexOfDailyCalculationColorShow)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDailyCalculationColorShow)
            }
            _tmpDailyCalculationColorShow = _tmp_4?.let { _tmp_4 != 0 }
            val _tmpSwapToMiniCalendar: Boolean?
            val _tmp_5: Int?
            if (_cursor.isNull(_cursorIndexOfSwapToMiniCalendar)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfSwapToMiniCalendar)
            }
            _tmpSwapToMiniCalendar = _tmp_5?.let { _tmp_5 != 0 }
            val _tmpShowNoteInEvent: Boolean?
            val _tmp_6: Int?
            if (_cursor.isNull(_cursorIndexOfShowNoteInEvent)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfShowNoteInEvent)
            }
            _tmpShowNoteInEvent = _tmp_6?.let { _tmp_6 != 0 }
            val _tmpShowAstronomical: Boolean?
            val _tmp_7: Int?
            if (_cursor.isNull(_cursorIndexOfShowAstronomical)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfShowAstronomical)
            }
            _tmpShowAstronomical = _tmp_7?.let { _tmp_7 != 0 }
            val _tmpShowTipAtStart: Boolean?
            val _tmp_8: Int?
            if (_cursor.isNull(_cursorIndexOfShowTipAtStart)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfShowTipAtStart)
            }
            _tmpShowTipAtStart = _tmp_8?.let { _tmp_8 != 0 }
            val _tmpIntroVersion: Int?
            if (_cursor.isNull(_cursorIndexOfIntroVersion)) {
              _tmpIntroVersion = null
            } else {
              _tmpIntroVersion = _cursor.getInt(_cursorIndexOfIntroVersion)
            }
            val _tmpVersionId: Long?
            if (_cursor.isNull(_cursorIndexOfVersionId)) {
              _tmpVersionId = null
            } else {
              _tmpVersionId = _cursor.getLong(_cursorIndexOfVersionId)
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
            _result = SettingsEntity(_tmpId,_tmpReviewTimeId,_tmpCalculatingTimeId,_tmpPass,_tmpPassKey,_tmpDefaultPageState,_tmpCalendarWeekMode,_tmpHabitColorShow,_tmpEventColorShow,_tmpDailyCalculationColorShow,_tmpSwapToMiniCalendar,_tmpShowNoteInEvent,_tmpShowAstronomical,_tmpShowTipAtStart,_tmpIntroVersion,_tmpVersionId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // Released in finally, so the pooled statement goes back even when a column lookup
          // throws.
          _statement.release()
        }
      }
    })
  }

  /**
   * Looks up one alarm by primary key; null when none matches. Because inserts turn a zero id into
   * NULL, an alarm stored through upsertAlarms is never found with id 0.
   */
  public override suspend fun alarm(id: Long): AlarmEntity? {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM alarm WHERE id = ?", 1)
    var _argIndex: Int = 1
    // The single placeholder takes the requested id.
    _statement.bindLong(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<AlarmEntity?> {
      public override fun call(): AlarmEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indices are resolved by name, so the alarm table's own order, with deletedAt
          // before updatedAt, does not affect reading.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfHour: Int = getColumnIndexOrThrow(_cursor, "hour")
          val _cursorIndexOfMinute: Int = getColumnIndexOrThrow(_cursor, "minute")
          val _cursorIndexOfAlarmSt: Int = getColumnIndexOrThrow(_cursor, "alarmSt")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _result: AlarmEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            // hour, minute and alarmSt come back as Ints, matching the Ints widened on write; NULL
            // stays null.
            val _tmpHour: Int?
            if (_cursor.isNull(_cursorIndexOfHour)) {
              _tmpHour = null
            } else {
              _tmpHour = _cursor.getInt(_cursorIndexOfHour)
            }
            val _tmpMinute: Int?
            if (_cursor.isNull(_cursorIndexOfMinute)) {
              _tmpMinute = null
            } else {
              _tmpMinute = _cursor.getInt(_cursorIndexOfMinute)
            }
            val _tmpAlarmSt: Int?
            if (_cursor.isNull(_cursorIndexOfAlarmSt)) {
              _tmpAlarmSt = null
            } else {
              _tmpAlarmSt = _cursor.getInt(_cursorIndexOfAlarmSt)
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
            // AlarmEntity's constructor takes createdAt, then deletedAt, then updatedAt, the same
            // order as the alarm columns; passing them in the other order would swap the two
            // timestamps.
            _result = AlarmEntity(_tmpId,_tmpHour,_tmpMinute,_tmpAlarmSt,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt)
          } else {
            _result = null
          }
          return _result
        } finally {
          // The cursor and statement are both freed here because this read runs once.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Looks up one version row by primary key; null when none matches, in which case no converter
   * call is made.
   */
  public override suspend fun version(id: Long): VersionEntity? {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM version WHERE id = ?", 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<VersionEntity?> {
      public override fun call(): VersionEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          // version is read as an Int, address as a String, and properties as text that the
          // converter turns back into a list.
          val _cursorIndexOfVersion: Int = getColumnIndexOrThrow(_cursor, "version")
          val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_cursor, "address")
          val _cursorIndexOfProperties: Int = getColumnIndexOrThrow(_cursor, "properties")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
          val _result: VersionEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpVersion: Int?
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion)
            }
            val _tmpAddress: String?
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
            }
            // The column may be NULL. The raw value, null included, is handed to toStringList,
            // which keeps NULL as a null list.
            val _tmpProperties: List<String>?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProperties)
            }
            _tmpProperties = __converters.toStringList(_tmp)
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
            // Positional arguments follow VersionEntity's constructor order, which is the same as
            // the version column order used on write.
            _result = VersionEntity(_tmpId,_tmpVersion,_tmpAddress,_tmpProperties,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Releasing the statement here returns it to Room's pool; the query object must not be
          // used after this.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Counts every user row, with no filter on deletedAt or any other column.
   */
  public override suspend fun userCount(): Int {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM user", 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int> {
      public override fun call(): Int {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int
          // COUNT(*) always yields exactly one row, even for an empty table where it is 0, so the
          // else branch only guards a cursor with no rows.
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            // Index 0 is the single COUNT(*) column; for three user rows this returns 3.
            _tmp = _cursor.getInt(0)
            _result = _tmp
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
   * One-shot form of observeUser: returns the earliest user by createdAt, with rows whose
   * createdAt is NULL first, or null when the table is empty.
   */
  public override suspend fun firstUser(): UserEntity? {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM user ORDER BY createdAt LIMIT 1", 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Read-only and not in a transaction, so a concurrent upsertUsers can commit between this read
    // and a later one.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<UserEntity?> {
      public override fun call(): UserEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfToken: Int = getColumnIndexOrThrow(_cursor, "token")
          val _cursorIndexOfUsername: Int = getColumnIndexOrThrow(_cursor, "username")
          val _cursorIndexOfPassword: Int = getColumnIndexOrThrow(_cursor, "password")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfFamily: Int = getColumnIndexOrThrow(_cursor, "family")
          val _cursorIndexOfMobile: Int = getColumnIndexOrThrow(_cursor, "mobile")
          val _cursorIndexOfSpecification: Int = getColumnIndexOrThrow(_cursor, "specification")
          val _cursorIndexOfRegisterState: Int = getColumnIndexOrThrow(_cursor, "registerState")
          val _cursorIndexOfPayState: Int = getColumnIndexOrThrow(_cursor, "payState")
          val _cursorIndexOfRefID: Int = getColumnIndexOrThrow(_cursor, "refID")
          val _cursorIndexOfAccessToken: Int = getColumnIndexOrThrow(_cursor, "accessToken")
          val _cursorIndexOfTokenType: Int = getColumnIndexOrThrow(_cursor, "tokenType")
          val _cursorIndexOfFirebaseToken: Int = getColumnIndexOrThrow(_cursor, "firebaseToken")
          val _cursorIndexOfAuthorization: Int = getColumnIndexOrThrow(_cursor, "authorization")
          val _cursorIndexOfDeviceUuId: Int = getColumnIndexOrThrow(_cursor, "deviceUuId")
          val _cursorIndexOfLoginFlag: Int = getColumnIndexOrThrow(_cursor, "loginFlag")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
          val _cursorIndexOfVersion: Int = getColumnIndexOrThrow(_cursor, "version")
          val _cursorIndexOfSettingsId: Int = getColumnIndexOrThrow(_cursor, "settingsId")
          val _cursorIndexOfDefaultsId: Int = getColumnIndexOrThrow(_cursor, "defaultsId")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
          val _result: UserEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpToken: String?
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken)
            }
            val _tmpUsername: String?
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername)
            }
            val _tmpPassword: String?
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword)
            }
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpFamily: String?
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _tmpFamily = null
            } else {
              _tmpFamily = _cursor.getString(_cursorIndexOfFamily)
            }
            val _tmpMobile: String?
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile)
            }
            val _tmpSpecification: String?
            if (_cursor.isNull(_cursorIndexOfSpecification)) {
              _tmpSpecification = null
            } else {
              _tmpSpecification = _cursor.getString(_cursorIndexOfSpecification)
            }
            val _tmpRegisterState: Int?
            if (_cursor.isNull(_cursorIndexOfRegisterState)) {
              _tmpRegisterState = null
            } else {
              _tmpRegisterState = _cursor.getInt(_cursorIndexOfRegisterState)
            }
            val _tmpPayState: Long?
            if (_cursor.isNull(_cursorIndexOfPayState)) {
              _tmpPayState = null
            } else {
              _tmpPayState = _cursor.getLong(_cursorIndexOfPayState)
            }
            val _tmpRefID: String?
            if (_cursor.isNull(_cursorIndexOfRefID)) {
              _tmpRefID = null
            } else {
              _tmpRefID = _cursor.getString(_cursorIndexOfRefID)
            }
            val _tmpAccessToken: String?
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken)
            }
            val _tmpTokenType: String?
            if (_cursor.isNull(_cursorIndexOfTokenType)) {
              _tmpTokenType = null
            } else {
              _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType)
            }
            val _tmpFirebaseToken: String?
            if (_cursor.isNull(_cursorIndexOfFirebaseToken)) {
              _tmpFirebaseToken = null
            } else {
              _tmpFirebaseToken = _cursor.getString(_cursorIndexOfFirebaseToken)
            }
            val _tmpAuthorization: String?
            if (_cursor.isNull(_cursorIndexOfAuthorization)) {
              _tmpAuthorization = null
            } else {
              _tmpAuthorization = _cursor.getString(_cursorIndexOfAuthorization)
            }
            val _tmpDeviceUuId: String?
            if (_cursor.isNull(_cursorIndexOfDeviceUuId)) {
              _tmpDeviceUuId = null
            } else {
              _tmpDeviceUuId = _cursor.getString(_cursorIndexOfDeviceUuId)
            }
            val _tmpLoginFlag: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfLoginFlag)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfLoginFlag)
            }
            // loginFlag decodes as in observeUser: NULL gives null, 0 gives false and any other
            // stored integer gives true.
            _tmpLoginFlag = _tmp?.let { _tmp != 0 }
            val _tmpType: Long?
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _cursor.getLong(_cursorIndexOfType)
            }
            val _tmpCode: String?
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode)
            }
            val _tmpVersion: Int?
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion)
            }
            val _tmpSettingsId: Long?
            if (_cursor.isNull(_cursorIndexOfSettingsId)) {
              _tmpSettingsId = null
            } else {
              _tmpSettingsId = _cursor.getLong(_cursorIndexOfSettingsId)
            }
            val _tmpDefaultsId: Long?
            if (_cursor.isNull(_cursorIndexOfDefaultsId)) {
              _tmpDefaultsId = null
            } else {
              _tmpDefaultsId = _cursor.getLong(_cursorIndexOfDefaultsId)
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
            // Same constructor order as in observeUser, so the two user reads build identical
            // entities from the same row.
            _result = UserEntity(_tmpId,_tmpToken,_tmpUsername,_tmpPassword,_tmpName,_tmpFamily,_tmpMobile,_tmpSpecification,_tmpRegisterState,_tmpPayState,_tmpRefID,_tmpAccessToken,_tmpTokenType,_tmpFirebaseToken,_tmpAuthorization,_tmpDeviceUuId,_tmpLoginFlag,_tmpType,_tmpCode,_tmpVersion,_tmpSettingsId,_tmpDefaultsId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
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
   * Returns the highest id in the payment table, or 0 when the table is empty.
   */
  public override suspend fun maxPaymentId(): Long {
    // MAX over an empty table yields NULL, which COALESCE replaces with 0. For ids 3 and 7 the
    // result is 7, and for no rows it is 0, so callers never see null.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT COALESCE(MAX(id), 0) FROM payment", 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Long> {
      public override fun call(): Long {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Long
          if (_cursor.moveToFirst()) {
            val _tmp: Long
            // Index 0 is the single computed column; because of COALESCE it is never NULL, so
            // getLong needs no isNull check.
            _tmp = _cursor.getLong(0)
            _result = _tmp
          } else {
            // Reached only if the cursor has no row at all, which an aggregate query without GROUP
            // BY does not produce; it returns the same 0 as the empty-table case.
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
   * Holds the one static hook Room calls on this class when it is created.
   */
  public companion object {
    /**
     * Empty because the only converter this class uses, Converters, is constructed by the class
     * itself instead of being supplied through the database builder.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
