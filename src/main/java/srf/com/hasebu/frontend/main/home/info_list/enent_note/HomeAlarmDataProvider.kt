/*
 * Keeps a reorderable in-memory list of one day's alarm entries, built from
 * DayManager.getDailyAlarm, and keeps a RecyclerView adapter in step with changes to the day's
 * DailyCalc records. The init block opens a Store and builds the list. initListener must be called
 * before any store change reaches the adapter. On each change the list is rebuilt, and then
 * changed records are matched to list positions by id. Removals remember the entry and its
 * position so that undoLastRemoval can put it back.
 */
package srf.com.hasebu.frontend.main.home.info_list.enent_note

import androidx.recyclerview.widget.RecyclerView

import java.util.Collections
import java.util.LinkedList

import srf.com.hasebu.orm.managers.DailyCalcManager
import srf.com.hasebu.orm.managers.DayManager
import srf.com.hasebu.orm.models.AlarmTime
import srf.com.hasebu.orm.models.DailyCalc
import srf.com.hasebu.orm.models.Day
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.OrderedCollectionChangeSet
import srf.com.hasebu.orm.store.RealmResults
import srf.com.hasebu.orm.store.Store

class HomeAlarmDataProvider(
    var day: Day
) {
    lateinit var all: RealmResults<DailyCalc>
    private lateinit var dailyAlarmList: MutableList<ConcreteDataAlarm>
    var realm: Store
    /**
     * Set once in init from the constructor's day; refreshData leaves it unchanged.
     */
    var compareToToday: Int
    private lateinit var adapter: RecyclerView.Adapter<*>
    private lateinit var list: RecyclerView
    private var mLastRemovedData: ConcreteDataAlarm? = null
    /**
     * -1 means no position is remembered, and undo then appends at the end.
     */
    private var mLastRemovedPosition = -1
    val count: Int
        get() = dailyAlarmList.size

    fun refreshData(d: Day) {
        day = d
        dailyAlarmList = refreshDailyAlarmData(d)
    }

    fun initListener(mAdapter: RecyclerView.Adapter<*>, l: RecyclerView) {
        list = l
        adapter = mAdapter
        // On a repeat call, the earlier query's listeners are removed before the new query
        // replaces it, so the old results stop calling back.
        if (this::all.isInitialized) {
            all.removeAllChangeListeners()
        }
        all = DailyCalcManager.findAllAsyncByTime(day.time)!!
        all.addChangeListener { collection: RealmResults<DailyCalc>, changeSet: OrderedCollectionChangeSet ->
            refreshDailyAlarmData(day)
            if (changeSet.deletionRanges.isNotEmpty()) {
                notifyDataSetChange {
                    adapter.notifyDataSetChanged()
                }
            }
            for (range in changeSet.insertionRanges) {
                // A range that starts at 2 with length 3 visits indices 2, 3 and 4. A record that
                // is not in the list (-1) falls back to a full refresh.
                for (i in range.startIndex until range.startIndex + range.length) {
                    val obj: DailyCalc = collection[i]!!
                    val id: Long = obj.id!!
                    val tmppos = getIndexById(id)
                    notifyDataSetChange {
                        if (tmppos != -1) {
                            adapter.notifyItemInserted(tmppos)
                        } else {
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            for (range in changeSet.changeRanges) {
                for (i in range.startIndex until range.startIndex + range.length) {
                    val obj: DailyCalc = collection[i]!!
                    val id: Long = obj.id!!
                    val tmppos = getIndexById(id)
                    notifyDataSetChange {
                        if (tmppos != -1) {
                            adapter.notifyItemChanged(tmppos)
                        } else {
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    private fun notifyDataSetChange(action: () -> Unit) {
        // The adapter calls run at once, right after the list has been rebuilt.
        action()
    }

    fun refreshDailyAlarmData(day: Day): MutableList<ConcreteDataAlarm> {
        dailyAlarmList = LinkedList()
        // Each AlarmTime becomes an entry whose id is the record id and whose viewType is that id
        // converted to Int; each entry starts selected.
        val dailyAlarm = DayManager.getDailyAlarm(day)
        for (alarmTime in dailyAlarm) {
            dailyAlarmList.add(
                ConcreteDataAlarm(
                    alarmTime.id!!,
                    alarmTime.id!!.toInt(),
                    524416,
                    alarmTime,
                    true
                )
            )
        }
        return dailyAlarmList
    }

    fun getItem(index: Int): ConcreteDataAlarm {
        if (index < 0 || index >= count) {
            throw IndexOutOfBoundsException("index = $index")
        }
        return dailyAlarmList[index]
    }

    fun undoLastRemoval(): Int {
        var insertedPosition: Int
        // The remembered position is used only if it still fits the list: an entry removed at 3
        // with 2 items left goes back at 2, the end. Returns -1 when there is nothing to undo.
        if (mLastRemovedData != null) {
            insertedPosition =
                if (mLastRemovedPosition >= 0 && mLastRemovedPosition < dailyAlarmList.size) {
                    mLastRemovedPosition
                } else {
                    dailyAlarmList.size
                }
            dailyAlarmList.add(insertedPosition, mLastRemovedData!!)
            mLastRemovedData = null
            mLastRemovedPosition = -1
        } else {
            insertedPosition = -1
        }
        return insertedPosition
    }

    fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition == toPosition) {
            return
        }
        // toPosition counts in the list after removal: [A, B, C] moved from 0 to 2 gives [B, C,
        // A]. Clearing the position keeps the removed entry, but a later undo appends it.
        val item = dailyAlarmList.removeAt(fromPosition)
        dailyAlarmList.add(toPosition, item)
        mLastRemovedPosition = -1
    }

    fun swapItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition == toPosition) {
            return
        }
        Collections.swap(dailyAlarmList, toPosition, fromPosition)
        mLastRemovedPosition = -1
    }

    fun removeItem(position: Int) {
        val removedItem = dailyAlarmList.removeAt(position)
        // The backing AlarmTime is deleted from the store, but undoLastRemoval only re-adds the
        // entry to this list.
        realm.executeTransaction { removedItem.obj.deleteFromRealm() }
        mLastRemovedData = removedItem
        mLastRemovedPosition = position
    }

    fun tempRemoveItem(position: Int) {
        // Unlike removeItem, this leaves the store untouched.
        val removedItem = dailyAlarmList.removeAt(position)
        mLastRemovedData = removedItem
        mLastRemovedPosition = position
    }

    fun getIndexById(id: Long?): Int {
        var i = 0
        for (item in dailyAlarmList) {
            val itemId = item.id
            // A null id never matches, so the result is -1; otherwise the first match wins.
            if (id != null && itemId == id) {
                return i
            }
            i++
        }
        return -1
    }

    class ConcreteDataAlarm(
        val id: Long,
        val viewType: Int,
        swipeReaction: Int,
        var obj: AlarmTime,
        var selected: Boolean
    )

    init {
        realm = RealmManager.newInstance
        refreshData(day)
        compareToToday = day.date().compareWithToday()
    }
}
