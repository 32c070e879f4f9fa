/*
 * Backs the settings list with a RecyclerView adapter, where each SettingData entry's id serves as
 * its view type and so picks the holder class. Every holder except the avatar extends
 * ViewHolderRow. ViewHolderRow draws a header with a title, an icon and an arrow, and inflates the
 * section layout named by lyt into a collapsed include frame that the arrow toggles. Each subclass
 * sets lyt before calling super.bindItems and then looks up its controls inside that inflated
 * layout. Those controls read their state from the current user's settings and write changes back
 * through Store transactions. The holders also open dialogs, toasts and other activities through
 * the Activity passed in.
 */
package srf.com.hasebu.frontend.main.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.switchmaterial.SwitchMaterial

import java.util.ArrayList

import srf.com.hasebu.R
import srf.com.hasebu.backend.values.ConstantValue
import srf.com.hasebu.backend.values.ConstantValue.Companion.SettingData
import srf.com.hasebu.frontend.alert.DefaultToast
import srf.com.hasebu.frontend.custom.TextImage
import srf.com.hasebu.frontend.main.setting.alarm.SetReviewActivity
import srf.com.hasebu.frontend.main.setting.dbm.BackupActivity
import srf.com.hasebu.frontend.main.setting.dbm.ResetActivity
import srf.com.hasebu.frontend.main.setting.dbm.RestoreActivity
import srf.com.hasebu.frontend.main.setting.security.PassCodeDialog
import srf.com.hasebu.frontend.payment.PayChecker
import srf.com.hasebu.orm.managers.UserManager
import srf.com.hasebu.orm.models.User
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store
import srf.com.hasebu.utils.animation.UIUtility
import srf.com.hasebu.utils.strings.StringHelper

/**
 * objects supplies both the row count and, through each entry's id, the view type; context is the
 * Activity handed to every holder for drawables, dialogs and launching screens.
 */
