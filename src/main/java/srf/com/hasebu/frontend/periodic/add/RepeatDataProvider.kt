/*
 * Keeps an in-memory list of ConcreteData wrappers built from a PeriodicHabit's repeats and serves
 * it to a RecyclerView adapter for reading, reordering, removal and undo. refreshData rebuilds the
 * list from habit.repeats, and the change listener installed by initListener calls it before
 * notifying the adapter. initListener must run before any store change arrives, because the
 * listener uses the lateinit adapter. moveItem writes the new order into each repeat's sortId
 * inside a store transaction. removeItem and tempRemoveItem both record the removed entry and its
 * position so that undoLastRemoval can put it back.
 */
package srf.com.hasebu.frontend.periodic.add

import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import srf.com.hasebu.orm.managers.RepeatManager
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.orm.models.Repeat
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store

class RepeatDataProvider(h: PeriodicHabit) {
    /**
     * refreshData clears and refills this same list, so the list it returns is this field.
     */
    private var mData = mutableListOf<ConcreteData>()
    private var mLastRemovedData: ConcreteData? = null
    /**
     * A value of -1 means there is no valid position, so undoLastRemoval appends at the end
     * instead.
     */
    private var mLastRemovedPosition = -1
    private lateinit var adapter: RecyclerView.Adapter<*>

    var h = h
    var realm: Store = RealmManager.getNewInstance()
    val count: Int
        get() = mData.size

    var habit: PeriodicHabit? = null

    init {
        habit = h
        mData = refreshData(h)
    }

    fun initListener(mAdapter: RecyclerView.Adapter<*>) {
        adapter = mAdapter
        realm.beginTransaction()
        realm.commitTransaction()
        // mData is rebuilt first, so the positions found by getIndexById are positions in the
        // refreshed list and not indexes into the store collection.
        habit?.repeats?.addChangeListener { collection, changeSet ->
            if (habit != null)
                refreshData(habit!!)

            val deletions = changeSet.deletionRanges
            if (deletions.size != 0)
                adapter.notifyDataSetChanged()

            for (range in changeSet.insertionRanges) {
                var i = range.startIndex
                val l = range.startIndex + range.length
                while (i < l) {
                    val repeat = collection.get(i)!!
                    val index = getIndexById(repeat.id!!.toLong())
                    if (index != -1)
                        adapter.notifyItemInserted(index)
                    i++
                }
            }
            for (range in changeSet.changeRanges) {
                var i = range.startIndex
                val l = range.startIndex + range.length
                while (i < l) {
                    val repeat = collection.get(i)!!
                    val index = getIndexById(repeat.id!!.toLong())
                    if (index != -1)
                        adapter.notifyItemChanged(index)
                    i++
                }
            }

            adapter.notifyDataSetChanged()

        }
    }

    fun removeListener() {
        habit?.repeats?.removeAllChangeListeners()

    }

    /**
     * Adds one entry per repeat in collection order, using the repeat id as both the Long id and
     * the Int view type (for example, id 7 gives 7L and 7); a repeat with a null id throws.
     */
    fun refreshData(h: PeriodicHabit): MutableList<ConcreteData> {
        habit = h
        mData.clear()

        // 524416 is the swipe reaction flag set passed to every item
        habit?.repeats?.forEach {
            mData.add(ConcreteData(it.id!!.toLong(), it.id!!.toInt(), 524416, it, false))
        }
        return mData
    }

    /**
     * For example, with count 3, an index of 3 or -1 throws.
     */
    fun getItem(index: Int): ConcreteData {
        if (index < 0 || index >= count) {
            throw IndexOutOfBoundsException("index = $index")
        }

        return mData.get(index)
    }

    /**
     * Reinserts the entry at its old position if that is still inside the list, otherwise appends
     * it (a position of 2 in a 1-item list becomes 1); returns -1 when there is nothing to undo.
     */
    fun undoLastRemoval(): Int {
        mLastRemovedData?.let {
            val insertedPosition: Int
            insertedPosition = if (mLastRemovedPosition >= 0 && mLastRemovedPosition < mData.size) {
                mLastRemovedPosition
            } else {
                mData.size
            }

            mData.add(insertedPosition, it)

            // Clearing the state makes a second undo return -1.
            mLastRemovedData = null
            mLastRemovedPosition = -1

            return insertedPosition
        }
        return -1
    }

    /**
     * Removing and then inserting shifts the entries in between, so [A,B,C] with 0→2 becomes
     * [B,C,A].
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition == toPosition) {
            return
        }

        val item = mData.removeAt(fromPosition)

        mData.add(toPosition, item)
        mLastRemovedPosition = -1

        realm.executeTransaction {
            // Each repeat's sortId becomes its new list index, so the stored order matches the
            // list.
            mData.forEach {
                it.repeat.sortId = mData.indexOf(it).toLong()
            }

        }

    }

    /**
     * Exchanges only the two in-memory entries; no sortId is written.
     */
    fun swapItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition == toPosition) {
            return
        }

        Collections.swap(mData, toPosition, fromPosition)

        mLastRemovedPosition = -1
    }

    /**
     * Deletes the backing repeat through RepeatManager, then stores the entry and position for
     * undoLastRemoval.
     */
    fun removeItem(position: Int) {
        //noinspection UnnecessaryLocalVariable
        val removedItem = mData.removeAt(position)
        RepeatManager.delete(removedItem.repeat)

        mLastRemovedData = removedItem
        mLastRemovedPosition = position
    }

    /**
     * Same bookkeeping as removeItem, but nothing is deleted from the store.
     */
    fun tempRemoveItem(position: Int) {
        //noinspection UnnecessaryLocalVariable
        val removedItem = mData.removeAt(position)
        mLastRemovedData = removedItem
        mLastRemovedPosition = position
    }

    /**
     * Linear scan that returns the first matching position, or -1 when there is no match or id is
     * null.
     */
    fun getIndexById(id: Long?): Int {
        var i = 0
        mData.forEach {
            if (id != null && it.id == id)
                return i
            i++
        }
        return -1
    }

    /**
     * swipeReaction is a plain constructor parameter and is not kept as a property.
     */
    class ConcreteData internal constructor(val id: Long, val viewType: Int, swipeReaction: Int, var repeat: Repeat, var pinned: Boolean) {

    }


}
