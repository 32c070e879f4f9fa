/*
 * Caches the subscription state from the server and decides whether it is active at a given
 * instant; from builds it from JSON using parseIso.
 */
package srf.com.hasebu.account

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.json.JSONObject

/**
 * وضعیت اشتراک؛ کش محلی از دادهٔ سرور.
 */
data class Premium(
    val active: Boolean, val lifetime: Boolean, val untilMs: Long, val sku: String?
) {
    /** آیا در لحظهٔ now (epoch ms) پرمیوم فعاله؟ */
    fun activeAt(now: Long): Boolean = if (lifetime) true else active && (untilMs == 0L || untilMs > now)

    companion object {
        val NONE = Premium(false, false, 0L, null)

        /** ساخت از JSON سرور. */
        fun from(j: JSONObject?): Premium = if (j == null) NONE else Premium(
            j.optBoolean("active"),
            j.optBoolean("lifetime"),
            if (j.isNull("until")) 0L else parseIso(j.optString("until")),
            if (j.isNull("sku")) null else j.optString("sku")
        )

        // Only the first 19 characters are read, as UTC, so fractions and offsets are dropped:
        // 2030-01-01T00:00:00.5+03:30 becomes midnight UTC. A failure gives 0, which activeAt
        // treats as no expiry.
        fun parseIso(s: String): Long = try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                .parse(s.take(19))?.time ?: 0L
        } catch (e: Throwable) {
            0L
        }
    }
}
