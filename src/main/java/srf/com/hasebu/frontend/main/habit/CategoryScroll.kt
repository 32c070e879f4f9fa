/*
 * Maps an index past any header rows, or returns null when out of range.
 */
package srf.com.hasebu.frontend.main.habit

object CategoryScroll {
  fun target(index: Int, count: Int, headerCount: Int = 0): Int? {
    if (index !in 0 until count) return null
    return index + headerCount.coerceAtLeast(0)
  }
}
