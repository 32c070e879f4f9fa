package srf.com.hasebu.frontend.nav

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import srf.com.hasebu.R
import srf.com.hasebu.net.api.AboutRepository
import srf.com.hasebu.testing.AppTest
import srf.com.hasebu.testing.waitFor

class DeveloperActivityTest : AppTest() {

    @Test
    fun aboutIsFetchedShownAndCached() {
        server
        val a = Robolectric.buildActivity(DeveloperActivity::class.java).setup().get()
        val email = a.findViewById<TextView>(R.id.email_text)
        waitFor { email.text.toString() == "support@app-site.example" }
        assertEquals("@example", a.findViewById<TextView>(R.id.telegram_text).text.toString())
        assertEquals("support@app-site.example", AboutRepository.cached(app)["email"])
        assertEquals("02100000000", AboutRepository.cached(app)["phone"])
    }
}
