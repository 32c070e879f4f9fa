/*
 * Builds one CharSequence from two strings, each rendered at its own absolute text size and joined
 * by a single unstyled space.
 */
package srf.com.hasebu.utils.strings

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan

class Span {
    companion object {
        fun multipleText(text1:String ="Hi", sz1:Int = 12,text2:String = "there",sz2:Int = 12): CharSequence {


            val s1 = SpannableString(text1)
            // The span covers the whole string and its int size is in pixels; an empty text1 just
            // gets a zero-length span.
            s1.setSpan(AbsoluteSizeSpan(sz1), 0, text1.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            val s2 = SpannableString(text2)
            s2.setSpan(AbsoluteSizeSpan(sz2), 0, text2.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            return TextUtils.concat(s1, " ", s2)

        }
    }
}
