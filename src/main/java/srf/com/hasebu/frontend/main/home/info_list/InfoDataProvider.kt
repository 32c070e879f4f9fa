/*
 * Keeps an in-memory, reorderable list of info items loaded from the store and writes some edits
 * back to it. Each ConcreteData wraps one stored InfoListItem. The list is built by
 * refreshInfoData during construction and then changed by the move, swap and remove calls.
 * Removals record the item and its position for undoLastRemoval, and moves or swaps reset that
 * position so a later undo appends the item instead.
 */
package srf.com.hasebu.frontend.main.home.info_list

import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange
import java.util.Collections
import java.util.LinkedList
import srf.com.hasebu.orm.managers.InfoManager
import srf.com.hasebu.orm.models.InfoListItem
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmResults
import srf.com.hasebu.orm.store.Store

class InfoDataProvider {
    /**
     * Set by removeItem and tempRemoveItem; -1 means there is no usable position.
     */
    private var mLastRemovedData: ConcreteData? = null
    private var mLastRemovedPosition = -1

    var pinItemDraggableRange: ItemDraggableRange? = null
    var unPinItemDraggableRange: ItemDraggableRange? = null
    var realm: Store = RealmManager.getNewInstance()

    /**
     * refreshInfoData assigns this field itself and returns the same list, so the initializer and
     * later refreshes agree.
     */
    private var infoItemList: MutableList<ConcreteData> = refreshInfoData()

    val count: Int
        get() {
            return infoItemList.size
        }

    /**
     * Any in-memory order that was not saved as sortId is discarded, because the list is rebuilt
     * from the stored items.
     */
    fun refreshInfoData(): MutableList<ConcreteData> {
        infoItemList = LinkedList()
        val infoList: RealmResults<InfoListItem> = InfoManager.findAll()!!
        var index = 0
        for (i in infoList) {
            infoItemList.add(
                ConcreteData(
                    i.id,
                    i.type!!,
                    524416,
                    i
                )
            )
            index++
        }
        if (infoItemList.size != 0)
            refreshItemRange()
        return infoItemList
    }

    fun itemDraggableRange(pin: Boolean): ItemDraggableRange? {
        refreshItemRange()
        return if (pin) pinItemDraggableRange else unPinItemDraggableRange
    }


    private fun refreshItemRange() {
        try {
            var pinItemNum = 0
            // With pinItemNum fixed at 0 the pinned range is (0, -1) and the unpinned range covers
            // the whole list, e.g. (0, 3) for 4 items; any throwable is swallowed and the old
            // ranges stay.
            pinItemDraggableRange = ItemDraggableRange(0, pinItemNum - 1)
            unPinItemDraggableRange = ItemDraggableRange(pinItemNum, infoItemList.size - 1)
        } catch (e: Throwable) {

        }
    }

    fun getItem(index: Int): ConcreteData {
        if (index < 0 || index >= count) {
            throw IndexOutOfBoundsException("index = $index")
        }

        return infoItemList[index]
    }


    /**
     * Reinserts into the list only and writes nothing to the store. For example, an item removed
     * at 3 from 5 goes back at 3; a position of -1 or past the end appends it instead. Returns -1
     * when there is nothing to undo.
     */
    fun undoLastRemoval(): Int {
        var insertedPosition: Int
        if (mLastRemovedData != null) {
            insertedPosition = if (mLastRemovedPosition >= 0 && mLastRemovedPosition < infoItemList.size) {
                mLastRemovedPosition
            } else {
                infoItemList.size
            }

            infoItemList.add(insertedPosition, mLastRemovedData!!)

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

        // Removing and then inserting shifts the items in between, e.g. [A,B,C] moved from 0 to 2
        // gives [B,C,A].
        val item = infoItemList.removeAt(fromPosition)

        infoItemList.add(toPosition, item)
        mLastRemovedPosition = -1
        // Rewrites every sortId to the item's new index in one transaction; indexOf matches by
        // identity, since ConcreteData is not a data class.
        realm.executeTransaction({
            infoItemList.forEach {
                it.item.sortId = infoItemList.indexOf(it).toLong()
            }
        })
    }

    fun swapItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition == toPosition) {
            return
        }

        // Changes only the in-memory order; no sortId is saved.
        Collections.swap(infoItemList, toPosition, fromPosition)

        mLastRemovedPosition = -1
    }

    fun removeItem(position: Int): ConcreteData {
        val removedItem = infoItemList.removeAt(position)

        realm.executeTransaction({
            removedItem.item.deleteFromRealm()
        })
        mLastRemovedData = removedItem
        mLastRemovedPosition = position

        return removedItem
    }


    /**
     * Like removeItem, but the stored item is left untouched.
     */
    fun tempRemoveItem(position: Int): ConcreteData {
        val removedItem = infoItemList.removeAt(position)

        mLastRemovedData = removedItem
        mLastRemovedPosition = position

        return removedItem
    }

    /**
     * Compares the wrapped item's id, not ConcreteData.id, and returns the first match or -1.
     */
    fun getIndexById(id: Long): Int {
        var index = 0
        infoItemList.forEach {
            if (it.item.id == id)
                return index
            index += 1
        }
        return -1
    }

    /**
     * swipeReaction is a constructor parameter only and is not kept as a property.
     */
    class ConcreteData(
        val id: Long,
        val viewType: Int,
        swipeReaction: Int,
        var item: InfoListItem
    )

    class ConcreteEventNoteData(
        val id: Int,
        val viewType: Int,
        val text: String = "",
        val holiday: Boolean? = false,
        val positive: Boolean? = false
    )
}
