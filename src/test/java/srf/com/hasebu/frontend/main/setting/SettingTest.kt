/*
 * Drives the Settings tab through Robolectric the way a user would. openSettings opens the main
 * screen on that tab. row finds a settings row by its view-holder type and expands it if it is
 * collapsed. started follows the activities the app launches. Results are checked against the
 * Settings of the user whose specification is "defaults", read back from the store DAO by
 * settings(), and against Robolectric's records of dialogs, alarms and started intents. premium
 * must run inside the seed for the backup and restore tests, so backup is not gated. openSettings
 * must run before row or anything else that reads main.
 */
package srf.com.hasebu.frontend.main.setting

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ir.cafebazaar.poolakey.entity.PurchaseInfo
import ir.cafebazaar.poolakey.entity.PurchaseState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import srf.com.hasebu.R
import srf.com.hasebu.backend.alarmReceiver.review.DailyReviewCalculationReceiver
import srf.com.hasebu.backend.alarmReceiver.review.DailyReviewReviewReceiver
import srf.com.hasebu.billing.Products
import srf.com.hasebu.frontend.main.MainActivity
import srf.com.hasebu.frontend.main.setting.alarm.SetReviewActivity
import srf.com.hasebu.frontend.main.setting.dbm.BackupActivity
import srf.com.hasebu.frontend.main.setting.dbm.ResetActivity
import srf.com.hasebu.frontend.main.setting.dbm.RestoreActivity
import srf.com.hasebu.frontend.payment.PaymentActivity
import srf.com.hasebu.orm.managers.NoteManager
import srf.com.hasebu.orm.models.Note
import srf.com.hasebu.orm.models.Settings
import srf.com.hasebu.orm.models.User
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.StoreMappers
import srf.com.hasebu.orm.store.StorePersistence
import srf.com.hasebu.testing.AppTest
import srf.com.hasebu.testing.ShadowPaidPayment
import srf.com.hasebu.frontend.main.openTab
import java.io.File
import java.util.Calendar

/** The Settings tab (J38, J39, J41–J44); a tall screen, so every row is laid out. */
@Config(qualifiers = "w400dp-h2500dp")
class SettingTest : AppTest() {

    /**
     * Set by openSettings; row and the tests read it.
     */
    private lateinit var main: MainActivity

    /** The app's start (splash, then the main screen), then the Settings tab; [seed] runs after the first-run cleanup. */
    private fun openSettings(seed: () -> Unit = {}) {
        main = openTab(R.id.menu_item_setting, seed).get()
    }

    /** A row of the settings list, opened by its arrow. */
    private inline fun <reified H : AdapterSetting.ViewHolderRow> row(): View {
        // The list is taken from the SettingFragment among the main screen's fragments.
        // requireView throws if that fragment has no view yet.
        val list = main.supportFragmentManager.fragments.first { it is SettingFragment }.requireView().findViewById<RecyclerView>(R.id.list)
        idle()
        val lm = list.layoutManager!!
        // Rows are told apart by their ViewHolder class, not by position. first fails if no
        // laid-out row has type H.
        val v = (0 until lm.childCount).map { lm.getChildAt(it)!! }.first { list.getChildViewHolder(it) is H }
        // The arrow is clicked only when the row's include section is hidden and the arrow is
        // showing. An already expanded row is therefore not toggled shut by a second call.
        if (v.findViewById<View>(R.id.include).visibility != View.VISIBLE && v.findViewById<View>(R.id.down).visibility == View.VISIBLE) {
            v.findViewById<View>(R.id.down).performClick()
            idle()
        }
        return v
    }

    private fun settings(): Settings {
        flush()
        // The defaults user holds the settings. single fails unless exactly one such user is
        // stored, and the !! fails if it has no settings.
        return StoreMappers.load(StorePersistence.get().db.storeDao()).filterIsInstance<User>().single { it.specification == "defaults" }.settings!!
    }

