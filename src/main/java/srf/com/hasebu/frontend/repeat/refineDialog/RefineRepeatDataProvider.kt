/*
 * Holds the in-memory list of daily records for a refine dialog, each wrapped with a selected flag
 * that starts true. refreshData loads them from RepeatManager, choosing the delete or after-change
 * query by the action string. The adapter reads items by index and writes checkbox state through
 * select, and getSeletedObject and getAllDailies copy the current order into new RealmLists.
 * Removal methods remember the last removed entry and its index for undoLastRemoval, and a move or
 * swap clears that index.
 */
package srf.com.hasebu.frontend.repeat.refineDialog

import java.util.Collections
import java.util.LinkedList

import srf.com.hasebu.orm.managers.RepeatManager
import srf.com.hasebu.orm.models.DailyCalc
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.orm.models.Repeat
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmList
import srf.com.hasebu.orm.store.Store

class RefineRepeatDataProvider(var repeat: Repeat, var habit: PeriodicHabit, var action: String) {

    private var mData: MutableList<ConcreteData>
    private var mLastRemovedData: ConcreteData? = null
    /**
     * -1 means no valid saved index, so undo then appends at the end.
     */
    private var mLastRemovedPosition = -1
    var realm: Store = RealmManager.getNewInstance()

    class ConcreteData constructor(val id: Long, val viewType: Int, swipeReaction: Int, var daily: DailyCalc, var selected: Boolean) {

    }


    // get size of dataset
    val count: Int
        get() = mData.size

    init {
        mData = refreshData(repeat)
    }


    fun refreshData(repeat: Repeat): MutableList<ConcreteData> {

        mData = LinkedList()

        val dailies = if (action == "del") RepeatManager.getExtraDailyCalcForDelete(repeat) else RepeatManager.getExtraDailyCalcAfterChange(repeat, habit)
        for (daily in dailies) {
            // swipe reaction flags
            mData.add(ConcreteData(daily.id!!, daily.id!!.toInt(), 524416, daily, true))
        }

        return mData
    }


    fun getItem(index: Int): ConcreteData {
        // Unlike direct list access, an out-of-range index raises an exception naming the index.
        if (index < 0 || index >= count) {
            throw IndexOutOfBoundsException("index = $index")
        }

        return mData[index]
    }

    fun undoLastRemoval(): Int {
        if (mLastRemovedData != null) {
            val insertedPosition: Int
            // Example: an item removed at index 3, after another removal leaves size 2, is
            // re-added at index 2, the end.
            if (mLastRemovedPosition >= 0 && mLastRemovedPosition < mData.size) {
                insertedPosition = mLastRemovedPosition
            } else {
                insertedPosition = mData.size
            }

            mData.add(insertedPosition, mLastRemovedData!!)

            mLastRemovedData = null
            mLastRemovedPosition = -1

            return insertedPosition
        } else {
            return -1
        }
    }

    fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition == toPosition) {
            return
        }

        val item = mData.removeAt(fromPosition)

        mData.add(toPosition, item)
        // The saved index no longer matches the list after reordering, so undo will append
        // instead.
        mLastRemovedPosition = -1
    }

    fun swapItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition == toPosition) {
            return
        }

        Collections.swap(mData, toPosition, fromPosition)
        mLastRemovedPosition = -1
    }

    fun removeItem(position: Int) {
        val item = mData.removeAt(position)

        // The database record is deleted inside a transaction on this provider's own store
        // instance, while the wrapper is kept for undo.
        realm.executeTransaction {
            item.daily.deleteFromRealm()
        }

        mLastRemovedData = item
        mLastRemovedPosition = position

    }

    /**
     * Same bookkeeping as removeItem, but the record stays in the database.
     */
    fun tempRemoveItem(position: Int) {
        val item = mData.removeAt(position)

        mLastRemovedData = item
        mLastRemovedPosition = position
    }

    /**
     * This is a linear search, and a null id never matches, giving -1.
     */
    fun getIndexById(id: Long?): Int {
        var i = 0
        for (ex in mData) {
            val id2 = ex.id
            if (id == id2) {
                return i
            }
            i++
        }

        return -1

    }

    fun select(position: Int, checked: Boolean) {

        this.mData[position].selected = checked

    }

    fun getSeletedObject(): RealmList<DailyCalc> {
        val list = RealmList<DailyCalc>()

        for (data in mData) {
            if (data.selected) list.add(data.daily)
        }

        return list
    }


    fun getAllDailies(): RealmList<DailyCalc> {
        val list = RealmList<DailyCalc>()

        for (data in mData) {
            list.add(data.daily)
        }

        return list
    }

}
