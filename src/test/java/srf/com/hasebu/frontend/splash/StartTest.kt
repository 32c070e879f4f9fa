package srf.com.hasebu.frontend.splash

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import srf.com.hasebu.frontend.auth.AuthActivity
import srf.com.hasebu.testing.AppTest

class StartTest : AppTest() {

    @Test
    fun withoutSessionLandsOnAuth() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(3)
        assertEquals(AuthActivity::class.java.name, nextStarted(splash)?.component?.className)
    }

    @Test
    fun secondStartAlsoWorks() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(3)
        assertEquals(AuthActivity::class.java.name, nextStarted(splash)?.component?.className)
    }
}
