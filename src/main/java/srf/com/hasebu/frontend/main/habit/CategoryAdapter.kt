/*
 * Binds categories from a CatDataProvider to category cards in a RecyclerView that uses the
 * advrecyclerview drag and swipe adapters. Adapter positions are mapped to provider positions
 * through headerItemCount, which is zero while USE_DUMMY_HEADER is false, so in practice every row
 * is a NormalItemViewHolder. Each card shows a category's name, its icon and a nested habit list.
 * For categories whose type is not 1, the card also handles icon picking, renaming, a popup menu
 * and an add button. Icon changes go through an asynchronous Store transaction and name changes
 * through CategoryManager, while removals are handed to eventListener rather than done here.
 */
package srf.com.hasebu.frontend.main.habit

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionRemoveItem
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableSwipeableItemViewHolder
import srf.com.hasebu.R
import srf.com.hasebu.backend.manager.ItemParentManager
import srf.com.hasebu.backend.manager.MenuManager
import srf.com.hasebu.frontend.main.habit.icon_dialog.IconCatalogDialog
import srf.com.hasebu.frontend.periodic.add.AddPeriodicActivity
import srf.com.hasebu.orm.managers.CategoryManager
import srf.com.hasebu.orm.models.Category
import srf.com.hasebu.orm.models.Task
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store
import srf.com.hasebu.utils.drawable.Shape
import srf.com.hasebu.utils.screen.Screen
import srf.com.hasebu.utils.strings.StringHelper
import srf.com.hasebu.utils.widget.imageView.Image_View

@SuppressLint("ClickableViewAccessibility")
class CategoryAdapter(private val mProvider: CatDataProvider, var context: Activity) : RecyclerView.Adapter<AbstractDraggableSwipeableItemViewHolder>(), DraggableItemAdapter<AbstractDraggableSwipeableItemViewHolder>, SwipeableItemAdapter<AbstractDraggableSwipeableItemViewHolder> {
    /**
     * Gets removal requests from the popup menu and from finished left swipes; the menu path
     * dereferences it with !!, so it must be set before a menu item can be chosen, while the swipe
     * path checks for null first.
     */
    var eventListener: EventListener? = null
    var animation: Animation
    var realm: Store


    init {
        animation = AnimationUtils.loadAnimation(context, R.anim.item_animation_from_bottom)
        // One Store per adapter; the icon-picking callbacks of all bound rows run their
        // transactions on it.
        realm = RealmManager.newInstance

        // DraggableItemAdapter and SwipeableItemAdapter require stable ID, and also
        // have to implement the getItemId() method appropriately.
        setHasStableIds(true)
    }

    /**
     * Header rows get the fixed id -1, and item rows return the provider item's id after removing
     * the header offset, so ids follow the data rather than the row index.
     */
    override fun getItemId(position: Int): Long {
        return if (isHeader(position)) {
            -1L
        } else mProvider.getItem(toNormalItemPosition(position)).id
// need to returns stable (= not change even after position changed) value

    }

    /**
     * Example: with no header, a provider item whose viewType is 0 yields view type 1, which keeps
     * 0 for the header alone.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isHeader(position)) {
            ITEM_VIEW_TYPE_HEADER
        } else ITEM_VIEW_TYPE_NORMAL_ITEM_OFFSET + mProvider.getItem(toNormalItemPosition(position)).viewType
// offset viewType so that it won't collide with the header view type
    }

    /**
     * Only the header type gets the dummy layout; any other view type, whatever item viewType
     * produced it, inflates the same category row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractDraggableSwipeableItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val vh: AbstractDraggableSwipeableItemViewHolder

        if (viewType == ITEM_VIEW_TYPE_HEADER) {
            val v = inflater.inflate(R.layout.dummy_header_item, parent, false)
            vh = HeaderItemViewHolder(v)
        } else {
            val v = inflater.inflate(R.layout.row_categories, parent, false)
            vh = NormalItemViewHolder(v)
        }

        return vh
    }

    /**
     * The casts rely on onCreateViewHolder picking the holder class with the same isHeader test
     * that getItemViewType uses, so holder class and position always agree.
     */
    override fun onBindViewHolder(holder: AbstractDraggableSwipeableItemViewHolder, position: Int) {

        if (isHeader(position)) {
            onBindHeaderViewHolder(holder as HeaderItemViewHolder)
        } else {
            onItemViewHolder(holder as NormalItemViewHolder, toNormalItemPosition(position))
        }
    }

