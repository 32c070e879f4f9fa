/*
 * Supplies a single report page to the calculation pager, creating a MyReportFragment with the
 * daily calculation's id as a string whenever a page is requested.
 */
package srf.com.hasebu.frontend.calc

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import srf.com.hasebu.orm.models.DailyCalc

class CalcPagerAdapter constructor(
    fm: FragmentManager,
    var daily: DailyCalc
) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return MyReportFragment.newInstance(daily.id.toString())
    }

    override fun getCount(): Int {
        return 1
    }
}
