/*
 * A run of consecutive indices from startIndex, length items long.
 */
package srf.com.hasebu.orm.store

class Range(val startIndex: Int, val length: Int)
