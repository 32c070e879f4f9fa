/*
 * Shows the splash screen, fades the slogan in, and only when that animation ends runs startup
 * work and purchase sync, then decides where to go. If the user's settings enable a pass code,
 * navigation waits for a correct entry. Otherwise, or after a correct code, goNext picks the intro
 * screen or the main screen, and puts the auth screen in front when no account is logged in. The
 * single user object read at construction is shared by both steps.
 */
package srf.com.hasebu.frontend.splash

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import srf.com.hasebu.R
import srf.com.hasebu.account.AccountStore
import srf.com.hasebu.account.PurchaseSync
import srf.com.hasebu.backend.app.StartupManager
import srf.com.hasebu.frontend.alert.DefaultToast
import srf.com.hasebu.frontend.auth.AuthActivity
import srf.com.hasebu.frontend.intro.IntroActivity
import srf.com.hasebu.frontend.main.MainActivity
import srf.com.hasebu.frontend.main.setting.security.PassCodeDialog
import srf.com.hasebu.orm.managers.UserManager
import srf.com.hasebu.orm.models.User
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.utils.animation.Anims
import srf.com.hasebu.utils.animation.Transition

class SplashActivity : AppCompatActivity() {
    /**
     * Read once when the activity object is constructed, before onCreate; the pass-code check and
     * the intro-version routing both use this same instance.
     */
    var user: User = UserManager.getUser()



    /**
     * Wrapping the base context with ViewPump lets its interceptors act on every view this
     * activity inflates.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_activity)
        findViewById<TextView>(R.id.slogon).typeface = Typeface.createFromAsset(this.assets, "katibeh.ttf")


        // Startup, purchase sync and navigation all run in the animation's completion callback, so
        // none of them starts before the slogan has finished animating.
        Anims.fromBottomAlpha(findViewById<TextView>(R.id.slogon)) {
            StartupManager.onStartApp(this)
            PurchaseSync.onAppStart(this)
            // Only an explicit true turns on the gate; false or null goes straight on. A null
            // settings object throws here.
            if (user.settings!!.pass == true) {
                val passCodeDialog = PassCodeDialog(this)

                // A correct code continues to goNext; a wrong code only shows a toast and leaves
                // the splash screen up.
                passCodeDialog.checkCode(getString(R.string.enter_pass_code),
                        { goNext() }
                        , { DefaultToast.customShow(this, getString(R.string.pass_code_is_false), false, 0) }, true, false)
            } else {
                goNext()
            }
        }


    }

    private fun goNext() {

        var intent: Intent

        // Example: a stored value of 300 opens the intro and is saved as 301, so the next launch
        // sees 301 > 300 and opens main. The write sits in a transaction because the managed
        // object can only be changed inside one.
        if (user.settings?.introVersion!! <= 300) {
            RealmManager.getNewInstance().executeTransaction {
                user.settings?.introVersion = 301
            }

            intent = Intent(this, IntroActivity::class.java)

            intent.putExtra("startMain", true)
        } else {
            intent = Intent(this, MainActivity::class.java)

        }
        // When logged out, the auth screen opens first and carries the already chosen intent in
        // its "next" extra.
        if (!AccountStore.isLoggedIn(this)) {
            intent = Intent(this, AuthActivity::class.java).putExtra("next", intent)
        }


        Transition.fastStartCrossFade(intent, this)
        // Finishing removes the splash from the back stack, so back from the next screen does not
        // return here.
        finish()
    }

    /**
     * Not calling super swallows the back press, so the user cannot leave during the animation or
     * the pass-code prompt.
     */
    override fun onBackPressed() {
        // nothing
    }

}
