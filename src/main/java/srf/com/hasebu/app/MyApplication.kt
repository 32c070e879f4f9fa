package srf.com.hasebu.app

import android.app.Application

import androidx.work.Configuration

import io.github.inflationx.viewpump.ViewPump

import srf.com.hasebu.crash.CrashReporter
import srf.com.hasebu.hijri.HijriOffsets
import srf.com.hasebu.notify.NotificationPollWorker
import srf.com.hasebu.orm.store.StorePersistence
import srf.com.hasebu.sync.HabitSync
import srf.com.hasebu.update.UpdateCheckWorker
import srf.com.hasebu.usage.UsageTracker

/**
 * The application class the manifest names. [instance] is the context AccountStore falls back on when no
 * Context is passed; onCreate starts what nothing else starts: the Store's persistence, crash reporting,
 * habit sync, usage tracking and the periodic workers. WorkManager initializes on demand from
 * [workManagerConfiguration].
 */
class MyApplication : Application(), Configuration.Provider {

    companion object {
        @JvmStatic
        var instance: MyApplication? = null
            private set
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        instance = this
        ViewPump.init(ViewPump.builder().build())
        CrashReporter.install(this)
        StorePersistence.init(this)
        HijriOffsets.load(this)
        HabitSync.install(this)
        UsageTracker.install(this)
        NotificationPollWorker.schedule(this)
        UpdateCheckWorker.schedule(this)
    }
}
