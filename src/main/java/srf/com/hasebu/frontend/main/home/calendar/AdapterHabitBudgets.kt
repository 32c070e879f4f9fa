/*
 * Shows a list of DailyCalc records as rows, each painted with a rounded shape in its periodic
 * habit's color. The adapter supplies a row per record and hands the record to the holder with the
 * context. The holder builds the shape with Shape.creatShape from that color.
 */
package srf.com.hasebu.frontend.main.home.calendar

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import srf.com.hasebu.R
import srf.com.hasebu.orm.models.DailyCalc
import srf.com.hasebu.orm.store.RealmResults
import srf.com.hasebu.utils.drawable.Shape

class AdapterHabitBudgets(val objects : RealmResults<DailyCalc>, var context: Context) : RecyclerView.Adapter<AdapterHabitBudgets.ViewHolder>(){


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_habit_budget_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The result of get is asserted non-null, so a missing record at this position throws
        // instead of binding an empty row.
        val obj=objects.get(position)
        holder.bindItems(obj!!,context)

    }

    override fun getItemCount(): Int {
        return objects.size
    }

    /**
     * Returning the position makes every row its own view type, so a holder is never reused for
     * another position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }




    class ViewHolder (itemView : View) : RecyclerView.ViewHolder(itemView){
        lateinit var text : View

        fun bindItems(daily: DailyCalc?,  context: Context){
            text = itemView.findViewById(R.id.habit)
            // Color.parseColor throws IllegalArgumentException for an unparseable string, and
            // periodicHabit() must be non-null. The same parsed color goes to both color
            // arguments, and 50f to each of tl1, br1, bl1 and tr1.
            text.background = Shape.creatShape(context, Color.parseColor(daily!!.periodicHabit()!!.color),
                    Color.parseColor(daily.periodicHabit()!!.color),  tl1 = 50f
                    , br1 = 50f  , bl1 = 50f ,  tr1 = 50f)

        }
    }

}
