/*
 * Shows the user's habit categories as a horizontal list of cards that snap one page at a time.
 * Cards can be dragged after a long press, and a swipe removes one pending confirmation in a
 * snackbar. Commands from the header buttons, the adapter's event listener and addCategory all
 * pass through onCommand. catDataProvider feeds CategoryAdapter, which is wrapped first by the
 * drag manager and then by the swipe manager. setupList runs from onCreateView, the host must
 * implement MainNavFragmentInteractionListener by onAttach, and onDestroyView undoes the list
 * setup.
 */
package srf.com.hasebu.frontend.main.habit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager
import com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils

import srf.com.hasebu.R
import srf.com.hasebu.backend.manager.IconManager
import srf.com.hasebu.frontend.help.HelperClass
import srf.com.hasebu.frontend.main.MainNavFragmentInteractionListener
import srf.com.hasebu.frontend.main.ToFragmentCmdHome
import srf.com.hasebu.frontend.main.habit.sort_dialog.SortCategoryDialog
import srf.com.hasebu.orm.managers.CategoryManager
import srf.com.hasebu.orm.managers.PeriodicManager
import srf.com.hasebu.orm.models.Category
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store

/**
 *
 * Activities containing this fragment MUST implement the [MainNavFragmentInteractionListener]
 * interface.
 */
class HabitFragment : Fragment() , ToFragmentCmdHome {

    private var param1: String? = null
    private var param2: String? = null
    private var listener: MainNavFragmentInteractionListener? = null
    var realm: Store = RealmManager.getNewInstance()
    /**
     * Set to true while a removal snackbar is showing, so further swipe removals are ignored until
     * onDismissed clears it.
     */
    var delLock: Boolean = false
    /**
     * Dispatches on the command string, and a command with no branch here does nothing. For
     * "insert" and "change", data is a category id; for "temp_del", "archive_habit" and
     * "del_habit", it is the id of the record to act on.
     */
    override fun onCommand(cmd: String, data: Long) {
        when(cmd) {
            "add_category" -> addCategory()
            "insert" -> scrollToCategory(data, true)
            "change" -> scrollToCategory(data, false)
            "temp_del" -> {
                // A negative index is skipped, so an id the provider does not hold leaves the list
                // unchanged.
                val index = catDataProvider.getIndexById(data)
                if(index >= 0){
                    // Removes the category only from the provider's list, not from storage. The
                    // snackbar later either deletes it with CategoryManager.delete or restores it
                    // with undoLastRemoval.
                    catDataProvider.tempRemoveItem(index)
                    mAdapter?.notifyItemRemoved(index)
                }
            }
            "archive_habit" -> CategoryManager.archive(data)
            "del_habit" -> PeriodicManager.deleteById(data)
        }
    }

    /***************RECYCLER VIEW VARIABLES***************/
    private var mRecyclerView: RecyclerView? = null
    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * The inner CategoryAdapter, whose positions match catDataProvider indexes; notify calls go
     * here rather than to the wrapper.
     */
    private var mAdapter: RecyclerView.Adapter<*>? = null
    /**
     * The outermost adapter, after drag and then swipe wrapping; this is what the RecyclerView
     * actually holds.
     */
    private var mWrappedAdapter: RecyclerView.Adapter<*>? = null
    private var mRecyclerViewDragDropManager: RecyclerViewDragDropManager? = null
    private var itemRecyclerViewSwipeManager: RecyclerViewSwipeManager? = null
    private var itemRecyclerViewTouchActionGuardManager: RecyclerViewTouchActionGuardManager? = null
    /**
     * Shared by the adapter, the change listener set in setupList and every command branch, so its
     * indexes are the list positions.
     */
    var catDataProvider : CatDataProvider = CatDataProvider()
    /***************END RECYCLER VIEW VARIABLES***************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val l = inflater.inflate(R.layout.habit_fragment, container, false)
        init(l)
        return l
    }

    /**
     * mRecyclerView must be found before setupList, which dereferences it with !!.
     */
    private fun init(l :View){
        mRecyclerView = l.findViewById(R.id.list)
        initHeader(l)
        setupList()
        initHelper(l)
    }

