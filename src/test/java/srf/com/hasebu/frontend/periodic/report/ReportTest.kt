/*
 * Exercises ReportActivity for one habit with four daily entries, whose done, score and time
 * values come from known. report() seeds those entries, reaches the habit through the Habits tab
 * and launches the report from the intent the tap started, so each test starts from the real
 * navigation path. The tests check the footer totals and multi-select, the chart data for each
 * period, the linked checklist task, the CSV export, and back handling after recreation. Every
 * expected figure below is derived from the four entries in known.
 */
package srf.com.hasebu.frontend.periodic.report

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.Chart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import srf.com.hasebu.R
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.backend.engine.DailyCalcGenerator
import srf.com.hasebu.backend.values.ConstantValue
import srf.com.hasebu.frontend.calc.CalcActivity
import srf.com.hasebu.frontend.main.MainActivity
import srf.com.hasebu.frontend.main.habit.AdapterHabitsCategory
import srf.com.hasebu.frontend.main.habit.CategoryAdapter
import srf.com.hasebu.frontend.main.habit.HabitFragment
import srf.com.hasebu.frontend.periodic.report.chart.ChartFragment
import srf.com.hasebu.frontend.periodic.report.record.RecordFragment
import srf.com.hasebu.frontend.splash.SplashActivity
import srf.com.hasebu.frontend.task.TaskActivity
import srf.com.hasebu.orm.managers.PeriodicManager
import srf.com.hasebu.orm.models.DailyCalc
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.orm.models.Task
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.testing.AppTest
import srf.com.hasebu.utils.strings.StringHelper
import java.io.File

/** Jobs J27–J30: ReportActivity as a tap on a habit in the Habits tab opens it. */
class ReportTest : AppTest() {

    /**
     * Assigned by report(), so any test that reads habit or rows must call report() first.
     */
    private lateinit var habit: PeriodicHabit
    private lateinit var rows: List<DailyCalc>

    /** (done, score, hour, minute) of the four days up to today, oldest first. */
    private val known = listOf(Entry(true, 2f, 1, 30), Entry(true, 4f, 0, 50), Entry(false, 0f, 0, 0), Entry(true, 3f, 0, 10))

    data class Entry(val done: Boolean, val score: Float, val h: Int, val m: Int)

    /** A habit with done, score and time, its daily entries of the last four days, and its report opened from the Habits tab. */
    private fun report(): ReportActivity {
        // The splash screen runs first; idle(3) lets its startup work finish before the habit is
        // created.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle(3)
        val realm = RealmManager.newInstance
        // The habit starts three days back, so with today four daily entries are generated.
        habit = PeriodicManager.newInstance(app, true, DateHolder().apply { previousDay(3) }.time, 101)
        realm.executeTransaction { habit.title = "ورزش"; habit.haveScore = true; habit.haveTime = true }
        DailyCalcGenerator().generateDailyCalcNDayByRepeat(habit.id!!, 4, app) {}
        // The size check guards the zip below, which would otherwise stop silently at the shorter
        // list.
        rows = PeriodicManager.getDailesBeforDate(habit, DateHolder().time).toList()
        assertEquals(4, rows.size)
        realm.executeTransaction {
            rows.zip(known).forEach { (d, e) -> d.done = e.done; d.score = e.score; d.timeHour = e.h; d.timeMinute = e.m }
        }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<View>(R.id.menu_item_periodic).performClick()
        idle(2)
        val list = main.supportFragmentManager.fragments.filterIsInstance<HabitFragment>().single()
            .view!!.findViewById<RecyclerView>(R.id.list)
        // The habit is expected as the first row inside the first category card.
        val card = list.findViewHolderForAdapterPosition(0) as CategoryAdapter.NormalItemViewHolder
        (card.list.findViewHolderForAdapterPosition(0) as AdapterHabitsCategory.ViewHolder).root.performClick()
        // The report is built from the intent the tap started, so any change in what the tap sends
        // shows up here.
        val intent = nextStarted(main)!!
        assertEquals(ReportActivity::class.java.name, intent.component?.className)
        val report = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        idle(2)
        return report
    }

    /**
     * footer reads five figures in a fixed order: done ratio, score sum, score average, time sum
     * and time average.
     */
    private fun footer(a: Activity) = listOf(R.id.done_percent, R.id.sum_score, R.id.avg_score, R.id.sum_time, R.id.avg_time)
        .map { a.findViewById<TextView>(it).text.toString() }

    /**
     * fa converts each expected string to Persian digits, which is how the screen shows them.
     */
    private fun fa(vararg s: String) = s.map { StringHelper.toPersianNumber(it) }

