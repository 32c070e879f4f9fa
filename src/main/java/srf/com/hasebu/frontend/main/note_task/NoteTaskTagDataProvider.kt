/*
 * Builds the rows of a RecyclerView from stored notes and parent tasks, and keeps the list of tags
 * that filters them. The constructor opens a Store, loads the tags and then the rows, which are
 * filtered by archive mode (active or inactive) and tag selection and sorted pinned first.
 * initListener then attaches change listeners to async Note and Task queries; each change rebuilds
 * the rows with refreshData before telling the adapter which positions moved. Drag, swap, remove
 * and undo calls edit the row list in place, while moveNoteTaskItem and removeNoteTaskItem also
 * write to the store. rowAllTagChecked is shared state: while it is true, tag selection is
 * ignored.
 */
package srf.com.hasebu.frontend.main.note_task

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange
import java.util.Collections
import srf.com.hasebu.orm.managers.NoteManager
import srf.com.hasebu.orm.managers.TagManager
import srf.com.hasebu.orm.managers.TaskManager
import srf.com.hasebu.orm.models.Entry
import srf.com.hasebu.orm.models.Note
import srf.com.hasebu.orm.models.Tag
import srf.com.hasebu.orm.models.Task
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmList
import srf.com.hasebu.orm.store.RealmResults
import srf.com.hasebu.orm.store.Store

/**
 * archActType 0 shows only active items and 1 shows only inactive ones; any other value leaves the
 * row list empty, because checkArchiveActiveType then returns false.
 */
class NoteTaskTagDataProvider(archActType: Int) {
    private var noteTaskData: MutableList<ParentData> = ArrayList()
    private var tagData: MutableList<TagData> = ArrayList()

    /**
     * Kept by both remove methods for undoLastRemoval; a position of -1 makes undo append at the
     * end.
     */
    private var mLastRemovedData: ParentData? = null
    private var mLastRemovedPosition = -1
    private lateinit var list: androidx.recyclerview.widget.RecyclerView
    var realm: Store
    /**
     * Recomputed from the pinned count, so pinned rows drag only among themselves and unpinned
     * rows only among themselves.
     */
    private var notePinItemDraggableRange: ItemDraggableRange? = null
    private var noteUnPinItemDraggableRange: ItemDraggableRange? = null
    /**
     * Starts true, so the first refreshData shows every item whatever the tag selection.
     */
    private var rowAllTagChecked: Boolean = true
    private var archiveActiveType: Int = 0
    private var tasks: RealmResults<Task>? = null
    private var notes: RealmResults<Note>? = null
    var adapter: RecyclerView.Adapter<*>? = null
    var swapping: Boolean = false

    /**
     * Tags load before rows because refreshData reads their selection; refreshTagData(false) with
     * rowAllTagChecked true marks every tag unselected.
     */
    init {
        realm = RealmManager.newInstance
        archiveActiveType = archActType
        tagData = refreshTagData(false)
        noteTaskData = refreshData(archiveActiveType)
    }

