/*
 * Keeps an ordered in-memory list of wrappers around one Day's DailyCalc records for a
 * RecyclerView, and lets callers move, swap, remove and restore entries. The constructor fills the
 * list; initListener must be called next with the adapter and its view. It subscribes to an async
 * query so that any change to matching records rebuilds the whole list on the view's thread and
 * redraws it, which drops any local reordering. removeItem deletes the record in a transaction
 * while tempRemoveItem only drops it from the list; both remember item and position for
 * undoLastRemoval.
 */
package srf.com.hasebu.frontend.main.home.info_list.enent_note

import androidx.recyclerview.widget.RecyclerView

import java.util.Collections
import java.util.LinkedList

import srf.com.hasebu.orm.managers.DailyCalcManager
import srf.com.hasebu.orm.models.DailyCalc
import srf.com.hasebu.orm.models.Day
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmResults

class HomeHabitDataProvider(day: Day) {
    var day = day

    private lateinit var dailyCalcList: MutableList<ConcreteDataDailyCalc>

    /**
     * A value of -1 means no position is remembered, so an undo appends at the end.
     */
    private var mLastRemovedPosition = -1
    private var mLastRemovedData: ConcreteDataDailyCalc? = null

    var compareToToday:Int
    var realm = RealmManager.getNewInstance()

    init {
        refreshData(this.day)
        this.compareToToday = this.day.date().compareWithToday()
    }

    private lateinit var list: RecyclerView
    lateinit var all: RealmResults<DailyCalc>
    private lateinit var adapter: RecyclerView.Adapter<*>

    val count: Int
        get() = dailyCalcList.size

    fun refreshData(d: Day) {
        this.day = d
        dailyCalcList = refreshDailyCalcData(d)
    }

    fun initListener(mAdapter : RecyclerView.Adapter<*>, l : RecyclerView) {

        // Detaches listeners from the previous query so repeated calls do not stack refreshes.
        if (::all.isInitialized) {
            this.all.removeAllChangeListeners()
        }

        this.list = l
        adapter = mAdapter

        this.all = DailyCalcManager.findAllAsyncByTime(day.time)!!

        all.addChangeListener { _, _ ->
            notifyDataSetChange {
                this.refreshData(day)
                adapter.notifyDataSetChanged()
            }
        }
    }


    /**
     * Posting defers the rebuild and redraw to the view's message queue instead of running them
     * inside the change callback.
     */
    private fun notifyDataSetChange(action: () -> Unit) {
        this.list.post { action() }
    }

    /**
     * Assigns the field as well as returning it; the id doubles as view type through toInt, which
     * truncates ids beyond Int range.
     */
    private fun refreshDailyCalcData(day: Day): MutableList<ConcreteDataDailyCalc> {
        dailyCalcList = LinkedList()

        val results = day.dailyCalcs()

        results?.forEach {
            dailyCalcList.add(ConcreteDataDailyCalc(
                    it.id!!, it.id!!.toInt(), 524416, it, true))
        }

        return dailyCalcList
    }

    fun getItem(index: Int): ConcreteDataDailyCalc {
        if (index < 0 || index >= count) {
            throw IndexOutOfBoundsException("index = $index")
        }

        return dailyCalcList[index]
    }

    fun undoLastRemoval(): Int {
        val insertedPosition: Int
        if (mLastRemovedData != null) {
            // Example: removed at 3 while the list now holds 2 items, so it is reinserted at 2;
            // with nothing to undo the method returns -1.
            insertedPosition = if (mLastRemovedPosition >= 0 && mLastRemovedPosition < dailyCalcList.size) {
                mLastRemovedPosition
            } else {
                dailyCalcList.size
            }

            dailyCalcList.add(insertedPosition, mLastRemovedData!!)

            mLastRemovedPosition = -1
            mLastRemovedData = null
        } else {
            insertedPosition = -1
        }

        return insertedPosition
    }

    fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition == toPosition) {
            return
        }

        val item = dailyCalcList.removeAt(fromPosition)

        dailyCalcList.add(toPosition, item)
        // A reorder invalidates the remembered index, so a later undo appends instead.
        mLastRemovedPosition = -1
    }

    fun swapItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition == toPosition) {
            return
        }
        Collections.swap(dailyCalcList, toPosition, fromPosition)
        mLastRemovedPosition = -1
    }

    fun removeItem(position: Int) {
        val removedItem = dailyCalcList.removeAt(position)

        this.realm.executeTransaction {
            removedItem.obj.deleteFromRealm()
        }

        mLastRemovedData = removedItem
        mLastRemovedPosition = position
    }

    fun tempRemoveItem(position: Int) {
        val removedItem = dailyCalcList.removeAt(position)

        mLastRemovedData = removedItem
        mLastRemovedPosition = position
    }

    /**
     * A null id never matches and yields -1.
     */
    fun getIndexById(id : Long?): Int {
        dailyCalcList.forEachIndexed { i, concreteDataDailyCalc ->
            if (id != null) {
                if (concreteDataDailyCalc.id == id) {
                    return i
                }
            }
        }

        return -1
    }

    class ConcreteDataDailyCalc(val id: Long, val viewType: Int, swipeReaction: Int, obj: DailyCalc, isSelected: Boolean) {
        var obj: DailyCalc

        var selected: Boolean

        init {
            this.obj = obj
            this.selected = isSelected
        }
    }
}
