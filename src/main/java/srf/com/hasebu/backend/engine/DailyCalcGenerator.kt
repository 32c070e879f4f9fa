/*
 * Keeps a habit's per-day records (DailyCalc) in line with its Repeat rules. Every path decides a
 * match through dateIsConsist, which checks a repeat's active flag and date window and then the
 * type rule in checkRepeat. The generation paths create missing records with
 * DailyCalcManager.findOrNew and then reset alarms for the day's records. The pruning paths strip
 * repeats that no longer match from existing records and delete any record left with none.
 * refineDailyCalc prunes first and then regenerates, while the day and week paths do their work on
 * a background thread.
 */
package srf.com.hasebu.backend.engine

import android.content.Context

import kotlin.concurrent.thread

import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.orm.managers.DailyCalcManager
import srf.com.hasebu.orm.managers.DayManager
import srf.com.hasebu.orm.managers.MonthManager
import srf.com.hasebu.orm.managers.PeriodicManager
import srf.com.hasebu.orm.models.DailyCalc
import srf.com.hasebu.orm.models.Day
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.orm.models.Repeat
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmList
import srf.com.hasebu.orm.store.RealmResults
import srf.com.hasebu.orm.store.Store

class DailyCalcGenerator {

    /**
     * Changes nothing. Returns this repeat's records up to and including today whose date no
     * repeat of the habit still matches, and leaves it to the caller to act on them.
     */
    fun refineRepeatAfterChange(repeat: Repeat, habit: PeriodicHabit): RealmList<DailyCalc> {
        val dailyCalcs = RealmList<DailyCalc>()
        val beforeToday = repeat.getDailyCalcBeforeAndEqualDate(DateHolder().time)
        val repeats = habit.repeats

        beforeToday.forEach { dailyCalc ->
            var isThere = false
            repeats.forEach {
                if (dateIsConsist(it, dailyCalc.time!!)) isThere = true
            }
            if (!isThere) dailyCalcs.add(dailyCalc)
        }
        return dailyCalcs
    }

    fun refineDailyCalc(
        habitId: Long,
        context: Context,
        num: Int,
        atEnd: () -> Unit
    ) {
        val habit = PeriodicManager.getById(habitId)!!
        val dailyCalcs = PeriodicManager.getDailes(habit)

        val toDelete = RealmList<DailyCalc>()
        // All pruning of the habit's records happens in one transaction. Each record loses the
        // repeats whose rule no longer matches its time, and a record left with none is deleted.
        // Removals are gathered into separate lists first rather than made while the same
        // collection is being iterated.
        RealmManager.getNewInstance().executeTransaction {
            dailyCalcs!!.forEach {
                val discritedList = RealmList<Repeat>()
                it.repeats.forEach { repeat ->
                    if (!dateIsConsist(repeat, it.time!!)) {
                        discritedList.add(repeat)
                    }
                }
                it.repeats.removeAll(discritedList)
                if (it.repeats.size == 0) {
                    toDelete.add(it)
                }
            }

            toDelete.forEach {
                it.deleteFromRealm()
            }
        }
        // Regeneration runs after the prune, so days that now match a changed rule get records. It
        // runs synchronously, so atEnd fires only once both steps are done.
        generateDailyCalcNDayByRepeat(habitId, num, context) {}
        atEnd()
    }


    /**
     * Runs on the calling thread and walks n days starting at the habit's first start time. For
     * each day, every active repeat that matches the day but does not yet hold it gets a record
     * through findOrNew. Then the alarms of all that day's records are reset.
     */
    fun generateDailyCalcNDayByRepeat(
        habitId: Long,
        n: Int,
        context: Context,
        atEnd: () -> Unit
    ){
        val realm = RealmManager.getNewInstance()

        val habit = PeriodicManager.getById(habitId)
        val repeats = habit?.activeRepeat()
        val startDay = PeriodicManager.getById(habitId)!!.getFirstStartTime()

        val nDays = MonthManager.getNDay(startDay,n)
        nDays.forEach { day ->
            repeats?.forEach {
                if (!it.containsTime(day.time!!) && dateIsConsist(it, day.time!!))
                    DailyCalcManager.findOrNew(it, habit, day.time, realm)
            }
            day.dailyCalcs()?.forEach {
                DailyCalcManager.resetAlarm(it, context)
            }
        }
        realm.close()
        atEnd()
    }


    fun generateDailyCalcWeekByDay(
        time: Long?,
        context: Context,
        listener: () -> Unit
    ) {
        // The work runs on a new thread while listener is called straight away on the calling
        // thread, so the listener can run before the week's records exist.
        thread {
            val realm = RealmManager.getNewInstance()

            val days = MonthManager.getWeek(time!!)
            val perodicHabits = PeriodicManager.get4GenerateDailyCalc(true)

            days.forEach {
                // A day without its own time falls back to the requested time.
                checkAndCreateDailyCalcForDay(perodicHabits, it.time ?: time, realm, context)
            }
            realm.close()
        }
        val realm = RealmManager.getNewInstance()

        listener()
    }

