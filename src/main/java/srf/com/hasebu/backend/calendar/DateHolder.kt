/*
 * DateHolder stores one day as a Julian Day Number (JDN) and keeps matching Iranian (Jalali),
 * Gregorian and Julian year/month/day fields. Each setter or navigation method first sets the JDN,
 * or sets calendar fields and turns them into a JDN. It then calls JDNToIranian, JDNToJulian and
 * JDNToGregorian, in that order, so that every field agrees again. IranianCalendar computes two
 * per-year values, leap and march, in private fields that IranianDateToJDN and JDNToIranian read
 * straight after calling it. Hijri dates are never stored: they are computed on demand from the
 * JDN through the companion's rawHijri and hijriFor, with a per-year correction.
 */
package srf.com.hasebu.backend.calendar

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

import kotlin.jvm.JvmStatic

import srf.com.hasebu.backend.values.ConstantValue
import srf.com.hasebu.hijri.HijriOffsets
import srf.com.hasebu.utils.dateAndTime.DateHelper
import srf.com.hasebu.utils.strings.StringHelper

class DateHolder {

    /**
     * The field is public and writable, but assigning it alone leaves every calendar field stale.
     * Every method here that changes it runs the three JDNTo conversions afterwards. Example:
     * Gregorian 2000-01-01 maps to 2451545.
     */
    var JDN: Int = 0 // Julian Day Number

    var iranianDay: Int = 0
        private set
    var iranianMonth: Int = 0
        private set
    var iranianYear: Int = 0
        private set

    var gregorianDay: Int = 0
        private set
    var gregorianMonth: Int = 0
        private set
    var gregorianYear: Int = 0
        private set

    var julianDay: Int = 0
        private set
    var julianMonth: Int = 0
        private set
    var julianYear: Int = 0
        private set

    /**
     * These are scratch values written only by IranianCalendar. march is the March day on which
     * Farvardin 1 falls in gregorianYear, and leap is the leap state of that cycle. They are valid
     * only right after IranianCalendar has run.
     */
    private var leap: Int = 0
    private var march: Int = 0

    val iranianDate: String
        get() = "" + iranianYear + "/" + iranianMonth + "/" + iranianDay

    val gregorianDate: String
        get() = "" + gregorianYear + "/" + gregorianMonth + "/" + gregorianDay

    val julianDate: String
        get() = "" + julianYear + "/" + julianMonth + "/" + julianDay


    val weekDayStr: String
        get() {
            val WEEKDAY = arrayOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")
            // dayOfWeek counts from Monday = 0. For example, JDN 2451545 % 7 = 5, which picks
            // Saturday.
            return WEEKDAY[this.dayOfWeek]
        }

    val formalIranianDate: String
        get() {

            // distanceFrom(today) gives today.JDN - this.JDN, so the negation turns it into this
            // minus today: positive for a future date and 0 for today. An empty result from
            // toFormalDay falls back to the numeric Persian date.
            val distanceFromToday = distanceFrom(DateHolder()) * -1

            return if (DateHelper.toFormalDay(distanceFromToday) == "") formatedIranianDate() else DateHelper.toFormalDay(distanceFromToday)!!
        }


    // The stored value is only written; reading always recomputes midnight of the Gregorian date
    var time: Long = 0
        get() {
            val c = Calendar.getInstance()
            c.clear()
            c.set(gregorianYear, gregorianMonth - 1, gregorianDay, 0, 0, 0)
            return c.timeInMillis
        }


    val dayOfWeek: Int
        get() = JDN % 7

    // Saturday = 0 ... Friday = 6
    val iranianDayOfWeek: Int
        get() = (this.dayOfWeek + 2) % 7

    // Java-style reads of the properties above, as callers also write them
    val jdn: Int get() = JDN
    /**
     * The property time already produces a JVM getter named getTime, so these explicit get
     * functions need different JVM names to avoid signature clashes; Kotlin callers can use either
     * form.
     */
    @JvmName("timeOf") fun getTime(): Long = time
    @JvmName("iranianDayOf") fun getIranianDay(): Int = iranianDay
    @JvmName("iranianMonthOf") fun getIranianMonth(): Int = iranianMonth
    @JvmName("iranianYearOf") fun getIranianYear(): Int = iranianYear
    @JvmName("iranianDateOf") fun getIranianDate(): String = iranianDate
    @JvmName("iranianDayOfWeekOf") fun getIranianDayOfWeek(): Int = iranianDayOfWeek
    @JvmName("formalIranianDateOf") fun getFormalIranianDate(): String = formalIranianDate

