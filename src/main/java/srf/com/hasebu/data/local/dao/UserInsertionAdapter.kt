/*
 * Writes one UserEntity as a new row of the user table, filling the twenty-five placeholders of
 * createQuery from the entity's fields. bind walks the fields in column order. Strings go through
 * bindString, whole numbers go through bindLong after any Int is widened to Long, the loginFlag
 * Boolean becomes 1 or 0, and a null field becomes SQL NULL. Room calls bind for each entity
 * handed to insert and then runs the statement. Adding a column therefore means changing the
 * column list, the placeholder count and the binding order together.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.UserEntity

class UserInsertionAdapter(
  database: RoomDatabase,
) : EntityInsertionAdapter<UserEntity>(database) {
  /**
   * No conflict clause is given, so a row that breaks a table constraint, such as a repeated key,
   * makes SQLite abort the insert rather than replace the old row.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `user` (`id`,`token`,`username`,`password`,`name`,`family`,`mobile`,`specification`,`registerState`,`payState`,`refID`,`accessToken`,`tokenType`,`firebaseToken`,`authorization`,`deviceUuId`,`loginFlag`,`type`,`code`,`version`,`settingsId`,`defaultsId`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Indexes are 1-based and must match the column's position in the list; for example password is
   * the fourth column, so it binds at 4.
   */
  protected override fun bind(statement: SupportSQLiteStatement, entity: UserEntity) {
    statement.bindLong(1, entity.id.toLong())
    // Strings are bound as given, with no trimming or encoding, so an empty string is stored as
    // empty text, distinct from NULL.
    val _tmpToken: String? = entity.token
    if (_tmpToken == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, _tmpToken)
    }
    val _tmpUsername: String? = entity.username
    if (_tmpUsername == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, _tmpUsername)
    }
    val _tmpPassword: String? = entity.password
    if (_tmpPassword == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, _tmpPassword)
    }
    val _tmpName: String? = entity.name
    if (_tmpName == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, _tmpName)
    }
    val _tmpFamily: String? = entity.family
    if (_tmpFamily == null) {
      statement.bindNull(6)
    } else {
      statement.bindString(6, _tmpFamily)
    }
    val _tmpMobile: String? = entity.mobile
    if (_tmpMobile == null) {
      statement.bindNull(7)
    } else {
      statement.bindString(7, _tmpMobile)
    }
    val _tmpSpecification: String? = entity.specification
    if (_tmpSpecification == null) {
      statement.bindNull(8)
    } else {
      statement.bindString(8, _tmpSpecification)
    }
    // Int fields such as registerState are widened to Long for bindLong, which keeps their value;
    // Long fields such as payState bind directly.
    val _tmpRegisterState: Int? = entity.registerState
    if (_tmpRegisterState == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, _tmpRegisterState.toLong())
    }
    val _tmpPayState: Long? = entity.payState
    if (_tmpPayState == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, _tmpPayState)
    }
    val _tmpRefID: String? = entity.refID
    if (_tmpRefID == null) {
      statement.bindNull(11)
    } else {
      statement.bindString(11, _tmpRefID)
    }
    val _tmpAccessToken: String? = entity.accessToken
    if (_tmpAccessToken == null) {
      statement.bindNull(12)
    } else {
      statement.bindString(12, _tmpAccessToken)
    }
    val _tmpTokenType: String? = entity.tokenType
    if (_tmpTokenType == null) {
      statement.bindNull(13)
    } else {
      statement.bindString(13, _tmpTokenType)
    }
    val _tmpFirebaseToken: String? = entity.firebaseToken
    if (_tmpFirebaseToken == null) {
      statement.bindNull(14)
    } else {
      statement.bindString(14, _tmpFirebaseToken)
    }
    val _tmpAuthorization: String? = entity.authorization
    if (_tmpAuthorization == null) {
      statement.bindNull(15)
    } else {
      statement.bindString(15, _tmpAuthorization)
    }
    val _tmpDeviceUuId: String? = entity.deviceUuId
    if (_tmpDeviceUuId == null) {
      statement.bindNull(16)
    } else {
      statement.bindString(16, _tmpDeviceUuId)
    }
    val _tmpLoginFlag: Boolean? = entity.loginFlag
    // loginFlag is the only Boolean here: true binds 1, false binds 0, and null binds NULL.
    val _tmp_1: Int? = _tmpLoginFlag?.let { if (it) 1 else 0 }
    if (_tmp_1 == null) {
      statement.bindNull(17)
    } else {
      statement.bindLong(17, _tmp_1.toLong())
    }
    val _tmpType: Long? = entity.type
    if (_tmpType == null) {
      statement.bindNull(18)
    } else {
      statement.bindLong(18, _tmpType)
    }
    val _tmpCode: String? = entity.code
    if (_tmpCode == null) {
      statement.bindNull(19)
    } else {
      statement.bindString(19, _tmpCode)
    }
    val _tmpVersion: Int? = entity.version
    if (_tmpVersion == null) {
      statement.bindNull(20)
    } else {
      statement.bindLong(20, _tmpVersion.toLong())
    }
    // settingsId and defaultsId are bound as plain integers; nothing in this adapter checks that
    // matching settings or defaults rows exist.
    val _tmpSettingsId: Long? = entity.settingsId
    if (_tmpSettingsId == null) {
      statement.bindNull(21)
    } else {
      statement.bindLong(21, _tmpSettingsId)
    }
    val _tmpDefaultsId: Long? = entity.defaultsId
    if (_tmpDefaultsId == null) {
      statement.bindNull(22)
    } else {
      statement.bindLong(22, _tmpDefaultsId)
    }
    val _tmpCreatedAt: Long? = entity.createdAt
    if (_tmpCreatedAt == null) {
      statement.bindNull(23)
    } else {
      statement.bindLong(23, _tmpCreatedAt)
    }
    val _tmpUpdatedAt: Long? = entity.updatedAt
    if (_tmpUpdatedAt == null) {
      statement.bindNull(24)
    } else {
      statement.bindLong(24, _tmpUpdatedAt)
    }
    // deletedAt binds last, at 25, matching the final column; a null here stores NULL.
    val _tmpDeletedAt: Long? = entity.deletedAt
    if (_tmpDeletedAt == null) {
      statement.bindNull(25)
    } else {
      statement.bindLong(25, _tmpDeletedAt)
    }
  }
}
