/*
 * Wraps the account endpoints of a JSON HTTP API as suspend functions that return a sealed Res
 * result. Each public call builds a JSON body and sends it through call on the IO dispatcher,
 * adding the stored token where the endpoint needs it. Register, login and reset pass their result
 * to session, which stores the token and user and starts a habit sync. Device, premium and
 * purchase calls pass theirs to premiumOf, which stores premium state or clears the account on a
 * 401.
 */
package srf.com.hasebu.net.api

import android.content.Context

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

import srf.com.hasebu.account.AccountStore
import srf.com.hasebu.account.DeviceInfo
import srf.com.hasebu.account.Premium
import srf.com.hasebu.net.Urls
import srf.com.hasebu.sync.HabitSync

object AccountApi {

    /**
     * Sentinel code for a request that threw IOException; it lies outside the HTTP status range,
     * so Err.network can tell a transport failure from a server reply.
     */
    const val NETWORK = -1

    suspend fun sendOtp(phone: String, purpose: String): Res =
        call("POST", "auth/otp/send", JSONObject().put("phone", phone).put("purpose", purpose))

    /**
     * The same password fills both password and password_confirmation.
     */
    suspend fun register(c: Context, phone: String, code: String, password: String): Res =
        session(c, call("POST", "auth/register", withDevice(c, JSONObject()
            .put("phone", phone).put("code", code)
            .put("password", password).put("password_confirmation", password))))

    /**
     * The phone number goes under the key login, not phone.
     */
    suspend fun login(c: Context, phone: String, password: String): Res =
        session(c, call("POST", "auth/login", withDevice(c, JSONObject()
            .put("login", phone).put("password", password))))

    suspend fun resetPassword(c: Context, phone: String, code: String, password: String): Res =
        session(c, call("POST", "auth/password/reset", withDevice(c, JSONObject()
            .put("phone", phone).put("code", code)
            .put("password", password).put("password_confirmation", password))))

    /** Posts this device's info and stores the premium state from the response. */
    suspend fun heartbeat(c: Context): Res =
        premiumOf(c, call("POST", "devices",
            JSONObject().put("device", DeviceInfo.json(c)), AccountStore.token(c)))

    suspend fun premium(c: Context): Res =
        premiumOf(c, call("GET", "account/premium", token = AccountStore.token(c)))

    suspend fun purchase(c: Context, originalJson: String, signature: String): Res =
        premiumOf(c, call("POST", "purchases",
            JSONObject().put("original_json", originalJson).put("signature", signature)
                .put("device_id", AccountStore.deviceId(c)),
            AccountStore.token(c)))

    private fun withDevice(c: Context, o: JSONObject): JSONObject =
        o.put("device_name", DeviceInfo.name()).put("device", DeviceInfo.json(c))

    /**
     * Only an Ok reply with a non-blank token changes stored state; an Ok without a token, or any
     * Err, is returned untouched.
     */
    private fun session(c: Context, r: Res): Res {
        if (r is Res.Ok) {
            val token = r.json.optString("token")
            if (token.isNotBlank()) {
                AccountStore.saveSession(c, token, r.json.optJSONObject("user"))
                // onLogin runs only after saveSession has stored the new token.
                HabitSync.onLogin(c)
            }
        }
        return r
    }

    /**
     * An Ok reply without a premium object stores nothing; only status 401 clears the store, and
     * other errors keep it.
     */
    private fun premiumOf(c: Context, r: Res): Res {
        if (r is Res.Ok) r.json.optJSONObject("premium")?.let { AccountStore.savePremium(c, Premium.from(it)) }
        if (r is Res.Err && r.code == 401) AccountStore.clear(c)
        return r
    }

    private suspend fun call(method: String, path: String, body: JSONObject? = null, token: String? = null): Res =
        withContext(Dispatchers.IO) {
            try {
                val resp = HusebouApi.request(method, Urls.apiV1 + path, body?.toString(), token)
                // An empty or non-JSON body becomes null instead of throwing, so a 200 reply with
                // such a body still becomes Err carrying the HTTP code.
                val json = runCatching { JSONObject(resp.body) }.getOrNull()
                if (resp.ok && json != null) Res.Ok(resp.code, json)
                else Res.Err(resp.code, errorMessage(resp.code, json), json)
            } catch (e: IOException) {
                // IOException must be caught before Throwable, which would otherwise swallow it
                // and lose the NETWORK code.
                Res.Err(NETWORK, "اتصال به سرور برقرار نشد. اگر فیلترشکن (VPN) روشن است، آن را خاموش کنید و دوباره تلاش کنید.", null)
            } catch (e: Throwable) {
                // Any other failure yields code 0, which is neither NETWORK nor an HTTP status.
                Res.Err(0, "خطای ناشناخته رخ داد.", null)
            }
        }

    /**
     * For example, {"errors":{"phone":["taken"]},"message":"bad"} yields taken. Only the first
     * key's first entry is read; if it is blank, the message is used instead of other keys.
     */
    fun errorMessage(code: Int, json: JSONObject?): String {
        // Prefer the first field validation error from the "errors" object.
        json?.optJSONObject("errors")?.let { errs ->
            errs.keys().asSequence().firstOrNull()?.let { k ->
                errs.optJSONArray(k)?.optString(0)?.takeIf { it.isNotBlank() }?.let { return it }
            }
        }
        // Then the server's message.
        json?.optString("message")?.takeIf { it.isNotBlank() } ?.let { return it }
        // Reached only when the body gave no usable text, so a 404 with no JSON gets the generic
        // text.
        return when {
            code == 429 -> "تعداد درخواست‌ها زیاد است. کمی بعد دوباره تلاش کنید."
            code in 500..599 -> "خطای سرور. کمی بعد دوباره تلاش کنید."
            else -> "خطا در ارتباط با سرور."
        }
    }

    /**
     * Ok always holds a parsed body; Err keeps the parsed body when there was one, so callers can
     * read extra fields.
     */
    sealed interface Res {
        data class Ok(val code: Int, val json: JSONObject) : Res
        data class Err(val code: Int, val message: String, val json: JSONObject?) : Res {
            val network: Boolean get() = code == NETWORK
        }
    }

    const val PURPOSE_REGISTER = "register"
    const val PURPOSE_RESET = "reset"
}
