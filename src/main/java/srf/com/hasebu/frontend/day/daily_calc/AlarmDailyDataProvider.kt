/*
 * Supplies a RecyclerView adapter with a day's alarms and keeps that list in step with the store.
 * Construction opens a store and builds ConcreteDataAlarm wrappers from DayManager.getDailyAlarm.
 * initListener then watches an asynchronous DailyCalc query, and each change rebuilds the list
 * before the matching adapter notification runs. Swipe and drag calls edit the in-memory list
 * directly, and removals record the item and position for undoLastRemoval.
 */
package srf.com.hasebu.frontend.day.daily_calc

import androidx.recyclerview.widget.RecyclerView

import java.util.Collections
import java.util.LinkedList

import srf.com.hasebu.orm.managers.DailyCalcManager
import srf.com.hasebu.orm.managers.DayManager
import srf.com.hasebu.orm.models.AlarmTime
import srf.com.hasebu.orm.models.DailyCalc
import srf.com.hasebu.orm.models.Day
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmResults
import srf.com.hasebu.orm.store.Store

class AlarmDailyDataProvider(var day:Day) {

    var realm: Store
    var compareToToday: Int

    init {
        realm = RealmManager.newInstance
        refreshData(day)
        compareToToday = day.date().compareWithToday()
    }

    fun getCount(): Int {
        return dailyAlarmList.size
    }

    fun refreshData(day: Day){
        dailyAlarmList = refreshDailyAlarmData(day)
    }

    private lateinit var adapter: RecyclerView.Adapter<*>
    fun initListener(mAdapter: RecyclerView.Adapter<*>, l:RecyclerView){
        list = l
        adapter = mAdapter
        // Repeated calls drop the listeners on the previous query, so only one stays attached.
        if (this::all.isInitialized) {
            all.removeAllChangeListeners()
        }
        all = DailyCalcManager.findAllAsyncByTime(day.time)!!
        // Each notification rebuilds dailyAlarmList first, so getIndexById resolves positions
        // against the new list. Any deletion causes a full refresh.
        all.addChangeListener { collection, changeSet ->
            refreshDailyAlarmData(day)
            if (changeSet.deletionRanges.isNotEmpty()) {
                notifyDataSetChange({ adapter.notifyDataSetChanged() })
            }
            changeSet.insertionRanges.forEach { i ->
                repeat (i.length) { r ->
                    val id = collection[i.startIndex + r]!!.id!!
                    // -1 means the id is absent from the rebuilt list, so the whole data set is
                    // refreshed instead of one row.
                    val idIdx = getIndexById(id)
                    notifyDataSetChange({ if(idIdx != -1) adapter.notifyItemInserted(idIdx) else adapter.notifyDataSetChanged()})
                }
            }
            changeSet.changeRanges.forEach { i ->
                repeat (i.length) { r ->
                    val id = collection[i.startIndex + r]!!.id!!
                    val idIdx = getIndexById(id)
                    notifyDataSetChange({ if(idIdx != -1) adapter.notifyItemChanged(idIdx) else adapter.notifyDataSetChanged()})
                }
            }
        }
    }

    // Runs the adapter notification at once, right after the list has been rebuilt
    private fun notifyDataSetChange(action: () -> Unit){
        action()
    }


    lateinit var all: RealmResults<DailyCalc>


    private lateinit var list: RecyclerView
    private lateinit var dailyAlarmList: MutableList<ConcreteDataAlarm>

    fun refreshDailyAlarmData(day: Day):MutableList<ConcreteDataAlarm>{
        // The field is reassigned here, so callers that ignore the return value still see the new
        // contents.
        dailyAlarmList = LinkedList()
        DayManager.getDailyAlarm(day).forEach { a->
            dailyAlarmList.add(ConcreteDataAlarm(a.id!!, a.id!!.toInt(), 524416, a, true))
        }
        return dailyAlarmList
    }

    /**
     * The id doubles as viewType through toInt; swipeReaction is accepted but not kept.
     */
    class ConcreteDataAlarm(val id:Long, val viewType:Int, swipeReaction:Int, var obj: AlarmTime, var selected:Boolean)

    fun getItem(index: Int): ConcreteDataAlarm {
        if (index < 0 || index >= getCount()) {
            throw IndexOutOfBoundsException("index = $index")
        }

        return dailyAlarmList[index]
    }

    fun undoLastRemoval(): Int {
        if (mLastRemovedData != null) {
            var insertedPosition: Int
            // A stale position falls back to the end: an item removed at 3, while the list now
            // holds 2, goes back at 2.
            if (mLastRemovedPosition >= 0 && mLastRemovedPosition < dailyAlarmList.size) {
                insertedPosition = mLastRemovedPosition
            } else {
                insertedPosition = dailyAlarmList.size
            }

            dailyAlarmList.add(insertedPosition, mLastRemovedData!!)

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
        val removed = dailyAlarmList.removeAt(fromPosition)
        dailyAlarmList.add(toPosition, removed)
        // Reordering clears the saved position, so a later undo appends at the end.
        mLastRemovedPosition = -1
    }

    fun swapItem(fromPosition: Int, toPosition: Int){
        if(fromPosition == toPosition){
            return
        }
        Collections.swap(dailyAlarmList,toPosition,fromPosition)
        mLastRemovedPosition = -1
    }

    fun removeItem(position: Int) {
        val removed = dailyAlarmList.removeAt(position)
        // The alarm is deleted from the store here, while undoLastRemoval only reinserts the
        // wrapper into the in-memory list.
        realm.executeTransaction{
            removed.obj.deleteFromRealm()
        }
        mLastRemovedData = removed
        mLastRemovedPosition = position
    }

    fun tempRemoveItem(position: Int){
        // Unlike removeItem, nothing is deleted from the store.
        mLastRemovedData = dailyAlarmList.removeAt(position)
        mLastRemovedPosition = position
    }

    private var mLastRemovedData: ConcreteDataAlarm? = null
    private var mLastRemovedPosition = -1

    /**
     * Linear scan where a null or absent id yields -1; ids [5, 9, 2] with id 9 give 1.
     */
    fun getIndexById(id: Long?):Int{
        var i = 0
        dailyAlarmList.forEach { a ->
            val id1 = a.id
            if (id != null && id1 == id) {
                return i
            }
            i++
        }
        return -1
    }



}
