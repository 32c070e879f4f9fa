/*
 * Overwrites an existing settings row from a SettingsEntity through Room's update adapter.
 * createQuery supplies an UPDATE that sets all nineteen columns and matches the row by id, and
 * bind fills the nineteen SET values followed by the key. Positions 1 to 19 follow the same order
 * as the insert adapter, so both must change together when the table gains a column. Because every
 * column is written, a null property in the entity erases the stored value instead of keeping it.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.SettingsEntity

class SettingsUpdateAdapter(
  database: RoomDatabase
) : EntityDeletionOrUpdateAdapter<SettingsEntity>(database) {
  /**
   * There are twenty placeholders: positions 1 to 19 belong to SET and position 20 to WHERE.
   * pass_key must keep the column's spelling here, which differs from the passKey property.
   */
  protected override fun createQuery(): String =
      "UPDATE `settings` SET `id` = ?,`reviewTimeId` = ?,`calculatingTimeId` = ?,`pass` = ?,`pass_key` = ?,`defaultPageState` = ?,`calendarWeekMode` = ?,`habitColorShow` = ?,`eventColorShow` = ?,`dailyCalculationColorShow` = ?,`swapToMiniCalendar` = ?,`showNoteInEvent` = ?,`showAstronomical` = ?,`showTipAtStart` = ?,`introVersion` = ?,`versionId` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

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
    // Flags use the three-state mapping true to 1, false to 0 and null to NULL. Here it covers
    // pass at position 4, and below it covers each flag through showTipAtStart at position 14.
    val _tmp: Int? = entity.pass?.let { if (it) 1 else 0 }
    if (_tmp == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmp.toLong())
    }
    // passKey is bound as text when present; a null writes SQL NULL over any stored key.
    val _tmpPassKey: String? = entity.passKey
    if (_tmpPassKey == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, _tmpPassKey)
    }
    val _tmpDefaultPageState: Int? = entity.defaultPageState
    if (_tmpDefaultPageState == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpDefaultPageState.toLong())
    }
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
    // introVersion is an Int widened to Long for binding, while versionId and the timestamps at
    // positions 16 to 19 are already Long.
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
    // This is the key for the WHERE clause, the same value bound at position 1. With no matching
    // id, the update affects zero rows and adds nothing.
    statement.bindLong(20, entity.id.toLong())
  }
}
