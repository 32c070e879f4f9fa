package srf.com.hasebu.orm.store

/** Case sensitivity for string matching. */
enum class Case {
    SENSITIVE,
    INSENSITIVE
}
