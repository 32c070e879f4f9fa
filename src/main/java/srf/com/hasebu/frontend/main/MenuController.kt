/*
 * Drives the main screen's bottom menu. Each of six menu items maps to a state number. That state
 * swaps the highlighted icon and restyles the central floating action button. When the button's
 * scale animation ends, it turns a ViewPager2 with swiping disabled to the matching page. The page
 * fragment is then held as a ToFragmentCmdHome; cmd2Fragment and onBackPressed forward to it, and
 * one command is parked in pendingCmd until the first switch completes. Two extra buttons for a
 * new note or task slide out of the central button through two animator sets toggled by
 * taskNoteFlag, and init must run before defaultPage or any menu click.
 */
package srf.com.hasebu.frontend.main

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.os.Handler
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.daasuu.ei.Ease
import com.daasuu.ei.EasingInterpolator
import com.google.android.material.floatingactionbutton.FloatingActionButton
import srf.com.hasebu.R
import srf.com.hasebu.frontend.main.tips.TipController
import srf.com.hasebu.orm.managers.UserManager
import srf.com.hasebu.orm.models.User
import srf.com.hasebu.utils.animation.Anims
import srf.com.hasebu.utils.animation.interpolator.ReverseInterpolator

/**
 * Views are looked up through activity while the controller is constructed, both in the init block
 * and in the animator properties below, so the activity's layout must already be set.
 */
class MenuController(var activity: MainActivity) {

    /**
     * Read once at construction, and nothing here reloads it, so defaultPage sees the settings as
     * they were when the controller was built.
     */
    private var user: User = UserManager.getUser()
    /**
     * Created on the first menu switch or tip request, because onClickNewState calls close on it
     * before anything else.
     */
    private val tipController: TipController by lazy { TipController(activity) }
    /**
     * Starts at -1, which matches no state, so the first onClickNewState always runs and
     * changeSelectedMenu has no old icon to reset.
     */
    private var menuState = -1
    private lateinit var mainPageAdapter: MainPageAdapter
    private lateinit var mainPager: ViewPager2
    /**
     * True while the note and task buttons are out; animAddNoteTask flips it after each open or
     * close run.
     */
    private var taskNoteFlag =false

    init {
        // Each add button folds the menu away before sending its command, and the command waits in
        // pendingCmd if no page fragment has been captured yet.
        activity.findViewById<FloatingActionButton>(R.id.add_note).setOnClickListener {
            taskNoteMenuClose()
            cmd2Fragment("new_note",0L,0)}
        activity.findViewById<FloatingActionButton>(R.id.add_task).setOnClickListener {
            taskNoteMenuClose()
            cmd2Fragment("new_task",0L,0) }
        // Losing focus closes the add-button menu, which is why animAddNoteTask requests focus on
        // this button when it opens the menu.
        activity.findViewById<FloatingActionButton>(R.id.floatingActionButton).setOnFocusChangeListener { _, b ->
            if(!b) {taskNoteMenuClose()}
        }
    }
    /**
     * Assigned only in setFabFragment's animation callback. A command that comes before the first
     * page switch has finished waits in pendingCmd until then.
     */
    private lateinit var toFragmentCmd: ToFragmentCmdHome
    /**
     * Holds only the latest early command: tapping add_note and then add_task before the first
     * switch leaves ("new_task", 0).
     */
    private var pendingCmd: Pair<String, Long>? = null

    /**
     * The pager must exist before any page switch, and the animator sets must be composed before
     * the add-button menu is toggled.
     */
    fun init(main: MainActivity) {
        initPager(main)
        initNoteAnim()
        initMenuItem(main)
    }

    private fun initPager(main:MainActivity){
        mainPager = main.findViewById(R.id.main_pager)
        mainPageAdapter = MainPageAdapter(main)
        mainPager.adapter = mainPageAdapter
        // Swiping is off, so pages change only through changeFragment, keeping the visible page in
        // step with menuState and the button styling.
        mainPager.isUserInputEnabled = false
        mainPager.setPageTransformer(MainTransformerPage())
    }

