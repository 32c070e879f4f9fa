package srf.com.hasebu.backend.calendar

object DateConverter {

    /**
     * The tabular (arithmetic) Islamic date of a day, as [year, month, day]. The day is given by its
     * Julian day number and its Julian calendar date; the reckoning needs only the day number.
     */
    @Suppress("UNUSED_PARAMETER")
    fun julianToIslamic(jdn: Int, year: Int, month: Int, day: Int): IntArray {
        var l = jdn - 1948440 + 10632
        val n = (l - 1) / 10631
        l = l - 10631 * n + 354
        val j = (10985 - l) / 5316 * (50 * l / 17719) + l / 5670 * (43 * l / 15238)
        l = l - (30 - j) / 15 * (17719 * j / 50) - j / 16 * (15238 * j / 43) + 29
        val m = 24 * l / 709
        return intArrayOf(30 * n + j - 30, m, l - 709 * m / 24)
    }
}
