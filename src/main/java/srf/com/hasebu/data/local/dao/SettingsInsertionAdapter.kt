/*
 * Inserts one SettingsEntity as a new row of the settings table through Room's insertion adapter,
 * which takes its SQL from createQuery and runs bind for each entity to fill nineteen positional
 * placeholders. Besides numbers and strings, the entity carries nullable Boolean flags. bind
 * stores each flag as integer 1 or 0 and keeps null as SQL NULL, so an unset flag stays distinct
 * from false. Positions in bind must match the column list one to one, so adding a column means
 * extending the query and shifting every later index.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.SettingsEntity

class SettingsInsertionAdapter(
  database: RoomDatabase
) : EntityInsertionAdapter<SettingsEntity>(database) {
  /**
   * The fifth column is named pass_key while the entity property is passKey, so the name in this
   * string must follow the table, not the Kotlin property. There is no conflict clause, so a
   * constraint violation aborts the insert instead of replacing a row.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `settings` (`id`,`reviewTimeId`,`calculatingTimeId`,`pass`,`pass_key`,`defaultPageState`,`calendarWeekMode`,`habitColorShow`,`eventColorShow`,`dailyCalculationColorShow`,`swapToMiniCalendar`,`showNoteInEvent`,`showAstronomical`,`showTipAtStart`,`introVersion`,`versionId`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: SettingsEntity) {
    statement.bindLong(1, entity.id.toLong())
    val _tmpReviewTimeId: Long? = entity.reviewTimeId
    if (_tmpReviewTimeId == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, _tmpReviewTimeId)
    }
    val _tmpCalculatingTimeId: Long? = entity.calculatingTimeId
    if (_tmpCalculatingTimeId == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmpCalculatingTimeId)
    }
    // A nullable Boolean is mapped to a nullable Int: true becomes 1, false becomes 0 and null
    // stays NULL. For example, pass = false binds 0 at position 4.
    val _tmp: Int? = entity.pass?.let { if (it) 1 else 0 }
    if (_tmp == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmp.toLong())
    }
    // passKey is bound as text when present; when it is null, NULL is written at position 5.
    val _tmpPassKey: String? = entity.passKey
    if (_tmpPassKey == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, _tmpPassKey)
    }
    // defaultPageState is a plain nullable Int, widened to Long with no other conversion.
    val _tmpDefaultPageState: Int? = entity.defaultPageState
    if (_tmpDefaultPageState == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpDefaultPageState.toLong())
    }
    // The same 1/0/NULL mapping repeats for each flag, from calendarWeekMode at position 7 through
    // showTipAtStart at position 14.
    val _tmp_1: Int? = entity.calendarWeekMode?.let { if (it) 1 else 0 }
    if (_tmp_1 == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmp_1.toLong())
    }
    val _tmp_2: Int? = entity.habitColorShow?.let { if (it) 1 else 0 }
    if (_tmp_2 == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, _tmp_2.toLong())
    }
    val _tmp_3: Int? = entity.eventColorShow?.let { if (it) 1 else 0 }
    if (_tmp_3 == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, _tmp_3.toLong())
    }
    val _tmp_4: Int? = entity.dailyCalculationColorShow?.let { if (it) 1 else 0 }
    if (_tmp_4 == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, _tmp_4.toLong())
    }
    val _tmp_5: Int? = entity.swapToMiniCalendar?.let { if (it) 1 else 0 }
    if (_tmp_5 == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, _tmp_5.toLong())
    }
    val _tmp_6: Int? = entity.showNoteInEvent?.let { if (it) 1 else 0 }
    if (_tmp_6 == null) {
      statement.bindNull(12)
    } else {
      statement.bindLong(12, _tmp_6.toLong())
    }
    val _tmp_7: Int? = entity.showAstronomical?.let { if (it) 1 else 0 }
    if (_tmp_7 == null) {
      statement.bindNull(13)
    } else {
      statement.bindLong(13, _tmp_7.toLong())
    }
    val _tmp_8: Int? = entity.showTipAtStart?.let { if (it) 1 else 0 }
    if (_tmp_8 == null) {
      statement.bindNull(14)
    } else {
      statement.bindLong(14, _tmp_8.toLong())
    }
    // From position 15 on, the columns are numeric again. introVersion is widened from Int to
    // Long, then versionId and the three timestamps at positions 16 to 19 are bound directly as
    // Long.
    val _tmpIntroVersion: Int? = entity.introVersion
    if (_tmpIntroVersion == null) {
      statement.bindNull(15)
    } else {
      statement.bindLong(15, _tmpIntroVersion.toLong())
    }
    val _tmpVersionId: Long? = entity.versionId
    if (_tmpVersionId == null) {
      statement.bindNull(16)
    } else {
      statement.bindLong(16, _tmpVersionId)
    }
    val _tmpCreatedAt: Long? = entity.createdAt
    if (_tmpCreatedAt == null) {
      statement.bindNull(17)
    } else {
      statement.bindLong(17, _tmpCreatedAt)
    }
    val _tmpUpdatedAt: Long? = entity.updatedAt
    if (_tmpUpdatedAt == null) {
      statement.bindNull(18)
    } else {
      statement.bindLong(18, _tmpUpdatedAt)
    }
    val _tmpDeletedAt: Long? = entity.deletedAt
    if (_tmpDeletedAt == null) {
      statement.bindNull(19)
    } else {
      statement.bindLong(19, _tmpDeletedAt)
    }
  }
}
