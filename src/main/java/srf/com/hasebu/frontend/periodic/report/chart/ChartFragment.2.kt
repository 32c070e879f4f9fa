package srf.com.hasebu.frontend.periodic.report.chart

/**
 * Argument key "habit_id"; any code that writes or reads this argument must use the same string.
 */
private const val ARG_PARAM1 = "habit_id"
