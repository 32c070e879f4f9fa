/*
 * Tests NotificationPollWorker against the server. With notification permission it posts a notice
 * on its channel and acks the delivery. It is not served that notice again. Tapping the notice
 * opens the app through NotificationOpenActivity and records an open that the next poll sends.
 * Acks holds delivered and opened ids on the device until a poll has sent them. Without permission
 * the worker still succeeds but posts and acks nothing.
 */
package srf.com.hasebu.notify

import android.Manifest
import android.app.NotificationManager
import androidx.work.ListenableWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import srf.com.hasebu.frontend.splash.SplashActivity
import srf.com.hasebu.testing.AppTest
import srf.com.hasebu.testing.register
import srf.com.hasebu.testing.runWorker

class NoticePollTest : AppTest() {

    private val nm get() = app.getSystemService(NotificationManager::class.java)
    private val shade get() = shadowOf(nm)

    @Suppress("UNCHECKED_CAST")
    private fun acks(phone: String) = server.acks().map { it as Map<String, Any?> }.filter { it["phone"] == phone }

    @Test
    fun noticeIsPostedAndAcked() {
        val phone = register()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertEquals(ListenableWorker.Result.success(), runWorker<NotificationPollWorker>())
        // NoticePolicy.notificationId maps notice id 1 to the Android notification id it is posted
        // under.
        val n = shade.getNotification(NoticePolicy.notificationId(1))
        assertEquals("خوش آمدید", n.extras.getString("android.title"))
        assertEquals(NotificationPollWorker.CHANNEL, n.channelId)
        // One ack request carries the delivered id, and the local delivered set is emptied once it
        // is sent.
        assertEquals(listOf(1L), acks(phone).single()["delivered"])
        assertTrue(Acks.get(app, Acks.DELIVERED).isEmpty())

        // Acked notices are not served again, so a second poll posts nothing.
        nm.cancelAll()
        runWorker<NotificationPollWorker>()
        assertEquals(0, shade.size())
        // Still one ack request: the empty poll sent no new ack.
        assertEquals(1, acks(phone).size)

        // Tapping the card opens the app (the notice has no link) and acks the open with the next poll.
        val tap = shadowOf(n.contentIntent).savedIntent
        // Replays the card's saved content Intent as the activity start.
        val open = Robolectric.buildActivity(NotificationOpenActivity::class.java, tap).setup().get()
        assertEquals(SplashActivity::class.java.name, nextStarted(open)?.component?.className)
        assertEquals(setOf(1L), Acks.get(app, Acks.OPENED))
        runWorker<NotificationPollWorker>()
        // The next poll sends the open ack and empties the local opened set.
        assertTrue(acks(phone).any { it["opened"] == listOf(1L) })
        assertTrue(Acks.get(app, Acks.OPENED).isEmpty())
    }

    @Test
    fun withoutPermissionNothingIsFetched() {
        val phone = register()
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertEquals(ListenableWorker.Result.success(), runWorker<NotificationPollWorker>())
        assertEquals(0, shade.size())
        // No ack request reached the server for this phone.
        assertTrue(acks(phone).isEmpty())
    }
}
