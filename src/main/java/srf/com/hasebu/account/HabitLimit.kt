package srf.com.hasebu.account

import srf.com.hasebu.orm.managers.PaymentManager
import srf.com.hasebu.orm.managers.PeriodicManager

/**
 * محدودیت تعداد عادت در نسخهٔ رایگان (منطق خالص؛ شمارش از PeriodicManager).
 * کاربر پرمیوم (PaymentManager.isFree=false) بی‌حد دارد.
 */
object HabitLimit {
    /**
     * canAdd(2, false) is true and canAdd(3, false) is false, so free users stop at three habits.
     */
    const val FREE_LIMIT = 3

    /** تعداد عادت‌های واقعی موجود. */
    fun currentCount(): Int = PeriodicManager.getAll()?.count {
        // Only habits with a non-blank title and a deletedAt of null or 0 count. A null list
        // counts as 0.
        !it.title.isNullOrBlank() && (it.deletedAt ?: 0L) == 0L
    } ?: 0

    /** آیا مجاز به افزودن عادت جدید هست؟ */
    fun canAddHabit(): Boolean = canAdd(currentCount(), !PaymentManager.isFree())

    /** منطق خالص (قابل تست بدون اندروید): پرمیوم یا زیر سقف. */
    fun canAdd(existingHabits: Int, premium: Boolean, limit: Int = FREE_LIMIT): Boolean =
        premium || existingHabits < limit
}
