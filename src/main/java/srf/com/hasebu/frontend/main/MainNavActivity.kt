/*
 * Base activity for the navigation drawer. setup finds the drawer and the navigation view, sets
 * the header slogan's font and registers this class as the item listener. change toggles the start
 * drawer and onBack only closes it. A selected menu item starts an activity, shows a dialog,
 * shares text or opens the store page, and then the drawer closes. setup must be called after the
 * content view is set, because drawerLayout is lateinit.
 */
package srf.com.hasebu.frontend.main

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import srf.com.hasebu.R
import srf.com.hasebu.frontend.alert.DefaultToast
import srf.com.hasebu.frontend.dialog.DescDialog
import srf.com.hasebu.frontend.intro.IntroActivity
import srf.com.hasebu.frontend.nav.ChannelsDialog
import srf.com.hasebu.frontend.nav.DeveloperActivity
import srf.com.hasebu.frontend.nav.DonateDialog
import srf.com.hasebu.frontend.payment.PaymentActivity
import srf.com.hasebu.utils.animation.Transition

open class MainNavActivity : AppCompatActivity(),
    MainNavFragmentInteractionListener,
    NavigationView.OnNavigationItemSelectedListener {

    /**
     * The uri argument is ignored, and any interaction just toggles the drawer.
     */
    override fun onNavInteraction(uri: String) {
        change()
    }

    override fun dailyCalc(time: Long) {
        TODO("Not yet implemented")
    }


    lateinit var drawerLayout: DrawerLayout
    fun change() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // ViewPump wraps the base context, so view inflation passes through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    fun setup() {
        drawerLayout = findViewById(R.id.drawer_layout)
        val navigationView: NavigationView = findViewById(R.id.nav_view)

        // Index 0 is the first header view of the navigation drawer.
        val sloganTv = navigationView.getHeaderView(0).findViewById<TextView>(R.id.nav_slogan)
        // The typeface is loaded from the katibeh.ttf asset on each setup call, and
        // Typeface.createFromAsset throws if that file is missing.
        val font = Typeface.createFromAsset(assets, "katibeh.ttf")
        sloganTv.typeface = font

        navigationView.setNavigationItemSelectedListener(this)
    }

    // Closes the drawer if it is open; returns true when it did
    fun onBack(): Boolean {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
            return true
        }
        return false
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.developer -> {
                val intent = Intent(this, DeveloperActivity::class.java)
                Transition.fastStartCrossFade(intent, this)
            }
            R.id.nav_donate -> {
                DonateDialog.showDialog(this)
            }
            R.id.nav_channels -> {
                ChannelsDialog.showDialog(this)
            }
            R.id.nav_app_intro -> {
                val intent = Intent(this, IntroActivity::class.java)
                intent.putExtra("startMain", false)
                Transition.fastStartCrossFade(intent, this)
            }
            R.id.nav_payment -> {
                startActivity(Intent(this, PaymentActivity::class.java))
            }
            R.id.nav_sharing -> {
                val textIntent = Intent(android.content.Intent.ACTION_SEND)
                textIntent.type = "text/plain"
                textIntent.putExtra(android.content.Intent.EXTRA_TEXT, resources.getString(R.string.app_address_share))
                startActivity(Intent.createChooser(textIntent, "معرفی اپ به دوستان:"))
            }
            R.id.nav_scoring -> {
                // startActivity throws when no app can handle the bazaar intent for that package,
                // for example when the store is not installed; the catch then shows a toast
                // instead.
                try {
                    val intent = Intent(Intent.ACTION_EDIT)
                    val uri = Uri.parse("bazaar://details?id=srf.com.hasebu")
                    intent.data = uri
                    intent.setPackage("com.farsitel.bazaar")
                    startActivity(intent)
                } catch (e: Exception) {
                    DefaultToast.customShow(this, getString(R.string.please_setup_cafeBazzar), false, 0)
                }
            }
            R.id.nav_version -> {

                DescDialog().showDialog(this, getString(R.string.ver3_5_change_context))
            }
        }

        // The drawer is looked up by id again here. It closes after every selection, including ids
        // with no matching branch, and returning true marks the item as handled.
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        return true
    }


}
