/*
 * Creates or edits a periodic habit: its name, color, category, tracking types and list of
 * repeats. onCreate lets an edit through, or a new habit only when HabitLimit allows one;
 * otherwise it opens the payment screen and finishes. init runs in a fixed order, because initDate
 * must first read editState and then load or create the habit and its RepeatDataProvider, which
 * every later step reads. Type toggles and the title are written to the stored habit inside realm
 * transactions. The header icons and both back paths end in saveOdelete, which puts a "cmd" and an
 * "id" in the result intent and then calls close.
 */
package srf.com.hasebu.frontend.periodic.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import srf.com.hasebu.R
import srf.com.hasebu.account.HabitLimit
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.backend.engine.DailyCalcGenerator
import srf.com.hasebu.backend.values.ConstantValue
import srf.com.hasebu.frontend.alert.Alert
import srf.com.hasebu.frontend.alert.DefaultToast
import srf.com.hasebu.frontend.help.HelperClass
import srf.com.hasebu.frontend.payment.PaymentActivity
import srf.com.hasebu.frontend.repeat.AddRepeatDialog
import srf.com.hasebu.orm.managers.CategoryManager
import srf.com.hasebu.orm.managers.PeriodicManager
import srf.com.hasebu.orm.managers.RepeatManager
import srf.com.hasebu.orm.models.Category
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.orm.models.Repeat
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store
import srf.com.hasebu.utils.animation.Anims
import srf.com.hasebu.utils.drawable.Shape
import srf.com.hasebu.utils.strings.StringHelper

class AddPeriodicActivity : AppCompatActivity() {

    /**
     * Assigned last in init. The save path runs the category move and daily calc generation inside
     * its showDialog block, and close dismisses it.
     */
    public lateinit var waitingDialog: WaitingDialog
    public lateinit var category: Category
    /**
     * Loaded by id when editing. When adding, PeriodicManager.newInstance creates and stores it
     * before anything is typed. close swaps it for a detached copy.
     */
    var habit: PeriodicHabit? = null
    /**
     * Built from habit in initDate. Positions reported by RepeatAdapter callbacks are looked up in
     * it, and deleteRepeat removes rows through it.
     */
    var repeatDataProvider: RepeatDataProvider? = null
    /**
     * Every direct write to habit in this class goes through this store's executeTransaction.
     */
    var realm: Store = RealmManager.newInstance
    private var habitId = -1L
    /**
     * Starts as the category the habit came with and follows the spinner choice. It is only
     * applied on save, where it is also returned as "id".
     */
    private var catId = -1L
    /**
     * Defaults to now. For a new habit the "fromDate" extra replaces it, and in both modes it is
     * the start passed to addRepeat.
     */
    var fromDate = DateHolder().time
    /**
     * Taken from the "edit" extra. It picks the archive or delete header icon and the title, locks
     * the type toggles, and chooses which daily calc routine runs on save.
     */
    private var editState = false