    /**
     * Makes the header span all columns; the cast requires the RecyclerView to use a
     * StaggeredGridLayoutManager and throws under any other layout manager.
     */
    private fun onBindHeaderViewHolder(holder: HeaderItemViewHolder) {
        val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        layoutParams.isFullSpan = true

    }

    /**
     * Here position is already a provider index. Listeners are set or cleared on every bind
     * because a recycled holder may previously have shown a category of the other type.
     */
    @SuppressLint("CheckResult")
    private fun onItemViewHolder(holder: NormalItemViewHolder, position: Int) {

        val obj = mProvider.getItem(position).obj
        val type = obj.type


        // This runs before the listeners below are replaced, so its clearFocus call reaches the
        // focus listener from the previous bind; a holder rebound while its name was being edited
        // saves that edit to the category it showed before.
        holder.bindItem(obj, context)

        when {
            type != 1 -> {

                holder.addHabit.setOnClickListener { view ->
                    val intent = Intent(holder.root.context, AddPeriodicActivity::class.java)
                    // The category id travels as the "cat_id" extra; the result comes back to the
                    // hosting Activity's onActivityResult under request code 103, not to this
                    // adapter.
                    intent.putExtra("cat_id", obj.id)
                    context.startActivityForResult(intent, 103)

                }

                holder.icon.setOnClickListener { view ->


                    val iconDialog = IconCatalogDialog(context)
                    // The chosen icon is written by looking the category up again by its id inside
                    // the transaction, instead of using the captured obj inside the asynchronous
                    // block.
                    iconDialog.showDialog(holder.icon, obj) { icon ->
                        val categoryId = obj.id
                        realm.executeTransactionAsync { realm ->
                            CategoryManager.getById(categoryId)?.let { it.icon = icon }
                        }
                        holder.setIcon(obj)
                    }
                }

                holder.more.setOnClickListener { view ->
                    holder.moreMenu.show()
                }

                holder.moreMenu.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        // Menu item id 1 forwards the provider position to eventListener; every
                        // other id is consumed without action, since the listener returns true for
                        // any item.
                        1 -> this@CategoryAdapter.eventListener!!.onItemRemoved(position)
                    }
                    true
                }

                // Tapping the title opens edit mode. The name is saved on focus loss, on an Enter
                // key-down or by the ok button, and each of these calls editNameMode(false, obj).
                holder.text.setOnClickListener { view ->
                    holder.editNameMode(true, obj)
                }
                holder.textEdit.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                    if (!hasFocus) {
                        holder.editNameMode(false, obj)
                    }
                }
                holder.textEdit.setOnKeyListener { v, keyCode, event ->
                    if (event.action == KeyEvent.ACTION_DOWN
                            && keyCode == KeyEvent.KEYCODE_ENTER) {
                        holder.editNameMode(false, obj)
                    }
                    // Returning false lets the EditText still handle the Enter key after the name
                    // has been saved.
                    false
                }

                holder.ok.setOnClickListener { view ->
                    holder.editNameMode(false, obj)
                }