    private fun initMenuItem(main:MainActivity) {
        // These state numbers, 1 to 6, are the values onClickNewState, changeSelectedMenu and
        // setFabFragment switch on, and the same numbers defaultPage reads from the settings.
        main.findViewById<LinearLayoutCompat>(R.id.menu_item_home).setOnClickListener {
            onClickNewState(1,main)
        }
        main.findViewById<LinearLayoutCompat>(R.id.menu_item_periodic).setOnClickListener {

            onClickNewState(2,main)
        }
        main.findViewById<LinearLayoutCompat>(R.id.menu_item_note).setOnClickListener {
            onClickNewState(3,main)
        }
        main.findViewById<ImageView>(R.id.menu_task).setOnClickListener {
            onClickNewState(4,main)
        }
        main.findViewById<ImageView>(R.id.menu_more).setOnClickListener {
            onClickNewState(5,main)
        }
        main.findViewById<LinearLayoutCompat>(R.id.menu_item_setting).setOnClickListener {
            onClickNewState(6,main)
        }
    }

      ///----------------------------------- TASK/NOTE- ANIM------------------------------------

    private val animYTask = ObjectAnimator.ofFloat(activity.findViewById<FloatingActionButton>(R.id.add_task), "translationY", 0f, -150f).apply {
        // Each add button moves 150 px up and 150 px sideways (task right, note left) while fading
        // in over 500 ms. This bounce easing lasts only until animAddNoteTask sets an interpolator
        // on the whole AnimatorSet, which replaces the easing of every child animator.
        interpolator = EasingInterpolator(Ease.BOUNCE_IN_OUT)
        startDelay = 0
        duration = 500
    }
    private val animXTask = ObjectAnimator.ofFloat(activity.findViewById<FloatingActionButton>(R.id.add_task), "translationX", 0f, 150f).apply {
        interpolator = EasingInterpolator(Ease.BOUNCE_IN_OUT)
        startDelay = 0
        duration = 500
    }
    private val alphaTask = ObjectAnimator.ofFloat(activity.findViewById<FloatingActionButton>(R.id.add_task), "alpha", 0f, 1f).apply {
        interpolator = LinearInterpolator()
        startDelay = 0
        duration = 500
    }
    private val animSYRepeatTask = ObjectAnimator.ofFloat(activity.findViewById<FloatingActionButton>(R.id.add_task), "scaleY", 1f, .95f,1f).apply {
        interpolator = LinearInterpolator()
        startDelay = 0
        duration = 500
        // After the slide comes a slight pulse, with keyframes that shrink the button to 95% or
        // 90% and back. It repeats 20 times after the first run, so 21 runs of 500 ms keep the
        // task button pulsing for about 10.5 s.
        repeatCount=20
        repeatMode =ObjectAnimator.RESTART
    }
    private val animSXRepeatTask = ObjectAnimator.ofFloat(activity.findViewById<FloatingActionButton>(R.id.add_task), "scaleX", 1f, .9f,1f).apply {
        interpolator = LinearInterpolator()
        startDelay = 0
        duration = 500
        repeatCount=20
        repeatMode =ObjectAnimator.RESTART
    }
    private val newTaskAnimSet: AnimatorSet = AnimatorSet()


    private val animYNote = ObjectAnimator.ofFloat(activity.findViewById<FloatingActionButton>(R.id.add_note), "translationY", 0f, -150f).apply {
        interpolator = EasingInterpolator(Ease.BOUNCE_IN_OUT)
        startDelay = 0
        duration = 500
    }
    private val animXNNote = ObjectAnimator.ofFloat(activity.findViewById<FloatingActionButton>(R.id.add_note), "translationX", 0f, -150f).apply {
        interpolator = EasingInterpolator(Ease.BOUNCE_IN_OUT)
        startDelay = 0
        duration = 500
    }
    private val alphaNote = ObjectAnimator.ofFloat(activity.findViewById<FloatingActionButton>(R.id.add_note), "alpha", 0f, 1f).apply {
        interpolator = LinearInterpolator()
        startDelay = 0
        duration = 500
    }