    /**
     * Must be called before any change can reach the adapter; tasks are limited to parent == true,
     * matching the tasks refreshData loads.
     */
    fun initListener(adapt: androidx.recyclerview.widget.RecyclerView.Adapter<*>?, rv: androidx.recyclerview.widget.RecyclerView) {
        list = rv
        adapter = adapt
        notes = realm.where(Note::class.java).findAllAsync()
        tasks = realm.where(Task::class.java).equalTo("parent", true).findAllAsync()

        // refreshData runs first so getNoteTaskIndexById looks up positions in the rebuilt list,
        // not the old one.
        tasks?.addChangeListener { collection, changeSet ->
            refreshData()
            // Deletion indices refer to the query result before the change, so they are only
            // logged here.
            for (range in changeSet.deletionRanges) {
                for (i in range.startIndex..range.startIndex + range.length - 1) {
                    Log.d("", "onDelete() called with: collection = [" + i + "]")
                }
            }
            for (range in changeSet.insertionRanges) {
                for (i in range.startIndex..range.startIndex + range.length - 1) {
                    Log.d("", "onInsert() called with: collection = [" + collection[i] + "]")

                    val task: Task? = collection[i]
                    // -1 means the task was filtered out by tag or archive mode and has no row, so
                    // no item notification is sent.
                    val index = getNoteTaskIndexById(task!!.id)
                    Log.d("", index.toString())
                    if (index != -1) {
                        adapter?.notifyItemInserted(index)
                    }
                }
            }
            for (range in changeSet.changeRanges) {
                for (i in range.startIndex..range.startIndex + range.length - 1) {
                    Log.d("", "onChange() called with: collection = [" + collection[i] + "]")

                    val task: Task? = collection[i]
                    val index = getNoteTaskIndexById(task!!.id)
                    Log.d("", index.toString())
                    if (index != -1) {
                        adapter?.notifyItemChanged(index)
                    }
                }
            }

            // Ends with a full refresh, which also covers deletions and reorderings that the
            // per-item calls do not describe.
            adapter?.notifyDataSetChanged()
        }
        if (notes != null) {
            notes!!.addChangeListener { collection, changeSet ->
                refreshData()
                // Deleted notes no longer have rows to point to, so any deletion triggers a full
                // refresh.
                if (changeSet.deletionRanges.isNotEmpty()) {
                    notifyDataSetChange {
                        adapter!!.notifyDataSetChanged()
                    }
                }

                for (range in changeSet.insertionRanges) {
                    for (i in range.startIndex..range.startIndex + range.length - 1) {
                        val note = collection[i]
                        val index = getNoteTaskIndexById(note!!.id!!)
                        notifyDataSetChange {
                            // A changed note with no row, such as one filtered out, falls back to
                            // a full refresh instead of an item notification.
                            if (index != -1) {
                                adapter?.notifyItemInserted(index)
                            } else {
                                adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }

                for (range in changeSet.changeRanges) {
                    for (i in range.startIndex..range.startIndex + range.length - 1) {
                        val note = collection[i]
                        val index = getNoteTaskIndexById(note!!.id!!)
                        notifyDataSetChange {
                            if (index != -1) {
                                adapter?.notifyItemChanged(index)
                            } else {
                                adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The action runs at once, right after refreshData: posted, it could reach the RecyclerView after
     * another listener's notifyDataSetChanged had already shown the new rows, and count them twice.
     */
    private fun notifyDataSetChange(action: () -> Unit) {
        action()
    }

    /**
     * The default keeps the current mode. The list returned by the previous call is cleared first
     * and then replaced by a new sorted list, so a caller still holding the old list sees it
     * empty.
     */
    fun refreshData(archActType: Int = archiveActiveType): MutableList<ParentData> {
        archiveActiveType = archActType
        noteTaskData.clear()
        // The notes result must be non-null or the !! below throws; a null task result only adds
        // no tasks.
        val notes = NoteManager.findAllForHomeShow(archiveActiveType)
        val tasks = TaskManager.findAllForHomeShow(archiveActiveType, true)
        val selectedTag = getSelectedTags()
        if (allTagIsSelected()) {
            notes!!.forEach {
                if (checkArchiveActiveType(it.active())) {
                    noteTaskData.add(createNoteData(it))
                }
            }
            tasks?.forEach {
                if (checkArchiveActiveType(it.active())) {
                    noteTaskData.add(createTaskData(it))
                }
            }
        } else {
            // In filter mode an item is kept if any of its tags is selected. Items without tags
            // are never shown, and break stops an item being added once per matching tag.
            notes!!.forEach { note ->
                val tags = note.tags
                if (tags.isNotEmpty()) {
                    for (tag in tags) {
                        if (selectedTag.contains(tag.id)) {
                            if (checkArchiveActiveType(note.active())) {
                                noteTaskData.add(createNoteData(note))
                            }
                            break
                        }
                    }
                }
            }
            tasks?.forEach { task ->
                val tags = task.tags
                if (tags.isNotEmpty()) {
                    for (tag in tags) {
                        if (selectedTag.contains(tag.id)) {
                            if (checkArchiveActiveType(task.active())) {
                                noteTaskData.add(createTaskData(task))
                            }
                            break
                        }
                    }
                }
            }
        }
        // Pinned first, then by sortId, then by id descending
        noteTaskData = noteTaskData.sortedWith(compareByDescending<ParentData> { it.pin }.thenBy { it.sortId }.thenByDescending { it.id }).toMutableList()
        // An empty list leaves the previous draggable ranges in place.
        if (!noteTaskData.isNullOrEmpty()) {
            refreshNoteItemRange()
        }
        return noteTaskData
    }

    /**
     * Mode 1 accepts only inactive items and mode 0 only active ones; every other mode rejects
     * both.
     */
    private fun checkArchiveActiveType(active: Boolean): Boolean {
        return if (archiveActiveType == 1 && !active || archiveActiveType == 0 && active) {
            true
        } else {
            false
        }
    }


    // View type 5 = note; swipe reaction flags depend on the active state
    private fun createNoteData(note: Note): NoteData {
        // Each !! throws if the stored note lacks that field, which ends the whole refreshData
        // pass.
        return NoteData(
                note.id!!,
                5,
                if (note.active()) 2 else 8194,
                note.active(),
                note.pin!!,
                note.sortId!!,
                note.title!!,
                note.color!!,
                note.tags,
                realm.copyFromRealm(note)
        )
    }

    // View type 6 = task; swipe reaction flags depend on the active state
    private fun createTaskData(task: Task): TaskData {

        return TaskData(
                task.id,
                6,
                if (task.active()) 2 else 8194,
                task.active(),
                task.pin!!,
                task.sortId!!,
                task.title!!,
                task.color!!,
                task.tags,
                realm.copyFromRealm(task)
        )
    }

    /**
     * Ranges are recomputed first, so they match the current pinned count. Example: 5 rows with 2
     * pinned give 0..1 pinned and 2..4 unpinned.
     */
    fun itemDraggableRange(isPinned: Boolean): ItemDraggableRange? {
        refreshNoteItemRange()
        return if (isPinned) {
            notePinItemDraggableRange
        } else {
            noteUnPinItemDraggableRange
        }
    }

    private fun refreshNoteItemRange() {
        try {
            val pinnedCount = notePinCount()
            // With no pins this asks for (0, -1). If either constructor throws, the empty catch
            // keeps whichever range was not reassigned.
            notePinItemDraggableRange = ItemDraggableRange(0, pinnedCount - 1)
            noteUnPinItemDraggableRange = ItemDraggableRange(pinnedCount, getCountNoteTask() - 1)
        } catch (ex: Throwable) {
        }
    }

    fun getTaskItems(position: Int): List<Entry> {
        // Throws ClassCastException when the row at position is a note.
        return (getNoteTaskItem(position) as TaskData).task.getEntries()
    }

    /**
     * Merges into the existing list in place. New tags are appended, existing ones are updated,
     * and tags no longer stored are dropped. In all-tags mode every tag's selection is reset to
     * allTagChecked; a tag filter in use keeps its selection.
     */
    fun refreshTagData(allTagChecked: Boolean): MutableList<TagData> {
        // Tags are matched by id, so running this again updates rows instead of duplicating them.
        val allTags = TagManager.findAll()
        allTags!!.forEach { tag ->
            val id = tag.id!!
            // The tag id as an Int is stored in the viewType field, both for new tags and for
            // updates.
            val sortId = tag.id!!.toInt()
            val getIndex: Int = this.tagData.indexOfFirst { it.id == id }
            if (getIndex == -1) {
                tagData.add(TagData(id, tag.name ?: "", sortId, 524416, allTagChecked))
            } else {
                tagData[getIndex].id = id
                tagData[getIndex].name = tag.name!!
                tagData[getIndex].viewType = sortId
                tagData[getIndex].swipeReaction = 524416
                // Once a tag filter is in use, the current selection survives a refresh.
                if (rowAllTagChecked) tagData[getIndex].selected = allTagChecked
            }

        }
        // Drops rows whose tag is no longer returned by TagManager.findAll, so the list mirrors
        // the store.
        tagData.removeAll({ td ->
            !allTags.any({ tag -> tag.id == td.id })
        })
        return tagData
    }

    /**
     * Ids come back in tagData order and feed both the refreshData filter and getSeletedTagArrId.
     */
    private fun getSelectedTags(): ArrayList<Long> {
        val ttList = ArrayList<Long>()
        for (tag in tagData) {
            if (tag.selected) {
                ttList.add(tag.id)
            }
        }
        return ttList
    }

    /**
     * Only records the choice and enables filtering; the rows change at the next refreshData.
     */
    fun selectTag(checkSelect: Boolean, position: Int, noteTypeTag: Int) {
        tagData.get(position).selected = checkSelect
        rowAllTagChecked = false
    }

    private fun allTagIsSelected(): Boolean {
        return rowAllTagChecked
    }

    /**
     * Only sets the flag; tag selections stay as they are until refreshTagData resets them.
     */
    fun setAllTagChecked(checkSelect: Boolean, position: Int) {
        rowAllTagChecked = checkSelect
    }

    fun getCountNoteTask(): Int {
        return noteTaskData.size
    }

    fun getCountTag(): Int {
        return tagData.size
    }

    private fun notePinCount(): Int {
        return noteTaskData.count {
            it.pin
        }
    }

    fun getNoteTaskItem(index: Int): ParentData {
        if (index < 0 || index >= getCountNoteTask()) {
            throw IndexOutOfBoundsException("index = $index")
        }

        return noteTaskData[index]
    }

    fun getTagItem(index: Int): TagData {
        if (index < 0 || index >= getCountTag()) {
            throw IndexOutOfBoundsException("index = $index")
        }

        return tagData[index]
    }

    /**
     * Remove-then-insert shifts the rows in between. Every row's stored sortId is then rewritten
     * to its index, so [A,B,C] moved 0→2 becomes [B,C,A] with sortIds 0, 1, 2. The in-memory
     * sortId values stay unchanged.
     */
    fun moveNoteTaskItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition == toPosition) {
            return
        }

        // Move in index list, sort id

        val item = noteTaskData.removeAt(fromPosition)
        noteTaskData.add(toPosition, item)
        // Clearing the position makes a later undo append rather than reinsert at an index that
        // has since shifted.
        mLastRemovedPosition = -1

        realm.executeTransaction {
            noteTaskData.forEach {
                if (it is TaskData) {
                    val task = TaskManager.getTaskById(it.id)
                    // indexOf matches by identity because ParentData does not override equals, so
                    // each row finds its own new index.
                    task!!.sortId = noteTaskData.indexOf(it).toLong()
                } else if (it is NoteData) {
                    val note = NoteManager.getById(it.id)
                    note!!.sortId = noteTaskData.indexOf(it).toLong()
                }

            }
        }
    }

    /**
     * Changes only the in-memory order; nothing is written to the store.
     */
    fun swapItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition == toPosition) {
            return
        }

        Collections.swap(noteTaskData, toPosition, fromPosition)
        mLastRemovedPosition = -1
    }

    /**
     * Removes the row for undo without deleting anything from the store.
     */
    fun tempRemoveNoteTaskItem(position: Int) {
        mLastRemovedData = noteTaskData.removeAt(position)
        mLastRemovedPosition = position
    }

    /**
     * The stored record is deleted, but undoLastRemoval only reinserts the row into the list.
     */
    fun removeNoteTaskItem(position: Int) {
        val removedItemData = noteTaskData.removeAt(position)
        if (removedItemData is NoteData) {
            NoteManager.deleteById(removedItemData.id)
        } else if (removedItemData is TaskData) {
            TaskManager.deleteTaskById(removedItemData.id)
        }
        mLastRemovedData = removedItemData

        mLastRemovedPosition = position
    }

    fun undoLastRemoval(): Int {
        if (mLastRemovedData != null) {
            val insertedPosition: Int
            // A position at or past the end appends. Example: a row removed at 4 from 5 rows
            // returns to index 4, which is the new size.
            if (mLastRemovedPosition >= 0 && mLastRemovedPosition < noteTaskData.size) {
                insertedPosition = mLastRemovedPosition
            } else {
                insertedPosition = noteTaskData.size
            }

            noteTaskData.add(insertedPosition, mLastRemovedData!!)

            mLastRemovedData = null
            mLastRemovedPosition = -1

            // Returns the reinsertion index for an adapter notification, or -1 when there is
            // nothing to undo.
            return insertedPosition
        } else {
            return -1
        }
    }


    /**
     * Returns the first row with this id, whether note or task, or -1 when filtering hides it.
     */
    fun getNoteTaskIndexById(noteId: Long): Int {
        return noteTaskData.indexOfFirst { it.id == noteId }
    }
    fun getTagIndexById(tagId: Long): Int {
        return tagData.indexOfFirst { it.id == tagId }
    }

    /**
     * Gives "[]" while no filter is active, and otherwise a JSON array of the selected ids in list
     * order, such as [3,7].
     */
    fun getSeletedTagArrId(): String {
        if (allTagIsSelected()) {
            return "[]"
        }
        return Gson().toJson(getSelectedTags())
    }

    /**
     * The subclasses override every property, so code that only needs list fields can read a row
     * without knowing its kind.
     */
    open class ParentData(
            open val id: Long,
            open val viewType: Int,
            open val swipeReaction: Int,
            open val active: Boolean,
            open val pin: Boolean,
            open val sortId: Long,
            open val title: String,
            open val color: String,
            open val tags: RealmList<Tag>
    )

    class NoteData(
            override val id: Long,
            override val viewType: Int,
            override val swipeReaction: Int,
            override val active: Boolean,
            override val pin: Boolean,
            override val sortId: Long,
            override val title: String,
            override val color: String,
            override val tags: RealmList<Tag>,
            var note: Note
    ) : ParentData(id, viewType, swipeReaction, active, pin, sortId, title, color, tags)

    class TaskData(
            override val id: Long,
            override val viewType: Int,
            override val swipeReaction: Int,
            override val active: Boolean,
            override val pin: Boolean,
            override val sortId: Long,
            override val title: String,
            override val color: String,
            override val tags: RealmList<Tag>,
            var task: Task
    ) : ParentData(id, viewType, swipeReaction, active, pin, sortId, title, color, tags)

    /**
     * Fields are mutable because refreshTagData updates rows in place rather than replacing them.
     */
    class TagData(
            var id: Long,
            var name: String,
            var viewType: Int,
            var swipeReaction: Int,
            var selected: Boolean
    )

}
