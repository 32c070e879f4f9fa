/*
 * Supplies 400 pages of daily views centered on one day, each page's date counted from that day by
 * its distance from the middle page. Both getItem and the activity's page listener use
 * getDateByPosition, so a page and the day stored for it always agree.
 */
package srf.com.hasebu.frontend.day

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.frontend.day.daily_calc.DailyCalcsFragment
import srf.com.hasebu.orm.models.Day

class DayPagerAdapter(fragmentManager: FragmentManager, day: Day) : FragmentStatePagerAdapter(fragmentManager) {

    var day: Day
    var today: Day

    init {
        this.day = day
        today = day

    }


    override fun getItem(position: Int): Fragment {
        return DailyCalcsFragment.newInstance(getDateByPosition(position), position, center)
    }

    /**
     * Position 203 gives index 3 and goes to nextDay(3); position 198 gives -2 and goes to
     * previousDay(2); the center goes to previousDay(0). The day must have a time.
     */
    fun getDateByPosition(position: Int): Long {
        val dateHolderIncrement = DateHolder(day.time!!)
        val index = positionToIndex(position)
        if (index > 0) dateHolderIncrement.nextDay(index) else dateHolderIncrement.previousDay(index * -1)
        return dateHolderIncrement.time
    }

    private fun positionToIndex(position: Int): Int {
        return position - center
    }


    override fun getCount(): Int {
        return number
    }

    companion object {
        /**
         * With center at 200, about 200 days can be reached each way from the starting day.
         */
        const val number: Int = 400
        val center: Int
            get() = number / 2
    }
}