    private val animSYRepeatNote = ObjectAnimator.ofFloat(activity.findViewById<FloatingActionButton>(R.id.add_note), "scaleY", 1f, .9f,1f).apply {
        interpolator = LinearInterpolator()
        startDelay = 0
        duration = 500
        repeatCount=20
        repeatMode =ObjectAnimator.RESTART
    }
    private val animSXRepeatNote = ObjectAnimator.ofFloat(activity.findViewById<FloatingActionButton>(R.id.add_note), "scaleX", 1f, .95f,1f).apply {
        interpolator = LinearInterpolator()
        startDelay = 0
        // The note's horizontal pulse takes 800 ms per cycle, so its 21 runs last about 16.8 s,
        // outlasting its 500 ms vertical pulse.
        duration = 800
        repeatCount=20
        repeatMode =ObjectAnimator.RESTART
    }
    private val newNoteAnimSet: AnimatorSet = AnimatorSet()

    private fun initNoteAnim(){
        // Slide and fade start together, and both pulses are ordered after the first animator of
        // that group, so they begin only once the slide has ended.
        newNoteAnimSet.play(animYNote).with(animXNNote).with(alphaNote).before(animSXRepeatNote).before(animSYRepeatNote)
        newTaskAnimSet.play(animYTask).with(animXTask).with(alphaTask).before(animSXRepeatTask).before(animSYRepeatTask)
    }

    ///------------------------------------DEFAULT STATE -------------*/
    fun defaultPage(){
        var ic_tip = 0
        onClickNewState(user.settings!!.defaultPageState!!,activity)
        // Every `!!` here throws if settings or the flag is null; with no tip text no tip is shown.
        if (user.settings?.showTipAtStart!! && tipController.tipText?.todayWasShown() == false) {
            // the start tip is only shown on the home, more and settings pages
            when (user.settings!!.defaultPageState!!) {
                1 -> {
                    ic_tip= R.drawable.ic_tip
                }
                5 -> {
                    ic_tip =R.drawable.ic_tip
                }
                6 -> {
                   ic_tip=R.drawable.ic_tip
                }
                else -> return
            }
            // Handler() binds to the calling thread's Looper, so defaultPage must be called on a
            // thread that has one, such as the main thread.
            Handler().postDelayed({
                tipController.showAndhide(ic_tip,user.settings!!.defaultPageState!!)
            }, 800)
        }
    }

    /// --------------------------------------NAVIGATION-------------------------*/

    private fun onClickNewState(state:Int,main: MainActivity) {
        // Tapping the current item again does nothing. menuState is updated only after
        // changeSelectedMenu, because that method needs the old value to reset the previous icon.
        if (menuState != state) {
            tipController.close()
            taskNoteMenuClose()
            changeSelectedMenu(state, menuState)
            menuState = state
            setFabFragment(main,state)
        }
    }

    fun cmd2Fragment(cmd: String, l: Long, requestCode: Int) {
        if (::toFragmentCmd.isInitialized) toFragmentCmd.onCommand(cmd, l) else pendingCmd = cmd to l
    }

    /** Lets the shown page fragment take a back press first (e.g. to close its own drawer). */
    fun onBackPressed(): Boolean = ::toFragmentCmd.isInitialized && toFragmentCmd.onBackPressed()
    private fun setFabFragment(main: MainActivity,state: Int) {

        // These values are the fallback for states without a branch, 4 and 5: a green button, the
        // ic_unlimited icon, a click that does nothing, and the home page.
        var color = R.color.prim_green
        var icon = R.drawable.ic_unlimited
        var onClick: ()-> Unit = {}
        var tag  = "home_main_fragment"

        when (state) {
            1 -> {
                color = R.color.white
                icon = R.drawable.ic_tip
                tag ="home_main_fragment"
                // The lambda reads icon when the button is clicked; icon is not reassigned after
                // this when, so the tip gets ic_tip.
                onClick= {
                tipController.showAndhide(icon,1)
           }

            }
            2 -> {
                color = R.color.prim_green
                icon = R.drawable.ic_add_dark
                tag ="habit_main_fragment"
                onClick= {cmd2Fragment("add_category",0L,0)}

            }
            3 -> {
                color = R.color.prim_yellow
                icon = R.drawable.ic_add_dark
                tag ="note_task_fragment"
                onClick = {animAddNoteTask()}

            }
            6 -> {
                color = R.color.white
                icon = R.drawable.ic_tip
                tag ="setting_main_fragment"
                onClick = {tipController.showAndhide(icon,6)}
            }
        }

        main.findViewById<FloatingActionButton>(R.id.floatingActionButton).setOnClickListener {onClick()}
        main.findViewById<FloatingActionButton>(R.id.floatingActionButton).backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(main, color));
        main.findViewById<FloatingActionButton>(R.id.floatingActionButton).setImageResource(icon);

