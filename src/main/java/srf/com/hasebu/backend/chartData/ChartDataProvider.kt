/*
 * Builds chart series and summary strings for one periodic habit from its daily records dated up
 * to today. The constructor loads the habit's records once. Each method then narrows that set with
 * further queries: only done records for score and time, and all records for completion rates.
 * Week and month series move a pair of DateHolder bounds forward from n periods back and query
 * each half-open range [start, end). Series come back as chart entries whose x is a running index,
 * and a habit without score or time gets "----" as its summary string.
 */
package srf.com.hasebu.backend.chartData

import android.content.Context

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry

import srf.com.hasebu.R
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.backend.values.ConstantValue
import srf.com.hasebu.orm.models.DailyCalc
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmList
import srf.com.hasebu.orm.store.RealmResults
import srf.com.hasebu.orm.store.Sort
import srf.com.hasebu.orm.store.Store
import srf.com.hasebu.utils.dateAndTime.TimeUtils

import kotlin.math.floor
import kotlin.math.min

class ChartDataProvider(periodic: PeriodicHabit, context: Context) {
    var periodic = periodic
    var context = context

    /**
     * Store that supplies the initial query and the write transaction in selectAll.
     */
    var realm: Store = RealmManager.newInstance

    /**
     * Filtered by today's time as it was at construction, newest first; moving today later shifts
     * the week and month bounds but does not change this set.
     */
    private val dailes : RealmResults<DailyCalc>
    // Read again on each use: the store's results do not follow later changes of done.
    private val doneDailies : RealmResults<DailyCalc> get() = getDone()!!
    /**
     * Anchor for every last-n week and month window; also the upper time bound of dailes.
     */
    var today = DateHolder()

    init {
        dailes = realm.where(DailyCalc::class.java).equalTo("periodicHabit.id",periodic.id)
                .lessThanOrEqualTo("time",today.time).sort("time", Sort.DESCENDING).findAll()

    }

    /**
     * Runs a fresh sub-query over dailes each call, so later changes to done are picked up.
     */
    private fun getDone() : RealmResults<DailyCalc>?{
        return dailes.where().equalTo("done",true).findAll()
    }

    /**
     * Fetches only the records whose flag differs from the target, then sets them all. For
     * example, selectAll(true) marks every unselected record selected and leaves selected ones
     * alone.
     */
    fun selectAll(selected : Boolean){
        val temps = dailes.where().equalTo("selected",!selected).findAll()
        // Every write happens between begin and commit, so the whole batch is written in one
        // transaction.
        realm.beginTransaction()
        for (i in temps) i.selected = selected
        realm.commitTransaction()
    }

    /**
     * Done count over all records, as a percent with %.0f rounding; 3 done of 8 gives 37.5, shown
     * as "38%". The empty branch avoids dividing by zero.
     */
    fun avgToDoAll() : String{
        return if (dailes.size != 0)
            "${String.format("%.0f", doneDailies.size.toFloat() / dailes.size * 100)}%"
        else
            "0%"
    }

    fun avgScoreAll() : String{
        // haveScore must not be null here, or the !! throws.
        return if (periodic.haveScore!!)
            String.format("%.2f", doneDailies.where().average("score"))
        else "----"
    }

    fun sumScoreAll() : String{
        return if (periodic.haveScore!!)
            String.format("%.2f", doneDailies.where().sum("score").toDouble())
        else "----"
    }

    /**
     * Averages over every record, not just the done ones, so missed days pull the average down.
     * For example, 2 done of 4 records with 1:30 and 0:30 give 120 / 4 = 30 minutes, shown as
     * "0:30". Minutes are not zero-padded, so 65 shows as "1:5".
     */
    fun avgTime() : String{
        if (!periodic.haveTime!!)
            return "----"
        val hour = doneDailies.where().sum("timeHour").toInt()
        val minute = doneDailies.where().sum("timeMinute").toInt()
        // A non-empty done set implies a non-empty dailes, so the divisor is never zero on this
        // branch.
        val time = if (doneDailies.size == 0) 0f else (hour*60 + minute).toFloat() / dailes.size
        return ("${Math.round(time) / 60}:${Math.round(time) % 60}")
    }

