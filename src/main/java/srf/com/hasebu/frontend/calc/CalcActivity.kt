/*
 * Shows one day's calculation report. onCreate inflates the layout and runs init, which first
 * loads the DailyCalc named by the "daily_id" intent extra. It then fills the header with that
 * day's date, habit title and habit colour. Finally it builds a one-tab MagicIndicator bound to a
 * ViewPager whose CalcPagerAdapter supplies the report fragment. The daily field is shared state
 * that every later init step reads, so loading it must come first. Closing the activity plays
 * reversed cross-fade animations.
 */
package srf.com.hasebu.frontend.calc

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.Window
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.BezierPagerIndicator

import srf.com.hasebu.R
import srf.com.hasebu.orm.managers.DailyCalcManager
import srf.com.hasebu.orm.models.DailyCalc
import srf.com.hasebu.utils.animation.UIUtility
import srf.com.hasebu.utils.fragment.GeneralOnFragmentInteractionListener
import srf.com.hasebu.utils.strings.StringHelper
import srf.com.hasebu.utils.widget.indicator.ScaleTransitionPagerTitleView

class CalcActivity : AppCompatActivity(), GeneralOnFragmentInteractionListener {

    /* --------------------------------------------------------------------------------------------
    |  VARIABLES
    * ------------------------------------------------------------------------------------------ */

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context routes this activity's view inflation through ViewPump, and
        // this must happen before any layout is inflated.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * This is assigned only in initData; reading it before then, or when no valid id arrived,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var daily : DailyCalc

    /* --------------------------------------------------------------------------------------------
    |  OVERRIDE
    * ------------------------------------------------------------------------------------------ */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView or Android throws, so this line
        // cannot move below the next one.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        setContentView(R.layout.calc_activity)
        init()
    }

    /**
     * Interaction callbacks from hosted fragments are received and ignored.
     */
    override fun onFragmentInteraction(uri: Uri) {
    }

    /* --------------------------------------------------------------------------------------------
    |  METHODS
    * ------------------------------------------------------------------------------------------ */

    private fun init(){
        // initData must stay ahead of initHeader and initViewPager because both of them read
        // daily.
        initWindow()
        initData()
        initHeader()
        initViewPager()
    }

    private fun initHeader(){
        updateTitle()
        initBack()
        initNameColor()
    }

    private fun initNameColor() {
        val name = findViewById<TextView>(R.id.name)
        // This throws if the daily calculation has no periodic habit; the title passes through
        // StringHelper.toPersianNumber before display.
        name.text = StringHelper.toPersianNumber(daily.periodicHabit()!!.title)

        val color =findViewById<AppCompatImageView>(R.id.color)
        // The habit colour string must be in a form Color.parseColor accepts, such as "#RRGGBB";
        // otherwise it throws IllegalArgumentException.
        color.setBackgroundColor(Color.parseColor(daily.periodicHabit()!!.color))
    }

    private fun initBack() {
        findViewById<AppCompatImageView>(R.id.ic_header_back).setOnClickListener{
            onBackPressed()
        }
    }

    private fun updateTitle() {
        val title = findViewById<TextView>(R.id.ic_header_title)
        val root = findViewById<ConstraintLayout>(R.id.root)
        UIUtility.changeText(title,root,StringHelper.toPersianNumber(daily.date().formalIranianDate))
    }

    private fun initWindow(){
        window.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * fetch data to show into screen from database .
     */
    private fun initData() {
        // A missing extra yields -1, which leaves daily unassigned; any other id must exist in the
        // database, or the !! on findById throws.
        intent.getLongExtra("daily_id", -1).let {

            if (it != -1L){
                daily = DailyCalcManager.findById(it)!!
            }
        }
    }

    private fun initViewPager(){
        initIndicator()
        initPager()
    }

    private fun initPager() {

        val mViewPager = findViewById<ViewPager>(R.id.mViewPager)
        mViewPager.adapter = CalcPagerAdapter(
            supportFragmentManager,
            daily
        )

        val magicIndicator = findViewById<MagicIndicator>(R.id.magicIndicator)
        // bind forwards the pager's scroll and selection events to the indicator, so the tab
        // highlight follows swipes.
        ViewPagerHelper.bind(magicIndicator, findViewById(R.id.mViewPager))
    }

    private fun initIndicator(){
        val indicatorList = arrayListOf("ارائه گزارش")
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isSkimOver = true

        // Half the screen width of padding, split evenly across both sides, centres the single tab.
        val padding = UIUtil.getScreenWidth(this)/4
        // On a 1080-pixel-wide screen this gives 270 pixels on each side, leaving 540 pixels for
        // the tab.
        commonNavigator.rightPadding = padding
        commonNavigator.leftPadding = padding

        findViewById<MagicIndicator>(R.id.magicIndicator).setBackgroundColor(Color.WHITE)

        // Adjust mode spreads the titles across the available width according to their title
        // weights instead of letting them scroll.
        commonNavigator.isAdjustMode = true

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return indicatorList.size
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = Color.GRAY
                simplePagerTitleView.selectedColor = Color.BLACK
                simplePagerTitleView.text = indicatorList[i]
                // vazir.ttf is loaded from assets afresh for every title view, and creation throws
                // if the asset is absent.
                simplePagerTitleView.typeface = Typeface.createFromAsset(assets,"vazir.ttf")
                simplePagerTitleView.textSize=12f
                simplePagerTitleView.setOnClickListener {
                    // Tapping a title jumps the pager to the page with the same index.
                    findViewById<ViewPager>(R.id.mViewPager).currentItem=i
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = BezierPagerIndicator(context)
                indicator.setColors(
                    Color.parseColor("#fcde64"),
                    Color.parseColor("#8BC24B"),
                    Color.parseColor("#73e8f4"),
                    Color.parseColor("#76b0ff"),
                    Color.parseColor("#c683fe")
                )
                return indicator
            }

            override fun getTitleWeight(context: Context?, index: Int): Float {
                // With a single entry in indicatorList, only index 0 is requested here, giving
                // that title a weight of 2.
                return when (index) {
                    0 -> 2f
                    1 -> 1.2f
                    2 -> 1f
                    else -> 1f
                }
            }
        }

        findViewById<MagicIndicator>(R.id.magicIndicator).navigator = commonNavigator
    }

    /* --------------------------------------------------------------------------------------------
    |  CALL BACK
    * ------------------------------------------------------------------------------------------ */

    override fun finish() {
        super.finish()
        // This is called right after finish so the reversed cross-fade replaces the default exit
        // transition.
        overridePendingTransition(R.anim.item_animation_cross_fade_in_rev, R.anim.item_animation_cross_fade_out_rev)
    }



}
