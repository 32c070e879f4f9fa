/*
 * Adapts a RefineRepeatDataProvider to a RecyclerView list of dated rows. Each row shows a done or
 * not-done icon, optional score and time text, and a selection checkbox. onBindViewHolder fetches
 * the item at a position and lets ViewHolder.bindItem fill the views. It then wires the checkbox
 * back to the provider's select, so ticking a row changes the shared selection that later code
 * reads.
 */
package srf.com.hasebu.frontend.repeat.refineDialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import srf.com.hasebu.R
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store
import srf.com.hasebu.utils.strings.StringHelper

class AdapterRefineRepeat(var dataProvider: RefineRepeatDataProvider, var context: Context?) : RecyclerView.Adapter<AdapterRefineRepeat.ViewHolder>() {

    var realm: Store = RealmManager.getNewInstance()


    /**
     * Looks up every row view once in its property initializers, which run after the constructor's
     * super call has set itemView.
     */
    class ViewHolder : RecyclerView.ViewHolder {

        var root: View = itemView.findViewById<LinearLayout>(R.id.root)
        var date: AppCompatTextView = itemView.findViewById(R.id.date)
        private var doneState: AppCompatImageView = itemView.findViewById(R.id.done_state)
        private var timeState: AppCompatTextView = itemView.findViewById(R.id.time_state)
        private var scoreState: AppCompatTextView = itemView.findViewById(R.id.score_state)
        var check: CheckBox = itemView.findViewById(R.id.check)

        constructor(itemView: View) : super(itemView) {
        }

        // Dates are shown in Persian digits. When the daily is done, score and time appear only if
        // the habit enables them, and an undone daily shows dashes in those same fields instead.
        // The checkbox mirrors the item's selected flag.
        fun bindItem(obj: RefineRepeatDataProvider.ConcreteData, context: Context?) {
            date.text = StringHelper.toPersianNumber(obj.daily.date().iranianDayMonth())

            if (obj.daily.done!!) {
                doneState.setImageResource(R.drawable.ic_check_black_24dp)

                if (obj.daily.periodicHabit()!!.haveScore!!) {
                    scoreState.text = StringHelper.toPersianNumber(obj.daily.score.toString())
                }

                if (obj.daily.periodicHabit()!!.haveTime!!) {
                    timeState.text = StringHelper.toPersianNumber(obj.daily.timeStr)
                }
            } else {
                doneState.setImageResource(R.drawable.ic_uncheck_black_24dp)

                if (obj.daily.periodicHabit()!!.haveScore!!) {
                    scoreState.text = StringHelper.toPersianNumber("- -")
                }

                if (obj.daily.periodicHabit()!!.haveTime!!) {
                    timeState.text = "- - : - -"
                }
            }

            check.isChecked = obj.selected

        }

    }


    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): ViewHolder {
        // create a new view

        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_refine_repeat, parent, false)

        return ViewHolder(v!!)
    }


    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // - get element from your dataset at this position
        val item = dataProvider.getItem(position)

        // The old listener is cleared first so that setting isChecked in bindItem does not call
        // select for a previously bound position.
        holder.check.setOnCheckedChangeListener(null)
        holder.bindItem(item, context)

        // The lambda captures this position, so the checkbox writes the selection to that index in
        // the provider.
        holder.check.setOnCheckedChangeListener { _, isChecked -> dataProvider.select(position, isChecked) }

    }

    override fun getItemCount(): Int {
        return dataProvider.count
    }

    /**
     * Each position gets its own view type, so a pooled holder is only handed back for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
