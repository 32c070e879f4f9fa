package srf.com.hasebu.usage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.ListenableWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import srf.com.hasebu.account.AccountStore
import srf.com.hasebu.data.usage.UsageDatabase
import srf.com.hasebu.testing.AppTest
import srf.com.hasebu.testing.register
import srf.com.hasebu.testing.runWorker
import srf.com.hasebu.testing.waitFor

class UsageSyncTest : AppTest() {

    @Test
    fun aForegroundSessionIsSent() {
        server
        val dao = UsageDatabase.get(app).sessions()
        // Room refuses the main thread.
        val pending = { runBlocking(Dispatchers.IO) { dao.pending(10) } }
        // The app comes to the front and leaves it again, as ProcessLifecycleOwner reports it (its startup
        // provider, which follows the activities on a device, is not run by Robolectric).
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        Thread.sleep(1_100)
        idle(2)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        waitFor { pending().isNotEmpty() }
        val s = pending().single()
        assertTrue(s.durationSec >= 1)

        // A refused session ends the run and keeps the rows for the next sign-in.
        AccountStore.saveSession(app, "not-a-token", null)
        assertEquals(ListenableWorker.Result.success(), runWorker<UsageSyncWorker>())
        assertEquals(listOf(s.clientId), pending().map { it.clientId })

        register()
        assertEquals(ListenableWorker.Result.success(), runWorker<UsageSyncWorker>())
        val sent = server.sessions().map { it as Map<*, *> }.single { it["client_id"] == s.clientId }
        assertEquals(s.durationSec.toLong(), sent["duration_sec"])
        assertTrue(pending().isEmpty())
    }
}
