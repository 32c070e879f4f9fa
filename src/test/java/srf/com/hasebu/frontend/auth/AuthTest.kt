/*
 * Exercises the sign-in, register and reset-password flows of AuthActivity against the server by
 * typing into fields and clicking the submit view. open() starts the activity with a MainActivity
 * intent as EXTRA_NEXT. A successful flow must finish the activity, store the account in
 * AccountStore and start that intent. Each step that depends on a server reply is awaited with
 * waitFor on a mode, a field error or isFinishing. verify() is shared by register and reset once
 * either reaches its verify mode.
 */
package srf.com.hasebu.frontend.auth

import android.content.Intent
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import srf.com.hasebu.R
import srf.com.hasebu.account.AccountStore
import srf.com.hasebu.frontend.main.MainActivity
import srf.com.hasebu.net.api.AccountApi
import srf.com.hasebu.testing.AppTest
import srf.com.hasebu.testing.newPhone
import srf.com.hasebu.testing.register
import srf.com.hasebu.testing.waitFor

class AuthTest : AppTest() {

    private fun open(): AuthActivity {
        server
        val next = Intent(app, MainActivity::class.java)
        return Robolectric.buildActivity(AuthActivity::class.java,
            Intent(app, AuthActivity::class.java).putExtra(AuthActivity.EXTRA_NEXT, next)).setup().get()
    }

    private fun AuthActivity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    private fun AuthActivity.submit() = findViewById<TextView>(R.id.auth_submit).performClick()

    /** Fills the verify step with the code the stand-in issued and a new password, and submits. */
    private fun AuthActivity.verify(phone: String, password: String) {
        // Register and reset share this step, so either verify mode is accepted.
        waitFor { mode == AuthActivity.Mode.REGISTER_VERIFY || mode == AuthActivity.Mode.RESET_VERIFY }
        // The code is read back from the server for this phone, so the test depends on no fixed
        // value.
        type(R.id.auth_code, server.otp(phone))
        type(R.id.auth_password, password)
        type(R.id.auth_password2, password)
        submit()
    }

    @Test
    fun signInWrongThenRightPassword() {
        val phone = register(password = "right-pass")
        // Clears any stored account so the screen opens signed out.
        AccountStore.clear(app)
        val a = open()
        a.type(R.id.auth_phone, phone)
        a.type(R.id.auth_password, "wrong-pass")
        a.submit()
        val til = a.findViewById<TextInputLayout>(R.id.til_password)
        waitFor { til.error != null }
        // A wrong password puts this message on the password field and stores no account.
        assertEquals("شماره یا رمز عبور نادرست است.", til.error.toString())
        assertFalse(AccountStore.isLoggedIn(app))

        a.type(R.id.auth_password, "right-pass")
        a.submit()
        waitFor { a.isFinishing }
        assertTrue(AccountStore.isLoggedIn(app))
        assertEquals(phone, AccountStore.phone(app))
        // On success the activity starts the EXTRA_NEXT intent given in open().
        assertEquals(MainActivity::class.java.name, nextStarted(a)?.component?.className)
    }

    @Test
    fun registerWithTheIssuedCode() {
        val phone = newPhone()
        val a = open()
        // The switch view moves the screen to register mode, whose phone submit leads to
        // REGISTER_VERIFY.
        a.findViewById<TextView>(R.id.auth_switch).performClick()
        a.type(R.id.auth_phone, phone)
        a.submit()
        a.verify(phone, "secret12")
        waitFor { a.isFinishing }
        assertTrue(AccountStore.isLoggedIn(app))
        assertEquals(MainActivity::class.java.name, nextStarted(a)?.component?.className)
    }

    @Test
    fun resetThePassword() {
        val phone = register(password = "old-pass")
        AccountStore.clear(app)
        val a = open()
        // The forgot view moves to the reset flow, whose verify step is RESET_VERIFY.
        a.findViewById<TextView>(R.id.auth_forgot).performClick()
        a.type(R.id.auth_phone, phone)
        a.submit()
        a.verify(phone, "new-pass")
        waitFor { a.isFinishing }
        assertTrue(AccountStore.isLoggedIn(app))
        // Checks the change at the API itself: the new password logs in and the old one does not.
        runBlocking {
            assertTrue(AccountApi.login(app, phone, "new-pass") is AccountApi.Res.Ok)
            assertFalse(AccountApi.login(app, phone, "old-pass") is AccountApi.Res.Ok)
        }
    }

    @Test
    fun verifyStepErrors() {
        // A code the stand-in did not issue is marked on the code field and signs nobody in; a register code
        // is asked for an already registered number, which the server refuses on the phone field.
        val phone = newPhone()
        val a = open()
        a.findViewById<TextView>(R.id.auth_switch).performClick()
        a.type(R.id.auth_phone, phone)
        a.submit()
        waitFor { a.mode == AuthActivity.Mode.REGISTER_VERIFY }
        // Picks whichever of the two codes differs from the issued one, so the typed code is wrong
        // in every run.
        val wrong = if (server.otp(phone) == "00000") "11111" else "00000"
        a.type(R.id.auth_code, wrong)
        a.type(R.id.auth_password, "secret12")
        a.type(R.id.auth_password2, "secret12")
        a.submit()
        val tilCode = a.findViewById<TextInputLayout>(R.id.til_code)
        waitFor { tilCode.error != null }
        assertFalse(AccountStore.isLoggedIn(app))

        // Mismatched passwords never reach the server.
        a.type(R.id.auth_password2, "other123")
        a.submit()
        // Asserted at once, without waitFor, so submit must set this error directly.
        assertNotNull(a.findViewById<TextInputLayout>(R.id.til_password2).error)

        val known = register()
        AccountStore.clear(app)
        // The chip goes back to the phone step in register mode. The mode staying REGISTER_PHONE
        // shows the refused number did not move the screen on to verify.
        a.findViewById<TextView>(R.id.auth_phone_chip).performClick()
        a.type(R.id.auth_phone, known)
        a.submit()
        val tilPhone = a.findViewById<TextInputLayout>(R.id.til_phone)
        waitFor { tilPhone.error != null }
        assertEquals(AuthActivity.Mode.REGISTER_PHONE, a.mode)
    }
}
