package srf.com.hasebu.frontend.periodic.report

import android.view.ViewGroup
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
     * Holds the RecordFragment shown as page 0, whether getItem made it or the fragment manager
     * restored it. Reading it before page 0 is built throws.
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

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = super.instantiateItem(container, position)
        if (item is RecordFragment) fr = item
        return item
    }

    override fun getCount(): Int {
        // Must match the indicator's two titles.
        return 2
    }
}
