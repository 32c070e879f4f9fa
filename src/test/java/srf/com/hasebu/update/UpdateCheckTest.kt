/*
 * Runs UpdateCheckWorker under Robolectric against a seeded server response and checks what it
 * posts. A version_code above the installed 25 posts notification 7202 on the worker's channel,
 * and the worker stores that code under KEY_LAST. Running again for the same code, or for the
 * installed code, posts nothing. A min_version_code equal to the offered code posts it again
 * despite the stored code. The steps must stay in this order, because each one relies on the code
 * stored by the step before.
 */
package srf.com.hasebu.update

import android.Manifest
import android.app.NotificationManager
import androidx.work.ListenableWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import srf.com.hasebu.testing.AppTest
import srf.com.hasebu.testing.runWorker

class UpdateCheckTest : AppTest() {

    private val nm get() = app.getSystemService(NotificationManager::class.java)
    private val shade get() = shadowOf(nm)

    /**
     * The expected text at the notification check holds the worker's own install line, built from
     * version_name. After it comes only the changelog's bullet line, without the bullet. The
     * changelog's own first line does not appear.
     */
    private fun latest(code: Int, min: Int = 1) = server.seed("""{"version":{"version_code":$code,"version_name":"3.9.0",
        "min_version_code":$min,"changelog":"نسخه ۳.۹\n• یادآور تازه","url":"https://cafebazaar.ir/app/srf.com.hasebu"}}""")

    /**
     * Seeds 25 again, the code the test treats as installed, so that later runs see no newer
     * version.
     */
    @After
    fun back() = latest(25)

    @Test
    fun newerVersionIsNotifiedOnce() {
        latest(26)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertEquals(ListenableWorker.Result.success(), runWorker<UpdateCheckWorker>())
        val n = shade.getNotification(7202)
        assertNotNull(n)
        assertEquals(UpdateCheckWorker.CHANNEL, n.channelId)
        // Neither Bazaar nor a bazaar:// handler is installed here, so the card opens the store's web page.
        assertEquals("https://cafebazaar.ir/app/srf.com.hasebu", shadowOf(n.contentIntent).savedIntent.dataString)
        assertEquals("نسخه 3.9.0 را از کافه\u200cبازار نصب کنید\nیادآور تازه", n.extras.getCharSequence("android.bigText").toString())
        // This stored code is what makes the next run skip version 26.
        assertEquals(26, app.getSharedPreferences(UpdateCheckWorker.PREFS, 0).getInt(UpdateCheckWorker.KEY_LAST, 0))

        // The same version is not notified again; the installed one never is.
        nm.cancelAll()
        runWorker<UpdateCheckWorker>()
        latest(25)
        runWorker<UpdateCheckWorker>()
        assertEquals(0, shade.size())

        // A forced update skips the throttle.
        latest(26, min = 26)
        runWorker<UpdateCheckWorker>()
        assertNotNull(shade.getNotification(7202))
    }
}
