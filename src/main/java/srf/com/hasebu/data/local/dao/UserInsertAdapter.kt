/*
 * Inserts one UserEntity as a new row of the user table, covering all twenty-five columns in one
 * statement. createQuery lists the columns and bind fills placeholders 1 to 25 in exactly that
 * order, so the column list and the bind indices must be changed together. Text fields such as
 * token, username, the names, mobile and the access and device strings go through bindString. The
 * state, type, version, link-id and timestamp fields go through bindLong after widening. Any null
 * field becomes SQL NULL in the new row, and id is read without a null check.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.UserEntity

class UserInsertAdapter internal constructor(database: RoomDatabase) : EntityInsertionAdapter<UserEntity>(database)
    {
    /**
     * This is a plain INSERT with no OR clause, so SQLite's default conflict handling applies.
     * Each of the twenty-five question marks pairs with the bind call of the same index.
     */
    override fun createQuery(): String = "INSERT INTO `user` (`id`,`token`,`username`,`password`,`name`,`family`,`mobile`,`specification`,`registerState`,`payState`,`refID`,`accessToken`,`tokenType`,`firebaseToken`,`authorization`,`deviceUuId`,`loginFlag`,`type`,`code`,`version`,`settingsId`,`defaultsId`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: UserEntity)
        {
        statement.bindLong(1, entity.id.toLong())
        // Strings are bound as given, with no trimming or encoding in this adapter. A null binds
        // NULL rather than an empty string.
        val token = entity.token
        if (token == null)
            {
            statement.bindNull(2)
            }
        else
            {
            statement.bindString(2, token)
            }
        val username = entity.username
        if (username == null)
            {
            statement.bindNull(3)
            }
        else
            {
            statement.bindString(3, username)
            }
        val password = entity.password
        if (password == null)
            {
            statement.bindNull(4)
            }
        else
            {
            statement.bindString(4, password)
            }
        val name = entity.name
        if (name == null)
            {
            statement.bindNull(5)
            }
        else
            {
            statement.bindString(5, name)
            }
        val family = entity.family
        if (family == null)
            {
            statement.bindNull(6)
            }
        else
            {
            statement.bindString(6, family)
            }
        val mobile = entity.mobile
        if (mobile == null)
            {
            statement.bindNull(7)
            }
        else
            {
            statement.bindString(7, mobile)
            }
        val specification = entity.specification
        if (specification == null)
            {
            statement.bindNull(8)
            }
        else
            {
            statement.bindString(8, specification)
            }
        // registerState and payState are numbers bound at 9 and 10, between text columns. The
        // binder switches from bindString to bindLong here and goes back to bindString at refID
        // (11).
        val registerState = entity.registerState
        if (registerState == null)
            {
            statement.bindNull(9)
            }
        else
            {
            statement.bindLong(9, registerState.toLong())
            }
        val payState = entity.payState
        if (payState == null)
            {
            statement.bindNull(10)
            }
        else
            {
            statement.bindLong(10, payState.toLong())
            }
        val refID = entity.refID
        if (refID == null)
            {
            statement.bindNull(11)
            }
        else
            {
            statement.bindString(11, refID)
            }
        val accessToken = entity.accessToken
        if (accessToken == null)
            {
            statement.bindNull(12)
            }
        else
            {
            statement.bindString(12, accessToken)
            }
        val tokenType = entity.tokenType
        if (tokenType == null)
            {
            statement.bindNull(13)
            }
        else
            {
            statement.bindString(13, tokenType)
            }
        val firebaseToken = entity.firebaseToken
        if (firebaseToken == null)
            {
            statement.bindNull(14)
            }
        else
            {
            statement.bindString(14, firebaseToken)
            }
        val authorization = entity.authorization
        if (authorization == null)
            {
            statement.bindNull(15)
            }
        else
            {
            statement.bindString(15, authorization)
            }
        val deviceUuId = entity.deviceUuId
        if (deviceUuId == null)
            {
            statement.bindNull(16)
            }
        else
            {
            statement.bindString(16, deviceUuId)
            }

        // loginFlag is the only boolean column in this table. True binds 1, false binds 0 and null
        // binds NULL at index 17.
        val _tmp: Int? = entity.loginFlag?.let { if (it) 1 else 0 }
        if (_tmp == null)
            {
            statement.bindNull(17)
            }
        else
            {
            statement.bindLong(17, _tmp.toLong())
            }
        val type = entity.type
        if (type == null)
            {
            statement.bindNull(18)
            }
        else
            {
            statement.bindLong(18, type.toLong())
            }
        // code is text, bound with bindString at 19, even though it sits between the integer
        // columns type and version.
        val code = entity.code
        if (code == null)
            {
            statement.bindNull(19)
            }
        else
            {
            statement.bindString(19, code)
            }
        val version = entity.version
        if (version == null)
            {
            statement.bindNull(20)
            }
        else
            {
            statement.bindLong(20, version.toLong())
            }
        // settingsId and defaultsId are bound as plain integers. Nothing in this adapter checks
        // that they refer to existing rows.
        val settingsId = entity.settingsId
        if (settingsId == null)
            {
            statement.bindNull(21)
            }
        else
            {
            statement.bindLong(21, settingsId.toLong())
            }
        val defaultsId = entity.defaultsId
        if (defaultsId == null)
            {
            statement.bindNull(22)
            }
        else
            {
            statement.bindLong(22, defaultsId.toLong())
            }
        // The last three indices keep the query's order of createdAt, updatedAt, deletedAt. This
        // matches the tip tables and differs from alarm_time and text, where deletedAt comes
        // before updatedAt.
        val createdAt = entity.createdAt
        if (createdAt == null)
            {
            statement.bindNull(23)
            }
        else
            {
            statement.bindLong(23, createdAt.toLong())
            }
        val updatedAt = entity.updatedAt
        if (updatedAt == null)
            {
            statement.bindNull(24)
            }
        else
            {
            statement.bindLong(24, updatedAt.toLong())
            }
        val deletedAt = entity.deletedAt
        if (deletedAt == null)
            {
            statement.bindNull(25)
            }
        else
            {
            statement.bindLong(25, deletedAt.toLong())
            }
        }
    }
