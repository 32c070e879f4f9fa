/*
 * Runs a phone-based sign-in screen, with one layout whose fields show() hides, reveals and
 * relabels for each Mode, clearing errors and typed secrets as it goes. Clicks and keyboard
 * actions lead to onSubmit, which checks input for the current mode and then either sends a
 * verification code or calls AccountApi for login, register or reset through run. Requests run on
 * lifecycleScope while setBusy locks the inputs, and the launched request functions receive this
 * activity, so the internal helpers are open to them. The remembered phone survives mode switches,
 * so a verify step needs it set first, either by a phone-step submit or by previewVerify.
 */
package srf.com.hasebu.frontend.auth

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import kotlinx.coroutines.launch
import srf.com.hasebu.R
import srf.com.hasebu.account.PhoneNumber
import srf.com.hasebu.frontend.alert.DefaultToast
import srf.com.hasebu.net.api.AccountApi
import srf.com.hasebu.utils.strings.StringHelper

/**
 * Single screen that swaps its form between login / register / reset by
 * toggling field visibility.
 */
class AuthActivity : AppCompatActivity() {

    /**
     * Both *_VERIFY modes share the code-plus-two-passwords form; which flow they belong to
     * decides the copy, the API call and the code purpose.
     */
    enum class Mode { LOGIN, REGISTER_PHONE, REGISTER_VERIFY, RESET_PHONE, RESET_VERIFY }

    /**
     * Each view is looked up on first access, so none may be touched before setContentView in
     * onCreate.
     */
    private val root by lazy { findViewById<ScrollView>(R.id.auth_root) }
    private val titleView by lazy { findViewById<TextView>(R.id.auth_title) }
    private val desc by lazy { findViewById<TextView>(R.id.auth_desc) }
    internal val tilPhone by lazy { findViewById<TextInputLayout>(R.id.til_phone) }
    private val tilCode by lazy { findViewById<TextInputLayout>(R.id.til_code) }
    private val tilPass by lazy { findViewById<TextInputLayout>(R.id.til_password) }
    private val tilPass2 by lazy { findViewById<TextInputLayout>(R.id.til_password2) }
    private val phoneEt by lazy { findViewById<TextInputEditText>(R.id.auth_phone) }
    internal val codeEt by lazy { findViewById<TextInputEditText>(R.id.auth_code) }
    private val passEt by lazy { findViewById<TextInputEditText>(R.id.auth_password) }
    private val pass2Et by lazy { findViewById<TextInputEditText>(R.id.auth_password2) }
    private val phoneChip by lazy { findViewById<TextView>(R.id.auth_phone_chip) }
    private val submit by lazy { findViewById<TextView>(R.id.auth_submit) }
    private val progress by lazy { findViewById<ProgressBar>(R.id.auth_progress) }
    private val resend by lazy { findViewById<TextView>(R.id.auth_resend) }
    private val switchPrompt by lazy { findViewById<TextView>(R.id.auth_switch_prompt) }
    private val switchBtn by lazy { findViewById<TextView>(R.id.auth_switch) }
    private val forgot by lazy { findViewById<TextView>(R.id.auth_forgot) }

