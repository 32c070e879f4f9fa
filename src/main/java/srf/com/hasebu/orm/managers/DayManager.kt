/*
 * Finds, creates and fills Day records in the store, keyed by their time value, and links them to
 * months, notes and periodic habits. findOrNew is the shared entry point: it returns the stored
 * Day whose time matches, or hands off to newInstance, which writes a fresh one in its own
 * transaction. setDaysOfMonth walks a DateHolder over the weeks of an Iranian month and adds each
 * Day to the Month, while getDailyAlarm gathers the alarms of the DailyCalcManager records found
 * for a Day's time.
 */
package srf.com.hasebu.orm.managers

import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.backend.values.ConstantValue
import srf.com.hasebu.orm.models.AlarmTime
import srf.com.hasebu.orm.models.Day
import srf.com.hasebu.orm.models.Month
import srf.com.hasebu.orm.models.Note
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmList
import srf.com.hasebu.orm.store.RealmResults
import srf.com.hasebu.orm.store.Store

class DayManager {
    companion object {
        /**
         * Matches on exact equality of the time field, and a miss creates a new Day. The realm
         * parameter defaults to a new instance, so a caller can pass in a store it already holds.
         */
        fun findOrNew(time: Long, realm: Store = RealmManager.getNewInstance()): Day {
            val day = realm.where(Day::class.java).equalTo("time", time).findFirst() as Day?
            return day ?: newInstance(time, realm)
        }

        fun newInstance(time: Long, realm: Store = RealmManager.getNewInstance()): Day {
            realm.beginTransaction()
            // Returns the store-managed copy, not the Day(time) object built here, and the copy is
            // written between its own begin/commit pair.
            val day = realm.copyToRealm(Day(time))
            realm.commitTransaction()
            return day
        }

        fun getById(id: Long?): Day? {
            return RealmManager.getNewInstance().where(Day::class.java).equalTo("id", id).findFirst() as Day?
        }

        fun getAll(): RealmResults<Day> {
            return RealmManager.getNewInstance().where(Day::class.java).findAll()
        }

        /**
         * Month must not be null, because it is dereferenced with !! for every day added.
         */
        fun setDaysOfMonth(month: Month?, y: Int, m: Int) {
            val realm = RealmManager.getNewInstance()
            val holder = DateHolder()
            holder.setIranianDate(y, m, 1)
            // Step back to the start of the week holding the first day of the month
            holder.previousDay(holder.iranianDayOfWeek)
            // Example: for m = 1 with leading days in month 12 of y-1, 12 <= 1 fails but y-1 < y
            // and 12 > 1 holds, so the loop goes on. Once the last day of m is added, nextDay
            // moves to month m+1 (or to month 1 of y+1 when m = 12), both clauses fail, and no
            // days after the month are added.
            realm.executeTransaction {
                // Walk forward until the month is over; leading days may still fall in the previous year
                do {
                    val day = findOrNew(holder.getTime())
                    month!!.addDays(day)
                    holder.nextDay()
                } while (holder.iranianMonth <= m && holder.iranianYear == y || holder.iranianYear < y && holder.iranianMonth > m)
            }
        }

        /**
         * Alarms from every matching calculation are pooled, then sorted by hour and then minute;
         * sortedWith is stable, so equal times keep their collected order.
         */
        fun getDailyAlarm(day: Day): List<AlarmTime> {
            val list = RealmList<AlarmTime>()
            for (calc in DailyCalcManager.findByTime(day.time)) {
                list.addAll(calc.alarms())
            }
            return list.sortedWith(compareBy({ it.hour }, { it.minute }))
        }

        /**
         * The default tag is fetched before the transaction opens; a noteId with no stored Note
         * makes the `as Note` cast throw.
         */
        fun setNoteById(day: Day, noteId: Long) {
            val realm = RealmManager.getNewInstance()
            val defaultTag = TagManager.getDefaultTag(ConstantValue.dailyNote)
            realm.executeTransaction {
                val note = realm.where(Note::class.java).equalTo("id", noteId).findFirst() as Note
                note.addTag(defaultTag)
                day.note = note
            }
        }

        fun addUnregularHabit(habit: PeriodicHabit, day: Day) {
            val realm = RealmManager.getNewInstance()
            // getUnRegularRepeat must be non-null here; the record returned by
            // DailyCalcManager.findOrNew is discarded.
            DailyCalcManager.findOrNew(habit.getUnRegularRepeat()!!, habit, day.time, realm)
        }
    }
}
