/*
 * Shows one calendar day. onCreate builds the Day from the time in the fragment arguments and
 * gives each of two data providers its own copy of it. onCreateView then runs the day generator
 * and fills the date header and the note. It shows the habit list, the alarm list or both,
 * depending on where the day falls relative to today. Buttons open the add-periodic screen or a
 * dialog for irregular habits. The fragment must be created through newInstance, and onCreate must
 * run before the view is built, because the late-initialized day and providers are set only there.
 */
package srf.com.hasebu.frontend.day.daily_calc

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.jvm.JvmStatic
import srf.com.hasebu.R
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.backend.engine.DailyCalcGenerator
import srf.com.hasebu.backend.values.ConstantValue
import srf.com.hasebu.databinding.RowUnregularHabitBinding
import srf.com.hasebu.frontend.note.NoteActivity
import srf.com.hasebu.frontend.periodic.add.AddPeriodicActivity
import srf.com.hasebu.orm.managers.DayManager
import srf.com.hasebu.orm.managers.PeriodicManager
import srf.com.hasebu.orm.managers.TagManager
import srf.com.hasebu.orm.models.Day
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store
import srf.com.hasebu.utils.animation.Anims
import srf.com.hasebu.utils.fragment.GeneralOnFragmentInteractionListener
import srf.com.hasebu.utils.strings.StringHelper

/**
 * Argument keys, written by newInstance and read back in onCreate; the two sides must use the same
 * constants.
 */
private const val POSITION = "position"
private const val DAY_TIME = "day_time"
private const val CENTER = "center"

class DailyCalcsFragment : Fragment() {
    private var time: Long? = null
    var position: Int = 0
    val today = DateHolder()
    lateinit var day: Day
    lateinit var habits_list: RecyclerView
    lateinit var alarmList: RecyclerView

    lateinit var dailyCalcDataProvider: DayDailyCalcDataProvider
    lateinit var alarmDataProvider: AlarmDailyDataProvider
    lateinit var lyt: LinearLayoutManager
    /**
     * Pager index of the page in the middle; initAnim compares position against it to pick an
     * entry animation.
     */
    var center: Int = 0
    private lateinit var adapterDailyCalcs: AdapterDailyCalc
    private lateinit var adapterAlarms: AdapterAlarms


    private var listener: GeneralOnFragmentInteractionListener? = null

    /**
     * A store instance opened when this fragment is constructed; onCreate uses it to copy the day
     * for the providers.
     */
    val realm: Store = RealmManager.getNewInstance()
    private var generator = DailyCalcGenerator()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, day and both providers stay uninitialized, and init throws on its
        // first access to day.
        arguments?.let {
            time = it.getLong(DAY_TIME)
            position = it.getInt(POSITION)
            center = it.getInt(CENTER)
            // Throws if findOrNew yields null, since the result is unwrapped with !!.
            day = DayManager.findOrNew(time ?: return@let)!!

            // Each provider receives a separate copyFromRealm result, so the two do not share one
            // Day object.
            alarmDataProvider = AlarmDailyDataProvider(realm.copyFromRealm(day))
            dailyCalcDataProvider = DayDailyCalcDataProvider(realm.copyFromRealm(day))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.daily_cals_fragment, container, false)
        init(view)

