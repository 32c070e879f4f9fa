/*
 * Lays out the months of one year as rows that show each month's name in Persian digits. A row
 * gets a today marker when it holds today's month and year. One row is highlighted as selected,
 * and that state lives in the adapter across binds. Touching a row selects it and reports the
 * month through onSelect. While binding, fragDate's month takes the selection until a row matching
 * listener.selectedDateFace is bound, which sets selectFlag.
 */
package srf.com.hasebu.frontend.main.home.calendar.pager_view

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import srf.com.hasebu.R
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.orm.managers.MonthManager.Companion.MonthClass
import srf.com.hasebu.utils.strings.StringHelper

class AdapterMonthlyShow(
        val objects: ArrayList<MonthClass>,
        val fragDate: DateHolder,
        var listener : CalendarPagerAdapter.InteractionlListener,
        val onSelect : (Int) -> Unit
)
    : RecyclerView.Adapter<AdapterMonthlyShow.ViewHolder>(), CalendarAdapterIterface{



    /**
     * Position of the last row passed to select. It is updated even when the highlight does not
     * change.
     */
    override var slkPosition: Int = 0
    /**
     * Root of the highlighted row. Its background is reset when another row takes the highlight,
     * so one row at a time carries the opted drawable.
     */
    private var selectedRoot : ViewGroup? = null
    private var selectedMonth : Int = 0
    /**
     * Once true, later binds stop letting fragDate's month take the selection.
     */
    private var selectFlag = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_calendar_month, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val obj=objects.get(position)
        holder.bindItems(obj)

        // Masking with ACTION_MASK drops the pointer-index bits before comparing to ACTION_DOWN.
        // Returning false leaves the event unconsumed for the view's own handling.
        holder.root.setOnTouchListener { _, event ->

            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_DOWN) {
                select(holder, position, obj.month)
                onSelect(obj.month)
            }
            false
        }

        // The marker needs both the month and fragDate's year to match today.
        if (obj.month == listener.todayFace.iranianMonth && fragDate.iranianYear == listener.todayFace.iranianYear) {
            holder.today.visibility = View.VISIBLE
        }
        // This runs before the selectedDateFace check, so in the same bind the selected date can
        // override the fragDate default.
        if (obj.month == fragDate.iranianMonth && !selectFlag) {
            select(holder, position, obj.month)
        }

        if (obj.month == listener.selectedDateFace.iranianMonth && fragDate.iranianYear == listener.selectedDateFace.iranianYear) {
            select(holder, position, obj.month)
            selectFlag = true
        }
    }

    /**
     * slkPosition is always set. The backgrounds change only when selectedMonth differs from
     * position + 1: after selectedMonth became 5, binding position 4 leaves every background as it
     * is.
     */
    private fun select(holder: AdapterMonthlyShow.ViewHolder, position: Int, month: Int) {
        slkPosition = position

        if (selectedMonth != position + 1) {
            selectedMonth = month
            holder.root.setBackgroundResource(R.drawable.selector_calendar_day_opted)
            if (selectedRoot != null)
                selectedRoot!!.setBackgroundResource(R.drawable.selector_calendar_day)
            selectedRoot = holder.root
        }
    }

    override fun getItemCount(): Int {
        return objects.size
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }




    class ViewHolder (itemView : View) : RecyclerView.ViewHolder(itemView){
        lateinit var text : TextView
        lateinit var root : ViewGroup
        lateinit var today : View

        /**
         * Views are looked up on every bind, and the month name is converted with
         * StringHelper.toPersianNumber.
         */
        fun bindItems(obj: MonthClass){
            text = itemView.findViewById(R.id.text)
            root = itemView.findViewById(R.id.root)
            today = itemView.findViewById(R.id.todayBudget)
            text.text = StringHelper.toPersianNumber(obj.name)
        }
    }

}