    /**
     * Hour and minute fields are summed separately and joined as total minutes, so minute sums
     * above 59 still carry over. For example, hours 3 and minutes 95 give 275 minutes, shown as
     * "4:35".
     */
    fun sumTime() : String{
        if (!periodic.haveTime!!)
            return "----"
        val hour = doneDailies.where().sum("timeHour").toInt()
        val minute = doneDailies.where().sum("timeMinute").toInt()
        val time = if (doneDailies.size == 0) 0f else ((hour*60 + minute)).toFloat()
        return ("${String.format("%.0f", floor(time / 60))}:${String.format("%.0f", time % 60)}")
    }

    /**
     * Covers n weeks ending with the current week: start of this week, moved back n-1 weeks. Each
     * point is the done percentage of that week, and a week with no records scores 0. The current
     * week only counts days up to today.
     */
    fun lastNWeekTodo(n : Int) : ArrayList<Entry> {
        val tempDate = DateHolder(today).apply {
            this.goToStartOfWeek()
            this.previousWeek(n - 1)
        }
        val endOfWeekN = DateHolder(tempDate).apply {
            this.nextWeek()
        }

        val doneList : ArrayList<Entry> = ArrayList()
        for (i in 0 until n){
            val selectedWeek = dailes.where().greaterThanOrEqualTo("time",tempDate.time).lessThan("time",endOfWeekN.time).findAll()
            val selectedToday = if (selectedWeek.size != 0) selectedWeek.where().equalTo("done", true).findAll().size.toFloat() / selectedWeek.size * 100 else 0f
            // The label index runs from n down to 1, so ConstantValue.numbers needs more than n
            // items.
            doneList.add(Entry(i.toFloat(), selectedToday, ConstantValue.numbers[n-i].toString()))
            tempDate.nextWeek()
            endOfWeekN.nextWeek()
        }
        return doneList
    }

    fun dailyScore() : ArrayList<Entry>{
        // Ascending order plus the 31 cap keeps the latest 31 days up to today, oldest first.
        val dates = dailes.where().sort("time",Sort.ASCENDING).findAll()
        var datesCut = RealmList<DailyCalc>()
        val len = min(31, dates.size)
        // With fewer than 31 records, len equals the size and the loop starts at 0. For example,
        // 50 records copy indices 19 to 49.
        for (i in dates.size - len until dates.size)
            datesCut.add(dates[i])

        val doneList : ArrayList<Entry> = ArrayList()
        var indexx = 0f
        // y is the score only for done days and 0 otherwise. The label is the record's day of
        // month.
        for (day in datesCut){
            doneList.add(Entry(indexx, (if (day.done!!) day.score else 0f) !!
                    , day.day()!!.date().iranianDay.toString()+""))
            indexx++
        }
        return doneList
    }

    /**
     * Same 31-record, oldest-first window as dailyScore. y is TimeUtils.time2Int of the record's
     * hour and minute for done days, and 0 otherwise.
     */
    fun dailyTime() : ArrayList<Entry>{
        val dates = dailes.where().sort("time",Sort.ASCENDING).findAll()
        var datesCut = RealmList<DailyCalc>()
        val len = min(31, dates.size)
        for (i in dates.size - len until dates.size)
            datesCut.add(dates[i])
        val doneList : ArrayList<Entry> = ArrayList()
        var indexx = 0f
        for (day in datesCut){
            doneList.add(Entry(indexx, (if (day.done!!) TimeUtils.time2Int(day.timeHour!!, day.timeMinute!!).toFloat() else 0f)
                    , day.date().iranianDay.toString()+""))
            indexx++
        }
        return doneList
    }

