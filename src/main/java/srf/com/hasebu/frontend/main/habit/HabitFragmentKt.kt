/*
 * Bundle keys that HabitFragment uses for its two string arguments.
 */
package srf.com.hasebu.frontend.main.habit

internal const val ARG_PARAM1 = "param1"
internal const val ARG_PARAM2 = "param2"
