/*
 * Tests the account heartbeat against the test server. One test registers a phone and starts the
 * splash screen. It then expects exactly one device record for that phone, carrying this device id
 * and version code 25, while the account stays non-premium. The other test plants an unknown token
 * and expects a 401. That 401 must sign the user out but keep the device id.
 */
package srf.com.hasebu.account

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import srf.com.hasebu.frontend.splash.SplashActivity
import srf.com.hasebu.net.api.AccountApi
import srf.com.hasebu.testing.AppTest
import srf.com.hasebu.testing.register
import srf.com.hasebu.testing.waitFor

class HeartbeatTest : AppTest() {

    @Suppress("UNCHECKED_CAST")
    private fun heartbeats(phone: String) = server.devices().map { it as Map<String, Any?> }
        .filter { it["phone"] == phone && !it.containsKey("password") }

    @Test
    fun appStartSendsTheDevice() {
        val phone = register()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle(3)
        waitFor { heartbeats(phone).isNotEmpty() }
        // single fails if app start sent more than one heartbeat.
        val device = heartbeats(phone).single()["device"] as Map<*, *>
        assertEquals(AccountStore.deviceId(app), device["device_id"])
        assertEquals(25L, device["app_version_code"])
        assertFalse(AccountStore.isPremium(app))
    }

    @Test
    fun unknownTokenSignsOut() {
        // A 401 from a premium call clears the session; the device id stays.
        server
        val id = AccountStore.deviceId(app)
        // Saves a token the server does not know.
        AccountStore.saveSession(app, "not-a-token", null)
        val r = runBlocking { AccountApi.heartbeat(app) }
        assertEquals(401, (r as AccountApi.Res.Err).code)
        assertFalse(AccountStore.isLoggedIn(app))
        // The device id must outlive the sign-out.
        assertEquals(id, AccountStore.deviceId(app))
    }
}