    /**
     * Today's date in the default time zone and locale; the time of day is discarded.
     */
    constructor() {
        val c = GregorianCalendar()
        setGregorianDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
    }

    constructor(calendar: GregorianCalendar) {
        setGregorianDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
    }

    constructor(calendar: Calendar) {
        setGregorianDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
    }

    /**
     * The epoch millis are read in the default time zone, so the same instant can give different
     * days in different zones.
     */
    constructor(time: Long) {
        val c = Calendar.getInstance()
        c.time = Date(time)
        setGregorianDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
    }

    /**
     * Copies through the Iranian fields, and the JDN is recomputed from them rather than copied.
     */
    constructor(date: DateHolder) {
        setIranianDate(date.iranianYear, date.iranianMonth, date.iranianDay)
    }

    constructor(year: Int, month: Int, day: Int) {
        setGregorianDate(year, month, day)
    }


    /**
     * This method moves the holder itself to the given Iranian date, then parses the unpadded
     * "yyyy/M/d" text from gregorianDate. Locale.US keeps the parsed digits ASCII. The result is
     * midnight of that day in the default zone.
     */
    @Throws(ParseException::class)
    fun getGregorianCalendar(year: Int, month: Int, day: Int): GregorianCalendar {
        setIranianDate(year, month, day)

        val simpleDateFormat = SimpleDateFormat("yyyy/M/d", Locale.US)
        val date = simpleDateFormat.parse(gregorianDate)

        val gregorianCalendar = GregorianCalendar()
        gregorianCalendar.time = date

        return gregorianCalendar
    }


    /**
     * This method also moves the holder to the given Iranian date. It returns the weekday numbered
     * Saturday = 0 to Friday = 6, the same scheme as iranianDayOfWeek.
     */
    @Throws(ParseException::class)
    fun getIranianDay(year: Int, month: Int, day: Int): Int {
        setIranianDate(year, month, day)

        val simpleDateFormat = SimpleDateFormat("yyyy/M/d", Locale.US)
        val date = simpleDateFormat.parse(gregorianDate)

        val cal = Calendar.getInstance()
        cal.time = date

        var dayNumber = cal.get(Calendar.DAY_OF_WEEK)

        dayNumber = when (dayNumber) {
            Calendar.SUNDAY -> 1
            Calendar.MONDAY -> 2
            Calendar.TUESDAY -> 3
            Calendar.WEDNESDAY -> 4
            Calendar.THURSDAY -> 5
            Calendar.FRIDAY -> 6
            Calendar.SATURDAY -> 0
            else -> dayNumber
        }

        return dayNumber
    }


    override fun toString(): String {
        return this.weekDayStr + ", Gregorian:[" + this.gregorianDate + "], Julian:[" + this.julianDate + "], Iranian:[" + this.iranianDate + "]"
    }


    /**
     * The JDN is linear, so stepping it by one day crosses month and year boundaries in all three
     * calendars without any special cases.
     */
    fun nextDay() {
        JDN++
        JDNToIranian()
        JDNToJulian()
        JDNToGregorian()
    }

    fun nextDay(days: Int) {
        JDN += days
        JDNToIranian()
        JDNToJulian()
        JDNToGregorian()
    }


    fun previousDay() {
        JDN--
        JDNToIranian()
        JDNToJulian()
        JDNToGregorian()
    }


    fun previousDay(days: Int) {
        JDN -= days
        JDNToIranian()
        JDNToJulian()
        JDNToGregorian()
    }

    /**
     * Out-of-range days are normalized by the JDN round trip. For example, 1402/7/31 comes out as
     * 1402/8/1, because month 7 has only 30 days.
     */
    fun setIranianDate(year: Int, month: Int, day: Int) {
        this.iranianYear = year
        this.iranianMonth = month
        this.iranianDay = day
        this.JDN = IranianDateToJDN()
        JDNToIranian()
        JDNToJulian()
        JDNToGregorian()
    }

    fun setIranianDate(date: DateHolder) {
        this.iranianYear = date.iranianYear
        this.iranianMonth = date.iranianMonth
        this.iranianDay = date.iranianDay
        this.JDN = IranianDateToJDN()
        JDNToIranian()
        JDNToJulian()
        JDNToGregorian()
    }

