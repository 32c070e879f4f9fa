/*
 * Inserts a SettingsEntity as a row of the settings table through Room's insertion adapter. Room
 * compiles the SQL from createQuery once and calls bind for each entity before executing it, so
 * the 19 bound slots must line up with the 19 listed columns. Booleans are stored as 1 or 0,
 * numeric fields go through bindLong, passKey goes in as text, and null fields become SQL NULL.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.SettingsEntity

class SettingsInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<SettingsEntity>(database) {
  /**
   * The statement has no conflict clause, so a constraint clash makes SQLite abort this insert
   * instead of replacing an existing row.
   */
  protected override fun createQuery(): String = "INSERT INTO `settings` (`id`,`reviewTimeId`,`calculatingTimeId`,`pass`,`pass_key`,`defaultPageState`,`calendarWeekMode`,`habitColorShow`,`eventColorShow`,`dailyCalculationColorShow`,`swapToMiniCalendar`,`showNoteInEvent`,`showAstronomical`,`showTipAtStart`,`introVersion`,`versionId`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: SettingsEntity) {
    statement.bindLong(1, entity.id)
    val reviewTimeId = entity.reviewTimeId
    if (reviewTimeId == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, reviewTimeId)
    }
    val calculatingTimeId = entity.calculatingTimeId
    if (calculatingTimeId == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, calculatingTimeId)
    }
    // pass is stored as an integer: true binds 1 and false binds 0 to slot 4, while null stays
    // NULL.
    val _tmp: Int? = entity.pass?.let {
      if (it) 1 else 0
    }
    if (_tmp == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmp.toLong())
    }
    // passKey is the only text value in this binding and is passed as given to bindString.
    val passKey = entity.passKey
    if (passKey == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, passKey)
    }
    // defaultPageState is converted with toLong before binding, so a value of 2 is stored as the
    // integer 2.
    val defaultPageState = entity.defaultPageState
    if (defaultPageState == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, defaultPageState.toLong())
    }
    // Eight Boolean flags fill slots 7 to 14, ending with showTipAtStart, and each uses the same
    // 1, 0 or NULL mapping. For example, calendarWeekMode = false binds 0 to slot 7.
    val _tmp_1: Int? = entity.calendarWeekMode?.let {
      if (it) 1 else 0
    }
    if (_tmp_1 == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmp_1.toLong())
    }
    val _tmp_2: Int? = entity.habitColorShow?.let {
      if (it) 1 else 0
    }
    if (_tmp_2 == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, _tmp_2.toLong())
    }
    val _tmp_3: Int? = entity.eventColorShow?.let {
      if (it) 1 else 0
    }
    if (_tmp_3 == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, _tmp_3.toLong())
    }
    val _tmp_4: Int? = entity.dailyCalculationColorShow?.let {
      if (it) 1 else 0
    }
    if (_tmp_4 == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, _tmp_4.toLong())
    }
    val _tmp_5: Int? = entity.swapToMiniCalendar?.let {
      if (it) 1 else 0
    }
    if (_tmp_5 == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, _tmp_5.toLong())
    }
    val _tmp_6: Int? = entity.showNoteInEvent?.let {
      if (it) 1 else 0
    }
    if (_tmp_6 == null) {
      statement.bindNull(12)
    } else {
      statement.bindLong(12, _tmp_6.toLong())
    }
    val _tmp_7: Int? = entity.showAstronomical?.let {
      if (it) 1 else 0
    }
    if (_tmp_7 == null) {
      statement.bindNull(13)
    } else {
      statement.bindLong(13, _tmp_7.toLong())
    }
    val _tmp_8: Int? = entity.showTipAtStart?.let {
      if (it) 1 else 0
    }
    if (_tmp_8 == null) {
      statement.bindNull(14)
    } else {
      statement.bindLong(14, _tmp_8.toLong())
    }
    // introVersion is converted with toLong, while versionId and the timestamps are bound directly
    // with bindLong.
    val introVersion = entity.introVersion
    if (introVersion == null) {
      statement.bindNull(15)
    } else {
      statement.bindLong(15, introVersion.toLong())
    }
    val versionId = entity.versionId
    if (versionId == null) {
      statement.bindNull(16)
    } else {
      statement.bindLong(16, versionId)
    }
    val createdAt = entity.createdAt
    if (createdAt == null) {
      statement.bindNull(17)
    } else {
      statement.bindLong(17, createdAt)
    }
    val updatedAt = entity.updatedAt
    if (updatedAt == null) {
      statement.bindNull(18)
    } else {
      statement.bindLong(18, updatedAt)
    }
    // deletedAt fills slot 19, the last placeholder, and a null deletedAt is written as NULL.
    val deletedAt = entity.deletedAt
    if (deletedAt == null) {
      statement.bindNull(19)
    } else {
      statement.bindLong(19, deletedAt)
    }
  }
}