    /**
     * Same n-week windows as lastNWeekTodo, but each point is the summed score of done records in
     * the week, so an empty week gives 0.
     */
    fun weeklyScore(n : Int) : ArrayList<Entry> {
        val tempDate = DateHolder(today).apply {
            this.goToStartOfWeek()
            this.previousWeek(n - 1)
        }
        val endOfWeekN = DateHolder(tempDate).apply {
            this.nextWeek()
        }

        val doneList : ArrayList<Entry> = ArrayList()
        for (i in 0 until n){
            val sum = doneDailies.where().greaterThanOrEqualTo("time",tempDate.time).lessThan("time",endOfWeekN.time).sum("score").toFloat()
            doneList.add(Entry(i.toFloat(), sum, ConstantValue.numbers[n-i].toString()))
            tempDate.nextWeek()
            endOfWeekN.nextWeek()
        }
        return doneList
    }

    /**
     * The week's hour and minute sums are passed to time2Int as they are, so minutes can exceed
     * 59.
     */
    fun weeklyTime(n : Int) : ArrayList<Entry> {
        val tempDate = DateHolder(today).apply {
            this.goToStartOfWeek()
            this.previousWeek(n - 1)
        }
        val endOfWeekN = DateHolder(tempDate).apply {
            this.nextWeek()
        }

        val doneList : ArrayList<Entry> = ArrayList()
        for (i in 0 until n){
            val selectedWeek = doneDailies.where().greaterThanOrEqualTo("time",tempDate.time).lessThan("time",endOfWeekN.time).findAll()
            val hour = selectedWeek.sum("timeHour").toInt()
            val minute = selectedWeek.sum("timeMinute").toInt()
            val sum = TimeUtils.time2Int(hour, minute)
            doneList.add(Entry(i.toFloat(), sum.toFloat(), ConstantValue.numbers[n-i].toString()))
            tempDate.nextWeek()
            endOfWeekN.nextWeek()
        }
        return doneList
    }

    /**
     * Covers n months ending with the current month. Each point is that month's done percentage,
     * and an empty month gives 0.
     */
    fun lastNMonthTodo(n : Int) : ArrayList<Entry> {
        val tempDate = DateHolder(today).apply {
            this.goToStartOfMonth()
            this.previousMonth(n - 1)
        }
        val endOfMonthNext = DateHolder(tempDate).apply {
            this.nextMonth()
        }

        val doneList : ArrayList<Entry> = ArrayList()

        for (i in 0 until n){
            val selectedMonth = dailes.where().greaterThanOrEqualTo("time",tempDate.time).lessThan("time",endOfMonthNext.time).findAll()
            val percentMonth = if (selectedMonth.size != 0) selectedMonth.where().equalTo("done", true).findAll().size.toFloat() / selectedMonth.size * 100 else 0f
            // iranianMonth is 1-based and is read before the bounds advance, so the label names
            // the month being counted.
            doneList.add(Entry(i.toFloat(), percentMonth, ConstantValue.persianMonths[tempDate.iranianMonth-1]))
            tempDate.nextMonth()
            endOfMonthNext.nextMonth()
        }
        return doneList
    }

    /**
     * Sum of done scores per month, over the same n-month windows as lastNMonthTodo.
     */
    fun lastNMonthScore(n : Int) : ArrayList<Entry> {
        val tempDate = DateHolder(today).apply {
            this.goToStartOfMonth()
            this.previousMonth(n - 1)
        }
        val endOfMonthNext = DateHolder(tempDate).apply {
            this.nextMonth()
        }

        val doneList : ArrayList<Entry> = ArrayList()
        for (i in 0 until n){
            val sum = doneDailies.where().greaterThanOrEqualTo("time",tempDate.time).lessThan("time",endOfMonthNext.time).sum("score").toFloat()
            doneList.add(Entry(i.toFloat(), sum, ConstantValue.persianMonths[tempDate.iranianMonth-1]))
            tempDate.nextMonth()
            endOfMonthNext.nextMonth()
        }
        return doneList
    }