    /**
     * The day is added linearly into the JDN, so an overflowing day rolls forward: 2000-01-32
     * becomes 2000-02-01.
     */
    fun setGregorianDate(year: Int, month: Int, day: Int) {
        this.gregorianYear = year
        this.gregorianMonth = month
        this.gregorianDay = day
        this.JDN = gregorianDateToJDN(year, month, day)
        JDNToIranian()
        JDNToJulian()
        JDNToGregorian()
    }

    fun setJulianDate(year: Int, month: Int, day: Int) {
        this.julianYear = year
        this.julianMonth = month
        this.julianDay = day
        this.JDN = julianDateToJDN(year, month, day)
        JDNToIranian()
        JDNToJulian()
        JDNToGregorian()
    }

    // Computes the Gregorian year, the March day of the 1st of Farvardin and the leap state for iranianYear
    private fun IranianCalendar() {
        // Each entry is compared only against iranianYear; the loop reads consecutive pairs of
        // entries.
        val breaks = intArrayOf(-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178)
        val gyear: Int
        var iy = 1
        var leapJ = -14
        var jp = breaks[0]
        var jm = 0
        var jump = 0

        // This overwrites gregorianYear with a rough value for the Farvardin 1 year. Callers
        // therefore run JDNToGregorian afterwards to restore the true Gregorian fields.
        gregorianYear = iranianYear + 621
        // The loop walks forward until it finds the last entry not above iranianYear. For every
        // full span it passes, leapJ grows by 8 for each whole 33 years plus 1 for each 4 years of
        // the remainder.
        do {
            jm = breaks[iy]
            jump = jm - jp
            if (iranianYear >= jm) {
                leapJ += jump / 33 * 8 + jump % 33 / 4
                jp = jm
            }
            iy++
        } while (iy < 20 && iranianYear >= jm)
        val n = iranianYear - jp
        // n is the number of years past the last entry reached; its leap days are added with the
        // same 33/4 rule, rounded by the +3.
        leapJ += n / 33 * 8 + (n % 33 + 3) / 4
        if (jump % 33 == 4 && jump - n == 4) leapJ++
        gyear = gregorianYear
        // the 1st day of farvardin
        march = leapJ + 20 - (gyear / 4 - (gyear / 100 + 1) * 3 / 4 - 150)
        // leap is reduced to 0..3 within the current 33-year position, and a result of -1 is
        // mapped to 4.
        leap = (((if (jump - n < 6) n - jump + (jump + 4) / 33 * 33 else n) + 1) % 33 - 1) % 4
        if (leap == -1) leap = 4
    }


    private fun IranianDateToJDN(): Int {
        var gy: Int
        var gm: Int

        this.IranianCalendar()
        gm = 3
        gy = gregorianYear
        // The first six months have 31 days and the rest have 30. For month 8, day 1 the offset is
        // 7*31 - 1*(8-7) + 0 = 216, which is 186 + 30.
        return gregorianDateToJDN(gy, gm, march) + (iranianMonth - 1) * 31 - iranianMonth / 7 * (iranianMonth - 7) + iranianDay - 1
    }

    private fun JDNToIranian() {
        val save_leap: Int
        var d: Int

        // The Gregorian year of the JDN is needed first, to guess the Iranian year as
        // gregorianYear - 621.
        JDNToGregorian()
        iranianYear = gregorianYear - 621 // calculate Iranian year

        IranianCalendar()
        save_leap = leap

        // d is the number of days since Farvardin 1 of the guessed year; a negative value means
        // the date falls before it.
        d = JDN - gregorianDateToJDN(gregorianYear, 3, march)

        if (d >= 0) {
            // Days 0..185 lie in the six 31-day months. For example, d = 40 gives month 2, day 10.
            if (d <= 185) {
                iranianMonth = 1 + d / 31
                iranianDay = 1 + d % 31
                return
            } else {
                d -= 186
            }
        } else {
            // The date belongs to the end of the previous Iranian year. d = -1 becomes 178, which
            // gives 12/29, or 12/30 when save_leap is 1.
            iranianYear--
            d += 179
            if (save_leap == 1) d++
        }
        iranianMonth = 7 + d / 30
        iranianDay = 1 + d % 30
    }

    private fun julianDateToJDN(gy: Int, gm: Int, gd: Int): Int {
        // This is the same arithmetic as gregorianDateToJDN, but without the century correction.
        return (gy + (gm - 8) / 6 + 100100) * 1461 / 4 + ((gm + 9) % 12 * 153 + 2) / 5 + gd - 34840408
    }


