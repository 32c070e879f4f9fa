/*
 * Shows one row per alarm time of a day in a RecyclerView, taking each row's AlarmTime from
 * HomeAlarmDataProvider by position. Binding looks up that alarm's DailyCalc for the provider's
 * day, then fills the color swatch, time, habit title, optional description and alarm icon.
 * Tapping a row changes the alarm state inside a store transaction and then redraws only the alarm
 * icon from the new state. Tapping the description opens a DescDialog with the repeat's
 * description.
 */
package srf.com.hasebu.frontend.main.home.info_list.enent_note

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

class HomeAlarmsAdapter(
        var dataProvider: HomeAlarmDataProvider,
        var context: Activity?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Lazy, so the store is only created when a row tap first runs a transaction.
     */
    val realm: Store by lazy { RealmManager.newInstance }
    /**
     * Read once at construction; the click handler passes this day, while binding reads
     * dataProvider.day again.
     */
    val day: Day = dataProvider.day
    val compareToday: Int by lazy { dataProvider.day.date().compareWithToday() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.row_alarm_daily_calc, parent, false)
        return ViewHolderAlarm(rootView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val obj = dataProvider.getItem(position).obj
        val holderLocal: ViewHolderAlarm = holder as ViewHolderAlarm
        holderLocal.bindItems(context, obj,dataProvider.day)
        // Listeners are set again on every bind, so each one captures the AlarmTime of the
        // position being bound.
        holderLocal.root.setOnClickListener {
            // The state change is written inside the store's transaction, and the icon is
            // refreshed only after it, so it shows the updated alarmSt.
            realm.executeTransaction{
                obj.plusAlarmState(context!!,day)
            }
            // Only the icon is redrawn; the color, title and description keep what the last bind
            // set.
            holderLocal.setAlarmIcon(obj.alarmSt!!,context!!)
        }
        holderLocal.desc.setOnClickListener {
            DescDialog().showDialog(context!!,obj.repeat!!.desc!!)
        }
    }

    override fun getItemCount(): Int {
        return dataProvider.count
    }

    // Every position gets its own view type, so rows are only reused for the same position.
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolderAlarm(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Set by bindItems; reading it before the first bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var daily: DailyCalc
        var root: ViewGroup = itemView.findViewById<LinearLayout>(R.id.root)
        var color: AppCompatImageView = itemView.findViewById(R.id.color)
        var alarmState: AppCompatImageView = itemView.findViewById(R.id.alarm_state)
        var dataTime: TextView = itemView.findViewById(R.id.data_time)
        var name: TextView = itemView.findViewById(R.id.name)
        var desc: TextView = itemView.findViewById(R.id.desc)

        fun bindItems(context: Activity?, obj: AlarmTime, day: Day) {
            // day.time picks which DailyCalc of this alarm is shown; the non-null assertions throw
            // if the day has no time or the alarm has no entry for it.
            daily = obj.dailyCalc(day.time!!)!!
            color.background = getColorGrd(daily,context!!)
            dataTime.text = StringHelper.toPersianNumber(obj.time)
            name.text = daily.periodicHabit()!!.title
            // The description is shown only when it is non-null and non-empty; the else branch
            // hides it again when a holder is rebound with no description.
            if (obj.repeat()!!.desc != null && obj.repeat()!!.desc!!.isNotEmpty()) {
                desc.text = StringHelper.toPersianNumber(obj.repeat()!!.desc)
                desc.visibility = View.VISIBLE
            }else{
                desc.visibility = View.GONE
            }
            setAlarmIcon(obj.alarmSt!!,context)
        }

        /**
         * Not done passes header1 then the habit color; done passes the habit color twice.
         * Color.parseColor throws IllegalArgumentException if the habit's color string cannot be
         * parsed.
         */
        private fun getColorGrd(daily: DailyCalc,context: Activity): Drawable {
            return if (!daily.done!!)
                Shape.creatSelector(context,
                        ContextCompat.getColor(context, R.color.header1),
                        Color.parseColor(daily.periodicHabit()!!.color),
                        1, 0, 0, 0, 10f, 0f, 0f, 0f, 10f, 0f, 0f, 0f, 10f,
                        0f, 0f, 0f, 10f, 0f, 0f, 0f, 0)
            else
                Shape.creatSelector(context,
                        Color.parseColor(daily.periodicHabit()!!.color),
                        Color.parseColor(daily.periodicHabit()!!.color),
                        1, 0, 0, 0, 10f, 0f, 0f, 0f, 10f, 0f, 0f, 0f, 10f,
                        0f, 0f, 0f, 10f, 0f, 0f, 0f, 0)
        }

        /**
         * Maps 0, 1 and 2 to the off, notify and alarm icons; any other value leaves the previous
         * drawable in place.
         */
        fun setAlarmIcon(state: Int,context: Context){
            when (state) {
                0 -> alarmState.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_alarm_off))
                1 -> alarmState.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_alarm_notify))
                2 -> alarmState.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_alarm_alarm))
            }
        }
    }
}
