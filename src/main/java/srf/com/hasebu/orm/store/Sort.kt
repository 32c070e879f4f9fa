/*
 * Direction for the sort overloads on collections and queries.
 */
package srf.com.hasebu.orm.store

enum class Sort {
    ASCENDING,
    DESCENDING
}
