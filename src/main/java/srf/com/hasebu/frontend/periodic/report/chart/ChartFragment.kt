/*
 * Shows charts of one periodic habit's records in up to three sections: completion, score and
 * time. onCreate loads the habit from the id passed through newInstance. onCreateView then builds
 * a ChartDataProvider from that habit and wires one spinner per section, hiding the score and time
 * sections when the habit does not track them. Each spinner selection calls reloadChart with the
 * section and position, which clears that section's frame, fetches entries and adds a freshly
 * built pie or line chart. The host activity must implement GeneralOnFragmentInteractionListener,
 * or attaching throws.
 */
package srf.com.hasebu.frontend.periodic.report.chart

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils

import srf.com.hasebu.R
import srf.com.hasebu.backend.chart.ScoreYValueFormatter
import srf.com.hasebu.backend.chart.TimeYValueFormatter
import srf.com.hasebu.backend.chart.TodoYValueFormatter
import srf.com.hasebu.backend.chartData.ChartDataProvider
import srf.com.hasebu.backend.values.ConstantValue
import srf.com.hasebu.frontend.periodic.report.record.ReportToFragmentInteraction
import srf.com.hasebu.orm.managers.PeriodicManager
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.utils.fragment.GeneralOnFragmentInteractionListener
import srf.com.hasebu.utils.strings.StringHelper

private const val ARG_PARAM1 = "habit_id"

/**
 * Also a ReportToFragmentInteraction, whose only method here accepts any string and returns true.
 */
class ChartFragment : Fragment(), ReportToFragmentInteraction {
    /**
     * Kept as the raw argument string; onCreate parses it to Long to load the habit.
     */
    private var habitId: String? = null

    /**
     * Section codes passed to reloadChart and the chart builders; each picks the frame, data
     * provider call and value formatter.
     */
    private val TODO_TYPE: Int = 1
    private val SCORE_TYPE: Int = 2
    private val TIME_TYPE: Int = 3

    /**
     * Period codes compared against the spinner position, so they must match the order of the
     * entries in ConstantValue's chart type arrays: position 0 is WHOLLY_PERIOD, 1 monthly, 2
     * weekly, 3 daily.
     */
    private val MONTHLY: Int = 1
    private val WEEKLY: Int = 2
    private val DAILY: Int = 3
    private var WHOLLY_PERIOD: Int = 0

    private var listener: GeneralOnFragmentInteractionListener? = null

    /**
     * Assigned in inite; habit must already be set by onCreate before the view is built, since
     * inite reads it.
     */
    lateinit var root: ViewGroup
    lateinit var habit: PeriodicHabit

    /**
     * Each frame holds exactly one chart at a time; reloadChart empties it before adding the new
     * one. The score and time frames stay uninitialized when their section is hidden, which is
     * fine because only that section's spinner ever reloads it.
     */
    lateinit var frameDoneChart: ViewGroup
    lateinit var frameScoreChart: ViewGroup
    lateinit var frameTimeChart: ViewGroup

    /**
     * Loaded once per view and applied to every label, legend and axis text so the charts use the
     * app font.
     */
    lateinit var typeFace: Typeface
    lateinit var dataProvider: ChartDataProvider

