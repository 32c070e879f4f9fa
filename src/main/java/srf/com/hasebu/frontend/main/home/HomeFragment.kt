/*
 * Drives the home screen: a swipeable calendar pager sits above a bottom sheet that lists the
 * selected day's items, with a header of date labels, two spinners, and lock, update and help
 * icons. The selected date is the central state. Header buttons, spinner choices, page swipes,
 * adapter callbacks and activity commands all lead to setSelectedDate, which refreshes the header
 * text, the info list and the return-to-today button. The calendar mode (collapse, showTypeState,
 * dateTypeState) lives in fields that the pager adapter reads through a listener object. A change
 * of collapse or show type rebuilds the adapter through reloadCalendarPager. init must run from
 * onCreateView before anything else, because it assigns the lateinit views and sets them up in
 * dependency order.
 */
package srf.com.hasebu.frontend.main.home

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager
import com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager
import srf.com.hasebu.R
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.backend.values.ConstantValue
import srf.com.hasebu.frontend.help.HelperClass
import srf.com.hasebu.frontend.main.MainFragmentInteractionListener
import srf.com.hasebu.frontend.main.MainNavFragmentInteractionListener
import srf.com.hasebu.frontend.main.MainViewModel
import srf.com.hasebu.frontend.main.ToFragmentCmdHome
import srf.com.hasebu.frontend.main.home.calendar.pager_view.AdapterDailyRowShow
import srf.com.hasebu.frontend.main.home.calendar.pager_view.CalendarAdapterIterface
import srf.com.hasebu.frontend.main.home.calendar.pager_view.CalendarPagerAdapter
import srf.com.hasebu.frontend.main.home.info_list.InfoAdapter
import srf.com.hasebu.frontend.main.home.info_list.InfoDataProvider
import srf.com.hasebu.frontend.payment.PaymentActivity
import srf.com.hasebu.frontend.periodic.add.AddPeriodicActivity
import srf.com.hasebu.orm.classes.CalendarParams
import srf.com.hasebu.orm.managers.CategoryManager
import srf.com.hasebu.orm.managers.DayManager
import srf.com.hasebu.orm.managers.PaymentManager
import srf.com.hasebu.orm.managers.UserManager
import srf.com.hasebu.orm.models.Day
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store
import srf.com.hasebu.utils.animation.Anims
import srf.com.hasebu.utils.drawable.Shape
import srf.com.hasebu.utils.screen.Screen
import srf.com.hasebu.utils.social.Connect
import srf.com.hasebu.utils.strings.StringHelper

/**
 * Most state here is in plain fields that the pager adapter reads lazily through
 * calendarViewListener, so changing a field shows on screen only once the adapter redraws or is
 * rebuilt.
 */
class HomeFragment : Fragment(), ToFragmentCmdHome {

    /**
     * Routes activity commands by name. For "set_selected_date", data is a time in milliseconds;
     * for "lock_state", it is a payment state. The update notice ignores data, and unknown
     * commands do nothing.
     */
    override fun onCommand(cmd: String, data: Long) {
        when (cmd) {
            ConstantValue.Cmd_Update_Available -> updateUI("update")
            "set_selected_date" -> setSelectedDate(data)
            "lock_state" -> updateLockerUi(data)
        }
    }

    /**
     * Only "update" is recognised: it swaps the update icon's background to the red header
     * selector, and any other value leaves the icon unchanged.
     */
    private fun updateUI(cmd: String) {
        when (cmd) {
            "update" -> icUpdate.background = ContextCompat.getDrawable(requireContext(), R.drawable.selector_header_menu_center_red)
        }
    }

