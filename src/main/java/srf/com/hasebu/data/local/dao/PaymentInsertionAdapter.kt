/*
 * Writes one PaymentEntity as a new row of the payment table through Room's insertion adapter. The
 * base class takes the statement from createQuery and calls bind to fill its nine placeholders for
 * each entity it inserts. The order in bind must follow the column list in the query, since SQLite
 * binds by 1-based position.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import srf.com.hasebu.data.local.entity.PaymentEntity

class PaymentInsertionAdapter(
  database: RoomDatabase
) : EntityInsertionAdapter<PaymentEntity>(database) {
  /**
   * This is a plain INSERT with no conflict clause. Under SQLite's default, a row that breaks a
   * constraint aborts the statement; it does not replace an existing row.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `payment` (`id`,`type`,`amount`,`state`,`code`,`desc`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: PaymentEntity) {
    // id is non-null and always bound as a number. Every later column is checked, and a null value
    // is written as SQL NULL instead. For example, a payment with no desc gets NULL at position 6.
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
  }
}
