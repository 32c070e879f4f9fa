package srf.com.hasebu.frontend.main.home.info_list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionRemoveItem
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableSwipeableItemViewHolder
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import srf.com.hasebu.R
import srf.com.hasebu.orm.managers.UserManager
import srf.com.hasebu.backend.calendar.AstronomicalUtils
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.backend.manager.ItemParentManager
import srf.com.hasebu.frontend.day.DayActivity
import srf.com.hasebu.frontend.dialog.DescDialog
import srf.com.hasebu.frontend.main.home.info_list.enent_note.EventNoteDataProvider
import srf.com.hasebu.frontend.main.home.info_list.enent_note.HomeAlarmDataProvider
import srf.com.hasebu.frontend.main.home.info_list.enent_note.HomeAlarmsAdapter
import srf.com.hasebu.frontend.main.home.info_list.enent_note.HomeHabitAdapter
import srf.com.hasebu.frontend.main.home.info_list.enent_note.HomeHabitDataProvider
import srf.com.hasebu.orm.models.Day
import srf.com.hasebu.orm.models.Task
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store
import srf.com.hasebu.utils.drawable.Shape
import srf.com.hasebu.utils.screen.Screen
import srf.com.hasebu.utils.strings.StringHelper
import srf.com.hasebu.utils.widget.recyclerview.advance.ViewUtils

/**
 * Rows come from mProvider. Drag and swipe callbacks map adapter positions to provider indexes
 * through toNormalItemPosition, so no header row is ever counted as provider data.
 */