    private fun JDNToJulian() {
        // The +100100-year offsets keep the operands positive for realistic dates, so Kotlin's
        // truncating / and % behave like floor.
        val i = JDN * 4 + 139361631
        val temp = i % 1461 / 4 * 5 + 308
        julianDay = temp % 153 / 5 + 1
        julianMonth = temp / 153 % 12 + 1
        julianYear = i / 1461 - 100100 + (8 - julianMonth) / 6
    }


    private fun gregorianDateToJDN(gy: Int, gm: Int, gd: Int): Int {
        val i = (gm - 8) / 6
        // Trace for 2000-01-01: i is -1, the main part gives 2451558, and the correction subtracts
        // 765 and adds 752, which yields 2451545.
        return (gy + i + 100100) * 1461 / 4 + ((gm + 9) % 12 * 153 + 2) / 5 + gd - 34840408 - (gy + 100100 + i) / 100 * 3 / 4 + 752
    }


    private fun JDNToGregorian() {
        // X is the day shift between the Gregorian and Julian calendars, computed from the JDN.
        // Apart from that shift, the arithmetic matches JDNToJulian.
        val X = (JDN * 4 + 183187720) / 146097 * 3 / 4 * 4 - 3908
        val i = JDN * 4 + 139361631 + X
        val temp = i % 1461 / 4 * 5 + 308
        gregorianDay = temp % 153 / 5 + 1
        gregorianMonth = temp / 153 % 12 + 1
        gregorianYear = i / 1461 - 100100 + (8 - gregorianMonth) / 6
    }


    fun goToStartOfWeek() {
        // This moves back to the Saturday that starts the week. For example, a Tuesday (3) moves
        // back three days; a Saturday does not move.
        this.previousDay(iranianDayOfWeek)
    }


    /**
     * The comparison orders by Iranian year, then month, then day, and returns 1, -1 or 0. Because
     * every setter normalizes the fields, this matches the order of the JDNs.
     */
    fun compareWith(dest: DateHolder): Int {
        if (iranianYear > dest.iranianYear)
            return 1
        else if (iranianYear < dest.iranianYear)
            return -1
        else if (iranianYear == dest.iranianYear) {
            if (iranianMonth > dest.iranianMonth)
                return 1
            else if (iranianMonth < dest.iranianMonth)
                return -1
            else if (iranianMonth == dest.iranianMonth) {
                if (iranianDay > dest.iranianDay)
                    return 1
                else if (iranianDay < dest.iranianDay)
                    return -1
                else if (iranianDay == dest.iranianDay)
                    return 0
            }
        }
        return 0
    }


    fun formatedIranianDate(): String {
        return StringHelper.toPersianNumber(iranianDay.toString() + " " + this.iranianMonthName() + " " + iranianYear.toString())
    }


    fun iranianMonthName(): String {
        // iranianMonth is 1..12, so the lookup uses index 0..11.
        return ConstantValue.persianMonths[iranianMonth - 1]
    }


    fun iranianMonthShortName(): String {
        return ConstantValue.persianMonths[iranianMonth - 1]
    }


    fun formatedGregDate(): String {
        return StringHelper.toPersianNumber(gregorianDay.toString() + " " + this.GregMonthName() + " " + gregorianYear.toString())
    }


    fun GregMonthName(): String {
        return ConstantValue.gregorianMonths[gregorianMonth - 1]
    }

    /**
     * Get the Hijri (Islamic) date string for this date's JDN: day, month name and year.
     */
    fun formatedHijriDate(): String {
        val h = HijriDateArr()
        // Each Hijri accessor recomputes the conversion, so this line runs it twice: once here and
        // once inside HijriMonthName.
        return "" + h[2] + " " + HijriMonthName() + " " + h[0]
    }

    /** Hijri month name for this date. */
    fun HijriMonthName(): String {
        return ConstantValue.islamicMonths[HijriDateArr()[1] - 1]
    }

    /** Hijri date as [year, month, day], corrected by the offset of its Hijri year. */
    fun HijriDateArr(): IntArray = hijriFor(JDN, HijriOffsets::forYear)

    /** Hijri year for this date. */
    fun HijriYear(): Int = HijriDateArr()[0]

    /** Hijri month (1-12) for this date. */
    fun HijriMonth(): Int = HijriDateArr()[1]

    /** Hijri day of month for this date. */
    fun HijriDay(): Int = HijriDateArr()[2]


