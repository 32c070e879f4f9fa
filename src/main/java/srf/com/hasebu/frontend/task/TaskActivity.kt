/*
 * Hosts the editor for one task and the tasks nested inside it, all edited on in-memory copies and
 * written to the store as one root object. initData builds or loads the root task and pushes it
 * onto taskStack; every page refresh then shows whatever sits on top of that stack. Clicking a
 * nested task row pushes it, and back or save pops it. The bottom sheet edits the root's color and
 * tags, and the footer adds entries of a chosen type to the shown task. Changes are written
 * through copyOrUpdate on the root, taskParent, during pauses, adds and exits. On exit, a result
 * intent carries the root id and a command string.
 */
package srf.com.hasebu.frontend.task

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.NinePatchDrawable
import android.os.Bundle
import android.speech.RecognizerIntent
import android.transition.TransitionInflater
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.WindowManager
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager
import com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils
import com.transitionseverywhere.Recolor

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import srf.com.hasebu.R
import srf.com.hasebu.backend.manager.ColorsManager
import srf.com.hasebu.backend.manager.ItemParentManager
import srf.com.hasebu.backend.manager.ItemParentManager.Companion.Is_Item as is_Item
import srf.com.hasebu.backend.manager.ItemParentManager.Companion.Is_Task as is_Task
import srf.com.hasebu.backend.manager.ItemParentManager.Companion.Is_Text as is_Text
import srf.com.hasebu.frontend.alert.DefaultToast
import srf.com.hasebu.frontend.custom.PercentView
import srf.com.hasebu.frontend.payment.PayChecker
import srf.com.hasebu.frontend.tag.TagActivity
import srf.com.hasebu.orm.managers.TagManager
import srf.com.hasebu.orm.managers.TaskManager
import srf.com.hasebu.orm.models.Entry
import srf.com.hasebu.orm.models.Tag
import srf.com.hasebu.orm.models.Task
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmResults
import srf.com.hasebu.orm.store.Store
import srf.com.hasebu.utils.animation.Anims
import srf.com.hasebu.utils.drawable.Shape
import srf.com.hasebu.utils.share.Share

/**
 * taskView is always the top of taskStack, while taskParent stays the root opened in initData.
 * Most header and sheet actions act on taskParent, and entry edits act on taskView.
 */
class TaskActivity : AppCompatActivity(){

    /**
     * Read from the "for_result" intent extra in initData.
     */
    var forResult = false

    /**
     * True when the activity was opened on an existing task by id. It makes save and back report
     * "change" instead of "insert".
     */
    private var editState = false


    private var itemAdapter: RecyclerView.Adapter<*>? = null
    private var itemLayoutManager: RecyclerView.LayoutManager? = null


    /**
     * Rebuilt in updatePage for each task shown, so it always reflects taskView's entries. It is
     * lateinit, so any access before the first updatePage throws.
     */
    private lateinit var dataProvider: EntriesDataProvider
    private var itemRecyclerViewDragDropManager: RecyclerViewDragDropManager? = null
    private var itemRecyclerViewSwipeManager: RecyclerViewSwipeManager? = null
    private var itemRecyclerViewTouchActionGuardManager: RecyclerViewTouchActionGuardManager? = null
    /**
     * The adapter actually set on the items RecyclerView: myItemAdapter wrapped first by the
     * drag-drop manager and then by the swipe manager. Position notifications from the list go
     * here.
     */
    private var itemWrappedAdapter: RecyclerView.Adapter<*>? = null



    private var myItemAdapter: AdapterEnries? = null
    private lateinit var adapterTag: AdapterTags
    private lateinit var adapterTaskTag: AdapterTaskTag
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Passed to newTaskInstanceNoRealm when a new task is created; read from the "parent" extra,
     * default true.
     */
    private var parent = true

    /**
     * Stays -1 unless editState is set, in which case it holds the "task_id" extra.
     */
    var taskId: Long = -1
    lateinit var taskView: Task


    lateinit var taskParent: Task

    var tags: RealmResults<Tag>? = null


    /**
     * Store handle used for every transaction here, including sort, pin and copyOrUpdate.
     */
    var realm: Store = RealmManager.newInstance
    /**
     * Navigation stack of tasks. The bottom is the root pushed in initData, and the top is the
     * task currently on the page.
     */
    var taskStack = DataStack<Task>()


    lateinit var stackLayoutManager: LinearLayoutManager


    /**
     * Backing list for the sheet's tag chips. The realm change listener in initContent refreshes
     * it before mapping ids to positions.
     */
    private var tagDataProvider = TaskTagDataProvider()

