/*
 * Updates one row of the user table from a UserEntity, matching it by id. createQuery lists 25 SET
 * columns plus the WHERE id, and bind fills placeholders 1 to 26 in exactly that order, so the two
 * must change together. Nullable text binds as a string or NULL, and nullable numbers are widened
 * to Long. loginFlag is stored as 0 or 1.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.UserEntity

class UserEntityUpdateAdapter(
    database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<UserEntity>(database) {
    /**
     * The SET list includes id itself. bind writes the same id here and in the WHERE clause, so
     * the row keeps its key.
     */
    protected override fun createQuery(): String = "UPDATE `user` SET `id` = ?,`token` = ?,`username` = ?,`password` = ?,`name` = ?,`family` = ?,`mobile` = ?,`specification` = ?,`registerState` = ?,`payState` = ?,`refID` = ?,`accessToken` = ?,`tokenType` = ?,`firebaseToken` = ?,`authorization` = ?,`deviceUuId` = ?,`loginFlag` = ?,`type` = ?,`code` = ?,`version` = ?,`settingsId` = ?,`defaultsId` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

    protected override fun bind(statement: SupportSQLiteStatement, entity: UserEntity) {
        // id is a non-null Int widened to Long. It fills slot 1 here and slot 26 at the end.
        statement.bindLong(1, entity.id.toLong())
        // Each String field from token through deviceUuId, and code at slot 19, follows this
        // pattern: null binds SQL NULL, otherwise the text is bound unchanged at its fixed slot.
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
        // registerState is an Int widened with toLong. payState beside it is already a Long and
        // binds directly.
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
        // SQLite has no boolean type, so loginFlag first becomes an Int: true gives 1, false gives
        // 0 and null stays null.
        val _tmpLoginFlag: Boolean? = entity.loginFlag
        val _tmp: Int?
        _tmp = if (_tmpLoginFlag == null) {
            null
        } else {
            if (_tmpLoginFlag) 1 else 0
        }
        // A null flag binds NULL in slot 17, which keeps an unknown state apart from false.
        if (_tmp == null) {
            statement.bindNull(17)
        } else {
            statement.bindLong(17, _tmp.toLong())
        }
        // type is a Long and binds directly. The version field at slot 20 is an Int, so only
        // version needs toLong.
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
        // settingsId and defaultsId are plain nullable Longs bound as they are. Nothing here
        // checks that the rows they refer to exist.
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
        // The three timestamps fill slots 23 to 25, in the same order as createdAt, updatedAt and
        // deletedAt in the SET list.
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
        val _tmpDeletedAt: Long? = entity.deletedAt
        if (_tmpDeletedAt == null) {
            statement.bindNull(25)
        } else {
            statement.bindLong(25, _tmpDeletedAt)
        }
        // Slot 26 is the WHERE id placeholder. If it were left unbound, SQLite would treat it as
        // NULL, and the statement would match no row.
        statement.bindLong(26, entity.id.toLong())
    }
}
