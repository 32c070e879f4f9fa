/*
 * Drives the app's start in Robolectric. Without a session the splash routes to Auth, which
 * carries the intro as its next screen. The intro, paged to its end, leads to the main screen. A
 * pass code in the user's settings holds the start behind a dialog. Each test builds an activity,
 * advances the main looper with idle, and reads the Intent that activity launched through
 * nextStarted. The Intent from startApp() opens the intro on a first start, and a second call
 * checks where a later start goes.
 */
package srf.com.hasebu.frontend.splash

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import srf.com.hasebu.R
import srf.com.hasebu.frontend.auth.AuthActivity
import srf.com.hasebu.frontend.intro.IntroActivity
import srf.com.hasebu.frontend.main.MainActivity
import srf.com.hasebu.frontend.main.startApp
import srf.com.hasebu.orm.managers.UserManager
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.testing.AppTest

class StartTest : AppTest() {

    @Test
    fun withoutSessionLandsOnAuth() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advances the looper clock three seconds so what the splash scheduled within that time
        // has run; the !! then fails the test if it launched nothing.
        idle(3)
        val next = nextStarted(splash)!!
        assertEquals(AuthActivity::class.java.name, next.component?.className)
        // The Auth Intent carries, under EXTRA_NEXT, the Intent to open after sign-in; on a first
        // start that is the intro.
        @Suppress("DEPRECATION")
        assertEquals(IntroActivity::class.java.name, next.getParcelableExtra<Intent>(AuthActivity.EXTRA_NEXT)?.component?.className)
        // The start made the notification channel and armed the review, calculation and generator alarms (AlarmManager
        // lists them by trigger time, whose order depends on the hour: they are compared by name).
        val notifications = app.getSystemService(NotificationManager::class.java)
        assertNotNull(notifications.getNotificationChannel(app.getString(R.string.main_notify_chn_id)))
        // Each alarm's PendingIntent is unwrapped to its saved Intent, keeping only the receiver's
        // class name relative to the package.
        val armed = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .map { shadowOf(it.operation).savedIntent.component?.shortClassName }
        // Sorting by name makes the check independent of trigger order, and the whole-list
        // equality means exactly these three receivers are armed.
        assertEquals(listOf(".backend.alarmReceiver.generator.DailyCalcReceiver",
            ".backend.alarmReceiver.review.DailyReviewCalculationReceiver",
            ".backend.alarmReceiver.review.DailyReviewReviewReceiver"), armed.sortedBy { it })
    }

    @Test
    fun firstStartShowsTheIntroThenMainAfterwards() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java, startApp()).setup().get()
        val pager = intro.findViewById<ViewPager2>(R.id.pager)
        val next = intro.findViewById<TextView>(R.id.next)
        // Clicks Next lastIndex times, one idle each, to reach the last page; the check of item 6
        // pins PAGES to seven entries if each click moves one page.
        repeat(IntroActivity.PAGES.lastIndex) { next.performClick(); idle() }
        assertEquals(6, pager.currentItem)
        assertEquals(intro.getString(R.string.intro_start), next.text.toString())
        // On the last page Skip is hidden but keeps its space, and Next shows the start label.
        assertEquals(View.INVISIBLE, intro.findViewById<View>(R.id.skip).visibility)
        next.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(intro)?.component?.className)
        assertTrue(intro.isFinishing)
        // Only a lower bound on the stored intro version is checked, so a later version still
        // passes.
        assertTrue(UserManager.getUser().settings!!.introVersion!! > 300)
        // Once the intro is recorded, a new start goes straight to the main screen.
        assertEquals(MainActivity::class.java.name, startApp()?.component?.className)
    }

    @Test
    fun passCodeGatesTheStart() {
        // Runs the start first, then sets the pass flag and key in a Realm transaction, so the
        // splash built next finds the code gate on.
        startApp()
        RealmManager.getNewInstance().executeTransaction {
            UserManager.getUser().settings!!.apply { pass = true; pass_key = "1234" }
        }
        val s = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(3)
        val dialog = ShadowDialog.getLatestDialog()
        val code = dialog.findViewById<EditText>(R.id.code)
        // Setting the text and idling is enough for the code to be checked; no button is pressed.
        code.setText("1111")
        idle()
        // A wrong code shows an Alerter banner, found by its tag in the activity's decor view,
        // with the wrong-code message.
        val banner = s.window.decorView.findViewWithTag<View>("com.tapadoo.alerter")
        assertEquals(s.getString(R.string.pass_code_is_false),
            banner.findViewById<TextView>(com.tapadoo.alerter.R.id.tvText).text.toString())
        assertTrue(dialog.isShowing)
        assertNull(nextStarted(s))
        code.setText("1234")
        idle()
        // The right code alone starts MainActivity.
        assertEquals(MainActivity::class.java.name, nextStarted(s)?.component?.className)
    }
}
