/*
 * Checks the items of the main screen's navigation drawer. pick opens the drawer from the nav icon
 * in the f0 fragment's header and selects a menu item through the NavigationView's menu. It
 * asserts the drawer opened and then closed, calling drawFrames after each step. started returns
 * the next intent the activity started after the pick. Each test reads either that intent or the
 * latest dialog the item showed.
 */
package srf.com.hasebu.frontend.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import srf.com.hasebu.R
import srf.com.hasebu.frontend.intro.IntroActivity
import srf.com.hasebu.frontend.nav.DeveloperActivity
import srf.com.hasebu.frontend.payment.PaymentActivity
import srf.com.hasebu.testing.AppTest
import srf.com.hasebu.utils.strings.StringHelper

class DrawerTest : AppTest() {

    /** Opens the drawer from the Home header's nav icon, as a user does, and picks [item]; the drawer closes. */
    private fun pick(main: MainActivity, item: Int) {
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        main.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<View>(R.id.ic_header_nav).performClick()
        drawFrames(main)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        // performIdentifierAction runs the item's selection as a tap would, without touching the
        // menu's views.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        drawFrames(main)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
    }

    private fun started(main: MainActivity, item: Int): Intent? {
        pick(main, item)
        // Null when the picked item started no activity.
        return nextStarted(main)
    }

    @Test
    fun developerOpensAbout() {
        val main = openMain()
        assertEquals(DeveloperActivity::class.java.name, started(main, R.id.developer)?.component?.className)
    }

    @Test
    fun channelsDialogLinksToAparatAndInstagram() {
        val main = openMain()
        pick(main, R.id.nav_channels)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.aparat).performClick()
        // Each link in the channels dialog starts an intent whose data is the URL from the app's
        // string resources.
        assertEquals(main.getString(R.string.aparat_url), nextStarted(main)?.dataString)
        dialog.findViewById<View>(R.id.insta).performClick()
        assertEquals(main.getString(R.string.husebou_instagram_address), nextStarted(main)?.dataString)
    }

    @Test
    fun sharingSendsTheAppAddress() {
        // Sharing goes through a chooser, with the SEND intent inside it as EXTRA_INTENT.
        val chooser = started(openMain(), R.id.nav_sharing)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The suppression covers the deprecated one-argument getParcelableExtra.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(app.getString(R.string.app_address_share), send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun scoringOpensBazaarOrSaysToInstallIt() {
        val main = openMain()
        val rate = started(main, R.id.nav_scoring)!!
        // Rating uses ACTION_EDIT on a details URI for this app id, aimed at the store's package.
        assertEquals(Intent.ACTION_EDIT, rate.action)
        assertEquals("bazaar://details?id=srf.com.hasebu", rate.dataString)
        assertEquals("com.farsitel.bazaar", rate.`package`)
        // Without Bazaar nothing takes the intent: the app says to install it.
        shadowOf(app).checkActivities(true)
        assertNull(started(main, R.id.nav_scoring))
        val banner = main.window.decorView.findViewWithTag<View>("com.tapadoo.alerter")
        assertEquals(main.getString(R.string.please_setup_cafeBazzar),
            banner.findViewById<TextView>(com.tapadoo.alerter.R.id.tvText).text.toString())
    }

    @Test
    fun versionShowsWhatsNew() {
        val main = openMain()
        pick(main, R.id.nav_version)
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text).text.toString()
        // The dialog shows the ver3_5_change_context string in Persian digits.
        assertEquals(StringHelper.toPersianNumber(main.getString(R.string.ver3_5_change_context)), text)
    }

    @Test
    fun introReplayEndsWithoutStartingMain() {
        val main = openMain()
        val replay = started(main, R.id.nav_app_intro)!!
        // The replay intent carries startMain as false, so skipping must finish the intro without
        // starting another activity.
        assertFalse(replay.getBooleanExtra("startMain", true))
        val intro = Robolectric.buildActivity(IntroActivity::class.java, replay).setup().get()
        intro.findViewById<View>(R.id.skip).performClick()
        assertTrue(intro.isFinishing)
        assertNull(nextStarted(intro))
        // Back on its first page leaves a replay too.
        val again = Robolectric.buildActivity(IntroActivity::class.java, replay).setup().get()
        again.onBackPressedDispatcher.onBackPressed()
        assertTrue(again.isFinishing)
    }

    @Test
    fun paymentAndDonateItems() {
        val main = openMain()
        assertEquals(PaymentActivity::class.java.name, started(main, R.id.nav_payment)?.component?.className)
        pick(main, R.id.nav_donate)
        // Donate opens a dialog instead of an activity; the dialog is identified by its abshar
        // view.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.abshar) != null)
    }
}
