package srf.com.hasebu.update

import srf.com.hasebu.net.api.HusebouApi

/**
 * Pure policy for the custom version check (android-only, but pure
 * Kotlin — unit-testable). The tray notifier consumes its verdicts.
 */
object UpdateNotifyPolicy {

    /**
     * Whether the running APK (`installedCode`) should show a notification
     * for remote [r], given the last code we already notified for
     * ([lastNotifiedCode]).
     *
     * `forceUpdate` always notifies. Otherwise: notify for an available
     * update not yet notified (`versionCode > lastNotifiedCode`), never for
     * the already-installed version; a non-positive versionCode skips both
     * code checks.
     */
    fun shouldNotify(
        r: HusebouApi.VersionCheck,
        installedCode: Int,
        lastNotifiedCode: Int
    ): Boolean =
        when {
            // A forced update skips the throttle, so it notifies on every daily run.
            r.forceUpdate -> true
            !r.updateAvailable -> false
            r.versionCode in 1..installedCode -> false
            // With last = 30, a remote code of 30 is skipped and 31 notifies. A code of 0 with
            // updateAvailable notifies on every run.
            r.versionCode > 0 && r.versionCode <= lastNotifiedCode -> false
            else -> true
        }

    /**
     * The notification body: version headline + the first non-empty, non-heading
     * changelog line.
     */
    fun body(versionName: String?, changelog: String?): String {
        val head = "نسخه ${versionName ?: "جدید"} را از کافه\u200cبازار نصب کنید"
        val cl = changelog
            ?.lineSequence()
            ?.map { it.trim().trimStart('•', '-', '*').trim() }
            ?.firstOrNull { it.isNotEmpty() && !it.startsWith("نسخه") }
        // The headline is never empty, so the body always has text.
        return if (cl.isNullOrEmpty()) head else "$head\n$cl"
    }
}
