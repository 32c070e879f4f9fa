/*
 * Fills a month grid of RowDay cells, showing each day number in one of three calendars with
 * markers for today, moon in Scorpio, unchecked daily calculations, notes or events, holidays and
 * habits. Cells outside the fragment's Iranian month are hidden, or show weekday names at the end
 * of the grid, unless the listener's collapse flag is set. Selection lives in the adapter
 * (slkPosition, selectedTime, selectedRoot): a first tap highlights the cell, reports it through
 * onSelect and regenerates that day's calculations before refreshing its habit row, while a repeat
 * tap opens DayActivity. Drawables, the typeface and the user are built once per adapter and
 * handed to every holder's bindItems.
 */
package srf.com.hasebu.frontend.main.home.calendar.pager_view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import srf.com.hasebu.R
import srf.com.hasebu.backend.calendar.AstronomicalUtils
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.backend.engine.DailyCalcGenerator
import srf.com.hasebu.backend.values.ConstantValue
import srf.com.hasebu.frontend.day.DayActivity
import srf.com.hasebu.frontend.main.home.calendar.AdapterHabitBudgets
import srf.com.hasebu.orm.classes.RowDay
import srf.com.hasebu.orm.managers.DayManager
import srf.com.hasebu.orm.managers.EventManager
import srf.com.hasebu.orm.managers.UserManager
import srf.com.hasebu.orm.models.Day
import srf.com.hasebu.orm.models.User
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store
import srf.com.hasebu.utils.drawable.Shape
import srf.com.hasebu.utils.strings.StringHelper

