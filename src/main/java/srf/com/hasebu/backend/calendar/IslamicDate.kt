package srf.com.hasebu.backend.calendar

import srf.com.hasebu.hijri.HijriOffsets

/** The Hijri (Islamic) date of a Julian day number, with the same yearly correction as [DateHolder]. */
class IslamicDate(jdn: Long) {
    val year: Int
    val month: Int
    val dayOfMonth: Int

    init {
        val d = DateHolder.hijriFor(jdn.toInt(), HijriOffsets::forYear)
        year = d[0]; month = d[1]; dayOfMonth = d[2]
    }
}
