/*
 * Keeps the login session, cached premium state and a device id in one private SharedPreferences
 * file. prefs() uses the given Context or falls back to the application instance; readers then
 * return null, false or Premium.NONE when neither exists, while saveSession, clear and deviceId
 * assert non-null. isPremium needs both a stored token and an active cached Premium.
 */
package srf.com.hasebu.account

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings

import java.util.UUID

import org.json.JSONObject

import srf.com.hasebu.app.MyApplication

object AccountStore {
    private const val PREFS = "husebou_account"
    private fun prefs(c: Context? = null) =
        (c ?: MyApplication.instance)?.applicationContext?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun token(c: Context? = null): String? = prefs(c)?.getString("token", null)
    fun phone(c: Context? = null): String? = prefs(c)?.getString("phone", null)
    fun isLoggedIn(c: Context? = null): Boolean = !token(c).isNullOrBlank()

    fun saveSession(c: Context, token: String, user: org.json.JSONObject?) {
        prefs(c)!!.edit().putString("token", token).putString("phone", user?.optString("phone")).apply()
        user?.optJSONObject("premium")?.let { savePremium(c, Premium.from(it)) }
    }

    fun clear(c: Context) {
        // Premium fields and device_id are kept, so after logout isPremium is false only because
        // the token is gone.
        prefs(c)!!.edit().remove("token").remove("phone").apply()
    }

    fun savePremium(c: Context?, p: Premium) {
        prefs(c)?.edit()
            ?.putBoolean("p_active", p.active)
            ?.putBoolean("p_lifetime", p.lifetime)
            ?.putLong("p_until", p.untilMs)
            ?.putString("p_sku", p.sku)
            ?.apply()
    }

    fun premium(c: Context? = null): Premium {
        val s = prefs(c) ?: return Premium.NONE
        return Premium(
            s.getBoolean("p_active", false),
            s.getBoolean("p_lifetime", false),
            s.getLong("p_until", 0L),
            s.getString("p_sku", null)
        )
    }

    /** پرمیوم فعال در همین لحظه، فقط برای کاربرِ لاگین‌شده. */
    fun isPremium(c: Context? = null): Boolean =
        isLoggedIn(c) && premium(c).activeAt(System.currentTimeMillis())

    /** شناسهٔ پایدار دستگاه/کاربر برای سرور. */
    fun deviceId(c: Context): String {
        val s = prefs(c)!!
        s.getString("device_id", null)?.let { return it }
        val android = try {
            Settings.Secure.getString(c.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Throwable) {
            null
        }
        // The id is made once and then reused: the stored value wins; otherwise ANDROID_ID gets an
        // a- prefix unless it is blank, unreadable or equal to this one rejected value, in which
        // case a random UUID gets a u- prefix.
        val id = if (!android.isNullOrBlank() && android != "9774d56d682e549c") "a-$android"
        else "u-" + java.util.UUID.randomUUID().toString()
        s.edit().putString("device_id", id).apply()
        return id
    }
}
