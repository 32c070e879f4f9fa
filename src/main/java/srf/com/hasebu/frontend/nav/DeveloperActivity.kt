/*
 * Shows the developer's contact details and opens email, dialer, Instagram or Telegram when a row
 * is tapped. Text comes from a key-value map supplied by AboutRepository, with string resources as
 * fallbacks. init wires the window and click listeners first, then binds the cached map, then
 * launches a refresh and rebinds only if it returns a map. Click handlers call value() at tap
 * time, so they use whichever map is current, cached or refreshed. finish() and up navigation end
 * with a fade transition.
 */
package srf.com.hasebu.frontend.nav

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import srf.com.hasebu.R
import srf.com.hasebu.frontend.parent.NormalParent
import srf.com.hasebu.net.api.AboutRepository

class DeveloperActivity : NormalParent() {

    /**
     * Empty until init loads the cache; a refresh replaces it whole.
     */
    private var about: Map<String, String> = emptyMap()

    /** Value for a key, falling back to the string resource when it is
     *  missing or blank. */
    private fun value(key: String, @androidx.annotation.StringRes fallback: Int): String =
        about[key]?.takeIf { it.isNotBlank() } ?: getString(fallback)

    /**
     * Display handle for a link: "@" plus its last path segment. The
     * tap-to-open intents still use the full `value(...)` link.
     */
    private fun handle(url: String) =
        "@" + url.trimEnd('/').substringAfterLast('/')

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.developer_activity)
        init()
    }

    private fun init() {
        initWindows()
        initEmail()
        initeTell()
        initInstagram()
        initTelegram()
        // Cached values first, then rebind once the refresh returns.
        about = AboutRepository.cached(this)
        bindAbout()
        // Tied to the activity's lifecycle, so the refresh is cancelled if the activity is
        // destroyed; a null result keeps the cached values on screen.
        lifecycleScope.launch {
            AboutRepository.refresh(this@DeveloperActivity)?.let { fresh ->
                about = fresh
                bindAbout()
            }
        }
    }

    /**
     * Each view is looked up with a safe call, so a missing view is skipped. The designed-by line
     * reads the map directly, so a present but blank "developer" value still replaces the
     * fallback.
     */
    private fun bindAbout() {
        // The "designed by" line.
        findViewById<TextView>(R.id.pay_state)?.text =
            about["developer"]?.let { "${getString(R.string.idea)} $it" }
                ?: getString(R.string.designed_by_srf)
        findViewById<TextView>(R.id.email_text)?.text = value("email", R.string.email)
        findViewById<TextView>(R.id.tell_text)?.text = value("phone", R.string.tell)
        findViewById<TextView>(R.id.instagram_text)?.text =
            about["developer_instagram"]?.let(::handle) ?: getString(R.string.srf_instagram_id)
        findViewById<TextView>(R.id.telegram_text)?.text =
            about["developer_telegram"]?.let(::handle) ?: getString(R.string.srf_telegram_id)
    }

    private fun initTelegram() {
        this.findViewById<LinearLayout>(R.id.telegram).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value("developer_telegram", R.string.srf_telegram_address))))
        }
    }

    private fun initWindows() {
        this.window.setBackgroundDrawable(ColorDrawable(0))
        this.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun initInstagram() {
        this.findViewById<LinearLayout>(R.id.instagram).setOnClickListener {
            val uri: Uri = Uri.parse(value("developer_instagram", R.string.srf_instagram_address))
            val likeIng = Intent(Intent.ACTION_VIEW, uri)
            // Restricted to the Instagram app; if it is not installed, startActivity throws and
            // the catch opens the same link without a package.
            likeIng.setPackage("com.instagram.android")

            try {
                startActivity(likeIng)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(value("developer_instagram", R.string.srf_instagram_address))
                    )
                )
            }
        }
    }


    private fun initEmail() {
        this.findViewById<LinearLayout>(R.id.email).setOnClickListener {
            val intent = Intent(
                Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", value("email", R.string.email).trim(), null)
            )
            intent.putExtra(Intent.EXTRA_SUBJECT, "نرم افزار حاسبو:")
            startActivity(Intent.createChooser(intent, "Send email..."))
        }
    }

    private fun initeTell() {
        this.findViewById<LinearLayout>(R.id.tell).setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call.
            intent.data = Uri.parse("tel:${value("phone", R.string.tell).trim()}")
            startActivity(intent)
        }
    }

    override fun finish() {
        super.finish()
        // After super.finish() so the fade replaces the default exit transition.
        overridePendingTransition(R.anim.item_animation_fade_in, R.anim.item_animation_fade_out)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up behaves like back, ending in finish() and its fade.
        onBackPressed()
        return true
    }

}
