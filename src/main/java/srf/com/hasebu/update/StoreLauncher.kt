package srf.com.hasebu.update

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * "Open our store listing" resolver. Fallback chain:
 * Bazaar app → bazaar:// via ANY app → web store page.
 */
object StoreLauncher {
    const val PACKAGE = "srf.com.hasebu"
    const val BAZAAR_PACKAGE = "com.farsitel.bazaar"
    const val BAZAAR_URI = "bazaar://details?id=$PACKAGE"

    /** One launch attempt: a uri plus an optional package pin. */
    data class Attempt(val uri: String, val pkg: String?)

    /** Pure, ordered: pinned-Bazaar → unpinned-bazaar:// → web store
     *  page. A supplied store URL is honored only when its scheme is
     *  http or https; otherwise the cafebazaar.ir page is used. */
    fun attempts(storeUrl: String?): List<Attempt> {
        /**
         * A null URL, or one whose scheme is neither http nor https (intent:, file:, market:),
         * falls back to the fixed store page, so the tail attempt always opens in a browser.
         */
        val web = storeUrl
            ?.takeIf { it.startsWith("https://") || it.startsWith("http://") }
            ?: "https://cafebazaar.ir/app/$PACKAGE"
        return listOf(
            Attempt(BAZAAR_URI, BAZAAR_PACKAGE),
            Attempt(BAZAAR_URI, null),
            Attempt(web, null),
        ).distinct()
    }

    /** A VIEW intent for [a], pinned to its package when it has one. */
    fun intentFor(a: Attempt): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(a.uri)).apply { a.pkg?.let(::setPackage) }

    /**
     * Try [start] over [storeUrl]'s ordered attempts; the first that
     * does not throw ends the chain. Returns the attempt that worked,
     * or null when every attempt failed.
     * Only ActivityNotFoundException and SecurityException are swallowed
     * so a programming error still surfaces.
     */
    fun firstWorking(storeUrl: String?, start: (Attempt) -> Unit): Attempt? {
        for (a in attempts(storeUrl)) {
            try {
                start(a)
                return a
            } catch (_: ActivityNotFoundException) {
            } catch (_: SecurityException) {
            }
        }
        return null
    }

    /**
     * The first intent that actually resolves on this device.
     * Last resort is the tail (web) attempt.
     */
    fun resolvableIntent(context: Context, storeUrl: String?): Intent {
        val pm = context.packageManager
        for (a in attempts(storeUrl)) {
            val i = intentFor(a)
            if (i.resolveActivity(pm) != null) return i
        }
        // When nothing resolves, the web tail is still returned, so callers always get an intent
        // to wrap.
        return intentFor(attempts(storeUrl).last())
    }

    /** Launch it, adding NEW_TASK for non-Activity contexts. Returns
     *  whether anything started (incl. the web tail). */
    fun open(context: Context, storeUrl: String?): Boolean =
        firstWorking(storeUrl) { a ->
            val i = intentFor(a)
            // Starting an activity from a non-Activity context without NEW_TASK throws an
            // exception that firstWorking does not catch, so the flag is required.
            if (context !is Activity) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(i)
        } != null
}