    private lateinit var viewModel: MainViewModel
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider(this) scopes the model to this fragment rather than to the hosting
        // activity.
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
    }

    /**
     * Looked up again on every read from selectedDate's time through DayManager.findOrNew, so it
     * always follows the current selection. The !! throws if the manager returns null.
     */
    private val selectedDay: Day
        get() = DayManager.findOrNew(selectedDate.time)!!

    lateinit var pushUp: View
    lateinit var addHabit: View

    lateinit var homeGrid: ViewPager
    lateinit var icUpdate: View
    lateinit var infoList: RecyclerView
    var x1 = 0f
    var y1 = 0f

    /**
     * Counts date-type spinner callbacks. The first callback is only counted and triggers no
     * refresh.
     */
    var firstTime = 0

    /**
     * Reassigned by reloadCalendarPager, so it always belongs to the adapter currently in
     * homeGrid. The page listener passes it to positionToSelectedDate.
     */
    lateinit var calendarViewListener: CalendarPagerAdapter.InteractionlListener
    /**
     * Index into the show-type spinner. 0 is the default: it keeps the date-type spinner enabled
     * and counts as "home" for the return-to-today button.
     */
    var showTypeState = 0

    /**
     * Store opened when the fragment is constructed. Day records are copied out of it with
     * copyFromRealm before they are handed to the info adapter.
     */
    var realm: Store = RealmManager.getNewInstance()
    private var collapseWhenTouch = false

    private val today = DateHolder()
    /**
     * Mirrors whether resetToToday is currently shown, so the show/hide animation runs only when
     * this value flips.
     */
    var showReturnToday = false

    /**
     * True is week mode and false is month mode. It is seeded from the user's calendarWeekMode
     * setting in init and flipped only by collapseAndExpand.
     */
    var collapse = true

    /**
     * Grid height in dp at 52 dp per week row: a month that needs 6 rows gives 312, and one that
     * needs 5 gives 260.
     */
    private var gridHeight = rowNumberOfMonth(today) * 52
    private val yearRowNumber = 5
    private val yearColNumber = 5
    private fun getYearNumber(): Int {
        return yearRowNumber * yearColNumber
    }

    private var alphaFactor = 30
    private var translateXFactor = 50
    private var translateYFactor = 50
    private var preTranslateXFactor = 5
    private var screenWidth = 400
    /**
     * Starts as 336 dp and is converted to pixels in init. It is later overwritten with homeGrid's
     * pixel height when the sheet starts dragging.
     */
    var height = 336
    private var sheetHeight = 336


    /**
     * Set in onAttach and cleared in onDetach, hence nullable and always called with ?.
     */
    private var listener: MainNavFragmentInteractionListener? = null
    lateinit var mainFragmentInteractionListener: MainFragmentInteractionListener
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.home_sheet_parent, container, false)
        // init runs before the view is returned, so every lateinit view and manager is assigned
        // before any click, spinner or pager callback can fire.
        init(view)
        return view
    }

    /**
     * Counts week rows for the month of d, working on a copy so d is not moved. Iranian months 1–6
     * have 31 days and months 7–12 have at most 30, so the longer months need a sixth row from a
     * lower first-weekday value. For example, month 3 starting on weekday 5 gives 6 rows, while
     * month 9 starting on weekday 5 gives 5.
     */
    private fun rowNumberOfMonth(d: DateHolder): Int {
        val temp = DateHolder(d.time)
        val month = temp.iranianMonth
        if (month < 7) {
            temp.goToStartOfMonth()
            if (temp.iranianDayOfWeek > 4)
                return 6
            else
                return 5
        } else {
            temp.goToStartOfMonth()
            if (temp.iranianDayOfWeek > 5)
                return 6
            else
                return 5
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement the navigation listener; any other context fails at once with a
        // RuntimeException.
        if (context is MainNavFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement homeFragmentInteractionListener")
        }
    }


    private fun init(l: View?) {
        // Settings are read before any view is set up, because collapse decides the initial sheet
        // state and the mode of the first calendar adapter.
        val settings = UserManager.getUser().settings
        collapse = settings!!.calendarWeekMode!!
        height = Screen.convertDp2Pixel(requireContext(), height)
        pushUp = l!!.findViewById<AppCompatImageView>(R.id.push_up)

        addHabit = l.findViewById<FloatingActionButton>(R.id.add_habit)
        icLock = l.findViewById(R.id.ic_header_lock)
        icUpdate = l.findViewById<AppCompatImageView>(R.id.ic_header_update)

        infoList = l.findViewById(R.id.info_list)
        // Created before initCalendar, which hands it to the InfoAdapter in setupInfoItem.
        infoDataProvider = InfoDataProvider()

        calendarHeader = l.findViewById<ConstraintLayout>(R.id.calendar_header)
        backCalendar = l.findViewById<ConstraintLayout>(R.id.back_calender)

        persianDate = l.findViewById(R.id.persianDate)
        arabicDate = l.findViewById(R.id.arabicDate)
        gregDate = l.findViewById(R.id.gregDate)
        homeGrid = l.findViewById(R.id.homeGrid)
        showTypeSpinner = l.findViewById(R.id.show_type)
        dateTypeSpinner = l.findViewById(R.id.date_type)
        resetToToday = l.findViewById<LinearLayout>(R.id.resetToToday);

        // Must be loaded before initCalendar, whose setSelectedDate call writes the header labels
        // with this typeface.
        normal = Typeface.createFromAsset(requireContext().assets, "vazir.ttf")
        alphaFactor = Screen.convertDp2Pixel(requireContext(), alphaFactor)
        translateXFactor = Screen.convertDp2Pixel(requireContext(), translateXFactor)
        translateYFactor = Screen.convertDp2Pixel(requireContext(), translateYFactor)
        preTranslateXFactor = Screen.convertDp2Pixel(requireContext(), preTranslateXFactor)
        screenWidth = Screen.getScreenWidthInPixel(requireActivity())
        // Order matters. initHeader needs resetToToday, icUpdate and icLock. initCalendar builds
        // the info adapter and the pager. initBottomSheet then uses addHabit, collapse and the
        // gridHeight computed at construction.
        initHeader(l)
        initCalendar(l)

        initBottomSheet(l)
        initHelper(l)
    }

    private fun initHelper(l: View) {
        // The help icon shows the home help text through HelperClass.note.
        l.findViewById<AppCompatImageView>(R.id.ic_header_help).setOnClickListener {
            HelperClass.note(requireContext(), getString(R.string.home_helper))
        }
    }

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private fun initBottomSheet(l: View) {
        var layoutParams = l.findViewById<ConstraintLayout>(R.id.bottom_sheet).layoutParams
        // The sheet's own height is the screen height minus 250 dp, in pixels.
        layoutParams.height = Screen.getScreenHeightInPixel(requireActivity()) - Screen.convertDp2Pixel(requireContext(), 250)
        l.findViewById<ConstraintLayout>(R.id.bottom_sheet).layoutParams = layoutParams

        bottomSheetBehavior = BottomSheetBehavior.from(l.findViewById(R.id.bottom_sheet))
        // The peek leaves room for the grid plus 225 dp. With a 5-row month, gridHeight is 260, so
        // the peek is the screen height minus 485 dp, converted to pixels.
        bottomSheetBehavior.peekHeight = (Screen.getScreenHeightInPixel(requireActivity()) - Screen.convertDp2Pixel(requireContext(), (gridHeight + 225)))
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            // An expanded sheet pairs with week mode (collapse true) and a collapsed sheet with
            // month mode, when the swap to the mini calendar is on. The mode toggles only when the
            // new sheet state disagrees with it, so settling in a matching state does nothing.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        // Records the grid's current pixel height as the drag starts.
                        height = homeGrid!!.height
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        if (!collapse && UserManager.getUser().settings!!.swapToMiniCalendar!!)
                            collapseAndExpand()
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        if (collapse && UserManager.getUser().settings!!.swapToMiniCalendar!!)
                            collapseAndExpand()
                    }
                }
            }
        })
        // Week mode opens with the sheet expanded; month mode keeps the behaviour's default
        // collapsed state at the peek height.
        if (collapse)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        addHabit.background = Shape.creatSelector(requireContext(), ContextCompat.getColor(requireContext(), R.color.prim_green),ContextCompat.getColor(requireContext(), R.color.prim_green),1,0,0,0,0f,Screen.convertDp2Pixel(requireContext(), 10).toFloat(),0f,0f,Screen.convertDp2Pixel(requireContext(), 5).toFloat(),0f,0f,0f,10f,0f,0f,0f,0f,Screen.convertDp2Pixel(requireContext(), 10).toFloat(),0f,0f,0) as Drawable
        // Opens AddPeriodicActivity in create mode, prefilled with the selected date's time and
        // the default category's id. The !! throws if no default category is found.
        addHabit.setOnClickListener {
            val intent = Intent(context, AddPeriodicActivity::class.java)
            intent.putExtra("edit", false)
            intent.putExtra("fromDate", selectedDate!!.time)
            val defCat = CategoryManager.getDefCat(ConstantValue.defaultCategory)
            intent.putExtra("cat_id", defCat!!.id)
            activity?.startActivity(intent)
        }
    }

    /**
     * Rebuilds the pager right after toggling, so every page is recreated under the new mode. The
     * sheet callback and the adapter's changeCollapse both come here.
     */
    private fun collapseAndExpand() {
        collapse = !collapse
        reloadCalendarPager()
    }

    /**
     * Asks the current adapter to redraw all its pages without replacing it. It is used when only
     * the date type changes.
     */
    private fun refreshShowCalendar() {
        adapterPager?.let {
            adapterPager.refreshShowAllView()
        }
    }

    private fun refreshSetupCalendar() {
        adapterPager?.let {
            adapterPager.refreshSetupAllView()
        }
    }

    private fun heightAnimator(start: Int, stop: Int): AnimatorSet {
        val valueAnimator = ValueAnimator.ofInt(start, stop + 5)
        valueAnimator.duration = 500
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int

            val layoutParams = homeGrid!!.layoutParams
            layoutParams.height = Screen.convertDp2Pixel(requireContext(), value)
            homeGrid!!.setLayoutParams(layoutParams)
        }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(valueAnimator)
        return animatorSet
    }

    private fun bottomSheetPeekAnimator(start: Int, stop: Int): AnimatorSet {
        val valueAnimator = ValueAnimator.ofInt(start, stop)
        valueAnimator.duration = 100
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            bottomSheetBehavior!!.peekHeight = Screen.convertDp2Pixel(requireContext(), value)
        }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(valueAnimator)
        return animatorSet
    }

    private fun setGridHeight(params: CalendarParams) {
        if (!collapse) {
            gridHeight = params.row * params.cellHeight
            val oldSheetHeight = sheetHeight
            sheetHeight = (Screen.getScreenHeightInDp(requireActivity()) - (gridHeight + 225)).toInt()
            bottomSheetPeekAnimator(oldSheetHeight, sheetHeight).start()
        }
    }


    private fun initHeader(l: View?) {
        // The nav icon asks the host to toggle navigation with the "change" command.
        l!!.findViewById<AppCompatImageView>(R.id.ic_header_nav).setOnClickListener {
            listener?.onNavInteraction("change")
        }
        // Restores the defaults (date type 1, show type 0), passing false as the listener flag to
        // both spinners. It then selects today before a single pager rebuild. The rebuild computes
        // its page from today and the selected date, so selecting first keeps today in view.
        resetToToday!!.setOnClickListener {
            if (dateTypeState != 1) {
                dateTypeSetSelection(1, false)
                dateTypeState = 1
            }
            if (showTypeState != 0) {
                showTypeSetSelection(0, false)
                showTypeState = 0
            }
            setSelectedDate(today.time)
            reloadCalendarPager()
        }

        // Opens a fixed page through Connect.openUrl.
        icUpdate.setOnClickListener {
            Connect.openUrl(requireContext(), "https://cafebazaar.ir/app/srf.com.hasebu")
        }

        initPayment()
    }

    private fun initPayment() {
        // Shows the current payment state before wiring the click that opens PaymentActivity.
        updateLockerUi(PaymentManager.getState())

        icLock.setOnClickListener {
            val context = requireContext()
            val intent = Intent(context, PaymentActivity::class.java)
            context.startActivity(intent)
        }
    }

    lateinit var icLock: AppCompatImageView

    /**
     * Cancels any running icon animation first, so only state 0 keeps the infinitAttention
     * animation. States 1 and 2 pick the limited and premium icons, and any other value shows the
     * free icon with no animation.
     */
    private fun updateLockerUi(value: Long) {
        icLock.animation?.cancel()
        var id = R.drawable.ic_lock_free
        when (value) {
            0L -> {
                Anims.infinitAttention(icLock)
                id = R.drawable.ic_lock_free
            }
            1L -> {
                id = R.drawable.ic_lock_limited
            }
            2L -> {
                id = R.drawable.ic_lock_premium
            }
        }
        icLock.setImageDrawable(ContextCompat.getDrawable(requireContext(), id))
    }

    /**
     * setupInfoItem runs first because initCalendarHeader's setSelectedDate calls updateInfo,
     * which feeds the info adapter. The page listener is built before setupCalendarPager registers
     * it.
     */
    private fun initCalendar(l: View?) {
        setupInfoItem()
        initCalendarHeader(l)
        initPageChangeListener()
        setupCalendarPager()
    }


    private lateinit var pageChangeListener: ViewPager.OnPageChangeListener
    private fun initPageChangeListener() {
        pageChangeListener = object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Ignores selections for any page other than homeGrid's current item. Otherwise it
            // converts the page to a date through the current listener and makes that the selected
            // date.
            override fun onPageSelected(position: Int) {
                if (position == homeGrid!!.currentItem) {
                    val selectedDate = CalendarPagerAdapter.positionToSelectedDate(position, calendarViewListener)
                    setSelectedDate(selectedDate)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
    }

    private fun updateGridHeight() {
        val params = adapterPager.getCalendarParams(homeGrid!!.currentItem)
        if (params != null) {
            setGridHeight(params)
        }
    }

    /**
     * Ends by selecting today, so the header and the info list are filled before the pager exists.
     */
    private fun initCalendarHeader(l: View?) {
        initPreviousBtn(l)
        initNextBtn(l)
        initShowTypeSpinner()
        initDateTypeSpinner()
        setSelectedDate(today.time)
    }

    private fun initNextBtn(l: View?) {
        l!!.findViewById<ImageView>(R.id.next_view).setOnClickListener { nextState() }
    }

    private fun initPreviousBtn(l: View?) {
        l!!.findViewById<ImageView>(R.id.pre_view).setOnClickListener { previousState() }
    }

    /**
     * Moves one page with a smooth scroll; the page listener then updates the selected date.
     */
    private fun nextState() {
        homeGrid?.setCurrentItem(homeGrid!!.currentItem + 1, true)
    }

    private fun previousState() {
        homeGrid?.setCurrentItem(homeGrid!!.currentItem - 1, true)
    }

    lateinit var dateTypeSpinner: Spinner
    /**
     * Index into the date-type list. 1 is the default that counts as "home" for the
     * return-to-today button, and setHeaderTitle bolds the matching label: 0 Gregorian, 1 Iranian,
     * 2 Hijri.
     */
    var dateTypeState = 1

    var dateTypeSpinnerListenerFlag = false
    /**
     * Sets the flag the listener checks, changes the selection, then sets the flag back to true.
     */
    private fun dateTypeSetSelection(position: Int, flag: Boolean) {
        dateTypeSpinnerListenerFlag = flag
        dateTypeSpinner.setSelection(position)
        dateTypeSpinnerListenerFlag = true
    }

    lateinit var showTypeSpinner: Spinner
    var showTypeSpinnerListenerFlag = false
    private fun showTypeSetSelection(position: Int, flag: Boolean) {
        showTypeSpinnerListenerFlag = flag
        showTypeSpinner.setSelection(position)
        showTypeSpinnerListenerFlag = true
    }

    private fun initDateTypeSpinner() {
        val adp = ArrayAdapter<CharSequence?>(requireContext(), R.layout.spinner_item, ConstantValue.getDateTypesArr())
        adp.setDropDownViewResource(R.layout.spinner_item)
        dateTypeSpinner.adapter = adp

        // The stored state is applied to the spinner before its listener is attached.
        dateTypeSetSelection(dateTypeState, false)
        dateTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, l: Long) {
                // The state is stored on every callback, including those that skip the refresh
                // below.
                dateTypeState = position
                // The first callback only increments the counter. Later callbacks refresh the
                // header and redraw the pages; if the flag is false at that moment, the callback
                // instead just resets it to true.
                if (firstTime < 1) {
                    firstTime++
                } else {
                    if (dateTypeSpinnerListenerFlag) {
                        setHeaderTitle()
                        refreshShowCalendar()
                    } else
                        dateTypeSpinnerListenerFlag = true
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        }
    }

    private fun initShowTypeSpinner() {
        val adp = ArrayAdapter<CharSequence?>(requireContext(), R.layout.spinner_item, ConstantValue.getShowTypesArr())
        adp.setDropDownViewResource(R.layout.spinner_item)

        showTypeSpinner.adapter = adp
        showTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, l: Long) {
                // Only the default show type 0 allows choosing a date type; any other show type
                // dims and disables that spinner.
                showTypeState = position
                if (showTypeState == 0)
                    disableView(dateTypeSpinner, true)
                else
                    disableView(dateTypeSpinner, false)

                // A true flag rebuilds the pager for the new show type. A false flag skips the
                // rebuild once and re-arms.
                if (showTypeSpinnerListenerFlag)
                    reloadCalendarPager()
                else
                    showTypeSpinnerListenerFlag = true
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        }
    }

    /**
     * True restores full opacity and enables the view; false dims it to 0.3 and disables it.
     */
    private fun disableView(view: View, b: Boolean) {
        if (b)
            view.alpha = 1f
        else
            view.alpha = 0.3f
        view.isEnabled = b
    }

    lateinit var adapterPager: CalendarPagerAdapter
    private fun setupCalendarPager() {
        adapterPager = CalendarPagerAdapter(requireContext())
        // Exposes fragment state through getters that are read on each access, so the adapter
        // always sees current values. The setters discard whatever they are given.
        calendarViewListener = object : CalendarPagerAdapter.InteractionlListener {
            override var showTypeStateFace: Int
                get() = showTypeState
                set(value) {
                }

            override var dateTypeStateFace: Int
                get() = dateTypeState
                set(value) {
                }

            override var todayFace: DateHolder
                get() = today
                set(value) {
                }

            override var activityFace: Activity
                get() = requireActivity()
                set(value) {
                }


            override var collpaseFace: Boolean
                get() = collapse
                set(value) {
                }


            override var selectedDateFace: DateHolder
                get() = selectedDate!!
                set(value) {
                }


            // Only the page currently shown counts. Callbacks from neighbouring pages that
            // ViewPager keeps built offscreen are ignored by every method below.
            override fun isValid(position: Int): Boolean {
                if (position == homeGrid!!.currentItem)
                    return true
                else
                    return false
            }


            override fun changeCollapse(position: Int) {
                if (isValid(position)) {
                    collapseAndExpand()
                }
            }


            override fun changeGridHeight(row: Int, cellHeight: Int, position: Int) {
            }


            override fun changeSelectedDate(y: Int, m: Int, d: Int, position: Int) {
                if (isValid(position))
                    setSelectedDate(y, m, d)
            }


            override fun selectYear(y: Int, position: Int) {
                if (isValid(position))
                    this@HomeFragment.selectYear(y)
            }


            override fun selectMonth(m: Int, position: Int) {
                if (isValid(position))
                    this@HomeFragment.selectMonth(m)
            }


            override var collapseAnsExpand: () -> Unit
                get() = {}
                set(value) {
                }

        }
        // The listener is attached before the adapter reaches homeGrid, so pages built on
        // attachment already have it.
        adapterPager.listener = calendarViewListener
        homeGrid!!.adapter = adapterPager
        // Starts at page 5000 with today selected; reloadCalendarPager computes its page from
        // today and the selected date instead.
        homeGrid!!.currentItem = 5000
        homeGrid!!.addOnPageChangeListener(pageChangeListener)
    }

    /**
     * Replaces the adapter rather than refreshing it, so every page is rebuilt under the current
     * collapse, show type and date type.
     */
    fun reloadCalendarPager() {
        adapterPager = CalendarPagerAdapter(requireContext())
        calendarViewListener = object : CalendarPagerAdapter.InteractionlListener {
            override var showTypeStateFace: Int
                get() = showTypeState
                set(value) {
                }

            override var dateTypeStateFace: Int
                get() = dateTypeState
                set(value) {
                }

            override var todayFace: DateHolder
                get() = today
                set(value) {
                }

            override var activityFace: Activity
                get() = requireActivity()
                set(value) {
                }

            override var collpaseFace: Boolean
                get() = collapse
                set(value) {
                }

            override var selectedDateFace: DateHolder
                get() = selectedDate!!
                set(value) {
                }

            override fun isValid(position: Int): Boolean {
                if (position == homeGrid!!.currentItem)
                    return true
                else
                    return false
            }

            override fun changeCollapse(position: Int) {
                if (isValid(position)) {
                    collapseAndExpand()
                }
            }

            override fun changeGridHeight(row: Int, cellHeight: Int, position: Int) {
            }

            override fun changeSelectedDate(y: Int, m: Int, d: Int, position: Int) {
                if (isValid(position))
                    setSelectedDate(y, m, d)
            }

            override fun selectYear(y: Int, position: Int) {
                if (isValid(position))
                    this@HomeFragment.selectYear(y)
            }

            override fun selectMonth(m: Int, position: Int) {
                if (isValid(position))
                    this@HomeFragment.selectMonth(m)
            }

            override var collapseAnsExpand: () -> Unit
                get() = {}
                set(value) {
                }

        }
        adapterPager.listener = calendarViewListener
        homeGrid!!.adapter = adapterPager
        // The page listener is removed during the jump, so setting currentItem does not fire
        // onPageSelected and overwrite the selected date. It is re-added afterwards.
        homeGrid!!.removeOnPageChangeListener(pageChangeListener)
        // The page is derived from today and the selected date through the new listener, which
        // keeps the selected date in view after the rebuild.
        val position = CalendarPagerAdapter.todayAndSelectedToPosition(calendarViewListener)
        homeGrid!!.currentItem = position
        homeGrid!!.addOnPageChangeListener(pageChangeListener)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    lateinit var persianDate: TextView
    lateinit var arabicDate: TextView
    lateinit var gregDate: TextView
    lateinit var resetToToday: View
    lateinit var normal: Typeface

    lateinit var layoutManager: LinearLayoutManager
    /**
     * Shared by the header, the info list and the pager. setSelectedDate(time) replaces it, while
     * setSelectedDate(y, m, d) changes it in place.
     */
    private var selectedDate = DateHolder()


    override fun onResume() {
        super.onResume()
        // Re-reads the payment state on every resume, so the icon is current after returning from
        // PaymentActivity.
        updateLockerUi(PaymentManager.getState())
    }

    /**
     * Missing parts default to the current selection. For example, month 5, day 10 with m = 8
     * becomes month 8, day 10 in the same year. selectYear likewise changes only the year; an Int
     * argument picks this overload over the Long one.
     */
    private fun setSelectedDate(y: Int = selectedDate!!.iranianYear, m: Int = selectedDate!!.iranianMonth, d: Int = selectedDate!!.iranianDay) {
        selectedDate!!.setIranianDate(y, m, d)
        setHeaderTitle()
        updateInfo()
        updateReturnToToday()
    }

    /**
     * Replaces the DateHolder with a new one built from the given millisecond time, then runs the
     * same three refreshes as the other overload.
     */
    private fun setSelectedDate(time: Long = selectedDate!!.time) {
        selectedDate = DateHolder(time)
        setHeaderTitle()
        updateInfo()
        updateReturnToToday()
    }

    private fun updateReturnToToday() {
        // The button should show whenever the selection or either spinner is off its default. Only
        // a change from the last shown state runs the animation.
        val b = selectedDate!!.time != today.time || dateTypeState != 1 || showTypeState != 0
        if (showReturnToday != b) {
            showReturnToday = !showReturnToday
            Anims.visibleCustom4Return(resetToToday, showReturnToday)

        }
    }


    private fun setupInfoItem() {
        mLayoutManager = LinearLayoutManager(requireContext())
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL

        mRecyclerViewDragDropManager = RecyclerViewDragDropManager()
        mRecyclerViewDragDropManager.setDraggingItemShadowDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.material_shadow_z3) as NinePatchDrawable)
        // A drag starts on a long press held for 100 ms, never on plain movement.
        mRecyclerViewDragDropManager.setInitiateOnLongPress(true)
        mRecyclerViewDragDropManager.setInitiateOnMove(false)
        mRecyclerViewDragDropManager.setLongPressTimeout(100)

        // setup touch guard manager
        itemRecyclerViewTouchActionGuardManager = RecyclerViewTouchActionGuardManager()
        // The touch guard blocks vertical scrolling of the list while item animations run.
        itemRecyclerViewTouchActionGuardManager.setInterceptVerticalScrollingWhileAnimationRunning(true)
        itemRecyclerViewTouchActionGuardManager.setEnabled(true)

        infoList.setHasFixedSize(true)
        infoList.layoutManager = mLayoutManager

        // setup swipe manager
        itemRecyclerViewSwipeManager = RecyclerViewSwipeManager()

        // The adapter gets a detached copy of the selected day, not the live stored record.
        myItemAdapter = InfoAdapter(infoDataProvider, realm.copyFromRealm(selectedDay), activity)
        myItemAdapter!!.eventListener = object : InfoAdapter.EventListener {
            override fun onItemRemoved(position: Int) {
            }
        }

        mAdapter = myItemAdapter
        // InfoAdapter is wrapped first by the drag-drop manager and then by the swipe manager; the
        // outermost wrapper is what the list receives.
        mWrappedAdapter = mRecyclerViewDragDropManager.createWrappedAdapter(myItemAdapter!!)
        mWrappedAdapter = itemRecyclerViewSwipeManager.createWrappedAdapter(mWrappedAdapter!!)

        // set adapter
        infoList.setAdapter(mWrappedAdapter)  // requires *wrapped* adapter

        // All three managers are attached only after the wrapped adapter has been set on the list.
        mRecyclerViewDragDropManager.attachRecyclerView(infoList)
        itemRecyclerViewTouchActionGuardManager.attachRecyclerView(infoList)
        itemRecyclerViewSwipeManager.attachRecyclerView(infoList)
    }


    private fun setCollapseTouchEvent(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                y1 = event.y
                height = homeGrid!!.height
                collapseWhenTouch = collapse
            }
            MotionEvent.ACTION_MOVE -> {
                val y2 = event.y
                val params = homeGrid!!.layoutParams
                val deltaY = y2 - y1
                params.height = (height + deltaY).toInt()
                if (!collapse && deltaY < 0 && !collapseWhenTouch) {
                    if (deltaY < -100) {
                        collapseAndExpand()
                    } else if (params.height > pixcelCellHeight)
                        homeGrid!!.layoutParams = params
                } else if (deltaY > 0 && collapse && collapseWhenTouch) {
                    if (deltaY > 100) {
                        collapseAndExpand()
                    } else
                        homeGrid!!.layoutParams = params
                }
            }
        }
    }


    /**
     * Pushes a fresh copy of the selected day and the week/month mode to the adapter. Before
     * setupInfoItem has run, it does nothing.
     */
    private fun updateInfo() {
        myItemAdapter?.let {
            myItemAdapter!!.update(realm.copyFromRealm(selectedDay), collapse)
        }
    }

    private val pixcelCellHeight: Int
        get() = Screen.convertDp2Pixel(requireContext(), 52)

    /**
     * All three labels are rewritten, and the one for the chosen calendar is emphasised. A state
     * outside 0–2 leaves the labels as they were.
     */
    private fun setHeaderTitle() {
        when (dateTypeState) {
            0 -> {
                setHeaderTileText(gregDate, selectedDate!!.formatedGregDate(), true)
                setHeaderTileText(persianDate, selectedDate!!.formatedIranianDate(), false)
                setHeaderTileText(arabicDate, selectedDate!!.formatedHijriDate(), false)
            }
            1 -> {
                setHeaderTileText(gregDate, selectedDate!!.formatedGregDate(), false)
                setHeaderTileText(persianDate, selectedDate!!.formatedIranianDate(), true)
                setHeaderTileText(arabicDate, selectedDate!!.formatedHijriDate(), false)
            }
            2 -> {
                setHeaderTileText(gregDate, selectedDate!!.formatedGregDate(), false)
                setHeaderTileText(persianDate, selectedDate!!.formatedIranianDate(), false)
                setHeaderTileText(arabicDate, selectedDate!!.formatedHijriDate(), true)
            }
        }
    }


    /**
     * Digits are converted to Persian form. The chosen label is 13 sp bold and the others 12 sp
     * normal, all in the asset typeface loaded in init.
     */
    private fun setHeaderTileText(textView: TextView, text: String, b: Boolean) {
        textView.text = StringHelper.toPersianNumber(text)
        if (b) {
            textView.setTypeface(normal, Typeface.BOLD)
            textView.textSize = 13f
        } else {
            textView.setTypeface(normal, Typeface.NORMAL)
            textView.textSize = 12f
        }
    }

    /**
     * Switches show type to 1; the spinner listener then rebuilds the pager if its flag is true.
     * The year is set while month and day are kept.
     */
    private fun selectYear(y: Int) {
        showTypeSpinner!!.setSelection(1)
        setSelectedDate(y)
    }

    /**
     * Switches show type back to 0 and changes only the month of the selection.
     */
    private fun selectMonth(m: Int) {
        showTypeSpinner!!.setSelection(0)
        setSelectedDate(m = m)
    }


    private fun gridIndex(): Int {
        return (homeGrid!!.adapter as CalendarAdapterIterface).slkPosition
    }

    private fun setSelectedDay(value: Day) {
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    private var myItemAdapter: InfoAdapter? = null
    private lateinit var mRecyclerViewDragDropManager: RecyclerViewDragDropManager
    private var mAdapter: RecyclerView.Adapter<*>? = null
    private var mWrappedAdapter: RecyclerView.Adapter<*>? = null
    private lateinit var itemRecyclerViewSwipeManager: RecyclerViewSwipeManager
    private lateinit var itemRecyclerViewTouchActionGuardManager: RecyclerViewTouchActionGuardManager
    private lateinit var mLayoutManager: LinearLayoutManager
    lateinit var infoDataProvider: InfoDataProvider
    lateinit var adapter: AdapterDailyRowShow
    lateinit var calendarHeader: ViewGroup
    lateinit var backCalendar: View

    companion object {
        /**
         * Takes no arguments; the fragment reads everything it needs from managers and settings in
         * init.
         */
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

}
