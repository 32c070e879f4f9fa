/*
 * Lets the user switch two daily alarms on or off and change their times. The alarms are the
 * review and calculation Alarm objects in the current User's settings. Each switch writes isActive
 * inside a Store transaction, shows or hides its time button, and starts or cancels the matching
 * ReviewAlarm. Tapping a time button opens a 24-hour picker; showTime cancels the alarm, commits
 * the new hour and minute, relabels the button and starts the alarm again. The integer 1 or 2
 * passed through getTime decides which ReviewAlarm calls are used.
 */
package srf.com.hasebu.frontend.main.setting.alarm

import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.switchmaterial.SwitchMaterial

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import srf.com.hasebu.R
import srf.com.hasebu.backend.alarmReceiver.review.ReviewAlarm
import srf.com.hasebu.orm.managers.UserManager
import srf.com.hasebu.orm.models.Alarm
import srf.com.hasebu.orm.models.User
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store
import srf.com.hasebu.utils.animation.UIUtility
import srf.com.hasebu.utils.strings.StringHelper

class SetReviewActivity : AppCompatActivity() {
    /**
     * Every change to an Alarm below is made between this Store's beginTransaction and
     * commitTransaction.
     */
    var realm: Store = RealmManager.newInstance
    /**
     * Fetched once at construction, and every listener edits this same object. The code assumes
     * settings, reviewTime and calculatingTime are non-null.
     */
    var user: User = UserManager.getUser()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.setting_review_activity)
        init()
    }


    private fun init() {
        initWindow()
        initNotification()
    }



    private fun initNotification() {
        initDailyCalculation()
        initDailyReview()
    }

    private fun initDailyReview() {
        val time = findViewById<Button>(R.id.daily_task_time)
        // Initial label is a fixed prefix plus the alarm's time text, sent through
        // StringHelper.toPersianNumber. After a new time is picked, showTime rebuilds it from the
        // alarmTime string resource.
        time.text = StringHelper.toPersianNumber("زمان هشدار: " + user.settings!!.reviewTime!!.time)
        val daily_task = findViewById<SwitchMaterial>(R.id.daily_task)
        daily_task.isChecked = user.settings!!.reviewTime!!.isActive
        findViewById<Button>(R.id.daily_task_time).setOnClickListener {
            val alarm = user.settings!!.reviewTime!!
            val tv = findViewById<Button>(R.id.daily_task_time)
            getTime(alarm, tv,1)
        }
        // The listener is attached only after isChecked is set. Restoring the stored state on
        // start therefore neither writes to the Store nor reschedules the alarm.
        findViewById<SwitchMaterial>(R.id.daily_task).setOnCheckedChangeListener { _, b ->
            realm.beginTransaction()
            user.settings!!.reviewTime!!.isActive = b
            realm.commitTransaction()
            UIUtility.changeVisibility(findViewById<Button>(R.id.daily_task_time), findViewById<LinearLayout>(R.id.root), b)
            if (b) ReviewAlarm.startReviewReviewAlarm(this)
            else ReviewAlarm.cancelReviewAlarm(this)
        }
        // INVISIBLE rather than GONE, so the button keeps its space in the layout while the alarm
        // is off.
        findViewById<Button>(R.id.daily_task_time).visibility = if (user.settings!!.reviewTime!!.isActive) View.VISIBLE else View.INVISIBLE
    }

    private fun initDailyCalculation() {
        val notifyReports: SwitchMaterial = findViewById(R.id.daily_calculation)
        notifyReports.isChecked = user.settings!!.calculatingTime!!.isActive
        findViewById<Button>(R.id.daily_calculation_time).text = StringHelper.toPersianNumber(" زمان هشدار : " + user.settings!!.calculatingTime!!.time)
        // Same flow as the review switch, but the Store write and the visibility change go through
        // setNotifyCheck.
        findViewById<SwitchMaterial>(R.id.daily_calculation).setOnCheckedChangeListener { _, b ->
            setNotifyCheck(b, findViewById<Button>(R.id.daily_calculation_time), user.settings!!.calculatingTime)
            if (b) ReviewAlarm.startReviewCalculationAlarm(this)
            else ReviewAlarm.cancelReviewCalculationAlarm(this)
        }
        findViewById<Button>(R.id.daily_calculation_time).setOnClickListener {
            val alarm = user.settings!!.calculatingTime
            getTime(alarm, findViewById<Button>(R.id.daily_calculation_time), 2)

        }
        findViewById<Button>(R.id.daily_calculation_time).visibility = if (user.settings!!.calculatingTime!!.isActive) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Commits b as the alarm's isActive, then has UIUtility show or hide the given time view
     * inside the root layout.
     */
    private fun setNotifyCheck(b: Boolean, daily_calculation_time: TextView, alarm: Alarm?) {
        realm.beginTransaction()
        alarm!!.isActive = b
        realm.commitTransaction()
        UIUtility.changeVisibility(daily_calculation_time, findViewById<LinearLayout>(R.id.root), b)
    }

    private fun getTime(alarm: Alarm?, tv: TextView, type: Int) {
        val dateSetListener = TimePickerDialog.OnTimeSetListener { _, i, i2 ->
            showTime(tv, alarm, i, i2, type)
        }
        // Opens at the stored hour and minute, in 24-hour mode because the last argument is true.
        // Both values must be non-null.
        val alarmPickerDialog = TimePickerDialog(this,
                dateSetListener,
                alarm!!.hour!!,
                alarm.minute!!,
                true)
        alarmPickerDialog.setTitle(R.string.select_time)
        // A back press or a touch outside the dialog does not dismiss it.
        alarmPickerDialog.setCancelable(false)
        alarmPickerDialog.show()
    }

    /**
     * i and i2 are the picked hour and minute. type 2 means the calculation alarm, and any other
     * value means the review alarm. The alarm is cancelled before the new time is committed and
     * started only after the commit.
     */
    private fun showTime(tv: TextView, alarm: Alarm?, i: Int, i2: Int, type: Int) {
        if (type == 2)
        ReviewAlarm.cancelReviewCalculationAlarm(this)
        else
            ReviewAlarm.cancelReviewAlarm(this)
        realm.beginTransaction()
        alarm!!.hour = i
        alarm.minute = i2
        realm.commitTransaction()
        tv.text = StringHelper.toPersianNumber(getString(R.string.alarmTime,alarm.time))
        if (type == 2)
                ReviewAlarm.startReviewCalculationAlarm(this)
            else
                ReviewAlarm.startReviewReviewAlarm(this)
    }




    private fun initWindow() {
        // The window pans instead of resizing when the keyboard opens. It is full width and only
        // as tall as its content.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val layoutParams = window.attributes
        layoutParams.x = 0
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams
    }

    /**
     * Handles the toolbar's up action like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

}
