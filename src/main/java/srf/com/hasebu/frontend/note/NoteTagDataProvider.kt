/*
 * Keeps an ordered, in-memory copy of all tags as id-name pairs for a list adapter. It supports
 * moves, swaps and a one-step undo of the latest removal. removeItem also deletes the tag from the
 * store inside a transaction, while tempRemoveItem changes only the list. mLastRemovedData and
 * mLastRemovedPosition carry a removal forward to undoLastRemoval, and each new removal overwrites
 * them.
 */
package srf.com.hasebu.frontend.note

import androidx.recyclerview.widget.RecyclerView

import java.util.Collections
import java.util.LinkedList

import srf.com.hasebu.orm.managers.NoteManager
import srf.com.hasebu.orm.managers.TagManager
import srf.com.hasebu.orm.models.Tag
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmResults
import srf.com.hasebu.orm.store.Store

class NoteTagDataProvider {
    private var mData: MutableList<NoteTagDataProvider.ConcreteData>
    private var mLastRemovedData: NoteTagDataProvider.ConcreteData? = null
    private var mLastRemovedPosition = -1
    var all: RealmResults<Tag>? = null
    var adapter: RecyclerView.Adapter<*>? = null
    var realm: Store = RealmManager.newInstance

    val count: Int
        get() = mData.size

    init {
        mData = refreshData()
    }

    fun refreshData(): MutableList<NoteTagDataProvider.ConcreteData> {
        // Replaces the list with a fresh LinkedList built from TagManager.findAll(). A null result
        // leaves the list empty, and a tag with a null id or name throws.
        mData = LinkedList<NoteTagDataProvider.ConcreteData>()
        TagManager.findAll()?.forEach {
            mData.add(ConcreteData(it.id!!, it.name!!))
        }
        return mData
    }

    fun getItem(index: Int): NoteTagDataProvider.ConcreteData {
        if (index < 0 || index >= count) {
            throw IndexOutOfBoundsException("index = " + index)
        }

        return mData[index]
    }

    fun undoLastRemoval(): Int {
        if (mLastRemovedData != null) {
            val insertedPosition: Int
            // A saved position outside the list falls back to appending. Example: removing index 5
            // from 6 items leaves a size of 5; 5 is not below 5, so the entry goes to index 5, its
            // old place.
            insertedPosition = if (mLastRemovedPosition >= 0 && mLastRemovedPosition < mData.size) {
                mLastRemovedPosition
            } else {
                mData.size
            }

            // Undo re-inserts into mData only. A tag that removeItem deleted from the store stays
            // deleted there.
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

        // toPosition counts after the removal. Moving 0 to 2 in [A,B,C] first gives [B,C], then
        // [B,C,A].
        val item = mData.removeAt(fromPosition)

        mData.add(toPosition, item)
        // Clearing the saved position makes a later undo append the removed entry at the end, not
        // at its old index.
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
        val removedItem = mData.removeAt(position)
        realm.executeTransaction {
            TagManager.getById(removedItem.id)?.deleteFromRealm()
        }
        mLastRemovedData = removedItem
        mLastRemovedPosition = position
    }

    fun tempRemoveItem(position: Int) {
        mLastRemovedData = mData.removeAt(position)
        mLastRemovedPosition = position
    }

    /**
     * A null id matches nothing and returns -1. Otherwise this returns the first index whose id
     * equals it, or -1 if none does.
     */
    fun getIndexById(id: Long?): Int {
        for (i in mData.indices) {
            val item = mData[i].id
            if (id != null) {
                if (item == id)
                    return i
            }
        }
        return -1
    }

    class ConcreteData constructor(val id: Long, var name: String)
}
