package srf.com.hasebu.utils.social

import android.content.Context
import android.content.Intent
import android.net.Uri

class Connect {
    companion object {
        /**
         * Opens url in whichever app handles it (a browser, or the store app for a store link).
         */
        fun openUrl(context: Context, url: String) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
