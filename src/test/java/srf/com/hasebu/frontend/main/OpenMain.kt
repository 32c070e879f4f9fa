package srf.com.hasebu.frontend.main

import android.view.View
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import srf.com.hasebu.R
import srf.com.hasebu.account.AccountStore
import srf.com.hasebu.frontend.intro.IntroActivity
import srf.com.hasebu.frontend.splash.SplashActivity
import srf.com.hasebu.net.api.AccountApi
import srf.com.hasebu.testing.AppTest

/** Registers a new phone on the API stand-in through the app's account client, which keeps the session. */
fun AppTest.signIn() = runBlocking {
    val server = AppTest.server
    val phone = "0912" + (1_000_000..9_999_999).random()
    AccountApi.sendOtp(phone, "register")
    AccountApi.register(app, phone, server.otp(phone), "secret1")
}

/** Starts the launcher signed in and runs it to the screen it routes to; returns that screen's intent. */
fun AppTest.startApp(): android.content.Intent? {
    if (!AccountStore.isLoggedIn(app)) signIn()
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    idle(3)
    return nextStarted(splash)
}

/** First start as a device runs it: Splash, the intro (skipped), then the main screen, with the API stand-in answering. */
fun AppTest.openMain(): MainActivity {
    val intro = Robolectric.buildActivity(IntroActivity::class.java, startApp()).setup().get()
    intro.findViewById<View>(R.id.skip).performClick()
    val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted(intro)).setup().get()
    waitIdle()
    nextStarted(main) // the notification-permission request (API 33+)
    return main
}

/** The first start's data (splash), then the main screen on the tab [tab]; [seed] runs after the first-run cleanup. */
fun AppTest.openTab(tab: Int, seed: () -> Unit = {}): ActivityController<MainActivity> {
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    idle(3)
    seed()
    val main = Robolectric.buildActivity(MainActivity::class.java).setup()
    idle()
    main.get().findViewById<View>(tab).performClick()
    idle(2)
    return main
}

/** Lets the API stand-in answer (the app calls it off the main thread), then runs what the answers posted. */
fun AppTest.waitIdle() = repeat(10) { Thread.sleep(100); idle() }

/** Draws [a]'s window frame by frame for [ms] as a device's screen does, so drawn animations (the drawer's slide) run. */
fun AppTest.drawFrames(a: android.app.Activity, ms: Long = 700) {
    val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888))
    repeat((ms / 50).toInt()) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        a.window.decorView.draw(canvas)
    }
}
