/*
 * Shows the repeats of one periodic habit as cards in a RecyclerView, with drag reordering and
 * swipe actions from the advrecyclerview library. Rows come from RepeatDataProvider, and the
 * companion helpers map adapter positions to provider positions by subtracting the header count.
 * Binding picks an active or archived card style, opens AddRepeatDialog on tap, and wires a popup
 * menu for archive and remove. The adapter never deletes or archives data itself; it reports the
 * provider or habit position to eventListener, which the owner must set before the user taps a
 * menu item or the card. A left swipe ends in a remove action that reports to the same listener
 * once its slide animation finishes.
 */
package srf.com.hasebu.frontend.periodic.add

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionRemoveItem
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableSwipeableItemViewHolder

import srf.com.hasebu.R
import srf.com.hasebu.backend.manager.MenuManager
import srf.com.hasebu.frontend.repeat.AddRepeatDialog
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.orm.models.Repeat
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store
import srf.com.hasebu.utils.drawable.Shape
import srf.com.hasebu.utils.screen.Screen
import srf.com.hasebu.utils.strings.StringHelper

/**
 * Serves as the plain RecyclerView adapter and also as the drag and swipe adapter, so one instance
 * answers both binding and gesture callbacks for the same positions.
 */
class RepeatAdapter(var habit: PeriodicHabit, private val mProvider: RepeatDataProvider, var context: Activity) : RecyclerView.Adapter<AbstractDraggableSwipeableItemViewHolder>(), DraggableItemAdapter<AbstractDraggableSwipeableItemViewHolder>, SwipeableItemAdapter<AbstractDraggableSwipeableItemViewHolder> {
    lateinit var realm: Store

    /**
     * Removal and archiving callbacks; positions come from the menu as provider positions, from
     * the dialog as the index in habit.repeats, and from a left swipe as the adapter position,
     * which all match while the header count is 0.
     */
    interface EventListener {
        fun onItemRemoved(position: Int)

        fun onItemArchived(position: Int)
    }

    /**
     * The card and menu click handlers dereference this with !!, so it must be set before the
     * first tap; the swipe-left action checks for null instead.
     */
    var eventListener: EventListener? = null

    /**
     * Built once in init and assigned to every active row's card; passiveCardShape does the same
     * for archived rows.
     */
    private lateinit var activeCardShape: StateListDrawable

    private lateinit var passiveCardShape: StateListDrawable

    private lateinit var menuShape: GradientDrawable

    init {
        // DraggableItemAdapter and SwipeableItemAdapter require stable ID, and also
        // have to implement the getItemId() method appropriately.

        realm = RealmManager.newInstance


        activeCardShape = Shape.creatSelector(context, ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.header1), 1, ContextCompat.getColor(context, R.color.header1), 0, 0, 10f, 0f, 0f, 0f, 10f, 0f, 0f, 0f, 10f, 0f, 0f, 0f, 10f, 0f, 0f, 0f, 0)

        passiveCardShape = Shape.creatSelector(context, ContextCompat.getColor(context, R.color.header1), ContextCompat.getColor(context, R.color.header1), 1, ContextCompat.getColor(context, R.color.header1), 0, 0, 10f, 0f, 0f, 0f, 10f, 0f, 0f, 0f, 10f, 0f, 0f, 0f, 10f, 0f, 0f, 0f, 0)

        menuShape = Shape.creatShape(context, ContextCompat.getColor(context, R.color.gray_dark), ContextCompat.getColor(context, R.color.gray_dark), 1, 10f, 0f, 0f, 0f, 0f, 0f, 10f, 0f)