    private var adapterHabitRepeat: RepeatAdapter? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The edit extra skips the limit check, because editing does not add a habit.
        if (intent.getBooleanExtra("edit", false) || HabitLimit.canAddHabit()) {
            setContentView(R.layout.add_periodic_activity)
            init()
        } else {
            startActivity(Intent(this, PaymentActivity::class.java).putExtra("habit_limit", true))
            // The activity finishes without a layout, so init never runs and none of the lateinit
            // fields are set.
            finish()
        }
    }

    private fun init() {
        // Must run first: initHeader reads editState, and the type, repeat and name steps
        // dereference habit and repeatDataProvider.
        initDate()
        initHeader()
        initWindow()
        initNameColorCat()
        initType()
        initRepeat()
        initHelpers()
        initWaitingDialog()
    }

    private fun initWaitingDialog() {
        waitingDialog = WaitingDialog(this)
    }

    private fun initHelpers() {

        findViewById<AppCompatImageView>(R.id.ic_header_help).setOnClickListener {
            HelperClass.note(this, this.getString(R.string.add_habit_help))
        }
        findViewById<ImageView>(R.id.nameHelp).setOnClickListener {
            HelperClass.note(this, this.getString(R.string.name_helper))
        }
        findViewById<ImageView>(R.id.typeHelp).setOnClickListener {
            HelperClass.note(this, this.getString(R.string.type_helper))
        }
        findViewById<ImageView>(R.id.repeatHelp).setOnClickListener {
            HelperClass.note(this, this.getString(R.string.repeat_helper))
        }
    }


    private fun initHeader() {


        findViewById<AppCompatImageView>(R.id.ic_header_save).setOnClickListener{
            saveOdelete("save")
        }
        findViewById<AppCompatImageView>(R.id.ic_header_back).setOnClickListener{
            check4saveOdelete()
        }

        // Edited habits can be archived, while a new habit can only be deleted.
        if(editState){
            findViewById<AppCompatImageView>(R.id.ic_header_archive).setImageResource(R.drawable.ic_archive)
            findViewById<AppCompatImageView>(R.id.ic_header_archive).setOnClickListener{
                saveOdelete("archive")
            }
        }else{
            findViewById<AppCompatImageView>(R.id.ic_header_archive).setImageResource(R.drawable.ic_delete)
            findViewById<AppCompatImageView>(R.id.ic_header_archive).setOnClickListener{
                saveOdelete("del")
            }
        }
        findViewById<TextView>(R.id.ic_header_title).text = if(editState) this.getString(R.string.edit_habit) else this.getString(R.string.add_habit)

    }

    private fun initDate() {
        editState = intent.getBooleanExtra("edit", false)
        if(editState){
            habitId = intent.getLongExtra("habit_id", -1)
            habit = PeriodicManager.getById(habitId!!)
            // The category is looked up from the stored habit rather than from an intent extra.
            // The !! throws if the habit has none.
            catId = PeriodicManager.findCategory(habit!!.id!!)!!.id
        }else{
            fromDate = intent.getLongExtra("fromDate", DateHolder().time)!!
            catId = intent.getLongExtra("cat_id", ConstantValue.defaultCategory.id)
            // The new habit exists before the user saves. Leaving it unnamed sends "del_habit"
            // back to a caller that asked for the result.
            habit = PeriodicManager.newInstance(this, true, fromDate, catId)
        }

        // Both branches leave habit non-null, which the provider requires.
        repeatDataProvider = RepeatDataProvider(habit!!)
    }


    private fun initWindow() {

        window.enterTransition = TransitionInflater.from(this).inflateTransition(R.transition.add_habit_enter_activity_transation)
        this.window.exitTransition = TransitionInflater.from(this).inflateTransition(R.transition.add_habit_exit_activity_transation)

    }

    private fun initRepeat() {


        // A tap stores a new repeat right away and then opens its dialog.
        findViewById<TextView>(R.id.repeat_header).setOnClickListener{
            addNewRepeat()
        }

        val manager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.repeats).layoutManager = manager

        updateRepeatList()

        // Any change to the habit's stored repeats redraws the whole current adapter.
        habit!!.repeats.where().findAllAsync().addChangeListener { repeats, changeSet ->
            adapterHabitRepeat?.notifyDataSetChanged()
        }
    }

    private fun updateRepeatList() {
        // A new adapter is made on each call. adapterHabitRepeat keeps the latest one, so
        // notifications reach the adapter attached to the RecyclerView.
        val adapter = RepeatAdapter(habit!!, repeatDataProvider!!, this)
        adapterHabitRepeat = adapter
        adapter.eventListener = object : RepeatAdapter.EventListener {
            override fun onItemArchived(position: Int) {
                archiveRepeat(repeatDataProvider?.getItem(position)!!.repeat!!, position!!)
            }

            override fun onItemRemoved(position: Int) {
                deleteRepeat(repeatDataProvider?.getItem(position)!!.repeat!!, position!!)
            }
        }

        findViewById<RecyclerView>(R.id.repeats).adapter = adapter

        // close undoes this with removeListener.
        repeatDataProvider!!.initListener(adapter)

    }

    private fun addNewRepeat() {
        // The repeat is stored before the dialog opens. refreshData rebuilds the provider so that
        // getIndexById can find the new row for notifyItemInserted.
        val repeat = PeriodicManager.addRepeat(habit, fromDate!!)
        repeatDataProvider!!.refreshData(habit!!)
        adapterHabitRepeat?.notifyItemInserted(repeatDataProvider!!.getIndexById(repeat.id))

        // The dialog's delete callback goes through deleteRepeat, so the same confirmation alert
        // is shown.
        AddRepeatDialog(this, repeat, habit!!, habit!!.indexOfRepeat(repeat),
                { repeat, position ->
                    deleteRepeat(repeat!!, position)
                }).showDialog {
        }
    }

    private fun archiveRepeat(repeat: Repeat, position: Int) {
        Alert.alert(this, getString(R.string.do_archive_repeat), {

        }, {
            // Only the second callback acts. It archives the repeat through RepeatManager.
            RepeatManager.archive(repeat)
        })
    }

    private fun deleteRepeat(repeat: Repeat, position: Int) {

        // Counts the repeat's daily calcs dated before now to choose the message. For example, 3
        // gives do_delete_repeat formatted with "3" in Persian digits, while 0 selects
        // do_delete_repeat_zero.
        val countDailyCalcBeforeDate = repeat.countDailyCalcBeforeDate(DateHolder().time)

        val text = if (countDailyCalcBeforeDate > 0) R.string.do_delete_repeat else R.string.do_delete_repeat_zero

        Alert.alert(this, StringHelper.toPersianNumber(getString(text, countDailyCalcBeforeDate.toString())), {

        }, {
            // Removal goes through the provider by position, not by the repeat object.
            repeatDataProvider!!.removeItem(position)
        })
    }

    private fun initType() {

        // "d" only reflects haveToDo. No click handler is set for it, so only time and score can
        // be toggled here.
        typeChangeState("d", habit!!.haveToDo!!)
        typeChangeState("t", habit!!.haveTime!!)
        typeChangeState("s", habit!!.haveScore!!)

        findViewById<LinearLayout>(R.id.timeRoot).setOnClickListener {
            if(!editState) {
                // Each toggle is written to the stored habit immediately, not held until save.
                realm.executeTransaction {
                    habit!!.haveTime = !habit!!.haveTime!!
                }
                typeChangeState("t", habit!!.haveTime!!)
            }else
                DefaultToast.customShow(this, getString(R.string.is_not_availbel), false, 0)
        }
        findViewById<ImageView>(R.id.timeIcon).setOnClickListener {
            // A tap on the icon is forwarded to the row's handler, so both behave the same.
            findViewById<LinearLayout>(R.id.timeRoot).callOnClick()
        }
        findViewById<LinearLayout>(R.id.scoreRoot).setOnClickListener {
            if(!editState) {
                realm.executeTransaction {
                    habit!!.haveScore = !habit!!.haveScore!!
                }
                typeChangeState("s", habit!!.haveScore!!)
            }else
                DefaultToast.customShow(this, getString(R.string.is_not_availbel), false, 0)

        }
        findViewById<ImageView>(R.id.scoreIcon).setOnClickListener {
            findViewById<LinearLayout>(R.id.scoreRoot).callOnClick()
        }
    }

    /**
     * w picks the row: "d" done, "s" score, "t" time. Any other key falls back to the done views
     * with the grey icon. An active row gets dark text and full alpha, and an inactive one gets
     * header1 text at half alpha.
     */
    private fun typeChangeState(w: String, b: Boolean) {

        var icon = findViewById<ImageView>(R.id.doneIcon)
        var tint = R.drawable.ic_done_main_grey
        var text = findViewById<TextView>(R.id.doneText)

        when (w) {
            "d" -> {
                icon = findViewById<ImageView>(R.id.doneIcon)
                text = findViewById<TextView>(R.id.doneText)
                tint = if (b) R.drawable.ic_done_main_color else R.drawable.ic_done_main_grey
            }
            "s" -> {
                icon = findViewById<ImageView>(R.id.scoreIcon)
                text = findViewById<TextView>(R.id.scoreText)
                tint = if (b) R.drawable.ic_score_main_color else R.drawable.ic_score_main_grey
            }
            "t" -> {
                icon = findViewById<ImageView>(R.id.timeIcon)
                text = findViewById<TextView>(R.id.timeText)
                tint = if (b) R.drawable.ic_time_main_color else R.drawable.ic_time_main_grey
            }
        }


        icon.setImageDrawable(ContextCompat.getDrawable(this, tint))

        if (b) {
            text.setTextColor(ContextCompat.getColor(this, R.color.dark))
            icon.alpha = 1f
        } else {
            text.setTextColor(ContextCompat.getColor(this, R.color.header1))
            icon.alpha = 0.5f
        }
    }

    private fun initNameColorCat() {
        initName()
        initColor()
        initCat()
    }

    private fun initCat() {


        // Archived categories are left out, so a habit in an archived category gets no matching
        // index.
        val data = CategoryManager.findAllExceptArchive()
        val customDropDownAdapter =
                CatDropAdapter(this, R.layout.spinner_item_hidden, data)

        findViewById<Spinner>(R.id.cat_drop).adapter = customDropDownAdapter

        // -1 when the category is not in the list
        val ix = data.indexOfFirst { it.id == catId }


        findViewById<Spinner>(R.id.cat_drop).setSelection(ix)

        findViewById<Spinner>(R.id.cat_drop).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Only catId in memory changes. CategoryManager.moveHabitTo is called only on
                // save.
                catId = data[position].id
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun initColor() {
        // initName runs before this, so this plain title replaces the text initName set.
        findViewById<EditText>(R.id.name).setText(habit?.title)
        updateColorIcon()
        findViewById<ImageView>(R.id.color).setOnClickListener {
            // ColorDialog edits the habit's color, and the callback redraws the swatch.
            ColorDialog(this, habit!!, {
                    updateColorIcon()
            }).showDialog()
        }

    }

    private fun updateColorIcon() {
        // Color.parseColor throws IllegalArgumentException if the stored color string cannot be
        // parsed. The same color fills both of the first two color arguments.
        findViewById<ImageView>(R.id.color).background = Shape.creatShape(this, Color.parseColor(habit!!.color), Color.parseColor(habit!!.color),
                0, 2.00f * 25, 0f, 0f, 0f, 2.00f * 25, 0f, 0f, 0f)
    }

    private fun initName() {
        // The sample titles come from PeriodicManager, based on the current title.
        var defaultHabitTitle = PeriodicManager.getDefaultHabitTitle(habit?.title)
        val adapter = ArrayAdapter(this, R.layout.spinner_item_hidden, defaultHabitTitle)
        adapter.setDropDownViewResource(R.layout.spinner_item)

        findViewById<Spinner>(R.id.nameSample).adapter = adapter

        findViewById<Spinner>(R.id.nameSample).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // Android's Spinner also reports its initial selection once it is laid out, so
                // this can overwrite the name field without a tap.
                findViewById<EditText>(R.id.name).setText(defaultHabitTitle[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        findViewById<EditText>(R.id.name).setText(StringHelper.toPersianNumber(habit?.title))
    }

    override fun onBackPressed() {
        check4saveOdelete()
    }

    private fun check4saveOdelete() {

        // A new habit with an empty name is deleted instead of failing validation. An edited habit
        // always tries to save, and a validation error keeps the screen open.
        if(!editState) {
            val text = findViewById<EditText>(R.id.name).text

            if (text.length == 0)
                saveOdelete("del")
            else
                saveOdelete("save")
        }else
            saveOdelete("save")

    }

    /**
     * cmd is "save", "del" or "archive". Only "save" can return early without closing.
     */
    private fun saveOdelete(cmd: String) {
        val returnIntent = Intent()

        when (cmd) {
            "save" -> {


                // For "change", "id" holds the category id, while "del_habit" and "archive_habit"
                // carry the habit id.
                returnIntent.putExtra("id", catId)
                returnIntent.putExtra("cmd", "change")


                findViewById<EditText>(R.id.name).error = null
                val text = findViewById<EditText>(R.id.name).text

                // An empty name marks the field, shows a toast and shakes it, and the activity
                // stays open.
                if (text.length == 0) {
                    findViewById<EditText>(R.id.name).error = ""
                    DefaultToast.customShow(this, resources.getString(R.string.name_error), false, 500)
                    Anims.attention(findViewById<EditText>(R.id.name))
                    return
                }
                // At least one repeat is required before saving.
                if (habit!!.repeatsSize() == 0) {
                    findViewById<TextView>(R.id.repeat_header).error = ""
                    DefaultToast.customShow(this, getString(R.string.error_repeat_empty), false, 700)
                    Anims.attention(findViewById<TextView>(R.id.repeat_header))
                    return
                }

                realm.executeTransaction {
                    habit!!.title = findViewById<EditText>(R.id.name).text.toString()
                }
                waitingDialog.showDialog {
                    // The habit moves to the category's fid, not its id. The !! throws if the
                    // category no longer exists.
                    CategoryManager.moveHabitTo(habit!!.id, CategoryManager.getById(catId)!!.fid!!.toLong())
                    val dailyCalcGenerator = DailyCalcGenerator()
                    // Both routines cover 30 days: refineDailyCalc for an edited habit, and
                    // generateDailyCalcNDayByRepeat for a new one.
                    if(editState)
                        dailyCalcGenerator.refineDailyCalc(habit!!.id!!, this, 30) {}
                    else
                        dailyCalcGenerator.generateDailyCalcNDayByRepeat(habit!!.id!!, 30, this) {}
                    // The result is set and the screen closed only inside the dialog block, after
                    // the generation calls return.
                    setResult(Activity.RESULT_OK, returnIntent)
                    close()
                }
                return
            }
            "del" -> {
                returnIntent.putExtra("cmd", "del_habit")
                returnIntent.putExtra("id", habit!!.id)
                // Started without a request for its result (Home, the day screen), no caller deletes it.
                if (callingActivity == null) PeriodicManager.delete(habit!!)
            }
            "archive" -> {
                // Nothing is archived here. Only the cmd and the habit id are returned.
                returnIntent.putExtra("cmd", "archive_habit")
                returnIntent.putExtra("id", habit!!.id)
            }
        }

        setResult(Activity.RESULT_OK, returnIntent)
        close()

    }



    private fun close() {
        // The habit is swapped for a detached copy before the provider listener is removed and the
        // adapter reference dropped.
        habit = realm.copyFromRealm(habit!!)
        repeatDataProvider?.removeListener()
        adapterHabitRepeat = null
        // super.onBackPressed is called because this class overrides onBackPressed, which would
        // lead back into check4saveOdelete.
        super.onBackPressed()
        // On the "del" and "archive" paths the dialog was never shown, so this dismiss has nothing
        // to close.
        waitingDialog.dismiss()
    }
}
