/*
 * Updates one `payment` row from a PaymentEntity: Room runs the UPDATE text from createQuery after
 * bind has filled its ten placeholders. Numeric fields go through bindLong, code and desc go
 * through bindString, and any null field becomes SQL NULL, which clears that column.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.PaymentEntity

class PaymentUpdateAdapter internal constructor(
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<PaymentEntity>(database) {
  override fun createQuery(): String =
      "UPDATE `payment` SET `id` = ?,`type` = ?,`amount` = ?,`state` = ?,`code` = ?,`desc` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

  override fun bind(statement: SupportSQLiteStatement, entity: PaymentEntity) {
    // Slot 1 rewrites id with its own value; slots 2 to 9 follow the SET list, whose timestamp
    // order here is createdAt, updatedAt, deletedAt.
    statement.bindLong(1, entity.id.toLong())
    val type = entity.type
    if (type == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, type.toLong())
    }
    val amount = entity.amount
    if (amount == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, amount.toLong())
    }
    val state = entity.state
    if (state == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, state.toLong())
    }
    val code = entity.code
    if (code == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, code)
    }
    val desc = entity.desc
    if (desc == null) {
      statement.bindNull(6)
    } else {
      statement.bindString(6, desc)
    }
    val createdAt = entity.createdAt
    if (createdAt == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, createdAt)
    }
    val updatedAt = entity.updatedAt
    if (updatedAt == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, updatedAt)
    }
    val deletedAt = entity.deletedAt
    if (deletedAt == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, deletedAt)
    }
    // Slot 10 is the WHERE id, so a payment whose id has no row updates nothing rather than adding
    // one.
    statement.bindLong(10, entity.id.toLong())
  }
}
