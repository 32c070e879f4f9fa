/*
 * Lists the habits of a day as colored rows in a RecyclerView, taking each row's DailyCalc from
 * HomeHabitDataProvider by position. The day's comparison with today is computed once in the
 * adapter and passed to every bind. When it is 1, the border is drawn gray and rows get no click
 * listener. Otherwise a tap opens CalcActivity with the DailyCalc id, started with a cross-fade
 * transition.
 */
package srf.com.hasebu.frontend.main.home.info_list.enent_note

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.io.Serializable

import srf.com.hasebu.R
import srf.com.hasebu.frontend.calc.CalcActivity
import srf.com.hasebu.orm.models.DailyCalc
import srf.com.hasebu.utils.animation.Transition
import srf.com.hasebu.utils.drawable.Shape
import srf.com.hasebu.utils.strings.StringHelper

class HomeHabitAdapter(val dataProvider: HomeHabitDataProvider, var context: Context) :
        RecyclerView.Adapter<HomeHabitAdapter.ViewHolder>() {

    /**
     * Both values are computed once at construction, so a later change to the provider's day is
     * not picked up; a result of 1 turns off clicks for every row.
     */
    val clickAble = dataProvider.day.date().compareWithToday() != 1
    var dayCompareToToday: Int = dataProvider.day.date().compareWithToday()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_habit_color_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val obj = dataProvider.getItem(position).obj
        holder.bindItems(obj, context, dayCompareToToday)
        // When not clickable no listener is attached, so tapping the row does nothing.
        if (clickAble) {
            holder.root.setOnClickListener {
                val intent = Intent(context, CalcActivity::class.java)
                // The id goes under the key daily_id as a Serializable; a null obj puts a null
                // extra.
                intent.putExtra("daily_id", obj?.id as Serializable?)
                // The stored context must be an Activity, or this cast throws ClassCastException
                // on tap.
                Transition.fastStartCrossFadeRev(intent, context as Activity)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataProvider.count
    }

    // Every position gets its own view type, so rows are only reused for the same position.
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {

        var name: TextView = itemView.findViewById(R.id.name)
        var color = itemView.findViewById<AppCompatImageView>(R.id.mini_color)
        var root = itemView.findViewById<LinearLayout>(R.id.root)


        /**
         * obj and its periodic habit must be non-null, or the non-null assertion throws.
         */
        fun bindItems(obj: DailyCalc?, context: Context, dayCompareToToday: Int) {
            name.text = StringHelper.toPersianNumber(obj!!.periodicHabit()!!.title)
            // Gray for a day that compares as 1, otherwise the habit's own color.
            val colorDefine: Int = if (dayCompareToToday == 1) {
                ContextCompat.getColor(context, R.color.gray)
            } else {
                Color.parseColor(obj.periodicHabit()?.color)
            }
            root.background = Shape.creatShape(context, ContextCompat.getColor(context, R.color.transparent),
                    colorDefine, 1,
                    40f, 0f, 40f, 0f, 40f, 0f, 40f, 0f)
            // The first color is the habit color when done and transparent otherwise; the second
            // is always the habit color.
            color.background = Shape.creatShape(context,
                    if (obj.done!!) Color.parseColor(obj.periodicHabit()?.color) else ContextCompat.getColor(context, R.color.transparent),
                    Color.parseColor(obj.periodicHabit()?.color), 1,
                    10f, 0f, 10f, 0f, 10f, 0f, 10f, 0f)
        }
    }
}