                // A touch anywhere on the card clears the field's focus, which fires the focus
                // listener above and so ends editing; returning false leaves the touch to the
                // card's other handlers.
                holder.root.setOnTouchListener { v, event ->
                    holder.textEdit.clearFocus()
                    false
                }
            }

            else -> {
                // Type 1 cards stay read-only: the view listeners set in the other branch are
                // removed, so a recycled holder cannot keep a previous category's handlers, and
                // the add and more buttons are hidden.
                holder.addHabit.setOnClickListener(null)
                holder.icon.setOnClickListener(null)
                holder.more.setOnClickListener(null)
                holder.text.setOnClickListener(null)
                holder.textEdit.onFocusChangeListener = null
                holder.textEdit.setOnKeyListener(null)
                holder.ok.setOnClickListener(null)
                holder.root.setOnTouchListener(null)
                holder.more.visibility = View.GONE
                holder.addHabit.visibility = View.GONE
                Image_View.setTint(holder.icon, ContextCompat.getColor(context, R.color.prim_yellow))
                holder.header.setBackgroundResource(R.drawable.shape_header_category_top_yellow)
                holder.footer.setBackgroundResource(R.drawable.shape_header_category_bottom_yellow)
            }

        }



        if (obj.name == "") {
        }


        // The checks below run in priority order, so an active drag takes precedence over an
        // active swipe; they are evaluated only when the library flags either state as updated.
        val dragState = holder.dragState
        val swipeState = holder.swipeState

        if (dragState.isUpdated || swipeState.isUpdated) {
            val bgResId: Int

            when {
                dragState.isActive -> bgResId = R.drawable.bg_item_dragging_active_state
                dragState.isDragging -> bgResId = R.drawable.bg_item_dragging_state
                swipeState.isActive -> bgResId = R.drawable.bg_item_dragging_active_state
                swipeState.isSwiping -> bgResId = R.drawable.bg_item_normal_state
                else -> bgResId = R.drawable.bg_item_normal_state
            }


        }
    }

    /**
     * Example: 5 categories give 5 rows, or 6 if USE_DUMMY_HEADER were true.
     */
    override fun getItemCount(): Int {
        return headerItemCount + mProvider.count
    }

    override fun onMoveItem(fromPosition: Int, toPosition: Int) {

        val fromNormalItemPosition = toNormalItemPosition(fromPosition)
        // This local shadows the companion function only after its initializer has run, so the
        // call on the right still resolves to the function.
        val toNormalItemPosition = toNormalItemPosition(toPosition)

        mProvider.moveItem(fromNormalItemPosition, toNormalItemPosition)
    }

    override fun onCheckCanStartDrag(holder: AbstractDraggableSwipeableItemViewHolder, position: Int, x: Int, y: Int): Boolean {
        // x, y --- relative from the itemView's top-left
        val itemView = holder as NormalItemViewHolder
        val containerView = itemView.mContainer
        val dragHandleView = itemView.dragHandler
        // Adding 0.5f before toInt rounds positive translations to the nearest pixel, e.g. 2.6
        // becomes 3, while -2.6 becomes -2 because toInt truncates toward zero.
        val offsetX = containerView.left + (dragHandleView.translationX + 0.5f).toInt()
        val offsetY = containerView.top + (dragHandleView.translationY + 0.5f).toInt()
        return false && x >= offsetX && x <= offsetX + dragHandleView.width && y >= offsetY && y <= offsetY + dragHandleView.height
    }

    override fun onGetItemDraggableRange(holder: AbstractDraggableSwipeableItemViewHolder, position: Int): ItemDraggableRange? {

        val item = mProvider.getItem(position)
        return null
    }

    /**
     * Rebinding every row at drag start and at drag end makes onItemViewHolder re-read each
     * holder's drag state.
     */
    override fun onItemDragStarted(position: Int) {
        notifyDataSetChanged()
    }


    override fun onItemDragFinished(fromPosition: Int, toPosition: Int, result: Boolean) {
        notifyDataSetChanged()
    }

    override fun onGetSwipeReactionType(holder: AbstractDraggableSwipeableItemViewHolder, position: Int, x: Int, y: Int): Int {
        val type = mProvider.getItem(position).obj.type
        when {
            type != null -> {
            }
        }
        return 0
    }

    override fun onSwipeItemStarted(holder: AbstractDraggableSwipeableItemViewHolder, position: Int) {
        notifyDataSetChanged()
    }

    override fun onSetSwipeBackground(holder: AbstractDraggableSwipeableItemViewHolder, position: Int, type: Int) {
        var bgRes = 0
        when (type) {
            0 -> bgRes = R.drawable.shape_card_normal
            1 -> bgRes = R.color.transparent
            3 -> bgRes = R.drawable.shape_card_swap_green
        }
    }

    /**
     * Result 1 yields no action and 3 removes the row through SwipeLeftResultAction. Any other
     * result with a valid position gets the default action through UnpinResultAction, and
     * NO_POSITION gets none.
     */
    override fun onSwipeItem(holder: AbstractDraggableSwipeableItemViewHolder, position: Int, result: Int): SwipeResultAction? {
        return when (result) {
            1 -> null
            3 -> SwipeLeftResultAction(this, position)
            else ->
                if (position != RecyclerView.NO_POSITION) {
                    UnpinResultAction(this, position)
                } else {
                    null
                }

        }
    }

    override fun onCheckCanDrop(draggingPosition: Int, dropPosition: Int): Boolean {
        return false
    }

    /**
     * onItemRemoved gets a provider index from the menu and the unadjusted adapter position from a
     * left swipe; the two agree only while headerItemCount is zero.
     */
    interface EventListener {
        fun onItemRemoved(position: Int)
        fun onDataSetChanged(position: Int)
    }


    /**
     * Keeps the default swipe result, so the row settles back in place; it holds the adapter only
     * until onCleanUp clears the reference.
     */
    private class UnpinResultAction internal constructor(adapter: CategoryAdapter?, private val mPosition: Int) : SwipeResultActionDefault() {
        private var mAdapter: CategoryAdapter? = adapter


        override fun onPerformAction() {
            super.onPerformAction()

        }

        override fun onCleanUp() {
            super.onCleanUp()
            // clear the references
            mAdapter = null
        }
    }

    /**
     * Extends the remove-item result but leaves the data change to eventListener when the slide
     * animation ends, so the item count changes only after the row has slid away.
     */
    private class SwipeLeftResultAction internal constructor(adapter: CategoryAdapter?, private val mPosition: Int) : SwipeResultActionRemoveItem() {
        private var mAdapter: CategoryAdapter? = adapter

        override fun onPerformAction() {
            super.onPerformAction()
        }

        override fun onSlideAnimationEnd() {
            super.onSlideAnimationEnd()
            // need to provide the event to change item count for animation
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
     * mContainer, dragHandler and root all resolve to the same R.id.root view, so the swipeable
     * container, the drag-handle hit area and the card's touch target are the same view.
     */
    class NormalItemViewHolder(v: View) : AbstractDraggableSwipeableItemViewHolder(v) {

        var mContainer: ViewGroup = v.findViewById(R.id.root)
        var dragHandler: View = v.findViewById(R.id.root)
        var root: ViewGroup = v.findViewById(R.id.root)
        var header: ViewGroup = v.findViewById(R.id.header)
        var footer: ViewGroup = v.findViewById(R.id.footer)
        var rootEdit: ViewGroup = v.findViewById(R.id.edit_root)

        var icon: AppCompatImageView = v.findViewById(R.id.cat_icon)
        var more: AppCompatImageView = v.findViewById(R.id.more)
        var ok: AppCompatImageView = v.findViewById(R.id.ok)
        var text: TextView = v.findViewById(R.id.cat_title)
        var textEdit: EditText = v.findViewById(R.id.cat_title_et)
        var list: RecyclerView = v.findViewById(R.id.cat_habit)
        var addHabit: Button = v.findViewById(R.id.add_habit)
        /**
         * Both are assigned in bindItem; reading them before the first bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var adapterHabits: AdapterHabitsCategory
        lateinit var moreMenu: PopupMenu

        override fun getSwipeableContainerView(): View {
            return mContainer
        }

        /**
         * Entering edit mode hides the title and more button, shows the edit row and copies the
         * displayed title into the field. Leaving it copies the field back to the title and stores
         * it under the category's id.
         */
        fun editNameMode(editMode: Boolean, obj: Category?) {
            if (editMode) {
                text.visibility = View.GONE
                more.visibility = View.GONE
                rootEdit.visibility = View.VISIBLE
                textEdit.setText(text.text.toString())
                textEdit.requestFocus()
            } else {
                text.visibility = View.VISIBLE
                more.visibility = View.VISIBLE
                rootEdit.visibility = View.GONE
                text.text = textEdit.text.toString()
                // Runs on every exit from edit mode, even if the text is unchanged, and an empty
                // field is stored as an empty name.
                CategoryManager.setName(obj?.id, textEdit.text.toString())
            }
        }

        /**
         * Called on every bind, so each time it creates a new LinearLayoutManager, a new nested
         * AdapterHabitsCategory and a new popup menu; obj must be non-null because setIcon
         * receives obj!!.
         */
        @SuppressLint("RestrictedApi")
        fun bindItem(obj: Category?, context: Activity) {
            textEdit.clearFocus()
            text.text = StringHelper.toPersianNumber(obj?.name.orEmpty())
            setIcon(obj!!)
            val layoutManager = LinearLayoutManager(root.context)
            layoutManager.orientation = RecyclerView.VERTICAL
            list.layoutManager = layoutManager
            adapterHabits = AdapterHabitsCategory(obj, context)
            list.adapter = adapterHabits
            moreMenu = MenuManager.getCatMenu(context, more)
            icon.background = Shape.creatShape(context, ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.header1),1, 50F, 0F, 50F, 0F,0F,0F,50F, 0F)
        }

        fun setIcon(obj: Category) {
            // Resolves the drawable by the name stored in obj.icon; getIdentifier returns 0 for an
            // unknown name, and setImageResource(0) leaves the view without an image.
            icon.setImageResource(icon.context.resources.getIdentifier(obj.icon, "drawable", icon.context.packageName))

        }

    }

    /**
     * getSwipeableContainerView returns a new detached TextView on each call, so swipe handling on
     * a header never moves the header's own view.
     */
    class HeaderItemViewHolder(var v: View) : AbstractDraggableSwipeableItemViewHolder(v) {

        override fun getSwipeableContainerView(): View {

            return TextView(v.context)
        }
    }

    companion object {

        private val TAG = "MyDraggableItemAdapter"

        /**
         * While this is false, headerItemCount is 0, isHeader is false for every valid position
         * and toNormalItemPosition returns its input unchanged.
         */
        private val USE_DUMMY_HEADER = false
        private val ITEM_VIEW_TYPE_HEADER = 0
        private val ITEM_VIEW_TYPE_NORMAL_ITEM_OFFSET = 1

        val headerItemCount: Int
            get() = if (USE_DUMMY_HEADER) 1 else 0

        fun isHeader(position: Int): Boolean {
            return position < headerItemCount
        }

        fun toNormalItemPosition(position: Int): Int {
            return position - headerItemCount
        }



        private val RANDOMIZE_ITEM_SIZE = true
        /**
         * Text entries add the line count that StringHelper.countLine gives with 20, item and task
         * entries add one each, and other types add nothing. The total is capped at 10 and
         * multiplied by 20dp in pixels. Example: two text entries of 3 lines each plus one item
         * entry give 7, so 7 × 20dp; fourteen lines still give 10 × 20dp.
         */
        fun calcItemHeight(context: Context, item: Task): Int {
            val count: Int
            var count1 = 0
            val entries = item.entries
            if (entries != null) {
                for (entry in entries) {
                    val type = entry.type
                    val isObjEntry = type != null && type == ItemParentManager.Is_Item
                    if (type != null && type == ItemParentManager.Is_Text) {
                        // Both !! require every text entry to carry a text object with non-null
                        // text; a null at either level throws.
                        count1 += StringHelper.countLine(entry.text!!.text!!, 20)
                    } else if (isObjEntry || (type ?: -1) == ItemParentManager.Is_Task) {
                        count1 += 1
                    }
                }
            }
            count = if (count1 > 10) 10 else count1
            return Screen.convertDp2Pixel(context,20) * (count )

        }

        /**
         * Swaps bits pos1 and pos2 of x and leaves the others unchanged; infix and binds tighter
         * than !=, so each test reads (x and bit) != 0. Example: x = 0b0101, pos1 = 0, pos2 = 1:
         * clearing both bits gives 0b0100, and bit 0 was set, so bit 1 is set, giving 0b0110. Bit
         * 1 was clear, so the result is 0b0110. shl uses only the low five bits, so positions of
         * 32 or more wrap around.
         */
        fun swapBit(x: Int, pos1: Int, pos2: Int): Int {
            val bit1 = 1 shl pos1
            val bit2 = 1 shl pos2
            // clear bit1 & bit2 in r
            var r = (bit1 or bit2).inv() and x
            // if bit1 was set then set bit2 in r
            if (x and bit1 != 0)
                r = r or bit2
            // if bit2 was set then set bit1 in r
            if (x and bit2 != 0)
                r = r or bit1
            return r
        }
    }


}
