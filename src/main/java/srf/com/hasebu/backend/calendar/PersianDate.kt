package srf.com.hasebu.backend.calendar

import srf.com.hasebu.backend.calendar.persian.AlgorithmicConverter

/** The Persian (solar Hijri) date of a Julian day number. */
class PersianDate(jdn: Long) {
    val year: Int
    val month: Int
    val dayOfMonth: Int

    init {
        val d = AlgorithmicConverter.fromJdn(jdn)
        year = d[0]; month = d[1]; dayOfMonth = d[2]
    }
}