    /**
     * Resolved from colorPrimaryDark in inite; used for the line, its circles, its value text and
     * the fallback fill color.
     */
    var reverseColor: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            habitId = it.getString("habit_id")
            // Both non-null assertions mean a missing or non-numeric id, or an id with no stored
            // habit, crashes creation rather than showing an empty screen.
            habit = PeriodicManager.getById(habitId!!.toLong())!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.chart_fragment, container, false)
        // Runs before the view is returned, so the spinners and their listeners exist by the first
        // layout pass.
        inite(view)
        return view
    }

    /**
     * Order matters: the typeface, provider and color must be ready before the section setup,
     * because the first spinner callback draws a chart using them.
     */
    private fun inite(view: View) {
        root = view.findViewById<ScrollView>(R.id.root)
        typeFace = Typeface.createFromAsset(context!!.assets, "vazir.ttf")
        dataProvider = ChartDataProvider(habit, context!!)

        reverseColor = ContextCompat.getColor(context!!, R.color.colorPrimaryDark)

        initeDone(view)
        // haveScore and haveTime are asserted non-null; when false the whole section root is
        // hidden and its frame and spinner are never set up.
        if (habit.haveScore!!) initeScore(view) else view.findViewById<ConstraintLayout>(R.id.root_score).visibility =
            View.GONE
        if (habit.haveTime!!) initeTime(view) else view.findViewById<ConstraintLayout>(R.id.root_time).visibility =
            View.GONE
    }

    /**
     * Time section: the spinner offers the same choices as the score section, including the daily
     * view.
     */
    private fun initeTime(parent: View) {
        frameTimeChart = parent.findViewById<FrameLayout>(R.id.time_frame)
        val adapter = ArrayAdapter(context!!, R.layout.spinner_item, ConstantValue.chartTypeArrayST)
        adapter.setDropDownViewResource(R.layout.spinner_item)
        val spin: Spinner = parent.findViewById(R.id.time_type)
        spin.adapter = adapter
        spin.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // The position goes straight to reloadChart as the period code.
                reloadChart(TIME_TYPE, pos)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        // Passing false skips animation; the spinner reports the selected position to the listener
        // above, so the section first shows the chart for position 0, the whole-period view.
        parent.findViewById<Spinner>(R.id.time_type).setSelection(0, false)

    }

    private fun initeScore(parent: View) {
        frameScoreChart = parent.findViewById<FrameLayout>(R.id.score_frame)
        val adapter = ArrayAdapter(context!!, R.layout.spinner_item, ConstantValue.chartTypeArrayST)
        adapter.setDropDownViewResource(R.layout.spinner_item)
        val spin: Spinner = parent.findViewById(R.id.score_type)
        spin.adapter = adapter
        spin.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                reloadChart(SCORE_TYPE, pos)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        // Same as the time section: the initial selection draws the whole-period score chart.
        parent.findViewById<Spinner>(R.id.score_type).setSelection(0, false)
    }

    private fun initeDone(parent: View) {
        frameDoneChart = parent.findViewById<FrameLayout>(R.id.done_frame)
        // Uses chartTypeArrayDone rather than the score/time list; reloadChart handles only
        // positions 0 to 2 for this section, and any other position leaves the frame empty.
        val adapter = ArrayAdapter(context!!, R.layout.spinner_item, ConstantValue.chartTypeArrayDone)
        adapter.setDropDownViewResource(R.layout.spinner_item)
        val spin: Spinner = parent.findViewById(R.id.done_type)
        spin.adapter = adapter
        spin.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                reloadChart(TODO_TYPE, pos)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        parent.findViewById<Spinner>(R.id.done_type).setSelection(0, false)
    }

    /**
     * Every branch follows the same order: fetch entries, build the chart with its data, apply the
     * layout settings, then add it to the frame. The setting helpers read the same entries, so
     * both calls must get the same list.
     */
    private fun reloadChart(sec: Int, period: Int) {
        if (sec == TODO_TYPE) {
            // Clearing first means a reselection replaces the old chart instead of stacking a
            // second one below it.
            frameDoneChart.removeAllViews()
            // The whole period is shown as a pie chart; all other completion periods are line
            // charts.
            if (period == WHOLLY_PERIOD) {
                val values = dataProvider.WholeTodo()
                val title = getString(R.string.describe_todo_wholly)
                val chart = pieChartSetData(values, title, TODO_TYPE)
                pieChartSetting(chart, values, TODO_TYPE)
                frameDoneChart.addView(chart)
            } else if (period == MONTHLY) {
                // 12 and 5 are the counts handed to the provider for the monthly and weekly
                // completion views.
                val values = dataProvider.lastNMonthTodo(12)
                val title = getString(R.string.describe_todo_monthly)
                val chart = lineChartSetData(values, title, TODO_TYPE)
                lineChartSetAxisSetting(chart, values, TODO_TYPE)
                frameDoneChart.addView(chart)
            } else if (period == WEEKLY) {
                val values = dataProvider.lastNWeekTodo(5)
                val title = getString(R.string.describe_todo_daily)
                val chart = lineChartSetData(values, title, TODO_TYPE)
                lineChartSetAxisSetting(chart, values, TODO_TYPE)
                frameDoneChart.addView(chart)
            }
        } else if (sec == SCORE_TYPE) {
            // Score is always a line chart, including for the whole period; the provider returns
            // per-month values for that case.
            frameScoreChart.removeAllViews()
            if (period == WHOLLY_PERIOD) {
                val values = dataProvider.whollyPerMonthScore()
                val title = getString(R.string.describe_score_wholly)
                val chart = lineChartSetData(values, title, SCORE_TYPE)
                lineChartSetAxisSetting(chart, values, SCORE_TYPE)
                frameScoreChart.addView(chart)
            } else if (period == MONTHLY) {
                val values = dataProvider.lastNMonthScore(12)
                val title = getString(R.string.describe_score_monthly)
                val chart = lineChartSetData(values, title, SCORE_TYPE)
                lineChartSetAxisSetting(chart, values, SCORE_TYPE)
                frameScoreChart.addView(chart)
            } else if (period == WEEKLY) {
                val values = dataProvider.weeklyScore(5)
                val title = getString(R.string.describe_score_weekly)
                val chart = lineChartSetData(values, title, SCORE_TYPE)
                lineChartSetAxisSetting(chart, values, SCORE_TYPE)
                frameScoreChart.addView(chart)
            } else if (period == DAILY) {
                val values = dataProvider.dailyScore()
                // The daily title appends the current month's name from the provider, e.g. the
                // describe text, a space, then the month.
                val title = getString(R.string.describe_score_daily) + " " + dataProvider.today.iranianMonthName()
                val chart = lineChartSetData(values, title, SCORE_TYPE)
                lineChartSetAxisSetting(chart, values, SCORE_TYPE)
                frameScoreChart.addView(chart)
            }

        } else if (sec == TIME_TYPE) {
            // Mirrors the score branch exactly, but with time values and TimeYValueFormatter.
            frameTimeChart.removeAllViews()
            if (period == WHOLLY_PERIOD) {
                val values = dataProvider.whollyPerMonthTime()
                val title = getString(R.string.describe_time_wholly)
                val chart = lineChartSetData(values, title, TIME_TYPE)
                lineChartSetAxisSetting(chart, values, TIME_TYPE)
                frameTimeChart.addView(chart)
            } else if (period == MONTHLY) {
                val values = dataProvider.lastNMonthTime(12)
                val title = getString(R.string.describe_time_monthly)
                val chart = lineChartSetData(values, title, TIME_TYPE)
                lineChartSetAxisSetting(chart, values, TIME_TYPE)
                frameTimeChart.addView(chart)
            } else if (period == WEEKLY) {
                val values = dataProvider.weeklyTime(5)
                val title = getString(R.string.describe_time_weekly)
                val chart = lineChartSetData(values, title, TIME_TYPE)
                lineChartSetAxisSetting(chart, values, TIME_TYPE)
                frameTimeChart.addView(chart)
            } else if (period == DAILY) {
                val values = dataProvider.dailyTime()
                val title = getString(R.string.describe_time_daily) + " " + dataProvider.today.iranianMonthName()
                val chart = lineChartSetData(values, title, TIME_TYPE)
                lineChartSetAxisSetting(chart, values, TIME_TYPE)
                frameTimeChart.addView(chart)
            }
        }
    }

    /**
     * Builds a pie chart that fills its parent, with three slice colors and percentage labels; the
     * visual options are applied afterwards by pieChartSetting.
     */
    private fun pieChartSetData(
        entries: ArrayList<PieEntry>,
        title: String,
        todoType: Int
    ): PieChart {
        val chart = PieChart(context)
        chart.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        ).apply { weight = 1F }
        val dataSet = PieDataSet(
            entries as List<PieEntry>?,
            context!!.getString(R.string.describe_todo_wholly)
        )
        dataSet.setDrawIcons(false)
        dataSet.sliceSpace = 3f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f
        dataSet.valueFormatter = TodoYValueFormatter()

        // Slices take these colors in order; a fourth entry would reuse the first color, since the
        // library cycles the list.
        val colors = ArrayList<Int>()
        colors.add(ContextCompat.getColor(context!!, R.color.prim_green))
        colors.add(ContextCompat.getColor(context!!, R.color.header1))
        colors.add(ColorTemplate.getHoloBlue())
        dataSet.colors = colors

        val data = PieData(dataSet as IPieDataSet?)
        // Applied on the whole PieData, so slice labels come out as percentages, matching
        // setUsePercentValues in pieChartSetting.
        data.setValueFormatter(PercentFormatter(chart))
        data.setValueTextSize(11f)
        data.setValueTextColor(ContextCompat.getColor(context!!, R.color.dark))
        data.setValueTypeface(typeFace)
        chart.data = data

        // Passing null clears any highlighted slice before the chart is first drawn.
        chart.highlightValues(null)
        chart.invalidate()

        return chart
    }

    /**
     * Only changes appearance and interaction; the data must already be set by pieChartSetData.
     */
    fun pieChartSetting(chart: PieChart, dailyValuesTodo: ArrayList<PieEntry>, todoType: Int) {
        chart.setUsePercentValues(true)
        chart.description.isEnabled = false
        chart.setExtraOffsets(5f, 10f, 5f, 5f)
        chart.dragDecelerationFrictionCoef = 0.95f
        chart.centerTextTypeface = typeFace
        chart.isDrawHoleEnabled = true
        chart.setHoleColor(Color.WHITE)
        chart.setTransparentCircleColor(Color.WHITE)
        chart.setTransparentCircleAlpha(110)
        // The hole is 58% of the radius and the translucent ring 61%, leaving a thin 3% halo
        // around the hole.
        chart.holeRadius = 58f
        chart.transparentCircleRadius = 61f
        chart.setDrawCenterText(true)
        chart.rotationAngle = 0f
        // enable rotation of the chart by touch
        chart.isRotationEnabled = true
        chart.isHighlightPerTapEnabled = true

        // Slices animate in over 1400 ms with ease-in-out timing.
        chart.animateY(1400, Easing.EaseInOutQuad)

        // The legend sits at the top right, stacked vertically, outside the drawing area so it
        // does not cover slices.
        val l = chart.legend
        l.verticalAlignment =
            Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment =
            Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.VERTICAL
        l.setDrawInside(false)
        l.xEntrySpace = 7f
        l.yEntrySpace = 0f
        l.yOffset = 0f
        l.typeface = typeFace

        chart.setEntryLabelColor(ContextCompat.getColor(context!!, R.color.dark))
        chart.setEntryLabelTypeface(typeFace)
        chart.setEntryLabelTextSize(12f)
    }

    /**
     * Builds a single dashed, filled line chart from the entries. The value formatter and fill
     * depend on the section type, and the axes are configured separately by
     * lineChartSetAxisSetting.
     */
    private fun lineChartSetData(values: ArrayList<Entry>, title: String, type: Int): LineChart {
        val chart = LineChart(context)
        chart.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply { weight = 1F }
        // The title becomes the data set label shown in the legend, with its digits converted to
        // Persian numerals.
        val set1 = LineDataSet(values, StringHelper.toPersianNumber(title))

        val l = chart.legend
        l.textSize = 12F
        l.typeface = typeFace
        l.textColor = ContextCompat.getColor(context!!, R.color.black)

        // Drops any data and cached state before the new data is assigned below.
        chart.clear()
        chart.data = null

        //Setting the data set
        set1.enableDashedLine(10f, 5f, 0f)
        // The line and its highlight line use 10-pixel dashes with 5-pixel gaps and no phase
        // offset.
        set1.enableDashedHighlightLine(10f, 5f, 0f)
        set1.setColor(reverseColor)
        set1.setCircleColor(reverseColor)
        set1.setValueTextColor(reverseColor)
        set1.lineWidth = 1f
        set1.circleRadius = 3f
        set1.setDrawCircleHole(false)
        set1.valueTextSize = 12f
        set1.setDrawFilled(true)
        set1.formLineWidth = 1f
        set1.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
        // A zero form size hides the legend's color marker, so the legend shows only the label
        // text.
        set1.formSize = 0f
        set1.valueTypeface = typeFace
        chart.description.isEnabled = true
        // The value labels on the points use the formatter matching the section, so completion,
        // score and time values read in their own units.
        if (type == TODO_TYPE) {
            set1.valueFormatter = TodoYValueFormatter()
        } else if (type == SCORE_TYPE) {
            set1.valueFormatter = ScoreYValueFormatter()
        } else if (type == TIME_TYPE) {
            set1.valueFormatter = TimeYValueFormatter()
        }
        // Gradient fills need API 18; older devices get a flat fill in reverseColor instead.
        if (Utils.getSDKInt() >= 18) {
            // fill drawable only supported on api level 18 and above
            val drawable: Drawable?
            if (type == TODO_TYPE) {
                drawable = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.gradient_my_report_chart
                )
            } else if (type == SCORE_TYPE) {
                drawable = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.gradient_my_report_chart
                )
            } else {
                drawable = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.gradient_my_report_chart
                )
            }
            set1.fillDrawable = drawable
        } else {
            set1.fillColor = reverseColor
        }
        // The chart holds this single data set; every loop over its data sets below touches only
        // it.
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set1) // add the data sets

        // create a data object with the data sets
        val data = LineData(dataSets)

        chart.data = data
        // Toggles each set's mode: a cubic set becomes linear and any other becomes cubic. A new
        // set starts linear in this library, so the line ends up drawn as a smooth curve.
        for (set in (chart.data as LineData).dataSets)
            (set as LineDataSet).mode =
                if (set.mode == LineDataSet.Mode.CUBIC_BEZIER) LineDataSet.Mode.LINEAR
                else LineDataSet.Mode.CUBIC_BEZIER
        return chart
    }

    /**
     * Hides the right axis and the left axis labels and grid, then labels the x axis from each
     * entry's attached data, so the values list must be the one the chart was built from.
     */
    private fun lineChartSetAxisSetting(
        mChart: LineChart,
        values: ArrayList<Entry>,
        type: Int
    ) {
        // Animates over 500 ms horizontally and 1000 ms vertically.
        mChart.animateXY(500, 1000)

        val ll1 = LimitLine(-30f, "Lower Limit")
        ll1.lineWidth = 4f
        ll1.labelPosition =
            LimitLine.LimitLabelPosition.LEFT_BOTTOM
        ll1.textSize = 12f
        ll1.typeface = typeFace

        val xAxisRight = mChart.axisRight
        xAxisRight.setDrawLabels(false)
        xAxisRight.setDrawAxisLine(false)
        xAxisRight.setDrawGridLines(false)

        val yAxis = mChart.axisLeft
        yAxis.removeAllLimitLines()
        yAxis.setDrawZeroLine(false)
        yAxis.setDrawLabels(false)
        yAxis.setDrawLimitLinesBehindData(false)
        yAxis.setDrawGridLines(false)

        val xaxis = mChart.xAxis
        // Maps an x position to the label stored in the nearest lower entry's data, shown in
        // Persian numerals; e.g. x 2.7 truncates to index 2. Any exception, such as an index past
        // the end, falls back to the first entry's label.
        xaxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                var output: String
                try {
                    output = StringHelper.toPersianNumber(values[value.toInt()].data.toString())
                } catch (e: Exception) {
                    output = StringHelper.toPersianNumber(values[0].data.toString())
                }

                return output
            }
        }
        yAxis.typeface = typeFace
        xaxis.typeface = typeFace
        xaxis.position = XAxis.XAxisPosition.BOTTOM
        xaxis.labelRotationAngle = -20f
        // Forces exactly values.size labels spread evenly from the axis minimum to maximum; when
        // entries sit at x 0 to 4, the five labels fall on each entry.
        xaxis.setLabelCount(values.size, true)
        xaxis.textSize = 11F
        yAxis.textSize = 11F
        yAxis.setDrawGridLines(false)
        xaxis.setDrawGridLines(false)

        // The left axis labels are hidden above, but the formatter still matches the section type.
        if (type == TODO_TYPE) {
            yAxis.valueFormatter = TodoYValueFormatter()
        } else if (type == SCORE_TYPE) {
            yAxis.valueFormatter = ScoreYValueFormatter()
        } else if (type == TIME_TYPE) {
            yAxis.valueFormatter = TimeYValueFormatter()
        }
    }

    /**
     * Attaching throws if the host does not implement the listener, so the fragment only runs
     * inside such an activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is GeneralOnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    /**
     * Drops the host reference so the detached fragment does not keep the activity alive.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Accepts every interaction request without acting on it.
     */
    override fun onInteraction(str: String): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            ChartFragment().apply {
                // Stores the id under the key onCreate reads; the string must parse as a Long
                // there.
                arguments = Bundle().apply {
                    putString("habit_id", param1)
                }
            }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

}
