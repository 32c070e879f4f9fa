/*
 * Lists a day's DailyCalc habit records as rows in a RecyclerView, reading them from a
 * DayDailyCalcDataProvider. ViewHolderAlarm draws each row: a colour swatch that depends on the
 * done flag, the habit title, and time and score fields that appear only when the habit tracks
 * them. Tapping a row starts CalcActivity with the record's id through a cross-fade transition.
 */
package srf.com.hasebu.frontend.day.daily_calc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.io.Serializable

import srf.com.hasebu.R
import srf.com.hasebu.frontend.calc.CalcActivity
import srf.com.hasebu.orm.models.DailyCalc
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store
import srf.com.hasebu.utils.animation.Transition
import srf.com.hasebu.utils.drawable.Shape
import srf.com.hasebu.utils.strings.StringHelper

class AdapterDailyCalc(var dataProvider: DayDailyCalcDataProvider, var context: Activity?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created lazily and not used by any code in this class.
     */
    val realm: Store by lazy { RealmManager.getNewInstance() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.row_daily_calc, parent, false)
        return ViewHolderAlarm(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val daily: DailyCalc = dataProvider.getItem(position).obj
        (holder as ViewHolderAlarm).bindItems(context, daily)
        holder.root.setOnClickListener {
            val intent = Intent(context, CalcActivity::class.java)
            // CalcActivity receives the record under the "daily_id" key. The id is cast to
            // Serializable so that the Serializable overload of putExtra is chosen.
            intent.putExtra("daily_id", daily.id as Serializable?)
            // The cast throws if context is null when the row is tapped.
            Transition.fastStartCrossFadeRev(intent, context as Activity)
        }
    }

    /**
     * Each position gets its own view type, so a holder is rebound only to the row it was created
     * for. This matters because bindItems only ever hides timeRoot and scoreRoot.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return dataProvider.count
    }

    class ViewHolderAlarm(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var root: ViewGroup = itemView.findViewById<LinearLayout>(R.id.root)
        var timeRoot: ViewGroup = itemView.findViewById<LinearLayout>(R.id.time_root)
        var scoreRoot: ViewGroup = itemView.findViewById<LinearLayout>(R.id.score_root)
        var miniColor: AppCompatImageView = itemView.findViewById(R.id.mini_color)
        var name: TextView = itemView.findViewById(R.id.name)
        var time: AppCompatTextView = itemView.findViewById(R.id.time)
        var score: AppCompatTextView = itemView.findViewById(R.id.score)

        /**
         * A habit that is not done shows the placeholders "--:--" and "--" even when its time and
         * score fields are visible. A done habit shows timeStr and score, passed through
         * StringHelper.toPersianNumber.
         */
        fun bindItems(context: Activity?, obj: DailyCalc) {
            miniColor.setImageDrawable(miniColorGradient(obj.done!!, context!!, obj))
            name.text = obj.periodicHabit()!!.title
            // haveScore and haveTime must be non-null, or the !! throws.
            if (!obj.periodicHabit()!!.haveScore!!) scoreRoot.visibility = View.GONE
            if (!obj.periodicHabit()!!.haveTime!!) timeRoot.visibility = View.GONE
            if (obj.done!!) {
                time.text = StringHelper.toPersianNumber(obj.timeStr)
                score.text = StringHelper.toPersianNumber(obj.score!!.toString())
            } else {
                time.text = "--:--"
                score.text = "--"
            }
        }

        /**
         * b is the done flag. When it is false, the header1 colour and the habit colour are passed
         * to the selector. When it is true, the habit colour fills both slots, giving a solid
         * swatch.
         */
        private fun miniColorGradient(b: Boolean, context: Context, daily: DailyCalc): StateListDrawable {

            return if (!b)
                Shape.creatSelector(
                    context, ContextCompat.getColor(context, R.color.header1),
                    Color.parseColor(daily.periodicHabit()!!.color),
                    1,
                    tl1 = 10f,
                    tr1 = 10f,
                    br1 = 10f,
                    bl1 = 10f
                )
            else Shape.creatSelector(
                context, Color.parseColor(daily.periodicHabit()!!.color),
                Color.parseColor(daily.periodicHabit()!!.color),
                1,
                tl1 = 10f,
                tr1 = 10f,
                br1 = 10f,
                bl1 = 10f
            )
        }
    }
}
