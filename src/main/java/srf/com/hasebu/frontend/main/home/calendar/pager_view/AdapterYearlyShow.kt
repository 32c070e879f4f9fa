/*
 * Lays out a list of years as rows showing each year in Persian digits, and marks the row equal to
 * today's year. One highlighted row is tracked in the adapter through selectedYear and
 * selectedRoot. Touching a row selects it and passes the selected year to onSelect. While binding,
 * fragDate's year takes the selection until the row matching listener.selectedDateFace is bound,
 * which sets selectFlag.
 */
package srf.com.hasebu.frontend.main.home.calendar.pager_view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import srf.com.hasebu.R
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.utils.strings.StringHelper

class AdapterYearlyShow(
        val objects: Array<Int>,
        val fragDate: DateHolder,
        var listener: CalendarPagerAdapter.InteractionlListener,
        val onSelect : (Int) -> Unit
)
    : RecyclerView.Adapter<AdapterYearlyShow.ViewHolder>(), CalendarAdapterIterface{


    /**
     * Starts at 0, so the first year passed to selecte always counts as a change.
     */
    var selectedYear = 0
    var selectedRoot : ViewGroup? = null
    override var slkPosition: Int = 0

    /**
     * Set once the selectedDateFace year is bound. After that, fragDate's year no longer takes the
     * selection.
     */
    var selectFlag = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_calendar_year, parent, false)
        return ViewHolder(v)
    }

    /**
     * The touch listener is set without calling performClick, which this lint check would flag.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val obj= objects.get(position)
        holder.bindItems(obj)

        holder.root.setOnTouchListener { _, event ->

            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_DOWN) {
                selecte(obj, holder, position)
                // After selecte, selectedYear equals obj, so the touched row's year is reported.
                onSelect(selectedYear)
            }
            false
        }


        // Only the year is compared, since each row is a whole year.
        if (obj == listener.todayFace.iranianYear)
            holder.today.visibility = View.VISIBLE

        if (obj == fragDate.iranianYear && !selectFlag)
            selecte(obj, holder, position)
        // Checked after the fragDate case, so the selected date's year wins when both appear in
        // one bind.
        if (obj == listener.selectedDateFace.iranianYear) {
            selecte(obj, holder, position)
            selectFlag = true
        }
    }

    /**
     * When the year is already selected, for example touching 1402 again after 1402, only
     * slkPosition changes and the backgrounds stay put.
     */
    private fun selecte(obj: Int, holder: AdapterYearlyShow.ViewHolder, position: Int) {
        slkPosition = position

        if (selectedYear != obj) {
            selectedYear = obj
            holder.root.setBackgroundResource(R.drawable.selector_calendar_day_opted)
            if (selectedRoot != null) selectedRoot!!.setBackgroundResource(R.drawable.selector_calendar_day)
            selectedRoot = holder.root
        }
    }

    override fun getItemCount(): Int {
        return objects.size
    }

    /**
     * Each position gets its own view type, so holders are not shared between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }




    class ViewHolder (itemView : View) : RecyclerView.ViewHolder(itemView){
        lateinit var text : TextView
        lateinit var root : ViewGroup
        lateinit var today : View

        fun bindItems(obj: Int?){
            text = itemView.findViewById(R.id.text)
            root = itemView.findViewById(R.id.root)
            today = itemView.findViewById(R.id.todayBudget)
            text.text = StringHelper.toPersianNumber(obj.toString())
        }
    }

}