    fun iranianDayMonth(): String {
        return StringHelper.toPersianNumber(iranianDay.toString() + " ") + this.iranianMonthName()
    }


    fun iranianDayOfWeekStr(): String {
        return ConstantValue.iranianWeekDays[this.iranianDayOfWeek]
    }


    fun distanceFrom(dest: DateHolder): Long {
        // The result is dest minus this, in days: positive when dest is later.
        return difference(this, dest).toLong()
    }


    val calendar: Calendar
        get() {
            val cal = Calendar.getInstance()
            cal.clear()
            cal.set(gregorianYear, gregorianMonth - 1, gregorianDay, 0, 0) // Calendar requires month index start with 0
            return cal
        }

    fun formatedDistanceFrom(dest: DateHolder): String {

        val from = GregorianCalendar(gregorianYear, gregorianMonth, gregorianDay).time
        val to = GregorianCalendar(dest.gregorianYear, dest.gregorianMonth, dest.gregorianDay).time

        // distanceDay is dest.JDN - this.JDN; a matching key in formatedDistanceDay() gives a
        // ready-made phrase.
        val distanceDay = difference(this, dest)

        var mDay: String? = ConstantValue.formatedDistanceDay()[distanceDay]

        if (mDay == null)
            // A negative distance is shown as its absolute value with the first suffix. For
            // example, -5 becomes 5 followed by that phrase; positive distances use the second
            // suffix.
            mDay = if (distanceDay < 0) "" + (-distanceDay) + " روز پیش" else "" + distanceDay + " روز بعد"

        return StringHelper.toPersianNumber(mDay)

    }


    fun compareWithToday(): Int {
        return this.compareWith(DateHolder())
    }


    private fun difference(d1: DateHolder, d2: DateHolder): Int {
        return d2.JDN - d1.JDN
    }


    /**
     * Go to the previous week (subtract n weeks)
     */
    fun previousWeek(n: Int = 1): DateHolder {
        // Returns this so that calls can be chained.
        previousDay(7 * n)
        return this
    }

    /**
     * Go to the next week (add n weeks)
     */
    fun nextWeek(n: Int = 1): DateHolder {
        nextDay(7 * n)
        return this
    }

    /**
     * Go to the previous month (subtract n months)
     */
    fun previousMonth(n: Int = 1) {
        var year = iranianYear
        var month = iranianMonth
        val day = iranianDay

        // Each step moves back one month and wraps from 1 to 12 of the previous year. For example,
        // n = 2 from 1402/1 gives 1401/11. The day is kept, and overflow is normalized later.
        for (i in 0 until n) {
            month--
            if (month == 0) {
                year--
                month = 12
            }
        }

        iranianYear = year
        iranianMonth = month
        iranianDay = day

        // A kept day that the target month lacks spills into the next month. For example, 31 in a
        // 30-day month comes out as day 1 of the following month.
        JDN = IranianDateToJDN()
        JDNToIranian()
        JDNToJulian()
        JDNToGregorian()

    }

    /**
     * Go to the previous season (subtract n seasons; a season is 3 months)
     */
    fun previousSeason(n: Int = 1) {
        previousMonth(n * 3)
    }

    /**
     * Go to the next season (add n seasons; a season is 3 months)
     */
    fun nextSeason(n: Int = 1) {
        nextMonth(n * 3)
    }

    /**
     * Go to the next month (add n months)
     */
    fun nextMonth(n: Int = 1) {
        var year = iranianYear
        var month = iranianMonth
        val day = iranianDay

        for (i in 0 until n) {
            month++
            if (month == 13) {
                year++
                month = 1
            }
        }

        // This gives the same normalization as the other navigators. For example, 1402/6/31 plus
        // one month becomes 1402/7/31, which lands on 1402/8/1.
        this.setIranianDate(year, month, day)

    }

    /**
     * Go to the previous year (subtract n years)
     */
    fun previousYear(n: Int = 1) {
        var year = iranianYear
        var month = iranianMonth
        val day = iranianDay

        // The loop is equivalent to year -= n; month and day stay unchanged.
        for (i in 0 until n) {
            year--
        }

        iranianYear = year
        iranianMonth = month
        iranianDay = day

        JDN = IranianDateToJDN()
        JDNToIranian()
        JDNToJulian()
        JDNToGregorian()
    }

