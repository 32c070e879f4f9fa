package srf.com.hasebu.backend.calendar

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** The calendar jobs (J05–J09) and the repeat rules rest on DateHolder's conversions; dates checked by hand. */
class DateHolderTest {

    @Test
    fun persianHijriAndGregorianAgree() {
        val nowruz = DateHolder(2024, 3, 20)
        assertEquals("1403/1/1", nowruz.iranianDate)
        assertArrayEquals(intArrayOf(1445, 9, 10), nowruz.HijriDateArr())

        // 1403 is a leap year: its 30 Esfand is 20 March 2025, and the next day is 1404/1/1.
        val lastDay = DateHolder().apply { setIranianDate(1403, 12, 30) }
        assertEquals("2025/3/20", lastDay.gregorianDate)
        lastDay.nextDay()
        assertEquals("1404/1/1", lastDay.iranianDate)
        assertEquals("2025/3/21", lastDay.gregorianDate)

        // A day past a month's end rolls over: 1404 has no 30 Esfand.
        assertEquals("1405/1/1", DateHolder().apply { setIranianDate(1404, 12, 30) }.iranianDate)
        assertEquals(0, DateHolder(2024, 3, 23).iranianDayOfWeek) // a Saturday
    }
}
