/*
 * Checks that normalize maps several forms of one mobile number to the 11-digit form starting with
 * 09. The forms are plain, +98 with spaces, 0098, without the leading 0, and in Persian digits. It
 * also checks that normalize returns null for a short number, for one starting with 02, and for
 * null.
 */
package srf.com.hasebu.account

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Sign-in and registration (J49–J51) send the phone through PhoneNumber.normalize first. */
class PhoneNumberTest {

    @Test
    fun normalizesIranianFormsAndRejectsOthers() {
        assertEquals("09121234567", PhoneNumber.normalize("09121234567"))
        assertEquals("09121234567", PhoneNumber.normalize("+98 912 123 4567"))
        assertEquals("09121234567", PhoneNumber.normalize("00989121234567"))
        assertEquals("09121234567", PhoneNumber.normalize("9121234567"))
        assertEquals("09121234567", PhoneNumber.normalize("۰۹۱۲۱۲۳۴۵۶۷"))
        // Ten digits with the leading 0 is one digit short, so it is rejected.
        assertNull(PhoneNumber.normalize("0912123456"))
        assertNull(PhoneNumber.normalize("02112345678"))
        assertNull(PhoneNumber.normalize(null))
    }
}