        // getItemId backs these stable ids with the provider item's id, so provider ids must be
        // unique across rows.
        setHasStableIds(true)
    }

    /**
     * Builds a rounded rectangle from a 20dp unit: cornerRadii holds x,y pairs for top-left,
     * top-right, bottom-right and bottom-left. If the unit converts to 40px, the pairs are
     * (120,120), (40,0), (40,40) and (0,40).
     */
    fun creatShape(backgroundColor: Int, borderColor: Int): GradientDrawable {
        val unitSize = Screen.convertDp2Pixel(context, 20)

        val cornerRadius = unitSize * 3

        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadii = floatArrayOf(cornerRadius.toFloat(), cornerRadius.toFloat(), unitSize.toFloat(), 0f, unitSize.toFloat(), unitSize.toFloat(), 0f, unitSize.toFloat())
        shape.setColor(backgroundColor)
        // The stroke width is 1 pixel, not 1dp.
        shape.setStroke(1, borderColor)

        return shape
    }

    override fun getItemId(position: Int): Long {
        return if (isHeader(position)) RecyclerView.NO_ID else mProvider.getItem(toNormalItemPosition(position)).id
    }

    override fun getItemViewType(position: Int): Int {
        // Offsetting by 1 keeps type 0 for the header alone, so a provider viewType of 0 becomes 1
        // and can never be mistaken for a header.
        return if (isHeader(position)) ITEM_VIEW_TYPE_HEADER else ITEM_VIEW_TYPE_NORMAL_ITEM_OFFSET + mProvider.getItem(toNormalItemPosition(position)).viewType
    }

    /**
     * Every non-header type inflates the same row layout, so the provider's viewType only
     * separates recycling pools.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        if (viewType == ITEM_VIEW_TYPE_HEADER) {
            val v = inflater.inflate(R.layout.dummy_header_item, parent, false) as View
            return HeaderItemViewHolder(v)
        } else {
            val v = inflater.inflate(R.layout.row_habit_repeat, parent, false) as View
            return NormalItemViewHolder(v)
        }
    }

    override fun onBindViewHolder(holder: AbstractDraggableSwipeableItemViewHolder, position: Int) {
        if (isHeader(position)) {
            onBindHeaderViewHolder(holder as HeaderItemViewHolder, position)
        } else {
            onBindNormalItemViewHolder(holder as NormalItemViewHolder, toNormalItemPosition(position))
        }
    }

    private fun onBindHeaderViewHolder(holder: HeaderItemViewHolder, position: Int) {
        // The cast assumes a StaggeredGridLayoutManager; full span lets the header cross all
        // columns.
        val lp = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        lp.isFullSpan = true
    }

    /**
     * position here is already a provider position, not an adapter position.
     */
    private fun onBindNormalItemViewHolder(holder: NormalItemViewHolder, position: Int) {

        val mItem = mProvider.getItem(position)

        val obj = mItem.repeat

        // bindItems creates a fresh moreMenu on each bind, so the menu listener below has to be
        // attached after this call.
        holder.bindItems(obj, context)

        if (obj.isActive) {
            holder.root.background = activeCardShape
        } else {
            holder.root.background = passiveCardShape
        }

        holder.menu.background = menuShape

        // Passes the repeat's index in habit.repeats so the dialog's removal callback can report
        // it; the lambda given to showDialog refreshes the whole list.
        holder.root.setOnClickListener {

            //add repeat dialog
            AddRepeatDialog(context, obj, habit, habit.repeats.indexOf(obj),
                    { rep: Repeat, index: Int ->

                        eventListener!!.onItemRemoved(index)
                    }
            ).showDialog {
                notifyDataSetChanged()
            }
        }

        holder.menu.setOnClickListener {
            holder.moreMenu.show()
            notifyDataSetChanged()
        }

        // Item ids 1 and 2 match the menu built by MenuManager.getRepeatRowMenu; any other id is
        // consumed with no action. The position is the one captured at this bind.
        holder.moreMenu.setOnMenuItemClickListener { item ->
            val itemId = item.itemId
            if (itemId == 1) {
                eventListener!!.onItemArchived(position)
            } else if (itemId == 2) {
                eventListener!!.onItemRemoved(position)
            }
            true
        }

        // background resource for the current drag / swipe state
        val dragState = holder.dragState
        val swipeState = holder.swipeState

        // Drag state takes precedence over swipe state, and an active drag or swipe is checked
        // before plain dragging or swiping.
        if (dragState.isUpdated || swipeState.isUpdated) {
            var bgResId: Int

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

    /**
     * The count is the header count plus the provider count, so it equals the provider count while
     * USE_DUMMY_HEADER is false.
     */
    override fun getItemCount(): Int {
        return getHeaderItemCount() + mProvider.count
    }

    /**
     * Only the provider is reordered here; onItemDragFinished then refreshes all rows.
     */
    override fun onMoveItem(fromPosition: Int, toPosition: Int) {
        Log.d(TAG, "onMoveItem(fromPosition = $fromPosition, toPosition = $toPosition)")

        val fromNormalItemPosition = toNormalItemPosition(fromPosition)
        val toNormalItemPosition = toNormalItemPosition(toPosition)

        mProvider.moveItem(fromNormalItemPosition, toNormalItemPosition)
    }

    /**
     * Any row can start a drag from any touch point; the cast assumes no header row is present.
     */
    override fun onCheckCanStartDrag(holder: AbstractDraggableSwipeableItemViewHolder, position: Int, x: Int, y: Int): Boolean {
        val vh = holder as NormalItemViewHolder
        return true
    }

    override fun onItemDragStarted(position: Int) {
        notifyDataSetChanged()
    }

    override fun onItemDragFinished(fromPosition: Int, toPosition: Int, result: Boolean) {
        notifyDataSetChanged()
    }

    override fun onSwipeItemStarted(holder: AbstractDraggableSwipeableItemViewHolder, position: Int) {
        notifyDataSetChanged()
    }

    override fun onSetSwipeBackground(holder: AbstractDraggableSwipeableItemViewHolder, position: Int, type: Int) {
        var bgRes = 0
        when (type) {
            SwipeableItemConstants.DRAWABLE_SWIPE_NEUTRAL_BACKGROUND -> bgRes = R.drawable.shape_card_normal
            SwipeableItemConstants.DRAWABLE_SWIPE_LEFT_BACKGROUND -> bgRes = R.color.transparent
            SwipeableItemConstants.DRAWABLE_SWIPE_RIGHT_BACKGROUND -> bgRes = R.drawable.shape_card_swap_green
        }

    }

    /**
     * A right swipe and any unlisted result keep the row through UnpinResultAction when the
     * position is valid, a left swipe yields a removal action, and a cancel yields null.
     */
    override fun onSwipeItem(holder: AbstractDraggableSwipeableItemViewHolder, position: Int, result: Int): SwipeResultAction? {
        when (result) {
        // swipe right
            SwipeableItemConstants.RESULT_SWIPED_RIGHT -> if (position != RecyclerView.NO_POSITION) {
                return UnpinResultAction(this, position)
            } else {
                return null
            }
        // swipe left -- remove
            SwipeableItemConstants.RESULT_SWIPED_LEFT -> return SwipeLeftResultAction(this, position)
        // canceled --- do nothing
            SwipeableItemConstants.RESULT_CANCELED -> return null
            else -> if (position != RecyclerView.NO_POSITION) {
                return UnpinResultAction(this, position)
            } else {
                return null
            }
        }
    }

    /**
     * Every drop target is accepted, so an item can land at any position.
     */
    override fun onCheckCanDrop(draggingPosition: Int, dropPosition: Int): Boolean {
        return true
    }

    override fun onGetItemDraggableRange(holder: AbstractDraggableSwipeableItemViewHolder, position: Int): ItemDraggableRange? {
        // no drag-sortable range specified
        return null
    }

    override fun onGetSwipeReactionType(holder: AbstractDraggableSwipeableItemViewHolder, position: Int, x: Int, y: Int): Int {
        return 0

    }

    /**
     * Reports removal to eventListener with the adapter position captured at swipe time, and only
     * after the slide animation ends.
     */
    private class SwipeLeftResultAction internal constructor(private var mAdapter: RepeatAdapter?, private val mPosition: Int) : SwipeResultActionRemoveItem() {
        override fun onPerformAction() {
            super.onPerformAction()
        }

        override fun onSlideAnimationEnd() {
            super.onSlideAnimationEnd()
            if (mAdapter!!.eventListener != null) {
                mAdapter!!.eventListener!!.onItemRemoved(mPosition)
            }

        }

        /**
         * The !! in onSlideAnimationEnd relies on that method running before this clears mAdapter.
         */
        override fun onCleanUp() {
            super.onCleanUp()
            // clear the references
            mAdapter = null
        }
    }

    /**
     * Extends the default result rather than the remove result, so the row stays in the list; it
     * keeps the adapter only until cleanup.
     */
    private class UnpinResultAction internal constructor(private var mAdapter: RepeatAdapter?, private val mPosition: Int) : SwipeResultActionDefault() {

        override fun onPerformAction() {
            super.onPerformAction()

            val item = mAdapter!!.mProvider.getItem(mPosition)


        }

        override fun onCleanUp() {
            super.onCleanUp()
            // clear the references
            mAdapter = null
        }
    }

    /**
     * Both the header and row layouts must contain a view with id root, because it is looked up
     * here as the swipeable container.
     */
    open class BaseViewHolder(v: View) : AbstractDraggableSwipeableItemViewHolder(v) {

        var swipeContainer: ViewGroup

        init {
            swipeContainer = v.findViewById(R.id.root)
        }

        override fun getSwipeableContainerView(): View {
            return swipeContainer
        }
    }

    class HeaderItemViewHolder(v: View) : BaseViewHolder(v)

    /**
     * Views are looked up once per holder. moreMenu is lateinit and set only in bindItems, so
     * reading it before the first bind throws UninitializedPropertyAccessException.
     */
    class NormalItemViewHolder(v: View) : BaseViewHolder(v) {

        lateinit var moreMenu: PopupMenu
        var menu: ImageView
        var root: View
        var period: TextView
        var repeat: TextView


        init {
            menu = itemView.findViewById(R.id.menu)
            root = itemView.findViewById<ConstraintLayout>(R.id.root)
            period = itemView.findViewById(R.id.period)
            repeat = itemView.findViewById(R.id.repeatDetail)
        }

        /**
         * obj must be non-null. Active repeats show their period type and short title with Persian
         * digits, and a null short title shows as empty. Archived ones show the archived label and
         * their daily record count. The menu is rebuilt with isActive, so the two kinds get
         * different menus.
         */
        fun bindItems(obj: Repeat?, context: Context) {
            if (obj!!.isActive) {
                period.text = StringHelper.toPersianNumber(obj.getPeriodTypeTitle(root.context))
                repeat.text = StringHelper.toPersianNumber(obj.getShortTitle(root.context)
                        ?: "")
            } else {
                period.text = context.getString(R.string.archived)
                repeat.text = StringHelper.toPersianNumber(context.getString(R.string.record_count, obj.dailyCalcsCount().toString()))
            }
            moreMenu = MenuManager.getRepeatRowMenu(menu, context, obj.isActive)
        }
    }

    companion object {
        /**
         * Used as the Log.d tag in onMoveItem.
         */
        private val TAG = "MyDraggableItemAdapter"

        private val ITEM_VIEW_TYPE_HEADER = 0
        private val ITEM_VIEW_TYPE_NORMAL_ITEM_OFFSET = 1

        /**
         * With this false the header count is 0, isHeader is false for every valid position, and
         * toNormalItemPosition returns its input. If it were true, adapter position 3 would map to
         * provider position 2, and position 0 would be the header.
         */
        private val USE_DUMMY_HEADER = false
        private val RANDOMIZE_ITEM_SIZE = true

        fun getHeaderItemCount(): Int {
            return if (USE_DUMMY_HEADER) 1 else 0
        }

        fun isHeader(position: Int): Boolean {
            return position < getHeaderItemCount()
        }

        fun toNormalItemPosition(position: Int): Int {
            return position - getHeaderItemCount()
        }
    }
}