    // type of the entry that the footer currently adds
    private var slktedType = ItemParentManager.Is_Item


    /**
     * Wraps the base context with ViewPump before anything inflates, so the layout set in onCreate
     * goes through it.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.task_sheet_parent)
        // Steps run only after setContentView, because each one looks up views from the inflated
        // layout.
        init()
    }

    /**
     * Order matters: initData must assign taskView and taskParent before initWindow reads
     * taskParent.id, and before the page and sheet read the color, tags and pin. initTaskPage
     * builds dataProvider before any footer action can use it.
     */
    private fun init() {
        initData()
        initWindow()
        initTaskPage()
        initSheet()
        initFooter()
    }

    private fun initFooter() {
        findViewById<AppCompatImageView>(R.id.slk_type).setOnClickListener {
            toggleTypeOption()
        }

        findViewById<LinearLayoutCompat>(R.id.item_type).setOnClickListener {
            setSlktedType(is_Item)
        }
        findViewById<LinearLayoutCompat>(R.id.text_type).setOnClickListener {
            setSlktedType(is_Text)
        }
        findViewById<LinearLayoutCompat>(R.id.task_type).setOnClickListener {
            setSlktedType(is_Task)
        }
        // slktedType already starts as Is_Item, so this call returns at its first check; no icon
        // change or panel toggle happens at startup.
        setSlktedType(is_Item)



        // Blank input is ignored. Otherwise the entry is added to the shown task, and the field is
        // cleared and refocused for the next entry.
        findViewById<AppCompatImageView>(R.id.add_new_entry).setOnClickListener {
            val text = findViewById<AppCompatEditText>(R.id.entry_title).text.toString()
            if(text.isEmpty()){
                return@setOnClickListener
            }
            addNewEntry(slktedType, text)
            findViewById<AppCompatEditText>(R.id.entry_title).setText("")
            findViewById<AppCompatEditText>(R.id.entry_title).requestFocus()
        }

        findViewById<AppCompatImageView>(R.id.voice).setOnClickListener {
            // The speech intent is launched only inside PayChecker.check's callback, with request
            // code 1, which onActivityResult matches. Devices without a recognizer raise
            // ActivityNotFoundException, which is turned into a toast.
            PayChecker.check(this){
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fa")
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                    getString(R.string.speech_prompt))
                try {
                    startActivityForResult(intent, 1)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(applicationContext,
                        getString(R.string.speech_not_supported),
                        Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Appends the top recognition result to whatever is already typed, without replacing it. For
     * example, "buy " plus the result "milk" gives "buy milk". A null result list appends nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 1){
            if(resultCode ==  Activity.RESULT_OK && data != null){
                val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                findViewById<AppCompatEditText>(R.id.entry_title)
                    .setText("${findViewById<AppCompatEditText>(R.id.entry_title)
                        .text}${result?.get(0) ?: ""}")
            }
        }
    }

    /**
     * Selecting the type already active does nothing. Otherwise all three option icons are reset,
     * the chosen one is highlighted, the footer button gets the matching drawable under a Recolor
     * transition, and the option panel is toggled, which closes it after the choice.
     */
    fun setSlktedType(t: Int) {
        if (t== slktedType){
            return
        }

        setOptionIc(slktedType, false)

        setOptionIc(is_Item, false)
        setOptionIc(is_Text, false)
        setOptionIc(is_Task, false)


        slktedType = t

        setOptionIc(slktedType, true)

        // Unknown type values fall back to the item drawable.
        var id = R.drawable.item_type_slk
        id = if(slktedType == is_Item) R.drawable.item_type_slk
        else if(slktedType == is_Text) R.drawable.text_type_slk
        else if(slktedType == is_Task) R.drawable.task_type_slk
        else R.drawable.item_type_slk

        TransitionManager.beginDelayedTransition(findViewById<LinearLayout>(R.id.new_entry_root), Recolor())
        findViewById<AppCompatImageView>(R.id.slk_type).setImageResource(id)

        toggleTypeOption()
    }

    /**
     * Only the three known types change an icon; any other value is ignored by the when.
     */
    fun setOptionIc(type: Int, b: Boolean) {
        when(type){
            is_Item ->{
                findViewById<AppCompatImageView>(R.id.item_type_ic).setImageResource(if(!b) R.drawable.item_type else R.drawable.item_type_slk)
            }
            is_Text ->{
                findViewById<AppCompatImageView>(R.id.text_type_ic).setImageResource(if(!b) R.drawable.text_type else R.drawable.text_type_slk)
            }
            is_Task ->{
                findViewById<AppCompatImageView>(R.id.task_type_ic).setImageResource(if(!b) R.drawable.task_type else R.drawable.task_type_slk)
            }
        }
    }

    /**
     * The title field becomes INVISIBLE, not GONE, while the option panel is open, so it keeps its
     * space in the row the panel reveals over.
     */
    private fun toggleTypeOption(){
        if(findViewById<HorizontalScrollView>(R.id.type_option_root).visibility == View.VISIBLE){
            findViewById<AppCompatEditText>(R.id.entry_title).visibility = View.VISIBLE
            revealShow(findViewById(R.id.type_option_root), false)
        }else{
            findViewById<AppCompatEditText>(R.id.entry_title).visibility = View.INVISIBLE
            revealShow(findViewById(R.id.type_option_root), true)
        }
    }

    private fun initSheet() {
        initBottomSheet()
        initSheetHeader()
        initContent()
    }

    /**
     * Runs a 500 ms circular reveal centred on the middle of the view's right edge. The radius is
     * half the view's diagonal, using integer halves: w=400, h=100 gives sqrt(40000+2500) ≈ 206.2.
     * When hiding, the view turns GONE only when the animation ends, so it stays visible while it
     * shrinks.
     */
    private fun revealShow(dialogView: View, b: Boolean) {
        val w = dialogView.width
        val h = dialogView.height

        // The squares are divided by 4 in Int arithmetic before the sqrt. A view that has not been
        // laid out yet has zero width and height and gets a radius of 0.
        val endRadius: Float = Math.sqrt((w * w / 4 + h * h / 4).toDouble()).toFloat()

        var anim: Animator
        if (b) {
            anim = ViewAnimationUtils.createCircularReveal(dialogView, w, h / 2, 0f, endRadius)
            dialogView.visibility=View.VISIBLE
            anim.duration = 500
            anim.start()
        } else {
            anim = ViewAnimationUtils.createCircularReveal(dialogView, w, h / 2, endRadius, 0f)
            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    dialogView.visibility = View.GONE
                }
            })
            anim.duration = 500
            anim.start()
        }
    }

    /**
     * Each of the header's tag and color areas toggles the bottom sheet. The color swatches, the
     * task tag strips and the color list are then filled from taskParent.
     */
    private fun initSheetHeader() {
        findViewById<LinearLayoutCompat>(R.id.bt_sht_header).setOnClickListener {
            closeAndOpenSheet()
        }

        findViewById<ImageView>(R.id.color).setOnClickListener {
            closeAndOpenSheet()
        }
        findViewById<RecyclerView>(R.id.task_tag).setOnClickListener {
            closeAndOpenSheet()
        }
        findViewById<LinearLayout>(R.id.tag_color_root).setOnClickListener {
            closeAndOpenSheet()
        }
        updateColor()

        setupNoteTag()
        updateNoteTag()

        initColorList()
        updateColorList()

    }

    private fun updateColor(){

        // Both swatches read taskParent.color as a color string. Color.parseColor throws
        // IllegalArgumentException if the stored value is not in a format it accepts.
        findViewById<ImageView>(R.id.color).background = Shape.creatShape(
            this, Color.parseColor(taskParent.color),
            Color.parseColor(taskParent.color), 0,
            50f, 0f, 50f, 0f, 50f,
            0f, 50f, 0f)
        findViewById<ImageView>(R.id.sheet_color).background = Shape.creatShape(
            this, Color.parseColor(taskParent.color),
            Color.parseColor(taskParent.color), 0,
            50f, 0f, 50f, 0f, 50f,
            0f, 50f, 0f)
    }

    private fun initColorList(){
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.colors).layoutManager = layoutManager
    }

    /**
     * Picking a color writes it straight onto taskParent, outside any transaction, and repaints
     * both swatches. It reaches the store on the next copyOrUpdate.
     */
    private fun updateColorList(){
        val adapterColorTask = AdapterColorTask(
            this, ColorsManager.list(this),
            taskParent.color
        ) { c ->
            taskParent.color = c
            updateColor()
        }
        findViewById<RecyclerView>(R.id.colors).adapter = adapterColorTask
    }

    private fun setupNoteTag() {

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.task_tag).layoutManager = layoutManager

        val layoutManager2 = LinearLayoutManager(this)
        layoutManager2.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.sheet_task_tag).layoutManager = layoutManager2
    }

    private fun updateNoteTag() {

        // One adapter instance is shared by the header strip and the sheet strip, so both show the
        // same taskParent.tags list.
        adapterTaskTag = AdapterTaskTag(this, taskParent.tags)

        findViewById<RecyclerView>(R.id.task_tag).adapter = adapterTaskTag
        findViewById<RecyclerView>(R.id.sheet_task_tag).adapter = adapterTaskTag
    }

    private fun initContent() {

        setupTagList()
        updateTagsList()

        // The change listener maps store indexes to adapter positions through tagDataProvider ids.
        // For example, an insertion range starting at 3 with length 2 notifies the positions of
        // the tags at indexes 3 and 4, skipping any whose id gives -1. Any deletion triggers a
        // full refresh instead of per-item removals.
        tags = TagManager.findAllAsync()

        tags?.addChangeListener { collection, changeSet ->
            tagDataProvider.refreshData()

            val dSize = changeSet.deletionRanges.size
            if (dSize != 0)
                adapterTag.notifyDataSetChanged()



            for (range in changeSet.insertionRanges) {
                for (i in range.startIndex until range.startIndex + range.length) {
                    val id = collection[i]!!.id
                    val pos = tagDataProvider.getIndexById(id!!)
                    if (pos != -1) {
                        adapterTag.notifyItemInserted(pos)
                    }
                }


            }


            for (range in changeSet.changeRanges) {
                for (i in range.startIndex until range.startIndex + range.length) {
                    val id = collection[i]!!.id
                    val pos = tagDataProvider.getIndexById(id!!)

                    if (pos != -1) {
                        adapterTag.notifyItemChanged(pos)
                    }
                }
            }

            // The task-tag strips are refreshed in full on every change, so renamed or recolored
            // tags also show in the header.
            adapterTaskTag.notifyDataSetChanged()
        }

        findViewById<LinearLayoutCompat>(R.id.manage_tags).setOnClickListener {
            startActivity(Intent(this, TagActivity::class.java))
        }
    }

    /**
     * Chip rows with up to 10 views per row, each item right-aligned and top-aligned in its row.
     */
    private fun setupTagList() {
        val lm = ChipsLayoutManager.newBuilder(this)
            //set vertical gravity for all items in a row
            .setChildGravity(Gravity.TOP)
            //whether RecyclerView can scroll
            .setScrollingEnabled(true)
            //set maximum views count in a particular row
            .setMaxViewsInRow(10)
            //set gravity resolver where you can determine gravity for item in position
            .setGravityResolver(object : IChildGravityResolver{
                override fun getItemGravity(position: Int): Int {
                    return Gravity.RIGHT
                }
            })
            .setOrientation(1)
            .setRowStrategy(2)
            .build()


        findViewById<RecyclerView>(R.id.tag_list).layoutManager = lm
        findViewById<RecyclerView>(R.id.tag_list).isNestedScrollingEnabled = true
        findViewById<RecyclerView>(R.id.tag_list).hasFixedSize()
    }

    /**
     * Tapping a tag chip toggles that tag on taskParent, looked up fresh by id. The !! throws if
     * the tag no longer exists. The task tag strips are then rebuilt.
     */
    private fun updateTagsList() {
        adapterTag = AdapterTags(this, tagDataProvider, taskParent) { t ->
            taskParent.addOrRemoveTag(TagManager.getById(t.id)!!)
            updateNoteTag()
        }
        findViewById<RecyclerView>(R.id.tag_list).adapter = adapterTag
    }

    private fun initBottomSheet() {

        bottomSheetBehavior = BottomSheetBehavior.from(findViewById<LinearLayout>(R.id.bottom_sheet))
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

    /**
     * Expanded goes to collapsed; every other state, including dragging or settling, goes to
     * expanded.
     */
    private fun closeAndOpenSheet() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun isOpen(): Boolean {
        return bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Header listeners are set before the first refreshTaskAndPageFromTopStack, which builds
     * dataProvider and itemAdapter that the sort button later uses.
     */
    private fun initTaskPage() {
        initHeaderPage()
        initPage()


        refreshTaskAndPageFromTopStack()
    }

    private fun initHeaderPage() {

        findViewById<AppCompatImageView>(R.id.ic_header_back)
            .setOnClickListener { backEvent("back") }
        findViewById<AppCompatImageView>(R.id.ic_header_save)
            .setOnClickListener { backEvent("save") }

        findViewById<AppCompatImageView>(R.id.ic_header_sort).setOnClickListener {
            // The sort flag is flipped inside a transaction, then the provider reloads and the
            // unwrapped adapter is told everything changed.
            realm.executeTransaction {
                taskParent.toggleSort()
            }
            dataProvider.refreshData()
            itemAdapter!!.notifyDataSetChanged()
        }

        // The archive icon reflects taskParent.active() as of page setup. After confirming either
        // dialog, backEvent("archive") closes the activity only when the shown task has its parent
        // flag set.
        findViewById<AppCompatImageView>(R.id.ic_header_archive).setImageResource(if (taskParent.active()) R.drawable.ic_archive else R.drawable.ic_unarchive)
        findViewById<AppCompatImageView>(R.id.ic_header_archive).setOnClickListener {
            if (taskParent.active()) {
                val builder = AlertDialog.Builder(this)
                builder.setMessage(R.string.do_archive)
                    .setPositiveButton(R.string.yes) { dialog, which ->
                        taskParent.archiving()
                        backEvent("archive")
                    }
                    .setNegativeButton(R.string.no) { dialog, which ->
                        dialog.dismiss()
                    }
                val dialog = builder.create()
                dialog.show()
            } else {
                val builder = AlertDialog.Builder(this)
                builder.setMessage(R.string.do_active)
                    .setPositiveButton(R.string.yes) { dialog, which ->
                        taskParent.activating()
                        backEvent("archive")
                    }
                    .setNegativeButton(R.string.no) { dialog, which ->
                        dialog.dismiss()
                    }
                val dialog = builder.create()
                dialog.show()
            }
        }

        setPinIcon()
        findViewById<AppCompatImageView>(R.id.ic_header_pin).setOnClickListener {

            // Pin is flipped on the root in a transaction. The !! throws if pin is null.
            realm.executeTransaction { taskParent.pin = !taskParent.pin!! }

            setPinIcon()
        }

        findViewById<AppCompatImageView>(R.id.ic_header_share).setOnClickListener {
            // Shares the text built from the shown task, with 0 as the argument to getText.
            Share.shareText(this, taskView.getText(0))
        }
    }

    private fun initPage() {

        initStackList()
    }


    /**
     * The entry is created on taskView, not on the root. The provider is reloaded so the new
     * entry's id can be turned into a position for the insert animation. A type other than the
     * three handled leaves entry null and the !! throws.
     */
    private fun addNewEntry(type: Int, title: String) {
        var entry: Entry? = null
        if(type == is_Task){
            entry = TaskManager.addNewTaskEntryNoRealm(taskView, title, false, this)
        }else if(type == is_Text){
            entry = TaskManager.addNewTextEntryNoRealm(taskView, title)
        }else if(type == is_Item){
            entry = TaskManager.addNewItemEntryNoRealm(taskView, title)
        }


        dataProvider.refreshData(taskView)
        val posItem = dataProvider.getIndexById(entry!!.id)
        itemWrappedAdapter!!.notifyItemInserted(posItem)

        updatePercent()

        // Persists the root right after each add, subject to tempUpdateOrSave's skip rule for an
        // empty new root.
        tempUpdateOrSave()
    }

    /**
     * The row is hidden at once, but the data is removed only if the snackbar action is tapped.
     * finallyRemoved is a one-element array, so the callbacks can set a flag they share. If the
     * snackbar is dismissed without the action, undoLastRemoval puts the row back at the same
     * position. swappingFlag stays true until the snackbar is gone.
     */
    private fun removeEntry(position: Int) {
        val itemC = dataProvider.getItem(position)
        val obj = itemC.obj
        val finallyRemoved = booleanArrayOf(false)
        dataProvider .swappingFlag = true
        dataProvider.tempRemoveItem(position)
        itemWrappedAdapter!!.notifyItemRemoved(position)

        val undoSnackbar = Snackbar.make(findViewById<CoordinatorLayout>(R.id.root_parent), R.string.obj_removed, Snackbar.LENGTH_LONG)

        // Confirming runs removeEntry on taskView, then reloads and fully refreshes the list.
        undoSnackbar.setAction(R.string.yes) {
            taskView.removeEntry(obj)
            dataProvider .refreshData(taskView)
            itemWrappedAdapter!!.notifyDataSetChanged()
            finallyRemoved[0] = true
        }

        undoSnackbar.setActionTextColor(ContextCompat.getColor(undoSnackbar.context, android.R.color.holo_red_light))
        undoSnackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(snackbar: Snackbar, event: Int) {
                if (finallyRemoved[0]) {
                    dataProvider .refreshData(taskView)
                    itemWrappedAdapter!!.notifyDataSetChanged()
                } else {
                    dataProvider .undoLastRemoval()
                    myItemAdapter!!.notifyItemInserted(position)
                }
                updatePercent()
                dataProvider .swappingFlag = false
            }
        })
        undoSnackbar.show()
    }

    private fun initStackList() {

        stackLayoutManager = LinearLayoutManager(this)
        stackLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.stack).layoutManager = stackLayoutManager
    }

    /**
     * A new adapter is built over the stack's array on every page change, so the strip lists the
     * path from root to the shown task.
     */
    private fun updateStackList() {
        findViewById<RecyclerView>(R.id.stack).adapter = AdapterTaskStack(this, taskStack.array)
    }

    /**
     * Reloads the provider from taskView before reading donePercent, so the ring matches the
     * current entries. Any exception is caught and printed, including the lateinit access that
     * throws before dataProvider is first assigned.
     */
    fun updatePercent() {
        try {
            dataProvider.refreshData(taskView)
            findViewById<PercentView>(R.id.percent)
                .updatePercentValue(taskView.donePercent(), true)
        } catch (e: Throwable) {
            System.out.print(e.message)
        }
    }

    /**
     * The first updatePercent runs before this task's provider is built; the second, after
     * setupItemList, updates the ring with the new provider. The archive icon shows only when the
     * shown task's parent flag is true, and the !! throws if it is null.
     */
    private fun updatePage() {


        findViewById<EditText>(R.id.titleTv).setText(taskView.title)

        val active = taskView.parent
        findViewById<AppCompatImageView>(R.id.ic_header_archive).visibility = if (active!!)
            View.VISIBLE
        else
            View.GONE

        updatePercent()

        dataProvider = EntriesDataProvider(taskView)
        setupItemList()

        updateStackList()

        updatePercent()

        tagColorRoot()
    }

    private fun setPinIcon() {
        findViewById<AppCompatImageView>(R.id.ic_header_pin).setImageResource(if (taskParent.pin!!) R.drawable.ic_pinned else R.drawable.ic_pin)
    }

    /**
     * Builds a fresh adapter chain for the shown task on every page change. The drag-drop manager
     * wraps first and the swipe manager wraps that result; the outer wrapper is the adapter set on
     * the RecyclerView. Drags start on a 100 ms long press, not on move.
     */
    private fun setupItemList() {


        itemLayoutManager = LinearLayoutManager(this)

        // touch guard manager (suppresses scrolling while swipe-dismiss animation is running)
        itemRecyclerViewTouchActionGuardManager = RecyclerViewTouchActionGuardManager()
        itemRecyclerViewTouchActionGuardManager!!.setInterceptVerticalScrollingWhileAnimationRunning(true)
        itemRecyclerViewTouchActionGuardManager!!.setEnabled(true)

        // drag & drop manager
        itemRecyclerViewDragDropManager = RecyclerViewDragDropManager()
        itemRecyclerViewDragDropManager!!.setDraggingItemShadowDrawable(ContextCompat.getDrawable(this, R.drawable.material_shadow_z3) as NinePatchDrawable?)
        itemRecyclerViewDragDropManager!!.setInitiateOnLongPress(true)
        itemRecyclerViewDragDropManager!!.setInitiateOnMove(false)
        itemRecyclerViewDragDropManager!!.setLongPressTimeout(100)

        // swipe manager
        itemRecyclerViewSwipeManager = RecyclerViewSwipeManager()


        //adapter
        myItemAdapter = AdapterEnries(dataProvider, this, {
            updatePercent()
        }, {
            tempUpdateOrSave()
        })
        myItemAdapter!!.eventListener = object : AdapterEnries.EventListener {
            override fun onItemRemoved(position: Int) {
                this@TaskActivity.removeEntry(position)
            }

            override fun onItemPinned(position: Int) {

            }

            override fun onItemViewTouch(viewHolder: View, task: Task, event: MotionEvent?) {


            }

            // Row taps on nested tasks lead to the animated push in onTaskRowClick.
            override fun onTaskViewClicked(viewHolder: View, task: Task) {
                this@TaskActivity.onTaskRowClick(task, viewHolder)
            }

            override fun onAddNewItem() {

            }
        }

        itemAdapter = myItemAdapter
        itemWrappedAdapter = itemRecyclerViewDragDropManager!!.createWrappedAdapter(myItemAdapter!!)
        itemWrappedAdapter = itemRecyclerViewSwipeManager!!.createWrappedAdapter(itemWrappedAdapter!!)

        val animator = DraggableItemAnimator()
        animator.setSupportsChangeAnimations(true)

        findViewById<RecyclerView>(R.id.items).layoutManager = itemLayoutManager
        findViewById<RecyclerView>(R.id.items).adapter = itemWrappedAdapter
        findViewById<RecyclerView>(R.id.items).itemAnimator = animator

        itemRecyclerViewTouchActionGuardManager!!.attachRecyclerView(findViewById<RecyclerView>(R.id.items))
        itemRecyclerViewSwipeManager!!.attachRecyclerView(findViewById<RecyclerView>(R.id.items))
        itemRecyclerViewDragDropManager!!.attachRecyclerView(findViewById<RecyclerView>(R.id.items))
    }

    /**
     * With "edit", a copy of the stored task is loaded by "task_id", and the !! throws if none is
     * found. Otherwise a new task is built from "title" and a "tags" JSON array; Gson reads JSON
     * numbers into Double, hence the cast. Either way the task becomes both taskView and
     * taskParent and is the first stack entry.
     */
    private fun initData() {
        editState = intent.getBooleanExtra("edit", false)
        parent = intent.getBooleanExtra("parent", true)
        forResult = intent.getBooleanExtra("for_result", false)

        if (editState) {
            taskId = intent.getLongExtra("task_id", -1)

            taskView = TaskManager.getTaskByIdCopy(taskId)!!

            taskParent = taskView
        } else {

            val tagsJson = intent.getStringExtra("tags")
            val tags = Gson().fromJson(tagsJson, ArrayList::class.java)
            val title = intent.getStringExtra("title") ?: ""

            taskView = TaskManager.newTaskInstanceNoRealm(parent, tags as ArrayList<Double>?, title ,this)


            taskParent = taskView

        }
        pushToStack(taskView)

    }

    private fun initWindow() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)


        window.enterTransition = TransitionInflater.from(this).inflateTransition(R.transition.task_enter_activity_transation)
        window.exitTransition = TransitionInflater.from(this).inflateTransition(R.transition.task_exit_activity_transation)

        // The transition name is the root id as text, so a shared-element transition can match a
        // view carrying the same id string.
        findViewById<CoordinatorLayout>(R.id.inc_activity).transitionName = taskParent.id.toString()
    }


    /**
     * The three managers are released and nulled, the items list drops its animator and adapter,
     * and only then are the wrappers released. The tag listener is removed so store changes stop
     * reaching this destroyed activity.
     */
    override fun onDestroy() {
        if (itemRecyclerViewDragDropManager != null) {
            itemRecyclerViewDragDropManager!!.release()
            itemRecyclerViewDragDropManager = null
        }

        if (itemRecyclerViewSwipeManager != null) {
            itemRecyclerViewSwipeManager!!.release()
            itemRecyclerViewSwipeManager = null
        }

        if (itemRecyclerViewTouchActionGuardManager != null) {
            itemRecyclerViewTouchActionGuardManager!!.release()
            itemRecyclerViewTouchActionGuardManager = null
        }

        if (findViewById<RecyclerView>(R.id.items) != null) {
            findViewById<RecyclerView>(R.id.items).itemAnimator = null
            findViewById<RecyclerView>(R.id.items).adapter = null
        }

        if (itemWrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(itemWrappedAdapter)
            itemWrappedAdapter = null
        }

        itemAdapter = null
        itemLayoutManager = null

        tags?.removeAllChangeListeners()

        super.onDestroy()
    }



    /**
     * Cancels any drag in progress before saving, so the root is written with the list in a
     * settled order.
     */
    override fun onPause() {
        itemRecyclerViewDragDropManager!!.cancelDrag()
        tempUpdateOrSave()

        super.onPause()
    }

    /**
     * Back first closes an expanded sheet; only a second press goes through backEvent.
     */
    override fun onBackPressed() {

        if (isOpen()) {
            closeAndOpenSheet()
        } else {

            backEvent("back")
        }
    }

    /**
     * Popping the root as well would leave the stack empty, and refreshTaskAndPageFromTopStack
     * reads its last element.
     */
    private fun popFromStack(): Task {
        return taskStack.pop()
    }

    private fun pushToStack(t: Task) {
        taskStack.push(t)
    }

    /**
     * Every page change goes through here: taskView becomes the top of the stack and the whole
     * page is rebuilt from it.
     */
    private fun refreshTaskAndPageFromTopStack() {
        taskView = taskStack.last

        updatePage()
    }

    /**
     * The tag and color area is shown only while the root itself is on the page.
     */
    private fun tagColorRoot() {
        findViewById<LinearLayout>(R.id.tag_color_root).visibility = if (taskView.id == taskParent.id) View.VISIBLE else View.GONE
    }

    /**
     * Leaving the current task stores the typed title on it first. An empty title stops navigation
     * with a toast and returns false.
     */
    private fun forwardEvent(t: Task): Boolean {

        if (checkSaveTitle()) {

            pushToStack(t)

            refreshTaskAndPageFromTopStack()

            return true
        } else {

            return false
        }
    }

    /**
     * The title is checked before the animation and again in forwardEvent. The viewHolder is
     * unwrapped with !!, so a null view throws.
     */
    fun onTaskRowClick(t: Task, viewHolder: View?) {

        if (checkSaveTitle()) {
            animatePage(viewHolder!!.findViewById<PercentView>(R.id.percent).title) {
                forwardEvent(t)
            }

        }
    }

    /**
     * "back" with a title or entries saves the title, then either exits with "change"/"insert"
     * when the shown task has its parent flag set, or pops to the previous task. With an empty
     * title and no entries, a nested task is deleted from the root and popped. A root in edit mode
     * fails checkSaveTitle and only shows the toast, and a new root exits with "nothing". "save"
     * behaves like the first case. "archive" exits only from a task whose parent flag is true.
     */
    private fun backEvent(type: String) {

        when (type) {

            "back" -> if (findViewById<EditText>(R.id.titleTv).text.isNotEmpty() || taskView.entries.size != 0) {
                if (checkSaveTitle()) {
                    if (taskView.parent!!) {
                        if (editState)
                            exit("change")
                        else
                            exit("insert")
                    } else {
                        popFromStack()

                        refreshTaskAndPageFromTopStack()
                    }
                }
            } else {
                if (taskView.parent!!) {
                    if (editState) {
                        if (checkSaveTitle())
                            exit("change")
                    } else {
                        exit("nothing")
                    }
                } else {
                    delete()
                    refreshTaskAndPageFromTopStack()
                }
            }
            "save" -> if (checkSaveTitle()) {
                if (taskView.parent!!) {
                    if (editState)
                        exit("change")
                    else
                        exit("insert")
                } else {
                    popFromStack()
                    refreshTaskAndPageFromTopStack()
                }
            }
            "archive" -> if (taskView.parent!!)
                exit("archive")
        }
    }

    /**
     * A side effect on success: the field's text is copied into taskView.title.
     */
    private fun checkSaveTitle(): Boolean {
        if (findViewById<EditText>(R.id.titleTv).text.isEmpty()) {
            DefaultToast.customShow(this, getString(R.string.title_not_empty), false)

            return false
        } else {
            taskView.title = findViewById<EditText>(R.id.titleTv).text.toString()
            return true
        }
    }

    /**
     * Pops the shown task and hands it to the TaskManager delete call together with taskParent.
     */
    private fun delete() {
        TaskManager.deleteEntryByTaskNoRealm(popFromStack(), taskParent)
    }

    /**
     * The result always carries taskParent's id. "change", "insert" and "archive" persist the root
     * first; any other type sends "noThing" without writing. super.onBackPressed is called
     * directly so the override above, with its sheet check, is not re-entered.
     */
    private fun exit(type: String) {
        val resultIntent = Intent()

        resultIntent.putExtra("id", taskParent.id)

        when (type) {

            "change" -> {
                resultIntent.putExtra("cmd", "change")
                copyOrUpdate()
            }
            "insert" -> {
                resultIntent.putExtra("cmd", "insert")
                copyOrUpdate()
            }
            "archive" -> {
                resultIntent.putExtra("cmd", "archive")
                copyOrUpdate()
            }
            else -> resultIntent.putExtra("cmd", "noThing")
        }

        setResult(Activity.RESULT_OK, resultIntent)
        super.onBackPressed()
    }

    /**
     * Skips the write only for a task with its parent flag set, an empty title field and a root
     * with no entries, so a new empty task is not stored on pause. Otherwise the field's title
     * goes onto taskView and the whole root is written.
     */
    private fun tempUpdateOrSave(){
        if(taskView.parent!!)
            if(findViewById<EditText>(R.id.titleTv).text.isEmpty())
                if(taskParent.entries.size == 0)
                    return
        taskView.title = findViewById<EditText>(R.id.titleTv).text.toString()
        copyOrUpdate()
    }

    /**
     * Always writes taskParent, the root, inside one transaction, even when a nested task is being
     * edited.
     */
    private fun copyOrUpdate() {
        realm.executeTransaction {
            realm.copyToRealmOrUpdate(taskParent)
        }
    }

    /**
     * Flies the clicked row's title toward the stack strip item at index count-1, the current top,
     * then runs doAtEnd. If that strip item is not laid out, findViewByPosition returns null and
     * doAtEnd runs at once without animation.
     */
    private fun animatePage(v: View?, doAtEnd: () -> Boolean) {

        // The target is the stack strip item at the position of the top entry of taskStack.
        val viewGo = stackLayoutManager.findViewByPosition(taskStack.count - 1)
        if (viewGo == null) {
            doAtEnd.invoke()
            return
        }
        Anims.goToView(v!!, viewGo) {
            doAtEnd.invoke()
        }
    }

    private fun supportsViewElevation(): Boolean {
        return true
    }

}
