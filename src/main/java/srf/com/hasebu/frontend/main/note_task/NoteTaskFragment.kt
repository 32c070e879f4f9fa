/*
 * Shows the user's notes and tasks in a two-column staggered grid that supports dragging and
 * swiping, with a side drawer holding an active/archive switch and a tag filter. onCreateView runs
 * init, which wires the drawer, the list, the header buttons and the toggles. Every filter change
 * or type switch updates dataProvider first and then reloads the grid through onCommand("ch"). A
 * swipe removes the card only temporarily: the Snackbar's OK action commits it through NoteManager
 * or TaskManager, and dismissing the Snackbar without OK restores it. noteType is shared by all
 * these paths to choose which set of items is shown.
 */
package srf.com.hasebu.frontend.main.note_task

import android.content.Context
import android.content.Intent
import android.graphics.drawable.NinePatchDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager
import com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils

import srf.com.hasebu.R
import srf.com.hasebu.frontend.help.HelperClass
import srf.com.hasebu.frontend.main.MainNavFragmentInteractionListener
import srf.com.hasebu.frontend.main.ToFragmentCmdHome
import srf.com.hasebu.frontend.main.note_task.drawer.AdapterTagFilter
import srf.com.hasebu.frontend.note.NoteActivity
import srf.com.hasebu.frontend.tag.TagActivity
import srf.com.hasebu.frontend.task.TaskActivity
import srf.com.hasebu.orm.managers.NoteManager
import srf.com.hasebu.orm.managers.TagManager
import srf.com.hasebu.orm.managers.TaskManager
import srf.com.hasebu.orm.models.Tag
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmResults
import srf.com.hasebu.orm.store.Store

class NoteTaskFragment : Fragment(), ToFragmentCmdHome {
    lateinit private var filterList: RecyclerView
    private lateinit var drawerLayout: DrawerLayout
    private var tagAdapter: AdapterTagFilter? = null
    private var mLayoutManager: StaggeredGridLayoutManager? = null
    private var noteType = 0 // 0 active 1 archive
    private var mRecyclerView: RecyclerView? = null
    private var mRecyclerViewDragDropManager: RecyclerViewDragDropManager? = null
    private var mAdapter: RecyclerView.Adapter<*>? = null
    private var mWrappedAdapter: RecyclerView.Adapter<*>? = null
    private var itemRecyclerViewTouchActionGuardManager: RecyclerViewTouchActionGuardManager? = null
    private var itemRecyclerViewSwipeManager: RecyclerViewSwipeManager? = null
    var realm: Store = RealmManager.newInstance
    lateinit var tags: RealmResults<Tag>
    /**
     * Built while the fields are initialised, so it always starts with noteType 0 (active).
     */
    var dataProvider: NoteTaskTagDataProvider = NoteTaskTagDataProvider(noteType)
    private var allTagView: CheckBox? = null
    private var listener: MainNavFragmentInteractionListener? = null
    /**
     * Toggles the left drawer and returns whether it was open before the toggle. onBackPressed
     * relies on that return value to report that back was consumed.
     */
    fun change(): Boolean {
        val drawerOpen = drawerIsOpen()
        if (drawerOpen) {
            drawerLayout.closeDrawer(Gravity.LEFT)
        } else {
            drawerLayout.openDrawer(Gravity.LEFT)
        }
        return drawerOpen
    }

    private fun drawerIsOpen(): Boolean {
        return drawerLayout.isDrawerOpen(Gravity.LEFT)
    }