    fun generateDailyCalcDay(
        time: Long,
        context: Context,
        listener: () -> Unit
    ) {
        thread {
            val realm = RealmManager.getNewInstance()

            val day = DayManager.findOrNew(time)
            checkAndCreateDailyCalcForDay(
                PeriodicManager.get4GenerateDailyCalc(true),
                time,
                realm,
                context
            )
            realm.close()
        }
        // As in the week path, listener does not wait for the thread to finish.
        listener()
    }

    /**
     * Handles one day for each given habit. Active repeats that newly match get a record, and
     * repeats that hold the day but no longer match are removed from the existing record. That
     * record is looked up before any creation, so only one that already existed is pruned. Pruning
     * and deletion share one explicit transaction on the passed realm, and afterwards alarms are
     * reset for all the day's records, found or created through DayManager.findOrNew.
     */
    private fun checkAndCreateDailyCalcForDay(
        periodics: RealmResults<PeriodicHabit>,
        time: Long,
        realm: Store,
        context: Context
    ) {

        val day = DayManager.findOrNew(time)
        periodics.forEach { habit ->
            val discritedList = RealmList<Repeat>()
            val discardedDaylic = DailyCalcManager.find(habit, time, realm)
            habit.activeRepeat()?.forEach { repeat ->
                if (!repeat.containsTime(time) && dateIsConsist(repeat, time)) {
                    DailyCalcManager.findOrNew(repeat, habit, time, realm)
                } else if (repeat.containsTime(time) && !dateIsConsist(repeat, time)) {
                    discritedList.add(repeat)
                }
            }

            if (discardedDaylic != null) {
                realm.beginTransaction()
                discardedDaylic.repeats.removeAll(discritedList)
                if (discardedDaylic.repeats.size == 0)
                    discardedDaylic.deleteFromRealm()
                realm.commitTransaction()
            }
        }

        day!!.dailyCalcs()!!.forEach {
            DailyCalcManager.resetAlarm(it, context)
        }
    }

    /**
     * Precondition: fromDate and toDate must both be non-null, even for an unlimited repeat. The
     * type rule is never consulted when the repeat is inactive, when time falls before fromDate,
     * or, for a limited repeat, when time falls after toDate.
     */
    private fun dateIsConsist(repeat: Repeat, time: Long): Boolean {
        val holder = DateHolder(time)
        val fromDate = DateHolder(repeat.fromDate!!)
        val toDate = DateHolder(repeat.toDate!!)

        if (!repeat.isActive) return false

        holder.compareWith(fromDate).let {
            if (it == -1)
                return false
        }

        if (repeat.limited!!) {
            holder.compareWith(toDate).let {
                if (it == 1)
                    return false
            }
        }

        return checkRepeat(repeat, time)
    }

    private fun checkRepeat(repeat: Repeat, time: Long): Boolean {
        val holder = DateHolder(time)
        val fromDate = DateHolder(repeat.fromDate!!)

        var isConsistance: Boolean? = null

        // type codes: 0 every day, 1 days of week, 2 day of month, 3 day of year, 4 every N days,
        // 5 irregular: it matches only a day up to today that it already holds (one recorded on the
        // Day screen), so none is made here and a recorded one stays; a repeat turned irregular
        // loses the entries ahead that it held before
        when (repeat.type) {
            0 -> return true
            5 -> return repeat.containsTime(time) && holder.compareWithToday() != 1

            1 -> {
                // Matches when the Iranian weekday of time appears in the repeat's weekday list.
                val dayOfWeek = holder.getIranianDayOfWeek()
                val daysOfWeek = repeat.daysOfWeek()
                isConsistance = daysOfWeek.indexOf(dayOfWeek) != -1
            }

            2 -> {
                val day = repeat.day_mounthly
                val dayHolder = holder.getIranianDay()

                // The day of the Iranian month must equal day_mounthly. A null setting never
                // matches.
                if (day != null && day == dayHolder)
                    isConsistance = true
            }

            3 -> {
                val month = repeat.month_yearly
                val monthHolder = holder.getIranianMonth()

                // Both the Iranian month and the day within it must equal the stored yearly
                // values.
                if (month != null && month == monthHolder) {
                    val day = repeat.day_yearly
                    val dayHolder = holder.getIranianDay()

                    if (day != null && day == dayHolder)
                        isConsistance = true
                }
            }

            // Matches every daysPeriodic days counted from fromDate. If distanceFrom gives 6 and
            // daysPeriodic is 3, then 6 % 3 == 0 matches, while a distance of 7 does not. Times
            // before fromDate were already rejected in dateIsConsist.
            4 -> {
                val distance = fromDate.distanceFrom(holder).toInt()
                if (distance % repeat.daysPeriodic!! == 0)
                    isConsistance = true
            }
        }
        // An unknown type code, or settings that don't match, leaves the flag null, which yields
        // false.
        return isConsistance ?: false
    }

}