        return view
    }

    private fun init(v: View) {
        initWindow()
        initAnim(center, position, v)
        habits_list = v.findViewById(R.id.habit_list)
        alarmList = v.findViewById(R.id.alarm_list)
        // The generator runs for this day before the lists and header below read the day's data.
        refreshDayData()
        initDateHeader(v)
        initNote(v)
        // The result picks the sections: 1 shows only alarms and hides the habit root, 0 shows
        // both lists, -1 shows only habits and hides the alarm root. Any other value leaves both
        // lists without an adapter.
        when (day.date().compareWithToday()){
            1        -> {
                initAlarms(v)
                v.findViewById<ViewGroup>(R.id.root_habits).visibility = View.GONE
            }

            0 ->{
                initHabit(v)
                initAlarms(v)
            }
            -1 ->{
                initHabit(v)
                v.findViewById<ViewGroup>(R.id.root_alarms).visibility = View.GONE
            }
        }
        initAddNew(v)
        initAddUnregular(v)
    }

    /**
     * Lists the day's irregular habits that have no entry yet; picking one records it on this day.
     */
    private fun initAddUnregular(v: View) {
        v.findViewById<View>(R.id.add_unregular).setOnClickListener {
            val habits = PeriodicManager.getUnregular(day)
            if (habits.isEmpty()) {
                Toast.makeText(context, R.string.no_unregular_to_add, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            // The dialog is built before the rows so that each row's click handler can dismiss it
            // after recording the habit.
            val dialog = AlertDialog.Builder(requireContext()).setView(list).create()
            habits.forEach { habit ->
                val row = RowUnregularHabitBinding.inflate(layoutInflater, list, true)
                // Color.parseColor throws IllegalArgumentException if the stored color string
                // cannot be parsed.
                row.color.setBackgroundColor(Color.parseColor(habit.color))
                row.name.text = habit.title
                // The alarm summary is filled only when the irregular repeat has times; a null
                // repeat throws here because of !!.
                if (habit.getUnRegularRepeat()!!.times.isNotEmpty())
                    row.alarms.text = habit.unregularAlarmsShortTitle(requireContext())
                row.root.setOnClickListener {
                    DayManager.addUnregularHabit(habit, day)
                    dialog.dismiss()
                }
            }
            dialog.show()
        }
    }

    private fun initAddNew(v: View) {
        v.findViewById<FloatingActionButton>(R.id.add_new).setOnClickListener {
            // Opens the add screen in create mode, passing the shown day's time and the default
            // category id.
            val intent = Intent(context, AddPeriodicActivity::class.java)
            intent.putExtra("edit", false)
            intent.putExtra("fromDate", day.time)
            intent.putExtra("cat_id", ConstantValue.defaultCategory.id)
            activity?.startActivity(intent)
        }
    }

    private fun initHabit(l: View) {
        habits_list = l.findViewById(R.id.habit_list)
        setupDailyCalcsList()
        updateHabitList()
    }

    private fun setupDailyCalcsList() {
        // Flows habit chips horizontally with at most 10 per row; each row is centered and its
        // children are aligned to the top.
        val lyt = ChipsLayoutManager.newBuilder(context).setChildGravity(Gravity.TOP)
            .setScrollingEnabled(true).setMaxViewsInRow(10).setGravityResolver {
                Gravity.CENTER
            }.setOrientation(ChipsLayoutManager.HORIZONTAL).setRowStrategy(4).withLastRow(true).build()
        habits_list.layoutManager = lyt
    }

    /**
     * The data is refreshed before a new adapter is built, and initListener runs last because it
     * needs both the adapter and the list. Each call replaces the previous adapter.
     */
    private fun updateHabitList() {
        dailyCalcDataProvider.refreshData()
        adapterDailyCalcs = AdapterDailyCalc(dailyCalcDataProvider, activity)
        habits_list.adapter = adapterDailyCalcs
        dailyCalcDataProvider.initListener(adapterDailyCalcs, habits_list)
    }


    private fun initAlarms(l: View) {
        habits_list = l.findViewById(R.id.habit_list)
        setupAlarmList()
        updateAlarmsList()
    }

    /**
     * Relies on alarmList having been looked up in init, since initAlarms does not assign it.
     */
    private fun setupAlarmList() {
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        alarmList.layoutManager = manager
    }

    private fun updateAlarmsList() {
        // Refreshes with the fragment's day rather than the copy the provider was built from.
        alarmDataProvider.refreshData(day)
        adapterAlarms = AdapterAlarms(alarmDataProvider, activity)
        alarmList.adapter = adapterAlarms
        alarmDataProvider.initListener(adapterAlarms, alarmList)
    }

    private fun initNote(l: View) {
        val noteRoot = l.findViewById<LinearLayoutCompat>(R.id.root_note)
        val noteTxt = l.findViewById<TextView>(R.id.note)
        // The note text is hidden when there is no note or its text is empty, but the note area
        // still responds to clicks so a note can be added.
        if (day.note != null)
            if (day.note?.note?.isNotEmpty()!!) {
                noteTxt.text = day.note?.note
            } else noteTxt.visibility = View.GONE
        else noteTxt.visibility = View.GONE

        noteRoot.setOnClickListener {
            val intent = Intent(context, NoteActivity::class.java)
            intent.putExtra("for_result", true)
            intent.putExtra("title", day.date().formatedIranianDate())
            intent.putExtra("tags", TagManager.getDailyNoteArrId())
            // Without a note the screen opens in create mode; otherwise it gets the note id and
            // edit mode.
            if (day.note == null) {
                intent.putExtra("edit", false)
            } else {
                val id = day.note!!.id
                intent.putExtra("note_id", id)
                intent.putExtra("edit", true)
            }

            // The host activity starts the screen, so the result with request code 100 goes to the
            // activity's onActivityResult, not to this fragment.
            activity!!.startActivityForResult(intent, 100)
        }
    }

    private fun initDateHeader(v: View) {
        val date: TextView = v.findViewById(R.id.date)
        val formalDate: TextView = v.findViewById(R.id.subTitle)
        val stateShape = v.findViewById<AppCompatImageView>(R.id.date_state_color)
        val bg1: Int
        // A future day always gets the neutral shape whatever its check state. Today and past days
        // are green when isChecked() is true and red otherwise.
        bg1 = if (day.date().compareWithToday() == 1) {
            R.drawable.shape_round_btn_object
        } else if (day.isChecked()) {
            R.drawable.shape_round_btn_green
        } else {
            R.drawable.shape_round_btn_red
        }
        stateShape.background = ContextCompat.getDrawable(context!!, bg1)
        // The day and month are shown with Persian digits, and the formal date follows in
        // parentheses on the subtitle.
        date.text = StringHelper.toPersianNumber(day.date().iranianDayMonth().toString())
        formalDate.text = StringHelper.toPersianNumber(" (${day.date().getFormalIranianDate()})")
    }

    private fun initAnim(center: Int, position: Int, l: View) {
        // For center = 5: position 4 slides in from the left, 5 scales in and 6 slides in from the
        // right. Any other position gets no animation.
        when (position) {
            center - 1 ->
                Anims.fromLeft(l)

            center     -> Anims.scaleFrom(l)

            center + 1 ->
                Anims.fromRight(l)
        }
    }

    private fun initWindow() {
    }


    private fun refreshDayData() {
        // Requires the fragment to be attached and the day to have a time, because both values are
        // unwrapped with !!. The completion callback does nothing.
        generator.generateDailyCalcDay(day.time!!, context!!) {}
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is kept only when the host implements the interface, and it is cleared
        // again in onDetach.
        if (context is GeneralOnFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment DailyCalcsFragment.
         */
        @JvmStatic
        fun newInstance(time: Long, position: Int, center: Int) =
                DailyCalcsFragment().apply {
                    // Stores the day's time, this page's position and the center index under the
                    // keys that onCreate reads.
                    arguments = Bundle().apply {
                        putLong(DAY_TIME, time)
                        putInt(POSITION, position)
                        putInt(CENTER, center)
                    }
                }
    }
}
