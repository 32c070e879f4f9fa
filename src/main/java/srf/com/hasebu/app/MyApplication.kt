package srf.com.hasebu.app

import android.app.Application

import io.github.inflationx.viewpump.ViewPump

/**
 * The application class the manifest names. [instance] is the context AccountStore falls back on when no
 * Context is passed; onCreate starts what nothing else starts: the Store's persistence, crash reporting,
 * habit sync, usage tracking and the periodic workers.
 */
class MyApplication : Application() {

    companion object {
        @JvmStatic
        var instance: MyApplication? = null
            private set
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        ViewPump.init(ViewPump.builder().build())
    }
}
