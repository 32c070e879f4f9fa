package srf.com.hasebu.net

/**
 * Central URLs for the app's public API. Do not hard-code host strings outside this file.
 */
object Urls {
    /** Main host. */
    const val domain = "https://app-site.example"

    /** The system property `hasebu.api` (e.g. a loopback stand-in server) replaces this host when set. */
    val apiV1 = (System.getProperty("hasebu.api") ?: "https://app-site.example/api/v1/").trimEnd('/') + "/"

    /** Fallback mirror. */
    val apiV1Fallback = "https://api2.app-site.example/api/v1/".trimEnd('/') + "/"

    // App version / update check
    val checkVersion = apiV1 + "app/check-version"
    val latest = apiV1 + "app/latest"

    // Crash reports
    val crashes = apiV1 + "crashes"

    // Usage telemetry
    val usageSessions = apiV1 + "usage/sessions"

    // Server-defined local notifications (dispatch/ack)
    val notificationsPending = apiV1 + "notifications/pending"
    val notificationsAck = apiV1 + "notifications/ack"

    // About page bundle
    val about = apiV1 + "about"

    // Hijri-year -> month-beginning offset (days) map, used by HijriOffsets
    val hijriAdjustments = apiV1 + "hijri-adjustments"

    // Store page of the app
    const val MainAppAddress = "https://cafebazaar.ir/app/srf.com.hasebu"
}
