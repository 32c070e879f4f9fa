/*
 * Sorts billing failures into a fixed set of cases and gives each case a Persian message to show
 * the user. The companion's from maps exceptions thrown by the Poolakey payment library, plus
 * SecurityException, onto those cases. Callers can turn any caught throwable into a category and
 * show its messageFa.
 */
package srf.com.hasebu.billing

import ir.cafebazaar.poolakey.exception.AbortedException
import ir.cafebazaar.poolakey.exception.BazaarNotFoundException
import ir.cafebazaar.poolakey.exception.BazaarNotSupportedException
import ir.cafebazaar.poolakey.exception.ConsumeFailedException
import ir.cafebazaar.poolakey.exception.DisconnectException
import ir.cafebazaar.poolakey.exception.IAPNotSupportedException
import ir.cafebazaar.poolakey.exception.PurchaseHijackedException
import ir.cafebazaar.poolakey.exception.ResultNotOkayException

enum class BillingError {
    BAZAAR_NOT_INSTALLED, BAZAAR_OUTDATED, NOT_LOGGED_IN_OR_UNSUPPORTED,
    DISCONNECTED, CANCELLED, VERIFICATION_FAILED, CONSUME_FAILED, UNKNOWN;

    /**
     * The message is computed on each access from the enum case. The when covers all eight cases,
     * so adding a case forces a message here.
     */
    val messageFa: String get() = when (this) {
        BAZAAR_NOT_INSTALLED ->
            "برای خرید، برنامهٔ «کافه بازار» باید روی گوشی نصب باشد. لطفاً بازار را نصب کنید و دوباره تلاش کنید."
        BAZAAR_OUTDATED ->
            "نسخهٔ کافه بازار روی گوشی شما قدیمی است. لطفاً بازار را به‌روزرسانی کنید و دوباره تلاش کنید."
        NOT_LOGGED_IN_OR_UNSUPPORTED ->
            "پرداخت درون‌برنامه‌ای در دسترس نیست. لطفاً وارد حساب کاربری خود در کافه بازار شوید و دوباره تلاش کنید."
        DISCONNECTED -> "ارتباط با کافه بازار قطع شد. لطفاً دوباره تلاش کنید."
        CANCELLED -> "خرید لغو شد."
        VERIFICATION_FAILED ->
            "تأیید امنیتی خرید ناموفق بود. اگر مبلغی کسر شده، با پشتیبانی تماس بگیرید."
        CONSUME_FAILED ->
            "ثبت نهایی خرید انجام نشد. لطفاً صفحه را دوباره بارگذاری کنید."
        UNKNOWN -> "خطا در ارتباط با کافه بازار. لطفاً اتصال اینترنت را بررسی کنید و دوباره تلاش کنید."
    }

    companion object {
        /**
         * The first matching branch wins. Any throwable not listed falls to UNKNOWN; for example,
         * an IOException yields UNKNOWN.
         */
        fun from(t: Throwable): BillingError = when (t) {
            is BazaarNotFoundException -> BAZAAR_NOT_INSTALLED
            is BazaarNotSupportedException -> BAZAAR_OUTDATED
            is IAPNotSupportedException, is ResultNotOkayException -> NOT_LOGGED_IN_OR_UNSUPPORTED
            is DisconnectException -> DISCONNECTED
            is AbortedException -> CANCELLED
            is PurchaseHijackedException, is SecurityException -> VERIFICATION_FAILED
            is ConsumeFailedException -> CONSUME_FAILED
            else -> UNKNOWN
        }
    }
}