    private inline fun <reified A : Activity> started(): A {
        // Takes and consumes the next activity start recorded on the application. Two started
        // calls in a row therefore check two different starts.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(A::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /** Types a four-digit code into the pass-code dialog on screen. */
    private fun enterCode(code: String) {
        // Each call is one whole code entry into the same field. The dialog acts on it during
        // idle, so two calls in a row enter a code and then its repeat.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.code).setText(code)
        idle()
    }

    /** The billing service (the test's [ShadowPaidPayment]) reports a premium product owned; the payment screen records it, as the app does. */
    private fun premium() {
        ShadowPaidPayment.paid = true
        ShadowPaidPayment.owned += PurchaseInfo(Products.PREMIUM, "t1", PurchaseState.PURCHASED, "{}", "")
        Robolectric.buildActivity(PaymentActivity::class.java).setup()
        idle(2)
    }

    @Test
    fun appearanceSwitchesAndStartTabPersistAndTheStartTabIsUsed() {
        openSettings()
        val before = settings()
        val appearance = row<AdapterSetting.ViewHolderAppearance>()
        listOf(R.id.week_mode, R.id.tip_show_root, R.id.habit_color_show_root, R.id.event_color_show_root,
            R.id.daily_calculation_color_show_root, R.id.swap_to_mini_calendar_root, R.id.show_note_in_event_root,
            R.id.show_astronomical_root).forEach { appearance.findViewById<View>(it).performClick() }
        // ic_note chooses the Notes tab as the tab to start on.
        appearance.findViewById<View>(R.id.ic_note).performClick()
        assertTrue(appearance.findViewById<CompoundButton>(R.id.week_mode_switch).isChecked)

        val after = settings()
        fun flags(s: Settings) = listOf(s.calendarWeekMode, s.showTipAtStart, s.habitColorShow, s.eventColorShow,
            s.dailyCalculationColorShow, s.swapToMiniCalendar, s.showNoteInEvent, s.showAstronomical)
        // Each flag after must equal before == false. true becomes false and false becomes true,
        // while a null before would expect false.
        assertEquals(flags(before).map { it == false }, flags(after))
        assertEquals(3, after.defaultPageState)

        // A fresh MainActivity built after the change starts on the pager page for the chosen tab.
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(2)
        assertEquals(2, next.findViewById<ViewPager2>(R.id.main_pager).currentItem)
    }

    @Test
    fun passCodeSetCheckedAndTurnedOff() {
        openSettings()
        val security = row<AdapterSetting.ViewHolderSecurity>()
        // Turning the lock on asks for the code twice. Matching entries store pass true with that
        // code as the key.
        security.findViewById<View>(R.id.code_active).performClick()
        enterCode("1234")
        enterCode("1234")
        assertEquals(true to "1234", settings().let { it.pass to it.pass_key })

        // Change first asks for the current code. A wrong one keeps the dialog up and shows the
        // pass_code_is_false banner.
        security.findViewById<View>(R.id.change_code).performClick()
        enterCode("0000")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(app.getString(R.string.pass_code_is_false),
            main.window.decorView.findViewById<TextView>(com.tapadoo.alerter.R.id.tvText).text.toString())
        // The right current code, then the new one twice, replaces the key.
        enterCode("1234")
        enterCode("5678")
        enterCode("5678")
        assertEquals(true to "5678", settings().let { it.pass to it.pass_key })
        // Cancelling the new code after the current one was given keeps the lock as it was.
        security.findViewById<View>(R.id.change_code).performClick()
        enterCode("5678")
        ShadowDialog.getLatestDialog().cancel()
        idle()
        assertEquals(true to "5678", settings().let { it.pass to it.pass_key })

        // Clicking the switch once more turns the lock off.
        security.findViewById<View>(R.id.code_active).performClick()
        assertFalse(settings().pass!!)
    }

    @Test
    fun eachReminderSwitchedOnAtATimeArmsItsAlarmAndOffCancelsIt() {
        openSettings()
        row<AdapterSetting.ViewHolderAlarm>().findViewById<View>(R.id.root).performClick()
        val review = started<SetReviewActivity>()
        // Each armed alarm for the receiver is turned into hour and minute in the default time
        // zone, so the check does not depend on the date.
        fun armedAt(receiver: Class<*>) = alarmsFor(receiver)
            .map { Calendar.getInstance().apply { timeInMillis = it.triggerAtTime }.let { c -> c.get(Calendar.HOUR_OF_DAY) to c.get(Calendar.MINUTE) } }

        // Each triple is a switch, its time row and the receiver its alarm must target. Both
        // reminders go through the same steps.
        for ((switch, time, receiver) in listOf(
            Triple(R.id.daily_task, R.id.daily_task_time, DailyReviewReviewReceiver::class.java),
            Triple(R.id.daily_calculation, R.id.daily_calculation_time, DailyReviewCalculationReceiver::class.java))) {
            val onOff = review.findViewById<CompoundButton>(switch)
            // Switched on only if it is off, so each pass starts from on whatever was stored.
            if (!onOff.isChecked) onOff.performClick()
            review.findViewById<View>(time).performClick()
            val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
            picker.updateTime(21, 30)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            // Exactly one alarm is armed at 21:30. Off leaves none, and on again re-arms at the
            // same time, so the chosen time survives the toggle.
            assertEquals(listOf(21 to 30), armedAt(receiver))
            onOff.performClick()
            assertEquals(emptyList<Any>(), armedAt(receiver))
            onOff.performClick()
            assertEquals(listOf(21 to 30), armedAt(receiver))
        }
        // After the loop both reminders are stored as active at 21:30.
        val s = settings()
        assertTrue(s.reviewTime!!.isActive && s.calculatingTime!!.isActive)
        assertEquals(listOf(21, 30, 21, 30), listOf(s.reviewTime!!.hour, s.reviewTime!!.minute, s.calculatingTime!!.hour, s.calculatingTime!!.minute))
    }

    @Test
    fun backupThenResetThenRestoreBringsTheDataBack() {
        // The same file is handed back as the chosen document, first for backup and then for
        // restore.
        val file = File(app.filesDir, "backup.srf")
        openSettings {
            // premium runs in the seed so backup is allowed once the screen is open; the note is
            // the data that must survive the round trip.
            premium()
            NoteManager.newInstance(app).also { n -> RealmManager.newInstance.executeTransaction { n.title = "پشتیبان"; n.note = "متن" } }
        }
        fun answer(a: Activity, action: String) {
            // Checks that the screen asked for a document with the expected action. It then
            // replies RESULT_OK with the file's Uri, as the document picker would.
            val request = shadowOf(a).nextStartedActivityForResult
            assertEquals(action, request.intent.action)
            shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            idle(5)
        }

        row<AdapterSetting.ViewHolderDatabase>().findViewById<View>(R.id.backup).performClick()
        val backup = started<BackupActivity>()
        backup.findViewById<View>(R.id.morph).performClick()
        answer(backup, Intent.ACTION_CREATE_DOCUMENT)
        // The written file contains the seeded note's title.
        assertTrue(file.readText().contains("پشتیبان"))

        row<AdapterSetting.ViewHolderDatabase>().findViewById<View>(R.id.clear_data_base).performClick()
        started<ResetActivity>().findViewById<View>(R.id.morph).performClick()
        idle()
        // After reset no notes are left.
        assertEquals(emptyList<Note>(), NoteManager.getAll().toList())

        row<AdapterSetting.ViewHolderDatabase>().findViewById<View>(R.id.restore).performClick()
        val restore = started<RestoreActivity>()
        restore.findViewById<View>(R.id.morph).performClick()
        answer(restore, Intent.ACTION_OPEN_DOCUMENT)
        flush()
        val notes = StoreMappers.load(StorePersistence.get().db.storeDao()).filterIsInstance<Note>()
        // After restore, the stored notes are exactly the seeded one, with title and body intact.
        assertEquals(listOf("پشتیبان" to "متن"), notes.map { it.title to it.note })
    }

    @Test
    fun freeUsersBackupTapShowsThePremiumPromptButResetIsOpen() {
        openSettings()
        row<AdapterSetting.ViewHolderDatabase>().findViewById<View>(R.id.backup).performClick()
        idle()
        assertEquals(app.getString(R.string.premium_user_can_use), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // Every recorded start is drained, and none may be BackupActivity.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == BackupActivity::class.java.name })
        // reset is not gated
        row<AdapterSetting.ViewHolderDatabase>().findViewById<View>(R.id.clear_data_base).performClick()
        // started asserts that the next start is ResetActivity, so reset needs no premium.
        started<ResetActivity>()
    }

    @Test
    fun mismatchedOrCancelledNewCodeLeavesTheLockOff() {
        openSettings()
        val security = row<AdapterSetting.ViewHolderSecurity>()
        val onOff = security.findViewById<CompoundButton>(R.id.code_active)
        onOff.performClick()
        enterCode("1234")
        // A second code that differs from the first leaves the switch off.
        enterCode("4321")
        assertFalse(onOff.isChecked)
        onOff.performClick()
        // Cancelling the code dialog also leaves the switch off.
        ShadowDialog.getLatestDialog().cancel()
        idle()
        assertFalse(onOff.isChecked)
        // Neither attempt stored anything: pass is false and the key is unset.
        assertEquals(false to "", settings().let { it.pass to it.pass_key })
    }

    @Test
    fun cancelledBackupOrANonBackupFileChangesNothing() {
        // A plain text file that is not a backup, and a JSON file with a single array under
        // jsonData.
        val file = File(app.filesDir, "other.txt").apply { writeText("not a backup") }
        val partial = File(app.filesDir, "partial.srf").apply { writeText("{\"jsonData\":{\"field1\":[]}}") }
        openSettings {
            premium()
            NoteManager.newInstance(app).also { n -> RealmManager.newInstance.executeTransaction { n.title = "ماندنی"; n.note = "متن" } }
        }
        row<AdapterSetting.ViewHolderDatabase>().findViewById<View>(R.id.backup).performClick()
        val backup = started<BackupActivity>()
        backup.findViewById<View>(R.id.morph).performClick()
        val create = shadowOf(backup).nextStartedActivityForResult
        // The create request is answered with RESULT_CANCELED and no data. The screen stays, and
        // the next morph click finishes it.
        shadowOf(backup).receiveResult(create.intent, Activity.RESULT_CANCELED, null)
        idle(3)
        backup.findViewById<View>(R.id.morph).performClick()
        assertTrue(backup.isFinishing)

        row<AdapterSetting.ViewHolderDatabase>().findViewById<View>(R.id.restore).performClick()
        val restore = started<RestoreActivity>()
        restore.findViewById<View>(R.id.morph).performClick()
        val open = shadowOf(restore).nextStartedActivityForResult
        // The plain text file is given first, and then the partial one.
        shadowOf(restore).receiveResult(open.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle(5)
        // A backup that lacks some of its arrays is refused before anything is deleted.
        shadowOf(restore).receiveResult(open.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(partial)))
        idle(5)
        // After both refused files, the morph click finishes the screen and the seeded note is
        // still the only note stored.
        restore.findViewById<View>(R.id.morph).performClick()
        assertTrue(restore.isFinishing)
        flush()
        assertEquals(listOf("ماندنی"), StoreMappers.load(StorePersistence.get().db.storeDao()).filterIsInstance<Note>().map { it.title })
    }
}
