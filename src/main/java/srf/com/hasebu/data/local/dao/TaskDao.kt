/*
 * Declares Room queries over tasks, the text, item and entry tables, and the task_entry and
 * task_tag junction tables that link tasks to entries and tags. The observe methods return Flows
 * of whole tables, newest id first, and Room re-emits them when the queried table changes. The
 * suspend methods do one-off reads, counts and batch upserts. Upserts never remove junction rows,
 * so replacing a task's links means calling clearTaskEntries or clearTaskTags first and then
 * upserting the new rows.
 */
package srf.com.hasebu.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import srf.com.hasebu.data.local.entity.EntryEntity
import srf.com.hasebu.data.local.entity.ItemEntity
import srf.com.hasebu.data.local.entity.TagEntity
import srf.com.hasebu.data.local.entity.TaskEntity
import srf.com.hasebu.data.local.entity.TaskEntryCrossRef
import srf.com.hasebu.data.local.entity.TaskTagCrossRef
import srf.com.hasebu.data.local.entity.TextEntity

/**
 * Room generates the implementation of this interface from the annotations.
 */
@Dao
interface TaskDao {

    // ── observers (newest first) ──
    @Query("SELECT * FROM task ORDER BY id DESC") fun observeTasks(): Flow<List<TaskEntity>>
    @Query("SELECT * FROM text ORDER BY id DESC") fun observeTexts(): Flow<List<TextEntity>>
    @Query("SELECT * FROM item ORDER BY id DESC") fun observeItems(): Flow<List<ItemEntity>>
    @Query("SELECT * FROM entry ORDER BY id DESC") fun observeEntries(): Flow<List<EntryEntity>>
    @Query("SELECT * FROM task_entry ORDER BY id DESC") fun observeTaskEntryLinks(): Flow<List<TaskEntryCrossRef>>
    // all tasks
    @Query("SELECT * FROM task ORDER BY id DESC") fun observeAllTasks(): Flow<List<TaskEntity>>
    // task–tag junctions
    @Query("SELECT * FROM task_tag ORDER BY id DESC") fun observeTaskTagLinks(): Flow<List<TaskTagCrossRef>>

    // ── resolve a task's entries & tags ──
    @Query("""
        SELECT e.* FROM task_entry te
        JOIN entry e ON e.id = te.entryId
        WHERE te.taskId = :taskId
    """)
    /**
     * This is an inner join, so a junction row whose entryId has no matching entry is skipped, and
     * a task with no links returns an empty list. No ORDER BY is given, so the row order is not
     * fixed.
     */
    suspend fun entriesOfTask(taskId: Long): List<EntryEntity>

    @Query("""
        SELECT tg.* FROM task_tag tt
        JOIN tag tg ON tg.id = tt.tagId
        WHERE tt.taskId = :taskId
    """)
    /**
     * Same join shape as entriesOfTask, applied to task_tag and tag.
     */
    suspend fun tagsOfTask(taskId: Long): List<TagEntity>

    // ── number of stored tasks ──
    @Query("SELECT COUNT(*) FROM task") suspend fun taskCount(): Int

    // ── highest id per table ──
    @Query("SELECT MAX(id) FROM task") suspend fun maxTaskId(): Long?
    @Query("SELECT MAX(id) FROM text") suspend fun maxTextId(): Long?
    @Query("SELECT MAX(id) FROM item") suspend fun maxItemId(): Long?
    @Query("SELECT MAX(id) FROM entry") suspend fun maxEntryId(): Long?

    // single text / item lookups
    @Query("SELECT * FROM text WHERE id = :id") suspend fun text(id: Long): TextEntity?
    @Query("SELECT * FROM item WHERE id = :id") suspend fun item(id: Long): ItemEntity?

    // ── writes: batch upserts ──
    @Upsert suspend fun upsertTasks(items: List<TaskEntity>)
    /**
     * Each row is inserted if its primary key is new and updated in place if the key already
     * exists.
     */
    @Upsert suspend fun upsertTexts(items: List<TextEntity>)
    @Upsert suspend fun upsertItems(items: List<ItemEntity>)
    @Upsert suspend fun upsertEntries(items: List<EntryEntity>)
    @Upsert suspend fun upsertTaskEntries(items: List<TaskEntryCrossRef>)
    @Upsert suspend fun upsertTaskTags(items: List<TaskTagCrossRef>)

    // clear a task's junction rows
    @Query("DELETE FROM task_entry WHERE taskId = :taskId") suspend fun clearTaskEntries(taskId: Long)
    /**
     * A taskId with no junction rows deletes nothing and does not fail.
     */
    @Query("DELETE FROM task_tag WHERE taskId = :taskId") suspend fun clearTaskTags(taskId: Long)

    // single entry / task lookups
    @Query("SELECT * FROM entry WHERE id = :id") suspend fun entry(id: Long): EntryEntity?
    @Query("SELECT * FROM task WHERE id = :id") suspend fun task(id: Long): TaskEntity?
}
