/*
 * Shows a full-screen dialog for editing one Repeat of a PeriodicHabit and writes each change to
 * the store in its own transaction as soon as the user makes it, not at save time. showDialog
 * builds the window, starts a circular reveal once the first layout is done, and then calls init.
 * init binds all lateinit views and runs the init steps, each of which paints the Repeat's current
 * values and then installs listeners. The class also receives the results of the date and time
 * pickers it opens: onDateSet uses the fragment tag to tell the from date from the to date, and
 * onTimeSet adds an alarm time and rebuilds the alarm grid. Save hands off to RefineDialog, and
 * delete calls the deleteRepeat callback with the stored position.
 */
package srf.com.hasebu.frontend.repeat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog
import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout
import com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog

import srf.com.hasebu.R
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.backend.manager.MenuManager
import srf.com.hasebu.backend.values.ConstantValue
import srf.com.hasebu.frontend.help.HelperClass
import srf.com.hasebu.frontend.repeat.refineDialog.RefineDialog
import srf.com.hasebu.orm.managers.AlarmTimeManager
import srf.com.hasebu.orm.managers.MonthManager
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.orm.models.Repeat
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store
import srf.com.hasebu.utils.animation.Anims
import srf.com.hasebu.utils.strings.StringHelper

/**
 * position defaults to the index of repeat in habit.repeats, worked out once when the dialog is
 * built, and is -1 if repeat is not in that list. deleteRepeat receives the repeat and this same
 * position.
 */
class AddRepeatDialog(var context: Activity, var repeat: Repeat, var habit: PeriodicHabit, var position: Int = habit.repeats.indexOf(repeat), var deleteRepeat: (rep: Repeat, pos: Int) -> Unit) : DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {


    private lateinit var limitedRoot: View
    private lateinit var limited: AppCompatTextView
    private lateinit var always: AppCompatTextView
    private lateinit var toDate: AppCompatTextView
    private lateinit var fromDate: AppCompatTextView
    private lateinit var longTime: AppCompatTextView
    private lateinit var periodTimeMenu: PopupMenu

    private lateinit var unregulatedType: AppCompatTextView
    private lateinit var dailyType: AppCompatTextView
    private lateinit var weeklyType: AppCompatTextView
    private lateinit var monthlyType: AppCompatTextView
    private lateinit var yearlyType: AppCompatTextView
    private lateinit var periodicallyType: AppCompatTextView
    private lateinit var desc: TextInputEditText

    private lateinit var weeklyRoot: ViewGroup
    private lateinit var periodTimeRoot: ViewGroup
    private lateinit var mainRoot: ViewGroup
    private lateinit var monthlyRoot: ViewGroup
    private lateinit var yearlyRoot: ViewGroup
    private lateinit var periodicallyRoot: ViewGroup
    private lateinit var unregularllyRoot: ViewGroup

    private lateinit var alarms: RecyclerView

    private lateinit var sat: AppCompatTextView
    private lateinit var sun: AppCompatTextView
    private lateinit var mon: AppCompatTextView
    private lateinit var tue: AppCompatTextView
    private lateinit var wed: AppCompatTextView
    private lateinit var thr: AppCompatTextView
    private lateinit var fri: AppCompatTextView

    private lateinit var monthlyDay: NumberPicker

    private lateinit var yearlyDay: NumberPicker
    private lateinit var yearlyMonth: NumberPicker
    private lateinit var periodicallyDay: NumberPicker

    val today: DateHolder = DateHolder()

    /**
     * All writes from this dialog go through this one Store, each wrapped in executeTransaction.
     */
    val realm: Store = RealmManager.getNewInstance();

    /**
     * Stays null until showDialog runs, so every method that uses dialog!! must run after
     * showDialog.
     */
    var dialog: Dialog? = null

