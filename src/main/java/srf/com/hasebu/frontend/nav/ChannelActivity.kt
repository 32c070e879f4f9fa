/*
 * Shows the channel layout as a transparent, full-width window sized to its content, whose two
 * rows open external pages. onCreate sets the layout and wires the window and the click listeners;
 * finish() and up navigation both end with a fade transition.
 */
package srf.com.hasebu.frontend.nav

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import srf.com.hasebu.R
import srf.com.hasebu.frontend.parent.NormalParent

class ChannelActivity : NormalParent() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.channel_activity)
        init()
    }

    private fun init() {
        initWindows()
        initInsta()
        initAparat()
    }

    private fun initSoroush() {

    }

    private fun initWindows() {
        // A colour of 0 is fully transparent, so only the layout's own drawing shows.
        this.window.setBackgroundDrawable(ColorDrawable(0))
        this.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun initAparat() {
        this.findViewById<LinearLayout>(R.id.aparat).setOnClickListener {
            // A view intent for a URL from string resources; the system picks the app that opens
            // it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.aparat_url))))
        }
    }

    private fun initInsta() {
        this.findViewById<LinearLayout>(R.id.insta).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.husebou_instagram_address))))
        }

    }

    private fun initTelegram() {

    }

    override fun finish() {
        super.finish()
        // Runs after super.finish() so the fade replaces the default exit transition.
        overridePendingTransition(R.anim.item_animation_fade_in, R.anim.item_animation_fade_out)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes up navigation through back handling, which ends in finish() and so in the fade.
        onBackPressed()
        return true
    }
}