    /**
     * Covers every month from the first record's month through the month holding the latest
     * record, including empty months, which give 0. For example, records from mid month 3 to month
     * 5 give three points.
     */
    fun whollyPerMonthScore() : ArrayList<Entry> {

        // With no daily up to today the chart has no points.
        val startTime = dailes.minByOrNull { it.time!! }?.time ?: return ArrayList()
        // maxBy cannot be null here, since the line above already returned when dailes is empty.
        val endTime = dailes.maxBy { it.time!! }!!.time

        val start = DateHolder(startTime!!).apply {
            this.goToStartOfMonth()
        }
        val end = DateHolder(start).apply {
            this.nextMonth()
        }

        val doneList : ArrayList<Entry> = ArrayList()
        var i = 0
        // The loop continues while the month start is not after the latest record, so the latest
        // record's month is always included.
        while (start.time <= endTime!!){
            val sum = doneDailies.where().greaterThanOrEqualTo("time",start.time).lessThan("time",end.time).sum("score").toFloat()
            doneList.add(Entry(i.toFloat(), sum, start.iranianYearMonth()))
            start.nextMonth()
            end.nextMonth()
            i++
        }
        return doneList
    }

    /**
     * Monthly counterpart of weeklyTime. It sums done hours and minutes per month for the last n
     * months and passes them to time2Int.
     */
    fun lastNMonthTime(n : Int) : ArrayList<Entry> {
        val tempDate = DateHolder(today).apply {
            this.goToStartOfMonth()
            this.previousMonth(n - 1)
        }
        val endOfMonthNext = DateHolder(tempDate).apply {
            this.nextMonth()
        }

        val doneList : ArrayList<Entry> = ArrayList()
        for (i in 0 until n){
            val selectedMonth = doneDailies.where().greaterThanOrEqualTo("time",tempDate.time).lessThan("time",endOfMonthNext.time).findAll()
            val hour = selectedMonth.sum("timeHour").toInt()
            val minute = selectedMonth.sum("timeMinute").toInt()
            val sum = TimeUtils.time2Int(hour, minute)
            doneList.add(Entry(i.toFloat(), sum.toFloat(), ConstantValue.persianMonths[tempDate.iranianMonth-1]))
            tempDate.nextMonth()
            endOfMonthNext.nextMonth()
        }
        return doneList
    }

    /**
     * Same month walk as whollyPerMonthScore, but each point is the month's summed done time
     * through time2Int, labelled with year and month.
     */
    fun whollyPerMonthTime() : ArrayList<Entry> {

        val startTime = dailes.minByOrNull { it.time!! }?.time ?: return ArrayList()
        val endTime = dailes.maxBy { it.time!! }!!.time

        val start = DateHolder(startTime!!).apply {
            this.goToStartOfMonth()
        }
        val end = DateHolder(start).apply {
            this.nextMonth()
        }

        val doneList : ArrayList<Entry> = ArrayList()
        var i = 0
        while (start.time <= endTime!!){
            val selectedMonth = doneDailies.where().greaterThanOrEqualTo("time",start.time).lessThan("time",end.time).findAll()
            val hour = selectedMonth.sum("timeHour").toInt()
            val minute = selectedMonth.sum("timeMinute").toInt()
            val sum = TimeUtils.time2Int(hour, minute)
            doneList.add(Entry(i.toFloat(), sum.toFloat(), start.iranianYearMonth()))
            start.nextMonth()
            end.nextMonth()
            i++
        }
        return doneList
    }

    /**
     * Two pie slices: the done fraction and its complement, so they always add to 1. With no
     * records the split is 0 and 1. Both slices use the same star drawable.
     */
    fun WholeTodo() : ArrayList<PieEntry> {
        val doneList = ArrayList<PieEntry>()
        doneList.let {
            val lists = dailes.where().findAll()
            val done = if (lists.size != 0) lists.where().equalTo("done", true).findAll().size.toFloat() / lists.size else 0f
            it.add(PieEntry(done, "اجرا شده",
                            ContextCompat.getDrawable(context, R.drawable.drawable_star)))
            it.add(PieEntry(1 - done, "اجرا نشده",
                            ContextCompat.getDrawable(context, R.drawable.drawable_star)))
        }
        return doneList
    }
}
