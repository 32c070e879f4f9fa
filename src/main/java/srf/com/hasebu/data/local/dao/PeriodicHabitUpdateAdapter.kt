/*
 * Writes an edited PeriodicHabitEntity over its existing row in periodic_habit through Room's
 * update-or-delete machinery. createQuery supplies an UPDATE that sets all seventeen columns and
 * matches the row by id. bind fills eighteen placeholders from the entity, ending with the id
 * again for the WHERE clause. Every column is overwritten, so a null field on the entity clears
 * the stored value instead of leaving it unchanged.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import srf.com.hasebu.data.local.entity.PeriodicHabitEntity

class PeriodicHabitUpdateAdapter(database: RoomDatabase) :
    EntityDeletionOrUpdateAdapter<PeriodicHabitEntity>(database) {
  protected override fun createQuery(): String =
      "UPDATE `periodic_habit` SET `id` = ?,`categoryId` = ?,`sortId` = ?,`title` = ?,`color` = ?,`taskId` = ?,`type` = ?,`limited` = ?,`fromDate` = ?,`toDate` = ?,`haveToDo` = ?,`haveTime` = ?,`haveScore` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`archivedAt` = ? WHERE `id` = ?"

  /**
   * Indexes 1–17 follow the SET list in createQuery, and index 18 is the WHERE key. Because both 1
   * and 18 take entity.id, the id column is rewritten with its own value and the row keeps its
   * key. An entity whose id matches no row updates nothing.
   */
  protected override fun bind(statement: SupportSQLiteStatement, entity: PeriodicHabitEntity) {
    statement.bindLong(1, entity.id)
    val tmpCategoryId: Long? = entity.categoryId
    if (tmpCategoryId == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, tmpCategoryId)
    }

    val tmpSortId: Long? = entity.sortId
    if (tmpSortId == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, tmpSortId)
    }

    // Text fields go through bindString. A null title or color is stored as SQL NULL.
    val tmpTitle: String? = entity.title
    if (tmpTitle == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, tmpTitle)
    }

    val tmpColor: String? = entity.color
    if (tmpColor == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, tmpColor)
    }

    val tmpTaskId: Long? = entity.taskId
    if (tmpTaskId == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, tmpTaskId)
    }

    val tmpType: Int? = entity.type
    if (tmpType == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, tmpType.toLong())
    }

    // Boolean flags are stored as integers: true becomes 1, false becomes 0, and null stays NULL,
    // giving three possible stored states. The same mapping is applied to haveToDo, haveTime and
    // haveScore further down.
    val tmpLimited: Int? = when (entity.limited) {
      null -> null
      true -> 1
      false -> 0
    }
    if (tmpLimited == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, tmpLimited.toLong())
    }

    val tmpFromDate: Long? = entity.fromDate
    if (tmpFromDate == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, tmpFromDate)
    }

    val tmpToDate: Long? = entity.toDate
    if (tmpToDate == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, tmpToDate)
    }

    // For example, haveToDo = true, haveTime = null and haveScore = false bind 1, NULL and 0 to
    // placeholders 11, 12 and 13.
    val tmpHaveToDo: Int? = when (entity.haveToDo) {
      null -> null
      true -> 1
      false -> 0
    }
    if (tmpHaveToDo == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, tmpHaveToDo.toLong())
    }

    val tmpHaveTime: Int? = when (entity.haveTime) {
      null -> null
      true -> 1
      false -> 0
    }
    if (tmpHaveTime == null) {
      statement.bindNull(12)
    } else {
      statement.bindLong(12, tmpHaveTime.toLong())
    }

    val tmpHaveScore: Int? = when (entity.haveScore) {
      null -> null
      true -> 1
      false -> 0
    }
    if (tmpHaveScore == null) {
      statement.bindNull(13)
    } else {
      statement.bindLong(13, tmpHaveScore.toLong())
    }

    // The four timestamps fill placeholders 14–17 in the order createdAt, updatedAt, deletedAt,
    // archivedAt. This differs from the alarm_time insert, so each adapter's order must be checked
    // against its own query.
    val tmpCreatedAt: Long? = entity.createdAt
    if (tmpCreatedAt == null) {
      statement.bindNull(14)
    } else {
      statement.bindLong(14, tmpCreatedAt)
    }

    val tmpUpdatedAt: Long? = entity.updatedAt
    if (tmpUpdatedAt == null) {
      statement.bindNull(15)
    } else {
      statement.bindLong(15, tmpUpdatedAt)
    }

    val tmpDeletedAt: Long? = entity.deletedAt
    if (tmpDeletedAt == null) {
      statement.bindNull(16)
    } else {
      statement.bindLong(16, tmpDeletedAt)
    }

    val tmpArchivedAt: Long? = entity.archivedAt
    if (tmpArchivedAt == null) {
      statement.bindNull(17)
    } else {
      statement.bindLong(17, tmpArchivedAt)
    }

    // The WHERE key is bound last. If it were left unbound, SQLite would treat it as NULL, and `id
    // = NULL` matches no row, so the update would change nothing and raise no error.
    statement.bindLong(18, entity.id)
  }
}