class InfoAdapter(
    private val mProvider: InfoDataProvider,
    var day: Day,
    var context: Activity?
) :
    RecyclerView.Adapter<AbstractDraggableSwipeableItemViewHolder>(),
    DraggableItemAdapter<AbstractDraggableSwipeableItemViewHolder>,
    SwipeableItemAdapter<AbstractDraggableSwipeableItemViewHolder> {

    var eventNote: EventNoteViewHolder? = null
    var eventListener: EventListener? = null
    var realm: Store = RealmManager.newInstance

    init {
        // DraggableItemAdapter and SwipeableItemAdapter require stable ID, and also
        // have to implement the getItemId() method appropriately.
        setHasStableIds(true)
    }

    /**
     * Only the most recently created EventNoteViewHolder is refreshed, and only once one exists.
     * context must be non-null here. The collapse argument is not read.
     */
    fun update(day: Day, collapse: Boolean) {
        this.day = day
        if (eventNote != null)
            eventNote!!.updateUi(day, context!!)
    }

    /**
     * Stable IDs are required for drag and swipe, so provider item ids must be unique. A header
     * row, when enabled, reports -1.
     */
    override fun getItemId(position: Int): Long {
        return if (isHeader(position)) -1 else mProvider.getItem(toNormalItemPosition(position)).id.toLong()
    }

    /**
     * With USE_DUMMY_HEADER off, every row takes its provider viewType. Any provider item whose
     * viewType equals ITEM_VIEW_TYPE_HEADER (0) is therefore built as an EventNoteViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isHeader(position)) ITEM_VIEW_TYPE_HEADER else mProvider.getItem(toNormalItemPosition(position)).viewType
    }

    /**
     * Called when RecyclerView needs a new [RecyclerView.ViewHolder] of the given type to represent
     * an item.
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [.onBindViewHolder]. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [View.findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractDraggableSwipeableItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ITEM_VIEW_TYPE_HEADER) {
            val v = inflater.inflate(R.layout.row_info_list_event_note, parent, false)
            EventNoteViewHolder(v).also {
                // Keeps a reference so update() can redraw the header without a full rebind. If
                // several such holders are created, the last one wins.
                eventNote = it
            }
        } else {
            val v =
                inflater.inflate(R.layout.row_info_list_event_note, parent, false)
            ParentItemViewHolder(v)
        }
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [RecyclerView.ViewHolder.itemView] to reflect the item at the given
     * position.
     *
     *
     * Note that unlike [android.widget.ListView], RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use [RecyclerView.ViewHolder.getAdapterPosition] which will
     * have the updated adapter position.
     *
     *
     * Override [.onBindViewHolder] instead if Adapter can
     * handle efficient partial bind.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: AbstractDraggableSwipeableItemViewHolder, position: Int) {
        // The position is turned into a provider index before binding. With the header disabled,
        // the two are equal.
        onItemViewHolder(holder, toNormalItemPosition(position))
    }

    private fun onItemViewHolder(holder: AbstractDraggableSwipeableItemViewHolder, position: Int) {
        mProvider.getItem(position)
        if (holder is EventNoteViewHolder) {
            holder.bindItem(context!!, day)
        }

        val dragState = holder.dragState
        val swipeState = holder.swipeState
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
            holder.swipeableContainerView.setBackgroundResource(bgResId)

        }
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        return headerItemCount + mProvider.count
    }

    /**
     * Both positions are converted, so the provider only ever sees its own indexes.
     */
    override fun onMoveItem(fromPosition: Int, toPosition: Int) {
        mProvider.moveItem(toNormalItemPosition(fromPosition), toNormalItemPosition(toPosition))
    }

    /**
     * The cast means every row holder must be a ParentItemViewHolder. EventNoteViewHolder
     * qualifies because it extends it.
     */
    override fun onCheckCanStartDrag(holder: AbstractDraggableSwipeableItemViewHolder, position: Int, x: Int, y: Int): Boolean {
        // x, y --- relative from the itemView's top-left
        val parentHolder = holder as ParentItemViewHolder
        val containerView = parentHolder.mContainer
        val dragHandleView = parentHolder.dragHandler

        // Moves the touch point from itemView space into the container's space, adding the
        // handle's translation rounded to the nearest pixel (exact for non-negative values).
        // Example: left 16 and translationX 3.6 give offsetX 16 + 4 = 20.
        val offsetX = containerView.left + (dragHandleView.translationX + 0.5f).toInt()
        val offsetY = containerView.top + (dragHandleView.translationY + 0.5f).toInt()

        return ViewUtils.hitTest(dragHandleView, x - offsetX, y - offsetY)
    }

    override fun onGetItemDraggableRange(holder: AbstractDraggableSwipeableItemViewHolder, position: Int): ItemDraggableRange? {
        // no drag-sortable range specified
        mProvider.getItem(position)
        // A null range lets an item be dragged across the whole list.
        return null
    }

    override fun onItemDragStarted(position: Int) {
        // A full rebind lets every row pick up the new drag state, not just the moving one.
        notifyDataSetChanged()
    }

    override fun onItemDragFinished(fromPosition: Int, toPosition: Int, result: Boolean) {
        notifyDataSetChanged()
    }

    override fun onCheckCanDrop(draggingPosition: Int, dropPosition: Int): Boolean {
        // Drops are accepted at any position.
        return true
    }

    override fun onSwipeItemStarted(holder: AbstractDraggableSwipeableItemViewHolder, position: Int) {
        notifyDataSetChanged()
    }

    override fun onGetSwipeReactionType(holder: AbstractDraggableSwipeableItemViewHolder, position: Int, x: Int, y: Int): Int {
        return 0
    }

    override fun onSetSwipeBackground(holder: AbstractDraggableSwipeableItemViewHolder, position: Int, type: Int) {
        var bgResId = 0
        when (type) {
            // neutral
            0 -> bgResId = R.drawable.shape_card_normal
            // left
            1 -> bgResId = R.color.transparent
            // right
            3 -> bgResId = R.drawable.shape_card_swap_green
        }

    }

    override fun onSwipeItem(holder: AbstractDraggableSwipeableItemViewHolder, position: Int, result: Int): SwipeResultAction? {
        // 1 keeps the row in place with no action. 2 removes it through SwipeLeftResultAction. Any
        // other result with a valid position gets the default action.
        return when (result) {
            // canceled --- do nothing
            1 -> null
            // swipe left
            2 -> SwipeLeftResultAction(this, position)
            else -> if (position != RecyclerView.NO_POSITION) {
                UnpinResultAction(this, position)
            } else {
                null
            }
        }
    }

    interface EventListener {

        /**
         * This method will be called when item remove is finished.
         *
         * @param position Position of the removed item in the adapter
         */
        fun onItemRemoved(position: Int)

    }

    /**
     * The layout must contain R.id.root and R.id.dragHandler, because both views are required
     * here.
     */
    open class ParentItemViewHolder(v: View) : AbstractDraggableSwipeableItemViewHolder(v) {
        var mContainer: ViewGroup
        var dragHandler: ImageView

        init {
            mContainer = v.findViewById(R.id.root)
            dragHandler = v.findViewById(R.id.dragHandler)
        }

        /**
         * Swipes move only the root container, not the whole itemView.
         */
        override fun getSwipeableContainerView(): View {
            return mContainer
        }
    }

    class EventNoteViewHolder(v: View) : ParentItemViewHolder(v) {
        val habitList: RecyclerView
        val alarmList: RecyclerView
        val scope_in_moon_color: TextView
        val day_state_color: TextView
        val notes: TextView
        val events: TextView
        val root: ViewGroup = v.findViewById(R.id.root)

        lateinit var eventNoteDataProvider: EventNoteDataProvider
        lateinit var anim: Animation
        lateinit var adapterAlarms: HomeAlarmsAdapter
        lateinit var habitAdapter: HomeHabitAdapter
        lateinit var habitDataProvider: HomeHabitDataProvider
        lateinit var alarmDataProvider: HomeAlarmDataProvider


        init {
            notes = v.findViewById(R.id.notes)
            events = v.findViewById(R.id.events)
            habitList = v.findViewById(R.id.habitColorList)
            alarmList = v.findViewById(R.id.alarms)
            scope_in_moon_color = v.findViewById(R.id.scope_in_moon_color)
            day_state_color = v.findViewById(R.id.day_state_color)
        }
        /**
         * Order matters here. The providers and anim are lateinit and must be assigned before
         * updateUi reads them. Calling updateUi before the first bindItem throws
         * UninitializedPropertyAccessException.
         */
        fun bindItem(context: Context, day: Day) {
            eventNoteDataProvider = EventNoteDataProvider(context, day)
            anim = AnimationUtils.loadAnimation(context, R.anim.item_animation_alpha)
            setupHabitList(day, context)
            setupAlarmList(day, context)
            updateUi(day, context)
            setMoonInScorp(context)
        }

        private fun setMoonInScorp(context: Context) {
            scope_in_moon_color.setOnClickListener {
                val dialog = DescDialog()
                dialog.showDialog(context, context.getString(R.string.moonInScorp))
            }
        }

        private fun setupAlarmList(day: Day, context: Context) {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            alarmList.layoutManager = layoutManager
            alarmDataProvider = HomeAlarmDataProvider(day)
        }

        /**
         * runBlocking keeps the calling thread until the launched block finishes. The views are
         * therefore updated synchronously, before updateUi moves on.
         */
        private fun updateEventNoteList(day: Day) = runBlocking {
            runBlocking {
                launch {
                    eventNoteDataProvider.refreshEventNoteData(day)

                    // The note view shows only for a non-empty text, when the setting allows it. If
                    // day.note is set but its text is null, the !! throws.
                    if (UserManager.getUser().settings?.showNoteInEvent!! && day.note != null && day.note?.note?.isNotEmpty()!!) {
                        notes.text = day.note?.note
                        notes.visibility = View.VISIBLE
                    } else
                        notes.visibility = View.GONE

                    val eventsTxt = eventNoteDataProvider.eventsText
                    // An empty events string hides the row entirely. The click listener is
                    // attached only when there is text to show.
                    if (eventsTxt.isEmpty()) {
                        events.visibility = View.GONE
                    } else {
                        events.visibility = View.VISIBLE
                        events.text = eventsTxt
                        events.setOnClickListener {
                            val dialog = DescDialog()
                            dialog.showDialog(events.context, eventsTxt)
                        }
                    }
                }
            }
        }

        private fun setupHabitList(day: Day, context: Context) {

            val manager = ChipsLayoutManager.newBuilder(context)

                //set vertical gravity for all items in a row
                .setChildGravity(Gravity.TOP)

                //whether RecyclerView can scroll
                .setScrollingEnabled(true)

                //set maximum views count in a particular row
                .setMaxViewsInRow(10)

                //set gravity resolver where you can determine gravity for item in position
                .setGravityResolver { Gravity.START }

                //layout orientation
                .setOrientation(1)

                //row strategy for views in completed row
                .setRowStrategy(5)

                //whether strategy is applied to last row
                .withLastRow(true)
                .build()

            habitList.layoutManager = manager
            habitDataProvider = HomeHabitDataProvider(day)

        }

        /**
         * Reruns the fade animation on every refresh. It then redraws the moon label, notes, the
         * check-day button and the lists.
         */
        fun updateUi(day: Day, context: Context) {
            root.startAnimation(anim)
            updateMoonInScorpInfo(context, day.date())

            updateEventNoteList(day)
            updateCheckDayBtn(day, context)
            updateAlarmHabitList(day, context)
        }

        private fun updateAlarmHabitList(day: Day, context: Context) {
            // Past days (-1) show only habits, future days (1) show only alarms, and today (0)
            // shows both. Any other value leaves visibility unchanged.
            when (day.date().compareWithToday()) {
                -1 -> {
                    updateHabitList(day, context)
                    alarmList.visibility = View.GONE
                    habitList.visibility = View.VISIBLE
                }
                1 -> {
                    alarmList.visibility = View.VISIBLE
                    habitList.visibility = View.GONE
                    updateAlarmList(context, day)
                }
                0 -> {
                    alarmList.visibility = View.VISIBLE
                    habitList.visibility = View.VISIBLE
                    updateHabitList(day, context)
                    updateAlarmList(context, day)
                }
            }

        }

        private fun updateAlarmList(context: Context, day: Day) {
            // The data is refreshed before a new adapter is built, so the fresh adapter starts
            // from current data. Each refresh replaces the previous adapter.
            alarmDataProvider.refreshData(day)
            runBlocking {
                launch {
                    adapterAlarms =
                        HomeAlarmsAdapter(
                            alarmDataProvider,
                            context as Activity
                        )
                    alarmList.adapter = adapterAlarms
                    alarmDataProvider.initListener(adapterAlarms, alarmList)

                }

            }
        }

        private fun updateHabitList(day: Day, context: Context) = runBlocking {
            // The refresh runs before the new adapter is attached, as it does for the alarms.
            habitDataProvider.refreshData(day)
            return@runBlocking runBlocking {
                launch {
                    habitAdapter = HomeHabitAdapter(habitDataProvider, context)
                    habitList.adapter = habitAdapter
                    habitDataProvider.initListener(habitAdapter, habitList)

                }
            }
        }

        private fun updateMoonInScorpInfo(context: Context, date: DateHolder) {
            // The label is shown only when the zodiac data for this date's JDN marks the moon in
            // Scorpio. Otherwise it is removed from layout.
            if (AstronomicalUtils.getZodiacInfo(
                    context,
                    date.JDN.toLong(),
                    true
                ).isMoonInScorpio
            ) {
                // Both bottom corners get a 10dp radius and the top-right corner gets 5dp.
                scope_in_moon_color.text = context.getString(R.string.moonInScorpio)
                scope_in_moon_color.visibility = View.VISIBLE
                scope_in_moon_color.background = Shape.creatSelector(
                    context,
                    ContextCompat.getColor(
                        context,
                        R.color.obj
                    ),
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    ),
                    0,
                    bl1 = 10f,
                    br1 = 10f,
                    tr1 = 5f
                )
            } else {
                scope_in_moon_color.visibility = View.GONE
            }

        }

        private fun updateCheckDayBtn(day: Day, context: Context) {
            // The formatted date is passed through toPersianNumber, so the digits are shown in
            // Persian numerals.
            day_state_color.text =
                StringHelper.toPersianNumber(
                    context.getString(
                        R.string.calc_daily_calc,
                        day.date().formalIranianDate
                    )
                )
            day_state_color.setOnClickListener {
                val intent = Intent(context, DayActivity::class.java)
                // DayActivity receives the day under the key "day_time" as day.time.
                intent.putExtra("day_time", day.time)
                context.startActivity(intent)
            }
            // Future days get back_new. Unchecked days with at least one daily calc get red. Every
            // other case is green, including unchecked days with no calcs.
            val colorRes = if (day.date().compareWithToday() == 1) {
                //future
                ContextCompat.getColor(context, R.color.back_new)
            } else if (!day.isChecked() && day.dailyCalcsSize() != 0) {
                //not checked
                ContextCompat.getColor(context, R.color.prim_red1)
            } else {
                ContextCompat.getColor(context, R.color.prim_green)
            }
            day_state_color.background = Shape.creatSelector(
                context,
                colorRes,
                colorRes,
                1,
                ContextCompat.getColor(context, R.color.white),
                bl1 = 10f,
                br1 = 10f,
                tr1 = 5f,
                tl1 = 10f

            )
        }
    }

    /**
     * The default action leaves the row in place. mAdapter is cleared in onCleanUp, so it may be
     * used only before cleanup.
     */
    private class UnpinResultAction internal constructor(private var mAdapter: InfoAdapter?, private val mPosition: Int) : SwipeResultActionDefault() {
        protected override fun onPerformAction() {
            super.onPerformAction()
            // Throws if mPosition is out of range for the provider.
            mAdapter!!.mProvider.getItem(mPosition)
        }

        protected override fun onCleanUp() {
            super.onCleanUp()
            // clear the references
            mAdapter = null
        }
    }

    private class SwipeLeftResultAction internal constructor(private var mAdapter: InfoAdapter?, private val mPosition: Int) : SwipeResultActionRemoveItem() {
        protected override fun onPerformAction() {
            super.onPerformAction()
        }

        /**
         * The listener is told about the removal only after the slide animation ends, and it
         * receives the position captured when the swipe happened.
         */
        protected override fun onSlideAnimationEnd() {
            super.onSlideAnimationEnd()
            if (mAdapter!!.eventListener != null) {
                mAdapter!!.eventListener!!.onItemRemoved(mPosition)
            }
        }

        protected override fun onCleanUp() {
            super.onCleanUp()
            // clear the references
            mAdapter = null
        }
    }

    companion object {
        private const val TAG = "MyDraggableItemAdapter"

        private const val ITEM_VIEW_TYPE_HEADER = 0
        private const val ITEM_VIEW_TYPE_NORMAL_ITEM_OFFSET = 1

        private const val RANDOMIZE_ITEM_SIZE = true
        /**
         * Off, so headerItemCount is 0, no position counts as a header, and adapter positions
         * equal provider indexes.
         */
        private const val USE_DUMMY_HEADER = false

        fun isHeader(position: Int): Boolean {
            return position < headerItemCount
        }

        fun toNormalItemPosition(position: Int): Int {
            return position - headerItemCount
        }

        val headerItemCount: Int
            get() = if (USE_DUMMY_HEADER) {
                1
            } else {
                0
            }

        /**
         * Each Item or Task entry counts one line. Text entries count their wrapped lines at 20
         * per line, and other types count nothing. The total is capped at 10 lines of 20dp each.
         */
        fun calcItemHeight(context: Context, item: Task): Int {
            var length = 0
            item.entries?.forEach { entry ->
                length += when (entry.type) {
                    ItemParentManager.Is_Item -> {
                        1
                    }
                    ItemParentManager.Is_Text -> {
                        // A text entry whose text object is null throws. A null inner string
                        // counts as empty.
                        StringHelper.countLine(entry.text!!.text ?: "", 20)
                    }
                    ItemParentManager.Is_Task -> {
                        1
                    }
                    else -> {
                        0
                    }
                }
            }

            // The cap keeps the height at no more than 10 × 20dp = 200dp. Example: one Item plus a
            // text of 3 lines gives 4 × 20dp.
            length = if (length > 10) 10 else length

            return length * Screen.convertDp2Pixel(context, 20)
        }

        /**
         * Exchanges the bits at pos1 and pos2 and leaves all other bits unchanged. Example: x = 5
         * (0b0101) with pos1 = 0 and pos2 = 1 gives 6 (0b0110).
         */
        fun swapBit(x: Int, pos1: Int, pos2: Int): Int {
            val mask = (1 shl pos1) or (1 shl pos2)
            // Clears both target bits so that the swapped values can be ORed back in.
            val reversedX = x and mask.inv()

            var rev = 0
            if (x and (1 shl pos1) != 0) {
                rev = rev or (1 shl pos2)
            }
            if (x and (1 shl pos2) != 0) {
                rev = rev or (1 shl pos1)
            }
            return reversedX or rev
        }
    }
}
