package srf.com.hasebu.frontend.periodic.report

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import srf.com.hasebu.frontend.periodic.report.chart.ChartFragment
import srf.com.hasebu.frontend.periodic.report.record.RecordFragment
import srf.com.hasebu.orm.models.PeriodicHabit

/**
 * Both pages get the habit id as a string.
 */
class ReportPagerAdapter(fragmentManager: FragmentManager, var habit:PeriodicHabit) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Holds the last RecordFragment made by getItem(0). Reading it before then throws.
     */
    lateinit var fr:RecordFragment

    override fun getItem(position: Int): Fragment {
        return if(position == 0){
            fr = RecordFragment.newInstance(habit.id.toString())
            fr
        }else {
            ChartFragment.newInstance(habit.id.toString())
        }
    }

    override fun getCount(): Int {
        // Must match the indicator's two titles.
        return 2
    }
}
