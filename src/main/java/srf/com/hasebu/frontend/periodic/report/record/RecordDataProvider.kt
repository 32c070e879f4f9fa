/*
 * Supplies the rows for one periodic habit's record list and computes summary figures over them.
 * refreshData loads the habit's DailyCalc records up to todayTime into a LinkedList of
 * ConcreteData rows, which getItem, moveItem, swapItem and the removal methods then edit in place.
 * initListener must be called with the list adapter before Realm changes are reported to it. The
 * statistics methods query the same objects results, optionally limited to records flagged
 * selected.
 */
package srf.com.hasebu.frontend.periodic.report.record

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import java.util.Collections
import java.util.LinkedList

import srf.com.hasebu.R
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.orm.managers.PeriodicManager
import srf.com.hasebu.orm.models.DailyCalc
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmResults
import srf.com.hasebu.orm.store.Store
import srf.com.hasebu.utils.dateAndTime.TimeUtils
import srf.com.hasebu.utils.strings.StringHelper

class RecordDataProvider (var context: Context, var habit: PeriodicHabit) {
    private var mData: MutableList<ConcreteData>
    lateinit var objects: RealmResults<DailyCalc>

    private var mLastRemovedData: ConcreteData? = null
    /**
     * Fixed when the provider is built, so both queries keep the same cutoff and later days appear
     * only in a new provider.
     */
    var todayTime = DateHolder().time
    var realm: Store = RealmManager.getNewInstance()

    private var mLastRemovedPosition = -1
    /**
     * Runs after todayTime and realm above are set, which refreshData needs; the lateinit fields
     * below are not touched here.
     */
    init {
        mData = refreshData(habit)
    }

    val count: Int
        get() = mData.size

    lateinit var adapter:RecyclerView.Adapter<*>

    lateinit var all:RealmResults<DailyCalc>


