package srf.com.hasebu.utils.share

import android.content.Context
import android.content.Intent

class Share {
    companion object {
        /**
         * Sends text as plain text through a chooser, so the user picks the target app.
         */
        fun shareText(context: Context, text: String) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, text)
            context.startActivity(Intent.createChooser(intent, "اشتراک‌گذاری با:"))
        }
    }
}
