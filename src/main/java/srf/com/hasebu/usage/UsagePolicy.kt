/*
 * Turns timestamps into clamped session durations, formats instants as UTC ISO-8601 text, and
 * builds and parses the JSON exchanged with the sync endpoint. payload applies the same
 * MAX_SESSION_SEC cap as durationSec, so every duration sent stays within 0..86400.
 */
package srf.com.hasebu.usage

import org.json.JSONArray
import org.json.JSONObject
import srf.com.hasebu.data.usage.AppSessionEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Pure client-side policy: duration math + payload shaping. */
object UsagePolicy {
    const val MIN_SESSION_MS = 1_000L
    const val MAX_SESSION_SEC = 86_400

    /**
     * A negative span, when the clock moved back, becomes 0; start 1_000 and now 90_500 give 89;
     * any span longer than a day is capped at 86_400.
     */
    fun durationSec(startMs: Long, nowMs: Long): Int =
        ((nowMs - startMs).coerceAtLeast(0L) / 1000).coerceAtMost(MAX_SESSION_SEC.toLong()).toInt()

    /**
     * Precision is whole seconds and milliseconds are dropped, so 0 formats as
     * 1970-01-01T00:00:00Z.
     */
    fun isoUtc(ms: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(ms))

    fun payload(deviceId: String, sessions: List<AppSessionEntity>): String {
        val arr = JSONArray()
        for (s in sessions) {
            arr.put(JSONObject()
                .put("client_id", s.clientId)
                .put("started_at", isoUtc(s.startedAt))
                .put("duration_sec", s.durationSec.coerceIn(0, MAX_SESSION_SEC))
                .put("cold_start", s.coldStart)
                .put("version_code", s.versionCode))
        }
        return JSONObject().put("device_id", deviceId).put("sessions", arr).toString()
    }

    /**
     * A missing "accepted" key or any parse failure yields an empty list, and the worker treats
     * that as the whole batch being accepted.
     */
    fun accepted(body: String): List<String> = try {
        val arr = JSONObject(body).optJSONArray("accepted") ?: JSONArray()
        (0 until arr.length()).map { arr.getString(it) }
    } catch (_: Exception) { emptyList() }
}