    /**
     * Go to the next year (add n years)
     */
    fun nextYear(n: Int = 1) {
        var year = iranianYear
        var month = iranianMonth
        val day = iranianDay

        for (i in 0 until n) {
            year++
        }

        iranianYear = year
        iranianMonth = month
        iranianDay = day

        // Esfand 30 moved into a 365-day year has offset 365 from that year's Farvardin 1, so it
        // comes out as Farvardin 1 of the year after.
        JDN = IranianDateToJDN()
        JDNToIranian()
        JDNToJulian()
        JDNToGregorian()
    }


    /**
     * Go to the start day of this month which is always 1st day
     */
    fun goToStartOfMonth() {

        val year = iranianYear
        val month = iranianMonth
        val day = 1

        iranianYear = year
        iranianMonth = month
        iranianDay = day

        JDN = IranianDateToJDN()
        JDNToIranian()
        JDNToJulian()
        JDNToGregorian()
    }

    /**
     * Go to the start day of this season which is first month of season day
     * For example: if we go to start of season on  1393/08/14 result shall be 1393/07/01
     */
    fun goToStartOfSeason() {
        val seasonFirstMonth = iranianMonth

        // The month is rounded down to 1, 4, 7 or 10. For example, month 12 gives 11 / 3 * 3 + 1 =
        // 10.
        val startSeason = (seasonFirstMonth - 1) / 3 * 3 + 1

        val month = startSeason
        val day = 1

        iranianMonth = month
        iranianDay = day

        JDN = IranianDateToJDN()
        JDNToIranian()
        JDNToJulian()
        JDNToGregorian()
    }

    /**
     * return month name and year: shahrivar 1396
     */
    fun iranianYearMonth(): String {
        return this.iranianMonthName() + " " + iranianYear
    }


    fun equalWith(today: DateHolder): Boolean {
        // Equality is by JDN alone; compareWith gives the same answer through the Iranian fields.
        return this.JDN == today.JDN
    }

    companion object {


        /**
         * return true if Jalali year is leap year
         */
        fun isLeapYear(y: Int): Boolean {
            // This is separate from the instance leap field and reads no instance state. Year 0
            // returns false. Negative years use offset 39 instead of 38. A year counts as leap
            // when the truncated thousandths of the fraction of a1 are at most 266 and those of a2
            // exceed 266.
            var result = false

            var a1: Double
            val a2: Double

            if (y > 0)
            {
                a1 = 0.24219 * ((y + 38) % 2820) + 0.025
                a2 = 0.24219 * ((y + 38 + 1) % 2820) + 0.025
            }
            else if (y < 0)
            {
                a1 = 0.24219 * ((y + 39) % 2820) + 0.025
                a2 = 0.24219 * ((y + 39 + 1) % 2820) + 0.025
            }
            else
            {
                return result
            }

            val decimalPart1 = (a1 - a1.toInt()) * 1000
            val decimalPart2 = (a2 - a2.toInt()) * 1000

            if (decimalPart1.toInt() <= 266 && decimalPart2.toInt() > 266)
                result = true
            return result
        }

        /**
         * Julian Day Number → Islamic Hijri, without any yearly offset. Returns [year, month, day].
         * The JDN is first turned into a Julian calendar date and handed to [DateConverter].
         */
        @JvmStatic
        fun rawHijri(jdn: Int): IntArray {
            // This repeats JDNToJulian's arithmetic, so DateConverter receives both the JDN and
            // its Julian year, month and day.
            val i = jdn * 4 + 139361631
            val temp = i % 1461 / 4 * 5 + 308
            val day = temp % 153 / 5 + 1
            val month = temp / 153 % 12 + 1
            return DateConverter.julianToIslamic(jdn, i / 1461 - 100100 + (8 - month) / 6, month, day)
        }

        /**
         * Convert a Julian Day Number to a Hijri date.
         * @param jdn       Julian Day Number
         * @param offsetOf  returns the correction (days) for a Hijri year,
         *                  e.g. [HijriOffsets::forYear]; it is limited to -2..2.
         */
        @JvmStatic
        fun hijriFor(jdn: Int, offsetOf: (Int) -> Int): IntArray {
            val base = rawHijri(jdn)
            // The offset is looked up by the uncorrected Hijri year. A delta of 1 returns the raw
            // Hijri date of the following JDN, and a delta of 0 returns the first result
            // unchanged.
            val delta = offsetOf(base[0]).coerceIn(-2, 2)
            return if (delta != 0) rawHijri(jdn + delta) else base
        }
    }
}
