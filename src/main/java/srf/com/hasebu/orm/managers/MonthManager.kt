/*
 * Builds calendar data for the Iranian calendar: month records stored through RealmManager, grids
 * and runs of days, and lists of month names. Dates are walked with DateHolder, which is moved one
 * day at a time to fill each list, so every loop both reads and moves the same instance. A stored
 * month is looked up by year and month and created on first use, and creation also fills its days
 * through DayManager.
 */
package srf.com.hasebu.orm.managers

import java.util.ArrayList

import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.backend.values.ConstantValue
import srf.com.hasebu.orm.classes.RowDay
import srf.com.hasebu.orm.models.Day
import srf.com.hasebu.orm.models.Month
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmList
import srf.com.hasebu.orm.store.RealmResults

class MonthManager {

    companion object {

        /**
         * Holds a 1-based month number together with its display name, as built by the name-array
         * methods below.
         */
        class MonthClass( var month : Int = 1,
                          var name : String ){}

        fun getById(id : Long?) : Month?{
            return RealmManager.newInstance.where(Month::class.java).equalTo("id", id).findFirst() }

        fun getAll() : RealmResults<Month> {
            return RealmManager.newInstance.where(Month::class.java).findAll()
        }

        /**
         * Chooses 5 or 6 calendar rows. The first six months allow the day of week up to 4 for
         * five rows, later months up to 5, matching the 31 and 30 day lengths in
         * numberOfPersianMonth; for example, month 3 with day of week 5 gives 6 rows.
         */
        fun rowNumberOfMonth(date : DateHolder) : Int {
            val st = date.iranianMonth < 7
            val a = if (st)
                date.iranianDayOfWeek <= 4
            else
                date.iranianDayOfWeek <= 5

            return if (a) {
                5
            } else {
                6
            }
        }

        /**
         * The argument is 1-based, so 1 reads index 0; values outside 1 to the list size throw.
         */
        fun getNameByNum(i : Int) : String = ConstantValue.persianMonths[i - 1]

        /**
         * Returns the first stored month for this year and month, or creates one, with its days,
         * when the query has none.
         */
        private fun findOrCreateByMY(year: Int, month: Int): Month? {
            val things =
                RealmManager.newInstance.where(Month::class.java)
                    .equalTo("year", year)
                    .equalTo("month", month)
                    .findAllAsync()
            return if (things.size == 0) {
                newInstance(year, month)
            } else {
                things[0]
            }

        }

        fun getDaysOfMonth(year: Int, month: Int): RealmList<Day> {
            // The local month shadows the parameter; the !! throws if no month comes back.
            val month = findOrCreateByMY(year, month)
            return month!!.days
        }

        /**
         * Fills a 42-cell grid, six weeks of seven days, starting at the first day of the week
         * that holds the month's first day, so leading and trailing cells belong to the nearby
         * months.
         */
        fun getRowDaysOfMonth(time: Long): ArrayList<RowDay> {
            val ret = ArrayList<RowDay>()
            val date = DateHolder(time)
            date.goToStartOfMonth()
            val _42dayLast = DateHolder(date.time)
            _42dayLast.nextMonth()

            date.goToStartOfWeek()
            for (i in 0..41) {

                val day = RowDay(
                    date.getIranianYear(),
                    date.getIranianMonth(),
                    date.getIranianDay(), date.time
                )

                ret.add(day)
                date.nextDay()
            }
            return ret
        }

        /**
         * Returns the seven days of the week containing time, starting at the week's first day.
         */
        fun getRowDayOfWeek(time: Long): ArrayList<RowDay> {
            val ret = ArrayList<RowDay>()
            val date = DateHolder(time)
            date.goToStartOfWeek()

            for (i in 0..6) {

                val day = RowDay(
                    date.getIranianYear(),
                    date.getIranianMonth(),
                    date.getIranianDay(), date.time
                )

                ret.add(day)
                date.nextDay()
            }
            return ret

        }

        /**
         * The month is committed before DayManager.setDaysOfMonth runs, so that step works outside
         * this transaction.
         */
        private fun newInstance(year: Int, month: Int): Month {
            val realm = RealmManager.newInstance
            realm.beginTransaction()
            val thing = realm.copyToRealm(Month(year, month))
            realm.commitTransaction()
            DayManager.setDaysOfMonth(thing, year, month)
            return thing
        }

        /**
         * Unlike getRowDayOfWeek, this returns stored Day records, found or created by
         * DayManager.findOrNew for each of the seven days.
         */
        fun getWeek(time: Long): RealmList<Day> {

            val ret = RealmList<Day>()

            val c = DateHolder(time)
            c.goToStartOfWeek()
            for (i in 0..6) {

                val a = DayManager.findOrNew(c.time)!!
                ret.add(a)
                c.nextDay()
            }


            return ret

        }

        /**
         * Starts at time itself, not at the week's start; n of zero or less returns an empty list.
         */
        fun getNDay(time: Long, n: Int): RealmList<Day> {
            val dh = DateHolder(time)
            val o = RealmList<Day>()

            for (i in 0 until n) {
                val d = DayManager.findOrNew(dh.time)!!
                o.add(d)
                dh.nextDay()
            }

            return o
        }


        fun getMonthNameArray(): ArrayList<MonthClass> {

            var index  =  0
            val arr = ArrayList<MonthClass>()

            for(month in ConstantValue.persianMonths)
                // index++ + 1 numbers the months 1, 2, 3 and on, in list order.
                arr.add(MonthClass(index++ + 1,month))

            return arr
        }


        fun getSeasonNameArray(m : Int): ArrayList<MonthClass> {

            // Integer division snaps to the season's first index: m = 5 gives (4 / 3) * 3 = 3, so
            // months 4, 5 and 6 are returned.
            var index  =  ((m-1)/3)* 3
            val arr = ArrayList<MonthClass>()

            for( i in index..index + 2)
            arr.add(MonthClass(i + 1,ConstantValue.persianMonths[i]))


            return arr
        }



        fun numberOfPersianMonth(newVal: Int) = if (newVal < 7) 31 else 30

    }



}
