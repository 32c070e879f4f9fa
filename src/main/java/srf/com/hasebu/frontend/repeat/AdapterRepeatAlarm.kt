/*
 * Shows a list of alarm times with an extra "add" row at position 0, followed by one row per
 * AlarmTime, each shifted down by one index. Tapping an alarm row remembers it in slkObj and opens
 * a time picker that reports back to this adapter. onTimeSet then writes the chosen hour and
 * minute inside a store transaction and redraws the list. Taps on delete and on the alarm icon
 * change the stored item and refresh the list or the row's icon.
 */
package srf.com.hasebu.frontend.repeat

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout
import com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog

import srf.com.hasebu.R
import srf.com.hasebu.orm.managers.AlarmTimeManager
import srf.com.hasebu.orm.models.AlarmTime
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmList
import srf.com.hasebu.orm.store.Store
import srf.com.hasebu.utils.strings.StringHelper

/**
 * addAlarm runs when either the add row's root or its add button is tapped; the adapter itself
 * never inserts into objects.
 */
class AdapterRepeatAlarm(var context: Context, val objects: RealmList<AlarmTime>, val addAlarm: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TimePickerDialog.OnTimeSetListener {

    val realm: Store = RealmManager.newInstance

    /**
     * Read once at construction, so it does not follow later deletions; getItemCount reads
     * objects.size instead.
     */
    var size = objects.size
    var slkObj: AlarmTime? = null
    var slkTv: TextView? = null

    /**
     * Depends on slkObj having been set by a row tap before the dialog opened.
     */
    override fun onTimeSet(view: RadialPickerLayout, hourOfDay: Int, minute: Int) {

        realm.executeTransaction {
            slkObj!!.hour = hourOfDay
            slkObj!!.minute = minute
        }

        notifyDataSetChanged()

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // viewType equals the position, so only position 0 gets the add layout and every other
        // position gets an alarm row.
        if (viewType == 0)
            return ViewHolderNew(
                    LayoutInflater.from(parent.context)
                            .inflate(R.layout.row_repeat_alarm_new, parent, false))
        else return (ViewHolderAlarm(LayoutInflater.from(parent.context)
                .inflate(R.layout.row_repeat_alarm, parent, false)))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (position == 0) {
            val holder = holder as ViewHolderNew
            holder.bindItems()
            holder.root.setOnClickListener { addAlarm() }
            holder.add.setOnClickListener { addAlarm() }
        } else {
            // Position 1 maps to objects[0] because the add row takes position 0.
            val obj = objects[position - 1]

            val holder = holder as ViewHolderAlarm

            holder.bindItems(obj)

            holder.delete.setOnClickListener {
                AlarmTimeManager.delete(obj)

                notifyDataSetChanged()
            }

            holder.root.setOnClickListener {

                slkObj = obj

                slkTv = (holder as ViewHolderAlarm).time

                // The picker opens at the item's current hour and minute in 24-hour mode, and its
                // tag is the row position.
                val tpd = TimePickerDialog.newInstance(this, obj.hour!!, obj.minute!!, true)
                tpd.show((context as Activity).fragmentManager, position.toString())
            }

            holder.alarm.setOnClickListener {

                // The icon is updated directly from the new alarmSt rather than through a list
                // refresh.
                realm.executeTransaction { obj.plusAlarmState(context) }
                (holder as ViewHolderAlarm).setAlarmIcon(obj.alarmSt!!)
            }
        }

    }

    override fun getItemCount(): Int = objects.size + 1

    /**
     * Returning the position gives every row its own view type, so holders are never reused across
     * positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolderNew(itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var add: View
        lateinit var root: ViewGroup

        fun bindItems() {
            root = itemView.findViewById(R.id.root)
            add = itemView.findViewById(R.id.add)
        }

    }

    class ViewHolderAlarm(itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var delete: AppCompatImageView
        lateinit var root: View
        lateinit var time: TextView
        lateinit var alarm: AppCompatImageView


        fun bindItems(obj: AlarmTime?) {
            delete = itemView.findViewById(R.id.delete)
            root = itemView.findViewById(R.id.root)
            time = itemView.findViewById(R.id.time)
            alarm = itemView.findViewById(R.id.alarm)

            time.text = StringHelper.toPersianNumber(obj?.time ?: "")

            setAlarmIcon(obj!!.alarmSt!!)
        }

        // 0: off, 1: notify, 2: alarm
        fun setAlarmIcon(state: Int) {
            // Values outside 0, 1 and 2 leave the current icon unchanged.
            when (state) {
                0 -> alarm.setImageDrawable(ContextCompat.getDrawable(alarm.context, R.drawable.ic_alarm_off))
                1 -> alarm.setImageDrawable(ContextCompat.getDrawable(alarm.context, R.drawable.ic_alarm_notify))
                2 -> alarm.setImageDrawable(ContextCompat.getDrawable(alarm.context, R.drawable.ic_alarm_alarm))
            }
        }
    }
}
