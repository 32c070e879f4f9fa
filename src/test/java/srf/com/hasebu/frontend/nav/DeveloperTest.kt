/*
 * Checks the about screen that the drawer's developer item opens. The contact fields come from the
 * server's about bundle through AboutRepository, which also keeps the latest bundle in its cache.
 * Each contact row launches an outside intent. openAbout fires the drawer item and builds
 * DeveloperActivity from the intent MainActivity actually started, so the tests fail if the drawer
 * stops launching it. The first test reseeds the server and then restores the default seed file,
 * so later tests see the usual data.
 */
package srf.com.hasebu.frontend.nav

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import srf.com.hasebu.R
import srf.com.hasebu.frontend.main.openMain
import srf.com.hasebu.frontend.main.waitIdle
import srf.com.hasebu.net.api.AboutRepository
import srf.com.hasebu.testing.AppTest

class DeveloperTest : AppTest() {

    /** The about screen as the drawer's "developer" item starts it. */
    private fun openAbout(): DeveloperActivity {
        val main = openMain()
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.developer, 0)
        // nextStarted(main) is the intent the drawer action queued; building from it keeps
        // whatever extras the launch carries.
        return Robolectric.buildActivity(DeveloperActivity::class.java, nextStarted(main)).setup().get()
    }

    private fun DeveloperActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aboutShowsTheStandInsTextAndCachesIt() {
        val about = openAbout()
        waitIdle()
        assertEquals("support@app-site.example", about.text(R.id.email_text))
        assertEquals("02100000000", about.text(R.id.tell_text))
        assertEquals("@example", about.text(R.id.instagram_text))
        // The pay state line joins the idea string with a fixed phrase, so changing either breaks
        // this check.
        assertEquals("${about.getString(R.string.idea)} تیم توسعه", about.text(R.id.pay_state))
        assertEquals("support@app-site.example", AboutRepository.cached(app)["email"])
        // The next opening shows what the stand-in says now, a missing field as the app's own text, and
        // caches only the new bundle.
        server.seed("""{"about":{"email":"new@app-site.example"}}""")
        try {
            val again = Robolectric.buildActivity(DeveloperActivity::class.java).setup().get()
            waitIdle()
            assertEquals("new@app-site.example", again.text(R.id.email_text))
            assertEquals(again.getString(R.string.tell), again.text(R.id.tell_text))
            // The whole cached map equals the one-field bundle, so nothing from the earlier cache
            // is merged in.
            assertEquals(mapOf("email" to "new@app-site.example"), AboutRepository.cached(app))
        } finally {
            // This runs in finally so that a failed assertion above still leaves the default seed
            // for other tests.
            server.seed(java.io.File("stubs/server/seed.json").readText())
        }
    }

    @Test
    fun linksMailDialAndOpenTheProfiles() {
        val about = openAbout()
        waitIdle()
        // tap clicks a row and returns the intent it started; the !! fails the test if nothing was
        // launched.
        fun tap(id: Int): Intent { about.findViewById<View>(id).performClick(); return nextStarted(about)!! }
        @Suppress("DEPRECATION")
        val mail = tap(R.id.email).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto", mail.scheme)
        assertEquals("support@app-site.example", mail.data!!.schemeSpecificPart)
        val dial = tap(R.id.tell)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:02100000000", dial.dataString)
        val insta = tap(R.id.instagram)
        // The profile intent names the app's package and carries the web address as its data.
        assertEquals("com.instagram.android", insta.`package`)
        assertEquals("https://instagram.com/example/", insta.dataString)
        assertEquals("https://t.me/example", tap(R.id.telegram).dataString)
    }
}
