/*
 * Shows the records of one periodic habit in a vertical RecyclerView, with month section headers
 * and a footer of done percent, score and time totals and averages. onCreate loads the habit from
 * the id argument and builds the RecordDataProvider, which every list and footer step reads from.
 * onCreateView binds the views, sets up the list, builds the adapter, fills the footer and only
 * then registers the adapter with the provider. Adapter callbacks switch select mode and refresh
 * the footer, and every footer statistic is computed with the current selectMode. The footer
 * slides along translationY as the list scrolls, and onPause and onResume keep the scroll position
 * across a rebuilt adapter.
 */
package srf.com.hasebu.frontend.periodic.report.record

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.runBlocking

import srf.com.hasebu.R
import srf.com.hasebu.orm.managers.PeriodicManager
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.utils.animation.UIUtility
import srf.com.hasebu.utils.fragment.GeneralOnFragmentInteractionListener

/**
 * Bundle key for the habit id, written by newInstance and read in onCreate.
 */
private const val ARG_PARAM1 = "habit_id"

/**
 * A simple [Fragment] subclass.
 */
class RecordFragment : Fragment(), ReportToFragmentInteraction {
    private var habitId: String? = null
    lateinit var habit: PeriodicHabit
    /**
     * selectMode is passed to each new adapter and to every footer statistic, and selectAll is
     * reset to false on every mode change.
     */
    var selectMode = false
    var selectAll = false

    /**
     * First visible item saved in onPause and restored in onResume.
     */
    var position: Int = 0


    private lateinit var rootSelectAll : ViewGroup
    private lateinit var backSelectAll : AppCompatImageView
    private lateinit var selectAllIc : AppCompatImageView

    /**
     * In select mode, leaves it and rebuilds the list at the current first visible item, returning
     * false. Otherwise it changes nothing and returns true.
     */
    override fun onInteraction(str: String): Boolean {
        if (selectMode){
            val position = lyt.findFirstVisibleItemPosition()
            changeSelectMode(false)
            refreshView(position)
            return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            habitId = it.getString(ARG_PARAM1)
            // The id must parse as a Long and match a stored habit, or this throws. Without
            // arguments, habit and dataProvider stay uninitialized and the first access in
            // onCreateView throws.
            habit = PeriodicManager.getById(habitId!!.toLong())!!
            dataProvider = RecordDataProvider(context!!, habit)
        }
    }

