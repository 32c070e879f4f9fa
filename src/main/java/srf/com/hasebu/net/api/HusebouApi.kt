package srf.com.hasebu.net.api

import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

import srf.com.hasebu.net.Urls

/**
 * HTTP client of the app's own API ([Urls]): JSON bodies over HttpURLConnection, the session token
 * as a Bearer header. [request] blocks, so callers run it off the main thread; the suspend calls
 * move to the IO dispatcher themselves.
 */
object HusebouApi {
    private const val CONNECT_TIMEOUT_MS = 15_000
    private const val READ_TIMEOUT_MS = 20_000

    /** One exchange: the status, the body ("" when there is none) and the ETag header. */
    class Response(val code: Int, val body: String, val etag: String?) {
        val ok: Boolean get() = code in 200..299
    }

    /** The server's answer to app/check-version for one installed version code. */
    data class VersionCheck(
        val updateAvailable: Boolean,
        val forceUpdate: Boolean,
        val versionCode: Int,
        val versionName: String?,
        val changelog: String?,
        val url: String?,
    )

    /** Throws an IOException when the server cannot be reached; any HTTP status is a [Response]. */
    fun request(
        method: String,
        url: String,
        body: String?,
        token: String?,
        headers: Map<String, String> = emptyMap(),
    ): Response {
        val c = URL(url).openConnection() as HttpURLConnection
        try {
            c.requestMethod = method
            c.connectTimeout = CONNECT_TIMEOUT_MS
            c.readTimeout = READ_TIMEOUT_MS
            c.setRequestProperty("Accept", "application/json")
            if (!token.isNullOrBlank()) c.setRequestProperty("Authorization", "Bearer $token")
            headers.forEach { (k, v) -> c.setRequestProperty(k, v) }
            if (body != null) {
                c.doOutput = true
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                c.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            }
            val code = c.responseCode
            // Error statuses carry their body on the error stream; 204/304 have none.
            val text = (if (code >= 400) c.errorStream else c.inputStream)
                ?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty()
            return Response(code, text, c.getHeaderField("ETag"))
        } finally {
            c.disconnect()
        }
    }

    /** Null when the server answers with an error status or a body that is not a JSON object. */
    suspend fun checkVersion(versionCode: Int): VersionCheck? = withContext(Dispatchers.IO) {
        val r = request("GET", "${Urls.checkVersion}?platform=android&version_code=$versionCode", null, null)
        val j = if (r.ok) runCatching { JSONObject(r.body) }.getOrNull() else null
        j?.let {
            VersionCheck(
                it.optBoolean("update_available"),
                it.optBoolean("force_update"),
                it.optInt("version_code"),
                it.text("version_name"),
                it.text("changelog"),
                it.text("url"),
            )
        }
    }

    /** Posts a batch of crash reports (each the JSON object CrashReporter queued). */
    fun postCrashes(reports: JSONArray, token: String?): Response =
        request("POST", Urls.crashes, JSONObject().put("reports", reports).toString(), token)

    /** The About bundle (its "data" object as key -> text), or null on an error status. */
    suspend fun about(): Map<String, String>? = withContext(Dispatchers.IO) {
        val r = request("GET", Urls.about, null, null)
        val data = if (r.ok) JSONObject(r.body).optJSONObject("data") else null
        data?.let { d -> d.keys().asSequence().mapNotNull { k -> d.text(k)?.let { k to it } }.toMap() }
    }

    /** The value of [key] as text; null when it is absent, JSON null or blank. */
    private fun JSONObject.text(key: String): String? =
        if (isNull(key)) null else optString(key).ifBlank { null }
}
