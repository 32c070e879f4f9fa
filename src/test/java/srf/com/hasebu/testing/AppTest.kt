package srf.com.hasebu.testing

import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm
import srf.com.hasebu.app.MyApplication
import srf.com.hasebu.data.usage.UsageDatabase
import srf.com.hasebu.orm.store.Store
import srf.com.hasebu.orm.store.StorePersistence
import srf.com.hasebu.stubserver.ApiServer
import java.time.Duration
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone

/**
 * Base of the app's Robolectric tests. The app (MyApplication) starts as on a device; the API stand-in runs on the
 * loopback port that surefire's -Dhasebu.api names. After each test the process-wide singletons the app keeps
 * (Store persistence, WorkManager, the usage database) are dropped, so the next test starts on new files.
 * Billing answers unpaid unless a test sets [ShadowPaidPayment.paid].
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPaidPayment::class])
abstract class AppTest {

    companion object {
        val server: ApiServer by lazy { ApiServer.start(java.net.URI(System.getProperty("hasebu.api")).port) }
    }

    val app: MyApplication get() = ApplicationProvider.getApplicationContext()

    fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Writes the Store's pending changes to hasebu.db now. */
    fun flush() {
        idle()
        StorePersistence.get().flush(Store.instance)
    }

    fun nextStarted(a: Activity): Intent? = shadowOf(a).nextStartedActivity

    /** The alarms AlarmManager holds for [receiver]. */
    fun alarmsFor(receiver: Class<*>): List<ScheduledAlarm> = shadowOf(app.getSystemService(AlarmManager::class.java))
        .scheduledAlarms.filter { shadowOf(it.operation).savedIntent.component?.className == receiver.name }

    private val zone: TimeZone = TimeZone.getDefault()

    /**
     * Makes it noon of today now, whatever the hour the test runs at, so that a reminder later today can still be armed:
     * the app reads the host's clock (System.currentTimeMillis, Calendar), which Robolectric's clock does not set, in the
     * default zone; so the default zone becomes a fixed offset whose local time is now 12:00 (to the minute), same date.
     * The zone is put back after the test.
     */
    fun atNoonToday() {
        val now = Calendar.getInstance()
        val offset = now.get(Calendar.ZONE_OFFSET) + now.get(Calendar.DST_OFFSET) -
            (now.get(Calendar.HOUR_OF_DAY) - 12) * 3_600_000 - now.get(Calendar.MINUTE) * 60_000
        TimeZone.setDefault(SimpleTimeZone(offset, "noon"))
    }

    @After
    fun zoneBack() = TimeZone.setDefault(zone)

    @After
    fun unpaid() = ShadowPaidPayment.reset()

    @After
    fun dropSingletons() {
        forget(StorePersistence::class.java, "instance")
        forget(UsageDatabase::class.java, "instance")
        forget(WorkManagerImpl::class.java, "sDelegatedInstance")
        forget(WorkManagerImpl::class.java, "sDefaultInstance")
        Store::class.java.getDeclaredField("commitListeners").apply { isAccessible = true }
            .let { (it.get(Store.instance) as MutableList<*>).clear() }
        // Robolectric drops the main looper's messages between tests, so a change notice the Store
        // posted and never ran must not keep the next test's notices from being scheduled.
        Store::class.java.getDeclaredField("notifyScheduled").apply { isAccessible = true }.setBoolean(Store.instance, false)
    }

    private fun forget(c: Class<*>, field: String) {
        val f = runCatching { c.getDeclaredField(field) }.getOrNull() ?: return
        f.isAccessible = true
        f.set(null, null)
    }
}
