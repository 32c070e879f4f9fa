/*
 * Binds the rows of an EntriesDataProvider to a RecyclerView that supports dragging and swiping
 * through the advrecyclerview library. Each row wraps an obj whose type picks one of three layouts
 * and holders: checkable items, editable text notes and tasks with a percent view; any other type
 * gets a plain row. Name, text and done edits are written inside realm.executeTransaction, and the
 * owner is then told through the updatePercent and updateTask callbacks or the EventListener. Drop
 * rules keep unfinished items among themselves, and swipe results either report a removal or clear
 * a pinned flag.
 */
package srf.com.hasebu.frontend.task

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.github.lguipeng.library.animcheckbox.AnimCheckBox
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionRemoveItem
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableSwipeableItemViewHolder
import srf.com.hasebu.R
import srf.com.hasebu.backend.manager.ItemParentManager
import srf.com.hasebu.frontend.custom.PercentView
import srf.com.hasebu.orm.models.Item
import srf.com.hasebu.orm.models.Task
import srf.com.hasebu.orm.models.Text
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store
import srf.com.hasebu.utils.widget.recyclerview.advance.ViewUtils

class AdapterEnries internal constructor(
    private val dataProvider: EntriesDataProvider,
    var context: Context,
    var updatePercent: () -> Unit,
    var updateTask: () -> Unit)
    : RecyclerView.Adapter<AbstractDraggableSwipeableItemViewHolder>(),
    DraggableItemAdapter<AbstractDraggableSwipeableItemViewHolder>, SwipeableItemAdapter<AbstractDraggableSwipeableItemViewHolder> {


    companion object{
        private val TAG = "MyDSItemAdapter"
    }

    /**
     * Must be set before a row's Enter key, task click or left swipe happens: the Enter and
     * task-click handlers dereference it with !!, while the left-swipe action skips the call when
     * it is null.
     */
    var eventListener: EventListener? = null
    var  realm : Store = RealmManager.newInstance
    /**
     * Loaded once from the app assets in init and reused by setDoneTextView for every item row.
     */
    var tf: Typeface


    init {
        tf = Typeface.createFromAsset(context.assets, "vazir.ttf")
        // Stable ids let RecyclerView follow rows across notifyDataSetChanged during drags;
        // getItemId supplies them from obj.id.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // Throws if obj.id is null, so every provided object must already have an id.
        return dataProvider.getItem(position).obj.id!!
    }

    override fun getItemViewType(position: Int): Int {
        // The returned obj.type is the viewType that onCreateViewHolder switches on; a null type
        // throws here.
        return dataProvider.getItem(position).obj.type!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractDraggableSwipeableItemViewHolder {

        val v: View
        return when (viewType) {
            ItemParentManager.Is_Item -> {
                v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_entry_item, parent, false)
                ViewHolderItem(v)
            }
            ItemParentManager.Is_Text -> {
                v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_entry_text, parent, false)
                ViewHolderText(v)
            }
            ItemParentManager.Is_Task -> {
                v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_entry_task, parent, false)
                ViewHolderTask(v)
            }
            else -> {
                // Unknown types still get a ViewHolder, so row_null_task must also contain
                // root_item and drag_handle views, because the base init casts both lookups.
                v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_null_task, parent, false)
                ViewHolder(v)
            }
        }
    }

    override fun onBindViewHolder(holder: AbstractDraggableSwipeableItemViewHolder, position: Int) {

        val item = dataProvider.getItem(position)
        val obj = item.obj

        if (obj.type == ItemParentManager.Is_Item){
            val entry = obj.item
            if (entry != null) {
                val holder1 = holder as ViewHolderItem
                holder.bindItems(entry!!)
                // A recycled holder still carries the listener bound to its previous entry, so it
                // is removed before isChecked is restored; otherwise setting the stored value
                // could write into the wrong entry.
                holder1.check.setOnCheckedChangeListener(null)
                holder1.check.isChecked = entry!!.done!!
                holder1.setDoneTextView(entry!!.done!!, tf)
                // Inside one transaction this stores the new done flag, redraws every row so the
                // drop rules and styling see it, recalculates the owner's percent and restyles
                // this row.
                holder1.check.setOnCheckedChangeListener { check, value ->
                    realm.executeTransaction  {
                        entry.done = holder.check.isChecked
                        holder.setCheckItem(entry.done!!)
                        notifyDataSetChanged()
                        updatePercent()
                        holder.setDoneTextView(entry.done!!, tf)
                    }

                }
                // On Enter key-down, editMode(false) runs first because it copies the editor text
                // into itemName, which is then saved as the name. Returning false leaves the key
                // event unconsumed.
                holder.edit.setOnKeyListener(View.OnKeyListener { view, code, kEvent ->
                    if (kEvent.action == KeyEvent.ACTION_DOWN &&
                        code == KeyEvent.KEYCODE_ENTER
                    ) {
                        holder.editMode(false)
                        realm.executeTransaction  {
                            entry!!.name = holder1.itemName.text.toString()
                        }

                        // Asks the owner for a new item after each confirmed name; a null
                        // eventListener throws here.
                        eventListener!!.onAddNewItem()
                    }
                    false
                })

                holder.itemName.setOnClickListener {
                    holder.editMode(true)
                }

                // Same save as the Enter path, but it ends with updateTask instead of requesting a
                // new item.
                holder.ok.setOnClickListener {
                    holder.editMode(false)
                    realm.executeTransaction  {
                        entry!!.name = holder.itemName.text.toString()
                    }
                    updateTask()
                }
            }

        }else if(obj.type == ItemParentManager.Is_Task){
            val entry = obj.task
            if (entry != null) {
                val holder1 = holder as ViewHolderTask
                holder1.bindItems(entry)
                holder1.mContainer.setOnClickListener {
                    // Passes the clicked view and its task to the listener, which must be
                    // non-null.
                    eventListener!!.onTaskViewClicked(it, entry!!)}
            }

        }else if(obj.type == ItemParentManager.Is_Text){
            val entry = obj.text
            if (entry != null) {
                val holder1 = holder as ViewHolderText
                // bindItems runs before the click listener below is set, because bindItems clears
                // itemName's click listener; the reverse order would leave the label unclickable.
                holder.bindItems(entry!!)
                holder1.itemName.setOnClickListener {

                    holder1.editMode(true)
                }
                // editMode(false) copies the editor text into itemName first, so the saved text is
                // the edited one.
                holder1.ok.setOnClickListener {
                    holder1.editMode(false)
                    realm.executeTransaction  {
                        entry!!.text = holder.itemName.text.toString()
                    }
                    updateTask()
                }
                }

        }

            val dragState = holder.dragState
            val swipeState = holder.swipeState

            if (dragState.isUpdated || swipeState.isUpdated) {
                val bgResId: Int

                if (dragState.isActive) {
                    bgResId = R.drawable.bg_item_dragging_active_state
                } else if (dragState.isDragging) {
                    bgResId = R.drawable.bg_item_dragging_state
                } else if (swipeState.isActive) {
                    bgResId = R.drawable.bg_item_dragging_active_state
                } else if (swipeState.isSwiping) {
                    bgResId = R.drawable.bg_item_normal_state
                } else {
                    bgResId = R.drawable.bg_item_normal_state
                }

            }

    }

    override fun getItemCount(): Int {
        return dataProvider.count
    }

    override fun onMoveItem(fromPosition: Int, toPosition: Int) {
        dataProvider.moveItem(fromPosition, toPosition)
    }

    override fun onCheckCanStartDrag(holder: AbstractDraggableSwipeableItemViewHolder, position: Int, x: Int, y: Int): Boolean {
        // Every holder created by onCreateViewHolder extends ViewHolder, so this cast holds for
        // all view types.
        val vh = holder as ViewHolder
        val containerView = vh.mContainer
        val dragHandleView = vh.mDragHandle

        // The handle's translation is rounded by adding 0.5 before truncating, then added to the
        // container offset; for example left 16 and translationX 3.6 give 16 + 4 = 20, so a touch
        // at x 50 is tested at 30.
        val offsetX = containerView.left + (dragHandleView.translationX + 0.5f).toInt()
        val offsetY = containerView.top + (dragHandleView.translationY + 0.5f).toInt()

        // A drag starts only when the shifted touch point falls on the drag handle.
        return ViewUtils.hitTest(dragHandleView, x - offsetX, y - offsetY)
    }

    override fun onGetItemDraggableRange(holder: AbstractDraggableSwipeableItemViewHolder, position: Int): ItemDraggableRange? {
        val entry = dataProvider.getItem(position)
        return dataProvider.itemDraggableRange(entry)
    }

    /**
     * Rules by dragged type: a done item may drop onto a non-item or a done item; an unfinished
     * item only onto an unfinished item; any other row onto anything except an unfinished item.
     * For example, a text dragged onto an unfinished item gives false, onto a task true. A null
     * item or done on an item row throws.
     */
    override fun onCheckCanDrop(draggingPosition: Int, dropPosition: Int): Boolean {
        val itemDrag = dataProvider.getItem(draggingPosition)
        val itemDrop= dataProvider.getItem(dropPosition)
        if (itemDrag.obj.type == ItemParentManager.Is_Item) {
            if (itemDrag.obj.item!!.done!!) {
                return itemDrop.obj.type != ItemParentManager.Is_Item || itemDrop.obj.item!!.done!!
            }
            // an unfinished item may only be dropped onto another unfinished item
            return itemDrop.obj.type == ItemParentManager.Is_Item && !itemDrop.obj.item!!.done!!
            }else if (itemDrop.obj.type == ItemParentManager.Is_Item && !itemDrop.obj.item!!.done!!){
                return false
        }
        return true


    }

    override fun onItemDragStarted(position: Int) {
        // Redraws all rows so each holder rebinds with the current drag state.
        notifyDataSetChanged()
    }

    override fun onItemDragFinished(fromPosition: Int, toPosition: Int, result: Boolean) {
        notifyDataSetChanged()
    }

    override fun onGetSwipeReactionType(holder: AbstractDraggableSwipeableItemViewHolder, position: Int, x: Int, y: Int): Int {
        // swiping is disabled while items are being swapped
        return if (dataProvider.swappingFlag)
            // Returns 0 while dataProvider.swappingFlag is set, otherwise 2.
            0
        else
            2
    }

    override fun onSwipeItemStarted(holder: AbstractDraggableSwipeableItemViewHolder, position: Int) {
        notifyDataSetChanged()
    }

    override fun onSetSwipeBackground(holder: AbstractDraggableSwipeableItemViewHolder, position: Int, type: Int) {
        var bgResId = 0
        // Types other than the three handled keep bgResId at 0, and passing 0 to
        // setBackgroundResource removes the row background.
        when (type) {
            SwipeableItemConstants.DRAWABLE_SWIPE_NEUTRAL_BACKGROUND -> bgResId = R.color.header1
            SwipeableItemConstants.DRAWABLE_SWIPE_LEFT_BACKGROUND -> bgResId = R.color.prim_red
            SwipeableItemConstants.DRAWABLE_SWIPE_RIGHT_BACKGROUND -> bgResId = R.color.prim_green
        }

        holder.itemView.setBackgroundResource(bgResId)
    }

    override fun onSwipeItem(holder: AbstractDraggableSwipeableItemViewHolder, position: Int, result: Int): SwipeResultAction? {


        when (result) {
            // Right swipe, cancel and any other result share the same action: a valid position
            // gets an UnpinResultAction, and NO_POSITION gets null.
            SwipeableItemConstants.RESULT_SWIPED_RIGHT -> return if (position != RecyclerView.NO_POSITION) {
                UnpinResultAction(this, position)
            } else {
                null
            }
            // Left swipe creates the removal action whatever the position is.
            SwipeableItemConstants.RESULT_SWIPED_LEFT -> return SwipeLeftResultAction(this, position)
            SwipeableItemConstants.RESULT_CANCELED -> return if (position != RecyclerView.NO_POSITION) {
                UnpinResultAction(this, position)
            } else {
                null
            }
            else -> return if (position != RecyclerView.NO_POSITION) {
                UnpinResultAction(this, position)
            } else {
                null
            }
        }
    }


    /**
     * Base holder for every row type: it finds root_item and drag_handle, which
     * onCheckCanStartDrag uses for hit testing.
     */
    open class ViewHolder(v: View) : AbstractDraggableSwipeableItemViewHolder(v) {
        var mContainer: LinearLayout
        var mDragHandle: ImageView

        override fun getSwipeableContainerView(): View {
            // The swipe library moves this container, not the whole item view.
            return mContainer
        }

        init {
            mContainer = v.findViewById(R.id.root_item) as LinearLayout
            mDragHandle = v.findViewById(R.id.drag_handle) as ImageView

        }
    }
    class ViewHolderItem(v: View) : ViewHolder(v) {
        var check: AnimCheckBox
        var edit: EditText
        var itemName: TextView
        var editRoot:ViewGroup
        var ok:ImageView
        init {
            check = v.findViewById(R.id.item) as AnimCheckBox
            edit = v.findViewById(R.id.edit) as AppCompatEditText
            itemName = v.findViewById(R.id.item_name) as TextView
            editRoot = v.findViewById(R.id.editRoot) as LinearLayoutCompat
            ok = v.findViewById(R.id.ok) as AppCompatImageView
        }
        /**
         * Binding always starts outside edit mode; a name equal to the empty string reopens the
         * editor at once, so a new empty item can be typed straight away.
         */
        fun bindItems(obj: Item) {
            editMode(false)
            setCheckItem(obj!!.done!!);
            itemName.text = obj.name
            if(obj.name=="")
                editMode(true)
        }


        /**
         * Done rows get italic gray struck-through text; the strike flag is added with OR and
         * removed by ANDing its inverse, so other paint flags are kept.
         */
        fun setDoneTextView(b: Boolean, tf: Typeface) {
            if (b) {
                itemName.setTypeface(tf, Typeface.ITALIC)
                itemName.setTextColor(ContextCompat.getColor(itemName.context, R.color.gray))
                itemName.paintFlags = itemName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                itemName.setTypeface(tf, Typeface.NORMAL)
                itemName.setTextColor(ContextCompat.getColor(itemName.context, R.color.colorPrimaryDark))
                itemName.paintFlags = itemName.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }
        fun editMode(b:Boolean) {
            // Starts an animated transition on the container so the visibility changes below are
            // animated.
            TransitionManager.beginDelayedTransition(mContainer)
            // Entering edit mode hides the label and drag handle, copies the label into the editor
            // and focuses it. Leaving copies the editor text back into the label, which callers
            // then read to save.
            if (b) {
                editRoot.visibility = View.VISIBLE
                itemName.visibility = View.GONE
                mDragHandle.visibility = View.GONE
                edit.setText(itemName.text)
                edit.requestFocus()
            } else {
                editRoot.visibility = View.GONE
                itemName.visibility = View.VISIBLE
                mDragHandle.visibility = View.VISIBLE
                itemName.text = edit.text
            }
        }

        fun setCheckItem(b: Boolean) {
        }

    }
class ViewHolderTask(v: View) : ViewHolder(v) {
    var percentView: PercentView
    init {
        percentView = v.findViewById(R.id.percent) as PercentView
    }
    /**
     * A null title shows as an empty string, and the percent comes from obj.donePercent().
     */
    fun bindItems(obj: Task) {
        percentView!!.setText(obj.title ?: "")
        percentView.updatePercentValue(obj.donePercent(), true)
        percentView.setText(obj.title ?: "")
    }

}
class ViewHolderText(v: View) : ViewHolder(v) {
    var edit: EditText
    var itemName: TextView
    var editRoot:ViewGroup
    var ok:ImageView
    init {
        edit = v.findViewById(R.id.edit) as AppCompatEditText
        itemName = v.findViewById(R.id.text) as TextView
        editRoot = v.findViewById(R.id.editRoot) as LinearLayoutCompat
        ok = v.findViewById(R.id.ok) as AppCompatImageView
    }
    /**
     * Mirrors ViewHolderItem.bindItems, but also clears the label's click listener, which
     * onBindViewHolder sets again afterwards.
     */
    fun bindItems(obj: Text) {
        editMode(false)
        itemName.text = obj.text
        if(obj.text=="")
            editMode(true)
        itemName.setOnClickListener {}
    }
    /**
     * Same toggling as ViewHolderItem.editMode: the label and editor swap visibility, the drag
     * handle is hidden while editing and text is copied in each direction.
     */
    fun editMode(b:Boolean) {

        TransitionManager.beginDelayedTransition(mContainer)
        if (b) {
            editRoot.visibility = View.VISIBLE
            itemName.visibility = View.GONE
            mDragHandle.visibility = View.GONE
            edit.setText(itemName.text)
            edit.requestFocus()
        } else {
            editRoot.visibility = View.GONE
            itemName.visibility = View.VISIBLE
            mDragHandle.visibility = View.VISIBLE
            itemName.text = edit.text
        }
    }

}
    private interface Swipeable : SwipeableItemConstants


    /**
     * Holds the adapter and position only until cleanup. The data set is not changed here; the
     * position is reported to the listener after the slide animation.
     */
    private class SwipeLeftResultAction(adapter: AdapterEnries?, position: Int) : SwipeResultActionRemoveItem() {
        private var mAdapter: AdapterEnries? = null
        private val mPosition: Int

        init {
            mAdapter = adapter
            mPosition = position
        }

        override fun onPerformAction() {
            super.onPerformAction()
        }

        override fun onSlideAnimationEnd() {
            super.onSlideAnimationEnd()
            // A null listener is skipped, so the left swipe then only plays the removal animation.
            if (mAdapter!!.eventListener != null) {
                mAdapter!!.eventListener!!.onItemRemoved(mPosition)
            }
        }

        override fun onCleanUp() {
            super.onCleanUp()
            // clear the references
            mAdapter = null
        }
    }

    /**
     * Returns the row to its place and clears the provider item's pinned flag if it is set.
     */
    private class UnpinResultAction(adapter: AdapterEnries?, position: Int) : SwipeResultActionDefault() {
        private var mAdapter: AdapterEnries? = null
        private val mPosition: Int

        init {
            mAdapter = adapter
            mPosition = position
        }

        override fun onPerformAction() {
            super.onPerformAction()

            val item = mAdapter!!.dataProvider.getItem(mPosition)

            if (item.pinned) {
                item.pinned = false
                // Only the affected row is redrawn, and only when the flag actually changed.
                mAdapter!!.notifyItemChanged(mPosition)
            }
        }

        override fun onCleanUp() {
            super.onCleanUp()
            // clear the references
            mAdapter = null
        }
    }

    /**
     * Callbacks from the adapter to its owner: removals from left swipes, task row clicks and
     * requests for a new item after Enter.
     */
    interface EventListener {
        fun onItemRemoved(position: Int)

        fun onItemPinned(position: Int)

        fun onItemViewTouch(v: View, tsk: Task, event: MotionEvent?)

        fun onTaskViewClicked(v: View, tsk: Task)

        fun onAddNewItem()
    }
}