    private lateinit var activeTasks: AppCompatTextView
    private lateinit var archiveTasks: AppCompatTextView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val l1 = inflater.inflate(R.layout.note_nav_fragment, container, false)
        init(l1)
        return l1
    }

    /**
     * Order matters. initDrawer assigns activeTasks and archiveTasks, which initNoteTypeRadioGroup
     * needs. mRecyclerView must be found before initeNoteList uses it. initHelper must run after
     * initHeader so that its help listener replaces the empty one.
     */
    private fun init(l:View){
        initDrawer(l)
        mRecyclerView = l.findViewById<RecyclerView>(R.id.list)
        initHeader(l)
        initeNoteList()
        initNoteTypeRadioGroup(l)
        initHelper(l)
    }

    /**
     * Setting a new click listener replaces the one initHeader set earlier on the same icon.
     */
    private fun initHelper(l: View) {
        l.findViewById<AppCompatImageView>(R.id.ic_header_help).setOnClickListener {HelperClass.note(context!!,getString(R.string.task_note_help))}
    }

    private fun initHeader(l:View){
        // The nav icon is handled by the host activity through the listener. The filter icon only
        // toggles this fragment's drawer.
        l.findViewById<AppCompatImageView>(R.id.ic_header_nav).setOnClickListener { listener?.onNavInteraction("change")}
        l.findViewById<AppCompatImageView>(R.id.ic_header_help).setOnClickListener {  }
        l.findViewById<AppCompatImageView>(R.id.ic_header_filter).setOnClickListener { change() }
    }

    /**
     * The two header views act as a radio pair. A click on the type that is already selected
     * returns early, so the data isn't reloaded and the animation doesn't replay. Otherwise both
     * backgrounds are swapped, the title is updated, noteType is set, and then the list is
     * refreshed.
     */
    private fun initNoteTypeRadioGroup(l:View){
        //changing event
        activeTasks.setOnClickListener { view ->
            if (noteType == 0)
                return@setOnClickListener
            activeTasks.background = ContextCompat.getDrawable(context!!,R.drawable.shape_active_tag_slk)
            archiveTasks.background = ContextCompat.getDrawable(context!!,R.drawable.shape_archive_tag)
            l.findViewById<TextView>(R.id.ic_header_title).text = getString(R.string.note_active)

            noteType = 0
            refreshNoteDataAndList()
            selectAnim(view,context!!)
        }
        archiveTasks.setOnClickListener { view ->
            if (noteType == 1)
                return@setOnClickListener
            archiveTasks.background = ContextCompat.getDrawable(context!!,R.drawable.shape_archive_tag_slk)
            activeTasks.background = ContextCompat.getDrawable(context!!,R.drawable.shape_active_tag)
            l.findViewById<TextView>(R.id.ic_header_title).text = getString(R.string.note_archive)

            noteType = 1
            refreshNoteDataAndList()
            selectAnim(view,context!!)
        }
    }
    /**
     * Plays a circular reveal from the view's centre, with the radius growing from 0 to the view's
     * width. For a 200 px wide view the circle centres at x 100 and grows to radius 200 over 1000
     * ms.
     */
    fun selectAnim(view: View,context:Context){
        val anim = ViewAnimationUtils.createCircularReveal(view,
                view.width / 2,
                view.height / 2,
                0f,
                view.width.toFloat())
        view.visibility = View.VISIBLE
        anim.duration = 1000
        anim.interpolator = DecelerateInterpolator()
        anim.start()
    }
    /**
     * The filter list and both type toggles live in a header layout added to the NavigationView.
     * They can only be looked up after that header is inflated, which is why their lateinit fields
     * are set here.
     */
    private fun initDrawer(l:View) {
        drawerLayout = l.findViewById(R.id.note_drawer_layout)
        val navigationView: NavigationView = l.findViewById(R.id.note_nav_view)
        val headerLayout = LayoutInflater.from(context).inflate(R.layout.note_nav_header_drawer, navigationView, false)
        navigationView.addHeaderView(headerLayout) // add the drawer header layout to the navigation view

        filterList = headerLayout!!.findViewById(R.id.filter_list)
        activeTasks = headerLayout.findViewById(R.id.active_tasks)
        archiveTasks = headerLayout.findViewById(R.id.archive_tasks)

        //tag management
        headerLayout.findViewById<AppCompatImageView>(R.id.mgn_tags).setOnClickListener { view ->
            selectAnim(view,context!!)
            // Started on the activity rather than the fragment, so the result for code 102 goes to
            // the activity's onActivityResult.
            activity!!.startActivityForResult(Intent(context,TagActivity::class.java), 102)
        }

        initFilter()
    }

    /**
     * Handles a change to the "all" row. The provider records the state for the current type and
     * rebuilds its tag data. The whole filter list is then redrawn, because every tag row's check
     * state may change, and the grid is reloaded.
     */
    private fun onAllTagCheckChange(checked:Boolean){
        dataProvider.setAllTagChecked(checked,noteType)
        dataProvider.refreshTagData(false)
        tagAdapter?.notifyDataSetChanged()
        refreshNoteDataAndList()
    }

    private fun rowAllTagIsChecked(b:Boolean){
        tagAdapter!!.allTagClick(b)
    }

    /**
     * initFilterList must set the layout manager before updateFilterList sets the adapter. The tag
     * query is started before the adapter is created.
     */
    private fun initFilter() {
        initFilterList()

        tags = TagManager.findAllAsync()!!
        updateFilterList()

        // Runs on each change to the tag query results. The provider's tag data is rebuilt before
        // any notification, so the adapter reads the new state.
        tags.addChangeListener { colTag, changeSet ->
            dataProvider.refreshTagData(false)

            // A deletion shifts later rows, so the whole list is redrawn instead of single items.
            if (changeSet.deletionRanges.isNotEmpty()) {
                tagAdapter!!.notifyDataSetChanged()
            }

            // Insertions and changes are mapped by tag id to the provider's own index, which can
            // differ from the query position; its row is one further on, after "all". An index of
            // -1 means the tag is not shown and is skipped.
            for (range in changeSet.insertionRanges) {
                // A range with startIndex 3 and length 2 visits query indices 3 and 4. If tag 3
                // maps to provider index 2, row 3 is notified.
                for (i in range.startIndex until range.startIndex + range.length) {
                    val id1 = colTag[i]!!.id
                    val indexById = dataProvider.getTagIndexById(id1!!)
                    if (indexById != -1)
                        tagAdapter?.notifyItemInserted(indexById + 1)
                }
            }

            for (range in changeSet.changeRanges) {
                for (i in range.startIndex until range.startIndex + range.length) {
                    val id1 = colTag[i]!!.id
                    val indexById = dataProvider.getTagIndexById(id1!!)
                    if (indexById != -1)
                        tagAdapter?.notifyItemChanged(indexById + 1)
                }
            }
        }
    }

    /**
     * The adapter gets this fragment's handlers as function references, so the filter list's check
     * events come back into onTagCheckChanges and onAllTagCheckChange.
     */
    private fun updateFilterList(){
        tagAdapter = AdapterTagFilter(context!!,dataProvider,::onTagCheckChanges,::onAllTagCheckChange)
        filterList.adapter = tagAdapter
    }

    /**
     * A single tag was toggled. The provider updates the selection for the current type, the "all"
     * row is shown unchecked, and the grid is reloaded.
     */
    private fun onTagCheckChanges(check:Boolean,pos:Int){
        dataProvider.selectTag(check, pos,noteType)
        rowAllTagIsChecked(false)
        refreshNoteDataAndList()
    }

    private fun initFilterList() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        filterList.layoutManager = layoutManager
    }

    /**
     * Routed through onCommand so a local refresh follows the same path as one requested by the
     * host. The data argument is ignored for "ch".
     */
    private fun refreshNoteDataAndList(){
        onCommand("ch", 0)
    }


    /**
     * Handles commands from the host and from this fragment. For "del" and "temp_del", data is an
     * item id that the provider turns into a list index. Commands not listed are ignored.
     */
    override fun onCommand(cmd: String, data: Long) {
        when(cmd){
            "new_note"->{
                newNote()
            }
            "new_task"->{
                newTask()
            }
            "del"->{
                // Data is reloaded for the current type before the id is looked up, so the index
                // matches fresh data.
                dataProvider.refreshData(noteType)
                val indexById = dataProvider.getNoteTaskIndexById(data)
                dataProvider.removeNoteTaskItem(indexById)
            }
            "temp_del"->{
                val indexById = dataProvider.getNoteTaskIndexById(data)
                // The removal is temporary so that undoLastRemoval can restore it when the swipe's
                // Snackbar is dismissed without OK.
                dataProvider.tempRemoveNoteTaskItem(indexById)
                mAdapter!!.notifyItemRemoved(indexById)
            }
            "ch" -> {
                dataProvider.refreshData(noteType)
                mAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Switches back to the active view by simulating a click, so the background, title, data
     * reload and animation all run as they would for a user click. It does nothing when the active
     * view is already shown.
     */
    fun resetType(){
        if (noteType == 1)
            activeTasks.callOnClick()
    }

    /**
     * Opens the note editor in create mode and passes the currently selected tag ids, so the new
     * note starts with the active filter's tags. The result comes back under code 100.
     */
    fun newNote(){
        resetType()
        val intent = Intent(context!!, NoteActivity::class.java)
        intent.putExtra("edit",false)
        intent.putExtra("tags",dataProvider.getSeletedTagArrId())
        startActivityForResult(intent,100)
    }

    /**
     * Opens the task editor in create mode as a parent task, with an empty JSON array for tags, so
     * no filter tags are applied. The result comes back under code 101.
     */
    fun newTask(){
        resetType()
        val intent = Intent(activity, TaskActivity::class.java)
        intent.putExtra("edit",false)
        intent.putExtra("parent",true)
        intent.putExtra("tags","[]")
        startActivityForResult(intent,101)
    }

    /**
     * Builds the grid in this order: drag manager, touch guard, animator and layout, then the
     * adapter. The adapter is wrapped first for dragging and then for swiping. Only after that are
     * the managers attached to the RecyclerView.
     */
    private fun initeNoteList() {
        //RecyclerView
        mLayoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        // drag & drop manager
        mRecyclerViewDragDropManager = RecyclerViewDragDropManager()
        (mRecyclerViewDragDropManager as RecyclerViewDragDropManager).setDraggingItemShadowDrawable((ContextCompat.getDrawable(requireContext(),R.drawable.material_shadow_z3) as NinePatchDrawable))
        (mRecyclerViewDragDropManager as RecyclerViewDragDropManager).setInitiateOnLongPress(true)
        (mRecyclerViewDragDropManager as RecyclerViewDragDropManager).setInitiateOnMove(false)
        (mRecyclerViewDragDropManager as RecyclerViewDragDropManager).setLongPressTimeout(100)
        // touch action guard manager
        itemRecyclerViewTouchActionGuardManager = RecyclerViewTouchActionGuardManager()
        (itemRecyclerViewTouchActionGuardManager as RecyclerViewTouchActionGuardManager).setInterceptVerticalScrollingWhileAnimationRunning(true)
        (itemRecyclerViewTouchActionGuardManager as RecyclerViewTouchActionGuardManager).isEnabled = true
        // item animator and layout
        val animator = DraggableItemAnimator()
        mRecyclerView!!.itemAnimator = animator
        mRecyclerView!!.setHasFixedSize(false)
        mRecyclerView!!.layoutManager = mLayoutManager
        itemRecyclerViewSwipeManager = RecyclerViewSwipeManager()
        val myItemAdapter = NoteTaskAdapter(dataProvider,activity)
        myItemAdapter.eventListener = object : NoteTaskAdapter.EventListener {

            // Called after a card is swiped away. Direction 0 archives an active item, or deletes
            // an archived one. Any other direction makes the item active again. The Snackbar text
            // follows the same choice.
            override fun onSwap(position: Int,direction: Int){
                // Shared by the action and the dismiss callback to record whether OK was pressed.
                var delF = false
                val item = dataProvider.getNoteTaskItem(position)
                // Stays true until the Snackbar is dismissed, so the provider can tell that a
                // removal is still pending.
                dataProvider.swapping = true
                onCommand("temp_del",item.id)
                val snackBar = Snackbar.make(view!!.findViewById<LinearLayout>(R.id.main), if (direction == 0)
                    if (noteType ==1) R.string.obj_removed else R.string.obj_archived else R.string.obj_active, Snackbar.LENGTH_LONG)
                snackBar.setAction(R.string.ok) {
                    when{

                        item is NoteTaskTagDataProvider.NoteData->{
                            if (direction==0){
                                if (noteType==1)
                                    NoteManager.deleteById(item.id)
                                else NoteManager.archiveById(item.id)
                            }else{
                                NoteManager.activeById(item.id)
                            }
                        }
                        item is NoteTaskTagDataProvider.TaskData->{
                            if (direction==0){
                                if (noteType==1)
                                    TaskManager.deleteTaskById(item.id)
                                else TaskManager.archiveTaskById(item.id)
                            }else{
                                TaskManager.activeTaskById(item.id)
                            }
                        }
                    }
                    // Pressing the action also dismisses the Snackbar, so onDismissed still runs.
                    // This flag makes it skip the undo.
                    delF = true
                }
                snackBar.setActionTextColor(ContextCompat.getColor(snackBar.context, android.R.color.holo_red_light))
                snackBar.addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(snackbar: Snackbar, event: Int) {
                        // Without OK the swipe is reverted: the provider restores the item, and it
                        // is reinserted at the position it was swiped from.
                        if (!delF){
                            dataProvider.undoLastRemoval()
                            myItemAdapter.notifyItemInserted(position)
                        }
                        dataProvider.swapping = false
                    }
                })
                snackBar.show()
            }
        }
        // mAdapter keeps the inner, unwrapped adapter. onCommand and the swipe undo send their
        // item notifications to it, not to the wrapped chain.
        mAdapter = myItemAdapter
        mWrappedAdapter = mRecyclerViewDragDropManager!!.createWrappedAdapter(myItemAdapter) // wrap for dragging
        mWrappedAdapter = itemRecyclerViewSwipeManager!!.createWrappedAdapter(mWrappedAdapter!!) // wrap for swiping
        (mRecyclerView as RecyclerView).adapter = mWrappedAdapter
        (mRecyclerViewDragDropManager as RecyclerViewDragDropManager).attachRecyclerView((mRecyclerView as RecyclerView))
        (itemRecyclerViewTouchActionGuardManager as RecyclerViewTouchActionGuardManager).attachRecyclerView((mRecyclerView as RecyclerView))

        (itemRecyclerViewSwipeManager as RecyclerViewSwipeManager).attachRecyclerView((mRecyclerView as RecyclerView))

        // The provider gets the inner adapter and the RecyclerView.
        dataProvider.initListener(mAdapter,mRecyclerView as RecyclerView)//Note Task Adapter
    }

    /**
     * The host context must implement MainNavFragmentInteractionListener. Otherwise attaching
     * fails with a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        when{
            context is MainNavFragmentInteractionListener -> listener = context
            else -> throw RuntimeException(context.toString() + " must implement homeFragmentInteractionListener")
        }
    }
    /**
     * Cancels any drag still in progress before the fragment pauses.
     */
    override fun onPause() {
        mRecyclerViewDragDropManager!!.cancelDrag()
        super.onPause()
    }

    /**
     * Releases the drag, swipe and guard managers and the wrapped adapter chain, and detaches the
     * adapter and animator from the RecyclerView. Each field is nulled so its release runs at most
     * once. The tag listeners are removed so they don't notify an adapter whose view is gone. tags
     * was assigned in initFilter during onCreateView.
     */
    override fun onDestroyView() {
        if (mRecyclerViewDragDropManager != null) {
            mRecyclerViewDragDropManager!!.release()
            mRecyclerViewDragDropManager = null
        }
        if (mRecyclerView != null) {
            mRecyclerView!!.itemAnimator = null
            mRecyclerView!!.adapter = null
            mRecyclerView = null
        }
        if (mWrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(mWrappedAdapter)
            mWrappedAdapter = null
        }
        if (itemRecyclerViewSwipeManager != null) {
            itemRecyclerViewSwipeManager!!.release()
            itemRecyclerViewSwipeManager = null
        }
        if (itemRecyclerViewTouchActionGuardManager != null) {
            itemRecyclerViewTouchActionGuardManager!!.release()
            itemRecyclerViewTouchActionGuardManager = null
        }
        tags.removeAllChangeListeners()
        mAdapter = null
        mLayoutManager = null
        super.onDestroyView()
    }

    private fun supportsViewElevation(): Boolean {
        return true
    }
    /**
     * When the drawer is open, change closes it and returns true, so back is consumed. Otherwise
     * false lets the host handle back.
     */
    override fun onBackPressed():Boolean {
        return when {
            drawerIsOpen() -> change()
            else -> false
        }
    }

    /**
     * Drops the host reference set in onAttach.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }
    companion object {
        fun newInstance(): NoteTaskFragment = NoteTaskFragment()
    }
}
