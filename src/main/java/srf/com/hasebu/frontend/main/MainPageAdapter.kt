package srf.com.hasebu.frontend.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import srf.com.hasebu.frontend.main.habit.HabitFragment
import srf.com.hasebu.frontend.main.home.HomeFragment
import srf.com.hasebu.frontend.main.note_task.NoteTaskFragment
import srf.com.hasebu.frontend.main.setting.SettingFragment

class MainPageAdapter(private val fa: FragmentActivity) : FragmentStateAdapter(fa) {

    lateinit var fragment: Fragment

    /**
     * All four pages are created eagerly, and createFragment hands back these same instances. After
     * the activity is recreated the pager restores its own pages instead, under the tag "f" plus
     * the position, so getCurrentFragment looks there first.
     */
    var map : MutableMap<Int, Fragment> = mutableMapOf(
        0 to HomeFragment.newInstance(),
        1 to HabitFragment.newInstance(),
        2 to NoteTaskFragment.newInstance(),
        3 to SettingFragment.newInstance())

    fun getCurrentFragment(position: Int): Fragment? {
        return fa.supportFragmentManager.findFragmentByTag("f$position") ?: map[position]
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
