/*
 * Tests HabitSyncWorker against the server. With a registered session it uploads the local habits,
 * each with its title and local id, and stores a hash in the habit_sync preferences. A session
 * token the server refuses ends the work with failure rather than a retry, and no hash is written.
 */
package srf.com.hasebu.sync

import androidx.work.ListenableWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import srf.com.hasebu.account.AccountStore
import srf.com.hasebu.orm.managers.PeriodicManager
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.testing.AppTest
import srf.com.hasebu.testing.register
import srf.com.hasebu.testing.runWorker

class HabitSyncTest : AppTest() {

    @Test
    fun uploadsTheHabits() {
        val phone = register()
        val h = PeriodicManager.newInstance()
        RealmManager.newInstance.executeTransaction { h.title = "ورزش صبح" }
        assertEquals(ListenableWorker.Result.success(), runWorker<HabitSyncWorker>())
        // The server's record of habits received for this phone, read as maps.
        val sent = (server.habits(phone) as List<*>).map { it as Map<*, *> }
        assertEquals(listOf("ورزش صبح"), sent.map { it["title"] })
        // local_id is sent as the habit's id in string form.
        assertEquals(h.id.toString(), sent.single()["local_id"])
        // A hash is saved only after an upload the server accepted.
        assertNotNull(app.getSharedPreferences("habit_sync", 0).getString("hash", null))
    }

    @Test
    fun refusedSessionStops() {
        // A token the server does not know ends the work without retrying and without a hash.
        server
        AccountStore.saveSession(app, "not-a-token", null)
        // failure, not retry, so WorkManager would not run the sync again with this token.
        assertEquals(ListenableWorker.Result.failure(), runWorker<HabitSyncWorker>())
        assertEquals(null, app.getSharedPreferences("habit_sync", 0).getString("hash", null))
    }
}