        // The page changes only when the attention animation ends, so toFragmentCmd points at the
        // previous page until then. The cast throws if the fragment does not implement
        // ToFragmentCmdHome, and pendingCmd is cleared before sending so it is delivered once.
        Anims.scaleAtentionAnimation(
            main.findViewById<FloatingActionButton>(R.id.floatingActionButton),
            atEnd = {
                val fragment = changeFragment(tag)
                toFragmentCmd = fragment  as ToFragmentCmdHome
                pendingCmd?.let { pendingCmd = null; toFragmentCmd.onCommand(it.first, it.second) }
            })
    }

    private fun taskNoteMenuClose(){
        // Acts only while the menu is open, so focus loss or a menu switch never opens it.
        if (taskNoteFlag){ animAddNoteTask() }
    }

    private fun animAddNoteTask(){
        // Both branches replay the same two sets, opening with LinearInterpolator and closing with
        // ReverseInterpolator; the flag flips after the sets have started.
        if (taskNoteFlag) {
            newNoteAnimSet.interpolator = ReverseInterpolator()
            newTaskAnimSet.interpolator = ReverseInterpolator()
            newNoteAnimSet.start()
            newTaskAnimSet.start()
        } else {
            activity.findViewById<FloatingActionButton>(R.id.floatingActionButton).requestFocus()
            newNoteAnimSet.interpolator = LinearInterpolator()
            newTaskAnimSet.interpolator = LinearInterpolator()
            newNoteAnimSet.start()
            newTaskAnimSet.start()
        }
        taskNoteFlag = !taskNoteFlag
    }

    private fun changeFragment(tag:String):Fragment {
        // Tags map to pager positions 0 to 3, and an unknown tag falls back to 0, the home page.
        val item = when(tag){
            "home_main_fragment" -> 0
            "habit_main_fragment" ->1
            "note_task_fragment" ->2
            "setting_main_fragment" ->3
            else ->0
        }

            // Jumps straight to the page without smooth scrolling.
            mainPager.setCurrentItem(item,false)

        // Throws if the adapter returns null for this position.
        return mainPageAdapter.getCurrentFragment(item)!!
    }


    private fun changeSelectedMenu(newState: Int, lastState: Int) {

        // Resets the previous item to its plain icon, then marks the new one with its _slk
        // drawable. Going from 2 to 3, the periodic icon reverts to ic_periodic and the note icon
        // becomes ic_note_task_slk. States 4 and 5 change the clicked ImageViews themselves.
        when (lastState) {
            1 -> { activity.findViewById<ImageView>(R.id.menu_ic_home).setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_home))
            }
            2 -> { activity.findViewById<ImageView>(R.id.menu_ic_periodic).setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_periodic))
            }
            3 -> { activity.findViewById<ImageView>(R.id.menu_ic_note).setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_note_task))
            }
            4 -> { activity.findViewById<ImageView>(R.id.menu_task).setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_task))
            }
            5 -> { activity.findViewById<ImageView>(R.id.menu_more).setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_more_menu))
            }
            6 -> { activity.findViewById<ImageView>(R.id.menu_ic_setting).setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_setting))
            }
        }
        when (newState) {
            1 -> { activity.findViewById<ImageView>(R.id.menu_ic_home).setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_home_slk))
            }
            2 -> { activity.findViewById<ImageView>(R.id.menu_ic_periodic).setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_periodic_slk))
            }
            3 -> { activity.findViewById<ImageView>(R.id.menu_ic_note).setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_note_task_slk))
            }
            4 -> { activity.findViewById<ImageView>(R.id.menu_task).setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_task_slk))
            }
            5 -> { activity.findViewById<ImageView>(R.id.menu_more).setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_more_menu_slk))
            }
            6 -> { activity.findViewById<ImageView>(R.id.menu_ic_setting).setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_setting_slk))
            }
        }
    }

}
