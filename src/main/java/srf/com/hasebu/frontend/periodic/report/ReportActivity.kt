/*
 * Shows reports for one periodic habit. It reads the habit id from the launching intent and loads
 * the habit, then fills the header title and colour swatch and builds a two-page ViewPager with a
 * tab indicator. initeData must run first, because the header, the pager adapter and the click
 * handlers all read the lateinit habit. The back button asks the page-0 RecordFragment, held by
 * the adapter, whether to leave. Header buttons open the habit's task for editing and start an
 * Excel export, whose chosen destination file arrives in onActivityResult.
 */
package srf.com.hasebu.frontend.periodic.report

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.BezierPagerIndicator

import srf.com.hasebu.R
import srf.com.hasebu.backend.dataManager.ExportTo
import srf.com.hasebu.frontend.task.TaskActivity
import srf.com.hasebu.orm.managers.PeriodicManager
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.utils.animation.UIUtility
import srf.com.hasebu.utils.drawable.Shape
import srf.com.hasebu.utils.fragment.GeneralOnFragmentInteractionListener
import srf.com.hasebu.utils.strings.StringHelper
import srf.com.hasebu.utils.widget.indicator.ScaleTransitionPagerTitleView

class ReportActivity : AppCompatActivity(), GeneralOnFragmentInteractionListener {

    lateinit var habit: PeriodicHabit
    lateinit var adapter: ReportPagerAdapter

    /**
     * Wrapping the base context lets ViewPump intercept view inflation for everything this
     * activity inflates.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features must be requested before setContentView, otherwise the framework throws.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        setContentView(R.layout.report_activity)

        inite()
    }

    /**
     * Data loads before header and pager because both dereference habit.
     */
    private fun inite() {
        initeData()
        initeHeader()
        initeViewPager()
    }

    private fun initeHeader() {
        updateTitleColor()
        findViewById<AppCompatImageView>(R.id.ic_header_back).setOnClickListener {
            onBackPressed()
        }
        findViewById<ImageView>(R.id.ic_header_task).setOnClickListener {
            val i = Intent(this, TaskActivity::class.java)
            // checkTask gets the habit's task from the habit, and its id goes to TaskActivity
            // together with edit and for_result flags.
            val task = habit.checkTask(this)
            i.putExtra("task_id", task.id)
            i.putExtra("for_result", true)
            i.putExtra("edit", true)
            // Request code 101 has no branch in onActivityResult, so finishing the task screen
            // only reaches the superclass handler.
            startActivityForResult(i, 101)
        }
        findViewById<AppCompatImageView>(R.id.ic_header_excel).setOnClickListener {
            ExportTo.excel(habit, this)
        }
    }

    private fun updateTitleColor() {
        UIUtility.changeText(findViewById<TextView>(R.id.ic_header_title), findViewById<LinearLayout>(R.id.root), StringHelper.toPersianNumber(habit.title))
        // Both colour arguments come from habit.color, so that string must be a format
        // Color.parseColor accepts or this throws IllegalArgumentException.
        findViewById<AppCompatImageView>(R.id.color).background = Shape.creatShape(
                this
                , Color.parseColor(habit.color), Color.parseColor(habit.color),
                0,
                50f, 0f, 50f, 0f,
                50f, 0f, 50f, 0f)
    }

    private fun initeWindow() {
        window.enterTransition = TransitionInflater.from(this).inflateTransition(R.transition.day_enter_activity_transation)
        window.exitTransition = TransitionInflater.from(this).inflateTransition(R.transition.day_exit_activity_transation)
    }

    private fun initeData() {
        // Without a habit_id extra the id is -1 and habit stays uninitialized, so the next read of
        // habit throws UninitializedPropertyAccessException.
        var periodicID = intent.getLongExtra("habit_id", -1)

        if (periodicID != -1L) {
            // The !! throws if no habit has this id.
            habit = PeriodicManager.getById(periodicID)!!
        }
    }

    private fun initeViewPager() {
        // The navigator is attached to the indicator before initePager binds that indicator to the
        // ViewPager.
        initeIndicator()

        initePager()
    }

    private fun initePager() {
        adapter = ReportPagerAdapter(supportFragmentManager, habit)
        findViewById<ViewPager>(R.id.mViewPager).adapter = adapter
        ViewPagerHelper.bind(findViewById(R.id.magicIndicator), findViewById<ViewPager>(R.id.mViewPager))
    }

    private fun initeIndicator() {
        // Two titles, matching the adapter's page count of 2. Title index i selects page i.
        var mTitleDataList: ArrayList<String> = arrayListOf("گزارش ها", "نمودارها")
        val commonNavigator = CommonNavigator(this)
        // In adjust mode the tabs split the indicator width by getTitleWeight. With 2.0 and 1.2,
        // the first tab gets 2.0/3.2 = 62.5%.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView = ScaleTransitionPagerTitleView(context)
                pagerTitleView.normalColor = Color.GRAY
                pagerTitleView.selectedColor = Color.BLACK
                pagerTitleView.text = mTitleDataList[index]
                // The font is loaded from assets again for each title view created.
                pagerTitleView.typeface = Typeface.createFromAsset(assets, "vazir.ttf")
                pagerTitleView.textSize = 12F
                pagerTitleView.setOnClickListener {
                    findViewById<ViewPager>(R.id.mViewPager).currentItem = index
                }
                return pagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = BezierPagerIndicator(context)
                indicator.setColors(
                        Color.parseColor("#fcde64"),
                        Color.parseColor("#8BC24B"),
                        Color.parseColor("#73e8f4"),
                        Color.parseColor("#76b0ff"),
                        Color.parseColor("#c683fe"))
                return indicator
            }

            override fun getTitleWeight(context: Context?, index: Int): Float {
                return when (index) {
                    0 -> {
                        2.0f
                    }
                    1 -> {
                        1.2f
                    }
                    else -> {
                        // Not reached while there are only two titles.
                        1.0f
                    }
                }
            }
        }
        findViewById<MagicIndicator>(R.id.magicIndicator).navigator = commonNavigator
    }

    override fun onBackPressed() {
        // On page 1 back always leaves. On page 0 the RecordFragment's onInteraction("back")
        // decides, and false keeps the activity open. adapter.fr is set once page 0 is
        // instantiated, which happens when the pager first shows the current page 0.
        var isBaCK = true;
        if (findViewById<ViewPager>(R.id.mViewPager).currentItem == 0) {
            isBaCK = adapter.fr.onInteraction("back")
        }
        if (isBaCK) {
            super.onBackPressed();
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The file chosen in ExportTo.excel's picker.
        if (requestCode == ExportTo.REQUEST_EXCEL && resultCode == RESULT_OK)
            // A missing intent or a missing URI skips the write.
            data?.data?.let { ExportTo.write(habit, it, this) }
    }

    /**
     * Fragments may call this listener, but this activity ignores it.
     */
    override fun onFragmentInteraction(uri: Uri) {
        //Nothing
    }
}
