package srf.com.hasebu.notify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import srf.com.hasebu.frontend.splash.SplashActivity

/**
 * Tapping a notice notification lands here. It records the open by queueing the id as both delivered and opened,
 * schedules an immediate poll to send them, then opens the notice's link, or the splash screen when there is none.
 */
class NotificationOpenActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra reads as 0, which the check below treats as "no id to acknowledge".
        val id = intent.getLongExtra(NotificationPollWorker.EXTRA_ID, 0L)
        if (id > 0) {
            // Opening implies delivery, so both sets get it.
            Acks.add(this, Acks.DELIVERED, listOf(id))
            Acks.add(this, Acks.OPENED, listOf(id))
            // Flush now rather than waiting for the next periodic run.
            NotificationPollWorker.pollNow(this)
        }
        // Null when the notice had no link or its link failed the scheme whitelist at parse time.
        val link = intent.getStringExtra(NotificationPollWorker.EXTRA_LINK)
        val splash = Intent(this, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            val target =
                if (link == null) {
                    splash
                } else {
                    // ACTION_VIEW can throw when no installed app handles the URI; the catch below
                    // covers that.
                    Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            startActivity(target)
        } catch (e: Exception) {
            // The link could not be opened: fall back to the splash so the app still opens.
            startActivity(splash)
        }
        // This activity has no UI of its own, so it closes immediately after handing off.
        finish()
    }
}
