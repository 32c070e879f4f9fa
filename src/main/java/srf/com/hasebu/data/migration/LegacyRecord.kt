package srf.com.hasebu.data.migration

/**
 * Source-agnostic accessor over one legacy record, addressed by field name.
 */
interface LegacyRecord {
    fun long(field: String): Long?
    fun int(field: String): Int? = long(field)?.toInt()
    fun bool(field: String): Boolean?
    fun float(field: String): Float?
    fun string(field: String): String?

    /** Id of a to-one link, or null if unset or the target has no id. */
    fun linkId(field: String): Long?

    /** Ids of a to-many link, in stored order. */
    fun linkIds(field: String): List<Long>

    /** A list of primitive strings, or null if the field is not a string list. */
    fun stringList(field: String): List<String>?
}