    @Test
    fun footerFiguresAndMultiSelect() {
        val report = report()
        // All four rows count: 3 of 4 done is 75%, score 9 / 4 = 2.25, time 150 minutes = 2:30,
        // and 150 / 4 = 37.5 is shown as 0:37.
        assertEquals(fa("4 / 3\n ( 75% ) ", "9.0", "2.25", "2 : 30", "0 : 37"), footer(report))

        val list = report.supportFragmentManager.fragments.filterIsInstance<RecordFragment>().single()
            .view!!.findViewById<RecyclerView>(R.id.list)
        val selectAll = report.findViewById<View>(R.id.root_select_all)
        assertEquals(View.GONE, selectAll.visibility)
        // A long click enters select mode and shows the select-all bar.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.root).performLongClick()
        assertEquals(View.VISIBLE, selectAll.visibility)
        list.scrollToPosition(3)
        idle()
        // In select mode a click adds the row to the selection instead of opening it.
        list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.root).performClick()
        idle()
        // Rows 0 and 3 are both done: score 2 + 3 = 5 with average 2.5, and time 90 + 10 = 100
        // minutes = 1:40 with average 50 minutes.
        assertEquals(fa("2 / 2\n ( 100% ) ", "5.0", "2.5", "1 : 40", "0 : 50"), footer(report))

        // Back leaves select mode first and the footer counts every row again.
        report.onBackPressed()
        idle()
        assertTrue(!report.isFinishing)
        assertEquals(fa("4 / 3\n ( 75% ) ", "9.0", "2.25", "2 : 30", "0 : 37"), footer(report))

