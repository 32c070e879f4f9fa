/*
 * Converts ASCII digits to Persian digits, turns the Arabic decimal separator into an Arabic
 * comma, and turns "</br>" or "</ br>" into line breaks. Overloads take a nullable string or a
 * string resource, or return HTML-parsed Spanned output. Small helpers add null or empty checks,
 * quoting and a rough line-count estimate.
 */
package srf.com.hasebu.utils.strings

import android.content.Context
import android.text.Html
import android.text.Spanned

class StringHelper {
    companion object{
        /**
         * True for null or zero length; a string of only spaces counts as non-empty.
         */
        fun isNullOrEmpty(str:String?):Boolean =
            if (str == null || str.isEmpty()) true else false

        /**
         * Wraps s in double quotes without escaping any quotes inside it.
         */
        fun str(s:String):String = "\"" + s + "\""

        /**
         * Indexed by digit value, so entry 0 is the Persian zero.
         */
        private val persianNumbers = arrayOf("۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹")

        fun toPersianNumber(txt: String?): String {
            var txt = txt ?: return ""
            if (txt.isEmpty())
                return ""

            // Both tag spellings become a newline before digits are mapped, e.g. "a1</br>2" gives
            // "a۱\n۲".
            txt = txt.replace("</br>", "\n")
            txt = txt.replace("</ br>", "\n")
            var result = ""

            for (i in 0 until txt.length) {
                val a = txt[i]
                // Only '0' through '9' match, because ':' directly follows '9'; the digit's
                // numeric value picks the array entry.
                if ('0' /*48*/ <= a && a < ':' /*58*/) {
                    val o = Character.toString(a).toInt()
                    result += persianNumbers[o]
                } else if (a == '\u066B') {
                    result += '\u060C'
                } else {
                    result += a
                }
            }

            return result
        }

        fun toPersianNumber(id:Int,context: Context): String {
            // Reads the resource string, then runs the same mapping as the nullable-string
            // overload.
            var txt = context.getString(id) ?: return ""
            if (txt.isEmpty())
                return ""

            txt = txt.replace("</br>", "\n")
            txt = txt.replace("</ br>", "\n")
            var result = ""

            for (i in 0 until txt.length) {
                val a = txt[i]
                if ('0' /*48*/ <= a && a < ':' /*58*/) {
                    val o = Character.toString(a).toInt()
                    result += persianNumbers[o]
                } else if (a == '\u066B') {
                    result += '\u060C'
                } else {
                    result += a
                }
            }

            return result
        }

        /**
         * False for null or empty, true otherwise; it never returns null despite the nullable
         * return type.
         */
        fun hasCharacter(str:String?):Boolean?{
            if (str == null|| str.isNotEmpty() == false || str == ""|| str.length <= 0)
                return false

            return true
        }

        fun toPersianNumber(txt: String?, t: Int): String {
            var txt = txt ?: return ""
            if (txt.isEmpty())
                return ""

            txt = txt.replace("</br>", "\n")
            txt = txt.replace("</ br>", "\n")
            var result = ""

            for (i in 0 until txt.length) {
                val a = txt[i]
                if ('0' /*48*/ <= a && a < ':' /*58*/) {
                    val o = Character.toString(a).toInt()
                    result += persianNumbers[o]
                } else if (a == '\u066B') {
                    result += '\u060C'
                } else {
                    result += a
                }
            }

            return result
        }



        /**
         * Applies the same conversion, except that breaks become "<br>" tags, then parses the result
         * as HTML; null or empty input gives an empty Spanned.
         */
        fun toPersianNumberSpanned(txt: String?): Spanned {
            var txt = txt ?: return Html.fromHtml("")
            if (txt.isEmpty())
                return Html.fromHtml("")

            // Breaks become HTML line tags rather than newlines, because Html.fromHtml collapses
            // raw newlines into spaces.
            txt = txt.replace("</br>", "<br>")
            txt = txt.replace("</ br>", "<br>")
            var result = ""

            for (i in 0 until txt.length) {
                val a = txt[i]
                if ('0'.toInt() <= a.toInt() && a.toInt() < ':'.toInt()) {
                    val o = Character.toString(a).toInt()
                    result += persianNumbers[o]
                } else if (a == '\u066B') {
                    result += '\u060C'
                } else {
                    result += a
                }
            }

            return Html.fromHtml(result)
        }

        /**
         * Estimates lines as the newline count plus one, then adds (length - lines) /
         * lineCharCount; e.g. "ab\ncd" with 2 gives 2 + (5-2)/2 = 3. A lineCharCount of 0 throws
         * ArithmeticException.
         */
        fun countLine(str: String, lineCharCount: Int): Int {
            var line = 0
            for (i in 0 until str.length) {
                if ("\n".contains(str[i]))
                    line++
            }
            line++
            return line + (str.length - line) / lineCharCount
        }
    }
}
