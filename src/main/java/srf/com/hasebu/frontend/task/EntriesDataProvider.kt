/*
 * Keeps an in-memory list of rows wrapping a task's entries and serves a drag-and-swipe list with
 * reorder, remove and one-step undo. refreshData builds the rows in the constructor and can
 * rebuild them later. moveItem writes the new order back to each entry's sortId inside a Store
 * transaction, while swapItem changes only the in-memory order. removeItem deletes the entry from
 * the store and tempRemoveItem only drops the row. Both record the row and its position so
 * undoLastRemoval can put it back once. Two draggable ranges split the list into leading rows and
 * a trailing block sized by the count of done items.
 */
package srf.com.hasebu.frontend.task

import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange

import java.util.Collections
import java.util.LinkedList

import srf.com.hasebu.backend.manager.ItemParentManager
import srf.com.hasebu.orm.models.Entry
import srf.com.hasebu.orm.models.Task
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store

class EntriesDataProvider(task: Task) {

    private var mData: MutableList<ConcreteData>
    var task: Task
    /**
     * The last removed row and its position form a one-slot undo buffer. A position of -1 makes
     * undo append the row at the end, and moveItem and swapItem set it to -1 without clearing the
     * row.
     */
    private var mLastRemovedData: ConcreteData? = null
    private var mLastRemovedPosition = -1
    private var otherItemDraggableRange: ItemDraggableRange? = null
    private var doneItemDraggableRange: ItemDraggableRange? = null
    var realm: Store
    var swappingFlag: Boolean = false

    val count: Int
        get() = mData.size

    init {
        realm = RealmManager.getNewInstance()
        this.task = task
        mData = refreshData(this.task)
    }

    /**
     * Rebuilds the list from tsk.getEntries(). Each row's id is its position at load time, so ids are
     * 0..n-1 and change on every refresh.
     */
    fun refreshData(tsk: Task = task): MutableList<ConcreteData> {
        mData = LinkedList()
        for (i in tsk.getEntries()) {
            mData.add(ConcreteData(mData.size.toLong(), i.type!!, 524416, i, false))
        }
        // Ranges are recomputed only when rows exist, so an empty list keeps the ranges from the
        // previous load.
        if(mData.size != 0) refreshItemRange()
        return mData
    }

    fun getItem(index: Int): ConcreteData {
        if (index < 0 || index >= count) {
            throw IndexOutOfBoundsException("index = $index")
        }

        return mData[index]
    }

    fun undoLastRemoval(): Int {
        if (mLastRemovedData != null) {
            val insertedPosition: Int
            // A stale position falls back to appending. For example, a row removed at 3 from a
            // list that now has 2 rows goes back in at 2.
            if (mLastRemovedPosition >= 0 && mLastRemovedPosition < mData.size) {
                insertedPosition = mLastRemovedPosition
            } else {
                insertedPosition = mData.size
            }

            //TODO Hier rückgängig machen einfügen....

            mData.add(insertedPosition, mLastRemovedData!!)

            mLastRemovedData = null
            mLastRemovedPosition = -1

            return insertedPosition
        } else {
            return -1
        }
    }

    fun itemDraggableRange(obj: ConcreteData): ItemDraggableRange? {
        refreshItemRange()
        // Done items get the trailing range. Every other row, including non-item entries, gets the
        // leading range.
        if (obj.obj.type != null && obj.obj.type == ItemParentManager.Is_Item && obj.obj.item!!.done!!) {
            return doneItemDraggableRange
        }
        return otherItemDraggableRange
    }

    private fun doneItemCount(): Int {
        var index = 0
        for (data in mData) {
            if (data.obj.type != null && data.obj.type == ItemParentManager.Is_Item && data.obj.item!!.done!!) {
                index++
            }
        }
        return index
    }

    private fun refreshItemRange() {
        try{
            val offset = doneItemCount()
            // The split uses only the done count. For example, 5 rows with 2 done give 0..2 and
            // 3..4, which line up with the rows when the done items sit at the end.
            otherItemDraggableRange = ItemDraggableRange(0, (mData.size - offset)-1)
            doneItemDraggableRange = ItemDraggableRange((mData.size - offset), (mData.size -1))
         }catch (e: Throwable){}
    }

    fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition == toPosition) {
            return
        }

        // Removing and then inserting shifts the rows in between. Moving 1 to 3 in [a,b,c,d] gives
        // [a,c,d,b].
        val item = mData.removeAt(fromPosition)

        mData.add(toPosition, item)
        mLastRemovedPosition = -1
        // Every row's sortId is rewritten to its new index in one transaction, so the stored order
        // matches the list.
        realm.executeTransaction {
            val size = mData.size
            for (i in mData){
                i.obj.sortId = mData.indexOf(i).toLong()
            }
        }
    }

    fun swapItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition == toPosition) {
            return
        }

        // Only the in-memory order changes here, because no sortId is written.
        Collections.swap(mData, toPosition, fromPosition)

        mLastRemovedPosition = -1
    }

    fun removeItem(position: Int) {
        val removedItem = mData.removeAt(position)
        realm.executeTransaction {
            removedItem.obj.deleteFromRealm()
        }
        mLastRemovedData = removedItem
        mLastRemovedPosition = position
    }

    /**
     * Only the row is dropped here, and the entry stays in the store.
     */
    fun tempRemoveItem(position: Int) {
        val removedItem = mData.removeAt(position)
        mLastRemovedData = removedItem
        mLastRemovedPosition = position
    }

    class ConcreteData(val id: Long, val viewType: Int, swipeReaction: Int, var obj: Entry, var pinned: Boolean)

    fun getIndexById(id: Long?): Int {
        var index = 0
        for (i in mData) {
            // Ids are positions at load time, so after a move a row's id no longer equals its
            // index. A null id always gives -1.
            if (id != null && i.id == id) {
                return index
            }
            index++
        }
        return -1
    }

}
