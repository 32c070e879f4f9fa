/*
 * Shows and edits one DailyCalc record, looked up by the "daily_id" argument in onCreate, as a
 * report screen with three line charts for done, score and time. Those charts are fed by a
 * ChartDataProvider built from the record's periodic habit. onCreateView inflates the layout, and
 * init wires each section in a fixed order. Every user edit (done flag, score, time, note) is
 * written to dailyCalc inside a realm transaction, and then the matching chart is rebuilt through
 * setData and setAxisSetting. Each section also has a header arrow that collapses or expands its
 * detail panel.
 */
package srf.com.hasebu.frontend.calc

import android.app.Activity
import android.content.Context
import android.graphics.DashPathEffect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.Utils
import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout
import com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog

import kotlin.jvm.JvmStatic

import srf.com.hasebu.R
import srf.com.hasebu.backend.chart.ScoreYValueFormatter
import srf.com.hasebu.backend.chart.TimeYValueFormatter
import srf.com.hasebu.backend.chart.TodoYValueFormatter
import srf.com.hasebu.backend.chartData.ChartDataProvider
import srf.com.hasebu.orm.managers.DailyCalcManager
import srf.com.hasebu.orm.models.AlarmTime
import srf.com.hasebu.orm.models.DailyCalc
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.utils.animation.Anims
import srf.com.hasebu.utils.animation.UIUtility
import srf.com.hasebu.utils.fragment.GeneralOnFragmentInteractionListener
import srf.com.hasebu.utils.strings.StringHelper

class MyReportFragment : Fragment(), TimePickerDialog.OnTimeSetListener {

    /**
     * Raw "daily_id" argument string, kept after it is parsed into the Long used to load
     * dailyCalc.
     */
    private var id_2: String? = null
    /**
     * The record every section reads and writes; it is assigned only in onCreate when arguments
     * exist, so init would fail with an uninitialized-property error without them.
     */
    lateinit var dailyCalc:DailyCalc



    lateinit var timeChart: LineChart
    lateinit var scoreChart: LineChart
    lateinit var doneChart: LineChart

    lateinit var done_total_percent:TextView

    lateinit var score_total_percent:TextView
    lateinit var score_total_avg:TextView

    lateinit var time_total_percent:TextView
    lateinit var time_total_avg:TextView

    lateinit var rep_desc:TextView

    lateinit var time:AppCompatTextView

    /**
     * Built in init from dailyCalc.periodicHabit(); every chart and total/average text is computed
     * from it.
     */
    lateinit var dataChart: ChartDataProvider

    /**
     * Resolved colorPrimaryDark, used for line, circles and value text, and as the plain fill
     * color when the gradient branch is not taken.
     */
    var reverseColor = 0
    /**
     * Type codes passed to setData and setAxisSetting to choose the value formatter for each
     * chart.
     */
    private val TODO_TYPE = 1
    private val SCORE_TYPE = 2
    private val TIME_TYPE = 3

    lateinit var root: ViewGroup
    lateinit var score_more_root: ViewGroup

    lateinit var objects: List<AlarmTime>

    lateinit var list:RecyclerView
    lateinit var typeFace: Typeface