    private fun initHelper(l : View){
        val clock : AppCompatImageView = l.findViewById(R.id.ic_header_help)
        clock.setOnClickListener {
            HelperClass.note(
                context!!,
                getString(R.string.habit_help)
            )
        }
    }

    private fun initHeader(l: View) {
        val sort = l.findViewById<AppCompatImageView>(R.id.ic_header_sort)
        sort.setOnClickListener {
            // The dialog's callback sends "data_set_change", for which onCommand has no branch.
            SortCategoryDialog().showDialog(context!!){
                onCommand("data_set_change",0)
            }
        }
        val nav = l.findViewById<AppCompatImageView>(R.id.ic_header_nav)
        nav.setOnClickListener { listener?.onNavInteraction("change") }
    }

    /**
     * With updateView, the provider is reloaded and the whole adapter refreshed before scrolling.
     * The scroll is posted so that it runs after the RecyclerView has laid out the new data.
     */
    private fun scrollToCategory(id : Long, updateView : Boolean){
        if(updateView) {
            catDataProvider.refreshData()
            mAdapter?.notifyDataSetChanged()
        }
        // If the view is already gone, the data refresh above still happens but no scroll is
        // attempted.
        val recyclerView = mRecyclerView?:return
        recyclerView.post {
            // The third argument is the number of adapter items beyond the categories. For
            // example, 5 categories in a 6-item adapter pass 1. A null result means no scroll.
            val index  = CategoryScroll.target(
                catDataProvider.getIndexById(id),
                catDataProvider.count,
                (mAdapter?.itemCount ?: 0) - catDataProvider.count
            )
            if(index != null)
                recyclerView.smoothScrollToPosition(index)
        }
    }
    /**
     * Creates and stores a new category with a random icon, then goes through the "insert" path so
     * the list reloads and scrolls to it.
     */
    private fun addCategory() {
        val category = CategoryManager.newInstance(getString(R.string.new_category_title), IconManager.random())
        onCommand("insert", category.id)
    }