class AdapterDailyRowShow(
    private var fragmentDate: DateHolder,
    val listener: CalendarPagerAdapter.InteractionlListener,
    val objects: ArrayList<RowDay>,
    var onSelect: ((year: Int, month: Int, day: Int) -> Unit)
) : RecyclerView.Adapter<AdapterDailyRowShow.ViewHolder>(), CalendarAdapterIterface {
    /**
     * Created on the first tap and shared by all cells.
     */
    val daily by lazy {DailyCalcGenerator()}
    override var slkPosition = 0
    /**
     * Time of the selected RowDay; onClick compares against it to tell a first tap from a repeat
     * tap on the same day.
     */
    private var selectedTime: Long = 0
    val realm: Store by lazy { RealmManager.getNewInstance() }

    /**
     * Records position and time, paints this cell with the selected background, and restores the
     * plain selector on the previous root. The identity check keeps a view that is rebound for the
     * same day from clearing the highlight it has just been given.
     */
    private fun selectView(obj: RowDay, holder: ViewHolder, position: Int, context: Context) {
        slkPosition = position

        selectedTime = obj.time
        holder.root.setBackgroundResource(R.drawable.selector_calendar_day_opted)
        if (selectedRoot != null && selectedRoot !== holder.root) {
            selectedRoot!!.background = ContextCompat.getDrawable(
                context,
                R.drawable.selector_calendar_day
            )
        }
        selectedRoot = holder.root
    }

    /**
     * Root view currently highlighted, kept so the next selection can reset its background.
     */
    private var selectedRoot: ViewGroup? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_calendar_day, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val day = objects[position]
        // Example: a cell from a neighbouring month at position 36 shows a weekday name at size 8
        // and ignores clicks, while one at position 2 is made invisible but keeps its space.
        if (day.date!!.iranianMonth != fragmentDate.iranianMonth && !listener.collpaseFace) {
            // trailing cells of the grid show the weekday names
            if (position > 34) {
                holder.day.text = ConstantValue.iranianWeekDays[day.date!!.iranianDayOfWeek]
                holder.day.textSize = 8f
                holder.root.isClickable = false
            } else {
                holder.root.visibility = View.INVISIBLE
            }


        } else {
            // Cells of the shown month, or every cell when collapsed, get the full binding.
            holder.bindItems(day, negativeHoliday, positiveHoliday, moonInScorpShape, listener, ar, user)

            // Matching both the Iranian day and the jdn puts the highlight back after the selected
            // cell is rebound.
            if (listener.selectedDateFace.iranianDay == day.date!!.iranianDay &&
                listener.selectedDateFace.jdn == day.date!!.jdn) {
                selectView(day, holder, position, listener.context)

            }
            // The cast needs listener.context to be an Activity.
            holder.root.setOnClickListener { onClick(day, position, holder, listener.context as Activity) }
        }


    }

    private fun onClick(obj: RowDay, position: Int, holder: ViewHolder, context: Activity) {
        if (selectedTime != obj.time) {

            selectView(obj, holder, position, listener.context)

            onSelect(obj.year, obj.month, obj.day)

            // runBlocking makes the click handler wait for the launched job; the callback depends
            // on obj.realmDay, which bindItems has already filled for every clickable cell.
            runBlocking {
                launch {
                    daily.generateDailyCalcDay(obj.time, holder.root.context) {
                        holder.updateHabitList(obj.realmDay!!)

                    }


                }
            }
        } else {
            // a second tap on the selected day opens its details
            val intent = Intent(context, DayActivity::class.java)
            // The detail screen reads the day's time back under this key.
            intent.putExtra("day_time", obj.time)

            context.startActivity(intent)

        }
    }

    /**
     * Each position is its own view type, so a holder is reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return objects.size
    }



    /**
     * Red marker for holidays whose event is not positive.
     */
    private var negativeHoliday: GradientDrawable = Shape.creatShape(
        listener.context, ContextCompat.getColor(listener.context, R.color.prim_red1), ContextCompat.getColor(listener.context, R.color.prim_red1),
        1, 30f, 30f, 30f, 30f,
        0f, 0f, 30f, 30f
    )
    /**
     * Green marker for positive holidays and for the weekly day off.
     */
    private var positiveHoliday: GradientDrawable = Shape.creatShape(listener.context, ContextCompat.getColor(listener.context, R.color.prim_green), ContextCompat.getColor(listener.context, R.color.prim_green),
        1, 30f, 30f, 30f, 30f,
        0f, 0f, 30f, 30f
    )
    private var moonInScorpShape: GradientDrawable = Shape.creatShape(listener.context, ContextCompat.getColor(listener.context, R.color.obj2), ContextCompat.getColor(listener.context, R.color.obj2),
        3, 3f, 3f, 0f, 10f,
        0f, 10f, 10f, 10f
    )
    /**
     * Loaded from assets once and used only for Hijri day numbers.
     */
    val ar by lazy { Typeface.createFromAsset(listener.context.assets, "arabic.ttf") }

    /**
     * Its settings decide which markers appear; a null settings object or flag throws at the !!
     * checks in bindItems.
     */
    val user: User by lazy { UserManager.getUser() }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var day: TextView
        lateinit var root: ViewGroup
        lateinit var today: View
        lateinit var noteBudget: View
        lateinit var checkBudget: View
        lateinit var holidayBudget: View
        lateinit var moonInScorpio: View
        lateinit var habits: RecyclerView


        init {

            day = itemView.findViewById(R.id.dayDate)
            root = itemView.findViewById<ConstraintLayout>(R.id.rootDay)
            today = itemView.findViewById(R.id.todayBudget)
            noteBudget = itemView.findViewById(R.id.noteBudget)
            checkBudget = itemView.findViewById(R.id.checkBudget)
            holidayBudget = itemView.findViewById(R.id.holiday_budget)
            moonInScorpio = itemView.findViewById(R.id.moonInScorpio)
            habits = itemView.findViewById(R.id.habits)


        }

        @SuppressLint("SetTextI18n")
        fun bindItems(
            obj: RowDay,
            negativeHoliday: GradientDrawable,
            positiveHoliday: GradientDrawable,
            moonInScorpShape: GradientDrawable,
            listener: CalendarPagerAdapter.InteractionlListener,
            ar: Typeface,
            user: User
        ) {

            // 0 shows the Gregorian day at size 14, 1 the Iranian day in Persian digits at size
            // 16, and 2 the Hijri day in the Arabic font at size 24. Any other value leaves the
            // text as it was.
            when (listener.dateTypeStateFace) {
                0 -> {
                    day.text = obj.date!!.gregorianDay.toString()
                    day.textSize = 14f
                }
                1 -> {
                    day.text = StringHelper.toPersianNumber(obj.date!!.iranianDay.toString())
                    day.textSize = 16f
                }
                2 -> {
                    day.text = obj.date!!.HijriDay().toString()
                    day.typeface = ar
                    day.textSize = 24f
                }
            }

            // This only turns the marker on; bindItems never hides it.
            if (obj.time == listener.todayFace.time) {
                today.visibility = View.VISIBLE
            }

            if (user.settings?.showAstronomical!!) {
                // The zodiac lookup takes the day's Julian day number as a Long.
                val zodiacInfo = AstronomicalUtils.getZodiacInfo(listener.context, obj.date?.jdn?.toLong()!!, true)

                if (zodiacInfo.isMoonInScorpio) {

                    moonInScorpio.background = moonInScorpShape
                    moonInScorpio.visibility = View.VISIBLE

                }
            }

            runBlocking {
                // The Day record is looked up or created once and cached on the RowDay, so later
                // binds and the tap callback reuse it.
                launch { if (obj.realmDay == null) {
                    obj.realmDay = DayManager.findOrNew(obj.time)

                }

                if (user.settings?.dailyCalculationColorShow!! && !obj.realmDay!!.isChecked()) {
                    // The check marker shows when the setting allows it, the day is unchecked, its
                    // calcs are null or non-empty, and it is not after today. An empty calcs list hides it.
                    if (obj.realmDay!!.dailyCalcs() == null || obj.realmDay!!.dailyCalcs()!!.size != 0) {
                        if (obj.time <= listener.todayFace.time)
                            checkBudget.visibility = View.VISIBLE
                        else
                            checkBudget.visibility = View.INVISIBLE
                    } else {
                        checkBudget.visibility = View.INVISIBLE
                    }

                } else
                    checkBudget.visibility = View.INVISIBLE

                // Events for this date decide both the note marker and the holiday colour.
                val eventsDay = EventManager.getEventsOfDay(obj.date!!, listener.context)


                // A note or any event shows the marker, but only when eventColorShow is on.
                if (obj.realmDay!!.note != null || eventsDay.events.isNotEmpty()) {
                    if (user.settings?.eventColorShow!!) {

                        noteBudget.visibility = View.VISIBLE
                    } else {
                        noteBudget.visibility = View.INVISIBLE
                    }
                } else {
                    noteBudget.visibility = View.INVISIBLE
                }
                // holidays and the weekly day off get a marker
                if (eventsDay.holiday!! || (obj.date!!.dayOfWeek == 4)) {
                    // Example: an ordinary day with dayOfWeek 4 gets the green marker, and a
                    // holiday whose positive flag is false gets the red one. Only the background
                    // is set here.
                    if (eventsDay.holiday) {

                        if (!eventsDay.positive!!) {
                            holidayBudget.background = negativeHoliday
                        } else
                            holidayBudget.background = positiveHoliday


                    } else {


                        holidayBudget.background = positiveHoliday

                    }


                }

                // A horizontal layout manager is set again on every bind before the habit list is
                // filled.
                if (user.settings?.habitColorShow!!) {
                    val manager = LinearLayoutManager(listener.context)
                    manager.orientation = LinearLayoutManager.HORIZONTAL
                    habits.layoutManager = manager
                    updateHabitList(obj.realmDay!!)


                }}
            }



        }

        /**
         * Called from bindItems and after a tap regenerates the calculations; null calcs clear the
         * adapter, otherwise a new AdapterHabitBudgets replaces the old one.
         */
        fun updateHabitList(obj: Day) {
            runBlocking {
                launch {   habits.adapter = if (obj.dailyCalcs() == null) null else AdapterHabitBudgets(
                    obj.dailyCalcs()!!,
                    habits.context
                ) }
            }

        }


    }

}
