/*
 * Turns stored astrological details into display text using localized labels from the app's
 * resources.
 */
package srf.com.hasebu.orm.classes

import android.content.Context
import srf.com.hasebu.R

class AstroInfo(var yearName: String, var monthName: String, var emoji: String, var isMoonInScorpio: Boolean) {
    fun toString(context: Context): String {
        // Six placeholders get the emoji, the year label, the year name, the zodiac label, the
        // month name and the moon text, in that order; trim drops the trailing spaces left when
        // the moon text is empty.
        var forml = "%s %s: %s/%s:  %s/%s"
        return String.format(forml, emoji, context.getString(R.string.year_name), yearName,
                context.getString(R.string.zodiac), monthName, if (isMoonInScorpio) context.getString(R.string.moonInScorpio) else "").trim()
    }
    /**
     * Lets the localized astro_toStr template place the year name, month name and moon text.
     */
    fun toShortString(context: Context): String {
        return context.getString(R.string.astro_toStr, yearName, monthName, moonInScorpio(context))
    }
    /**
     * Gives the localized moon-in-Scorpio label when the flag is set, otherwise an empty string.
     */
    fun moonInScorpio(context: Context): String = if (isMoonInScorpio) context.getString(R.string.moonInScorpio) else "".trim()
}