    /********************RECYCLER VIEW********************/
    private fun setupList() {
        //init layoutManager and recycler view
        mLayoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        mRecyclerView!!.layoutManager = mLayoutManager
        // Makes each fling settle on a single card.
        PagerSnapHelper().attachToRecyclerView(mRecyclerView)

        //init manager to handle active items
        mRecyclerViewDragDropManager = RecyclerViewDragDropManager()
        // Dragging starts only after a 750 ms long press, never on plain movement, so horizontal
        // swipes still page through the list.
        mRecyclerViewDragDropManager!!.setInitiateOnLongPress(true)
        mRecyclerViewDragDropManager!!.setInitiateOnMove(false)
        mRecyclerViewDragDropManager!!.setLongPressTimeout(750)

        itemRecyclerViewTouchActionGuardManager = RecyclerViewTouchActionGuardManager()
        // Stops the list from taking vertical scroll gestures while item animations run.
        itemRecyclerViewTouchActionGuardManager!!.setInterceptVerticalScrollingWhileAnimationRunning(true)
        itemRecyclerViewTouchActionGuardManager!!.isEnabled = true

        val animator = DraggableItemAnimator()
        //init adapters
        mRecyclerView!!.itemAnimator = animator
        mRecyclerView!!.setHasFixedSize(true)
        mRecyclerView!!.layoutManager = mLayoutManager


        // swipe manager
        itemRecyclerViewSwipeManager = RecyclerViewSwipeManager()
        // activity!! means the list may only be set up while the fragment is attached.
        val myItemAdapter = CategoryAdapter(
            catDataProvider,
            activity!!
        )
        myItemAdapter.eventListener = object : CategoryAdapter.EventListener {
            override fun onDataSetChanged(pos: Int) {
                onCommand("data_set_change", 0)
            }

            // Handles a swipe-removal in order. The category is first hidden with "temp_del", then
            // a snackbar offers OK to delete it for good. Dismissing the snackbar without OK puts
            // it back.
            override fun onItemRemoved(position: Int) {
                if(!delLock) {
                    delLock = true
                    //delete item
                    val obj : Category = catDataProvider.getItem(position).obj
                    // Tells onDismissed whether OK was pressed; it is captured by both the action
                    // and the callback.
                    var actionClick = false
                    onCommand("temp_del", obj.id)
                    val snackbar = Snackbar
                        .make(view!!.findViewById<LinearLayout>(R.id.root), R.string.obj_removed, Snackbar.LENGTH_LONG)
                    snackbar.setAction(R.string.ok) {
                        //delete from database too
                        CategoryManager.delete(obj)
                        onCommand("data_set_change", -1)
                        actionClick = true
                    }
                    snackbar.setActionTextColor(
                        ContextCompat.getColor(
                            snackbar.context,
                            android.R.color.holo_red_light
                        )
                    )
                    snackbar.addCallback(object : Snackbar.Callback() {
                        // Runs on every dismissal, including after OK. Only when OK was not
                        // pressed is the item restored at its original position and scrolled back
                        // into view. delLock is released on both paths.
                        override fun onDismissed(snackbar: Snackbar, y: Int) {
                            if(actionClick)
                                onCommand("data_set_change", -1)
                            else {
                                //undo
                                catDataProvider.undoLastRemoval()
                                onCommand("data_set_change", -1)
                                //restore last removed item
                                myItemAdapter.notifyItemInserted(position)
                                mRecyclerView?.smoothScrollToPosition(position)
                            }
                            delLock = false
                        }
                    })
                    snackbar.show()
                }
            }
        }
        mAdapter = myItemAdapter
        // The wrapping order matters: drag wraps the base adapter and swipe wraps the drag
        // wrapper, so the swipe wrapper is what gets attached.
        mWrappedAdapter =
            mRecyclerViewDragDropManager!!.createWrappedAdapter(mAdapter!!) // wrap for dragging

        mWrappedAdapter = itemRecyclerViewSwipeManager!!.createWrappedAdapter(mWrappedAdapter!!) // wrap for swiping

        mRecyclerView!!.adapter =
            mWrappedAdapter

        // The managers are attached only after the wrapped adapter is set on the RecyclerView.
        mRecyclerViewDragDropManager!!.attachRecyclerView(mRecyclerView!!)
        itemRecyclerViewTouchActionGuardManager!!.attachRecyclerView(mRecyclerView!!)
        itemRecyclerViewSwipeManager!!.attachRecyclerView(mRecyclerView!!)
        // Given the inner adapter, so provider changes notify at category positions rather than
        // wrapper positions.
        catDataProvider.initListener(mAdapter!!, mRecyclerView!!)
    }

    /**
     * Removes the provider's change listeners first, so no callback reaches a view that is being
     * destroyed. The managers are released before the adapter is cleared, and the wrapper chain is
     * released last.
     */
    override fun onDestroyView() {
        catDataProvider.all.removeAllChangeListeners()
        mRecyclerViewDragDropManager?.release()
        mRecyclerViewDragDropManager = null
        itemRecyclerViewSwipeManager?.release()
        itemRecyclerViewSwipeManager = null
        itemRecyclerViewTouchActionGuardManager?.release()
        itemRecyclerViewTouchActionGuardManager = null
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.adapter = null
        mRecyclerView = null
        mWrappedAdapter?.let { WrapperAdapterUtils.releaseAll(it) }
        mWrappedAdapter = null
        mAdapter = null
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainNavFragmentInteractionListener) {
            listener = context
        } else {
            // A host activity that does not implement the listener interface fails at attach time,
            // not later on a null listener.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Returning false reports that this fragment does not consume the back press.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment HabitFragment.
         */
        @JvmStatic
        fun newInstance() =
            HabitFragment().apply {
                // Both arguments are stored as empty strings.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, "")
                    putString(ARG_PARAM2, "")
                }
            }
    }
}