    fun initListener(mAdapter: RecyclerView.Adapter<*>) {
        adapter = mAdapter

        all = realm.where(DailyCalc::class.java)
                .equalTo("periodicHabit.id", habit.id)
                .lessThanOrEqualTo("time",todayTime)
                .findAllAsync()
        // refreshData runs first so that getIndexById finds each record's position in the rebuilt
        // list; its return value is not needed because it assigns mData itself.
        all.addChangeListener { collection, changeSet ->
            refreshData(habit)
            // Deleted records can no longer be looked up by id, so any deletion redraws the whole
            // list.
            if(changeSet.deletionRanges.size != 0)
                adapter.notifyDataSetChanged()

            for (range in changeSet.insertionRanges) {
                for(i in range.startIndex until range.startIndex + range.length){
                    // Indexes here are positions in the query result, not in mData, so each record
                    // is mapped to its row by id; rows not found (-1) are skipped.
                    val item = collection[i]!!
                    val id =item.id!!
                    val index = getIndexById(id)
                    if(index!= -1)
                        adapter.notifyItemInserted(index)
                }
            }

            for (range in changeSet.changeRanges) {
                for(i in range.startIndex until range.startIndex + range.length){
                    val item = collection[i]!!
                    val id =item.id!!
                    val index = getIndexById(id)
                    if(index!= -1)
                        adapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Also replaces objects, which the statistics and setSelectAll read. Each row takes its id as
     * viewType, truncated to Int, and starts with selected set to true.
     */
    fun refreshData(h: PeriodicHabit):MutableList<ConcreteData>{
        habit = h
        mData = LinkedList()
        objects =PeriodicManager.getDailesBeforDate(habit, todayTime)!!
        // swipe reaction flags passed to every row
        var reaction = 524416
        for (calc in objects){
            mData.add(ConcreteData(
                    calc.id!!,
                    calc.id!!.toInt(),
                    reaction,
                    calc,true
            ))
        }
        return mData
    }

    /**
     * All flags change in one transaction, so the async query reports them as changes and the
     * listener refreshes those rows.
     */
    fun setSelectAll(select: Boolean) {
        realm.executeTransaction{
            for (calc in objects){
                calc.selected = select
            }
        }
    }

    /**
     * For 4 selected records with 3 done this builds "4 / 3\n ( 75% ) " and converts its digits
     * with StringHelper.toPersianNumber; %.0f rounds the percentage.
     */
    fun donePercent(selected:Boolean):String{
        var all: Int
        var done: Int
        if(selected){
            val selectedR = objects.where()
                    .equalTo("selected", true)
                    .findAll()
            val doneR = selectedR.where()
                    .equalTo("done", true)
                    .findAll()
            all = selectedR.size
            done= doneR.size
        }else{
            val doneR = objects.where()
                    .equalTo("done", true)
                    .findAll()
            all = objects.size
            done = doneR.size
        }


        // Also guards the division below against zero, with a different message for an empty
        // selection and for no records.
        if (all == 0)
            return if (selected) context.getString(R.string.select_Some_row)
            else context.getString(R.string.no_data)

        val donePercent = String.format("$all / $done\n ( %.0f", (done.toFloat() * 100) /all) + "% ) "
        return StringHelper.toPersianNumber(donePercent)

    }

    fun avgScore(selected: Boolean):String{
        // Returns an empty string when the habit does not track score and "-" when no record
        // matches; haveScore must not be null.
        if(!habit.haveScore!!) return ""
        var s = objects.where().findAll()
        if (selected)
            s = s.where().equalTo("selected",true).findAll()
        if (s.size == 0) return "-"
        return "${s.average("score")}"
    }

    fun sumScore(selected: Boolean):String{
        if(!habit.haveScore!!) return ""
        var s = objects.where().findAll()
        if (selected)
            s = s.where().equalTo("selected",true).findAll()
        if (s.size == 0) return "-"
        return "${s.sum("score")}"
    }

    fun avgTime(selected: Boolean):String{
        if(!habit.haveTime!!) return ""
        var s = objects.where().findAll()
        if (selected)
            s = s.where().equalTo("selected",true).findAll()
        if (s.size == 0) return "-"
        // Hours and minutes are summed separately and combined by TimeUtils; for example 1:50 and
        // 0:20 give hSum 1 and mSum 70, averaged over s.size.
        var hSum = s.sum("timeHour").toInt()
        var mSum = s.sum("timeMinute").toInt()
        return TimeUtils.avgTimeStr(hSum,mSum, s.size)
    }

    fun sumTime(selected: Boolean):String{
        if(!habit.haveTime!!) return ""
        var s = objects.where().findAll()
        if (selected)
            s = s.where().equalTo("selected",true).findAll()
        if (s.size == 0) return "-"
        var hSum = s.sum("timeHour").toInt()
        var mSum = s.sum("timeMinute").toInt()
        return TimeUtils.sumTimeStr(hSum,mSum)
    }

    fun getItem(index: Int): ConcreteData {
        if (index < 0 || index >= count) {
            throw IndexOutOfBoundsException("index = $index")
        }
        return mData[index]
    }

    /**
     * Puts the row back at its old position if that is still inside the list, otherwise at the
     * end; for example a row taken from position 5 of a list that now holds 3 goes to position 3.
     * Returns -1 when nothing is held.
     */
    fun undoLastRemoval(): Int {
        if (mLastRemovedData != null) {
            var insertedPosition: Int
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

        // The insert uses the list after removal, so toPosition is the item's final index.
        val item = mData.removeAt(fromPosition)

        mData.add(toPosition, item)
        // Clears the stored position so that a later undo appends at the end.
        mLastRemovedPosition = -1
    }

    fun swapItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition == toPosition) {
            return
        }

        Collections.swap(mData, toPosition, fromPosition)
        mLastRemovedPosition = -1
    }

    /**
     * Deletes the backing record in a transaction, which later reaches the listener's deletion
     * path, and keeps the row for undoLastRemoval.
     */
    fun removeItem(position: Int) {

        val removedItem = mData.removeAt(position)
            realm.executeTransaction {
                removedItem.obj.deleteFromRealm()
            }

        mLastRemovedData = removedItem
        mLastRemovedPosition = position
    }

    /**
     * Takes the row out of the list only; the record stays in Realm.
     */
    fun tempRemoveItem(position: Int) {
        val removedItem = mData.removeAt(position)
        mLastRemovedData = removedItem
        mLastRemovedPosition = position
    }

    /**
     * Linear scan that returns the first row with a matching id, or -1 when none matches.
     */
    fun getIndexById(id: Long?): Int {
        val itr = mData.iterator()
        var index = 0
        while (itr.hasNext()) {
            val item = itr.next()
            if (item.id == id) {
                return index
            }
            index += 1
        }
        return -1
    }

    class ConcreteData(
            val id: Long,
            val viewType: Int, swipeReaction: Int, obj: DailyCalc, var selected:Boolean) {

        var obj:DailyCalc = obj

    }
}
