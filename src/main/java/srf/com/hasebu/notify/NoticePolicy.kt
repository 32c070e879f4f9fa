package srf.com.hasebu.notify

import org.json.JSONArray
import org.json.JSONObject

/**
 * The Android-free parts of the notification system: parsing, ack payloads, notification ids and id encoding.
 */
object NoticePolicy {
    // Allowed link schemes. Anything else is dropped, so a malformed or hostile payload can never hand the app a link
    // of another scheme to open.
    private val LINK = Regex("""^(https?|husebou|bazaar)://.+""", RegexOption.IGNORE_CASE)

    /**
     * Parse the pending-notices response. Entries without a positive id and a title are dropped rather than rendered.
     * Any parse failure yields an empty list.
     */
    fun parse(body: String): List<AppNotice> {
        return try {
            // A response without a "data" array parses as no notices rather than failing.
            val data = JSONObject(body).optJSONArray("data") ?: JSONArray()
            buildList {
                for (i in 0 until data.length()) {
                    // Non-object entries are skipped so one bad element does not discard the rest.
                    val o = data.optJSONObject(i) ?: continue
                    // A missing id defaults to 0, which the next check drops.
                    val id = o.optLong("id", 0L)
                    val title = o.optString("title").trim()
                    if (id <= 0L || title.isEmpty()) continue
                    // The link becomes null when it is JSON null, absent (empty string), or not an
                    // allowed scheme with something after "://".
                    add(
                        AppNotice(
                            id = id,
                            title = title,
                            body = o.optString("body").trim(),
                            link = if (o.isNull("link")) null else o.optString("link").trim().takeIf { LINK.matches(it) },
                        ),
                    )
                }
            }
        } catch (e: Exception) {
            // Malformed JSON yields nothing to show, so nothing is recorded as delivered.
            emptyList()
        }
    }

    // Body of the acknowledgement POST: both id lists.
    fun ackBody(
        delivered: Collection<Long>,
        opened: Collection<Long>,
    ): String =
        JSONObject()
            .put("delivered", JSONArray(delivered.toList()))
            .put("opened", JSONArray(opened.toList()))
            .toString()

    // One stable notification per notice id, so a re-poll of a still-active notice replaces its card in place rather
    // than stacking a duplicate.
    fun notificationId(id: Long): Int = 900_000 + (id % 90_000).toInt()

    // SharedPreferences string sets have no long type, so ids round-trip as decimal strings.
    fun encode(ids: Set<Long>): Set<String> = ids.map { it.toString() }.toSet()

    /**
     * Entries that are not decimal longs are skipped rather than throwing.
     */
    fun decode(s: Set<String>?): Set<Long> = s.orEmpty().mapNotNull { it.toLongOrNull() }.toSet()
}
