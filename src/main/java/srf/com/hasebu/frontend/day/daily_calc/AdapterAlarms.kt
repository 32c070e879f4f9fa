/*
 * Shows the alarm times of one day as rows in a RecyclerView, taking each AlarmTime from an
 * AlarmDailyDataProvider. ViewHolderAlarm fills a row from the alarm, its DailyCalc for the day
 * and that habit's repeat settings. The adapter wires the clicks. Tapping the row calls
 * plusAlarmState inside a transaction on a lazily opened Store, then redraws the state icon from
 * the updated alarmSt. Tapping the description opens it in a DescDialog.
 */
package srf.com.hasebu.frontend.day.daily_calc

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import srf.com.hasebu.R
import srf.com.hasebu.frontend.dialog.DescDialog
import srf.com.hasebu.orm.models.AlarmTime
import srf.com.hasebu.orm.models.DailyCalc
import srf.com.hasebu.orm.models.Day
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store
import srf.com.hasebu.utils.drawable.Shape
import srf.com.hasebu.utils.strings.StringHelper

class AdapterAlarms(
    var dataProvider: AlarmDailyDataProvider,
    var context: Activity?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Opened on the first row tap, then shared by every later transaction this adapter runs.
     */
    val realm: Store by lazy { RealmManager.getNewInstance() }
    /**
     * Taken from the provider once, at construction, and passed to plusAlarmState on every tap.
     */
    val day: Day = dataProvider.day
    val compareToday: Int by lazy { dataProvider.day.date().compareWithToday() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.row_alarm_daily_calc, parent, false)
        return ViewHolderAlarm(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val alarmTime: AlarmTime = dataProvider.getItem(position).obj
        (holder as ViewHolderAlarm).bindItems(context, alarmTime, dataProvider.day)
        // The new state is written inside the transaction and read back afterwards, so the icon
        // shows whatever plusAlarmState stored rather than a value guessed here.
        holder.root.setOnClickListener {
            realm.executeTransaction {
                alarmTime.plusAlarmState(context!!, day)
            }

            holder.setAlarmIcon(alarmTime.alarmSt!!, context!!)
        }

        // The dialog reads the description through the repeat property, while bindItems uses
        // repeat(). A null repeat or description throws here.
        holder.desc.setOnClickListener {
            DescDialog().showDialog(context!!, alarmTime.repeat!!.desc!!)
        }
    }

    /**
     * Giving each position its own view type means RecyclerView reuses a holder only for the same
     * position, so state set in an earlier bind does not carry over to another row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount() = dataProvider.getCount()

    class ViewHolderAlarm(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var root: ViewGroup = itemView.findViewById<LinearLayout>(R.id.root)
        var color: AppCompatImageView = itemView.findViewById(R.id.color)
        var alarmState: AppCompatImageView = itemView.findViewById(R.id.alarm_state)
        var dataTime: TextView = itemView.findViewById(R.id.data_time)
        var name: TextView = itemView.findViewById(R.id.name)
        var desc: TextView = itemView.findViewById(R.id.desc)

        // Set only by bindItems, so reading it before the first bind throws.
        lateinit var daily: DailyCalc

        fun bindItems(context: Activity?, obj: AlarmTime, day: Day) {
            // Looks up the habit record for this alarm on the given day's time. Any null along the
            // chain throws.
            daily = obj.dailyCalc(day.time!!)!!
            color.background = getColorGrd(daily, context!!)
            dataTime.text = StringHelper.toPersianNumber(obj.time)
            name.text = daily.periodicHabit()!!.title
            // A null or empty description hides the text view. Otherwise it is shown after
            // conversion by StringHelper.toPersianNumber.
            if (obj.repeat()!!.desc == null || obj.repeat()!!.desc!!.isEmpty()) {
                desc.visibility = View.GONE
            } else {
                desc.text = StringHelper.toPersianNumber(obj.repeat()!!.desc)
                desc.visibility = View.VISIBLE
            }
            setAlarmIcon(obj.alarmSt!!, context)
        }

        // When the habit is not done, the header1 colour and the habit colour are passed as the
        // selector's two colours. When it is done, the habit colour is used for both. The colour
        // string must parse with Color.parseColor or it throws.
        private fun getColorGrd(daily: DailyCalc, context: Activity): Drawable {
            return if (!daily.done!!) Shape.creatSelector(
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

        // States 0, 1 and 2 select the off, notify and alarm icons. Any other value leaves the
        // current image in place.
        fun setAlarmIcon(state: Int, context: Context) {
            when (state) {
                0 -> alarmState.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_alarm_off
                    )
                )
                1 -> alarmState.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_alarm_notify
                    )
                )
                2 -> alarmState.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_alarm_alarm
                    )
                )
            }
        }
    }
}
