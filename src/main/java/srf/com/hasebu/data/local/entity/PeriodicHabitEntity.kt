/*
 * Maps one row of the Room table "periodic_habit". The id has no autoGenerate, so callers must
 * supply it. Every other column is nullable and has a default, and createdAt calls now() for each
 * instance built without one.
 */
package srf.com.hasebu.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Indexing categoryId and taskId lets queries that filter or join on those columns skip full table
 * scans.
 */
@Entity("periodic_habit", indices = [Index("categoryId"), Index("taskId")])
data class PeriodicHabitEntity(
	@PrimaryKey val id: Long,
	val categoryId: Long? = null, // カテゴリー
	val sortId: Long? = null, // ソート用
	val title: String? = "", // タイトル
	val color: String? = "#ffffff", // カラー情報
	val taskId: Long? = null, // タスクのID
	val type: Int? = 0,
	val limited: Boolean? = false,
	val fromDate: Long? = 0L,
	val toDate: Long? = 0L,
	val haveToDo: Boolean? = true, // するタイプ
	val haveTime: Boolean? = false,
	val haveScore: Boolean? = false, // スコアを所有してる
	val createdAt: Long? = now(), // 作成日
	val updatedAt: Long? = 0L, // 更新日
	val deletedAt: Long? = 0L, // 削除日
	val archivedAt: Long? = 0L, // アーカイブ日
)
