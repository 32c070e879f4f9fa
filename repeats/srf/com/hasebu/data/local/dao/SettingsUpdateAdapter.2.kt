/*
 * Writes an existing SettingsEntity back to its settings row through Room's update adapter:
 * createQuery supplies one UPDATE over all nineteen columns, and bind fills its twenty
 * placeholders for each entity before Room executes it. Nullable fields are bound as SQL NULL,
 * Boolean flags as 0 or 1, Int fields widened to Long, and passKey as text. Because null fields
 * bind NULL, an update also clears any column whose field is null.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.SettingsEntity

class SettingsUpdateAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<SettingsEntity>(database) {
  /**
   * The column for passKey is named pass_key here, while the other columns match their field
   * names; the WHERE placeholder is the twentieth and last.
   */
  protected override fun createQuery(): String =
      "UPDATE `settings` SET `id` = ?,`reviewTimeId` = ?,`calculatingTimeId` = ?,`pass` = ?,`pass_key` = ?,`defaultPageState` = ?,`calendarWeekMode` = ?,`habitColorShow` = ?,`eventColorShow` = ?,`dailyCalculationColorShow` = ?,`swapToMiniCalendar` = ?,`showNoteInEvent` = ?,`showAstronomical` = ?,`showTipAtStart` = ?,`introVersion` = ?,`versionId` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: SettingsEntity) {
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
    // _tmp is reused for every Boolean below; each conversion reads it right after it is assigned,
    // so the reuse carries no value from one column to the next. Example: pass = true binds 1,
    // false binds 0, and null binds NULL, which keeps the three states apart.
    var _tmp: Boolean? = entity.pass
    val _tmp_1: Int? = if (_tmp == null) null else if (_tmp) 1 else 0
    if (_tmp_1 == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmp_1.toLong())
    }
    // passKey is the only field in this statement bound as a string.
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
    _tmp = entity.calendarWeekMode
    val _tmp_2: Int? = if (_tmp == null) null else if (_tmp) 1 else 0
    if (_tmp_2 == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmp_2.toLong())
    }
    _tmp = entity.habitColorShow
    val _tmp_3: Int? = if (_tmp == null) null else if (_tmp) 1 else 0
    if (_tmp_3 == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, _tmp_3.toLong())
    }
    _tmp = entity.eventColorShow
    val _tmp_4: Int? = if (_tmp == null) null else if (_tmp) 1 else 0
    if (_tmp_4 == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, _tmp_4.toLong())
    }
    _tmp = entity.dailyCalculationColorShow
    val _tmp_5: Int? = if (_tmp == null) null else if (_tmp) 1 else 0
    if (_tmp_5 == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, _tmp_5.toLong())
    }
    _tmp = entity.swapToMiniCalendar
    val _tmp_6: Int? = if (_tmp == null) null else if (_tmp) 1 else 0
    if (_tmp_6 == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, _tmp_6.toLong())
    }
    _tmp = entity.showNoteInEvent
    val _tmp_7: Int? = if (_tmp == null) null else if (_tmp) 1 else 0
    if (_tmp_7 == null) {
      statement.bindNull(12)
    } else {
      statement.bindLong(12, _tmp_7.toLong())
    }
    _tmp = entity.showAstronomical
    val _tmp_8: Int? = if (_tmp == null) null else if (_tmp) 1 else 0
    if (_tmp_8 == null) {
      statement.bindNull(13)
    } else {
      statement.bindLong(13, _tmp_8.toLong())
    }
    _tmp = entity.showTipAtStart
    val _tmp_9: Int? = if (_tmp == null) null else if (_tmp) 1 else 0
    if (_tmp_9 == null) {
      statement.bindNull(14)
    } else {
      statement.bindLong(14, _tmp_9.toLong())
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
    // Here createdAt, updatedAt and deletedAt run 17, 18, 19, matching this table's column order
    // rather than the alarm_time order.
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
    // Binding id again for the WHERE clause makes the UPDATE target the entity's own row, and SET
    // id = ? rewrites it to the same value, so the key never changes through this adapter. If no
    // row has this id, the statement changes zero rows.
    statement.bindLong(20, entity.id)
  }
}
