package srf.com.hasebu.account

object PhoneNumber {
    private val digitsFa = "۰۱۲۳۴۵۶۷۸۹"
    private val digitsAr = "٠١٢٣٤٥٦٧٨٩"

    /** تبدیل انواع ورودی ایران به 09XXXXXXXXX؛ اگر نامعتبر بود null. */
    fun normalize(input: String?): String? {
        if (input == null) return null
        val d = digits(input).let { s ->
            when {
                // "0098" has no length check here. The final regex rejects anything not exactly 11
                // digits.
                s.startsWith("0098") -> "0" + s.substring(4)
                // For example, "989121234567" (12 digits) becomes "09121234567".
                s.startsWith("98") && s.length == 12 -> "0" + s.substring(2)
                s.startsWith("9") && s.length == 10 -> "0" + s
                else -> s
            }
        }
        return if (d.matches(Regex("^09\\d{9}$"))) d else null
    }

    /** ارقام فارسی/عربی را به لاتین تبدیل کن و بقیهٔ نویسه‌ها را حذف کن. */
    fun digits(input: String): String = buildString {
        // Every other character, such as '+', spaces and dashes, is dropped, so "+98 912…" becomes
        // "98912…".
        for (ch in input) when {
            // Char plus the index gives the matching Latin digit.
            digitsFa.indexOf(ch) >= 0 -> append('0' + digitsFa.indexOf(ch))
            digitsAr.indexOf(ch) >= 0 -> append('0' + digitsAr.indexOf(ch))
            ch in '0'..'9' -> append(ch)
        }
    }
}
