/*
 * Defines the private argument key "daily_id", the same key CalcActivity reads.
 */
package srf.com.hasebu.frontend.calc

private const val ARG_PARAM1 = "daily_id"
