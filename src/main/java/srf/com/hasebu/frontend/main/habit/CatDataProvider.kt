/*
 * Holds an in-memory, ordered list of all categories for a RecyclerView and keeps it in sync with
 * the store. After `initListener`, any change to the category results rebuilds the list and
 * refreshes the whole adapter. Moves are written back as each item's `sortId`, but swaps are not.
 * Removals record the item and its position so the last one can be put back.
 */
package srf.com.hasebu.frontend.main.habit

import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import java.util.LinkedList
import srf.com.hasebu.orm.managers.AlarmTimeManager
import srf.com.hasebu.orm.managers.CategoryManager
import srf.com.hasebu.orm.managers.NoteManager
import srf.com.hasebu.orm.models.AlarmTime
import srf.com.hasebu.orm.models.Category
import srf.com.hasebu.orm.models.Note
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.OrderedCollectionChangeSet
import srf.com.hasebu.orm.store.RealmObject
import srf.com.hasebu.orm.store.RealmResults
import srf.com.hasebu.orm.store.Store

class CatDataProvider {
    /**
     * `viewType` is the category id narrowed to Int. `swipeReaction` is taken but not stored.
     */
    class ConcreteData(val id: Long, val viewType: Int, swipeReaction: Int, var obj: Category, var pinned: Boolean)

    var realm: Store = RealmManager.getNewInstance()
    var adapter: RecyclerView.Adapter<*>? = null
    /**
     * `refreshData` assigns `mData` itself and returns that same list, so this initializer and
     * later calls leave the field holding the new list.
     */
    private var mData: MutableList<ConcreteData> = refreshData()
    private var mLastRemovedData: ConcreteData? = null
    private var mLastRemovedPosition = -1
    lateinit var all: RealmResults<Category>
    /**
     * This must be called before anything reads `list`, which is lateinit. It keeps `all` as the
     * async query whose listener drives refreshes.
     */
    fun initListener(mAdapter: RecyclerView.Adapter<*>, l: RecyclerView) {
        list = l
        adapter = mAdapter
        all = realm.where(Category::class.java).findAllAsync()
        // The change set is ignored: each change rebuilds all rows and calls
        // `notifyDataSetChanged`.
        all.addChangeListener { t: RealmResults<Category>, changeSet: OrderedCollectionChangeSet ->
            refreshData()
            notifyDataSetChange { adapter?.notifyDataSetChanged() }
        }
    }

    /**
     * Runs at once, right after the list has been rebuilt.
     */
    private fun notifyDataSetChange(action: () -> Unit) {
        action()
    }

    fun refreshData(): MutableList<ConcreteData> {
        mData = LinkedList()
        for (category in CategoryManager.findAll()) {
            // Each row starts unpinned, with a fixed swipe-reaction value.
            mData.add(ConcreteData(category.id, category.id.toInt(), 524416, category, false))
        }
        return mData
    }

    private lateinit var list: RecyclerView
    val count: Int
        get() = mData.size

    /**
     * Throws for any index outside 0 until `count`, so it fails on an empty list.
     */
    fun getItem(index: Int): ConcreteData {
        if (index < 0 || index >= count) {
            throw IndexOutOfBoundsException("index = $index")
        }
        return mData[index]
    }

    /**
     * Puts the last removed item back at its old position, or at the end if that position is no
     * longer valid. It returns the position used, or -1 when there is nothing to undo. Only one
     * removal is remembered.
     */
    fun undoLastRemoval(): Int {
        if (mLastRemovedData != null) {
            val insertedPosition: Int
            insertedPosition = if (mLastRemovedPosition >= 0 && mLastRemovedPosition < mData.size) {
                mLastRemovedPosition
            } else {
                mData.size
            }
            mData.add(insertedPosition, mLastRemovedData!!)
            mLastRemovedData = null
            mLastRemovedPosition = -1
            return insertedPosition
        } else {
            return -1
        }
    }

    /**
     * After the in-memory move, every row's current index is written as its `sortId` in one
     * transaction. For example, moving 0 to 2 in [A,B,C] gives [B,C,A] with sortIds 0, 1 and 2.
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition == toPosition) {
            return
        }
        val item = mData.removeAt(fromPosition)
        mData.add(toPosition, item)
        // A move clears the remembered removal position, so a later undo appends at the end.
        mLastRemovedPosition = -1
        realm.executeTransaction {
            for (a in mData) {
                val obj = a.obj
                val newInstance = RealmManager.getNewInstance()
                // the type tests are made on obj itself
                val kClass: Any = obj
                when {
                    kClass is Note -> {
                        val note = obj as Any as Note
                        val byId = NoteManager.getById(note.id!!)!!
                        val category = byId as Any as Category
                        category.sortId = mData.indexOf(a).toLong()
                        newInstance.copyFromRealm(category as RealmObject) as Category
                    }

                    kClass is Category -> {
                        val byId = CategoryManager.getById(obj.id)!!
                        byId.sortId = mData.indexOf(a).toLong()
                        newInstance.copyFromRealm(byId as RealmObject) as Category
                    }

                    kClass is AlarmTime -> {
                        val time = obj as Any as AlarmTime
                        val byId = AlarmTimeManager.getById(time.iid!!)!!
                        val category = byId as Any as Category
                        category.sortId = mData.indexOf(a).toLong()
                        newInstance.copyFromRealm(category as RealmObject) as Category
                    }
                }
            }
        }
    }

    /**
     * Only changes the in-memory order; no `sortId` is written here.
     */
    fun swapItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition == toPosition) {
            return
        }
        Collections.swap(mData, toPosition, fromPosition)
        mLastRemovedPosition = -1
    }

    /**
     * Deletes the category from the store right away. `undoLastRemoval` re-inserts only the
     * in-memory entry.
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
     * Removes the row from memory only, and keeps it for `undoLastRemoval`.
     */
    fun tempRemoveItem(position: Int) {
        val removedItem = mData.removeAt(position)
        mLastRemovedData = removedItem
        mLastRemovedPosition = position
    }

    /**
     * Returns the position of the first row with this id, or -1 when `id` is null or not found.
     */
    fun getIndexById(id: Long?): Int {
        var i = 0
        mData.forEach { aData ->
            if (id != null && aData.id == id) {
                return i
            }
            i++
        }
        return -1
    }
}