    /**
     * doAtEnd is hooked to both the dismiss and the cancel listener, so it runs whenever the
     * dialog closes, including closes through dismiss() here. The back key and outside touches are
     * turned off, so the header buttons are the normal way to close.
     */
    public fun showDialog(doAtEnd: () -> Unit) {
        dialog = Dialog(context)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setContentView(R.layout.add_repeat_dialog)
        // Paro le dimensioni per l'intera pagina
        var params: WindowManager.LayoutParams = WindowManager.LayoutParams()
        // Copies the current window attributes first, so only the width and height set below
        // change and the rest of the window settings stay as they were.
        params.copyFrom(dialog!!.getWindow()?.getAttributes())
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog!!.getWindow()?.setAttributes(params)
        // A transparent window background leaves only the layout's own background drawn, so the
        // clipping circle of the reveal is what the user sees.
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val view: ViewGroup = dialog?.window?.decorView as ViewGroup
        // The first child of the decor view is the content hierarchy, and the reveal is run on it
        // because it has the full measured size.
        val root: View = view.getChildAt(0)
        // Width and height are 0 until the first layout, so the reveal waits for this callback.
        // The listener removes itself so the reveal plays only once and not on the later layout
        // passes caused by visibility changes.
        root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                v.removeOnLayoutChangeListener(this);
                revealShow(root, true, dialog!!)
            }
        })
        dialog?.setOnDismissListener { doAtEnd() }
        dialog?.setOnCancelListener { doAtEnd() }
        dialog!!.show()
        // init runs after show. The views already exist because setContentView has been called,
        // and every lateinit field is filled here before any listener can use it.
        init()
    }

    /**
     * With reveal true, the circle grows from the bottom centre (cx/2, cy) to sqrt(w²/4 + h²),
     * which is the distance to the top corners, so the whole view is covered. For 1080×1920 that
     * is about 1994 px. With reveal false, it shrinks from the centre, starting at the
     * half-diagonal finalRadius (about 1101 px for the same size), down to 0.
     */
    private fun revealShow(view: View, reveal: Boolean, dialog: Dialog) {
        val cx: Int = view.width
        val cy: Int = view.height
        val finalRadius: Float = Math.sqrt((cx * cx / 4 + cy * cy / 4).toDouble()).toFloat()
        if (reveal) {
            val anim: Animator = ViewAnimationUtils.createCircularReveal(view, cx / 2, cy, 0f, Math.sqrt(cx.toDouble() * cx / 4 + cy.toDouble() * cy).toFloat())
            view.setVisibility(View.VISIBLE)
            anim.setDuration(1000)
            anim.start()
        } else {
            val anim: Animator = ViewAnimationUtils.createCircularReveal(view, cx / 2, cy / 2, finalRadius, 0f)
            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The dialog is dismissed in the end callback, so the shrinking circle
                    // finishes before the window goes away.
                    dialog.dismiss()
                    view.setVisibility(View.INVISIBLE)
                }
            })
            anim.setDuration(500)
            anim.start()
        }
    }

    private fun init() {

        mainRoot = dialog!!.findViewById(R.id.mainRoot)
        periodTimeRoot = dialog!!.findViewById(R.id.periodTimeRoot)
        dailyType = dialog!!.findViewById(R.id.dailyType)
        weeklyType = dialog!!.findViewById(R.id.weeklyType)
        monthlyType = dialog!!.findViewById(R.id.monthlyType)
        yearlyType = dialog!!.findViewById(R.id.yearlyType)
        periodicallyType = dialog!!.findViewById(R.id.periodicallyType)
        unregulatedType = dialog!!.findViewById(R.id.unregularlyType)
        weeklyRoot = dialog!!.findViewById(R.id.weekly_root)
        monthlyRoot = dialog!!.findViewById(R.id.monthly_root)
        yearlyRoot = dialog!!.findViewById(R.id.yearly_root)
        periodicallyRoot = dialog!!.findViewById(R.id.periodically_root)
        unregularllyRoot = dialog!!.findViewById(R.id.unregularlly_root)
        sat = dialog!!.findViewById(R.id.satday)
        sun = dialog!!.findViewById(R.id.sunday)
        mon = dialog!!.findViewById(R.id.monday)
        tue = dialog!!.findViewById(R.id.tuesday)
        wed = dialog!!.findViewById(R.id.wednesday)
        thr = dialog!!.findViewById(R.id.thursday)
        fri = dialog!!.findViewById(R.id.friday)
        monthlyDay = dialog!!.findViewById(R.id.monthly_day)
        yearlyDay = dialog!!.findViewById(R.id.yealy_day)
        yearlyMonth = dialog!!.findViewById(R.id.yealy_month)
        periodicallyDay = dialog!!.findViewById(R.id.periodically_day)
        limited = dialog!!.findViewById(R.id.limited)
        always = dialog!!.findViewById(R.id.always)
        limitedRoot = dialog!!.findViewById(R.id.limited_root)
        fromDate = dialog!!.findViewById(R.id.from_date)
        toDate = dialog!!.findViewById(R.id.to_date)
        longTime = dialog!!.findViewById(R.id.long_time)
        alarms = dialog!!.findViewById(R.id.alarms)
        desc = dialog!!.findViewById(R.id.desc)
        // periodTimeMenu is built here, before initLimitedType calls setupPeriodTime, which
        // attaches its item listener.
        periodTimeMenu = MenuManager.getHabitPeriodNumberDay(longTime, context)



        // Order matters: every view above must be bound first, and initePeriod needs
        // periodTimeMenu to exist.
        initHeader()
        initDesc()
        initRepeatType()
        initePeriod()
        initeAlarm()
        initHelper()
    }

    private fun initDesc() {
        // The text is set before the watcher is added, so filling in the stored description does
        // not write it back.
        desc.setText(repeat.desc)
        desc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Each edit commits a separate transaction with the whole current text.
                realm.executeTransaction { repeat.desc = desc.text.toString() }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
    }

    private fun initHelper() {
        // Each lookup uses safe calls, so a helper icon missing from the layout is skipped instead
        // of throwing.
        dialog?.findViewById<ImageView>(R.id.limitationHelper)?.setOnClickListener {
            HelperClass.note(context, context.getString(R.string.limitation_helper))
        }
        dialog?.findViewById<ImageView>(R.id.alarm_helper)?.setOnClickListener {
            HelperClass.note(context, context.getString(R.string.time_helper))
        }
        dialog?.findViewById<ImageView>(R.id.repeat_type_helper)?.setOnClickListener {
            HelperClass.note(context, context.getString(R.string.repeat_type_helper))
        }
    }

    private fun initeAlarm() {
        initeList()
        updateList()
    }

    private fun updateList() {
        // A new adapter is built over repeat.times each time this runs, so after onTimeSet the
        // whole grid is bound again. The adapter is given addAlarm as its callback for adding a
        // time.
        var adapter: AdapterRepeatAlarm = AdapterRepeatAlarm(context, repeat.times, { ->
            addAlarm()
        })
        alarms.adapter = adapter

    }

    private fun initeList() {

        // Shows the alarm times in a grid of 4 columns.
        var manager: GridLayoutManager = GridLayoutManager(context, 4)
        alarms.layoutManager = manager

    }

    private fun initePeriod() {
        initePeriodType()
        initLimitedType()
    }

    private fun initePeriodType() {
        // repeat.limited must not be null. Each button writes only when it changes the state, so
        // tapping the button that is already chosen does nothing. After the write, the value is
        // read back from repeat before repainting.
        var lim: Boolean = repeat.limited!!
        selectPeriodType(lim)
        limited.setOnClickListener {
            var limit: Boolean = repeat.limited!!
            if (!limit) {
                realm.executeTransaction { repeat.limited = true }
                limit = repeat.limited!!
                selectPeriodType(limit)
            }
        }
        always.setOnClickListener {
            var limit: Boolean = repeat.limited!!
            if (limit) {
                realm.executeTransaction { repeat.limited = false }
                limit = repeat.limited!!
                selectPeriodType(limit)
            }
        }
    }

    /**
     * Highlights the chosen button. beginDelayedTransition is called before the visibility changes
     * so they animate. fromDate stays visible in both modes, and only the to date and the period
     * length hide for the always mode.
     */
    private fun selectPeriodType(lim: Boolean) {
        if (lim) {
            limited.setBackgroundResource(R.drawable.shape_radius_btn_object_opted)
            always.setBackgroundResource(R.drawable.shape_radius_btn_object)
        } else {
            always.setBackgroundResource(R.drawable.shape_radius_btn_object_opted)
            limited.setBackgroundResource(R.drawable.shape_radius_btn_object)
        }

        TransitionManager.beginDelayedTransition(mainRoot)

        if (lim) {
            toDate.visibility = View.VISIBLE
            longTime.visibility = View.VISIBLE
        } else {
            toDate.visibility = View.GONE
            longTime.visibility = View.GONE
        }
    }

    private fun initLimitedType() {
        // Both labels are filled before their click listeners are set. The picker takes a 0-based
        // month, hence the -1, and onDateSet adds it back.
        changeText("from")
        fromDate.setOnClickListener {
            fromDate.error = null
            var date: DateHolder = repeat.fromDateHolder
            var dialog: DatePickerDialog = DatePickerDialog.newInstance(this, date.getIranianYear(), date.getIranianMonth() - 1, date.getIranianDay());
            // The tag passed to show is what onDateSet reads back through view.tag to decide which
            // date is being set.
            dialog.show(context.fragmentManager, "from")
        }

        changeText("to")
        toDate.setOnClickListener {
            toDate.error = null
            var date: DateHolder = repeat.toDateHolder
            var dialog: DatePickerDialog = DatePickerDialog.newInstance(this, date.getIranianYear(), date.getIranianMonth() - 1, date.getIranianDay());
            dialog.show(context.fragmentManager, "to")
        }
        // The length label is filled once here and then again after each date change.
        updatePeriodTime()
        setupPeriodTime()
    }

    private fun setupPeriodTime() {
        longTime.setOnClickListener { View ->
            periodTimeMenu.show()
        }
        // The menu item id is used as a day count: the to date becomes the from date moved forward
        // item.itemId days by nextDay. Returning true marks the click as handled.
        periodTimeMenu.setOnMenuItemClickListener { item ->
            var date: DateHolder = repeat.fromDateHolder
            date.nextDay(item.itemId)
            realm.executeTransaction { repeat.toDate = date.getTime() }
            changeText("to")
            updatePeriodTime()
            true
        }
    }

    /**
     * For "from", if compareWith against the to date returns 1, the to date is first set to the
     * new from date, so the range is never stored inverted. The from date is then always written.
     * For any other tag, a result of -1 against the from date is rejected with a snackbar and a
     * field error. The early return also skips updatePeriodTime, and any other result is stored.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        var temp: DateHolder = DateHolder()
        toDate.error = null
        fromDate.error = null
        temp.setIranianDate(year, monthOfYear + 1, dayOfMonth)
        if (view!!.tag == "from") {
            if (temp.compareWith(repeat.toDateHolder) == 1) {
                realm.executeTransaction {
                    repeat.toDate = temp.getTime()
                    changeText("to")
                }
            }
            realm.executeTransaction { repeat.fromDate = temp.getTime() }
            changeText("from")
        } else {
            if (temp.compareWith(repeat.fromDateHolder) == -1) {
                var snack: Snackbar = Snackbar.make(mainRoot, context.getString(R.string.date_must_be_after_befor), Snackbar.LENGTH_LONG)
                snack.show()
                toDate.error = context.getString(R.string.date_must_be_after_befor)
                return
            } else {
                realm.executeTransaction { repeat.toDate = temp.getTime() }
            }
            changeText("to")
        }
        updatePeriodTime()
    }

    private fun updatePeriodTime() {
        // The +1 counts both end days, so a distance of 6 is shown as 7. Digits are turned into
        // Persian numerals after the string is formatted.
        var number: String = (repeat.fromDateHolder.distanceFrom(repeat.toDateHolder) + 1).toString()
        var text: String = context.getString(R.string.period_of_time, number);
        longTime.text = StringHelper.toPersianNumber(text)
        Anims.scaleAttention(longTime)
    }

    /**
     * Any value other than "from" updates the to label.
     */
    private fun changeText(s: String) {
        if (s == "from") {
            var txt: String = StringHelper.toPersianNumber(repeat.fromDateHolder.formatedIranianDate())
            fromDate.text = context.getString(R.string.from_date, txt)
            Anims.scaleAttention(fromDate)
        } else {
            var txt: String = StringHelper.toPersianNumber(repeat.toDateHolder.formatedIranianDate())
            toDate.text = context.getString(R.string.to_date, txt)
            Anims.scaleAttention(toDate)
        }
    }

    private fun initRepeatType() {
        // The header is set up first, so the section matching the stored type is shown before the
        // sections' pickers are filled.
        initeHeaderType()
        initeWeeklyType()
        initeMonthlyType()
        initeYearlyType()
        initePeriodicalyType()
    }

    private fun initePeriodicalyType() {
        // The range is set before value, so the stored day count (1 to 1000) is not clamped by the
        // picker's default range. Setting value in code does not fire the change listener, so
        // nothing is written back.
        periodicallyDay.minValue = 1
        periodicallyDay.maxValue = 1000
        periodicallyDay.wrapSelectorWheel = true
        periodicallyDay.setOnValueChangedListener { picker, oldVal, newVal ->
            realm.executeTransaction { repeat.daysPeriodic = newVal }
        }
        var daysPeriodic: Int = repeat.daysPeriodic!!
        periodicallyDay.value = daysPeriodic
    }

    private fun isValidInt(str: String): Boolean {
        return str.length > 0
    }

    private fun initeYearlyType() {
        // The month picker runs from 1 to the number of month names and shows the names instead of
        // the numbers.
        yearlyMonth.minValue = 1
        yearlyMonth.maxValue = (ConstantValue.persianMonths.size)
        yearlyMonth.displayedValues = ConstantValue.persianMonths
        yearlyMonth.wrapSelectorWheel = true
        yearlyMonth.setOnValueChangedListener { picker, oldVal, newVal ->
            realm.executeTransaction { repeat.month_yearly = newVal }
            // Lowering maxValue pulls the picker's current value down to the new maximum, so
            // day_yearly is saved again from the picker. For example, day 31 in a month where
            // numberOfPersianMonth gives 30 is stored as 30.
            setupDayPicker(yearlyDay, newVal)
            realm.executeTransaction { repeat.day_yearly = yearlyDay.value }
        }
        yearlyDay.setOnValueChangedListener { picker, oldVal, newVal -> realm.executeTransaction { repeat.day_yearly = newVal } }
        // The day range is built for the stored month here, because setting yearlyMonth.value
        // below fires no listener.
        setupDayPicker(yearlyDay, repeat.month_yearly!!)
        // The day is set after the range for the stored month is built, and the month last, so
        // neither is clamped by an unset range.
        var dayYearly: Int = repeat.day_yearly!!
        yearlyDay.value = dayYearly
        var monthYearly: Int = repeat.month_yearly!!
        yearlyMonth.value = monthYearly
    }

    /**
     * i is the 1-based month number used by yearlyMonth. The day range is 1 to that month's length
     * as given by MonthManager.
     */
    private fun setupDayPicker(dayYear: NumberPicker, i: Int) {
        dayYear.minValue = 1
        dayYear.maxValue = MonthManager.numberOfPersianMonth(i)
        dayYear.wrapSelectorWheel = true
    }

    private fun initeMonthlyType() {
        monthlyDay.minValue = 1
        // The monthly day range is a fixed 1 to 31, whatever the month's length.
        monthlyDay.maxValue = 31
        monthlyDay.wrapSelectorWheel = true
        monthlyDay.setOnValueChangedListener { picker, oldVal, newVal -> realm.executeTransaction { repeat.day_mounthly = newVal } }
        var day: Int = repeat.day_mounthly!!
        monthlyDay.value = day
    }

    private fun initeWeeklyType() {
        // Each day button paints its stored flag, then toggles that flag inside a transaction on
        // click and repaints from the value read back. The shared var day is only a scratch value
        // that all the click lambdas capture.
        var day: Boolean = repeat.saturday!!
        selectDay(sat, day)
        sat.setOnClickListener {
            realm.executeTransaction { repeat.saturday = !repeat.saturday!! }
            day = repeat.saturday!!
            selectDay(sat, day)
        }
        day = repeat.sunday!!
        selectDay(sun, day)
        sun.setOnClickListener {
            realm.executeTransaction {
                val sunday = repeat.sunday
                repeat.sunday = !sunday!!
            }
            day = repeat.sunday!!
            selectDay(sun, day)
        }
        day = repeat.monday!!
        selectDay(mon, day)
        mon.setOnClickListener {
            realm.executeTransaction {
                val monday1 = repeat.monday
                repeat.monday = !monday1!!
            }
            day = repeat.monday!!
            selectDay(mon, day)
        }
        day = repeat.tuesday!!
        selectDay(tue, day)
        tue.setOnClickListener {
            realm.executeTransaction {
                val tuesday1 = repeat.tuesday
                repeat.tuesday = !tuesday1!!
            }
            day = repeat.tuesday!!
            selectDay(tue, day)
        }
        day = repeat.wednesday!!
        selectDay(wed, day)
        wed.setOnClickListener {
            realm.executeTransaction {
                val wednesday1 = repeat.wednesday
                repeat.wednesday = !wednesday1!!
            }
            day = repeat.wednesday!!
            selectDay(wed, day)
        }
        day = repeat.thursday!!
        selectDay(thr, day)
        thr.setOnClickListener {
            realm.executeTransaction {
                val thursday1 = repeat.thursday
                repeat.thursday = !thursday1!!
            }
            day = repeat.thursday!!
            selectDay(thr, day)
        }
        day = repeat.friday!!
        selectDay(fri, day)
        fri.setOnClickListener {
            realm.executeTransaction {
                val friday1 = repeat.friday
                repeat.friday = !friday1!!
            }
            day = repeat.friday!!
            selectDay(fri, day)
        }

    }

    /**
     * Types used by the header buttons: 0 daily, 1 weekly, 2 monthly, 3 yearly, 4 periodically, 5
     * unregular.
     */
    private fun changeType(type: Int) {
        realm.executeTransaction { repeat.type = type }

    }

    /**
     * Each click first paints the old type as not chosen, then stores the new type and paints it
     * as chosen. The old type has to be read before changeType overwrites it.
     */
    private fun initeHeaderType() {
        var type: Int = repeat.type!!
        selectType(type, true)
        dailyType.setOnClickListener { View ->
            selectType(repeat.type!!, false)
            changeType(0);
            selectType(repeat.type!!, true)
        }
        weeklyType.setOnClickListener { View ->
            selectType(repeat.type!!, false)
            changeType(1);
            selectType(repeat.type!!, true)
        }
        monthlyType.setOnClickListener { View ->
            selectType(repeat.type!!, false);
            changeType(2);
            selectType(repeat.type!!, true)
        }
        yearlyType.setOnClickListener { View ->
            selectType(repeat.type!!, false);
            changeType(3);
            selectType(repeat.type!!, true)
        }
        periodicallyType.setOnClickListener { View ->
            selectType(repeat.type!!, false);
            changeType(4);
            selectType(repeat.type!!, true)
        }
        unregulatedType.setOnClickListener { View ->
            if (habit.hasUnregular()) {
                Toast.makeText(context, context.getString(R.string.already_has_unregular), Toast.LENGTH_LONG).show()
            } else {
                selectType(repeat.type!!, false);
                changeType(5)
                selectType(repeat.type!!, true)
            }
        }
    }

    private fun selectDay(viewType: AppCompatTextView, b: Boolean) {
        var back: Int = if (b) R.drawable.shape_radius_btn_object_opted else R.drawable.shape_radius_btn_object;
        viewType.setBackgroundResource(back)
    }

    /**
     * All type sections are hidden first. When b is false, only the button background is reset and
     * the sections stay hidden until the next call with b true. periodTimeRoot is shown for every
     * type except 5, which hides it. type must be 0 to 5, because any other value leaves view null
     * and the last line throws.
     */
    private fun selectType(type: Int, b: Boolean) {
        TransitionManager.beginDelayedTransition(mainRoot)
        weeklyRoot.visibility = View.GONE
        monthlyRoot.visibility = View.GONE
        yearlyRoot.visibility = View.GONE
        periodicallyRoot.visibility = View.GONE
        unregularllyRoot.visibility = View.GONE
        if (b)
            periodTimeRoot.visibility = View.VISIBLE


        var view: AppCompatTextView? = null

        when (type) {
            0 -> view = dailyType;
            1 -> {
                if (b)
                    weeklyRoot.visibility = View.VISIBLE
                view = weeklyType
            }
            2 -> {
                if (b)
                    monthlyRoot.visibility = View.VISIBLE
                view = monthlyType
            }
            3 -> {
                if (b)
                    yearlyRoot.visibility = View.VISIBLE
                view = yearlyType
            }
            4 -> {
                if (b)
                    periodicallyRoot.visibility = View.VISIBLE
                view = periodicallyType
            }
            5 -> {
                if (b) {
                    periodTimeRoot.visibility = View.GONE
                    unregularllyRoot.visibility = View.VISIBLE
                }
                view = unregulatedType
            }
        }

        var back: Int = if (b) R.drawable.shape_radius_btn_object_opted else R.drawable.shape_radius_btn_object;
        view!!.setBackgroundResource(back);
    }

    private fun initHeader() {
        // These views are looked up here rather than in init, because they are used only for their
        // click listeners.
        var save: AppCompatImageView = dialog!!.findViewById(R.id.ic_header_save);
        var delete: AppCompatImageView = dialog!!.findViewById(R.id.ic_header_delete);

        save.setOnClickListener { View ->
            RefineDialog(context, repeat, habit, "save").showDialog { this.dismiss() }
        }

        delete.setOnClickListener { View ->
            deleteRepeat(repeat, position)
            dismiss()
        }
    }

    /**
     * Closes the dialog at once without the shrinking reveal. It still triggers doAtEnd.
     */
    fun dismiss() {
        dialog!!.dismiss()
    }

    fun addAlarm() {
        // The time picker opens at 12:00 in 24-hour mode, and its result comes back to onTimeSet.
        var dialog: TimePickerDialog = TimePickerDialog.newInstance(this, 12, 0, true)
        dialog.show(context.fragmentManager, "time")
    }

    override fun onTimeSet(view: RadialPickerLayout?, hourOfDay: Int, minute: Int) {
        // Gets a time object from AlarmTimeManager.newInstance for this repeat, sets hour and
        // minute in one transaction, and then rebuilds the grid from repeat.times.
        var timer = AlarmTimeManager.newInstance(repeat)
        realm.executeTransaction { timer.hour = hourOfDay
            timer.minute = minute
        }
        updateList()
    }

}