        // Out of select mode a row opens its entry.
        list.scrollToPosition(3)
        idle()
        list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.root).performClick()
        val calc = nextStarted(report)!!
        assertEquals(CalcActivity::class.java.name, calc.component?.className)
        // List position 3 maps to rows[3], so the list keeps the same oldest-first order.
        assertEquals(rows[3].id, calc.getLongExtra("daily_id", -1))
    }

    @Test
    fun reportOfHabitWithoutPastEntries() {
        report()
        // This habit starts two days ahead, so it has no entry before today.
        val fresh = PeriodicManager.newInstance(app, true, DateHolder().apply { nextDay(2) }.time, 101)
        RealmManager.newInstance.executeTransaction { fresh.title = "تازه"; fresh.haveScore = true; fresh.haveTime = true }
        DailyCalcGenerator().generateDailyCalcNDayByRepeat(fresh.id!!, 4, app) {}
        val report = Robolectric.buildActivity(ReportActivity::class.java,
            Intent(app, ReportActivity::class.java).putExtra("habit_id", fresh.id)).setup().get()
        idle(2)
        // With the pager on page 1, the done figure reads no_data because no entry precedes today.
        report.findViewById<ViewPager>(R.id.mViewPager).currentItem = 1
        idle()
        assertEquals(app.getString(R.string.no_data), footer(report)[0])
    }

    @Test
    fun backAfterRotationOnRecordsPage() {
        report()
        val c = Robolectric.buildActivity(ReportActivity::class.java,
            Intent(app, ReportActivity::class.java).putExtra("habit_id", habit.id)).setup()
        idle(2)
        // recreate rebuilds the activity as a rotation would, and back must still finish it.
        c.recreate()
        idle(2)
        c.get().onBackPressed()
        assertTrue(c.get().isFinishing)
    }

    /** The y values of the chart the frame shows after picking [period] in [spinner]. */
    private fun chart(root: View, spinner: Int, frame: Int, period: Int): List<Float> {
        // setSelection picks the period; idle lets the chart frame be refilled before it is read.
        root.findViewById<Spinner>(spinner).setSelection(period)
        idle()
        // The chart is taken as the frame's first child, and only its first dataset is read.
        val set = (root.findViewById<ViewGroup>(frame).getChildAt(0) as Chart<*>).data.dataSets[0]
        return (0 until set.entryCount).map { set.getEntryForIndex(it).y }
    }

    @Test
    fun chartDataForEachPeriod() {
        val report = report()
        report.findViewById<ViewPager>(R.id.mViewPager).currentItem = 1
        idle()
        val root = report.supportFragmentManager.fragments.filterIsInstance<ChartFragment>().single().view!!

        // Period 0 of the done chart splits done from not done: 3/4 and 1/4.
        assertEquals(listOf(0.75f, 0.25f), chart(root, R.id.done_type, R.id.done_frame, 0))
        // pct gives the done share of the given rows as a percentage; for example, 3 of 4 gives
        // 75.
        fun pct(r: List<DailyCalc>) = r.count { it.done!! } * 100f / r.size
        // Only the last point of the monthly and weekly charts is compared, and only against rows
        // in the current month or week, so the check holds on any day the test runs.
        val month = DateHolder().iranianMonth
        assertEquals(pct(rows.filter { DateHolder(it.time!!).iranianMonth == month }),
            chart(root, R.id.done_type, R.id.done_frame, 1).last(), 0.01f)
        val week = DateHolder().apply { goToStartOfWeek() }.time
        assertEquals(pct(rows.filter { DateHolder(it.time!!).apply { goToStartOfWeek() }.time == week }),
            chart(root, R.id.done_type, R.id.done_frame, 2).last(), 0.01f)

        // Score and time count the done days: 2 + 4 + 3 and 90 + 50 + 10 minutes.
        for (period in 0..2) {
            assertEquals(9f, chart(root, R.id.score_type, R.id.score_frame, period).sum(), 0.01f)
            assertEquals(150f, chart(root, R.id.time_type, R.id.time_frame, period).sum(), 0.01f)
        }
        // Period 3 has one point per day, in the order of known, with 0 for the missed day.
        assertEquals(listOf(2f, 4f, 0f, 3f), chart(root, R.id.score_type, R.id.score_frame, 3))
        assertEquals(listOf(90f, 50f, 0f, 10f), chart(root, R.id.time_type, R.id.time_frame, 3))
    }

    @Test
    fun checklistIsCreatedOnceAndOpened() {
        val report = report()
        // The task count is taken before the first click so the check below can show that only one
        // task is created.
        val tasks = RealmManager.newInstance.where(Task::class.java).findAll().size
        report.findViewById<View>(R.id.ic_header_task).performClick()
        val first = shadowOf(report).nextStartedActivityForResult
        // The task screen is started for a result with request code 101.
        assertEquals(101, first.requestCode)
        assertEquals(TaskActivity::class.java.name, first.intent.component?.className)
        val taskId = first.intent.getLongExtra("task_id", -1)
        assertEquals(habit.task!!.id, taskId)
        // The created task is stored on the habit and carries the habit tag.
        assertTrue(habit.task!!.tags.any { it.iid == ConstantValue.habitTag.id })

        report.findViewById<View>(R.id.ic_header_task).performClick()
        assertEquals(taskId, shadowOf(report).nextStartedActivityForResult.intent.getLongExtra("task_id", -1))
        // The second click opens the same task id, and the total grows by one, not two.
        assertEquals(tasks + 1, RealmManager.newInstance.where(Task::class.java).findAll().size)
        // Building TaskActivity from the first intent checks that the id it carries opens a
        // screen.
        Robolectric.buildActivity(TaskActivity::class.java, first.intent).setup()
    }

    @Test
    fun exportWritesOneLinePerEntry() {
        val report = report()
        // checkNote gives row 1 a note, whose text is then set to contain quotes and a comma.
        rows[1].checkNote(app)
        RealmManager.newInstance.executeTransaction { rows[1].note!!.text!!.text = "گفت \"خوب\", بد" }
        report.findViewById<View>(R.id.ic_header_excel).performClick()
        val pick = shadowOf(report).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick.intent.action)
        val file = File(app.cacheDir, "export.csv")
        // The picker is closed without a choice, so nothing is written and the file does not
        // exist.
        shadowOf(report).receiveResult(pick.intent, Activity.RESULT_CANCELED, null) // picker closed: nothing written
        assertTrue(!file.exists())
        shadowOf(report).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

        // The trailing newline is trimmed before splitting, so the last entry is not followed by
        // an empty line.
        val lines = file.readText(Charsets.UTF_8).trimEnd().lines()
        // The first line starts with a byte order mark.
        assertTrue(lines[0].startsWith("\uFEFF"))
        // The file holds one header line plus one line per entry.
        assertEquals(1 + rows.size, lines.size)
        val yes = app.getString(R.string.yes)
        // Row 0 gives date, yes, score 2.0, time 1:30 and an empty quoted note; a trailing \r is
        // stripped in case lines end with CRLF.
        assertEquals("${DateHolder(rows[0].time!!).iranianDate},$yes,2.0,1:30,\"\"", lines[1].trimEnd('\r'))
        assertEquals(app.getString(R.string.no), lines[3].split(',')[1])
        // The note is quoted and its inner quotes are doubled, so its comma stays inside one
        // field.
        assertTrue(lines[2].endsWith(",0:50,\"گفت \"\"خوب\"\", بد\""))
    }
}