    /**
     * Shared realm on which every write in this fragment runs its executeTransaction.
     */
    val realm = RealmManager.newInstance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            id_2 = it.getString("daily_id")
            // Throws if the id is not a decimal number (toLong) or if no record matches (!!), so
            // the argument must be a valid existing id, e.g. "42".
            dailyCalc = DailyCalcManager.findById(id_2!!.toLong())!!
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.personal_calc_fragment, container, false)
        init(view)
        return view
    }

    private fun init(l:View)
    {
        // These three must be set before any init* call, because setData reads typeFace and
        // reverseColor and every chart reads dataChart.
        dataChart = ChartDataProvider(dailyCalc.periodicHabit()!!,context!!)
        typeFace = Typeface.createFromAsset(context!!.assets, "vazir.ttf")
        reverseColor = ContextCompat.getColor(context!!, R.color.colorPrimaryDark)

        doneChart = l.findViewById(R.id.done_chart)
        scoreChart = l.findViewById(R.id.score_chart)
        timeChart = l.findViewById(R.id.time_chart)

        done_total_percent = l.findViewById(R.id.done_total_percent) as TextView

        time_total_percent = l.findViewById(R.id.time_total_percent) as TextView

        time_total_avg = l.findViewById(R.id.time_total_avg) as TextView

        score_total_percent = l.findViewById(R.id.score_total_percent) as TextView
        score_total_avg = l.findViewById(R.id.score_total_avg) as TextView

        rep_desc = l.findViewById(R.id.rep_desc)
        root = l.findViewById(R.id.root)
        score_more_root = l.findViewById(R.id.score_more_root)

        // Order matters: the total/average TextViews and root are bound above before the init*
        // calls write to them, and initDone runs updateDoneCheck before initeScore and initTime
        // hide sections the habit lacks.
        initDesc(l)

        initDone (l)

        initeScore (l)

        initTime (l)

        initTask(l)
    }

    /**
     * Joins every non-empty repeat description into one string, e.g. descs "x", "" and "y" give "+
     * x+ y", and hides rep_desc when all are empty.
     */
    private fun initDesc(l:View)
    {
        var res = false
        var desc = ""
        // With no repeats the range is 0..-1, which is empty, so res stays false and the view is
        // hidden.
        for(i in 0..dailyCalc.repeats.size.minus(1))
        {
            val rep = dailyCalc.repeats[i]!!
            // desc!! throws if any repeat has a null description; an empty one is just skipped.
            if(rep.desc!!.length>0) {
                res = true
                desc += "+ "+ rep.desc
            }
        }

        if(res)
            rep_desc.text = StringHelper.toPersianNumber(desc)
        else
            l.findViewById<TextView>(R.id.rep_desc).visibility = View.GONE

    }

    /**
     * Wires the note section: the collapse toggle, then the initial note text, then the listener
     * that persists edits.
     */
    private fun initTask(l:View)
    {
        l.findViewById<ImageView>(R.id.task_down).setOnClickListener {
            // The current visibility of task_more_root picks the direction, so each click flips
            // the panel and turns the arrow to 0 or 180 degrees.
            if(l.findViewById<LinearLayout>(R.id.task_more_root).visibility == View.VISIBLE) {
                UIUtility.changeVisiblGine(l.findViewById<LinearLayout>(R.id.task_more_root), l.findViewById(R.id.task_root), false)
                UIUtility.rotate(l.findViewById<ImageView>(R.id.task_down), l.findViewById(R.id.task_header_root), 0f)
            }
            else {
                UIUtility.changeVisiblGine(l.findViewById<LinearLayout>(R.id.task_more_root), l.findViewById(R.id.task_root), true)
                UIUtility.rotate(l.findViewById<ImageView>(R.id.task_down), l.findViewById(R.id.task_header_root), 180f)
            }
        }

        val task_text = l.findViewById<AppCompatEditText>(R.id.task_text)
        // Filled before the TextWatcher is attached, so loading the stored note does not call
        // changeNote.
        task_text.setText(StringHelper.toPersianNumber(dailyCalc.note?.text?.text))

        l.findViewById<AppCompatEditText>(R.id.task_text).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                changeNote(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Ensures dailyCalc.checkNote(context) runs only once per fragment instance, before the first
     * note write.
     */
    var checkNoteFlag = false
    private fun changeNote(note: String) {
        if(!checkNoteFlag) {
            dailyCalc.checkNote(context)
            checkNoteFlag = true
        }
        // Runs on every text change; if note or its text is null the safe-call assignment is
        // skipped and nothing is stored.
        realm.executeTransaction {
            dailyCalc.note?.text?.text = note
        }

    }

    private fun initDone(l:View)
    {
        l.findViewById<ImageView>(R.id.done_down).setOnClickListener {
            if(l.findViewById<LinearLayout>(R.id.done_more_root).visibility == View.VISIBLE) {
                UIUtility.changeVisiblGine(l.findViewById<LinearLayout>(R.id.done_more_root), l.findViewById(R.id.done_root), false)
                UIUtility.rotate(l.findViewById<ImageView>(R.id.done_down), l.findViewById(R.id.done_header_root), 0f)
            }
            else {
                UIUtility.changeVisiblGine(l.findViewById<LinearLayout>(R.id.done_more_root), l.findViewById(R.id.done_root), true)
                UIUtility.rotate(l.findViewById<ImageView>(R.id.done_down), l.findViewById(R.id.done_header_root), 180f)
            }
        }

        // Set before the change listener is attached, so showing the stored value writes nothing
        // to realm.
        l.findViewById<CheckBox>(R.id.done).isChecked = dailyCalc.done!!
        updateDoneCheck(dailyCalc.done!!,l)
        l.findViewById<CheckBox>(R.id.done).setOnCheckedChangeListener { buttonView, isChecked ->
            realm.executeTransaction {
                dailyCalc.done = isChecked
            }
            updateDoneCheck(dailyCalc.done!!,l)
        }

        initDoneChart()
    }

    private fun initDoneChart() {
        // Five points from the provider; setData replaces the chart's data, and setAxisSetting
        // then labels the x axis from these same entries.
        val data:ArrayList<Entry> = dataChart.lastNWeekTodo(5)
        doneChart = setData(data,getString(R.string.describe_todo_daily),TODO_TYPE,doneChart)
        setAxisSetting(doneChart,data,TODO_TYPE)
        val text = getString(R.string.total_percent,dataChart.avgToDoAll())
        UIUtility.changeText(done_total_percent,root,text)
    }


    /**
     * Sets the checkbox to one of two fixed labels and shows the time and score sections only when
     * checked and the habit has that feature. For example, checked with haveTime true and
     * haveScore false passes true for time_root and false for score_root. It then redraws the done
     * chart so it reflects the saved flag.
     */
    private fun updateDoneCheck(check: Boolean,l: View) {
        if (check)
            l.findViewById<CheckBox>(R.id.done).text = "انجام شده"
        else
            l.findViewById<CheckBox>(R.id.done).text = "انجام نشده"

        UIUtility.changeVisiblGine(l.findViewById<LinearLayoutCompat>(R.id.time_root),
                l.findViewById(R.id.root),
                if (check)
                    dailyCalc.periodicHabit()!!.haveTime!!
                else
                    false)

        UIUtility.changeVisiblGine(l.findViewById<LinearLayoutCompat>(R.id.score_root),
                l.findViewById(R.id.root),
                if (check)
                    dailyCalc.periodicHabit()!!.haveScore!!
                else
                    false)

        initDoneChart()

    }



    private fun initeScore(l: View) {

        // Habits without a score hide the whole score section and get no listeners or chart.
        if(!dailyCalc.periodicHabit()!!.haveScore!!)
        {
            l.findViewById<LinearLayoutCompat>(R.id.score_root).visibility = View.GONE
            return
        }

        l.findViewById<ImageView>(R.id.score_down).setOnClickListener {
            if(l.findViewById<LinearLayout>(R.id.score_more_root).visibility == View.VISIBLE) {
                UIUtility.changeVisiblGine(score_more_root, l.findViewById(R.id.score_root), false)
                UIUtility.rotate(l.findViewById<ImageView>(R.id.score_down), l.findViewById(R.id.score_header_root), 0f)
            }
            else {
                UIUtility.changeVisiblGine(score_more_root, l.findViewById(R.id.score_root), true)
                UIUtility.rotate(l.findViewById<ImageView>(R.id.score_down), l.findViewById(R.id.score_header_root), 180f)
            }
        }

        val view = l.findViewById<AppCompatEditText>(R.id.score)
        // dailyCalc.score prints as a float, e.g. "12.0", and the watcher below parses that form
        // back.
        view.setText(dailyCalc.score.toString())
        view.setSelectAllOnFocus(true)
        view.setOnClickListener {
            view.selectAll()
        }


        // Empty text is ignored. Text that fails toFloat is swallowed inside the transaction,
        // which leaves score unchanged. Any non-empty edit, parsable or not, still ticks the done
        // checkbox, and that fires its listener only if the state actually changes.
        l.findViewById<AppCompatEditText>(R.id.score).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                if(s.length == 0) return
                realm.executeTransaction {
                    try {
                        dailyCalc.score = s.toString().toFloat()
                    }
                    catch (t: Throwable){}
                }

                l.findViewById<CheckBox>(R.id.done).isChecked = true

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        l.findViewById<AppCompatButton>(R.id.scorep5).text = StringHelper.toPersianNumber("+5")
        l.findViewById<AppCompatButton>(R.id.scorep15).text = StringHelper.toPersianNumber("+15")
        l.findViewById<AppCompatButton>(R.id.scorem5).text = StringHelper.toPersianNumber("-5")
        l.findViewById<AppCompatButton>(R.id.scorem15).text = StringHelper.toPersianNumber("-15")

        // Each step button routes through scoreChangeValue with its own delta and passes itself as
        // the animation target.
        l.findViewById<AppCompatButton>(R.id.scorep5).setOnClickListener {
            scoreChangeValue(l.findViewById(R.id.score),5,l.findViewById(R.id.scorep5))
        }
        l.findViewById<AppCompatButton>(R.id.scorep15).setOnClickListener {
            scoreChangeValue(l.findViewById(R.id.score),15,l.findViewById(R.id.scorep15))
        }
        l.findViewById<AppCompatButton>(R.id.scorem5).setOnClickListener {
            scoreChangeValue(l.findViewById(R.id.score),-5,l.findViewById(R.id.scorem5))
        }
        l.findViewById<AppCompatButton>(R.id.scorem15).setOnClickListener {
            scoreChangeValue(l.findViewById(R.id.score),-15,l.findViewById(R.id.scorem15))
        }

        initScoreChart()
    }

    private fun initScoreChart() {
        val data:ArrayList<Entry> = dataChart.lastNMonthScore(5)
        scoreChart = setData(data,getString(R.string.describe_score_weekly),SCORE_TYPE,scoreChart)
        setAxisSetting(scoreChart,data,SCORE_TYPE)



        // Sum and average over all scores come from dataChart and go into the two score total
        // texts under root.
        var text:String = getString(R.string.total_sum, dataChart.sumScoreAll())
        UIUtility.changeText(score_total_percent,root,text)

        text = getString(R.string.total_avg, dataChart.avgScoreAll())
        UIUtility.changeText(score_total_avg,root,text)
    }

    /**
     * Adds value to the stored score and writes the result into the field; e.g. 10.0 plus -15
     * gives "-5.0". That setText fires the watcher synchronously, which saves the score before
     * initScoreChart redraws, so the chart already shows the new value.
     */
    private fun scoreChangeValue(score:AppCompatEditText,value:Int,target: AppCompatButton) {
        score.setText((dailyCalc.score!!+value).toString())
        Anims.goBack(score,target)
        initScoreChart()
    }

    private fun initTime(l:View)
    {
        // Habits without time tracking hide the time section, so time stays uninitialized and
        // setTimeText is never reached for them.
        if(!dailyCalc.periodicHabit()!!.haveTime!!)
        {
            l.findViewById<LinearLayoutCompat>(R.id.time_root).visibility = View.GONE
            return
        }

        l.findViewById<ImageView>(R.id.time_down).setOnClickListener {
            if(l.findViewById<LinearLayout>(R.id.time_more_root).visibility == View.VISIBLE) {
                UIUtility.changeVisiblGine(l.findViewById<LinearLayout>(R.id.time_more_root), l.findViewById(R.id.time_root), false)
                UIUtility.rotate(l.findViewById<ImageView>(R.id.time_down), l.findViewById(R.id.time_header_root), 0f)
            }
            else {
                UIUtility.changeVisiblGine(l.findViewById<LinearLayout>(R.id.time_more_root), l.findViewById(R.id.time_root), true)
                UIUtility.rotate(l.findViewById<ImageView>(R.id.time_down), l.findViewById(R.id.time_header_root), 180f)
            }
        }


        time = l.findViewById<AppCompatTextView>(R.id.time)
        l.findViewById<AppCompatTextView>(R.id.time).setOnClickListener {
            // Opens the picker at the stored hour and minute on the host Activity's
            // fragmentManager; the chosen value comes back through onTimeSet.
            TimePickerDialog.newInstance(this,dailyCalc.timeHour!!,dailyCalc.timeMinute!!,true).show((context as Activity).fragmentManager, "time")
        }
        // Needs time bound just above, because setTimeText writes into that field.
        setTimeText(dailyCalc.timeStr)

        l.findViewById<AppCompatButton>(R.id.timep5).text = StringHelper.toPersianNumber("+5")
        l.findViewById<AppCompatButton>(R.id.timep15).text = StringHelper.toPersianNumber("+15")
        l.findViewById<AppCompatButton>(R.id.timem5).text = StringHelper.toPersianNumber("-5")
        l.findViewById<AppCompatButton>(R.id.timem15).text = StringHelper.toPersianNumber("-15")

        l.findViewById<AppCompatButton>(R.id.timep5).setOnClickListener {
            timeChangeValue(l.findViewById(R.id.time),5,l.findViewById(R.id.timep5))
        }
        l.findViewById<AppCompatButton>(R.id.timep15).setOnClickListener {
            timeChangeValue(l.findViewById(R.id.time),15,l.findViewById(R.id.timep15))
        }
        l.findViewById<AppCompatButton>(R.id.timem5).setOnClickListener {
            timeChangeValue(l.findViewById(R.id.time),-5,l.findViewById(R.id.timem5))
        }
        l.findViewById<AppCompatButton>(R.id.timem15).setOnClickListener {
            timeChangeValue(l.findViewById(R.id.time),-15,l.findViewById(R.id.timem15))
        }

        initTimeChart()
    }

    private fun initTimeChart() {
        // Same rebuild pattern as the other charts, using five weekly time points plus sum and
        // average texts.
        val data:ArrayList<Entry> = dataChart.weeklyTime(5)
        timeChart = setData(data,getString(R.string.describe_time_weekly),TIME_TYPE,timeChart)
        setAxisSetting(timeChart,data,TIME_TYPE)

        var text:String = getString(R.string.total_sum, dataChart.sumTime())
        UIUtility.changeText(time_total_percent,root,text)

        text = getString(R.string.total_avg, dataChart.avgTime())
        UIUtility.changeText(time_total_avg,root,text)
    }

    /**
     * Shifts the stored time by value minutes inside one transaction, wraps the result into a
     * single day, then refreshes the label, plays the button animation and redraws the time chart.
     */
    private fun timeChangeValue(time:AppCompatTextView,value:Int,target: View) {
        realm.executeTransaction {
            val timeSum = dailyCalc.timeHour!!*60+dailyCalc.timeMinute!!+value
            // For example, 23:50 plus 15 gives timeSum 1445, so the hour wraps to 0 and the
            // minute is 5.
            dailyCalc.timeHour = (((timeSum % 1440) + 1440) % 1440)/60
            // Negative sums wrap too: 00:05 minus 15 gives timeSum -10, which becomes hour 1430/60
            // = 23 and minute 50.
            dailyCalc.timeMinute = ((timeSum % 60) + 60) % 60
        }
        setTimeText(dailyCalc.timeStr)
        Anims.goBack(time,target)
        initTimeChart()
    }

    /**
     * Text passes through StringHelper.toPersianNumber before it is shown.
     */
    private fun setTimeText(text:String?)
    {
        time.text = StringHelper.toPersianNumber(text)
    }

    /**
     * Picker callback: stores both fields in one transaction, then refreshes the label and the
     * chart exactly as timeChangeValue does.
     */
    override fun onTimeSet(view: RadialPickerLayout?, hourOfDay: Int, minute: Int) {
        realm.executeTransaction {
            dailyCalc.timeHour = hourOfDay
            dailyCalc.timeMinute = minute
        }
        setTimeText(dailyCalc.timeStr)
        initTimeChart()
    }

    /**
     * Replaces the chart's data with a single dashed, filled line built from data. Legend, colors,
     * typeface and value formatter all depend on type. The same LineChart is returned, and callers
     * assign it back to their field.
     */
    private fun setData(data:ArrayList<Entry>,label:String,type:Int,mChart:LineChart):LineChart{

        val set1 = LineDataSet(data,StringHelper.toPersianNumber(label))
        val l = mChart.legend
        l.textSize = 12f
        l.typeface = typeFace
        l.textColor = ContextCompat.getColor(context!!, R.color.black)

        // Clearing and nulling the data first makes sure the previous data set is dropped, not
        // merged with the new one.
        mChart.clear()
        mChart.data = null

        // Dash pattern of 10 on and 5 off with phase 0, matching the formLineDashEffect below.
        set1.enableDashedLine(10f, 5f, 0f)
        set1.enableDashedHighlightLine(10f, 5f, 0f)
        set1.color = reverseColor
        set1.setCircleColor(reverseColor)
        set1.valueTextColor = reverseColor
        set1.lineWidth = 1f
        set1.circleRadius = 3f
        set1.setDrawCircleHole(false)
        set1.valueTextSize = 12f
        set1.valueTypeface = typeFace
        set1.setDrawFilled(true)
        set1.formLineWidth = 1f
        set1.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
        // A zero form size leaves no legend marker drawn beside the label.
        set1.formSize = 0f
        mChart.description.isEnabled = true

        // An unknown type leaves the data set's formatter unchanged.
        if (type == TODO_TYPE) {
            set1.valueFormatter = TodoYValueFormatter()
        }
        else if (type == SCORE_TYPE) {
            set1.valueFormatter = ScoreYValueFormatter()
        }
        else if (type == TIME_TYPE) {
            set1.valueFormatter = TimeYValueFormatter()
        }

        if (Utils.getSDKInt() >= 18) {
            // gradient fill drawable on API 18 and above, plain fill color below
            val drawable:Drawable?
            if (type == TODO_TYPE) {
                // All three types use gradient_my_report_chart as the fill.
                drawable = ContextCompat.getDrawable(context!!, R.drawable.gradient_my_report_chart)
            }
            else if (type == SCORE_TYPE) {
                drawable = ContextCompat.getDrawable(context!!, R.drawable.gradient_my_report_chart)
            }
            else drawable = ContextCompat.getDrawable(context!!, R.drawable.gradient_my_report_chart)

            set1.fillDrawable = drawable
        }
        else {
            set1.fillColor = reverseColor
        }

        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set1) // add the datasets

        // Exactly one data set per chart.
        val data = LineData(dataSets)
        mChart.data = data

        // toggle each data set between cubic and linear mode
        for (set in mChart.data.dataSets) (set as LineDataSet).mode =
                if (set.mode == LineDataSet.Mode.CUBIC_BEZIER) LineDataSet.Mode.LINEAR else LineDataSet.Mode.CUBIC_BEZIER

        // set1 is built anew on each call, so the toggle above flips it exactly once from the mode
        // it started with.
        return mChart
    }

    /**
     * Styles the axes of an already-filled chart. It animates the chart, hides the right axis
     * entirely, and keeps the left axis without labels or grid while still giving it the type's
     * value formatter. X labels come from each entry's data object.
     */
    private fun setAxisSetting(mChart:LineChart,data:ArrayList<Entry>,type: Int)
    {
        mChart.animateXY(500, 1000)
        val ll1 = LimitLine(-30f, "Lower Limit")
        ll1.lineWidth = 4f
        ll1.labelPosition = LimitLine.LimitLabelPosition.LEFT_BOTTOM
        ll1.textSize = 12f
        ll1.typeface = typeFace


        val axisRight = mChart.axisRight
        axisRight.setDrawLabels(false)
        axisRight.setDrawAxisLine(false)
        axisRight.setDrawGridLines(false)

        val axisLeft = mChart.axisLeft
        // Clears any limit lines left on the axis from an earlier call on the same chart.
        axisLeft.removeAllLimitLines()
        axisLeft.setDrawZeroLine(false)
        axisLeft.setDrawLabels(false)
        axisLeft.setDrawLimitLinesBehindData(false)
        axisLeft.setDrawGridLines(false)
        mChart.xAxis.setValueFormatter(object : ValueFormatter() {

            override fun getFormattedValue(v: Float): String {
                try {
                    // The x value is truncated to an index, e.g. 2.7 reads data[2]. An index out
                    // of range falls back to the first entry's label, which assumes data holds at
                    // least one entry.
                    return StringHelper.toPersianNumber(data[v.toInt()].data.toString())
                }
                catch (e:Exception)
                {
                    return StringHelper.toPersianNumber(data[0].data.toString())
                }
            }
        })

        axisLeft.typeface = typeFace
        mChart.xAxis.typeface = typeFace
        mChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        mChart.xAxis.labelRotationAngle = -20f
        // Forces exactly one label per entry, so each formatted x value lines up with a point.
        mChart.xAxis.setLabelCount(data.size,true)
        mChart.xAxis.textSize = 11f
        axisLeft.textSize = 11f


        axisLeft.setDrawGridLines(false)
        mChart.xAxis.setDrawGridLines(false)


        if (type == TODO_TYPE) {
            axisLeft.valueFormatter = TodoYValueFormatter()
        }
        else if (type == SCORE_TYPE) {
            axisLeft.valueFormatter = ScoreYValueFormatter()
        }
        else if (type == TIME_TYPE) {
            axisLeft.valueFormatter = TimeYValueFormatter()
        }

    }

    private var listener: GeneralOnFragmentInteractionListener? = null

    /**
     * The host must implement GeneralOnFragmentInteractionListener, or attaching throws a
     * RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is GeneralOnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach, so the fragment holds no reference to the host afterwards.
        listener = null
    }

    companion object {
        /**
         * Factory that stores param1 under "daily_id", the key onCreate reads and parses as a
         * Long.
         */
        @JvmStatic
        fun newInstance(param1: String) =
                MyReportFragment().apply {
                    arguments = Bundle().apply {
                        putString("daily_id",param1)
                    }
                }
    }
}
