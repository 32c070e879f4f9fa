/*
 * Rewrites one existing row of the payment table from a PaymentEntity through Room's update
 * adapter, which takes its statement from createQuery and calls bind once per entity. The row is
 * found by id. Every column, id included, is overwritten with the entity's current values, so a
 * null field clears the stored value rather than leaving it untouched.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.PaymentEntity

class PaymentUpdateAdapter(
  database: RoomDatabase
) : EntityDeletionOrUpdateAdapter<PaymentEntity>(database) {
  /**
   * There are ten placeholders. The first nine set the columns in the same order as the insert
   * adapter, and the tenth is the WHERE key.
   */
  protected override fun createQuery(): String =
      "UPDATE `payment` SET `id` = ?,`type` = ?,`amount` = ?,`state` = ?,`code` = ?,`desc` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: PaymentEntity) {
    statement.bindLong(1, entity.id.toLong())
    val _tmpType: Int? = entity.type
    if (_tmpType == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, _tmpType.toLong())
    }
    val _tmpAmount: Long? = entity.amount
    if (_tmpAmount == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmpAmount)
    }
    val _tmpState: Int? = entity.state
    if (_tmpState == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmpState.toLong())
    }
    val _tmpCode: String? = entity.code
    if (_tmpCode == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, _tmpCode)
    }
    val _tmpDesc: String? = entity.desc
    if (_tmpDesc == null) {
      statement.bindNull(6)
    } else {
      statement.bindString(6, _tmpDesc)
    }
    val _tmpCreatedAt: Long? = entity.createdAt
    if (_tmpCreatedAt == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmpCreatedAt)
    }
    val _tmpUpdatedAt: Long? = entity.updatedAt
    if (_tmpUpdatedAt == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, _tmpUpdatedAt)
    }
    val _tmpDeletedAt: Long? = entity.deletedAt
    if (_tmpDeletedAt == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, _tmpDeletedAt)
    }
    // The WHERE id takes the same value as position 1, so the id column is set to itself. If no
    // row has that id, the statement changes zero rows and nothing is inserted.
    statement.bindLong(10, entity.id.toLong())
  }
}
