/*
 * Derives labels for a Julian day number from its Persian and Islamic dates. The year name comes
 * from the Persian year mod 12 and the zodiac month from the Persian month. It adds an optional
 * emoji and a moon-in-Scorpio flag.
 */
package srf.com.hasebu.backend.calendar

import android.content.Context

import srf.com.hasebu.backend.values.ConstantValue
import srf.com.hasebu.orm.classes.AstroInfo

object AstronomicalUtils {

    @Suppress("LocalVariableName")
    fun isMoonInScorpio(persianDate: PersianDate, islamicDate: IslamicDate): Boolean {
        // Example: Islamic day 10 and Persian day 5 in month 6 give 11*12.2=134.2, then +6=140.2,
        // and /30=4.67. So 6+4.67 truncates to 10, not 8, and the result is false.
        val TDivY = (islamicDate.dayOfMonth + 1) * 12.2f
        val TPlusD = TDivY + (persianDate.dayOfMonth + 1)

        val month = TPlusD / 30f
        var finalMonth = (persianDate.month + month).toInt()
        if (finalMonth > 12) finalMonth -= 12

        return finalMonth == 8
    }

    fun getZodiacInfo(context: Context, jdn: Long, withEmoji: Boolean): AstroInfo {
        val pd = PersianDate(jdn)
        val id = IslamicDate(jdn)
        return AstroInfo(
            context.getString(ConstantValue.YEARS_NAME[pd.year % 12]),
            context.getString(ConstantValue.ZODIAC_MONTHS[pd.month]),
            if (withEmoji) context.getString(ConstantValue.ZODIAC_MONTHS_EMOJI[pd.month]) else "",
            isMoonInScorpio(pd, id)
        )
    }
}
