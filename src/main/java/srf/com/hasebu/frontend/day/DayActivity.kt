/*
 * Hosts a swipeable pager of days, each page built by DayPagerAdapter around the day passed in the
 * launching intent. The intent's "day_time" extra is turned into a stored day before the pager is
 * built, and each page selection replaces that day. Results from the note screen (request code
 * 100) insert or delete a note against whichever day is current, then add the daily tag to the
 * day's note when it lacks it.
 */
package srf.com.hasebu.frontend.day

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import srf.com.hasebu.R
import srf.com.hasebu.backend.values.ConstantValue
import srf.com.hasebu.orm.managers.DayManager
import srf.com.hasebu.orm.managers.NoteManager
import srf.com.hasebu.orm.models.Day
import srf.com.hasebu.utils.fragment.GeneralOnFragmentInteractionListener
import srf.com.hasebu.utils.viewPager.KKViewPager

class DayActivity : AppCompatActivity(), GeneralOnFragmentInteractionListener {


    override fun onFragmentInteraction(uri: Uri) {
        when (uri.toString()) {
            "color" -> {
            }
        }
    }


    /**
     * Always the day whose page is shown, since page selection reassigns it; note results are
     * applied to it.
     */
    lateinit var day: Day


    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content transitions have to be requested before setContentView, which is why this comes
        // first.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        setContentView(R.layout.day_content)
        init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) { // Note
            if (resultCode == Activity.RESULT_OK) {
                // The note screen returns the note id under "id" and the action under "cmd"; -1 is
                // used when no id is present.
                val noteId = data!!.getLongExtra("id", -1)
                noteActivityCommand(data.getStringExtra("cmd"), noteId)
            }
        }
    }

    /**
     * "insert" links the note to the current day, and "del" deletes it. The daily tag is then
     * ensured on the day's note, if it has one.
     */
    private fun noteActivityCommand(cmd: String?, noteId: Long) {
        if (cmd == "insert") {
            DayManager.setNoteById(day, noteId)
        } else if (cmd == "del") {
            NoteManager.deleteById(noteId)
        }
        // This is null when the day has no note or no tags, so the tag is added only when tags
        // exist and none matches the daily tag.
        var existTagDaily = day.note?.tags?.any { it.iid == ConstantValue.dailyNote.iid }
        if (existTagDaily == false)
            NoteManager.setTag(day.note?.id!!, ConstantValue.dailyNote)
    }

    private fun init() {
        initWindow()
        // Must run before initViewPager, which reads day; without a "day_time" extra day stays
        // unset and that read fails.
        initData()

        initViewPager()
    }

    private fun initWindow() {

        window.enterTransition = TransitionInflater.from(this).inflateTransition(R.transition.day_enter_activity_transation)
        window.exitTransition = TransitionInflater.from(this).inflateTransition(R.transition.day_exit_activity_transation)

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun initData() {
        val daytime = intent.getLongExtra("day_time", -1)
        if (daytime != -1L) {
            val day = DayManager.findOrNew(daytime)!!
            this.day = day
        }
    }


    private fun initViewPager() {
        initPager()
    }

    private fun initPager() {
        val pagerAdapter = DayPagerAdapter(supportFragmentManager, day)
        val mViewPager = findViewById<KKViewPager>(R.id.mViewPager)
        mViewPager.adapter = pagerAdapter
        // Starting on the center page puts the launching day on screen, with room to swipe in both
        // directions.
        mViewPager.currentItem = DayPagerAdapter.center


        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The page's date is found again through findOrNew, so a day with no stored record
                // yet still gets one.
                this@DayActivity.day = DayManager.findOrNew(pagerAdapter.getDateByPosition(position))!!
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        mViewPager.setAnimationEnabled(true)
        mViewPager.setFadeEnabled(true)
        mViewPager.setFadeFactor(0.6f)

    }

    override fun finish() {
        super.finish()
        // Replaces the window exit transition with a quick fade when the activity closes.
        overridePendingTransition(R.anim.item_animation_fast_enter_fade, R.anim.item_animation_fast_exit_fade)
    }

}
