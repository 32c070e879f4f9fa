/*
 * Declares Room queries over the user, settings, alarm, version and payment tables, plus batch
 * upserts for those tables and defaults data. Single-row readers take the oldest row by createdAt
 * among rows whose deletedAt is null. Their Flow variants run the same query and emit again when
 * the table changes.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import kotlinx.coroutines.flow.Flow

import srf.com.hasebu.data.local.entity.AlarmEntity
import srf.com.hasebu.data.local.entity.DefaultsDataEntity
import srf.com.hasebu.data.local.entity.PaymentEntity
import srf.com.hasebu.data.local.entity.SettingsEntity
import srf.com.hasebu.data.local.entity.UserEntity
import srf.com.hasebu.data.local.entity.VersionEntity

@Dao
interface SettingsDao {
  /**
   * Soft-deleted users are excluded from the count, and an empty table yields 0.
   */
  @Query("SELECT COUNT(*) FROM user WHERE deletedAt IS NULL") suspend fun userCount(): Int

  /**
   * Returns null when every user row is soft-deleted or the table is empty.
   */
  @Query("SELECT * FROM user WHERE deletedAt IS NULL ORDER BY createdAt ASC LIMIT 1")
  suspend fun firstUser(): UserEntity?

  @Query("SELECT * FROM user WHERE deletedAt IS NULL ORDER BY createdAt ASC LIMIT 1")
  fun observeUser(): Flow<UserEntity?>

  @Query("SELECT * FROM settings WHERE deletedAt IS NULL ORDER BY createdAt ASC LIMIT 1")
  suspend fun firstSettings(): SettingsEntity?

  @Query("SELECT * FROM settings WHERE deletedAt IS NULL ORDER BY createdAt ASC LIMIT 1")
  fun observeSettings(): Flow<SettingsEntity?>

  /**
   * These id lookups do not filter on deletedAt, so soft-deleted rows are still returned; they
   * return null when no row has the id.
   */
  @Query("SELECT * FROM alarm WHERE id = :id LIMIT 1")
  suspend fun alarm(id: Long): AlarmEntity?

  @Query("SELECT * FROM settings WHERE id = :id LIMIT 1")
  suspend fun settings(id: Long): SettingsEntity?

  @Query("SELECT * FROM version WHERE id = :id LIMIT 1")
  suspend fun version(id: Long): VersionEntity?

  @Query("SELECT MAX(id) FROM payment WHERE deletedAt IS NULL") suspend fun maxPaymentId(): Long?

  @Upsert suspend fun upsertAlarms(items: List<AlarmEntity>)

  /**
   * Each upsert inserts rows with new primary keys and updates rows whose key already exists.
   */
  @Upsert suspend fun upsertDefaults(items: List<DefaultsDataEntity>)

  @Upsert suspend fun upsertSettings(items: List<SettingsEntity>)

  @Upsert suspend fun upsertUsers(items: List<UserEntity>)

  @Upsert suspend fun upsertVersions(items: List<VersionEntity>)

  @Upsert suspend fun upsertPayments(items: List<PaymentEntity>)
}
