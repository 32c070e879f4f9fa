/*
 * Feeds a RecyclerView with a mixed list of note cards and task cards that the user can drag to
 * reorder and swipe left or right, reading every item, count, move and draggable range from
 * NoteTaskTagDataProvider. The view type of each item picks the note or task layout, and binding
 * casts the holder to match the item's data class, so the two must agree. Drag, drop and swipe
 * callbacks from the advrecyclerview library go to the provider for ordering and pin rules. A
 * finished left or right swipe removes the row with an animation and then reports the position and
 * direction through EventListener. Tapping a card opens NoteActivity or TaskActivity for a result,
 * using the card as a shared element in the transition.
 */
package srf.com.hasebu.frontend.main.note_task

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import srf.com.hasebu.frontend.main.task.TaskRowEntriesAdapter
import srf.com.hasebu.frontend.note.NoteActivity
import srf.com.hasebu.frontend.task.TaskActivity
import srf.com.hasebu.utils.widget.recyclerview.advance.ViewUtils
import srf.com.hasebu.orm.models.Note
import srf.com.hasebu.orm.models.Task
import srf.com.hasebu.utils.drawable.Shape
import srf.com.hasebu.utils.screen.Screen
import srf.com.hasebu.utils.strings.StringHelper

class NoteTaskAdapter(
    val mProvider: NoteTaskTagDataProvider,
    var context: Activity?
) : RecyclerView.Adapter<AbstractDraggableSwipeableItemViewHolder>(),
    DraggableItemAdapter<AbstractDraggableSwipeableItemViewHolder>,
    SwipeableItemAdapter<AbstractDraggableSwipeableItemViewHolder> {
    /**
     * Receives onSwap after a left or right swipe finishes its slide animation; when null, swipes
     * still remove the row but nothing is told.
     */
    var eventListener: EventListener? = null

    init {
        // Stable ids let the drag and swipe library follow an item while it moves; this must be
        // set before the adapter is attached to a RecyclerView, so it is done at construction.
        setHasStableIds(true)
    }

    /**
     * Builds a rounded rectangle with a 1 pixel border, sizing the corners from 20dp converted to
     * pixels.
     */
    fun creatShape(backgroundColor: Int, borderColor: Int): GradientDrawable? {
        val corners = Screen.convertDp2Pixel(context!!, 20).toFloat()
        val doubleCorners = 3 * corners

        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left; if 20dp converts to 40 px, top-left is 120 by 120, top-right 40 by 0,
        // bottom-right 40 by 40 and bottom-left 0 by 40.
        shape.cornerRadii = floatArrayOf(
            doubleCorners,
            doubleCorners,

            corners,
            0f,

            corners,
            corners,

            0f,
            corners
        )

        shape.setColor(backgroundColor)//to change backgrounds color
        shape.setStroke(1, borderColor)

        return shape
    }


    override fun getItemId(position: Int): Long {
        val item = mProvider.getNoteTaskItem(position)

        // With stable ids on, this id must be unique in the list and stay with the item when it is
        // moved.
        return item.id
    }

    override fun getItemViewType(position: Int): Int {
        return mProvider.getNoteTaskItem(position).viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val vh: ParentItemViewHolder
        val v: View
        // View type 5 inflates the note row; any other value inflates the task row, so the
        // provider must give NoteData items view type 5 for the casts in binding to hold.
        if (viewType == 5) {
            v = inflater.inflate(R.layout.row_grid_note, parent, false)
            vh = NoteItemViewHolder(v)
        } else {
            v = inflater.inflate(R.layout.row_grid_task, parent, false)
            vh = TaskItemViewHolder(v)
        }

        return vh
    }

    override fun onBindViewHolder(holder: AbstractDraggableSwipeableItemViewHolder, position: Int) {
        val item = mProvider.getNoteTaskItem(position)
        // Dispatches on the item's data class; an item that is neither NoteData nor TaskData is
        // left unbound.
        if (item is NoteTaskTagDataProvider.NoteData) {
            onBindNormalItemViewHolder(holder as NoteItemViewHolder, position)
        } else if (item is NoteTaskTagDataProvider.TaskData) {
            onBindNormalItemViewHolder(holder as TaskItemViewHolder, position)
        }
    }

    /**
     * Same corner layout as creatShape, but returns a non-null drawable.
     */
    private fun createShape(backgroundColor: Int, borderColor: Int): GradientDrawable {
        val corners = Screen.convertDp2Pixel(context!!, 20).toFloat()
        val doubleCorners = 3 * corners

        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadii = floatArrayOf(
            doubleCorners,
            doubleCorners,

            corners,
            0f,

            corners,
            corners,

            0f,
            corners
        )

        shape.setColor(backgroundColor)//to change backgrounds color
        shape.setStroke(1, borderColor)

        return shape
    }


    /**
     * Binds a card and its tap action, then, for either type, refreshes the background from the
     * drag and swipe state.
     */
    private fun onBindNormalItemViewHolder(holder: ParentItemViewHolder, position: Int) {

        val item = mProvider.getNoteTaskItem(position)
        if (item is NoteTaskTagDataProvider.NoteData) {

            val holder1 = holder as NoteItemViewHolder
            holder1.bindItem(item, context!!)
            holder.mContainer.setOnClickListener {
                val intent = Intent(

                    context,
                    NoteActivity::class.java
                )

                // NoteActivity receives the note id and an edit flag; request code 100 lets the
                // result handler tell a note result from a task result (101).
                intent.putExtra("note_id", item.id)
                intent.putExtra("edit", true)
                // The transition name is the item id, so the opened screen can match the shared
                // element to this card.
                holder.mContainer.transitionName = item.id.toString()
                val options: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    context!!,
                    Pair(
                        holder.mContainer as View,
                        holder.mContainer.transitionName
                    )
                )
                context!!.startActivityForResult(intent, 100, options.toBundle())
            }
        } else if (item is NoteTaskTagDataProvider.TaskData) {

            val holder1 = holder as TaskItemViewHolder
            holder1.bindItem(item, context!!)
            // A fresh vertical layout manager and entries adapter are made on every bind, so a
            // recycled holder never shows the entries of the task it held before.
            val layoutManager = LinearLayoutManager(context)

            layoutManager.orientation = LinearLayoutManager.VERTICAL

            holder1.entries.layoutManager = layoutManager
            holder1.entries.adapter =
                TaskRowEntriesAdapter(
                    context!!,
                    mProvider.getTaskItems(position)
                )
            holder.mContainer.setOnClickListener {
                val intent = Intent(context, TaskActivity::class.java)
                intent.putExtra("task_id", item.id)
                intent.putExtra("for_result", true)
                intent.putExtra("edit", true)
                holder.mContainer.transitionName = item.id.toString()
                val options: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    context!!,
                    Pair(
                        holder.mContainer as View,
                        holder.mContainer.transitionName
                    )
                )
                context!!.startActivityForResult(intent, 101, options.toBundle())
            }
            // a tap on the entries list opens the task like a tap on the card
            holder1.entries.setOnTouchListener(View.OnTouchListener { v, event ->
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    holder.mContainer.callOnClick()
                }
                false
            })
            // Sizes the entries list from the task's entries (see calcItemHeight), changing the
            // layout params only when the height differs.
            val height: Int = calcItemHeight(holder.itemView.context, item.task)
            val lp = holder1.entries.layoutParams
            if (lp.height != height) {
                lp.height = height
                holder1.entries.layoutParams = lp
            }
        }
        val dragState = holder.dragState
        val swipeState = holder.swipeState

        // The background is only replaced when drag or swipe state changed since the last bind;
        // the order gives an active drag priority over dragging, then an active swipe, and
        // anything else falls back to the normal background.
        if (dragState.isUpdated || swipeState.isUpdated) {
            val bgResId: Int

            if (dragState.isActive) {
                bgResId = R.drawable.bg_item_dragging_active_state
            } else if (dragState.isDragging) {
                bgResId = R.drawable.bg_item_dragging_state
            } else if (swipeState.isActive()) {
                bgResId = R.drawable.bg_item_dragging_active_state
            } else if (swipeState.isSwiping()) {
                bgResId = R.drawable.bg_item_normal_state
            } else {
                bgResId = R.drawable.bg_item_normal_state
            }
            holder.mContainer.setBackgroundResource(bgResId)
        }
    }

    override fun getItemCount(): Int {
        return mProvider.getCountNoteTask()
    }

    override fun onMoveItem(fromPosition: Int, toPosition: Int) {
        // Reordering lives in the provider; the library moves the row on screen.
        mProvider.moveNoteTaskItem(fromPosition, toPosition)
    }

    override fun onCheckCanStartDrag(
        holder: AbstractDraggableSwipeableItemViewHolder,
        position: Int,
        x: Int,
        y: Int
    ): Boolean {
        val holder2 = holder as ParentItemViewHolder
        val containerView = holder2.mContainer
        val dragHandleView = holder2.dragHandler


        // Turns the touch point, given relative to the item view, into coordinates relative to
        // mContainer with the handle's translation rounded in; for example with container left 16,
        // translationX 0 and touch x 30, hitTest gets x 14.
        val offsetX = containerView.left + (dragHandleView.translationX + 0.5f).toInt()
        val offsetY = containerView.top + (dragHandleView.translationY + 0.5f).toInt()

        return ViewUtils.hitTest(dragHandleView, x - offsetX, y - offsetY)
    }

    override fun onGetItemDraggableRange(
        holder: AbstractDraggableSwipeableItemViewHolder,
        position: Int
    ): ItemDraggableRange? {
        val item = mProvider.getNoteTaskItem(position)
        // The provider gives the range of positions a pinned or unpinned item may be dragged
        // within.
        return mProvider.itemDraggableRange(item.pin)
    }

    override fun onCheckCanDrop(draggingPosition: Int, dropPosition: Int): Boolean {
        val draggingItem = mProvider.getNoteTaskItem(draggingPosition)
        val dropItem = mProvider.getNoteTaskItem(dropPosition)

        // A drop is allowed only between items with the same pin state, so pinned and unpinned
        // items never swap places.
        return draggingItem.pin == dropItem.pin
    }

    override fun onItemDragStarted(position: Int) {

        // Rebinding every row makes onBindNormalItemViewHolder apply the dragging background.
        notifyDataSetChanged()
    }

    override fun onItemDragFinished(fromPosition: Int, toPosition: Int, result: Boolean) {

        notifyDataSetChanged()
    }

    override fun onGetSwipeReactionType(
        holder: AbstractDraggableSwipeableItemViewHolder,
        position: Int,
        x: Int,
        y: Int
    ): Int {
        // While the provider is swapping, no item may be swiped; otherwise each item carries its
        // own swipe reaction.
        if (mProvider.swapping) {
            return SwipeableItemConstants.REACTION_CAN_NOT_SWIPE_ANY
        } else {
            return mProvider.getNoteTaskItem(position).swipeReaction
        }
    }

    override fun onSwipeItemStarted(holder: AbstractDraggableSwipeableItemViewHolder, position: Int) {

        // Rebinding every row lets the changed swipe state reach the background code.
        notifyDataSetChanged()
    }

    override fun onSetSwipeBackground(
        holder: AbstractDraggableSwipeableItemViewHolder,
        position: Int,
        type: Int
    ) {

        val item = mProvider.getNoteTaskItem(position)
        // Stays 0 for a type not handled below, and a resource of 0 clears the item's background.
        var bgRes = 0
        when (type) {
            SwipeableItemConstants.DRAWABLE_SWIPE_NEUTRAL_BACKGROUND -> bgRes = R.color.transparent
            // The colour shown behind a swiped card depends on the item's active flag: yellow when
            // active, otherwise red for left and green for right.
            SwipeableItemConstants.DRAWABLE_SWIPE_LEFT_BACKGROUND -> bgRes =
                if (item.active) R.color.prim_yellow else R.color.prim_red

            SwipeableItemConstants.DRAWABLE_SWIPE_RIGHT_BACKGROUND -> bgRes =
                if (item.active) R.color.prim_yellow else R.color.prim_green

        }

        holder.itemView.setBackgroundResource(bgRes)

    }

    override fun onSwipeItem(
        holder: AbstractDraggableSwipeableItemViewHolder,
        position: Int,
        result: Int
    ): SwipeResultAction? {

        // Left and right swipes remove the row; a cancel returns null, leaving the item as it was.
        when (result) {
            // swipe right
            SwipeableItemConstants.RESULT_SWIPED_RIGHT -> return SwipeRightResultAction(
                this,
                position
            )
            // swipe left
            SwipeableItemConstants.RESULT_SWIPED_LEFT -> return SwipeLeftResultAction(
                this,
                position
            )
            // canceled --- do nothing
            SwipeableItemConstants.RESULT_CANCELED ->
                return null
            else -> return if (position != RecyclerView.NO_POSITION) {
                // Any other result keeps the row in place through UnpinResultAction, but only
                // while the position is still valid.
                UnpinResultAction(this, position)
            } else {
                null
            }
        }
    }

    /**
     * Note card: adds the note's text, sized by the note's line count.
     */
    class NoteItemViewHolder(v: View) : ParentItemViewHolder(v) {
        var text: TextView = v.findViewById(R.id.text)
        override fun bindItem(item: NoteTaskTagDataProvider.ParentData, context: Context) {
            super.bindItem(item, context)
            val note = item as NoteTaskTagDataProvider.NoteData
            text.text = note.note.note

            val height: Int = calcItemHeight(context, note.note)
            val lp = text.layoutParams
            // Layout params are reassigned only when the height changes.
            if (lp.height != height) {
                lp.height = height
                text.layoutParams = lp
            }
        }

    }

    /**
     * Shared card views; swipeContainer and mContainer both find R.id.root, so the view that
     * slides on a swipe is the same one that takes taps and drag backgrounds.
     */
    open class ParentItemViewHolder(v: View) : AbstractDraggableSwipeableItemViewHolder(v) {

        var swipeContainer: ViewGroup = v.findViewById(R.id.root)
        var mContainer: ViewGroup = v.findViewById(R.id.root)
        var title: TextView = v.findViewById(R.id.title)
        var pin: ImageView = v.findViewById(R.id.pin)
        var tags: RecyclerView = v.findViewById(R.id.tags)
        var color: AppCompatImageView = v.findViewById(R.id.color)
        var dragHandler: AppCompatImageView = v.findViewById(R.id.dragHandler)
        override fun getSwipeableContainerView(): View {

            return swipeContainer
        }

        open fun bindItem(item: NoteTaskTagDataProvider.ParentData, context: Context) {
            title.text = item.title

            // GONE rather than INVISIBLE, so an unpinned card leaves no space for the pin icon.
            if (item.pin)
                pin.visibility = View.VISIBLE
            else
                pin.visibility = View.GONE

            // Color.parseColor throws IllegalArgumentException if item.color is not a colour
            // string it can parse.
            color.background = Shape.creatShape(
                context,
                Color.parseColor(item.color), Color.parseColor(item.color), 1, 50F,
                50F, 20F, 0F, 20F, 0F, 20F, 20F
            )

            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL

            tags.layoutManager = layoutManager
            // Tags are shown in a horizontal list, with a new layout manager and adapter on every
            // bind.
            tags.adapter = AdapterSmallTag(context, item.tags)


        }
    }

    /**
     * Told of a finished swipe with the removed row's position and a direction of 0 for left or 1
     * for right.
     */
    interface EventListener {
        fun onSwap(position: Int, direction: Int)
    }


    /**
     * Removes the swiped row, then reports direction 0 once the slide animation ends; onCleanUp
     * drops the adapter reference so the action does not keep it alive.
     */
    private class SwipeLeftResultAction internal constructor(private var mAdapter: NoteTaskAdapter?, private val mPosition: Int) :
        SwipeResultActionRemoveItem() {


        override fun onPerformAction() {
            super.onPerformAction()
        }

        override fun onSlideAnimationEnd() {
            super.onSlideAnimationEnd()

            if (mAdapter!!.eventListener != null) {
                mAdapter!!.eventListener!!.onSwap(mPosition, 0)
            }
        }

        override fun onCleanUp() {
            super.onCleanUp()
            // clear the references
            mAdapter = null
        }
    }

    /**
     * Same as SwipeLeftResultAction but reports direction 1.
     */
    private class SwipeRightResultAction internal constructor(
        private var mAdapter: NoteTaskAdapter?,
        private val mPosition: Int
    ) : SwipeResultActionRemoveItem() {


        override fun onPerformAction() {
            super.onPerformAction()
        }

        override fun onSlideAnimationEnd() {
            super.onSlideAnimationEnd()

            if (mAdapter!!.eventListener != null) {
                mAdapter!!.eventListener!!.onSwap(mPosition, 1)
            }
        }

        override fun onCleanUp() {
            super.onCleanUp()
            // clear the references
            mAdapter = null
        }
    }

    /**
     * Leaves the row in place, as SwipeResultActionDefault does, and drops its adapter reference
     * on clean-up.
     */
    private class UnpinResultAction internal constructor(
        private var mAdapter: NoteTaskAdapter?,
        private val mPosition: Int
    ) : SwipeResultActionDefault() {


        override fun onPerformAction() {
            super.onPerformAction()
            val item = mAdapter!!.mProvider.getNoteTaskItem(mPosition)
            val pin = item.pin
        }

        override fun onCleanUp() {
            super.onCleanUp() // clear the references

            mAdapter = null
        }
    }

    /**
     * Task card: adds an entries list and a progress view showing the task's done percent.
     */
    class TaskItemViewHolder(v: View) : ParentItemViewHolder(v) {
        val entries: RecyclerView
        var percent: PercentView

        override fun bindItem(item: NoteTaskTagDataProvider.ParentData, context: Context) {
            super.bindItem(item, context)
            val task = item as NoteTaskTagDataProvider.TaskData
            percent.updatePercentValue(task.task.donePercent(), false)
        }

        /**
         * Runs after the property declarations, so entries and percent are set before any bind.
         */
        init {
            entries = v.findViewById(R.id.items)
            percent = v.findViewById(R.id.percent)
        }
    }

    companion object {
        private val TAG = "MyDraggableItemAdapter"
        fun calcItemHeight(context: Context, item: Note): Int {


            var lines = 5

            lines += StringHelper.countLine(item.note?: "", 20)

            if (lines > 20) {
                lines = 20
            }
            return lines * Screen.convertDp2Pixel(context, 14)
        }

        /**
         * Height for a task's entries list: each Is_Item or Is_Task entry adds one line and each
         * Is_Text entry adds StringHelper.countLine of its text, capped at 10 lines of 20dp each;
         * for example 4 items and a text of 3 lines give 7 lines, while null entries give a height
         * of 0.
         */
        fun calcItemHeight(context: Context, item: Task): Int {
            var lines = 0
            if (item.entries != null) {
                for (e in item.entries!!) {
                    val type = e.type
                    if (type == ItemParentManager.Is_Item || type == ItemParentManager.Is_Task) {

                        lines += 1
                    } else if ((type != null) && type == ItemParentManager.Is_Text) {
                        var text = e.text!!.text
                        if (text == null) {
                            text = ""
                        }
                        lines += StringHelper.countLine(text, 20)
                    }
                }
            }
            if (lines > 10) {
                lines = 10
            }
            return lines * Screen.convertDp2Pixel(context, 20)
        }
    }
}