    lateinit var dataProvider: RecordDataProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.record_fragment, container, false)

        inite(view)

        return view
    }

    lateinit var list : RecyclerView
    lateinit var footer: ViewGroup

    lateinit var percent: TextView
    lateinit var sumScore: TextView
    private lateinit var avgScore: TextView
    private lateinit var sumTime: TextView
    private lateinit var avgTime: TextView

    /**
     * setupList must run before refreshView, because updateList needs the layout manager.
     * initListener must come after refreshView, because the adapter only exists once updateList
     * has built it.
     */
    private fun inite(l: View) {
        list = l.findViewById(R.id.list)
        footer = l.findViewById<LinearLayoutCompat>(R.id.footer)

        percent = l.findViewById(R.id.done_percent)
        sumScore = l.findViewById(R.id.sum_score)
        avgScore = l.findViewById(R.id.avg_score)
        sumTime = l.findViewById(R.id.sum_time)
        avgTime = l.findViewById(R.id.avg_time)

        initSelectAll(l)

        setupList()

        refreshView(0)

        dataProvider.initListener(adapter)
    }

    private fun initSelectAll(l: View) {
        rootSelectAll = l.findViewById<LinearLayout>(R.id.root_select_all)
        backSelectAll = l.findViewById(R.id.back_selection)
        selectAllIc = l.findViewById(R.id.select_all)

        backSelectAll.setOnClickListener { onInteraction("back") }
        // Flips the flag, passes it to the provider and rebuilds the list in place. The icon shows
        // "check" while selectAll is false and "uncheck" once it is true.
        selectAllIc.setOnClickListener {
            selectAll = !selectAll
            dataProvider.setSelectAll(selectAll)
            refreshView(lyt.findFirstVisibleItemPosition())
            setSelectAllIcon(if (!selectAll) "check" else "")

        }
    }

    /**
     * Refresh recyclerView and footer
     *
     * @param position position to scroll in recyclerView
     */
    private fun refreshView(position: Int) {
        updateList(position)
        refreshFooter()
    }

    lateinit var adapter: AdapterRecord
    /**
     * Each call replaces the adapter with a new one instead of updating the old one. The first
     * lambda gets the new select mode and the second refreshes the footer.
     */
    private fun updateList(position: Int) = runBlocking{
        adapter = AdapterRecord(dataProvider, context, selectMode,
            { changeSelectMode(it) }, { refreshFooter() })
        list.adapter = adapter

        list.scrollToPosition(position)
    }

    var footerHeight: Float = 0.0f
    private fun refreshFooter() {
        UIUtility.changeText(percent, footer, dataProvider.donePercent(selectMode))
        UIUtility.changeText(sumScore, footer, dataProvider.sumScore(selectMode))
        UIUtility.changeText(avgScore, footer, dataProvider.avgScore(selectMode))
        UIUtility.changeText(sumTime, footer, dataProvider.sumTime(selectMode))
        UIUtility.changeText(avgTime, footer, dataProvider.avgTime(selectMode))

        // With integer division, a footer 120 px high gives -70. From footerHeight 120 this goes
        // to 50, which is below half, so the footer snaps fully into view. From footerHeight 40
        // the target is -30, so nothing moves.
        animateFooter(footer.height / 2 * -1 - 10)
    }

    private fun changeSelectMode(s: Boolean) {
        selectMode = s
        selectAll = false
        rootSelectAll.visibility = if (s) {
            View.VISIBLE
        } else {
            View.GONE
        }

        setSelectAllIcon("check")
    }

    private fun setSelectAllIcon(s: String) {
        if (s == "check"){
            selectAllIc.setImageResource(R.drawable.ic_check)
        }else{
            selectAllIc.setImageResource(R.drawable.ic_uncheck)
        }
    }

    /**
     * Its first visible position is read when leaving select mode, when toggling select all and in
     * onPause.
     */
    lateinit var lyt : LinearLayoutManager
    private fun setupList() {
        lyt = LinearLayoutManager(context)
        lyt.orientation = LinearLayoutManager.VERTICAL
        list.layoutManager = lyt

        dataProvider.setSelectAll(false)
        sectionItemDecoration =
            RecordSectionItemDecor(100, true, getSectionCallback(), activity!!, habit)
        // The decoration is attached 500 ms later, and any Throwable from adding it is ignored.
        Handler().postDelayed( {
            try{
                list.addItemDecoration(sectionItemDecoration)
            }catch (e: Throwable){}
        }, 500)

        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                animateFooter(dy)
            }
        })
    }

    /**
     * footerHeight tracks the translation and stays between 0 and the footer height. A move past
     * either bound is dropped, not clamped. With height 100, footerHeight 40 and dy 20, the target
     * 60 passes half while moving down, so it snaps to 100.
     */
    private fun animateFooter(dy: Int) {
        var goTo = footerHeight + dy
        if (goTo > footer.height)
            return
        if (goTo < 0f){
            return
        }
        if (goTo > footer.height/2 && dy > 0){
            goTo = footer.height.toFloat()
        }
        if (goTo < footer.height/2 && dy < 0){
            goTo = 0f
        }
        footerHeight = goTo
        ObjectAnimator.ofFloat(footer, "translationY", goTo)
            .start()
    }

    private fun getSectionCallback(): RecordSectionItemDecor.SectionCallback {
        return object : RecordSectionItemDecor.SectionCallback {

            /**
             * A header starts at position 0 and wherever the month or year differs from the item
             * before it.
             */
            override fun isSection(position: Int): Boolean {
                return (position == 0
                        || dataProvider.getItem(position).obj.date().iranianMonth !=
                        dataProvider.getItem(position - 1).obj.date().iranianMonth
                        || dataProvider.getItem(position).obj.date().iranianYear !=
                        dataProvider.getItem(position - 1).obj.date().iranianYear
                        )
            }

            override fun getSectionHeader(position: Int): String {
                return dataProvider.getItem(position).obj.date().iranianYearMonth()
            }
        }
    }

    private var listener: GeneralOnFragmentInteractionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement the listener, or attaching throws a RuntimeException.
        if (context is GeneralOnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the adapter at the saved position. On the first resume this position is 0.
        updateList(position)
        lyt.scrollToPosition(position)
    }

    override fun onPause() {
        super.onPause()
        // Saves the first visible item for the next onResume.
        position = lyt.findFirstVisibleItemPosition()
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Id of the habit.
         * @return A new instance of fragment RecordFragment.
         */
        @JvmStatic
        fun newInstance(param1: String) = RecordFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, param1)
            }
        }
    }

    /**
     * Built in setupList from the section callback with the values 100 and true.
     */
    lateinit var sectionItemDecoration: RecordSectionItemDecor
}
