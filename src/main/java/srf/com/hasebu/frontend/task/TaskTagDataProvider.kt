/*
 * Holds an in-memory list of tag rows (iid and name) loaded through TagManager and keeps a
 * RecyclerView adapter in step with changes to the stored tags. initListener subscribes to an
 * async query, and each change reloads the whole list before notifying the adapter. Inserted and
 * changed result positions are mapped to row indexes by id, and any deletion triggers a full
 * refresh. Reordering affects only memory. removeItem deletes the tag from the store,
 * tempRemoveItem only drops the row, and undoLastRemoval reinserts the last removed row once.
 */
package srf.com.hasebu.frontend.task

import androidx.recyclerview.widget.RecyclerView

import java.util.Collections
import java.util.LinkedList

import srf.com.hasebu.orm.managers.NoteManager
import srf.com.hasebu.orm.managers.TagManager
import srf.com.hasebu.orm.models.Tag
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmResults
import srf.com.hasebu.orm.store.Store

class TaskTagDataProvider {

    private var mData: MutableList<ConcreteData>?
    private var mLastRemovedData: ConcreteData? = null
    private var mLastRemovedPosition = -1
    var realm: Store = RealmManager.getNewInstance()
    var adapter: RecyclerView.Adapter<*>? = null
    /**
     * This is the live async query that carries the change listener, and it is replaced on every
     * initListener call.
     */
    var all: RealmResults<Tag>? = null

    val count: Int
        get() = mData!!.size

    init {
        mData = refreshData()
    }

    fun initListener(mAdapter: RecyclerView.Adapter<*>){
        adapter = mAdapter
        // Listeners on the previous query are detached first, so repeated calls don't stack
        // callbacks.
        all?.removeAllChangeListeners()
        all = TagManager.findAllAsync()
        all?.addChangeListener { collection, changeSet ->
            refreshData()
            // Deleted rows are already gone after the reload and can't be mapped, so any deletion
            // triggers a full refresh.
            if(changeSet.deletionRanges.isNotEmpty()) adapter?.notifyDataSetChanged()
            for (range in changeSet.insertionRanges){
                // Each range expands to its positions. For example, start 4 with length 2 gives
                // positions 4 and 5.
                for (position in range.startIndex until (range.startIndex + range.length)){
                    val id = collection[position]!!.id!!
                    val index = getIndexById(id)
                    // A result with no matching row sends no notification.
                    if(index != -1) adapter?.notifyItemInserted(index)
                }
            }
            for (range in changeSet.changeRanges){
                for (position in range.startIndex until (range.startIndex + range.length)){
                    val id = collection[position]!!.id!!
                    val index = getIndexById(id)
                    if(index != -1) adapter?.notifyItemChanged(index)
                }
            }
        }
    }

    fun refreshData() : MutableList<ConcreteData>{
        mData = LinkedList()
        val all = TagManager.findAll()
        // A null result leaves the freshly emptied list.
        if(all != null){
            for (i in all){
                mData!!.add(ConcreteData(i.iid!!, i.name!!))
            }
        }
        return mData!!
    }

    fun getItem(index: Int): ConcreteData {
        if (index < 0 || index >= count) {
            throw IndexOutOfBoundsException("index = $index")
        }

        return mData!![index]
    }

    fun undoLastRemoval(): Int {
        if (mLastRemovedData != null) {
            val insertedPosition: Int
            // An out-of-range position, for example 3 when only 2 rows remain, makes undo append
            // at 2.
            if (mLastRemovedPosition >= 0 && mLastRemovedPosition < mData!!.size) {
                insertedPosition = mLastRemovedPosition
            } else {
                insertedPosition = mData!!.size
            }

            //TODO Hier rückgängig machen einfügen....

            mData!!.add(insertedPosition, mLastRemovedData!!)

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

        // The move is in memory only, and no tag is updated in the store.
        val item = mData!!.removeAt(fromPosition)

        mData!!.add(toPosition, item)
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
        val removedItem = mData!!.removeAt(position)

        this.realm.executeTransaction {
            // The tag is found again by its row id, and the safe call skips deletion when no tag
            // matches.
            TagManager.getById(removedItem.id)?.deleteFromRealm()
        }
        mLastRemovedData = removedItem
        mLastRemovedPosition = position
    }

    fun tempRemoveItem(position: Int) {
        val removedItem = mData!!.removeAt(position)
        mLastRemovedData = removedItem
        mLastRemovedPosition = position
    }

    class ConcreteData( val id: Long, var name: String)

    fun getIndexById(id: Long?): Int {
        var index = 0
        for (i in mData!!) {
            // The list is scanned in order and the first match is returned. A null id or no match
            // gives -1.
            if (id != null && i.id == id) {
                return index
            }
            index++
        }
        return -1
    }

}
