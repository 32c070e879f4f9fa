package srf.com.hasebu.testing

import android.os.Looper
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import srf.com.hasebu.net.api.AccountApi
import java.util.UUID

/** Runs the main looper until [cond] holds; the app's calls to the API stand-in end on other threads. */
fun waitFor(cond: () -> Boolean) {
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        Thread.sleep(25)
    }
    assertTrue("timed out", cond())
}

/** A phone number not yet known to the stand-in (it lives as long as the test JVM). */
fun newPhone(): String = "0912" + (1_000_000 + (Math.random() * 8_999_999).toInt())

/** Registers [phone] through the app's AccountApi with the code the stand-in issued; the session is saved. */
fun AppTest.register(phone: String = newPhone(), password: String = "secret1"): String {
    AppTest.server
    runBlocking {
        AccountApi.sendOtp(phone, AccountApi.PURPOSE_REGISTER)
        assertTrue(AccountApi.register(app, phone, AppTest.server.otp(phone), password) is AccountApi.Res.Ok)
    }
    return phone
}

/** Builds [W] as the app's WorkManager would (its factory, executors, parameters) and runs its doWork. */
inline fun <reified W : CoroutineWorker> AppTest.runWorker(): ListenableWorker.Result {
    val wm = WorkManagerImpl.getInstance(app)
    val cfg = wm.configuration
    val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
        cfg.executor, cfg.workerCoroutineContext, wm.workTaskExecutor, cfg.workerFactory,
        WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor),
        WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor))
    val w = cfg.workerFactory.createWorkerWithDefaultFallback(app, W::class.java.name, params) as W
    return runBlocking { w.doWork() }
}
