package srf.com.hasebu.orm.realm

import kotlin.random.Random

class RealmUtils {
    /**
     * key() gives current millis plus 10,000 to 19,999, so two calls can still return the same
     * key.
     */
    companion object {
        /** A reasonably unique id for a new object. */
        fun key(): Long = System.currentTimeMillis() + 10_000 + Random.nextLong(10_000)
    }
}
