package srf.com.hasebu.frontend.auth

import srf.com.hasebu.net.api.AccountApi

/** Resend wait, in seconds, when the server names none. */
private const val RESEND_SECONDS = 60

/**
 * Sends the SMS code for [purpose] to [phone]. On success a phone step moves on to its verify step
 * (a resend from the verify step stays there) and the resend countdown starts.
 */
internal suspend fun sendCodeRequest(phone: String, purpose: String, a: AuthActivity) {
    val r = AccountApi.sendOtp(phone, purpose)
    a.setBusy(false)
    when (r) {
        is AccountApi.Res.Ok -> {
            when (a.mode) {
                AuthActivity.Mode.REGISTER_PHONE -> a.show(AuthActivity.Mode.REGISTER_VERIFY)
                AuthActivity.Mode.RESET_PHONE -> a.show(AuthActivity.Mode.RESET_VERIFY)
                else -> {}
            }
            a.startResendTimer(r.json.optInt("resend_in", RESEND_SECONDS))
            a.codeEt.requestFocus()
        }
        is AccountApi.Res.Err -> if (r.network) a.networkDialog { a.sendCode() } else a.showServerError(r)
    }
}

/** Runs a sign-in call (login, register or reset); on success goes on to the next screen. */
internal suspend fun awaitRequest(call: suspend () -> AccountApi.Res, a: AuthActivity) {
    val r = call()
    a.setBusy(false)
    when (r) {
        is AccountApi.Res.Ok -> a.goNext()
        is AccountApi.Res.Err -> if (r.network) a.networkDialog { a.run(call) } else a.showServerError(r)
    }
}
