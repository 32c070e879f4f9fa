package srf.com.hasebu.notify

import android.content.Context
import android.content.SharedPreferences

/**
 * The two acknowledgements this device owes the backend, persisted so they survive without the network. A failed
 * POST leaves them queued for the next poll.
 *
 *  - delivered: ids of notices that were actually placed in the shade.
 *  - opened: ids of notices the user tapped.
 *
 * Entries are retired only after a 2xx for exactly that set; ids added mid-flight survive. Stored as a string set
 * because SharedPreferences has no native long-array type.
 */
object Acks {
    const val DELIVERED = "delivered"
    const val OPENED = "opened"

    private const val PREFS = "notice_acks"

    /**
     * MODE_PRIVATE keeps the queue readable only by this app; every call goes through the same
     * named file.
     */
    private fun preferences(c: Context): SharedPreferences = c.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @Synchronized
    fun get(c: Context, k: String): Set<Long> = NoticePolicy.decode(preferences(c).getStringSet(k, null))

    @Synchronized
    fun add(
        c: Context,
        k: String,
        ids: Collection<Long>,
    ) {
        // The read and the write sit under one lock on this object, so an add from the activity
        // and one from the worker cannot overwrite each other's ids.
        val current = get(c, k)
        preferences(c).edit().putStringSet(k, NoticePolicy.encode(current + ids)).apply()
    }

    @Synchronized
    fun remove(
        c: Context,
        k: String,
        ids: Collection<Long>,
    ) {
        // Only the given ids are subtracted, so ids added after a flush took its snapshot stay
        // queued.
        val exclude = ids.toSet()
        preferences(c).edit().putStringSet(k, NoticePolicy.encode(get(c, k) - exclude)).apply()
    }
}
