/*
 * Keeps an in-memory list of entries built from a Day's daily calcs and serves it to a
 * RecyclerView adapter by position. refreshData rebuilds the list from the day. initListener
 * subscribes to an async query by the day's time. On each change it rebuilds the list, then tells
 * the adapter about deletions, insertions and changes by finding each record's id in the new list.
 * The removal methods save the last removed entry and its position for undoLastRemoval, while
 * moves and swaps clear the saved position.
 */
package srf.com.hasebu.frontend.day.daily_calc

import androidx.recyclerview.widget.RecyclerView

import java.util.Collections
import java.util.LinkedList

import srf.com.hasebu.orm.managers.DailyCalcManager
import srf.com.hasebu.orm.models.DailyCalc
import srf.com.hasebu.orm.models.Day
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmResults
import srf.com.hasebu.orm.store.Store

class DayDailyCalcDataProvider(
        var day: Day
) {
    /**
     * Positions in this list are the adapter positions.
     */
    private lateinit var dailyCalcList: MutableList<ConcreteDataDailyCalc>
    /**
     * Saved entry and position for undoLastRemoval; the position is -1 when unset.
     */
    private var mLastRemovedData: ConcreteDataDailyCalc? = null
    private var mLastRemovedPosition = -1
    var realm: Store = RealmManager.getNewInstance()
    var compareToToday = 0
    private lateinit var adapter: RecyclerView.Adapter<*>
    private lateinit var list: RecyclerView
    lateinit var all: RealmResults<DailyCalc>

    init {
        refreshData()
        // Computed once here; refreshData does not update it.
        compareToToday = day.date().compareWithToday()
    }

    fun refreshData() {
        dailyCalcList = refreshDailyCalcData(day)
    }

    fun initListener(mAdapter: RecyclerView.Adapter<*>, l: RecyclerView) {
        list = l;
        adapter = mAdapter;
        all = DailyCalcManager.findAllAsyncByTime(day.time)!!
        all.addChangeListener { collection, changeSet ->
            refreshData()
            // Any deletion causes a full rebind instead of per-item removal notices.
            if (changeSet.deletionRanges.size != 0) {
                notifyDataSetChange { adapter.notifyDataSetChanged() }
            }
            for (range in changeSet.insertionRanges) {
                for (i in range.startIndex until range.startIndex + range.length) {
                    val data = collection[i] as DailyCalc
                    val id = data.id!!
                    // For example, if the inserted record's id is third in the rebuilt list, index
                    // is 2 and notifyItemInserted(2) runs; -1 causes a full rebind.
                    val index = getIndexById(id)
                    notifyDataSetChange {
                        if (index != -1) {
                            adapter.notifyItemInserted(index)
                        } else {
                            adapter.notifyDataSetChanged()
                        }
                    }

                }
            }
            for (range in changeSet.changeRanges) {
                for (i in range.startIndex until range.startIndex + range.length) {
                    val data = collection[i] as DailyCalc
                    val id = data.id!!
                    val index = getIndexById(id)
                    notifyDataSetChange {
                        if (index != -1) {
                            adapter.notifyItemChanged(index)
                        } else {
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the action at once; every adapter notification here goes through it.
     */
    private fun notifyDataSetChange(action: () -> Unit) {
        action()
    }

    private fun refreshDailyCalcData(day: Day): MutableList<ConcreteDataDailyCalc> {
        // Sets the field as well as returning it, so refreshData stores this same list.
        dailyCalcList = LinkedList<ConcreteDataDailyCalc>();

        val results = day.dailyCalcs();
        if (results != null) {
            for (dailyCalc in results) {
                // The record's id is used as the entry id and, converted to Int, as its view type.
                dailyCalcList.add(ConcreteDataDailyCalc(
                        dailyCalc.id!!,
                        dailyCalc.id!!.toInt(),
                        524416,
                        dailyCalc,
                        true));
            }
        }

        return dailyCalcList;
    }

    val count: Int
        get() = dailyCalcList.size

    fun getItem(index: Int): ConcreteDataDailyCalc {
        if (index < 0 || index >= count) {
            throw IndexOutOfBoundsException("index = $index")
        }

        return dailyCalcList[index]
    }

    fun undoLastRemoval(): Int {
        val insertedPosition: Int;
        if (mLastRemovedData != null) {
            // An out-of-range or -1 position appends instead; for example, saved 5 with size 3
            // inserts at 3.
            if (mLastRemovedPosition >= 0 && mLastRemovedPosition < dailyCalcList.size) {
                insertedPosition = mLastRemovedPosition;
            } else {
                insertedPosition = dailyCalcList.size;
            }

            dailyCalcList.add(insertedPosition, mLastRemovedData!!);

            mLastRemovedData = null;
            mLastRemovedPosition = -1;

            return insertedPosition;
        } else {
            // -1 means there was nothing to undo.
            return -1;
        }
    }

    fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition == toPosition) {
            return;
        }

        // toPosition counts after the removal; for example, [A,B,C] moved 0 to 2 gives [B,C,A].
        val item = dailyCalcList.removeAt(fromPosition);

        dailyCalcList.add(toPosition, item);
        // Shifted positions make the saved one stale, so an undo then appends at the end.
        mLastRemovedPosition = -1;
    }

    fun swapItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition == toPosition) {
            return;
        }

        // Only the two entries change places, whereas moveItem shifts the entries between them.
        Collections.swap(dailyCalcList, toPosition, fromPosition)

        mLastRemovedPosition = -1
    }

    fun removeItem(position: Int) {

        val removedItem = dailyCalcList.removeAt(position)

        // The record is deleted inside a transaction, so undoLastRemoval can afterwards restore
        // only the list entry.
        realm.executeTransaction {
            removedItem.obj.deleteFromRealm()
        }

        mLastRemovedData = removedItem
        mLastRemovedPosition = position
    }

    /**
     * Removes the entry from the list only; the stored record stays.
     */
    fun tempRemoveItem(position: Int) {
        mLastRemovedData = dailyCalcList.removeAt(position)
        mLastRemovedPosition = position
    }

    /**
     * Linear scan that returns the first match; a null id never matches.
     */
    fun getIndexById(id: Long?): Int {
        var index = 0
        for (calc in dailyCalcList) {
            if (id == calc.id) {
                return index
            }
            index++
        }
        return -1
    }

    /**
     * A list entry that pairs a record with its id, view type and a mutable selection flag.
     */
    class ConcreteDataDailyCalc(id: Long, viewType: Int, swipeReaction: Int, obj: DailyCalc, selected: Boolean) {
        val id: Long = id
        val viewType: Int = viewType
        var obj: DailyCalc = obj
        var selected: Boolean = selected

    }
}
