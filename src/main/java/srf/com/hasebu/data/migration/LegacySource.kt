package srf.com.hasebu.data.migration

import java.io.Closeable

/** A source of legacy records addressed by model class name. */
interface LegacySource : Closeable {
    /**
     * records() does not consult this, so callers must test it themselves.
     */
    fun exists(): Boolean
    fun records(className: String): List<LegacyRecord>
}
