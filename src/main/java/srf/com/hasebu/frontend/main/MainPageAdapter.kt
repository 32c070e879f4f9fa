package srf.com.hasebu.frontend.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import srf.com.hasebu.frontend.main.habit.HabitFragment
import srf.com.hasebu.frontend.main.home.HomeFragment
import srf.com.hasebu.frontend.main.note_task.NoteTaskFragment
import srf.com.hasebu.frontend.main.setting.SettingFragment

class MainPageAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    lateinit var fragment: Fragment

    /**
     * All four pages are created eagerly. createFragment hands back these same instances, so
     * getCurrentFragment returns the page the pager holds.
     */
    var map : MutableMap<Int, Fragment> = mutableMapOf(
        0 to HomeFragment.newInstance(),
        1 to HabitFragment.newInstance(),
        2 to NoteTaskFragment.newInstance(),
        3 to SettingFragment.newInstance())

    fun getCurrentFragment(position: Int): Fragment? {
        return map[position]
    }

    override fun createFragment(position: Int): Fragment {

        // Refills a missing slot; any position above 2 gets a settings page.
        if (map[position] == null)
            map[position] = when (position) {
                0 -> HomeFragment.newInstance()
                1 -> HabitFragment.newInstance()
                2 -> NoteTaskFragment.newInstance()
                else -> SettingFragment.newInstance()
            }
        return map[position]!!
    }

    override fun getItemCount(): Int {
        // Must stay equal to the number of keys 0..3 in map.
        return 4
    }
}
