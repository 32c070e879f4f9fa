package srf.com.hasebu.frontend.splash

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import srf.com.hasebu.R
import srf.com.hasebu.frontend.auth.AuthActivity
import srf.com.hasebu.frontend.intro.IntroActivity
import srf.com.hasebu.frontend.main.MainActivity
import srf.com.hasebu.testing.AppTest
import java.io.File

/**
 * Not a test: the app's start as a device runs it (README, "Start"). Kept out of the normal run by its name;
 * run it with -Dtest=RunApp -Dhasebu.phone=PHONE -Dhasebu.password=PASSWORD. It starts the launcher with the
 * API stand-in running, signs in through the Auth screen's fields (registering first, with the code the
 * stand-in issues, when the stand-in doesn't know the phone), goes on to the main screen, and saves a PNG
 * of each screen it reaches under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp : AppTest() {

    private val phone = System.getProperty("hasebu.phone") ?: "09120000000"
    private val password = System.getProperty("hasebu.password") ?: "secret1"
    private var shots = 0

    private fun shot(a: Activity, name: String) {
        val v = a.window.decorView
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bitmap))
        val file = File("target/screens/%02d-%s.png".format(++shots, name))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${a.javaClass.simpleName} -> $file")
    }

    /** Lets the stand-in answer and the main thread run what it posted, until [done] or 5 s. */
    private fun until(done: () -> Boolean) {
        repeat(50) { if (done()) return; Thread.sleep(100); idle() }
    }

    private fun AuthActivity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    @Test
    fun run() {
        server
        File("target/screens").deleteRecursively()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        shot(splash, "splash")
        idle(3)
        var next = nextStarted(splash)!!
        if (next.component?.className == AuthActivity::class.java.name) {
            val auth = Robolectric.buildActivity(AuthActivity::class.java, next).setup().get()
            shot(auth, "auth")
            auth.type(R.id.auth_phone, phone)
            auth.type(R.id.auth_password, password)
            auth.findViewById<View>(R.id.auth_submit).performClick()
            until { auth.isFinishing || auth.findViewById<View>(R.id.auth_submit).isEnabled }
            if (!auth.isFinishing) {
                println("sign-in: ${auth.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.til_password).error}; registering")
                auth.findViewById<View>(R.id.auth_switch).performClick()
                auth.type(R.id.auth_phone, phone)
                auth.findViewById<View>(R.id.auth_submit).performClick()
                until { auth.mode == AuthActivity.Mode.REGISTER_VERIFY }
                auth.type(R.id.auth_code, server.otp(phone) ?: "")
                auth.type(R.id.auth_password, password)
                auth.type(R.id.auth_password2, password)
                shot(auth, "register")
                auth.findViewById<View>(R.id.auth_submit).performClick()
                until { auth.isFinishing }
            }
            next = nextStarted(auth) ?: error("sign-in failed: see the screens")
        }
        if (next.component?.className == IntroActivity::class.java.name) {
            val intro = Robolectric.buildActivity(IntroActivity::class.java, next).setup().get()
            idle()
            shot(intro, "intro")
            intro.findViewById<View>(R.id.skip).performClick()
            next = nextStarted(intro)!!
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        until { false }
        shot(main, "main")
        for ((item, name) in listOf(R.id.menu_item_periodic to "habits", R.id.menu_item_note to "notes", R.id.menu_item_setting to "settings")) {
            main.findViewById<View>(item).performClick()
            idle(2)
            shot(main, name)
        }
    }
}