class AdapterSetting(val objects: ArrayList<SettingData>, var context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var user: User = UserManager.user


    /**
     * Every type except the avatar inflates row_setting, while the avatar inflates setting_avatar
     * instead; an id matching none of the five constants gets a plain ViewHolderRow.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_setting, parent, false)
        val holder: RecyclerView.ViewHolder
        if (viewType == ConstantValue.settingAppreance) {
            holder = ViewHolderAppearance(view)
        } else if (viewType == ConstantValue.settingAlarm) {
            holder = ViewHolderAlarm(view)
        } else if (viewType == ConstantValue.settingSecurity) {
            // Only the security holder receives the Activity at construction, because its dialogs
            // and toasts use that stored context rather than the one passed to bindItems.
            holder = ViewHolderSecurity(view, context)
        } else if (viewType == ConstantValue.settingDatabase) {
            holder = ViewHolderDatabase(view)
        } else if (viewType == ConstantValue.settingAvatar) {
            val view1 = LayoutInflater.from(parent.context).inflate(R.layout.setting_avatar, parent, false)
            holder = ViewHolderAvatar(view1)
        } else
            holder = ViewHolderRow(view)
        return holder
    }

    /**
     * Dispatch goes by holder class; a plain ViewHolderRow matches no branch, so it is left
     * unbound and shows row_setting exactly as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = objects[position]
        if (holder is ViewHolderAppearance) holder.bindItems(data, this.context)
        else if (holder is ViewHolderAlarm) holder.bindItems(data, this.context)
        else if (holder is ViewHolderSecurity) holder.bindItems(data, this.context)
        else if (holder is ViewHolderDatabase) holder.bindItems(data, this.context)
        else if (holder is ViewHolderAvatar) holder.bindItems(data, this.context)
    }

    override fun getItemCount(): Int {
        return objects.size
    }

    /**
     * Because the entry id is returned as the view type, each id must equal one of the
     * ConstantValue setting constants to get its own section, and entries sharing an id share
     * holder classes.
     */
    override fun getItemViewType(position: Int): Int {
        return objects[position].id
    }

    class ViewHolderAvatar(itemView: View) : RecyclerView.ViewHolder(itemView) {


        /**
         * Binds nothing, so the avatar row shows setting_avatar as inflated.
         */
        fun bindItems(obj: SettingData, context: Activity) {}
    }


    /**
     * Collapsible section header shared by the setting holders; subclasses must assign lyt before
     * calling super.bindItems, because loadView reads lyt during that call.
     */
    open class ViewHolderRow(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var root: ViewGroup = itemView.findViewById(R.id.root)
        var title: TextView = itemView.findViewById(R.id.title)
        var icon: ImageView = itemView.findViewById(R.id.icon)
        var down: ImageView = itemView.findViewById(R.id.down)
        var include: FrameLayout = itemView.findViewById(R.id.include)

        /**
         * Any subclass that never overwrites lyt, such as ViewHolderAlarm, gets setting_appreance
         * inflated into its include frame.
         */
        open var lyt: Int = R.layout.setting_appreance
        /**
         * Both are fetched once when the holder is constructed; every write made by the subclasses
         * goes through realm.executeTransaction on this user's settings.
         */
        var user: User = UserManager.user
        var realm: Store = RealmManager.newInstance

        open fun bindItems(obj: SettingData, context: Activity) {
            title.text = StringHelper.toPersianNumber(obj.title)
            icon.setImageDrawable(ContextCompat.getDrawable(context, obj.icon))
            // A tag of true means the section is collapsed, so the next tap on the arrow expands
            // it.
            down.tag = true
            loadView(context)
            down.setOnClickListener { dropDown() }
            // Each bind ends with the section content hidden, whatever state the holder was in
            // before it was recycled.
            include.visibility = View.GONE
        }

        /**
         * Reads the tag, animates include and the arrow, then flips the tag. For example, the
         * first tap sees true, shows include, turns the arrow to 180 and stores false; the second
         * tap sees false, hides include, turns it back to 0 and stores true.
         */
        private fun dropDown() {
            val state = down.tag as Boolean
            if (state) {
                UIUtility.changeVisiblGine(include, root, true)
                UIUtility.rotate(down, root, 180f)
            } else {
                UIUtility.changeVisiblGine(include, root, false)
                UIUtility.rotate(down, root, 0f)

            }

            down.tag = !(down.tag as Boolean)
        }


        /**
         * Inflates lyt with no parent and then replaces include's children, so binding the same
         * holder again never stacks a second copy of the section.
         */
        private fun loadView(context: Activity) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(lyt, null)
            include.removeAllViews()
            include.addView(view)
        }

    }

    class ViewHolderSecurity(itemView: View, var context: Activity) : ViewHolderRow(itemView) {
        private  lateinit var forget: ViewGroup
        private lateinit var finger_print: ViewGroup
        private lateinit var change_code: Button
        private lateinit var code_active: Switch

        /**
         * The lookups below must come after super.bindItems, because forget, finger_print,
         * change_code and code_active live inside setting_security, which only exists in itemView
         * once loadView has added it.
         */
        override fun bindItems(obj: SettingData, context: Activity) {
            lyt = R.layout.setting_security
            super.bindItems(obj, context)
            forget = itemView.findViewById<TextImage>(R.id.forget)
            finger_print = itemView.findViewById<TextImage>(R.id.finger_print)
            change_code = itemView.findViewById(R.id.change_code)
            code_active = itemView.findViewById(R.id.code_active)

            initPassCode()
            initeFinger()
            initeForget()
        }

        /**
         * Tapping the forget entry only shows the activate_next_version toast.
         */
        private fun initeForget() {
            forget.setOnClickListener {
                DefaultToast.customShow(context, context.getString(R.string.activate_next_version), false, 0)
            }
        }

        /**
         * Tapping the fingerprint entry only shows the same activate_next_version toast.
         */
        private fun initeFinger() {
            finger_print.setOnClickListener {
                DefaultToast.customShow(context, context.getString(R.string.activate_next_version), false, 0)
            }
        }

        private fun initPassCode() {
            initeActive()
            initChangeCode()
        }

        /**
         * Hides the change button while the passcode is off. A tap verifies the current code
         * first; on success it runs changeCode with an empty callback, so only pass_key changes
         * and the pass flag stays as it was. A wrong code shows pass_code_is_false.
         */
        private fun initChangeCode() {
            if (!user.settings!!.pass!!) {
                change_code.visibility = View.GONE
            }
            change_code.setOnClickListener {
                PassCodeDialog(context).checkCode(context.getString(R.string.enter_current_pass_code),
                        {
                            changeCode { _, _ -> }
                        },
                        { DefaultToast.customShow(context, context.getString(R.string.pass_code_is_false), false, 1) },
                        true, true)
            }
        }

        /**
         * Asks for a new code, then asks for it again. A mismatch reports false. A match stores
         * pass_key in a transaction and reports true. The callback gets the result and the first
         * entry. Cancelling either dialog while the passcode is still off unchecks the switch
         * instead of calling back.
         */
        private fun changeCode(function: (Boolean, String) -> Unit): Boolean {
            var status = false
            PassCodeDialog(context).getCode(context.getString(R.string.enter_new_pass_code), { pass ->
                PassCodeDialog(context).getCode(context.getString(R.string.confirm_pass_code), { confirm ->
                    if (pass != confirm) {
                        DefaultToast.customShow(context, context.getString(R.string.confirm_is_false), false, 1)
                        status = false
                    } else {
                        // pass_key is written only when both entries match. For example, entries
                        // 1234 then 1243 show confirm_is_false, report false and store nothing.
                        realm.executeTransaction { user.settings!!.pass_key = pass }
                        DefaultToast.customShow(context, context.getString(R.string.pass_code_changed), true, 1)
                        status = true

                    }

                    function(status, pass)

                }, {
                    onCancelWhenChange()
                })

            }, {
                onCancelWhenChange()

            })
            return status

        }

        /**
         * While changing an existing code, pass is true, so cancelling leaves the switch alone.
         * While turning the passcode on, pass is still false, so the switch is unchecked; that
         * re-enters the checked listener with false, which stores pass false and hides
         * change_code.
         */
        private fun onCancelWhenChange() {
            if (!user.settings!!.pass!!)
                code_active.isChecked = false
        }

        private fun initeActive() {
            // The switch is restored before its listener is attached, so showing the stored value
            // does not trigger the enable flow.
            code_active.isChecked = user.settings!!.pass!!
            changeCodeView(user.settings!!.pass!!)
            // Turning the switch on runs the new-code flow and stores its result as pass, so a
            // mismatch stores false and unchecks the switch, which re-enters this listener on the
            // off branch. Turning it off stores false at once, without asking for the current
            // code.
            code_active.setOnCheckedChangeListener { _, isChecked ->

                if (isChecked) {
                    changeCode { b, _ ->
                        realm.executeTransaction { user.settings!!.pass = b }
                        changeCodeView(b)
                        if (!b)
                            code_active.isChecked = false
                    }

                } else {
                    realm.executeTransaction { user.settings!!.pass = false }
                    changeCodeView(false)

                }
            }

        }


        /**
         * Animates change_code in or out within root, so the change button is shown only while the
         * passcode is on.
         */
        private fun changeCodeView(pass: Boolean) {
            UIUtility.changeVisiblGine(change_code, root, pass)
        }


    }

    /**
     * Holds the appearance section: eight Boolean toggles plus a choice of default start page. The
     * page choice is kept as a number from 1 to 6, mapping to home, habit, note, task, more and
     * setting.
     */
    class ViewHolderAppearance(itemView: View) : ViewHolderRow(itemView) {
        private  lateinit var home: ImageView
        private  lateinit var habit: ImageView
        private  lateinit var note: ImageView
        private  lateinit var task: ImageView
        private  lateinit var more: ImageView
        private  lateinit var setting: ImageView
        private  lateinit var weekModeRoot: ViewGroup
        private  lateinit var weekModeSwitch: SwitchMaterial
        private  lateinit var habitColorShowRoot: ViewGroup
        private lateinit var habitColorShowSwitch: SwitchMaterial
        private lateinit var tipShowSwitch: SwitchMaterial
        private lateinit var tipShowRoot: ViewGroup
        private lateinit var eventColorShowSwitch: SwitchMaterial
        private lateinit var eventColorShowRoot: ViewGroup
        private lateinit var dailyCalculationColorShowSwitch: SwitchMaterial
        private lateinit var dailyCalculationColorShowRoot: ViewGroup
        private lateinit var showNoteInEventSwitch: SwitchMaterial
        private lateinit var showNoteInEventRoot: ViewGroup
        private lateinit var showAstronomicalSwitch: SwitchMaterial
        private lateinit var showAstronomicalRoot: ConstraintLayout
        var state: Int = 1
        private lateinit var swapToMiniCalendarSwitch: SwitchMaterial
        private lateinit var swapToMiniCalendarRoot: ViewGroup

        init {
            // The base class's user is already initialised when this init block runs; a null
            // defaultPageState is treated as 1, the home icon.
            state = user.settings!!.defaultPageState ?: 1

        }

        /**
         * Each toggle follows the same pattern: its switch is set from the stored Boolean, and a
         * tap on the surrounding root, not on the switch, flips that Boolean in a transaction and
         * mirrors it onto the switch.
         */
        override fun bindItems(obj: SettingData, context: Activity) {
            lyt = R.layout.setting_appreance
            super.bindItems(obj, context)
            home = itemView.findViewById(R.id.ic_home)
            habit = itemView.findViewById(R.id.ic_periodic)
            task = itemView.findViewById(R.id.ic_task)
            note = itemView.findViewById(R.id.ic_note)
            more = itemView.findViewById(R.id.ic_more)
            setting = itemView.findViewById(R.id.ic_setting)
            weekModeRoot = itemView.findViewById<ConstraintLayout>(R.id.week_mode)
            weekModeSwitch = itemView.findViewById(R.id.week_mode_switch)
            habitColorShowRoot = itemView.findViewById<ConstraintLayout>(R.id.habit_color_show_root)
            habitColorShowSwitch = itemView.findViewById(R.id.habit_color_show_switch)
            tipShowSwitch = itemView.findViewById(R.id.tip_show_switch)
            tipShowRoot = itemView.findViewById<ConstraintLayout>(R.id.tip_show_root)
            eventColorShowSwitch = itemView.findViewById(R.id.event_color_show_switch)
            eventColorShowRoot = itemView.findViewById<ConstraintLayout>(R.id.event_color_show_root)
            dailyCalculationColorShowSwitch = itemView.findViewById(R.id.daily_calculation_color_show_switch)
            dailyCalculationColorShowRoot = itemView.findViewById<ConstraintLayout>(R.id.daily_calculation_color_show_root)

            swapToMiniCalendarSwitch = itemView.findViewById(R.id.swap_to_mini_calendar_switch)
            swapToMiniCalendarRoot = itemView.findViewById<ConstraintLayout>(R.id.swap_to_mini_calendar_root)


            showNoteInEventSwitch = itemView.findViewById(R.id.show_note_in_event_switch)
            showNoteInEventRoot = itemView.findViewById<ConstraintLayout>(R.id.show_note_in_event_root)


            showAstronomicalSwitch = itemView.findViewById(R.id.show_astronomical_switch)
            showAstronomicalRoot = itemView.findViewById(R.id.show_astronomical_root)

            // Each of these !! reads assumes the stored flag is non-null; a null value throws here
            // during binding.
            weekModeSwitch.isChecked = user.settings!!.calendarWeekMode!!

            weekModeRoot.setOnClickListener {
                realm.executeTransaction {
                    // For example, calendarWeekMode false becomes true, and the switch is then set
                    // checked from the value just written.
                    user.settings!!.calendarWeekMode = !user.settings!!.calendarWeekMode!!
                    weekModeSwitch.isChecked = user.settings!!.calendarWeekMode!!
                }
            }

            tipShowSwitch.isChecked = user.settings!!.showTipAtStart!!

            tipShowRoot.setOnClickListener {
                realm.executeTransaction {
                    user.settings!!.showTipAtStart = !user.settings!!.showTipAtStart!!
                    tipShowSwitch.isChecked = user.settings!!.showTipAtStart!!
                }
            }

            habitColorShowSwitch.isChecked = user.settings!!.habitColorShow!!

            habitColorShowRoot.setOnClickListener {
                realm.executeTransaction {
                    user.settings!!.habitColorShow = !user.settings!!.habitColorShow!!
                    habitColorShowSwitch.isChecked = user.settings!!.habitColorShow!!
                }
            }

            eventColorShowSwitch.isChecked = user.settings!!.eventColorShow!!

            eventColorShowRoot.setOnClickListener {
                realm.executeTransaction {
                    user.settings!!.eventColorShow = !user.settings!!.eventColorShow!!
                    eventColorShowSwitch.isChecked = user.settings!!.eventColorShow!!
                }
            }


            dailyCalculationColorShowSwitch.isChecked = user.settings!!.dailyCalculationColorShow!!

            dailyCalculationColorShowRoot.setOnClickListener {
                realm.executeTransaction {
                    user.settings!!.dailyCalculationColorShow = !user.settings!!.dailyCalculationColorShow!!
                    dailyCalculationColorShowSwitch.isChecked = user.settings!!.dailyCalculationColorShow!!
                }
            }


            swapToMiniCalendarSwitch.isChecked = user.settings!!.swapToMiniCalendar!!

            swapToMiniCalendarRoot.setOnClickListener {
                realm.executeTransaction {
                    user.settings!!.swapToMiniCalendar = ! user.settings!!.swapToMiniCalendar!!
                    swapToMiniCalendarSwitch.isChecked = user.settings!!.swapToMiniCalendar!!
                }
            }



            showNoteInEventSwitch.isChecked = user.settings!!.showNoteInEvent!!

            showNoteInEventRoot.setOnClickListener {
                realm.executeTransaction {
                    user.settings!!.showNoteInEvent = !user.settings!!.showNoteInEvent!!
                    showNoteInEventSwitch.isChecked = user.settings!!.showNoteInEvent!!
                }
            }


            showAstronomicalSwitch.isChecked = user.settings!!.showAstronomical!!

            showAstronomicalRoot.setOnClickListener {
                realm.executeTransaction {
                    user.settings!!.showAstronomical = !user.settings!!.showAstronomical!!
                    showAstronomicalSwitch.isChecked = user.settings!!.showAstronomical!!
                }
            }



            // Highlights the stored page when the row is bound; each icon tap below first
            // highlights its page and then persists it.
            changeSelectedMenu(state, 1, context)
            home.setOnClickListener {
                changeSelectedMenu(1, state, context)
                changeDataState(1)
            }
            task.setOnClickListener {
                changeSelectedMenu(4, state, context)
                changeDataState(4)
            }
            habit.setOnClickListener {
                changeSelectedMenu(2, state, context)
                changeDataState(2)
            }
            note.setOnClickListener {
                changeSelectedMenu(3, state, context)
                changeDataState(3)
            }
            setting.setOnClickListener {
                changeSelectedMenu(6, state, context)
                changeDataState(6)
            }
            more.setOnClickListener {
                changeSelectedMenu(5, state, context)
                changeDataState(5)
            }


        }

        /**
         * Keeps the in-memory state and the stored defaultPageState equal, so a later bind of this
         * holder highlights the same icon.
         */
        private fun changeDataState(newState: Int) {
            state = newState
            realm.executeTransaction {
                user.settings!!.defaultPageState = newState
            }

        }


        /**
         * Resets all six icons to their plain drawables and then swaps only the one matching
         * newState to its _slk drawable; a value outside 1 to 6 leaves every icon plain.
         */
        private fun changeSelectedMenu(newState: Int, lastState: Int, activity: Activity) {
            home.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_home))
            habit.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_periodic))
            note.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_note_task))
            task.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_task))
            more.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_more_menu))
            setting.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_setting))
            realm.executeTransaction {}
            when (newState) {
                1 -> home.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_home_slk))
                2 -> habit.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_periodic_slk))
                3 -> note.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_note_task_slk))
                4 -> task.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_task_slk))
                5 -> more.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_more_menu_slk))
                6 -> setting.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_setting_slk))
            }


        }
    }

    class ViewHolderDatabase(itemView: View) : ViewHolderRow(itemView) {

        private lateinit var resetDb: View
        private lateinit var backup: View
        private lateinit var restore: View


        override fun bindItems(obj: SettingData, context: Activity) {
            lyt = R.layout.setting_database
            // Copies root's current params into MarginLayoutParams and sets a 20-pixel bottom
            // margin before the base bind.
            val params = ViewGroup.MarginLayoutParams(root.layoutParams)
            params.bottomMargin = 20
            root.layoutParams = params

            super.bindItems(obj, context)

            // These are looked up only after super.bindItems has inflated setting_database into
            // include.
            resetDb = itemView.findViewById<TextImage>(R.id.clear_data_base)
            backup = itemView.findViewById<TextImage>(R.id.backup)
            restore = itemView.findViewById<TextImage>(R.id.restore)


            // The reset screen is started from the application context, which requires
            // FLAG_ACTIVITY_NEW_TASK; FLAG_ACTIVITY_CLEAR_TASK also clears the task the settings
            // screen belongs to.
            resetDb.setOnClickListener {
                val intent = Intent(context, ResetActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.applicationContext.startActivity(intent)

            }

            backup.setOnClickListener {
                // The launch is handed to PayChecker.check as a lambda. Backup is started from the
                // Activity itself with no flags, so it opens on top of the current screen.
                PayChecker.check(context) {
                    context.startActivity(Intent(context.applicationContext, BackupActivity::class.java))
                }

            }

            restore.setOnClickListener {
                // Restore is launched the same way as reset, clearing the current task, but only
                // from inside the PayChecker.check lambda.
                PayChecker.check(context) {
                    val intent = Intent(context, RestoreActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    context.applicationContext.startActivity(intent)
                }

            }

        }


    }


    /**
     * Shows the alarm row as a plain link: the arrow and include are hidden, and a tap anywhere on
     * root opens SetReviewActivity. The setting_appreance layout inflated by the base bind stays
     * hidden.
     */
    class ViewHolderAlarm(itemView: View) : ViewHolderRow(itemView) {

        override fun bindItems(obj: SettingData, context: Activity) {
            super.bindItems(obj, context)
            down.visibility = View.GONE
            include.visibility = View.GONE
            root.setOnClickListener {
                context.startActivity(Intent(context, SetReviewActivity::class.java)) }
        }
    }
}
