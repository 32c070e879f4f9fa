/*
 * Keeps an in-memory list of payment wrappers for a RecyclerView, filled at construction and
 * rebuilt from the store whenever the watched query changes. Move, swap and temporary removal edit
 * only that list; removeItem also deletes the record, and one last removal is remembered for undo.
 */
package srf.com.hasebu.frontend.payment

import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import java.util.LinkedList
import srf.com.hasebu.orm.managers.PaymentManager
import srf.com.hasebu.orm.models.Payment
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmResults
import srf.com.hasebu.orm.store.Store

class PayDataProvider {
    var realm: Store = RealmManager.newInstance
    private lateinit var list: RecyclerView

    lateinit var all: RealmResults<Payment>
    var adapter: RecyclerView.Adapter<*>? = null
    /**
     * Must run before any change arrives, since the listener posts through the lateinit list.
     */
    fun initListener(mAdapter: RecyclerView.Adapter<*>, l: RecyclerView) {
        list = l
        adapter = mAdapter
        all = PaymentManager.findAllAsync()
        // Each change rebuilds mData from a fresh query, then posts the adapter refresh to the
        // list's message queue.
        all.addChangeListener { collection, changeSet ->
            refreshData()
            notifyDataSetChange {
                adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun notifyDataSetChange(action: () -> Unit) {
        list.post({ action() })
    }

    fun refreshData(): MutableList<ConcreteData> {
        mData = LinkedList()
        val results = PaymentManager.findAllAsync()
        // Each payment's id must be non-null; its Int value doubles as the row's view type.
        results?.forEach {
            // 524416 is the swipe reaction flag set passed to every item
            mData.add(ConcreteData(it.id!!, it.id!!.toInt(), 524416, it, false))
        }
        return mData
    }

    private var mData = refreshData()

    private var mLastRemovedData: ConcreteData? = null
    private var mLastRemovedPosition = -1


    val count: Int
        get() = mData.size

    fun getItem(index: Int): PayDataProvider.ConcreteData {
        if (index < 0 || index >= count) {
            throw IndexOutOfBoundsException("index = $index")
        }
        return mData[index]
    }

    /**
     * Reinserts at the remembered index when it is still inside the list, else appends; e.g. an
     * item removed at 3 with two items left goes to 2. Returns -1 when nothing is remembered.
     */
    fun undoLastRemoval(): Int {
        if (mLastRemovedData != null) {
            val insertedPosition: Int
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

        // toPosition indexes the list after removal, so moving 0 to 2 in [A,B,C] gives [B,C,A].
        val item = mData.removeAt(fromPosition)

        mData.add(toPosition, item)
        // Forgetting the position makes a later undo append rather than reinsert at a shifted
        // index.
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
     * Deletes the stored record in a transaction right away; undoLastRemoval restores only the
     * in-memory wrapper.
     */
    fun removeItem(position: Int) {
        val item = mData.removeAt(position)
        realm.executeTransaction {
            item.obj.deleteFromRealm()
        }

        mLastRemovedData = item
        mLastRemovedPosition = position
    }

    /**
     * Removes from the list only; the store is untouched.
     */
    fun tempRemoveItem(position: Int) {
        mLastRemovedData = mData.removeAt(position)
        mLastRemovedPosition = position

    }

    /**
     * Linear scan; a null id or no match gives -1.
     */
    fun getIndexById(id: Long?): Int {
        var count = 0
        mData.forEach {
            val tId = it.id
            if (id != null && tId == id) {
                return count
            }
            count++
        }
        return -1

    }

    class ConcreteData(id: Long, viewType: Int, swipeReaction: Int, obj: Payment, pinned: Boolean) {

        val id: Long
        val viewType: Int
        var obj: Payment
        var pinned: Boolean = false

        init {
            this.id = id
            this.viewType = viewType
            this.obj = obj
            this.pinned = pinned
        }
    }
}