    /**
     * Read by onSubmit, sendCode, showServerError and back handling to choose behaviour; only
     * show() assigns it.
     */
    internal var mode = Mode.LOGIN
    /**
     * Normalized number from the last valid phone-step submit or from previewVerify; show() keeps
     * it.
     */
    private var phone: String? = null
    /**
     * Set by setBusy; the click listeners check it so taps are dropped while a request is in
     * flight.
     */
    private var busy = false
    /**
     * Submit's text saved while setBusy blanks the button for the spinner.
     */
    private var submitLabel: CharSequence = ""
    private var timer: CountDownTimer? = null

    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply to this screen's
     * views.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.auth_activity)
        applyInsets()

        submit.setOnClickListener { if (!busy) onSubmit() }
        resend.setOnClickListener { if (!busy && resend.isEnabled) sendCode() }
        switchBtn.setOnClickListener {
            // From any mode other than LOGIN, including the reset modes, this returns to LOGIN.
            show(if (mode == Mode.LOGIN) Mode.REGISTER_PHONE else Mode.LOGIN)
        }
        forgot.setOnClickListener { show(Mode.RESET_PHONE) }
        // Goes back to the phone step of the same flow, so RESET_VERIFY returns to RESET_PHONE.
        phoneChip.setOnClickListener {
            show(if (mode == Mode.REGISTER_VERIFY) Mode.REGISTER_PHONE else Mode.RESET_PHONE)
        }

        // Typing into a field clears the error shown on its layout.
        listOf(tilPhone to phoneEt, tilCode to codeEt, tilPass to passEt, tilPass2 to pass2Et)
            .forEach { (layout, field) ->
                field.doAfterTextChanged { layout.error = null; layout.isErrorEnabled = false }
            }
        pass2Et.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) { submit.performClick(); true } else false
        }
        // Only LOGIN submits from the first password field; other modes give it IME_ACTION_NEXT so
        // focus moves to the repeat field.
        passEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && mode == Mode.LOGIN) {
                submit.performClick(); true
            } else false
        }

        // A missing extra falls back to LOGIN; a name that matches no Mode makes valueOf throw
        // IllegalArgumentException.
        val start = intent.getStringExtra(EXTRA_MODE)?.let { Mode.valueOf(it) } ?: Mode.LOGIN
        show(start)
    }

    private fun applyInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
            val bars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
            )
            // The IME inset is included, so the bottom padding grows with the keyboard and the
            // scroll view keeps the form above it; the insets are returned unconsumed.
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            insets
        }
    }

    /** Swap the form to [m] — visibility, copy, and CTA in one place. */
    fun show(m: Mode) {
        mode = m
        // Stops any resend countdown so that it never keeps ticking in another mode.
        timer?.cancel()
        val verify = m == Mode.REGISTER_VERIFY || m == Mode.RESET_VERIFY
        tilPhone.visibility = if (verify) View.GONE else View.VISIBLE
        phoneChip.visibility = if (verify) View.VISIBLE else View.GONE
        tilCode.visibility = if (verify) View.VISIBLE else View.GONE
        // Password shows for LOGIN and the verify steps, and stays hidden in the two phone-entry
        // steps.
        tilPass.visibility = if (verify || m == Mode.LOGIN) View.VISIBLE else View.GONE
        tilPass2.visibility = if (verify) View.VISIBLE else View.GONE
        resend.visibility = if (verify) View.VISIBLE else View.GONE
        forgot.visibility = if (m == Mode.LOGIN) View.VISIBLE else View.GONE
        tilPass.hint =
            getString(if (m == Mode.RESET_VERIFY) R.string.auth_new_password_label else R.string.auth_password_label)
        passEt.imeOptions = if (m == Mode.LOGIN) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT

        switchPrompt.setText(if (m == Mode.LOGIN) R.string.auth_no_account else R.string.auth_have_account)
        switchBtn.setText(if (m == Mode.LOGIN) R.string.auth_go_register else R.string.auth_go_login)

        listOf(tilPhone, tilCode, tilPass, tilPass2).forEach {
            it.error = null; it.isErrorEnabled = false
        }
        // Code and passwords are wiped on every switch; the phone field keeps what was typed.
        codeEt.setText("")
        passEt.setText("")
        pass2Et.setText("")
        // Built even when the chip is hidden; with no phone yet it formats an empty number.
        phoneChip.text = getString(R.string.auth_change_phone, StringHelper.toPersianNumber(phone ?: ""))

        titleView.setText(when (m) {
            Mode.LOGIN -> R.string.auth_login_title
            Mode.REGISTER_PHONE, Mode.REGISTER_VERIFY -> R.string.auth_register_title
            Mode.RESET_PHONE, Mode.RESET_VERIFY -> R.string.auth_reset_title
        })
        desc.setText(when (m) {
            Mode.LOGIN -> R.string.auth_login_desc
            Mode.REGISTER_PHONE -> R.string.auth_register_desc
            Mode.REGISTER_VERIFY -> R.string.auth_verify_desc2
            Mode.RESET_PHONE -> R.string.auth_reset_desc
            Mode.RESET_VERIFY -> R.string.auth_reset_verify_desc
        })
        submit.setText(when (m) {
            Mode.LOGIN -> R.string.auth_login
            Mode.REGISTER_PHONE, Mode.RESET_PHONE -> R.string.auth_send_code
            Mode.REGISTER_VERIFY -> R.string.auth_register
            Mode.RESET_VERIFY -> R.string.auth_save_password
        })

        // Refills the phone field on a phone step only when it is empty, so an edited number is
        // not overwritten.
        if (!verify && phone != null && phoneEt.text.isNullOrEmpty()) phoneEt.setText(phone)
    }

    /** Land directly on the verify step for [phone], with the resend button waiting [secondsLeft]. */
    fun previewVerify(m: Mode, phone: String, secondsLeft: Int) {
        // Set before show() so the chip text that show() builds contains this number.
        this.phone = phone
        show(m)
        // show() does not start a countdown, so one is started here and the wait label first
        // shows secondsLeft.
        startResendTimer(secondsLeft)
        resend.text = getString(R.string.auth_resend_wait, StringHelper.toPersianNumber("$secondsLeft"))
    }

    private fun onSubmit() {
        when (mode) {
            Mode.LOGIN -> {
                // The password is checked even when the phone is invalid, so both errors appear
                // after one tap.
                val phoneN = validPhone()
                val pass = passEt.text.toString()
                var ok = true
                if (pass.isEmpty()) { fieldError(tilPass, getString(R.string.auth_password_required)); ok = false }
                if (phoneN == null || !ok) return
                // Resolves to the member run below, which takes precedence over the
                // standard-library run.
                run { AccountApi.login(this, phoneN, pass) }
            }
            Mode.REGISTER_PHONE, Mode.RESET_PHONE -> {
                val phoneN = validPhone() ?: return
                phone = phoneN
                sendCode()
            }
            Mode.REGISTER_VERIFY, Mode.RESET_VERIFY -> {
                val code = PhoneNumber.digits(codeEt.text.toString())
                val pass = passEt.text.toString()
                var ok = true
                // The code from PhoneNumber.digits needs at least 4 characters; the mismatch is
                // only checked once the password has at least 6, so one password error shows at a
                // time.
                if (code.length < 4) { fieldError(tilCode, getString(R.string.auth_invalid_code)); ok = false }
                if (pass.length < 6) {
                    fieldError(tilPass, getString(R.string.auth_short_password)); ok = false
                } else if (pass != pass2Et.text.toString()) {
                    fieldError(tilPass2, getString(R.string.auth_password_mismatch)); ok = false
                }
                if (!ok) return
                // Requires phone to be set, as the phone-step submit and previewVerify do before a
                // verify mode; a null here throws NullPointerException.
                val p = phone!!
                run {
                    if (mode == Mode.REGISTER_VERIFY) AccountApi.register(this, p, code, pass)
                    else AccountApi.resetPassword(this, p, code, pass)
                }
            }
        }
    }

    internal fun sendCode() {
        val p = phone ?: return
        // Either register mode gives "register" and every other mode gives "reset", so both submit
        // from RESET_PHONE and resend from RESET_VERIFY ask for a reset code.
        val purpose = if (mode == Mode.REGISTER_PHONE || mode == Mode.REGISTER_VERIFY) "register" else "reset"
        // Inputs are locked before the request is launched, so a second tap is ignored.
        setBusy(true)
        lifecycleScope.launch { sendCodeRequest(p, purpose,this@AuthActivity) }
    }

    internal fun networkDialog(retry: () -> Unit) {
        // No dialog is built for an activity that is finishing; Retry invokes the callback and
        // Cancel only dismisses.
        if (isFinishing) return
        AlertDialog.Builder(this)
            .setTitle(R.string.auth_net_title)
            .setMessage(R.string.auth_net_message)
            .setPositiveButton(R.string.auth_net_retry) { _, _ -> retry() }
            .setNegativeButton(R.string.auth_net_cancel, null)
            .show()
    }

    internal fun run(call: suspend () -> AccountApi.Res) {
        // Locks the form and hands the suspend call to awaitRequest on lifecycleScope, tied to
        // this activity's lifecycle.
        setBusy(true)
        lifecycleScope.launch { awaitRequest(call,this@AuthActivity) }
    }

    internal fun showServerError(r: AccountApi.Res.Err) {
        // Only the first key of the server's "errors" object is used to pick the field.
        val errorsField =
            r.json?.optJSONObject("errors")?.keys()?.asSequence()?.firstOrNull()
        val target = when (errorsField) {
            "code" -> tilCode
            "password" -> tilPass
            "phone", "login" -> if (tilPhone.visibility == View.VISIBLE) tilPhone else null
            else -> when (mode) {
                Mode.LOGIN -> tilPass
                Mode.REGISTER_VERIFY, Mode.RESET_VERIFY -> if (r.code == 422) tilCode else null
                else -> null
            }
        }
        // A target must be visible to take the message; for example a "password" error in
        // REGISTER_PHONE, where tilPass is gone, falls back to a toast.
        if (target != null && target.visibility == View.VISIBLE) fieldError(target, r.message)
        else toast(r.message)
    }

    internal fun fieldError(til: TextInputLayout, msg: String) {
        // Error display is enabled before the text is set so the layout reserves room for it.
        til.isErrorEnabled = true
        til.error = msg
    }

    internal fun startResendTimer(seconds: Int) {
        timer?.cancel()
        resend.isEnabled = false
        // Multiplying by 1000L keeps the duration in Long; ticks come about once a second.
        timer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(ms: Long) {
                // Integer division truncates, so 59 999 ms remaining shows as 59.
                resend.text = getString(R.string.auth_resend_wait, StringHelper.toPersianNumber("${ms / 1000}"))
            }
            override fun onFinish() {
                // The resend button only becomes usable again once the full wait has elapsed.
                resend.isEnabled = true
                resend.setText(R.string.auth_resend)
            }
        }.start()
    }

    private fun validPhone(): String? {
        // Gives the normalized number or null, and marks the phone field as a side effect when
        // null.
        val n = PhoneNumber.normalize(phoneEt.text.toString())
        if (n == null) fieldError(tilPhone, getString(R.string.auth_invalid_phone))
        return n
    }

    internal fun setBusy(value: Boolean) {
        busy = value
        progress.visibility = if (value) View.VISIBLE else View.GONE
        submit.isEnabled = !value
        // The label is restored only if the button is still blank, so text that show() set during
        // the wait is kept.
        if (value) { submitLabel = submit.text; submit.text = "" }
        else if (submit.text.isEmpty()) submit.text = submitLabel
        listOf(phoneEt, codeEt, passEt, pass2Et).forEach { it.isEnabled = !value }
    }

    internal fun toast(msg: String) {
        // Blank server messages are dropped rather than shown as an empty toast.
        if (msg.isNotBlank()) DefaultToast.customShow(this, msg, false, 1)
    }

    internal fun goNext() {
        @Suppress("DEPRECATION")
        (intent.getParcelableExtra<Intent>(EXTRA_NEXT))?.let { startActivity(it) }
        finish()
    }

    override fun onDestroy() {
        // Stops the countdown so its callbacks no longer update views after destroy.
        timer?.cancel()
        super.onDestroy()
    }

    @Deprecated("Login is mandatory")
    override fun onBackPressed() {
        when (mode)   {
            // On LOGIN, back sends the whole task to the background instead of finishing; any
            // other mode returns to LOGIN.
            Mode.LOGIN -> {moveTaskToBack(true)}
            else -> {show(Mode.LOGIN)}
        }
    }

    companion object {
        /**
         * Holds a Mode constant name, read with Mode.valueOf in onCreate.
         */
        const val EXTRA_MODE = "mode"
        /**
         * Holds a Parcelable Intent that goNext starts.
         */
        const val EXTRA_NEXT = "next"
    }
}
